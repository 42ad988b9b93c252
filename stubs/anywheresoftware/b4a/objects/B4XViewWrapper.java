// Stand-in for XUI's B4XView (B4XViewWrapper): wraps any native View; XUI.CreatePanel makes a panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	View v() {
		return (View) getObject();
	}
	ViewGroup g() {
		return (ViewGroup) getObject();
	}
	public void SetLayoutAnimated(int duration, int l, int t, int w, int h) {
		ViewWrapper.setBounds(v(), l, t, w, h);
	}
	public void LoadLayout(String name, BA ba) throws Exception {
		PanelWrapper.load(g(), name, ba);
	}
	public Object getTag() {
		return v().getTag();
	}
	public void setTag(Object o) {
		v().setTag(o);
	}
	public int getWidth() {
		return ViewWrapper.size(v(), true);
	}
	public int getHeight() {
		return ViewWrapper.size(v(), false);
	}
	public void AddView(View view, int l, int t, int w, int h) {
		g().addView(view, new BALayout.LayoutParams(l, t, w, h));
	}
	public void RemoveViewFromParent() {
		if (v().getParent() != null) ((ViewGroup) v().getParent()).removeView(v());
	}
	public void setColor(int c) {
		v().setBackgroundColor(c);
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
