// Stand-in for the B4A RuntimePermissions library: checks and requests dangerous permissions.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	// asks when not granted; the answer comes back as activity_permissionresult(permission, granted)
	public void CheckAndRequest(BA ba, String permission) {
		if (!Check(permission))
			BA.currentActivity(ba).requestPermissions(new String[]{permission}, 1);
	}
}
