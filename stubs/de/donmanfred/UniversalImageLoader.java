// Stand-in for donmanfred's Universal Image Loader wrapper: hands on to com.nostra13 ImageLoader.
package de.donmanfred;

import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class UniversalImageLoader {
DisplayImageOptions options;

public void Initialize(BA ba, String eventPrefix, DisplayImageOptions options) {
this.options = options;
ImageLoader il = ImageLoader.getInstance();
if (!il.isInited()) il.init(new ImageLoaderConfiguration.Builder(ba.context).defaultDisplayImageOptions(options).build());
}
public void displayImage(String uri, ImageView view) {
ImageLoader.getInstance().displayImage(uri, view, options);
}
}
