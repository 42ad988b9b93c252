// Stand-in for the B4A runtime's Msgbox class: tracks the modal dialog shown by Common.Msgbox/Msgbox2.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog dialog;

	public static void dismiss(boolean includeUserDialogs) {
		if (dialog != null)
			dialog.dismiss();
		dialog = null;
	}
}
