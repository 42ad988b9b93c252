// Stand-in for XUI's B4XView (B4XViewWrapper): wraps any native View; XUI.CreatePanel makes a panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	View view() {
		return (View) getObject();
	}
	ViewGroup group() {
		return (ViewGroup) getObject();
	}
	public void SetLayoutAnimated(int duration, int l, int t, int w, int h) {
		// The duration is ignored and the bounds change at once, unlike XUI, which animates the
		// move over that many milliseconds.
		ViewWrapper.setBounds(view(), l, t, w, h);
	}
	public void LoadLayout(String name, BA ba) throws Exception {
		PanelWrapper.load(group(), name, ba);
	}
	public Object getTag() {
		return view().getTag();
	}
	public void setTag(Object o) {
		view().setTag(o);
	}
	public int getWidth() {
		return ViewWrapper.size(view(), true);
	}
	public int getHeight() {
		return ViewWrapper.size(view(), false);
	}
	public void AddView(View view, int l, int t, int w, int h) {
		group().addView(view, new BALayout.LayoutParams(l, t, w, h));
	}
	public void RemoveViewFromParent() {
		if (view().getParent() != null) ((ViewGroup) view().getParent()).removeView(view());
	}
	public void setColor(int c) {
		view().setBackgroundColor(c);
	}

	public static class XUI {
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper b = new B4XViewWrapper();
			b.setObject(p.getObject());
			return b;
		}
	}
}
