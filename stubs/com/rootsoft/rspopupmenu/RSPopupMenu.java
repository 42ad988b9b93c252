// Stand-in for the RSPopupMenu library: an android.widget.PopupMenu raising <name>_menuitemclick(id) and <name>_dismiss.
package com.rootsoft.rspopupmenu;

import android.view.View;
import android.widget.PopupMenu;
import anywheresoftware.b4a.BA;

public class RSPopupMenu {
PopupMenu menu;

public void Initialize(BA ba, String eventName, View anchor) {
menu = new PopupMenu(anchor.getContext(), anchor);
menu.setOnMenuItemClickListener(i -> Boolean.TRUE.equals(ba.raiseEvent(this, eventName + "_menuitemclick", i.getItemId())));
menu.setOnDismissListener(m -> ba.raiseEvent(this, eventName + "_dismiss"));
}
public void AddMenuItem(int itemId, int order, String title) {
menu.getMenu().add(0, itemId, order, title);
}
public void Show() {
menu.show();
}
}
