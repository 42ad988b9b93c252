package belritor.wordtojpg.converter;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
public BA ba;
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _background = null; // the dim panel, filling the parent (-1 = its whole size)
public boolean _visible = false;
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.b4xdialog");
ba.loadHtSubs(this.getClass());
_mparent = _parent;
return "";
}
// Shows the content over the whole parent on a dim panel
public Object  _showcustom(B4XViewWrapper _content,Object _yes,Object _no,Object _cancel) throws Exception{
_background = B4XViewWrapper.XUI.CreatePanel(ba,"");
_background.setColor((int) (0x99000000));
View _v = (View)(_background.getObject());
// drawn and touched above the views added to the parent later
_v.setTranslationZ(1000f);
_v.setClickable(Common.True);
_mparent.AddView(_v,(int) (0),(int) (0),(int) (-1),(int) (-1));
_background.AddView((View)(_content.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_visible = Common.True;
return "";
}
public boolean  _getvisible() throws Exception{
return _visible;
}
public String  _close(int _result) throws Exception{
_visible = Common.False;
_background.RemoveViewFromParent();
return "";
}
}
