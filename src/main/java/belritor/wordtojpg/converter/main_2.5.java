package belritor.wordtojpg.converter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;
import java.util.List;

public class main_2 extends AppCompatActivity implements B4AActivity {
	public static String _banner_code = "";
	public static boolean _canshowopenads;
	public static String _currentbasefilename = "";
	public static String _inter_code = "";
	public static String _open_code = "";
	public static RuntimePermissions _rp;
	public static String _urlconfig = "";
	public static main_2 mostCurrent;
	public static BA processBA;
	BA activityBA;
	public clsadmob _ads = null;
	public clsfile _fm = null;
	public pickfile2022 _filepicknew = null;
	public AdViewWrapper _banneradfixedsize = null;
	public AdViewWrapper.InterstitialAdWrapper _iad = null;
	public JavaObject _nativeme = null;
	public PanelWrapper _pnl_bannerads = null;
	public customlistview _xclv = null;
	public ButtonWrapper _cmd_gotoconvert = null;
	public starter _starter = null;

/**
 * Startup sequence: wait for the ads SDK, settle consent, then create and load the ads.
 */
public static class ResumableSub_KhoiTaoToanBo extends BA.ResumableSub {
public ResumableSub_KhoiTaoToanBo(belritor.wordtojpg.converter.main_2 parent) {
this.parent = parent;
}
belritor.wordtojpg.converter.main_2 parent;
AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._fm._initialize(processBA);
parent.mostCurrent._filepicknew._initialize(processBA);
parent.mostCurrent._ads._initialize(processBA);
_m = new AdViewWrapper.MobileAdsWrapper();
// The sub returns here and resumes in state 8 when mobileads_ready fires; the helpers above are
// initialised first so the consent checks in state 1 can use them.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 8;
return;
case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("34849670","After MobileAds_Ready",Colors.Magenta);
if (true) break;

case 1:
// ask for consent only while its status is still open
this.state = 4;
if (parent.mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || parent.mostCurrent._ads._getconsentstatus().equals("REQUIRED")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._ads._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False)));
this.state = 9;
return;
case 9:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = 7;
// Status is read again after the consent request, because that request may have changed it; the
// form is shown only when consent is required and a form exists.
if (parent.mostCurrent._ads._getconsentstatus().equals("REQUIRED") && parent.mostCurrent._ads._getconsentformavailable()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._ads._showconsentform()));
this.state = 10;
return;
case 10:
this.state = 7;
_success = (Boolean) result[0];
if (true) break;

case 7:
this.state = -1;
// banner centred in its panel, then interstitial and open ads
parent.mostCurrent._banneradfixedsize.Initialize2(parent.mostCurrent.activityBA,"BannerAdFixedSize",parent._banner_code,parent.mostCurrent._banneradfixedsize.SIZE_BANNER);
// Left edge is (panel width - 320dip) / 2, so a 400dip panel puts the 320x50dip banner at x =
// 40dip; a panel narrower than 320dip gives a negative x and the banner overhangs both sides
// equally.
parent.mostCurrent._pnl_bannerads.AddView((View)(parent.mostCurrent._banneradfixedsize.getObject()),(int) ((parent.mostCurrent._pnl_bannerads.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._banneradfixedsize.LoadAd();
parent.mostCurrent._iad.Initialize(parent.mostCurrent.activityBA,"iad",parent._inter_code);
parent.mostCurrent._iad.LoadAd(parent.mostCurrent.activityBA);
parent.mostCurrent._ads._fetchopenad(parent._open_code,parent.getObject(),"OpenAd");
// Set only after the banner, the interstitial and the open ad have all been started, so open ads
// stay off until setup has finished.
parent._canshowopenads = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

            }
        }
    }
}

/**
 * Handles the file picker's result; finishes with a null result on both branches.
 */
public static class ResumableSub_ion_Event extends BA.ResumableSub {
public ResumableSub_ion_Event(belritor.wordtojpg.converter.main_2 parent,
String _methodname,Object[] _args) {
this.parent = parent;
this._methodname = _methodname;
this._args = _args;
}
belritor.wordtojpg.converter.main_2 parent;
String _methodname;
Object[] _args;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// -1 is the OK result of the file picker
this.state = 6;
// Integer.equals matches only a boxed Integer of -1, so a result code passed as any other numeric
// type falls through to the cancel branch.
if (_args[(int) (0)].equals((Object)(-1))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Hands both the result code and the returned intent to the native helper.
parent.mostCurrent._nativeme.RunMethod("ProcessFileIntent",new Object[]{_args[(int) (0)],_args[(int) (1)]});
if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._nativeme.RunMethod("Cancel2022_select",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.LogImpl("35308422","Canceled",0);
if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.Null);
return;

            }
        }
    }
}

/**
 * Rebuilds the list of saved result files, sorted by date.
 */
public static class ResumableSub_hien_thi_downloaded_files extends BA.ResumableSub {
public ResumableSub_hien_thi_downloaded_files(belritor.wordtojpg.converter.main_2 parent) {
this.parent = parent;
}
int limit3;
int step3;
belritor.wordtojpg.converter.main_2 parent;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
belritor.wordtojpg.converter.clsfile._filenamedate _fs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._xclv._clear();
// The list is cleared before waiting so old rows are not shown while sorting runs.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent.mostCurrent._fm._sortfilebydate(parent.mostCurrent._starter._thumucluu,anywheresoftware.b4a.keywords.Common.True)));
this.state = 14;
return;
case 14:
this.state = 1;
_files = (anywheresoftware.b4a.objects.collections.List) result[0];
if (true) break;

case 1:
this.state = 8;
this.step3 = 1;
// An empty folder gives limit -1, so the loop body never runs and control goes straight to state
// 8.
this.limit3 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 15;
if (true) break;
case 15:
this.state = 8;
// The generic loop test covers both step directions; here step is always 1, so it counts 0..limit.
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
if (true) break;
case 16:
this.state = 15;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 3:
this.state = 4;
_fs = new belritor.wordtojpg.converter.clsfile._filenamedate();
_fs = (belritor.wordtojpg.converter.clsfile._filenamedate)(_files.Get(_i));
if (true) break;

case 4:
// only converted results (zip or images) are listed
this.state = 7;
// Lower-casing makes ".JPG" match as well, but ".jpeg" is not in the list and is skipped.
if (_fs.fm.toLowerCase().endsWith(".zip") || _fs.fm.toLowerCase().endsWith(".jpg") || _fs.fm.toLowerCase().endsWith(".gif") || _fs.fm.toLowerCase().endsWith(".png") || _fs.fm.toLowerCase().endsWith(".bmp")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Subtitle reads "time - date, size"; the file name is also stored as the item's value.
parent.mostCurrent._xclv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),parent._create_item_list_media(_fs.fm,DateTime.Time(_fs.ts)+" - "+DateTime.Date(_fs.ts)+", "+parent._returnformatted(File.Size(parent.mostCurrent._starter._thumucluu,_fs.fm),""),(int) (parent.mostCurrent._xclv._asview().getWidth())).getObject()),_fs.fm);
if (true) break;

case 7:
this.state = 16;
if (true) break;

case 8:
this.state = 13;
// The convert button appears only when nothing was listed.
if (parent.mostCurrent._xclv._getsize()>0) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent.mostCurrent._xclv._jumptoitem((int) (0));
parent.mostCurrent._cmd_gotoconvert.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("32686997","Show nut ban dau",0);
parent.mostCurrent._cmd_gotoconvert.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 13:
this.state = -1;
// Every path through the list ends here, so the progress dialog is always hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}

public static class ResumableSub_dialog_request_permission extends BA.ResumableSub {
public ResumableSub_dialog_request_permission(belritor.wordtojpg.converter.main_2 parent) {
this.parent = parent;
}
belritor.wordtojpg.converter.main_2 parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Only an OK button is given and the box cannot be cancelled.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Because app need to save converted file on your phone! So app need this permission! Please allow it to app can work"),BA.ObjectToCharSequence("Please allow permission to save file"),"OK","","",anywheresoftware.b4a.keywords.Common.Application.getIcon(),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Permission is requested only on a positive answer; any other response ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._rp.CheckAndRequest(processBA,parent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * Turns the server's JSON reply into a map with keys single, url, size, name and status.
 */
public static class ResumableSub_Get_Result_File extends BA.ResumableSub {
public ResumableSub_Get_Result_File(belritor.wordtojpg.converter.main_2 parent,
String _inputjson) {
this.parent = parent;
this._inputjson = _inputjson;
}
BA.IterableList group14;
int groupLen14;
int index14;
belritor.wordtojpg.converter.main_2 parent;
String _inputjson;
Map _map_file_to_download = null;
JSONParser _parser = null;
Map _jroot = null;
Map _data = null;
anywheresoftware.b4a.objects.collections.List _files = null;
String _status = "";
Map _colfiles = null;
String _size = "";
String _name = "";
String _url = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_map_file_to_download = new Map();
_map_file_to_download.Initialize();
_parser = new JSONParser();
_parser.Initialize(_inputjson);
_jroot = new Map();
// The reply must be a JSON object holding "status" and a "data" object with a "files" list.
_jroot = _parser.NextObject();
_data = new Map();
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_jroot.Get((Object)("data"))));
_files = new anywheresoftware.b4a.objects.collections.List();
_files = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (List)(_data.Get((Object)("files"))));
_status = BA.ObjectToString(_jroot.Get((Object)("status")));
if (true) break;

case 1:
this.state = 4;
// Compared case-insensitively, so "ok" also counts as success; any other status returns only
// status=ERROR.
if (_status.toUpperCase().equals("OK")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_map_file_to_download.Put((Object)("status"),(Object)("ERROR"));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_map_file_to_download);return;}
if (true) break;

case 4:
this.state = 15;
// Exactly one file is downloaded directly, several go through one zip link, and none gives ERROR.
if (_files.getSize()==1) { 
this.state = 6;
}else if(_files.getSize()>1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
_colfiles = new Map();
group14 = _files;
index14 = 0;
groupLen14 = group14.getSize();
this.state = 16;
if (true) break;

case 16:
this.state = 10;
if (index14 < groupLen14) {
this.state = 9;
_colfiles = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group14.Get(index14)));
}
if (true) break;

case 17:
this.state = 16;
index14++;
if (true) break;

case 9:
this.state = 17;
_size = BA.ObjectToString(_colfiles.Get((Object)("size")));
_name = BA.ObjectToString(_colfiles.Get((Object)("name")));
_url = BA.ObjectToString(_colfiles.Get((Object)("url")));
_status = BA.ObjectToString(_colfiles.Get((Object)("status")));
// only the first file is needed, leave the loop
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// Built from the values read from the first file only.
_map_file_to_download.Put((Object)("single"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_map_file_to_download.Put((Object)("url"),(Object)(_url));
_map_file_to_download.Put((Object)("size"),(Object)(_size));
_map_file_to_download.Put((Object)("name"),(Object)(_name));
_map_file_to_download.Put((Object)("status"),(Object)("OK"));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_map_file_to_download);return;}
if (true) break;

case 12:
// several result files: download them all packed as one zip
this.state = 15;
_map_file_to_download.Put((Object)("single"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_map_file_to_download.Put((Object)("url"),(Object)("https://www.convertonmac.com/download-all-files/"+BA.ObjectToString(_data.Get((Object)("id")))));
// Base name plus ".zip", e.g. "report" becomes "report.zip"; no size key is set on this path.
_map_file_to_download.Put((Object)("name"),(Object)(parent._currentbasefilename+".zip"));
_map_file_to_download.Put((Object)("status"),(Object)("OK"));
anywheresoftware.b4a.keywords.Common.LogImpl("34587559","Tien hanh tai ngam ve va nen thanh file zip",0);
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_map_file_to_download);return;}
if (true) break;

case 14:
this.state = 15;
_map_file_to_download.Put((Object)("status"),(Object)("ERROR"));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_map_file_to_download);return;}
if (true) break;

case 15:
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * Starts the download of the online config; the reply comes back through the job's event for this
 * activity.
 */
public static class ResumableSub_fetch_data_online extends BA.ResumableSub {
public ResumableSub_fetch_data_online(belritor.wordtojpg.converter.main_2 parent) {
this.parent = parent;
}
belritor.wordtojpg.converter.main_2 parent;
belritor.wordtojpg.converter.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// errors of the request are handled in state 5
this.state = 6;
// From here on an exception jumps to state 5 instead of leaving the sub.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_j = new belritor.wordtojpg.converter.httpjob();
_j._initialize(processBA,"fetch_data_online",parent.getObject());
// 300000 ms is a five-minute timeout.
_j._getrequest().setTimeout((int) (300000));
// The address is the decrypted base plus a fixed file name.
_j._download(parent.mostCurrent._starter._decryptstringads(parent._urlconfig)+"update-word2jpgfixmoi-09022025.txt");
if (true) break;

case 5:
this.state = 6;
// Cleared so any later exception is rethrown rather than caught again.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception propagates.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
}
