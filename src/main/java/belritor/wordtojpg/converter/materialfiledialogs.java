package belritor.wordtojpg.converter;

import android.app.AlertDialog;
import android.graphics.Rect;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class materialfiledialogs {
public BA ba;
public String _currentdir = "";
public String[] _filters = null;
public boolean _answered = false;
public _explorerselection _selection = new _explorerselection();
public CanvasWrapper.RectWrapper _dialogrect = new CanvasWrapper.RectWrapper();
public int _backgroundcolor = 0;
public int _bordercolor = 0;
public boolean _fastscrollenabled = false;
public int _foldertextcolor = 0;
public int _filetextcolor1 = 0;
public int _filetextcolor2 = 0;
public int _dividercolor = 0;
public String  _initialize(BA _ba,ActivityWrapper _act,String _dir,String _filefilter,boolean _b1,boolean _b2,String _ok) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.materialfiledialogs");
ba.loadHtSubs(this.getClass());
_currentdir = _dir;
_filters = _filefilter.toLowerCase().split(",");
_dialogrect.setObject(new Rect());
_selection.Initialize();
return "";
}
// Modal: returns when a file is chosen (ChosenPath/ChosenFile) or the dialog is cancelled (Canceled)
public String  _explorer() throws Exception{
_selection.Initialize();
_answered = Common.False;
_showlist();
BA.modalLoop(() -> _answered);
if (!_answered) { 
_selection.Canceled = Common.True;};
return "";
}
// One list dialog for _currentdir: "..", the folders, then the files that match the filter
public String  _showlist() throws Exception{
java.io.File _dir = new java.io.File(_currentdir);
java.util.ArrayList<java.io.File> _entries = new java.util.ArrayList<>();
java.util.ArrayList<String> _names = new java.util.ArrayList<>();
if (_dir.getParentFile()!=null) { 
_entries.add(_dir.getParentFile());
_names.add("..");
 };
java.io.File[] _all = _dir.listFiles();
if (_all!=null) { 
java.util.Arrays.sort(_all,(x, y) -> x.getName().compareToIgnoreCase(y.getName()));
for (java.io.File _f : _all) {
if (_f.isDirectory()) { 
_entries.add(_f);
_names.add(_f.getName()+"/");
 };
}
for (java.io.File _f : _all) {
if (_f.isFile() && _matches(_f.getName())) { 
_entries.add(_f);
_names.add(_f.getName());
 };
}
 };
new AlertDialog.Builder(ba.getActivity()).setTitle(_currentdir).setItems(_names.toArray(new String[0]),(d, which) -> {
java.io.File _f = _entries.get(which);
if (_f.isDirectory()) { 
_currentdir = _f.getAbsolutePath();
try { _showlist(); } catch (Exception e) { throw new RuntimeException(e); }
 }else {
_selection.ChosenPath = _currentdir;
_selection.ChosenFile = _f.getName();
_answered = Common.True;
 };
}).setNegativeButton("Cancel",(d, which) -> _cancel()).setOnCancelListener(d -> _cancel()).show();
return "";
}
public boolean  _matches(String _name) throws Exception{
for (String _ext : _filters) {
if (_name.toLowerCase().endsWith(_ext.trim())) { 
return Common.True;};
}
return Common.False;
}
public void  _cancel() {
_selection.Canceled = Common.True;
_answered = Common.True;
}
public static class _explorerselection{
public boolean IsInitialized;
public boolean Canceled;
public String ChosenFile;
public String ChosenPath;
public void Initialize() {
IsInitialized = true;
Canceled = false;
ChosenFile = "";
ChosenPath = "";
}
}
}
