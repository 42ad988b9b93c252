// Stand-in for the B4A List (collections.List): wraps a java.util.List (ArrayList).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<>());
	}
	public void Add(Object o) {
		getObject().add(o);
	}
	public Object Get(int i) {
		return getObject().get(i);
	}
	public int getSize() {
		return getObject().size();
	}
}
