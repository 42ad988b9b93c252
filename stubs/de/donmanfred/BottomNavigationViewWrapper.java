// Stand-in for donmanfred's AHBottomNavigation wrapper (designer custom view): a row of tabs raising <name>_onnavigationitemclick(index).
package de.donmanfred;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class BottomNavigationViewWrapper {
BA ba;
String eventName;
LinearLayout row;
int selected, activeColor = 0xFF1976D2;
boolean colored, withText = true;
float activeSize = 14, inactiveSize = 12;

public String _initialize(BA ba, Object callback, String eventName) {
this.ba = ba;
this.eventName = eventName;
return "";
}
public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
row = new LinearLayout(ba.context);
B4XViewWrapper b = new B4XViewWrapper();
b.setObject(base);
ViewGroup.LayoutParams lp = ((View) base).getLayoutParams();
b.AddView(row, 0, 0, lp.width, lp.height);
return "";
}
public void addTab(Object item) {
TextView t = (TextView) item;
row.addView(t, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
t.setOnClickListener(v -> selectTab(row.indexOfChild(v)));
style();
}
public void selectTab(int index) {
selected = index;
style();
ba.raiseEvent(this, eventName + "_onnavigationitemclick", index);
}
void style() {
for (int i = 0; i < row.getChildCount(); i++) {
TextView t = (TextView) row.getChildAt(i);
boolean on = i == selected;
t.setTextColor(on ? (colored ? 0xFF1976D2 : activeColor) : 0xFF757575);
t.setTextSize(withText ? (on ? activeSize : inactiveSize) : 0);
}
}
public void setItemActiveColorWithoutColoredBackground(int color) {
activeColor = color;
}
public void setColor(int color) {
row.setBackgroundColor(color);
}
public void isColoredBackground(boolean v) {
colored = v;
}
public void isWithText(boolean v) {
withText = v;
style();
}
public void setTextActiveSize(float size) {
activeSize = size;
style();
}
public void setTextInactiveSize(float size) {
inactiveSize = size;
style();
}
}
