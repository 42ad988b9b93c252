// Stand-in for the B4A runtime's B4AApplication (Common.Application): the app's label, package, version and icon.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
	private static PackageInfo info() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String getLabelName() {
		return BA.applicationContext.getPackageManager().getApplicationLabel(BA.applicationContext.getApplicationInfo()).toString();
	}

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static int getVersionCode() {
		return (int) info().getLongVersionCode();
	}

	public static CanvasWrapper.BitmapWrapper getIcon() {
		Drawable d = BA.applicationContext.getPackageManager().getApplicationIcon(BA.applicationContext.getApplicationInfo());
		int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, w, h);
		d.draw(new Canvas(b));
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize3(b);
		return bw;
	}
}
