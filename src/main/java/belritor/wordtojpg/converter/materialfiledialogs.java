/*
 * A modal file browser built from list dialogs. _explorer resets the selection, shows the listing
 * of _currentdir, then blocks in a modal loop until _answered is set. A tap on a folder or ".."
 * lists that folder in a new dialog, and a tap on a file fills _selection and ends the loop.
 * Cancel or a dismissed dialog marks the selection cancelled. _entries holds the File behind each
 * shown row, so row indexes from item_click map into it.
 */
package belritor.wordtojpg.converter;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
public java.util.ArrayList<java.io.File> _entries = null;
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
// Comma separated and lower-cased; ".docx, .doc" gives ".docx" and " .doc", which _matches trims
// when it compares.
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
// Keeps handling UI events until a click or a cancel sets _answered.
BA.modalLoop(new java.util.function.BooleanSupplier() {public boolean getAsBoolean() {return _answered;}});
// If the loop ends without an answer, the result still reads as cancelled.
if (!_answered) { 
_selection.Canceled = Common.True;};
return "";
}
// One list dialog for _currentdir: "..", the folders, then the files that match the filter
public String  _showlist() throws Exception{
java.io.File _dir = null;
String[] _all = null;
java.util.ArrayList<String> _names = null;
_dir = new java.io.File(_currentdir);
_entries = new java.util.ArrayList<java.io.File>();
_names = new java.util.ArrayList<String>();
// A root folder has no parent, so its list shows no ".." row.
if (_dir.getParentFile()!=null) { 
_entries.add(_dir.getParentFile());
_names.add("..");
 };
_all = _dir.list();
if (_all!=null) { 
// Sorted once ignoring case, then walked twice so that folders come before files.
java.util.Arrays.sort(_all,String.CASE_INSENSITIVE_ORDER);
for (int _i = 0; _i < _all.length; _i++) {
// Folder rows get a trailing slash, and every folder is shown whatever the filter.
if (new java.io.File(_dir,_all[_i]).isDirectory()) { 
_entries.add(new java.io.File(_dir,_all[_i]));
_names.add(_all[_i]+"/");
 };
}
for (int _i = 0; _i < _all.length; _i++) {
if (new java.io.File(_dir,_all[_i]).isFile() && _matches(_all[_i])) { 
_entries.add(new java.io.File(_dir,_all[_i]));
_names.add(_all[_i]);
 };
}
 };
new AlertDialog.Builder(ba.getActivity()).setTitle(_currentdir).setItems(_names.toArray(new String[0]),new DialogInterface.OnClickListener() {
// The row index is passed on to _item_click as is, and it equals the position in _entries.
public void onClick(DialogInterface _d,int _which) {ba.raiseEvent(null,"item_click",_which);}
}).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
public void onClick(DialogInterface _d,int _which) {ba.raiseEvent(null,"cancel");}
}).setOnCancelListener(new DialogInterface.OnCancelListener() {
public void onCancel(DialogInterface _d) {ba.raiseEvent(null,"cancel");}
}).show();
return "";
}
// a folder opens its list, a file is the answer
public String  _item_click(int _which) throws Exception{
// The entry is checked at tap time: a folder is listed next, anything else counts as the chosen
// file.
if (_entries.get(_which).isDirectory()) { 
_currentdir = _entries.get(_which).getAbsolutePath();
_showlist();
 }else {
// The path is the folder being shown, and the file is only its name.
_selection.ChosenPath = _currentdir;
_selection.ChosenFile = _entries.get(_which).getName();
_answered = Common.True;
 };
return "";
}
public boolean  _matches(String _name) throws Exception{
for (int _i = 0; _i < _filters.length; _i++) {
// With filter ".pdf", "Report.PDF" matches, because the name is lower-cased and the filter
// trimmed.
if (_name.toLowerCase().endsWith(_filters[_i].trim())) { 
return Common.True;};
}
return Common.False;
}
public String  _cancel() throws Exception{
// Cancel sets both flags, so the modal loop in _explorer ends with Canceled true.
_selection.Canceled = Common.True;
_answered = Common.True;
return "";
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
