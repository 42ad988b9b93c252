/*
 * The first service of the process. It creates the shared process BA, raises service_create, then
 * releases the layouts and services queued until it existed. Its create routine sets up the
 * results folder kept in _thumucluu, which clsfile reads. _setheader copies the stored token onto
 * a job's request. The static fields are process-wide and outlive the service instance.
 */
package belritor.wordtojpg.converter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;

public class starter extends  Service{
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA may already exist if another component of the process was created first; it is
        // built and the globals are run only once.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "belritor.wordtojpg.converter", "belritor.wordtojpg.converter.starter");
            main_2.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // Unlike downloadservice, the create event is raised here without a check, since this is
        // the service the others wait for.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        // the starter has run its create: the queued first layouts and services may go on
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (starter) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    	}
		return Service.START_NOT_STICKY;
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
    }
@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
/**
 * Absolute path of the results folder, empty until _service_create runs.
 */
public static String _thumucluu = "";
/**
 * Sent as the X-CSRF-Token header by _setheader; empty until something stores a token.
 */
public static String _current_csrf_token = "";
public static String  _decryptstringads(String _s) throws Exception{
// The encoded strings stay encoded: the argument is returned as it is.
return _s;
}
public static String  _process_globals() throws Exception{
_thumucluu = "";
_current_csrf_token = "";
return "";
}
public static String  _service_create() throws Exception{
String _dir = "";
// results folder: app storage from Android 10 on, the external root below
if (Phone.getSdkVersion()>=29) { 
_dir = File.getDirInternal();
 }else {
_dir = File.getDirRootExternal();
 };
// The path is recorded as the chosen storage folder joined with main_2._folderapp, and that folder
// is then created.
_thumucluu = File.Combine(_dir,main_2._folderapp);
File.MakeDir(_dir,main_2._folderapp);
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _setheader(belritor.wordtojpg.converter.httpjob _j) throws Exception{
// Call after the job's request is built and before its submit runs, since _submitjob executes _req
// as it stands then.
_j._getrequest().SetHeader("X-CSRF-Token",_current_csrf_token);
return "";
}
}
