/*
 * Runs file uploads from an Android service. A caller passes an _upload_multipart_data record to
 * one of the start methods, which builds an httpjob_upload_multipart_data job, attaches an
 * _uploadjobtag holding that record and the file size, stores the job in _jobs under its URL, and
 * posts the file. While jobs are pending, a one-second timer and a partial wake lock stay on, and
 * each tick reports byte counts to the caller's EventName_Progress sub. _jobdone removes a
 * finished job, turns the timer and lock off once the map is empty, and delivers
 * EventName_Complete. The static _jobs, _timer1 and _pw are created in _process_globals and
 * prepared in _service_create, so both must run before any upload starts.
 */
package belritor.wordtojpg.converter;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.CountingStreams;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class upload_multipart extends  Service{
	public static class upload_multipart_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (upload_multipart) OnReceive **");
			// Forwards the broadcast to the service. The received intent is attached under
			// "b4a_internal_intent" so the start handling can see what triggered it.
			Intent in = new Intent(context, upload_multipart.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Holds the most recently created instance and is cleared in onDestroy. _endtimer and the
     * three methods that write a random name into _main go through this field, so calling them
     * while no instance is alive throws a NullPointerException.
     */
    static upload_multipart mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return upload_multipart.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so only the first onCreate in a process builds it, runs main_2's
        // process globals and loads the sub table; later instances reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "belritor.wordtojpg.converter", "belritor.wordtojpg.converter.upload_multipart");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Invokes main_2.initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked, which aborts creation of the service.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, which handleStart later searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made for every instance, while processBA is kept for the whole
        // process.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "belritor.wordtojpg.converter.upload_multipart", processBA, _service, Common.Density);
        }
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // waiting runnable in onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (upload_multipart) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback is routed through onStartCommand with zero flags and startId,
		// so both paths share one start sequence.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the starter is ready, handleStart runs through the helper and this branch is an
    	// empty statement. Otherwise the else branch queues creation and start together.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// the starter service is not ready yet: create and start once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (upload_multipart) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the process, the service is not restarted until a
		// new start request arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (upload_multipart) Start **");
    	// The start event is raised only if a service_start sub was loaded. Its parameter count
    	// decides whether a wrapped intent is passed; _service_start takes one, so the first
    	// branch is used.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
			else {
    			processBA.raiseEvent(null, "service_start");
    		}
		}
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (upload_multipart) Destroy **");
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so the
        // handler can still reach both.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public Common __c = null;
public static Timer _timer1 = null;
public static String _publicid = "";
/**
 * Pending jobs keyed by upload URL. The URL is the duplicate key, so two uploads to the same URL
 * cannot run at once.
 */
public static Map _jobs = null;
public static Phone.PhoneWakeState _pw = null;
public dateutils _dateutils = null;
public belritor.wordtojpg.converter.main_2 _main = null;
public belritor.wordtojpg.converter.downloadservice _downloadservice = null;
public belritor.wordtojpg.converter.hu2s _hu2s = null;
public belritor.wordtojpg.converter.sharelib _sharelib = null;
public belritor.wordtojpg.converter.statemanager _statemanager = null;
public belritor.wordtojpg.converter.starter _starter = null;
public belritor.wordtojpg.converter.hu2s_uploadmultipart _hu2s_uploadmultipart = null;
public belritor.wordtojpg.converter.b4xcollections _b4xcollections = null;
public belritor.wordtojpg.converter.httputils2service _httputils2service = null;
public belritor.wordtojpg.converter.xuiviewsutils _xuiviewsutils = null;
public static String  _cancelupload(String _url) throws Exception{
belritor.wordtojpg.converter.httpjob_upload_multipart_data _job = null;
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
// A URL with no pending job is logged and ignored.
if (!_jobs.ContainsKey((Object)(_url))) { 
Common.LogImpl("313041666","Ignoring cancel request.",0);
return "";
 };
_job = (belritor.wordtojpg.converter.httpjob_upload_multipart_data)(_jobs.Get((Object)(_url)));
_tag = (belritor.wordtojpg.converter.upload_multipart._uploadjobtag)(_job._tag);
// When the job's counting stream is open, it is closed. Otherwise the tag's URL is blanked. Either
// way the job stays in _jobs until _jobdone removes it.
if (_job._cin.IsInitialized()) { 
_job._cin.Close();
 }else {
_tag.Data.url /*String*/  = "";
 };
return "";
}
public static String  _endtimer() throws Exception{
// Leaves foreground state with notification id 1, then stops the timer and releases the wake lock
// taken in _starttimer.
mostCurrent._service.StopForeground((int) (1));
_timer1.setEnabled(false);
_pw.ReleasePartialLock();
return "";
}
public static String  _getfilename(String _link) throws Exception{
// Returns the text after the last '/'. With no slash, lastIndexOf gives -1 and the substring
// starts at 0, so the whole string comes back. Example: "a/b/c.docx" returns "c.docx", and "a/b/"
// returns "".
return _link.substring((int) (_link.lastIndexOf("/")+1));
}
/**
 * Builds _numchars characters, each picked from _set1 at index Rnd(0, length). For example,
 * "0123456789" with 16 gives a 16-digit string. A count of zero or less skips the loop and returns
 * "".
 */
public static String  _getrandomstring(String _set1,int _numchars) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
int _cs = 0;
char _char = '\0';
_sb = new StringBuilderWrapper();
_sb.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_numchars-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_cs = _set1.length();
_char = _set1.charAt(Common.Rnd((int) (0),_cs));
_sb.Append(BA.ObjectToString(_char));
 }
};
return _sb.ToString();
}
public static String  _jobdone(belritor.wordtojpg.converter.httpjob_upload_multipart_data _job) throws Exception{
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
// The map is keyed by URL, so this removal relies on _jobname holding that URL. Every start method
// passes the URL as the second argument of _initialize.
_jobs.Remove((Object)(_job._jobname));
_tag = (belritor.wordtojpg.converter.upload_multipart._uploadjobtag)(_job._tag);
// The timer and lock are released as soon as the last job leaves, before the completion events are
// queued.
if (_jobs.getSize()==0) { 
_endtimer();};
if (_job._success) { 
// On success, a final progress event with the byte count and total is queued before Complete, so
// the caller sees the last count first. Both are delivered later through CallSubDelayed.
Common.CallSubDelayed3(processBA,_tag.Data.Target,(String)(_tag.Data.EventName+"_Progress"),(Object)(_job._cin.getCount()),(Object)(_tag.Total));
Common.CallSubDelayed2(processBA,_tag.Data.Target,(String)(_tag.Data.EventName+"_Complete"),(Object)(_job));
 }else {
// On failure, the error is only logged and Complete is still queued with the job, so the caller
// must check the job's success flag itself.
Common.LogImpl("313172746",_job._errormessage,0);
Common.CallSubDelayed2(processBA,_tag.Data.Target,(String)(_tag.Data.EventName+"_Complete"),(Object)(_job));
 };
return "";
}
public static String  _process_globals() throws Exception{
_jobs = new Map();
_timer1 = new Timer();
_pw = new Phone.PhoneWakeState();
_publicid = "";
return "";
}
/**
 * Builds _numchars lowercase letters. Rnd(97,123) yields codes 97 to 122, which map to 'a' through
 * 'z', so 8 gives an 8-letter string. A count below 1 returns "".
 */
public static String  _random_chu(int _numchars) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
{
final int step3 = 1;
final int limit3 = _numchars;
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_sb.Append(BA.ObjectToString(Common.Chr((int) (Common.Rnd((int) (97),(int) (123))))));
 }
};
return _sb.ToString();
}
public static String  _service_create() throws Exception{
_jobs.Initialize();
// The timer ticks every 1000 ms and raises the "timer1" event, which is handled by _timer1_tick.
_timer1.Initialize(processBA,"timer1",(long) (1000));
return "";
}
/**
 * The target argument is not used. The method enables the shared timer and takes a partial wake
 * lock for the processBA context.
 */
public static String  _starttimer(Object _target) throws Exception{
_timer1.setEnabled(true);
_pw.PartialLock(processBA);
return "";
}
public static String  _startupload(belritor.wordtojpg.converter.upload_multipart._upload_multipart_data _data) throws Exception{
belritor.wordtojpg.converter.httpjob_upload_multipart_data _job = null;
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
// A second request for a URL that is already pending is logged and dropped, and no job is created.
if (_jobs.ContainsKey((Object)(_data.url /*String*/ ))) { 
Common.LogImpl("312648450","Ignoring duplicate request.",0);
return "";
 };
_job = new belritor.wordtojpg.converter.httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url /*String*/ ,getObject());
_tag = new belritor.wordtojpg.converter.upload_multipart._uploadjobtag();
_tag.Initialize();
// Total is the file's byte size at start time, and progress events report it as the denominator.
_tag.Total /*long*/  = File.Size(_data.folder /*String*/ ,_data.filename /*String*/ );
_tag.Data /*belritor.wordtojpg.converter.upload_multipart._upload_multipart_data*/  = _data;
_job._tag = (Object)(_tag);
// The job is stored before posting, so the timer and _jobdone can find it once the request is
// running.
_jobs.Put((Object)(_data.url /*String*/ ),(Object)(_job));
// Sends the file as the raw request body, with no multipart form.
_job._postfile(_data.url /*String*/ ,_data.folder /*String*/ ,_data.filename /*String*/ );
// The timer and lock are started only once; later jobs share them until _jobdone empties the map.
if (_timer1.getEnabled()==false) { 
_starttimer(_data.Target /*Object*/ );};
return "";
}
public static String  _startupload_multipart_pdf(belritor.wordtojpg.converter.upload_multipart._upload_multipart_data _data) throws Exception{
belritor.wordtojpg.converter.httpjob_upload_multipart_data _job = null;
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
belritor.wordtojpg.converter.httpjob._multipartfiledata _file = null;
String _rndnumber = "";
if (_jobs.ContainsKey((Object)(_data.url /*String*/ ))) { 
Common.LogImpl("312845058","Ignoring duplicate request.",0);
return "";
 };
_job = new belritor.wordtojpg.converter.httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url /*String*/ ,getObject());
_tag = new belritor.wordtojpg.converter.upload_multipart._uploadjobtag();
// Unlike the other start methods, this one copies the record's idjob and filename onto the job.
_job._idjob_current = _data.idjob /*String*/ ;
_job._id_filenamecurrent = _data.filename /*String*/ ;
_tag.Initialize();
_tag.Total /*long*/  = File.Size(_data.folder /*String*/ ,_data.filename /*String*/ );
_tag.Data /*belritor.wordtojpg.converter.upload_multipart._upload_multipart_data*/  = _data;
_job._tag = (Object)(_tag);
_jobs.Put((Object)(_data.url /*String*/ ),(Object)(_job));
_file = new belritor.wordtojpg.converter.httpjob._multipartfiledata();
_file.Initialize();
_file.KeyName = "file";
_file.Dir = _data.folder /*String*/ ;
_file.FileName = _data.filename /*String*/ ;
// A 16-digit random string is sent as the "rnd" form field alongside the id and name fields.
_rndnumber = _getrandomstring("0123456789",(int) (16));
// Posts a multipart body with form fields id, name and rnd, and the file under key "file".
_job._postmultipart(_data.url /*String*/ ,Common.createMap(new Object[]{(Object)("id"),(Object)(_data.idjob /*String*/ ),(Object)("name"),(Object)(_data.filename /*String*/ ),(Object)("rnd"),(Object)(_rndnumber)}),Common.ArrayToList(new Object[]{(Object)(_file)}));
// The request is changed through _getrequest after _postmultipart has built it. 600000 ms is a
// 10-minute timeout.
_job._getrequest().setTimeout((int) (600000));
_job._getrequest().SetHeader("origin","https://wordtojpeg.com");
_job._getrequest().SetHeader("referer","https://wordtojpeg.com/");
_job._getrequest().SetHeader("sec-ch-ua","\"Microsoft Edge\";v=\"93\", \" Not;A Brand\";v=\"99\", \"Chromium\";v=\"93\"");
_job._getrequest().SetHeader("sec-ch-ua-mobile","?0");
_job._getrequest().SetHeader("sec-fetch-site","same-origin");
_job._getrequest().SetHeader("sec-fetch-dest","empty");
_job._getrequest().SetHeader("sec-ch-ua-platform","\"Windows\"");
_job._getrequest().SetHeader("sec-fetch-mode","cors");
_job._getrequest().SetHeader("sec-fetch-site","same-site");
_job._getrequest().SetHeader("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Safari/537.36 Edg/93.0.961.38");
if (_timer1.getEnabled()==false) { 
_starttimer(_data.Target /*Object*/ );};
return "";
}
/**
 * Same flow as _startupload_multipart_pdf, except it records no idjob on the job. It also stores
 * an 8-letter random name in _main before posting.
 */
public static String  _startupload_multipart_pdf_(belritor.wordtojpg.converter.upload_multipart._upload_multipart_data _data) throws Exception{
belritor.wordtojpg.converter.httpjob_upload_multipart_data _job = null;
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
belritor.wordtojpg.converter.httpjob._multipartfiledata _file = null;
if (_jobs.ContainsKey((Object)(_data.url /*String*/ ))) { 
Common.LogImpl("312910594","Ignoring duplicate request.",0);
return "";
 };
_job = new belritor.wordtojpg.converter.httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url /*String*/ ,getObject());
_tag = new belritor.wordtojpg.converter.upload_multipart._uploadjobtag();
_tag.Initialize();
_tag.Total /*long*/  = File.Size(_data.folder /*String*/ ,_data.filename /*String*/ );
_tag.Data /*belritor.wordtojpg.converter.upload_multipart._upload_multipart_data*/  = _data;
_job._tag = (Object)(_tag);
_jobs.Put((Object)(_data.url /*String*/ ),(Object)(_job));
_file = new belritor.wordtojpg.converter.httpjob._multipartfiledata();
_file.Initialize();
_file.KeyName = "file";
_file.Dir = _data.folder /*String*/ ;
_file.FileName = _data.filename /*String*/ ;
mostCurrent._main._tenfilerandomtrenmaychu = _random_chu((int) (8));
// no form fields: the map wraps Null
_job._postmultipart(_data.url /*String*/ ,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null),Common.ArrayToList(new Object[]{(Object)(_file)}));
// 10000000 ms is about 2.8 hours (10,000,000 / 3,600,000).
_job._getrequest().setTimeout((int) (10000000));
_job._getrequest().SetHeader("Accept","*/*");
_job._getrequest().SetHeader("X-Requested-With","XMLHttpRequest");
_job._getrequest().SetHeader("Origin","https://word2jpg.com/");
_job._getrequest().SetHeader("Referer","https://word2jpg.com/");
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36");
if (_timer1.getEnabled()==false) { 
_starttimer(_data.Target /*Object*/ );};
return "";
}
/**
 * The body matches _startupload_multipart_pdf_ apart from the log tag: it uses the same random
 * name in _main, posts the file with no form fields, and sets the same timeout and headers.
 */
public static String  _startupload_multipart_pdf_duocnhungkhongdung(belritor.wordtojpg.converter.upload_multipart._upload_multipart_data _data) throws Exception{
belritor.wordtojpg.converter.httpjob_upload_multipart_data _job = null;
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
belritor.wordtojpg.converter.httpjob._multipartfiledata _file = null;
if (_jobs.ContainsKey((Object)(_data.url /*String*/ ))) { 
Common.LogImpl("358916866","Ignoring duplicate request.",0);
return "";
 };
_job = new belritor.wordtojpg.converter.httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url /*String*/ ,getObject());
_tag = new belritor.wordtojpg.converter.upload_multipart._uploadjobtag();
_tag.Initialize();
_tag.Total /*long*/  = File.Size(_data.folder /*String*/ ,_data.filename /*String*/ );
_tag.Data /*belritor.wordtojpg.converter.upload_multipart._upload_multipart_data*/  = _data;
_job._tag = (Object)(_tag);
_jobs.Put((Object)(_data.url /*String*/ ),(Object)(_job));
_file = new belritor.wordtojpg.converter.httpjob._multipartfiledata();
_file.Initialize();
_file.KeyName = "file";
_file.Dir = _data.folder /*String*/ ;
_file.FileName = _data.filename /*String*/ ;
mostCurrent._main._tenfilerandomtrenmaychu = _random_chu((int) (8));
// no form fields: the map wraps Null
_job._postmultipart(_data.url /*String*/ ,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null),Common.ArrayToList(new Object[]{(Object)(_file)}));
_job._getrequest().setTimeout((int) (10000000));
_job._getrequest().SetHeader("Accept","*/*");
_job._getrequest().SetHeader("X-Requested-With","XMLHttpRequest");
_job._getrequest().SetHeader("Origin","https://word2jpg.com/");
_job._getrequest().SetHeader("Referer","https://word2jpg.com/");
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36");
if (_timer1.getEnabled()==false) { 
_starttimer(_data.Target /*Object*/ );};
return "";
}
/**
 * Follows the same job setup as the other multipart starts, but sends form fields that describe a
 * single chunk.
 */
public static String  _startupload_multipart_pdf_error(belritor.wordtojpg.converter.upload_multipart._upload_multipart_data _data) throws Exception{
belritor.wordtojpg.converter.httpjob_upload_multipart_data _job = null;
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
belritor.wordtojpg.converter.httpjob._multipartfiledata _file = null;
if (_jobs.ContainsKey((Object)(_data.url /*String*/ ))) { 
Common.LogImpl("312976130","Ignoring duplicate request.",0);
return "";
 };
_job = new belritor.wordtojpg.converter.httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url /*String*/ ,getObject());
_tag = new belritor.wordtojpg.converter.upload_multipart._uploadjobtag();
_tag.Initialize();
_tag.Total /*long*/  = File.Size(_data.folder /*String*/ ,_data.filename /*String*/ );
_tag.Data /*belritor.wordtojpg.converter.upload_multipart._upload_multipart_data*/  = _data;
_job._tag = (Object)(_tag);
_jobs.Put((Object)(_data.url /*String*/ ),(Object)(_job));
_file = new belritor.wordtojpg.converter.httpjob._multipartfiledata();
_file.Initialize();
_file.KeyName = "file";
_file.Dir = _data.folder /*String*/ ;
_file.FileName = _data.filename /*String*/ ;
mostCurrent._main._tenfilerandomtrenmaychu = _random_chu((int) (8));
// The fields mark one chunk of one (chunk 0, chunks 1). Random reuses the 8-letter name just
// stored in _main, so the form value and _main hold the same text.
_job._postmultipart(_data.url /*String*/ ,Common.createMap(new Object[]{(Object)("name"),(Object)(_file.FileName),(Object)("chunk"),(Object)(0),(Object)("chunks"),(Object)(1),(Object)("Random"),(Object)(mostCurrent._main._tenfilerandomtrenmaychu)}),Common.ArrayToList(new Object[]{(Object)(_file)}));
_job._getrequest().setTimeout((int) (10000000));
_job._getrequest().SetHeader("Accept","*/*");
_job._getrequest().SetHeader("Accept-Encoding","gzip, deflate");
_job._getrequest().SetHeader("Accept-Encoding","gzip, deflate");
_job._getrequest().SetHeader("Host","www.pdfaid.com");
_job._getrequest().SetHeader("Origin","https://www.pdfaid.com");
_job._getrequest().SetHeader("Referer","https://www.pdfaid.com/ppt-To-pdf-conversion.aspx");
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36");
if (_timer1.getEnabled()==false) { 
_starttimer(_data.Target /*Object*/ );};
return "";
}
/**
 * Runs each second while enabled. Only jobs whose counting stream is initialized report progress;
 * the rest are skipped until their stream opens.
 */
public static String  _timer1_tick() throws Exception{
belritor.wordtojpg.converter.httpjob_upload_multipart_data _job = null;
BA.IterableList group2;
int index2;
int groupLen2;
belritor.wordtojpg.converter.upload_multipart._uploadjobtag _tag = null;
group2 = _jobs.Values();
groupLen2 = group2.getSize();
for (index2 = 0; index2 < groupLen2; index2++) {
_job = (belritor.wordtojpg.converter.httpjob_upload_multipart_data)(group2.Get(index2));
_tag = (belritor.wordtojpg.converter.upload_multipart._uploadjobtag)(_job._tag);
if (_job._cin.IsInitialized()) { 
Common.LogImpl("313107203",BA.NumberToString(_job._cin.getCount()),0);
// Logs the count, then calls EventName_Progress on the target directly with the bytes counted so
// far and the tag's Total, unlike the delayed calls in _jobdone.
Common.CallSubNew3(processBA,_tag.Data.Target,(String)(_tag.Data.EventName+"_Progress"),(Object)(_job._cin.getCount()),(Object)(_tag.Total));
 };
}
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Per-job state reached through the job's _tag. Start methods replace Data with the caller's
 * record and set Total to the file size; after Initialize alone, Total is 0.
 */
public static class _uploadjobtag{
public boolean IsInitialized;
public _upload_multipart_data Data;
public CountingStreams.CountingOutput CountingStream;
public long Total;
public void Initialize() {
IsInitialized = true;
Data = new _upload_multipart_data();
CountingStream = new CountingStreams.CountingOutput();
Total = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Caller-filled upload request. url is also the _jobs key, folder and filename locate the file to
 * send, and Target with EventName selects the EventName_Progress and EventName_Complete subs.
 * Initialize resets all strings to "" and Target to a new Object.
 */
public static class _upload_multipart_data{
public boolean IsInitialized;
public String outputformat;
public String idjob;
public String idfile;
public String url;
public String folder;
public String filename;
public Object Target;
public String EventName;
public void Initialize() {
IsInitialized = true;
outputformat = "";
idjob = "";
idfile = "";
url = "";
folder = "";
filename = "";
Target = new Object();
EventName = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
