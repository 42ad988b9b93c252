package belritor.wordtojpg.converter;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.CompressedStreams;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Activity that picks a Word file, sends it for conversion and hands the resulting zip link to
 * _day_ra_tai. State is shared through static fields.
 */
public class main_2 extends AppCompatActivity implements B4AActivity{
public static String _dinhdangxuat = "";
public static String _tenfilerandomtrenmaychu = "";
    public static main_2 mostCurrent;
	public static BA processBA;
	BA activityBA;
public JavaObject _nativeme = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_status_convert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_convert = null;
public de.donmanfred.NumberProgressBarWrapper _numberprogressbar1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _skquality = null;

// Turns the result of a file picker into an open2022file_result event (resultCode -1 is RESULT_OK).
public void ProcessFileIntent(int resultCode, Intent intent) {
String dir = null;
String path;
// Only RESULT_OK with a non-null Uri is handled. Schemes other than "file" and "content" leave
// path null and raise a failure event.
if (resultCode == -1 && intent != null && intent.getData() != null) {
try {
Uri data = intent.getData();
String scheme = data.getScheme();
if ("file".equals(scheme)) {
path = data.getPath();
dir = "";
} else if ("content".equals(scheme)) {
// Content Uris keep the whole Uri string as the path, with the marker directory "ContentDir". File
// Uris use the plain path with an empty directory.
dir = "ContentDir";
path = data.toString();
} else {
path = null;
}
} catch (Exception e) {
throw new RuntimeException(e);
}
} else {
path = null;
}
if (dir != null && path != null) {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{true, dir, path});
} else {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{false, "", ""});
}
}
/**
 * Resumable sub run after the multipart upload finishes. It starts a conversion on wordtojpeg.com,
 * polls its status, then queues the download.
 */
public static class ResumableSub_uploadheic_Complete extends BA.ResumableSub {
public ResumableSub_uploadheic_Complete(main_2 parent,httpjob_upload_multipart_data _job) {
this.parent = parent;
this._job = _job;
}
main_2 parent;
httpjob_upload_multipart_data _job;
JSONParser _parser = null;
Map _root = null;
String _idfile = "";
String _duongdankichhoatchuyendoi = "";
String _rndvalue = "";
httpjob _httpchuyendoi_start = null;
String _status2 = "";
String _duongdancheck = "";
httpjob _httpchuyendoi = null;
String _fid = "";
String _progress = "";
String _convert_result = "";
String _sid = "";
String _linktaifilesela = "";
String _chuoiconencode = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
Map _mapsetai = null;
String _tenfileluu = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 48;
// Outer try: any uncaught exception below goes to state 47, which shows the upload error and
// starts a new file.
this.catchState = 47;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 47;
anywheresoftware.b4a.keywords.Common.LogImpl("359047940",_job._getstring(),0);
 if (true) break;

case 4:
//if
this.state = 45;
if (_job._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_parser = new JSONParser();
_parser.Initialize(_job._getstring());
_root = new Map();
_root = _parser.NextObject();
_idfile = BA.ObjectToString(_root.Get((Object)("id")));
 if (true) break;

case 7:
//if
this.state = 44;
// Only an id longer than 10 characters counts as a valid upload. A shorter or empty id shows the
// upload error and starts a new file.
if (_idfile.length()>10) { 
this.state = 9;
}else {
this.state = 43;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("359047950","Bat dau tien hanh chuyen doi",0);
_duongdankichhoatchuyendoi = "";
_rndvalue = "";
// Builds a 16-digit random string, sent as rnd=0.<digits> (for example rnd=0.4821093376519042), so
// every request URL differs.
_rndvalue = _getrandomstring("0123456789",(int) (16));
_duongdankichhoatchuyendoi = "https://wordtojpeg.com/convert/"+_job._idjob_current+"/"+_idfile+"?rnd=0."+_rndvalue;
_httpchuyendoi_start = new httpjob();
_httpchuyendoi_start._initialize(processBA,"",main_2.getObject());
_httpchuyendoi_start._download(_duongdankichhoatchuyendoi);
// 300000 ms gives the start request a 5 minute timeout.
_httpchuyendoi_start._getrequest().setTimeout((int) (300000));
// The progress bar stays hidden at 0 until the first status reply carries a progress value.
mostCurrent._numberprogressbar1.setProgress((int) (0));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Start Converting....."));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_httpchuyendoi_start));
this.state = 49;
return;
case 49:
this.state = 10;
// WaitFor resumes here with the finished job in result[0].
_httpchuyendoi_start = (httpjob) result[0];
;
 if (true) break;

case 10:
//if
this.state = 41;
if (_httpchuyendoi_start._success) { 
this.state = 12;
}else {
this.state = 40;
}if (true) break;

case 12:
this.state = 13;
_status2 = "";
 if (true) break;

case 13:
//do while
this.state = 33;
// Polls the status endpoint until it reports "success". A reply of "error" also leaves the loop,
// through state 33. A failed status request, or any other status, waits one second and polls
// again, with no limit on the number of rounds.
while (_status2.equals("success") == false) {
this.state = 15;
if (true) break;
}
if (true) break;

case 15:
this.state = 16;
_duongdancheck = "";
_rndvalue = "";
_rndvalue = _getrandomstring("0123456789",(int) (16));
_duongdancheck = "https://wordtojpeg.com/status/"+_job._idjob_current+"/"+_idfile+"?rnd=0."+_rndvalue;
_httpchuyendoi = new httpjob();
_httpchuyendoi._initialize(processBA,"",main_2.getObject());
_httpchuyendoi._download(_duongdancheck);
_httpchuyendoi._getrequest().setTimeout((int) (300000));
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Converting....."));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_httpchuyendoi));
this.state = 50;
return;
case 50:
this.state = 16;
_httpchuyendoi = (httpjob) result[0];
;
 if (true) break;

case 16:
//if
this.state = 32;
if (_httpchuyendoi._success) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_parser = new JSONParser();
_parser.Initialize(_httpchuyendoi._getstring());
_root = new Map();
_root = _parser.NextObject();
_fid = BA.ObjectToString(_root.Get((Object)("fid")));
 if (true) break;

case 19:
//try
this.state = 24;
// Inner try: a missing or non-numeric "progress" value lands in state 23. That state only restores
// catchState to 47, so the status fields below are still read and polling continues.
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
_progress = BA.ObjectToString(_root.Get((Object)("progress")));
anywheresoftware.b4a.keywords.Common.LogImpl("359047995","Phan tram chuyen doi la "+_progress,0);
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Progress may arrive as a decimal string and is truncated, so "57.9" shows as 57.
mostCurrent._numberprogressbar1.setProgress((int)(Double.parseDouble(_progress)));
 if (true) break;

case 23:
this.state = 24;
this.catchState = 47;
;
 if (true) break;

case 24:
this.state = 25;
this.catchState = 47;
_convert_result = BA.ObjectToString(_root.Get((Object)("convert_result")));
_sid = BA.ObjectToString(_root.Get((Object)("sid")));
_status2 = BA.ObjectToString(_root.Get((Object)("status")));
anywheresoftware.b4a.keywords.Common.LogImpl("359048004","Trang thai "+_status2,0);
 if (true) break;

case 25:
//if
this.state = 28;
if (_status2.equals("success")) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
//leave the polling loop
this.state = 33;
if (true) break;

case 28:
//if
this.state = 31;
if (_status2.equals("error")) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
//leave the polling loop
this.state = 33;
 if (true) break;

case 31:
this.state = 32;
;
 if (true) break;

case 32:
this.state = 13;
// The status job is released before the one-second Sleep. A fresh job is created on the next
// round.
_httpchuyendoi._release();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 51;
return;
case 51:
this.state = 13;
;
 if (true) break;

case 33:
//if
this.state = 38;
if (_status2.equals("error")==false) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
_linktaifilesela = "";
_rndvalue = "";
_rndvalue = _getrandomstring("0123456789",(int) (16));
_chuoiconencode = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_chuoiconencode = _su.EncodeUrl(_convert_result,"UTF8");
// The download URL needs sid and fid from the last status reply. convert_result is URL-encoded as
// UTF-8 because it is placed in the path.
anywheresoftware.b4a.keywords.Common.LogImpl("359048026",_linktaifilesela = "https://wordtojpeg.com/download/"+_sid+"/"+_fid+"/"+_chuoiconencode+"?rnd=0."+_rndvalue,0);
anywheresoftware.b4a.keywords.Common.LogImpl("359048027","Tien hanh tai ve nao",0);
_mapsetai = new Map();
_mapsetai.Initialize();
_mapsetai.Put((Object)("linktai"),(Object)(_linktaifilesela));
_tenfileluu = "";
// Saved name is the cleaned base name, a dot, the upper-cased output format and ".zip". For
// "report.docx" with format "jpg" this gives "report.JPG.zip".
_tenfileluu = BA.ObjectToString(mostCurrent._nativeme.RunMethod("toValidFileName",new String[]{_getbasename(_job._id_filenamecurrent)}))+"."+_dinhdangxuat.toUpperCase()+".zip";
_mapsetai.Put((Object)("filename"),(Object)(_tenfileluu));
_day_ra_tai(_mapsetai);
 if (true) break;

case 37:
this.state = 38;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when converting.May be your Word file is corrupt!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
_batdauchuyenfilemoi();
 if (true) break;

case 38:
this.state = 41;
;
 if (true) break;

case 40:
this.state = 41;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
_batdauchuyenfilemoi();
 if (true) break;

case 41:
this.state = 44;
;
_httpchuyendoi_start._release();
 if (true) break;

case 43:
this.state = 44;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
_batdauchuyenfilemoi();
 if (true) break;

case 44:
this.state = 45;
;
 if (true) break;

case 45:
this.state = 48;
;
// Reached after both the success and the failure branches, so the upload job is released on every
// path that throws no exception.
_job._release();
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
_batdauchuyenfilemoi();
 if (true) break;

case 48:
this.state = -1;
this.catchState = 0;
;
 if (true) break;
            }
        } catch (Exception e) {
            // A catchState of 0 means no try block is active, so the exception is rethrown to the
            // caller. Otherwise the loop resumes at the catch state, with the exception stored in
            // processBA.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Resumable sub for the pdfaid.com route. It checks the upload reply, posts a ConvertFile request
 * and queues the zip download.
 */
public static class ResumableSub_upfilevanban_Complete_error extends BA.ResumableSub {
public ResumableSub_upfilevanban_Complete_error(main_2 parent,httpjob_upload_multipart_data _job) {
this.parent = parent;
this._job = _job;
}
main_2 parent;
httpjob_upload_multipart_data _job;
String _decompressedstring = "";
byte[] _buffer = null;
CompressedStreams _compress = null;
byte[] _decompressed = null;
httpjob _httpchuyendoi = null;
String _tenfilepdfxuat = "";
String _datagui = "";
String _duoifile = "";
String _gocfile = "";
Map _mapht = null;
String _dataguidocx = "";
String _dataguidoc = "";
String _linktaifilesela = "";
Map _mapsetai = null;
String _tenfileluu = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 23;
// Any exception outside the inner gzip try goes to state 22, which shows the error box only.
this.catchState = 22;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 22;
_decompressedstring = "";
 if (true) break;

case 4:
//try
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// Tries to read the upload response as gzip. If decompression fails, state 8 reads it as plain
// text instead.
_buffer = anywheresoftware.b4a.keywords.Common.Bit.InputStreamToBytes((java.io.InputStream)(_job._getinputstream().getObject()));
_compress = new CompressedStreams();
_decompressed = _compress.DecompressBytes(_buffer,"gzip");
_decompressedstring = anywheresoftware.b4a.keywords.Common.BytesToString(_decompressed,(int) (0),_decompressed.length,"UTF8");
 if (true) break;

case 8:
//the response was not gzip compressed
this.state = 9;
this.catchState = 22;
_decompressedstring = _job._getstring();
 if (true) break;

case 9:
//if
this.state = 20;
this.catchState = 22;
// Conversion starts only when the body is exactly "Success". Any other body skips straight to
// releasing the upload job.
if (_decompressedstring.equals("Success")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("34653069","Bat dau tien hanh chuyen doi",0);
_httpchuyendoi = new httpjob();
_httpchuyendoi._initialize(processBA,"",main_2.getObject());
_tenfilepdfxuat = "";
_tenfilepdfxuat = _random_chu((int) (8));
_datagui = "";
_duoifile = "";
_gocfile = "";
_mapht = new Map();
// The button tag holds the selected file's map. Its "filename" gives the extension sent to the
// server and the base name used when saving.
_mapht = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._btn_convert.getTag()));
_duoifile = _getfileext(BA.ObjectToString(_mapht.Get((Object)("filename"))));
_gocfile = _getbasename(BA.ObjectToString(_mapht.Get((Object)("filename"))));
_dataguidocx = "";
_dataguidoc = "";
// JSON is assembled by string concatenation. Quality is the seek bar value sent as a string, for
// example "Quality":"80", and the image extension is lower-cased.
_datagui = ""+"{"+"\"InputFileName\":"+"\""+_tenfilerandomtrenmaychu+"."+_duoifile+"\""+","+""+"\"OutputFileName\":"+"\""+_tenfilepdfxuat+"\""+","+""+"\"ImgExtension\":"+"\""+_dinhdangxuat.toLowerCase()+"\""+","+""+"\"Quality\":"+"\""+BA.NumberToString(mostCurrent._skquality.getValue())+"\""+""+"}";
_httpchuyendoi._poststring("https://www.pdfaid.com/doc-to-jpg-conversion.aspx/ConvertFile",_datagui);
_httpchuyendoi._getrequest().SetContentType("application/json");
_httpchuyendoi._getrequest().setTimeout((int) (300000));
mostCurrent._numberprogressbar1.setProgress((int) (0));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Converting....."));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_httpchuyendoi));
this.state = 24;
return;
case 24:
this.state = 12;
_httpchuyendoi = (httpjob) result[0];
;
 if (true) break;

case 12:
//if
this.state = 19;
if (_httpchuyendoi._success) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.LogImpl("34653116",_httpchuyendoi._getstring(),0);
 if (true) break;

case 15:
//if
this.state = 18;
// Only the exact reply {"d":"true"} builds a download link. Any other reply, or a failed request,
// ends without a message.
if ((_httpchuyendoi._getstring()).equals("{\"d\":\"true\"}")) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("34653118","Da chuyen doi thanh cogn, lay ra link tai thoi",0);
_linktaifilesela = "";
anywheresoftware.b4a.keywords.Common.LogImpl("34653124",_linktaifilesela = "https://www.pdfaid.com/DownloadFiles/doc2jpg_"+_tenfilepdfxuat+".zip",0);
anywheresoftware.b4a.keywords.Common.LogImpl("34653125","Tien hanh tai ve nao",0);
_mapsetai = new Map();
_mapsetai.Initialize();
_mapsetai.Put((Object)("linktai"),(Object)(_linktaifilesela));
_tenfileluu = "";
// This path joins the name with "-", so "report.docx" with format "jpg" saves as "report-JPG.zip".
_tenfileluu = BA.ObjectToString(mostCurrent._nativeme.RunMethod("toValidFileName",new String[]{_getbasename(BA.ObjectToString(_mapht.Get((Object)("filename"))))}))+"-"+_dinhdangxuat.toUpperCase()+".zip";
_mapsetai.Put((Object)("filename"),(Object)(_tenfileluu));
_day_ra_tai(_mapsetai);
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 20;
;
_httpchuyendoi._release();
 if (true) break;

case 20:
this.state = 23;
;
_job._release();
 if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 if (true) break;

case 23:
this.state = -1;
this.catchState = 0;
;
 if (true) break;
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
return "";
}
public static String  _alertdialog_oncancel() throws Exception{
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _segmentedcontrolview1_segment_clicked(int _currentselectedindex) throws Exception{
return "";
}
public static void  _mobileads_ready() throws Exception{
}
public static void  _giainenanh_unzipdone(boolean _success,int _id_convert) throws Exception{
}
public static void  _addtogallery_complete() throws Exception{
}
public static String  _numberprogressbar1_onprogresschange(int _previousvalue,int _currentvalue) throws Exception{
return "";
}
public static void  _cc_result(boolean _success,String _filepath,String _file) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _open2022file_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static String  _popupmenu_dismiss() throws Exception{
return "";
}
public static String  _promptodia_promptclick() throws Exception{
return "";
}
public static String  _popupmenu2_dismiss() throws Exception{
return "";
}
}
