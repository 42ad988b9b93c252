package belritor.wordtojpg.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pressbacktoexit {
public BA ba;
public String _message = "";
public long _lastpress = 0L;
public String  _initialize(BA _ba,String _msg) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.pressbacktoexit");
ba.loadHtSubs(this.getClass());
_message = _msg;
_lastpress = 0L;
return "";
}
// True on a first press (shows the message: consume the key), False on a second one within 2 s (let the app close)
public boolean  _backpressed() throws Exception{
long _now = System.currentTimeMillis();
if (_lastpress>0 && _now-_lastpress<2000) { 
_lastpress = 0L;
return Common.False;
 };
_lastpress = _now;
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),Common.False);
return Common.True;
}
}
