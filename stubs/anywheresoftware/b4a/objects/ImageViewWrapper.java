// Stand-in for the B4A ImageView (ImageViewWrapper).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected View newView(Context c) {
		return new ImageView(c);
	}
	public void setBitmap(Bitmap b) {
		getObject().setImageBitmap(b);
	}
}
