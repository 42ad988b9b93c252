// Stand-in for the B4A Panel (PanelWrapper): a BALayout; also holds the loader of the JSON layouts (assets/<name>.json).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected View newView(Context c) {
		return new BALayout(c);
	}
	public void AddView(View v, int l, int t, int w, int h) {
		getObject().addView(v, new BALayout.LayoutParams(l, t, w, h));
	}
	/**
	 * Unlike B4A, whose LoadLayout reads a designer .bal file, this stub reads assets/<name>.json
	 * and places each view by percentages of its parent's size.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		load(getObject(), name, ba);
	}

	static Method find(Class<?> c, String name) {
		for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
		return null;
	}
	/**
	 * For example, left 25 on a 400 px wide parent gives 100 px, and a missing key gives 0.
	 */
	static int pct(JSONObject j, String k, int size) {
		return (int) Math.round(j.optDouble(k, 0) * size / 100);
	}
	static void props(View v, JSONObject j) {
		if (j.has("color")) v.setBackgroundColor(Color.parseColor(j.optString("color")));
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			if (j.has("text")) t.setText(j.optString("text"));
			if (j.has("textSize")) t.setTextSize((float) j.optDouble("textSize"));
			if (j.has("textColor")) t.setTextColor(Color.parseColor(j.optString("textColor")));
			if ("center".equals(j.optString("gravity"))) t.setGravity(Gravity.CENTER);
			if (j.has("color")) t.setPadding(4, 0, 4, 0);
		}
		if (v instanceof SeekBar) {
			((SeekBar) v).setMax(j.optInt("max", 100));
			((SeekBar) v).setProgress(j.optInt("value"));
		}
		v.setVisibility(j.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
	}
	static void load(ViewGroup root, String name, BA ba) throws Exception {
		Context c = ctx(ba);
		JSONObject layout;
		try (InputStream in = c.getAssets().open(name + ".json")) {
			layout = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		}
		if (layout.has("color")) root.setBackgroundColor(Color.parseColor(layout.getString("color")));
		Object owner = ba.eventTarget != null ? ba.eventTarget : ba.getActivity();
		HashMap<String, ViewGroup> parents = new HashMap<>();
		JSONArray views = layout.getJSONArray("views");
		for (int i = 0; i < views.length(); i++) {
			JSONObject j = views.getJSONObject(i);
			String n = j.getString("name").toLowerCase(BA.cul);
			ViewGroup p = j.has("parent") ? parents.get(j.getString("parent")) : root;
			int pw = size(p, true), ph = size(p, false);
			if (pw <= 0 || ph <= 0) {
				View a = ba.vg;
				pw = a != null && size(a, true) > 0 ? size(a, true) : c.getResources().getDisplayMetrics().widthPixels;
				ph = a != null && size(a, false) > 0 ? size(a, false) : c.getResources().getDisplayMetrics().heightPixels;
			}
			BALayout.LayoutParams lp = new BALayout.LayoutParams(pct(j, "left", pw), pct(j, "top", ph), pct(j, "width", pw), pct(j, "height", ph));
			Object o = Class.forName(j.getString("type")).getDeclaredConstructor().newInstance();
			Method dc = find(o.getClass(), "_designercreateview");
			View v;
			if (dc != null) {
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				v = base.getObject();
				p.addView(v, lp);
				find(o.getClass(), "_initialize").invoke(o, ba, owner, n);
				// the custom views here read neither the designer's label nor its props
				dc.invoke(o, v, new LabelWrapper(), new Map());
				v.setVisibility(j.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			} else {
				ViewWrapper<?> w = (ViewWrapper<?>) o;
				w.Initialize(ba, n);
				v = w.getObject();
				props(v, j);
				p.addView(v, lp);
			}
			if (v instanceof ViewGroup) parents.put(n, (ViewGroup) v);
			if (owner != null) {
				try {
					Field f = owner.getClass().getField("_" + n);
					f.set(owner, o);
				} catch (NoSuchFieldException e) {
				}
			}
		}
	}
}
