// Stand-in for the B4A Map (collections.Map): wraps a MyMap (insertion-ordered).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public void Initialize() {
		setObject(new MyMap());
	}
	public Object Put(Object k, Object v) {
		return getObject().put(k, v);
	}
	public Object Get(Object k) {
		return getObject().get(k);
	}
	public boolean ContainsKey(Object k) {
		return getObject().containsKey(k);
	}
	public Object Remove(Object k) {
		return getObject().remove(k);
	}
	public int getSize() {
		return getObject().size();
	}
	public BA.IterableList Values() {
		List r = new List();
		r.setObject(new ArrayList<>(getObject().values()));
		return r;
	}
}
