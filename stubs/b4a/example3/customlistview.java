// Stand-in for B4A's xCustomListView class: a vertical ScrollView of row panels inside the designer base panel.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;

public class customlistview {
public BA ba;
public String _eventname = "";
public B4XViewWrapper _mbase;
ScrollView sv;
LinearLayout box;
final ArrayList<Object> values = new ArrayList<>();

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
ba = _ba;
this._eventname = _eventname;
return "";
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = new B4XViewWrapper();
_mbase.setObject(_base);
sv = new ScrollView(ba.context);
box = new LinearLayout(ba.context);
box.setOrientation(LinearLayout.VERTICAL);
sv.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
ViewGroup.LayoutParams lp = ((View) _base).getLayoutParams();
_mbase.AddView(sv, 0, 0, lp.width, lp.height);
return "";
}
public B4XViewWrapper _asview() {
return _mbase;
}
public String _clear() {
box.removeAllViews();
values.clear();
return "";
}
public String _add(B4XViewWrapper _pnl, Object _value) {
View v = (View) _pnl.getObject();
ViewGroup.LayoutParams lp = v.getLayoutParams();
int h = lp != null && lp.height > 0 ? lp.height : _pnl.getHeight();
int w = lp != null && lp.width > 0 ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
box.addView(v, new LinearLayout.LayoutParams(w, h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT));
values.add(_value);
v.setOnClickListener(x -> {
int i = box.indexOfChild(x);
ba.raiseEvent(this, _eventname + "_itemclick", i, values.get(i));
});
return "";
}
public int _getsize() {
return values.size();
}
public Object _getvalue(int _index) {
return values.get(_index);
}
public int _getitemfromview(B4XViewWrapper _view) {
Object v = _view.getObject();
while (v instanceof View && ((View) v).getParent() != box) v = ((View) v).getParent();
return v instanceof View ? box.indexOfChild((View) v) : -1;
}
public String _jumptoitem(int _index) {
sv.post(() -> {
View c = box.getChildAt(_index);
if (c != null) sv.scrollTo(0, c.getTop());
});
return "";
}
}
