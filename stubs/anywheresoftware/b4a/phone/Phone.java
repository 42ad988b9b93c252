// Stand-in for the B4A Phone library: SDK version, PhoneIntents, ContentChooser and PhoneWakeState.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	public static class ContentChooser {
		String ev;

		public void Initialize(String eventName) {
			ev = eventName.toLowerCase(BA.cul) + "_result";
		}
		public void Show(BA ba, String mime, String title) {
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.setType(mime);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.putExtra(Intent.EXTRA_TITLE, title);
			ba.startActivityForResult(new IOnActivityResult() {
				public void ResultArrived(int code, Intent data) {
					boolean ok = code == Activity.RESULT_OK && data != null && data.getData() != null;
					BA.handler.post(() -> ba.raiseEvent2(ContentChooser.this, true, ev, false, ok, ok ? "ContentDir" : "", ok ? data.getData().toString() : ""));
				}
			}, i);
		}
	}

	public static class PhoneWakeState {
		static PowerManager.WakeLock lock;

		public static void PartialLock(BA ba) {
			if (lock == null) lock = ((PowerManager) ba.context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "b4a:partial");
			if (!lock.isHeld()) lock.acquire();
		}
		public static void ReleasePartialLock() {
			if (lock != null && lock.isHeld()) lock.release();
		}
	}
}
