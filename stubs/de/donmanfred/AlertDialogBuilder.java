// Stand-in for donmanfred's AlertDialogBuilder library: an android.app.AlertDialog whose positive and negative buttons raise <prefix>_*buttonclick.
package de.donmanfred;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import anywheresoftware.b4a.BA;

public class AlertDialogBuilder {
BA ba;
String prefix;
AlertDialog.Builder b;

public void Initialize(BA ba, String eventPrefix) {
this.ba = ba;
prefix = eventPrefix.toLowerCase();
b = new AlertDialog.Builder(ba.getActivity());
b.setOnCancelListener(d -> raise("_oncancel"));
}
void raise(String ev) {
ba.raiseEvent(this, prefix + ev);
}
public AlertDialogBuilder setCancelable(boolean v) {
b.setCancelable(v);
return this;
}
public AlertDialogBuilder setPositiveButton(CharSequence t) {
b.setPositiveButton(t, (d, w) -> raise("_positivebuttonclick"));
return this;
}
public AlertDialogBuilder setNegativeButton(CharSequence t) {
b.setNegativeButton(t, (d, w) -> raise("_negativebuttonclick"));
return this;
}
public AlertDialogBuilder setNeutralButton(CharSequence t) {
b.setNeutralButton(t, null);
return this;
}
public AlertDialogBuilder setIcon2(Bitmap icon) {
b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
return this;
}
public AlertDialogBuilder setTitle(CharSequence t) {
b.setTitle(t);
return this;
}
public AlertDialogBuilder setMessage(CharSequence t) {
b.setMessage(t);
return this;
}
public AlertDialog show() {
return b.show();
}
}
