// Stand-in for the B4A Canvas library's CanvasWrapper: only its nested BitmapWrapper and RectWrapper are used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		static Bitmap decode(String dir, String file, BitmapFactory.Options o) throws Exception {
			try (InputStream in = File.OpenInput(dir, file).getObject()) {
				Bitmap b = BitmapFactory.decodeStream(in, null, o);
				if (b == null && (o == null || !o.inJustDecodeBounds)) throw new RuntimeException("Error loading bitmap: " + file);
				return b;
			}
		}
		public void Initialize(String dir, String file) throws Exception {
			setObject(decode(dir, file, null));
		}
		public void InitializeSample(String dir, String file, int w, int h) throws Exception {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			decode(dir, file, o);
			int s = 1;
			while (o.outWidth / (s * 2) >= w && o.outHeight / (s * 2) >= h) s *= 2;
			o = new BitmapFactory.Options();
			o.inSampleSize = s;
			setObject(decode(dir, file, o));
		}
		public void Initialize3(Bitmap b) {
			setObject(b);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void setLeft(int v) {
			getObject().left = v;
		}
		public void setTop(int v) {
			getObject().top = v;
		}
		public void setRight(int v) {
			getObject().right = v;
		}
		public void setBottom(int v) {
			getObject().bottom = v;
		}
	}
}
