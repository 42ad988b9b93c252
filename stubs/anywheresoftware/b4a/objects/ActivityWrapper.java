// Stand-in for the B4A runtime's ActivityWrapper: wraps the activity's BALayout (ba.vg).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}
	public void reinitializeForShell(BA ba, String name) {
	}
	public void Finish() {
		ba.activity.finish();
	}
}
