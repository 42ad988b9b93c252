/*
 * Looks up a content URI's display name through the content resolver, reading the single
 * DISPLAY_NAME column of the first row.
 */
package belritor.wordtojpg.converter;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import anywheresoftware.b4a.BA;

public class filenamegetter2022 {
// The display name of a picked document (content:// URI)
public String  _getdisplayname(BA _ba,String _uristring) throws Exception{
Cursor _c = null;
String _name = "";
_c = _ba.context.getContentResolver().query(Uri.parse(_uristring),new String[]{OpenableColumns.DISPLAY_NAME},null,null,null);
// Only the first row is read, and the query asks for one column, hence index 0.
_c.moveToFirst();
_name = _c.getString((int) (0));
_c.close();
return _name;
}
}
