package belritor.wordtojpg.converter;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import com.maximus.id.id;
import java.lang.ref.WeakReference;
import java.util.List;

public class main_2 extends AppCompatActivity implements B4AActivity {

	public static main_2 mostCurrent;
	static boolean afterFirstLayout;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	public starter _starter = null;

	public static class ResumableSub_btn_downloadmain_Click extends BA.ResumableSub {
		public ResumableSub_btn_downloadmain_Click(main_2 parent) {
			this.parent = parent;
		}
		main_2 parent;
		Phone _ph = null;
		anywheresoftware.b4a.objects.collections.List _listfileselect = null;
		id _he = null;
		int _vitri = 0;
		Phone.ContentChooser _cc = null;
		boolean _success = false;
		String _dir = "";
		String _filename = "";
		String _tenfileluu = "";
		boolean _success2 = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		// This is a state machine. Each return after WaitFor suspends the sub, and resume
		// re-enters with the awaited event's arguments in result. The "if (true) break" lines only
		// loop to the next state.
		while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					//C0
					this.state = 1;
					_selectfile();
					return;

				case 1:
					//if
					this.state = 40;
					// SDK 29 and above picks the type first and then uses the content chooser.
					// Older versions go straight to _tienhanhchonfile.
					if (Phone.getSdkVersion() >= 29) {
						this.state = 3;
					}
					else {
						this.state = 39;
					}
					if (true)
						break;

				case 3:
					//C1
					this.state = 4;
					_listfileselect = new anywheresoftware.b4a.objects.collections.List();
					_listfileselect.Initialize();
					_listfileselect.Add((Object)("DOC File"));
					_listfileselect.Add((Object)("DOCX File"));
					_he = new id();
					_vitri = 0;
					_vitri = _he.InputList1(_listfileselect, "Select DOC or DOCX?", mostCurrent.activityBA);
					if (true)
						break;

				case 4:
					//C1
					this.state = 37;
					// _vitri 0 picks the DOC flow and 1 picks the DOCX flow. Any other value
					// leaves state 37, which ends the sub without opening a chooser.
					switch (BA.switchObjectToInt(_vitri,(int) (0),(int) (1))) {
						case 0:
							this.state = 6;
							break;
						case 1:
							this.state = 22;
							break;
					}
					if (true)
						break;

				case 6:
					//C1
					this.state = 7;
					_cc = new Phone.ContentChooser();
					_cc.Initialize("cc");
					_cc.Show(processBA,"application/msword","Choose DOC file"); 
					Common.WaitFor("cc_result", processBA, this, null);
					// Resuming in state 41 unpacks the chooser result as success, directory and
					// file name, in that order.
					this.state = 41;
					return;
				case 41:
					//C1
					this.state = 7;
					_success = (Boolean) result[0];
					_dir = (String) result[1];
					_filename = (String) result[2];
					;
					if (true)
						break;

				case 7:
					//if
					this.state = 20;
					if (_success) { 
						this.state = 9;
					}
					if (true)
						break;

				case 9:
					//C1
					this.state = 10;
					_tenfileluu = "";
					// The copy gets a 16-character generated name in the internal cache, keeping
					// the ".doc" extension. The size check and _nhatduocfile then work on that
					// copy rather than on the chooser's location.
					_tenfileluu = _generaterandomstring((int) (16)) + ".doc";
					Common.WaitFor("complete", processBA, this, (Object)(Common.File.CopyAsync(processBA, _dir,_filename,Common.File.getDirInternalCache(),_tenfileluu)));
					// The copy result arrives as result[0] when this sub resumes in state 42. Only
					// success continues to the size check.
					this.state = 42;
					return;
				case 42:
					//C1
					this.state = 10;
					_success2 = (Boolean) result[0];
					;
					Common.LogImpl("32293785","Success: "+BA.ObjectToString(_success2),0);
					if (true)
						break;

				case 10:
					//if
					this.state = 19;
					if (_success2) { 
						this.state = 12;
					}
					if (true)
						break;

				case 12:
					//C1
					this.state = 13;
					if (true)
						break;

				case 13:
					//if
					this.state = 18;
					// The limit is 100*1024*1024 = 104,857,600 bytes. It is strict, so a file of
					// exactly that size still goes to _nhatduocfile.
					if (Common.File.Size(Common.File.getDirInternalCache(),_tenfileluu)>(long)100*1024*1024) { 
						this.state = 15;
					}
					else {
						this.state = 17;
					}
					if (true)
						break;

				case 15:
					//C1
					this.state = 18;
					Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=100MB\nPlease use other file or split it to convert"),BA.ObjectToCharSequence("File is too large >100MB"),mostCurrent.activityBA);
					if (true)
						break;

				case 17:
					//C1
					this.state = 18;
					_nhatduocfile(Common.File.getDirInternalCache(),_tenfileluu);
					if (true)
						break;

				case 18:
					//C1
					this.state = 19;
					;
					if (true)
						break;

				case 19:
					//C1
					this.state = 20;
					;
					if (true)
						break;

				case 20:
					//C1
					this.state = 37;
					;
					if (true)
						break;

				case 22:
					//C1
					this.state = 23;
					_cc = new Phone.ContentChooser();
					_cc.Initialize("cc");
					_cc.Show(processBA,"application/vnd.openxmlformats-officedocument.wordprocessingml.document","Choose DOCX file"); 
					Common.WaitFor("cc_result", processBA, this, null);
					this.state = 43;
					return;
				case 43:
					//C1
					this.state = 23;
					_success = (Boolean) result[0];
					_dir = (String) result[1];
					_filename = (String) result[2];
					;
					if (true)
						break;

				case 23:
					//if
					this.state = 36;
					if (_success) { 
						this.state = 25;
					}
					if (true)
						break;

				case 25:
					//C1
					this.state = 26;
					_tenfileluu = "";
					_tenfileluu = _generaterandomstring((int) (16)) + ".docx";
					Common.WaitFor("complete", processBA, this, (Object)(Common.File.CopyAsync(processBA, _dir,_filename,Common.File.getDirInternalCache(),_tenfileluu)));
					this.state = 44;
					return;
				case 44:
					//C1
					this.state = 26;
					_success2 = (Boolean) result[0];
					;
					Common.LogImpl("32293805","Success: "+BA.ObjectToString(_success2),0);
					if (true)
						break;

				case 26:
					//if
					this.state = 35;
					if (_success2) { 
						this.state = 28;
					}
					if (true)
						break;

				case 28:
					//C1
					this.state = 29;
					if (true)
						break;

				case 29:
					//if
					this.state = 34;
					if (Common.File.Size(Common.File.getDirInternalCache(),_tenfileluu)>(long)100*1024*1024) { 
						this.state = 31;
					}
					else {
						this.state = 33;
					}
					if (true)
						break;

				case 31:
					//C1
					this.state = 34;
					Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=100MB\nPlease use other file or split it to convert"),BA.ObjectToCharSequence("File is too large >100MB"),mostCurrent.activityBA);
					if (true)
						break;

				case 33:
					//C1
					this.state = 34;
					_nhatduocfile(Common.File.getDirInternalCache(),_tenfileluu);
					if (true)
						break;

				case 34:
					//C1
					this.state = 35;
					;
					if (true)
						break;

				case 35:
					//C1
					this.state = 36;
					;
					if (true)
						break;

				case 36:
					//C1
					this.state = 37;
					;
					if (true)
						break;

				case 37:
					//C1
					this.state = 40;
					;
					if (true)
						break;

				case 39:
					//C1
					this.state = 40;
					Common.LogImpl("32293818","Chon file kieu truyen thong nhe",0);
					_tienhanhchonfile();
					if (true)
						break;

				case 40:
					//C1
					this.state = -1;
					;
					if (true)
						break;
			}
		}
	}
	}public static class ResumableSub_Active_Convert extends BA.ResumableSub {
		public ResumableSub_Active_Convert(main_2 parent,String _inputjson) {
			this.parent = parent;
			this._inputjson = _inputjson;
		}
		main_2 parent;
		String _inputjson;
		BA.IterableList group7;
		int groupLen7;
		int index7;
		JSONParser _parser = null;
		Map _jroot = null;
		Map _data = null;
		String _toformat = "";
		anywheresoftware.b4a.objects.collections.List _files = null;
		String _colfiles = "";
		String _id = "";
		httpjob _j = null;
		String _tmpstring = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			  // An exception in the try section moves to catchState and loops again. While
			  // catchState is 15, case 15 releases the job and returns "ERROR". With catchState 0,
			  // the exception is rethrown to the caller.
			  while (true) {
          try {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this, null);
				return;
			case 0:
				//C0
				_parser = new JSONParser();
				_parser.Initialize(_inputjson);
			 
			    _jroot =  new Map();
			    _jroot = _parser.NextObject();
			    _data = new Map();
			    _data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) (_jroot.Get("data")));
			    _toformat = BA.ObjectToString(_data.Get("toFormat"));
			    _files = new anywheresoftware.b4a.objects.collections.List();
			    _files = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (List) (_data.Get("files")));
			    this.state = 1;
				if (true) break;

			case 1:
				//for
				this.state = 4;
				this.group7 = _files;
				this.index7 = 0;
				this.groupLen7 = group7.getSize();
				this.state = 17;
				if (true) break;

			case 3:
				//C1
				this.state = 18;
				if (true) break;

			case 4:
				//C1
				this.state = 5;
				_id = BA.ObjectToString(_data.Get((Object)("id")));
				if (true) break;

			case 5:
				//Try
				this.state = 16;
				// catchState is set before entering the try body, so a failure while building or
				// sending the job lands in case 15.
				this.catchState = 15;
				this.state = 7;
				if (true) break;

			case 7:
				//C1
				this.state = 8;
				this.catchState = 15;
				_j = new httpjob();
				_j._initialize(processBA,"",main_2.getObject());
				_j._postmultipart("https://www.docservice.example/convert-files",Common.createMap(new Object[] {(Object)("_csrf"),(Object)(mostCurrent._starter._current_csrf_token),
                                    (Object)("toFormat"),(Object)(_toformat),(Object)("id"),(Object)(_id),(Object)("urls[]"),(Object)(_colfiles)}),(anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (List) (Common.Null)));
				// Headers are set on the job before WaitFor, and therefore before the request can
				// complete.
				mostCurrent._starter._setheader(_j);
				Common.WaitFor("jobdone", processBA, this, (Object)(_j));
				this.state = 19;
				return;
			case 19:
				//C1
				this.state = 8;
				_j = (httpjob) result[0];
				;
				if (true) break;

			case 8:
				//if
				this.state = 13;
				if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
					this.state = 10;
				}
				else {
					this.state = 12;
				}
				if (true) break;

			case 10:
				//C1
				this.state = 13;
				_tmpstring = _j._getstring();
				_j._release();
				if (true) {
					// On success, the response text is read before _release, because releasing the
					// job ends access to its data.
					Common.ReturnFromResumableSub(this,_tmpstring);
					return;}
				;
				if (true) break;

			case 12:
				//C1
				this.state = 13;
				_j._release();
				if (true) {
					// "ERROR" is the sentinel returned for both a failed request and an exception,
					// so callers must compare against it.
					Common.ReturnFromResumableSub(this,"ERROR");
					return;}
				;
				if (true) break;

			case 13:
				//C1
				this.state = 16;
				this.catchState = 0;
				;
				if (true) break;

			case 15:
				//C1
				this.state = 16;
				this.catchState = 0;
				_j._release();
				if (true) {
					Common.ReturnFromResumableSub(this,"ERROR");
					return;}
				;
				if (true) break;

			case 16:
				//C1
				this.state = -1;
				this.catchState = 0;
				;
				if (true) break;

			case 17:
				//C1
				this.state = 4;
				// When the index runs past the list size, the state stays at 4, so the request is
				// posted with the last _colfiles value.
				if (this.index7 < this.groupLen7) {
					this.state = 3;
					_colfiles = BA.ObjectToString(this.group7.Get(index7));
				}if (true) break;
			case 18:
				//C1
				this.state = 17;
				this.index7 = index7 + 1 ;
				if (true) break;
			}
          } catch (Exception e) {
              if (catchState == 0)
                  throw e;
              state = catchState;
              processBA.setLastException(e);
          }
      }
		}
	}
	private static class ResumeMessage implements Runnable {
		/**
		 * A weak reference lets a queued resume message not keep a finished activity alive.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			main_2 mc = mostCurrent;
			// Runs only if this activity is still the current one. mostCurrent is checked again
			// before raising activity_resume, in case it changed in between.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true marks the menu click as handled.
			return true;
		}
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
           		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            		// A null result or true from activity_keypress consumes the key. A false
            		// result on BACK closes the activity.
            		if (res == null || res == true) {
                		return true;
            		}
            		else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            		}
            		return false;
		}
    	
    }

static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        // Width 0 means the layout has not been measured yet, so this check polls again every 5
        // ms.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // This fixes the layout params to the first measured size before afterFirstLayout runs.
        // The afterFirstLayout flag makes that happen only once.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
