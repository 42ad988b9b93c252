// Stand-in for the SMM PromptDialog wrapper: an android.app.AlertDialog raising <prefix>_promptclick on its positive button.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;
import anywheresoftware.b4a.BA;

public class promptdialogwrapper {
BA ba;
String prefix, title, content;
int type;

public void Initialize(BA ba, String prefix) {
this.ba = ba;
this.prefix = prefix;
}
public int getDIALOG_TYPE_INFO() {
return 1;
}
public void setDialogType(int t) {
type = t;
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
if (type == getDIALOG_TYPE_INFO()) b.setIcon(android.R.drawable.ic_dialog_info);
b.setPositiveButton(positive, (d, w) -> ba.raiseEvent(this, prefix + "_promptclick"));
if (negative.length() > 0) b.setNegativeButton(negative, null);
b.show();
}
}
