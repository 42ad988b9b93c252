// Stand-in for donmanfred's NumberProgressBar wrapper (designer custom view): a horizontal ProgressBar and its "N<suffix>" text.
package de.donmanfred;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class NumberProgressBarWrapper {
BA ba;
String eventName;
View base;
ProgressBar bar;
TextView text;
String suffix = "%";

public String _initialize(BA ba, Object callback, String eventName) {
this.ba = ba;
this.eventName = eventName;
return "";
}
public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
this.base = (View) base;
LinearLayout row = new LinearLayout(ba.context);
row.setGravity(Gravity.CENTER_VERTICAL);
bar = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
bar.setMax(100);
text = new TextView(ba.context);
row.addView(bar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
row.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
B4XViewWrapper b = new B4XViewWrapper();
b.setObject(base);
ViewGroup.LayoutParams lp = this.base.getLayoutParams();
b.AddView(row, 0, 0, lp.width, lp.height);
setProgress(0);
return "";
}
public void setProgress(int value) {
int prev = bar.getProgress();
bar.setProgress(value);
text.setText(value + suffix);
if (prev != value) ba.raiseEvent(this, eventName + "_onprogresschange", prev, value);
}
public void setSuffix(String s) {
suffix = s;
text.setText(bar.getProgress() + s);
}
public void setProgressTextSize(float size) {
text.setTextSize(size);
}
public void setProgressTextVisible(boolean v) {
text.setVisibility(v ? View.VISIBLE : View.GONE);
}
public void setReachedBarHeight(int px) {
bar.setMinHeight(px);
bar.setMaxHeight(px);
bar.setLayoutParams(new LinearLayout.LayoutParams(0, px, 1f));
}
public void setVisible(boolean v) {
base.setVisibility(v ? View.VISIBLE : View.GONE);
}
}
