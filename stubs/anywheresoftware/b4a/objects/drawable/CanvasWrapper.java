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
		public void Initialize(String dir, String file) throws Exception {
			try (InputStream in = File.OpenInput(dir, file).getObject()) {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null) throw new RuntimeException("Error loading bitmap: " + file);
				setObject(b);
			}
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
