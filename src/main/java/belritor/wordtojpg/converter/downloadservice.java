/*
 * An Android service that hosts download jobs. onCreate builds the process-wide BA once, and a
 * start command runs at once or is queued until the starter service has been created.
 * _startdownload sends an hj GET job tagged with its _downloaddata. When the job reports back,
 * _jobdone reads that tag to call the requester's EventName_Complete sub with the job. All the
 * static subs share the static processBA, so they depend on a service having created it.
 */
package belritor.wordtojpg.converter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

public class downloadservice extends  Service{
    static downloadservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return downloadservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and outlives service instances, so the process globals and the sub
        // table are set up only by the first creation in the process.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "belritor.wordtojpg.converter", "belritor.wordtojpg.converter.downloadservice");
            main_2.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // When the starter is not created yet, the create event is skipped here and raised later
        // by the queued runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// A true result means the starter is ready and the runnable handled the intent; otherwise
    	// the else branch defers both create and start.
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
                    BA.LogInfo("** Service (downloadservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		// The system does not restart the service after killing it.
		return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (downloadservice) Start **");
    	// service_start is raised only if the sub table holds that entry.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
		}
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (downloadservice) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
    }
@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _jobdone(belritor.wordtojpg.converter.hj _job) throws Exception{
belritor.wordtojpg.converter.downloadservice._downloaddata _data = null;
// The tag set in _startdownload is the only link back to the requester, so a job handled here must
// carry a _downloaddata tag.
_data = (belritor.wordtojpg.converter.downloadservice._downloaddata)(_job._tag);
// For EventName "Doc", the target's Doc_Complete sub gets the finished job, with _success and
// _errormessage filled in.
Common.CallSubDelayed2(processBA,_data.Target,(String)(_data.EventName+"_Complete"),(Object)(_job));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _startdownload(belritor.wordtojpg.converter.downloadservice._downloaddata _data) throws Exception{
belritor.wordtojpg.converter.hj _j = null;
_j = new belritor.wordtojpg.converter.hj();
// The url doubles as the job name, and the service class is the target, so the job's JobDone comes
// back to _jobdone here.
_j._initialize(processBA,_data.url,getObject());
_j._tag = (Object)(_data);
_j._download(_data.url);
return "";
}
public static class _downloaddata{
/**
 * Initialize gives every field a value, Target a bare Object, so callers set url, Target and
 * EventName before _startdownload.
 */
public boolean IsInitialized;
public String url;
public Object Target;
public String EventName;
public void Initialize() {
IsInitialized = true;
url = "";
Target = new Object();
EventName = "";
}
}
}
