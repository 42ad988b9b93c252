// Stand-in for the SMM ColorDialog wrapper: an android.app.AlertDialog raising <prefix>_click(buttonText).
package smm.smmcolordialogwrapper;

import android.app.AlertDialog;
import anywheresoftware.b4a.BA;

public class colordialogwrapper {
BA ba;
String prefix, title, content;

public void Initialize(BA ba, String prefix) {
this.ba = ba;
this.prefix = prefix;
}
public void setAnimationEnable(boolean v) {
}
public void setContentText(String s) {
content = s;
}
public void setTitle(String s) {
title = s;
}
public void Show(String positive, String negative) {
AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivity()).setTitle(title).setMessage(content);
b.setPositiveButton(positive, (d, w) -> ba.raiseEvent(this, prefix + "_click", positive));
if (negative.length() > 0) b.setNegativeButton(negative, (d, w) -> ba.raiseEvent(this, prefix + "_click", negative));
b.show();
}
}
