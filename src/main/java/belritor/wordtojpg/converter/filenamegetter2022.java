package belritor.wordtojpg.converter;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import anywheresoftware.b4a.BA;

public class filenamegetter2022 {
// The display name of a picked document (content:// URI), else the last segment of the URI
public String  _getdisplayname(BA _ba,String _uristring) throws Exception{
Uri _uri = Uri.parse(_uristring);
String _name = null;
if ("content".equals(_uri.getScheme())) { 
try (Cursor _c = _ba.context.getContentResolver().query(_uri,new String[]{OpenableColumns.DISPLAY_NAME},null,null,null)) {
if (_c!=null && _c.moveToFirst()) { 
_name = _c.getString(0);};
 }
 };
if (_name==null || _name.length()==0) { 
_name = _uri.getLastPathSegment();};
return _name;
}
}
