/*
 * Works on the files of the results folder held in starter._thumucluu. It opens or shares a file
 * by intent, picks a MIME type from the file's extension, lists a folder's files by modification
 * time and asks the media scanner to index a file. Listing and gallery adding answer through
 * events raised from the UI thread rather than through return values.
 */
package belritor.wordtojpg.converter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.StrictMode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class clsfile {
public BA ba;
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.clsfile");
ba.loadHtSubs(this.getClass());
return "";
}
// Opens (ACTION_VIEW) or shares (ACTION_SEND in a chooser) a file of the results folder
public String  _opensharefile(boolean _open,String _path,String _mime) throws Exception{
// _path is joined under the results folder, so callers pass the name inside that folder.
java.io.File _f = new java.io.File(starter._thumucluu,_path);
// no FileProvider here: file:// URIs are allowed by relaxing the VM policy
StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
Uri _uri = Uri.fromFile(_f);
Intent _in = null;
if (_open) { 
_in = new Intent(Intent.ACTION_VIEW);
_in.setDataAndType(_uri,_mime);
// Lets the receiving viewer read the URI.
_in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
 }else {
_in = new Intent(Intent.ACTION_SEND);
_in.setType(_mime);
_in.putExtra(Intent.EXTRA_STREAM,_uri);
// The chooser lets the user pick the target app each time instead of a default one.
_in = Intent.createChooser(_in,"Share");
 };
Common.StartActivity(ba,(Object)(_in));
return "";
}
public String  _travemimetype(String _path) throws Exception{
// Lower-cased once, so "PIC.JPG" and "pic.jpg" both map to image/jpeg.
String _p = _path.toLowerCase();
if (_p.endsWith(".zip")) { 
return "application/zip";};
if (_p.endsWith(".jpg")) { 
return "image/jpeg";};
if (_p.endsWith(".png")) { 
return "image/png";};
if (_p.endsWith(".gif")) { 
return "image/gif";};
if (_p.endsWith(".bmp")) { 
return "image/bmp";};
// Any other extension, or none, yields the wildcard type.
return "*/*";
}
// Returns the sender of a later "complete"(List of _filenamedate) event: the files of _dir by date
public Object  _sortfilebydate(String _dir,boolean _newestfirst) throws Exception{
java.util.ArrayList<_filenamedate> _a = new java.util.ArrayList<>();
// listFiles returns null when _dir is missing or is not a folder; the list then stays empty and
// the event still fires.
java.io.File[] _fs = new java.io.File(_dir).listFiles();
if (_fs!=null) { 
for (java.io.File _f : _fs) {
if (_f.isFile()) { 
_filenamedate _fd = new _filenamedate();
_fd.fm = _f.getName();
_fd.ts = _f.lastModified();
_a.add(_fd);
 };
}
 };
// Equal times fall back to name order. For example, a at 5, b at 9 and c at 5 give b, a, c newest
// first, and a, c, b oldest first.
_a.sort((x, y) -> x.ts==y.ts ? x.fm.compareTo(y.fm) : (_newestfirst ? Long.compare(y.ts,x.ts) : Long.compare(x.ts,y.ts)));
List _l = new List();
_l.Initialize();
for (_filenamedate _fd : _a) {
_l.Add((Object)(_fd));
}
Object _sender = new Object();
ba.raiseEventFromUI(_sender,"complete",(Object)(_l));
return _sender;
}
public String  _addfiletogallery(String _dir,String _filename) throws Exception{
MediaScannerConnection.scanFile(ba.context,new String[]{new java.io.File(_dir,_filename).getAbsolutePath()},null,null);
// Raised at once, not when scanning ends, since scanFile is given no callback.
ba.raiseEventFromUI(this,"addtogallery_complete");
return "";
}
public static class _filenamedate{
public String fm = "";
public long ts = 0L;
}
}
