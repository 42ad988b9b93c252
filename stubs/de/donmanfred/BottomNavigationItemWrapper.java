// Stand-in for donmanfred's AHBottomNavigation item wrapper: a tab (TextView) with a title and a drawable found by name.
package de.donmanfred;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class BottomNavigationItemWrapper {
TextView tab;

public void Initialize(BA ba, String title, int color, String drawableName) {
Context c = ba.context;
tab = new TextView(c);
tab.setText(title);
tab.setGravity(Gravity.CENTER);
int id = c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName());
if (id != 0) {
Drawable d = c.getResources().getDrawable(id, null);
int s = (int) (24 * c.getResources().getDisplayMetrics().density);
d.setBounds(0, 0, s, s);
tab.setCompoundDrawables(null, d, null, null);
}
}
public Object getObject() {
return tab;
}
}
