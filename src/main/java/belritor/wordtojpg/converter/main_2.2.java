package belritor.wordtojpg.converter;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;
import com.rootsoft.rspopupmenu.RSPopupMenu;

import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.BottomNavigationItemWrapper;
import de.donmanfred.BottomNavigationViewWrapper;
import de.donmanfred.NumberProgressBarWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import smm.smmcolordialogwrapper.colordialogwrapper;
import smm.smmpromptdialogwrapper.promptdialogwrapper;

import tastytoastwrapper.tastytoastWrapper;

public class main_2 extends AppCompatActivity implements B4AActivity{
    public static boolean _canshowopenads;
    public static String _folderapp = "";
    public static String _link_dev_app = "";
    public static String _linkdownloadsrv = "";
    public static String _linkuploadsrv = "";
    public static int _rowheight;
    public static B4XViewWrapper.XUI _xui;
	public static main_2 mostCurrent;
    public static BA processBA;
    BA activityBA;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public UniversalImageLoader _il = null;
    public uilOptions _iloptions = null;
    public tastytoastWrapper _tt = null;
    public UniversalImageLoader _il_circle = null;
    public uilOptions _iloptions_circle = null;
    public BottomNavigationViewWrapper _navigation1 = null;
    public sharelib _sharelib = null;

// Parent directory of a path, ignoring a trailing slash
public static String  _getpath(String _path) throws Exception{
// The root needs its own case. For "/" the trim below leaves an empty string, and taking one
// character of it would throw.
if (_path.equals("/")) {
return "/";
}
int _l = _path.lastIndexOf("/");
String _trimmed = _l == _path.length() - 1 ? _path.substring(0, _l) : _path;
int _l1 = _path.lastIndexOf("/");
// For "/sdcard/a.docx" the last slash is at 7, so the result is "/sdcard". A slash at index 0, as
// in "/a.docx", keeps one character, giving "/". A path with no slash gives an end index of -1 and
// throws.
return _trimmed.substring(0, _l1 != 0 ? _l1 : 1);
}
// Builds a string of the given length from random characters of _chars
public static String  _getrandomstring(String _chars,int _length) throws Exception{
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
int _last = _length - 1;
// Rnd excludes its upper bound, so each index falls in 0 to length-1 of _chars. A _length of zero
// or less skips the loop and returns an empty string.
for (int _i = 0; _i <= _last; _i++) {
_sb.Append(BA.ObjectToString(_chars.charAt(anywheresoftware.b4a.keywords.Common.Rnd(0, _chars.length()))));
}
return _sb.ToString();
}
/**
 * Replaces every view and helper field on mostCurrent with a fresh object. It must run after
 * mostCurrent is set and before any of these fields is used.
 */
public static String  _globals() throws Exception{
mostCurrent._dialogloading = new b4xdialog();
mostCurrent._ads = new clsadmob();
mostCurrent._fm = new clsfile();
mostCurrent._fileinfo2022 = new filenamegetter2022();
mostCurrent._filepicknew = new pickfile2022();
mostCurrent._banneradfixedsize = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._upfilevanban = new upload_multipart._upload_multipart_data();
mostCurrent._openmaterialfiledialogs = new materialfiledialogs();
mostCurrent._il = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
_xui = new B4XViewWrapper.XUI();
mostCurrent._popupmenu2 = new RSPopupMenu();
mostCurrent._tt = new tastytoastWrapper();
mostCurrent._il = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
mostCurrent._il_circle = new UniversalImageLoader();
mostCurrent._iloptions_circle = new uilOptions();
mostCurrent._nativeme = new JavaObject();
mostCurrent._cmdmenu = new ButtonWrapper();
mostCurrent._popupmenu = new RSPopupMenu();
mostCurrent._navigation1 = new BottomNavigationViewWrapper();
mostCurrent._pnl_album = new PanelWrapper();
mostCurrent._pnl_download = new PanelWrapper();
mostCurrent._item1 = new BottomNavigationItemWrapper();
mostCurrent._item2 = new BottomNavigationItemWrapper();
mostCurrent._pnl_bannerads = new PanelWrapper();
mostCurrent._xclv = new customlistview();
mostCurrent._btn_downloadmain = new ButtonWrapper();
mostCurrent._dl_img_thumb = new ImageViewWrapper();
mostCurrent._dl_lbl_title = new LabelWrapper();
mostCurrent._dl_lbl_des = new LabelWrapper();
mostCurrent._dl_btn_menu = new ButtonWrapper();
mostCurrent._pnl_dl_item = new PanelWrapper();
_rowheight = 0;
mostCurrent._d = new pressbacktoexit();
mostCurrent._cmd_openapp = new ButtonWrapper();
mostCurrent._lbl_titleapp = new LabelWrapper();
mostCurrent._pnl_currentdown = new PanelWrapper();
mostCurrent._lbl_filenamesize = new LabelWrapper();
mostCurrent._lbl_status_convert = new LabelWrapper();
mostCurrent._btn_convert = new ButtonWrapper();
mostCurrent._numberprogressbar1 = new NumberProgressBarWrapper();
mostCurrent._lblqualityimage = new LabelWrapper();
mostCurrent._skquality = new SeekBarWrapper();
mostCurrent._cmd_gotoconvert = new ButtonWrapper();
mostCurrent._img_logo_app_loading = new ImageViewWrapper();
return "";
}
/**
 * Only the error body is logged; reason, status code and task id are ignored.
 */
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32097153",_response.getErrorResponse(),0);
return "";
}
public static void  _hien_thi_downloaded_files() throws Exception{
// Returns as soon as the resumable sub first pauses or ends, not when the file list is complete.
new ResumableSub_hien_thi_downloaded_files(null).resume(processBA, null);
}
public static String  _hopthoai_moads() throws Exception{
colordialogwrapper _dialogmmm = null;
_dialogmmm = new colordialogwrapper();
// The event prefix "promptads" decides which handler receives the button choice. The other
// dialogs' prefixes, including "promtprivacy" as spelled, must match their handlers the same way.
_dialogmmm.Initialize(mostCurrent.activityBA,"promptads");
_dialogmmm.setAnimationEnable(anywheresoftware.b4a.keywords.Common.False);
_dialogmmm.setContentText("My app is free so a little ads will help me more, thank you");
_dialogmmm.setTitle("View interesting ads");
_dialogmmm.Show("Yes","Cancel");
return "";
}
public static String  _hopthoai_mofamilyads() throws Exception{
colordialogwrapper _dialogmmm = null;
_dialogmmm = new colordialogwrapper();
_dialogmmm.Initialize(mostCurrent.activityBA,"promptmoreapps");
_dialogmmm.setAnimationEnable(anywheresoftware.b4a.keywords.Common.False);
_dialogmmm.setContentText("View can find more our interesting apps from Store");
_dialogmmm.setTitle("More apps");
_dialogmmm.Show("Yes","Cancel");
return "";
}
public static String  _hopthoai_privacy() throws Exception{
colordialogwrapper _dialogmmm = null;
_dialogmmm = new colordialogwrapper();
_dialogmmm.Initialize(mostCurrent.activityBA,"promtprivacy");
_dialogmmm.setAnimationEnable(anywheresoftware.b4a.keywords.Common.False);
_dialogmmm.setContentText("Do you want to read more privacy policy");
_dialogmmm.setTitle("Privacy Policy");
_dialogmmm.Show("Yes","Cancel");
return "";
}
public static String  _hopthoai_thongtinodia() throws Exception{
long _total1 = 0L;
long _free = 0L;
promptdialogwrapper _dialogwithedit = null;
// The "busySpace" value is stored in _free. The second line of the text shows it first, then
// totalSpace formatted with the "/" argument.
_total1 = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("totalSpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_free = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("busySpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_dialogwithedit = new promptdialogwrapper();
_dialogwithedit.Initialize(mostCurrent.activityBA,"promptodia");
_dialogwithedit.setDialogType(_dialogwithedit.getDIALOG_TYPE_INFO());
// The title shows the numeric version code, not the version name.
_dialogwithedit.setTitle(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" - Ver "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_dialogwithedit.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_dialogwithedit.setContentText("Phone/"+_folderapp+anywheresoftware.b4a.keywords.Common.CRLF+_returnformatted(_free,"")+_returnformatted(_total1,"/"));
_dialogwithedit.Show("OK","");
return "";
}
public static String  _iad_adclosed() throws Exception{
// The flag is cleared on every interstitial close, and the next interstitial is requested at once.
// A load error is stored as the last exception instead of being thrown.
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try { mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
public static String  _iad_ready(boolean _success) throws Exception{
if (_success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("33801090","iad is ready.",0);
 }else {
// On failure the reason is only logged; no retry is made here.
anywheresoftware.b4a.keywords.Common.LogImpl("33801093","Failed to load full screen ad: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _init_image_loader() throws Exception{
CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _loadingimage = null;
CanvasWrapper.BitmapWrapper _bw1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _noimage = null;
CanvasWrapper.BitmapWrapper _bw2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _failedimage = null;
// The toast helper is initialized here as well, so it depends on this method having run.
mostCurrent._tt.Initialize(processBA);
_bw = new CanvasWrapper.BitmapWrapper();
_loadingimage = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loadingimage.png");
_loadingimage.Initialize((android.graphics.Bitmap)(_bw.getObject()));
_bw1 = new CanvasWrapper.BitmapWrapper();
_noimage = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bw1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.png");
_noimage.Initialize((android.graphics.Bitmap)(_bw1.getObject()));
_bw2 = new CanvasWrapper.BitmapWrapper();
_failedimage = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The failed-image placeholder reuses noimage.png, so a failed load looks the same as an empty
// URI.
_bw2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.png");
_failedimage.Initialize((android.graphics.Bitmap)(_bw2.getObject()));
mostCurrent._iloptions.Initialize(processBA);
// RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, halving bitmap memory but dropping
// alpha. Memory and disk caching are both on, with no load delay.
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).RoundedBitmapDisplayer((int) (2),(int) (2)).showImageForEmptyUri((android.graphics.drawable.Drawable)(_noimage.getObject())).showImageOnLoading((android.graphics.drawable.Drawable)(_loadingimage.getObject())).showImageOnFail((android.graphics.drawable.Drawable)(_failedimage.getObject()));
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
mostCurrent._iloptions_circle.Initialize(processBA);
mostCurrent._iloptions_circle.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).CircleBitmapDisplayer((int) (0),(float) (1)).showImageForEmptyUri((android.graphics.drawable.Drawable)(_noimage.getObject())).showImageOnLoading((android.graphics.drawable.Drawable)(_loadingimage.getObject())).showImageOnFail((android.graphics.drawable.Drawable)(_failedimage.getObject()));
// Both loaders raise events under the same "uil" prefix, so the same handlers receive events for
// rounded and circular images.
mostCurrent._il_circle.Initialize(processBA,"uil",mostCurrent._iloptions_circle.build());
return "";
}
public static Common.ResumableSubWrapper _ion_event(String _method,Object[] _args) throws Exception{
// The wrapper lets a caller wait for the sub to complete. It is returned as soon as the sub first
// pauses.
ResumableSub_ion_Event rsub = new ResumableSub_ion_Event(null,_method,_args);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Handles the online config: line 0 dev link, 9 upload server, 10 download server,
// 1..3 forced update, 4..6 promoted app
public static String  _jobdone(httpjob _job) throws Exception{
// Failed jobs, and jobs with any other name, fall through and return an empty string.
if (_job._success /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
// The body needs at least 11 lines. With fewer, the first missing index throws and the catch below
// stores it as the last exception. Fields assigned before that keep their new values.
try { if ((_job._jobname /*String*/ ).equals("fetch_data_online")) { 
// Each field re-splits the whole body on CR LF. A body with LF-only line endings yields one
// element, so index 9 throws and only _link_dev_app gets set.
_link_dev_app = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (0)];
_linkuploadsrv = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (9)];
_linkdownloadsrv = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (10)];
if ((anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (1)]).equals("1")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (3)]),BA.ObjectToCharSequence("Update new version"),mostCurrent.activityBA);
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (2)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent.getObject());
mostCurrent._activity.Finish();
// "true" is returned only on the two paths that open a link and finish the activity. Every other
// path returns an empty string.
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if ((anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (4)]).equals("1")) { 
// The promoted app opens only on a positive answer; Cancel leaves the activity running.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (5)]),BA.ObjectToCharSequence("New Interesred Apps"),"OK","Cancel","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (6)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent.getObject());
mostCurrent._activity.Finish();
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 }}
;
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
 };
 };
return "";
}
public static void  _khoitaotoanbo() throws Exception{
new ResumableSub_KhoiTaoToanBo(null).resume(processBA, null);
}
public static String  _lblfakeads_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31966081","Da cick ads",0);
_hopthoai_moads();
return "";
}
public static String  _navigation1_onnavigationitemclick(int _itemid) throws Exception{
// Id 0 shows the download panel and id 1 the album; any other id changes nothing.
if (_itemid==0) { 
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_itemid==1) { 
// The progress dialog opens before the album loads, and this method never hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading files..."));
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hien_thi_downloaded_files();
 };
return "";
}
public static String  _nhatduocfile(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("3393217","co the lay thang luon o day",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3393218",_folder+"/"+_filename,0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("folder"),(Object)(_folder));
_m.Put((Object)("filename"),(Object)(_filename));
// The folder and file name reach the convert step through the convert button's tag, which each
// pick overwrites.
mostCurrent._btn_convert.setTag(_m.getObject());
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_m1.Put((Object)("folder"),(Object)(_folder));
_m1.Put((Object)("filename"),(Object)(_filename));
mostCurrent._pnl_currentdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_downloadmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(_filename));
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _openad_failedtoreceivead(String _reason) throws Exception{
// The loading dialog is closed only when it is visible. Any error is stored as the last exception
// instead of being thrown.
try { if (mostCurrent._dialogloading._getvisible /*boolean*/ ()) { 
mostCurrent._dialogloading._close /*String*/ ((int) (0));};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
public static void  _openad_receivead() throws Exception{
new ResumableSub_OpenAd_ReceiveAd(null).resume(processBA, null);
}
public static boolean  _popupmenu_menuitemclick(int _itemid) throws Exception{
// Ids 0, 2, 3, 4, 5, 7, 8 and 9 each trigger one action. Every path returns False, including the
// early return for id 3.
if (_itemid==9) { 
anywheresoftware.b4a.keywords.Common.LogImpl("31703938","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"Report DCMA for app : "+B4AApplication.getLabelName(),"Report DCMA for app ");
 };
if (_itemid==0) { 
// The download tab is selected before a new conversion starts, so the user sees the panel the new
// file goes to.
mostCurrent._navigation1.selectTab(0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to convert new file...."),anywheresoftware.b4a.keywords.Common.True);
_batdauchuyenfilemoi();
 };
if (_itemid==2) { 
_sharemessage(B4AApplication.getLabelName()+" is a very good app! You can download here : https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName(),"choose");
 };
if (_itemid==3) { 
_xin5sao();
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_itemid==4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("31703961","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"About app : "+B4AApplication.getLabelName(),"Some things need improve: ");
 };
if (_itemid==5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("31703965","Mo web privacy",0);
_hopthoai_privacy();
 };
if (_itemid==7) { 
anywheresoftware.b4a.keywords.Common.LogImpl("31703970","Intent dev apps",0);
_hopthoai_mofamilyads();
 };
if (_itemid==8) { 
_hopthoai_thongtinodia();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static boolean  _popupmenu2_menuitemclick(int _itemid) throws Exception{
// The list view's tag holds the selected file name. Only id 6 prefixes it with starter._thumucluu;
// ids 3 and 4 pass it as stored.
String _s = BA.ObjectToString(mostCurrent._xclv._asview().getTag());
anywheresoftware.b4a.keywords.Common.LogImpl("31572867",BA.NumberToString(_itemid),0);
if (_itemid==6) { 
_s = File.Combine(starter._thumucluu,_s);
// The combined path is split back into folder and name for OpenInput. The file is saved under the
// same name with a generic binary MIME type.
_saveas(File.OpenInput(_getpath(_s),_getfilename(_s)),"application/octet-stream",_getfilename(_s));
 };
if (_itemid==3) { 
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.True,_s,mostCurrent._fm._travemimetype(_s));
 };
if (_itemid==4) { 
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.False,_s,mostCurrent._fm._travemimetype(_s));
 };
if (_itemid==5) { 
AlertDialogBuilder _builder = new AlertDialogBuilder();
// The "AlertDialog" prefix routes the Yes/No answer to its event handler; this method deletes
// nothing itself. The icon color -65536 is 0xFFFF0000, opaque red in ARGB.
_builder.Initialize(mostCurrent.activityBA,"AlertDialog");
// red trash icon from the FontAwesome glyph
_builder.setCancelable(anywheresoftware.b4a.keywords.Common.True).setNegativeButton(BA.ObjectToCharSequence("No")).setPositiveButton(BA.ObjectToCharSequence("Yes")).setIcon2(_fontawesometobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61736)),(float) (30),(int) (-65536)).getObject()).setTitle(BA.ObjectToCharSequence("Delete?")).setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
}
