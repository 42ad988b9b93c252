// Stand-in for the B4A runtime's ViewWrapper: base of the view wrappers; creates the native view and raises its events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	static Context ctx(BA ba) {
		return ba.getActivity() != null ? ba.getActivity() : ba.context;
	}
	protected View newView(Context c) {
		return new View(c);
	}
	@SuppressWarnings("unchecked")
	public void Initialize(BA ba, String eventName) {
		setObject((T) newView(ctx(ba)));
		events(ba, eventName.toLowerCase(BA.cul));
	}
	/**
	 * Only the _click event is wired here, whereas B4A's ViewWrapper also raises _longclick when
	 * that sub exists.
	 */
	protected void events(BA ba, String ev) {
		if (ba.subExists(ev + "_click")) getObject().setOnClickListener(v -> ba.raiseEvent(v, ev + "_click"));
	}
	static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? -1 : width ? lp.width : lp.height;
		return s >= 0 ? s : width ? v.getWidth() : v.getHeight();
	}
	static void setBounds(View v, int l, int t, int w, int h) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (v.getParent() == null || v.getParent() instanceof BALayout) v.setLayoutParams(new BALayout.LayoutParams(l, t, w, h));
		else { lp.width = w; lp.height = h; v.setLayoutParams(lp); }
	}
	public void setVisible(boolean b) {
		getObject().setVisibility(b ? View.VISIBLE : View.GONE);
	}
	public void setTag(Object o) {
		getObject().setTag(o);
	}
	public Object getTag() {
		return getObject().getTag();
	}
	public int getWidth() {
		return size(getObject(), true);
	}
}
