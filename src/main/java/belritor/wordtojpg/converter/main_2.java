/*
 * Drives the app's main screen: the user picks a DOC or DOCX file, it is uploaded to a conversion
 * server, the server is polled until it reports a result, and the resulting zip of page images is
 * downloaded, unzipped and listed. Android lifecycle callbacks at the top forward into processBA,
 * which raises the event subs defined further down (activity_create, activity_resume, key, menu
 * and permission events). mostCurrent holds the instance last created or resumed and is cleared on
 * pause; the static subs reach views only through it. Long flows run as ResumableSub state
 * machines that return at each WaitFor or Sleep and are resumed with the awaited result, and they
 * pass data through those results and through view tags: _btn_convert holds the picked file,
 * _pnl_currentdown the download, and the list view the row whose menu is open. Public methods such
 * as totalSpace, toValidFileName, ProcessFileIntent and intnt are called by name through the
 * _nativeme JavaObject.
 */
package belritor.wordtojpg.converter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.CompressedStreams;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;
import com.linkedin.urls.Url;
import com.linkedin.urls.detection.UrlDetector;
import com.linkedin.urls.detection.UrlDetectorOptions;
import com.maximus.id.id;
import com.rootsoft.rspopupmenu.RSPopupMenu;
import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.BottomNavigationItemWrapper;
import de.donmanfred.BottomNavigationViewWrapper;
import de.donmanfred.NumberProgressBarWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;
import flm.b4a.archiver.ArchiverForB4A;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import smm.smmcolordialogwrapper.colordialogwrapper;
import smm.smmpromptdialogwrapper.promptdialogwrapper;

import tastytoastwrapper.tastytoastWrapper;

public class main_2 extends AppCompatActivity implements B4AActivity {

	/**
	 * Posted from onResume so that activity_resume runs on a later message rather than inside the
	 * lifecycle callback. The weak reference keeps a finished activity from being held by a queued
	 * message, and run does nothing unless that same instance is still mostCurrent when the
	 * message is handled.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			main_2 mostCurrent = main_2.mostCurrent;
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			main_2.processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			// mostCurrent is compared again just before the event is raised, so activity_resume
			// goes only to an instance that is still current at that moment.
			if (mostCurrent != main_2.mostCurrent)
				return;
			main_2.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
		}
	}

	/**
	 * Raises activity_keypress either at once through runDirectly or later as a posted Runnable,
	 * using the key code stored in kc. onKeyDown uses the posted form only for Back on API 18 and
	 * above; every other key is raised synchronously.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean) main_2.processBA.raiseEvent2(main_2.this._activity, false, "activity_keypress", false,
					keyCode);
			// A null result counts as handled. Only an explicit false lets Back finish the
			// activity, or lets another key fall through to the system by returning false.
			if (handled != null && !handled) {
				// back key not consumed by the app: close the activity
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					main_2.this.finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

	/**
	 * Each menu entry gets its own listener holding the lower-cased event name, so a click raises
	 * <eventName>_click with the item's title as the sender. Returning true marks the click as
	 * consumed so the default menu handling does not run.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			main_2.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It stops as soon as the static
	 * afterFirstLayout flag is set, or when no instance is current because the activity was paused
	 * before it was measured.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (main_2.afterFirstLayout) {
				return;
			}
			if (main_2.mostCurrent == null) {
				return;
			}
			// poll until the layout has been measured
			if (main_2.mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// The measured height and width are copied into the layout params before
			// afterFirstLayout lets the event subs build views on this layout.
			main_2.mostCurrent.layout.getLayoutParams().height = main_2.mostCurrent.layout.getHeight();
			main_2.mostCurrent.layout.getLayoutParams().width = main_2.mostCurrent.layout.getWidth();
			main_2.afterFirstLayout = true;
			main_2.mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * 1024 × 1024 bytes. The size limits below are multiples of it: 20 * MEGA_BYTE = 20,971,520
	 * bytes in the file dialog path and 100 * MEGA_BYTE = 104,857,600 bytes in the document picker
	 * paths.
	 */
	private static final long MEGA_BYTE = 1048576L;
	public static String _banner_code = "";
	/**
	 * Gate for the app-open ad. It is set true by _process_globals and at the end of
	 * KhoiTaoToanBo, set false whenever an interstitial is shown or closed, and read by
	 * OpenAd_ReceiveAd before showing.
	 */
	public static boolean _canshowopenads;
	/**
	 * Base name of the uploaded document, set in upfilevanban_Complete and used as the zip name
	 * when Get_Result_File finds several result files; _batdauchuyenfilemoi clears it.
	 */
	public static String _currentbasefilename = "";
	/**
	 * Output image format, "JPG" from _process_globals. It is upper-cased into the saved zip names
	 * and lower-cased into the JSON conversion request.
	 */
	public static String _dinhdangxuat = "";
	/**
	 * Folder created under the external root when the storage permission is held below SDK 29, and
	 * shown after "Phone/" in the storage info dialog.
	 */
	public static String _folderapp = "";
	public static Map _gifscache;
	public static String _inter_code = "";
	/**
	 * Holds the IOnActivityResult proxy built in _startactivityforresult while the started
	 * activity is open.
	 */
	public static JavaObject _ion;
	public static String _link_dev_app = "";
	public static String _link_privacy = "";
	public static String _linkdownloadsrv = "";
	public static String _linkuploadsrv = "";
	public static String _open_code = "";
	public static int _rowheight;
	public static RuntimePermissions _rp;
	/**
	 * Server-side input name placed in the JSON body of upfilevanban_Complete_error;
	 * _batdauchuyenfilemoi clears it.
	 */
	public static String _tenfilerandomtrenmaychu = "";
	public static String _urlconfig = "";
	public static B4XViewWrapper.XUI _xui;
	/**
	 * Reset to false in every onCreate and set by WaitForLayout once the layout is measured; once
	 * true, further polls end at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * When true, onPause still raises activity_pause but keeps processBA unpaused and leaves
	 * mostCurrent pointing at this instance.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
	public static main_2 mostCurrent;
	/**
	 * Set in onPause when the activity is not finishing, so that the next onCreate can finish this
	 * older instance. onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Process-wide event dispatcher created by the first onCreate and reused by later instances;
	 * activityBA, by contrast, is rebuilt for each instance in afterFirstLayout.
	 */
	public static BA processBA;
	/**
	 * Guards initializeProcessGlobals so the module globals are set up once per process.
	 */
	private static boolean processGlobalsRun;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	/**
	 * Items registered through addMenuItem and turned into real menu entries in
	 * onCreateOptionsMenu; it stays null until the first item is added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached answer of subExists for the key events: null means not yet checked, so the lookup
	 * happens on the first key event only.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * The view and helper fields below are null until _globals assigns new wrappers. The view
	 * wrappers are then bound to real views when activity_create loads a layout that names them.
	 */
	public b4xdialog _dialogloading = null;
	public clsadmob _ads = null;
	public clsfile _fm = null;
	public filenamegetter2022 _fileinfo2022 = null;
	public pickfile2022 _filepicknew = null;
	public AdViewWrapper _banneradfixedsize = null;
	public AdViewWrapper.InterstitialAdWrapper _iad = null;
	public upload_multipart._upload_multipart_data _upfilevanban = null;
	public materialfiledialogs _openmaterialfiledialogs = null;
	public UniversalImageLoader _il = null;
	public uilOptions _iloptions = null;
	public RSPopupMenu _popupmenu2 = null;
	public tastytoastWrapper _tt = null;
	public UniversalImageLoader _il_circle = null;
	public uilOptions _iloptions_circle = null;
	public JavaObject _nativeme = null;
	public ButtonWrapper _cmdmenu = null;
	public RSPopupMenu _popupmenu = null;
	public BottomNavigationViewWrapper _navigation1 = null;
	public PanelWrapper _pnl_album = null;
	public PanelWrapper _pnl_download = null;
	public BottomNavigationItemWrapper _item1 = null;
	public BottomNavigationItemWrapper _item2 = null;
	public PanelWrapper _pnl_bannerads = null;
	public customlistview _xclv = null;
	public ButtonWrapper _btn_downloadmain = null;
	public ImageViewWrapper _dl_img_thumb = null;
	public LabelWrapper _dl_lbl_title = null;
	public LabelWrapper _dl_lbl_des = null;
	public ButtonWrapper _dl_btn_menu = null;
	public PanelWrapper _pnl_dl_item = null;
	public pressbacktoexit _d = null;
	public ButtonWrapper _cmd_openapp = null;
	public LabelWrapper _lbl_titleapp = null;
	public PanelWrapper _pnl_currentdown = null;
	public LabelWrapper _lbl_filenamesize = null;
	public LabelWrapper _lbl_status_convert = null;
	public ButtonWrapper _btn_convert = null;
	public NumberProgressBarWrapper _numberprogressbar1 = null;
	public LabelWrapper _lblqualityimage = null;
	public SeekBarWrapper _skquality = null;
	public ButtonWrapper _cmd_gotoconvert = null;
	public ImageViewWrapper _img_logo_app_loading = null;
	public dateutils _dateutils = null;
	public downloadservice _downloadservice = null;
	public hu2s _hu2s = null;
	public sharelib _sharelib = null;
	public statemanager _statemanager = null;
	public upload_multipart _upload_multipart = null;
	public starter _starter = null;
	public hu2s_uploadmultipart _hu2s_uploadmultipart = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so that WaitForLayout and the event subs see this instance as
		// current.
		mostCurrent = this;
		// processBA is created once per process. Later instances reuse it and finish the instance
		// that previousOne still points to, so only one copy of the screen stays alive.
		if (processBA == null) {
			(processBA = new BA(getApplicationContext(), null, null, "belritor.wordtojpg.converter",
					"belritor.wordtojpg.converter.main")).loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else {
			WeakReference<Activity> previousOne = main_2.previousOne;
			if (previousOne != null) {
				Activity activity = previousOne.get();
				if (activity != null && activity != this) {
					BA.LogInfo("Killing previous instance (main).");
					activity.finish();
				}
			}
		}
		// Events stay paused until afterFirstLayout or ResumeMessage unpauses processBA.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The shared reference to the activity's BA is dropped until afterFirstLayout creates a
		// new one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		setContentView(this.layout = new BALayout(this));
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The layout poll is posted here only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	/**
	 * Builds this instance's activityBA and ActivityWrapper, runs the process globals and then the
	 * per-instance globals, and raises activity_create followed by activity_resume. It returns
	 * early when another instance became current while this layout was being measured.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, main_2.processBA, "belritor.wordtojpg.converter",
				"belritor.wordtojpg.converter.main");
		main_2.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(main_2.processBA)) {
			if (isFirst) {
				main_2.processBA.raiseEvent2(null, true, "SHELL", false);
			}
			BA processBA = main_2.processBA;
			processBA.raiseEvent2(null, true, "CREATE", true, "belritor.wordtojpg.converter.main", processBA,
					activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Order matters: the process globals (static links, _rp, _xui) must exist before _globals
		// creates the view wrappers, and both must exist before activity_create loads layouts into
		// those wrappers.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo(new StringBuilder().append("** Activity (main) Create ").append(isFirst ? "(first time)" : "")
				.append(" **").toString());
		main_2.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace the activity, so the current instance is checked
		// again before the resume step.
		if (this != mostCurrent) {
			return;
		}
		main_2.processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		main_2.processBA.raiseEvent(null, "activity_resume");
		// The reflective call rebuilds the options menu so that items added during activity_create
		// appear.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items added before the menu is created are kept here and read by onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when an activity_actionbarhomeclick sub exists; a
			// failed reflective lookup only prints its trace and menu building goes on.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu building entirely and the stored items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
			return true;
		}
		ArrayList<B4AMenuItem> menuItems = this.menuItems;
		if (menuItems == null) {
			return false;
		}
		for (B4AMenuItem item : menuItems) {
			MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null) {
				menuItem.setIcon(item.drawable);
			}
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (item.addToBar) {
						// places the item in the action bar when space allows
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, the culture processBA uses for sub names.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home button is routed to activity_actionbarhomeclick; every other item
		// falls through to the default handling.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus event is raised only when its sub exists.
		if (processBA.subExists("activity_windowfocuschanged")) {
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	}

	public static Class<?> getObject() {
		return main_2.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
			return true;
		}
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			// back key on newer APIs is handled asynchronously
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
			// Other keys, and Back below API 18, are raised synchronously; a false result from
			// runDirectly lets the system handle the key.
			if (new HandleKeyDelayed().runDirectly(keyCode)) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
			return true;
		}
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		// Any result other than an explicit false counts as handled, so the system sees the key
		// only when the sub returns false.
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// started the activity.
		setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[]{intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Nothing is paused before afterFirstLayout has created _activity, or for an instance that
		// is no longer current.
		if (_activity == null) {
			return;
		}
		if (this != mostCurrent) {
			return;
		}
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			// The user-closed flag comes from isFinishing: true when the activity is closing
			// rather than going to the background.
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		// With dontPause the instance stays current and events keep flowing.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// A paused but living instance is remembered so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<>(this);
		}
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// Before afterFirstLayout has run, activityBA is null and activity_resume is raised from
		// afterFirstLayout instead of from the posted message.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		processBA.onActivityResult(requestCode, resultCode, intent);
		processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
	}

	/**
	 * Raises the globals sub, which is _globals, so each new instance gets fresh wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// Each permission raises its own event, and grantResults must be at least as long as
			// permissions.
			Object[] args = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
		}
	}

	public static boolean isAnyActivityVisible() {
		// Or-ing with false leaves the value unchanged: true while an instance is current, false
		// after a pausing onPause has cleared mostCurrent.
		return mostCurrent != null | false;
	}

/**
 * Starts ResumableSub_Active_Convert, whose first resume runs until its first WaitFor, then
 * returns the wrapper. The caller waits on its complete event to get the reply string or "ERROR".
 */
public static Common.ResumableSubWrapper _active_convert(String _filepath) throws Exception{
ResumableSub_Active_Convert rsub = new ResumableSub_Active_Convert(null,_filepath);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Builds the whole screen on each creation. It shows the splash dialog first, loads the main
 * layout, starts the ads setup, configures the navigation tabs and progress bar, handles the
 * storage permission by SDK level and finally starts the online config download.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// splash dialog shown while the app loads
mostCurrent._dialogloading._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),mostCurrent._activity.getObject()));
// The splash panel is sized to 100% of the activity's width and height at 0,0 with a zero-length
// animation.
B4XViewWrapper _pic_uam_anh = new B4XViewWrapper();
_pic_uam_anh = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_pic_uam_anh.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pic_uam_anh.LoadLayout("xml_loading_splash",mostCurrent.activityBA);
// Works only after the splash layout has bound _img_logo_app_loading; the app icon becomes the
// splash logo.
mostCurrent._img_logo_app_loading.setBitmap(B4AApplication.getIcon().getObject());
mostCurrent._dialogloading._showcustom(_pic_uam_anh,"","","");
mostCurrent._d._initialize(processBA,"Press Back again to exit");
// Layout "1" binds the main views (navigation, panels, buttons, list, progress bar) that the lines
// below configure.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
// _khoitaotoanbo returns at its first WaitFor, so the ads and consent setup finishes later while
// this sub continues.
_khoitaotoanbo();
mostCurrent._lbl_titleapp.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
_init_image_loader();
mostCurrent._navigation1.setItemActiveColorWithoutColoredBackground(Colors.White);
mostCurrent._navigation1.setColor(Colors.White);
mostCurrent._navigation1.isColoredBackground(anywheresoftware.b4a.keywords.Common.True);
// Convert is added first and Files second; _navigation1_onnavigationitemclick treats id 0 as the
// convert panel and id 1 as the file list.
mostCurrent._item1.Initialize(processBA,"Convert",Colors.White,"downloadicon2");
mostCurrent._navigation1.addTab(mostCurrent._item1.getObject());
mostCurrent._item2.Initialize(processBA,"Files",Colors.White,"albumicon2");
mostCurrent._navigation1.addTab(mostCurrent._item2.getObject());
mostCurrent._navigation1.isWithText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._navigation1.setTextActiveSize((float) (23));
mostCurrent._navigation1.setTextInactiveSize((float) (18));
// _nativeme is initialized with the context here; later subs use it to call this class's public
// methods by name.
mostCurrent._nativeme.InitializeContext(processBA);
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setReachedBarHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// From SDK 29 on no storage permission is asked here. Below it, the explanation dialog is shown
// when the permission is missing, or the app folder is created once it is held.
if (Phone.getSdkVersion()>=29) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3196700","Phien ban android 10 tro len",0);
 }else {
if (_rp.Check(RuntimePermissions.PERMISSION_WRITE_EXTERNAL_STORAGE)==anywheresoftware.b4a.keywords.Common.False) { 
_dialog_request_permission();
 }else {
File.MakeDir(File.getDirRootExternal(),_folderapp);
anywheresoftware.b4a.keywords.Common.LogImpl("3196709","Da duoc cap quyen ?",0);
 };
 };
// The config download runs in the background and its reply is handled in _jobdone.
_fetch_data_online();
return "";
}

// Parent directory of a path, ignoring a trailing slash
public static String  _getpath(String _path) throws Exception{
if (_path.equals("/")) {
return "/";
}
int _l = _path.lastIndexOf("/");
String _trimmed = _l == _path.length() - 1 ? _path.substring(0, _l) : _path;
// Examples: "/a/b/" is trimmed to "/a/b" and gives "/a"; "/a" gives "/" because a slash at index 0
// keeps one character; a path without any slash makes substring(0, -1) throw.
int _l1 = _trimmed.lastIndexOf("/");
return _trimmed.substring(0, _l1 != 0 ? _l1 : 1);
}
// Builds a string of the given length from random characters of _chars
public static String  _getrandomstring(String _chars,int _length) throws Exception{
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
int _last = _length - 1;
// Rnd's upper bound is exclusive, so the index covers 0 to _chars.length() - 1. A length of 0 or
// less gives an empty string; a length of 4 over "01" could give "0110".
for (int _i = 0; _i <= _last; _i++) {
_sb.Append(BA.ObjectToString(_chars.charAt(anywheresoftware.b4a.keywords.Common.Rnd(0, _chars.length()))));
}
return _sb.ToString();
}
/**
 * Runs for each new activity instance, raised by initializeGlobals, and replaces every view and
 * helper wrapper with a new unbound one. The layouts loaded afterwards in activity_create bind
 * these wrappers to views; _rowheight is reset here too.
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
 * Logs only the error body of the failed response.
 */
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32097153",_response.getErrorResponse(),0);
return "";
}
/**
 * Starts the file-list resumable without waiting for it; the caller continues at once.
 */
public static void  _hien_thi_downloaded_files() throws Exception{
new ResumableSub_hien_thi_downloaded_files(null).resume(processBA, null);
}
/**
 * The event prefix "promptads" sends the button result to _promptads_click, which acts only on
 * "Yes", the first button text given to Show.
 */
public static String  _hopthoai_moads() throws Exception{
colordialogwrapper _dialogmmm = null;
_dialogmmm = new colordialogwrapper();
_dialogmmm.Initialize(mostCurrent.activityBA,"promptads");
_dialogmmm.setAnimationEnable(anywheresoftware.b4a.keywords.Common.False);
_dialogmmm.setContentText("My app is free so a little ads will help me more, thank you");
_dialogmmm.setTitle("View interesting ads");
_dialogmmm.Show("Yes","Cancel");
return "";
}
/**
 * The prefix "promptmoreapps" matches _promptmoreapps_click, which opens _link_dev_app only on
 * "Yes".
 */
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
/**
 * The prefix is spelled "promtprivacy" to match _promtprivacy_click; renaming one without the
 * other leaves the click without a handler.
 */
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
/**
 * Info dialog whose title is the app label plus the version code, e.g. "AppName - Ver 12". Its
 * text is "Phone/" + _folderapp on the first line; for example, 12,345,678,901 used and
 * 64,000,000,000 total bytes give "12.35GB/64GB" on the second.
 */
public static String  _hopthoai_thongtinodia() throws Exception{
long _total1 = 0L;
long _busy = 0L;
promptdialogwrapper _dialogwithedit = null;
// The second line of the text shows the busy space first, then
// totalSpace formatted with the "/" argument.
_total1 = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("totalSpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_busy = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("busySpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_dialogwithedit = new promptdialogwrapper();
_dialogwithedit.Initialize(mostCurrent.activityBA,"promptodia");
_dialogwithedit.setDialogType(_dialogwithedit.getDIALOG_TYPE_INFO());
_dialogwithedit.setTitle(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" - Ver "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_dialogwithedit.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_dialogwithedit.setContentText("Phone/"+_folderapp+anywheresoftware.b4a.keywords.Common.CRLF+_returnformatted(_busy,"")+_returnformatted(_total1,"/"));
_dialogwithedit.Show("OK","");
return "";
}
/**
 * After a closed interstitial the open ad stays blocked and the next interstitial starts loading
 * at once; a load error is only recorded as the last exception.
 */
public static String  _iad_adclosed() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try { mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
/**
 * Called with the interstitial load result; a failure logs the last recorded exception.
 */
public static String  _iad_ready(boolean _success) throws Exception{
if (_success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("33801090","iad is ready.",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("33801093","Failed to load full screen ad: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets up two image loaders that share the same placeholders from the assets: _il draws rounded
 * corners with radius 2 and _il_circle crops to a circle. Both use RGB565 bitmaps, memory and disk
 * caching and no delay before loading.
 */
public static String  _init_image_loader() throws Exception{
CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _loadingimage = null;
CanvasWrapper.BitmapWrapper _bw1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _noimage = null;
CanvasWrapper.BitmapWrapper _bw2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _failedimage = null;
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
// The failure placeholder reuses noimage.png, so an empty URI and a failed load look the same.
_bw2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.png");
_failedimage.Initialize((android.graphics.Bitmap)(_bw2.getObject()));
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).RoundedBitmapDisplayer((int) (2),(int) (2)).showImageForEmptyUri((android.graphics.drawable.Drawable)(_noimage.getObject())).showImageOnLoading((android.graphics.drawable.Drawable)(_loadingimage.getObject())).showImageOnFail((android.graphics.drawable.Drawable)(_failedimage.getObject()));
// The options are built before the loader is initialized with them; both loaders use the event
// name "uil".
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
mostCurrent._iloptions_circle.Initialize(processBA);
mostCurrent._iloptions_circle.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).CircleBitmapDisplayer((int) (0),(float) (1)).showImageForEmptyUri((android.graphics.drawable.Drawable)(_noimage.getObject())).showImageOnLoading((android.graphics.drawable.Drawable)(_loadingimage.getObject())).showImageOnFail((android.graphics.drawable.Drawable)(_failedimage.getObject()));
mostCurrent._il_circle.Initialize(processBA,"uil",mostCurrent._iloptions_circle.build());
return "";
}
/**
 * Event sub for the "ion" proxy from _startactivityforresult: _method is the interface method name
 * and _args holds the result code and the returned Intent.
 */
public static Common.ResumableSubWrapper _ion_event(String _method,Object[] _args) throws Exception{
ResumableSub_ion_Event rsub = new ResumableSub_ion_Event(null,_method,_args);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Handles the online config: line 0 dev link, 9 upload server, 10 download server,
// 1..3 forced update, 4..6 promoted app
public static String  _jobdone(httpjob _job) throws Exception{
// Only the config job is handled here; a failed job and jobs with other names leave this sub
// without effect.
if (_job._success /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
// The reply is split on CRLF again for every field. A reply with fewer lines throws on the index
// and the exception is only recorded, leaving any fields assigned before it in place.
try { if ((_job._jobname /*String*/ ).equals("fetch_data_online")) { 
_link_dev_app = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (0)];
_linkuploadsrv = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (9)];
_linkdownloadsrv = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (10)];
if ((anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (1)]).equals("1")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (3)]),BA.ObjectToCharSequence("Update new version"),mostCurrent.activityBA);
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (2)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent.getObject());
mostCurrent._activity.Finish();
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if ((anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring /*String*/ ())[(int) (4)]).equals("1")) { 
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
/**
 * Id 0 shows the convert panel. Id 1 opens a progress dialog that
 * ResumableSub_hien_thi_downloaded_files hides once the list is filled.
 */
public static String  _navigation1_onnavigationitemclick(int _itemid) throws Exception{
if (_itemid==0) { 
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_itemid==1) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading files..."));
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hien_thi_downloaded_files();
 };
return "";
}
/**
 * Records the chosen file and switches the convert screen to it: the folder and file name go into
 * _btn_convert's tag, the convert button appears, the pick button hides and the status label shows
 * the name. _batdauchuyenfilemoi reverses all of this.
 */
public static String  _nhatduocfile(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("3393217","co the lay thang luon o day",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3393218",_folder+"/"+_filename,0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("folder"),(Object)(_folder));
_m.Put((Object)("filename"),(Object)(_filename));
// The tag is where the pending file is kept; the upload subs and upfilevanban_Complete_error read
// it, and it stays set until _batdauchuyenfilemoi clears it.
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
/**
 * With no open ad to show, the splash dialog is closed if it is still visible; errors are only
 * recorded.
 */
public static String  _openad_failedtoreceivead(String _reason) throws Exception{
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
/**
 * Item ids come from _cmdmenu_click: 0 new file, 2 share, 3 rate, 4 feedback, 5 privacy, 7 more
 * apps, 8 storage info, 9 report. Each id is tested separately and every path returns False.
 */
public static boolean  _popupmenu_menuitemclick(int _itemid) throws Exception{
if (_itemid==9) { 
anywheresoftware.b4a.keywords.Common.LogImpl("31703938","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"Report DCMA for app : "+B4AApplication.getLabelName(),"Report DCMA for app ");
 };
if (_itemid==0) { 
// Selecting tab 0 shows the convert panel, then the screen is reset for a new file.
mostCurrent._navigation1.selectTab(0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to convert new file...."),anywheresoftware.b4a.keywords.Common.True);
_batdauchuyenfilemoi();
 };
if (_itemid==2) { 
// The target "choose" makes _sharemessage open the system chooser instead of one app.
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
/**
 * Item ids come from _dl_btn_menu_click: 3 open, 4 share, 5 delete, 6 save as. _s is the file name
 * that _dl_btn_menu_click stored in the list's tag.
 */
public static boolean  _popupmenu2_menuitemclick(int _itemid) throws Exception{
String _s = BA.ObjectToString(mostCurrent._xclv._asview().getTag());
anywheresoftware.b4a.keywords.Common.LogImpl("31572867",BA.NumberToString(_itemid),0);
if (_itemid==6) { 
// Example: with the save folder "/x/out" and the file "doc.zip", _s becomes "/x/out/doc.zip", so
// _getpath gives "/x/out" and _getfilename "doc.zip" for the input stream and the suggested name.
_s = File.Combine(starter._thumucluu,_s);
_saveas(File.OpenInput(_getpath(_s),_getfilename(_s)),"application/octet-stream",_getfilename(_s));
 };
if (_itemid==3) { 
// Open and share pass the bare file name; the first argument is True for open and False for share.
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.True,_s,mostCurrent._fm._travemimetype(_s));
 };
if (_itemid==4) { 
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.False,_s,mostCurrent._fm._travemimetype(_s));
 };
if (_itemid==5) { 
AlertDialogBuilder _builder = new AlertDialogBuilder();
// The "AlertDialog" prefix routes the Yes/No answer to its event handler; this method deletes
// nothing itself.
_builder.Initialize(mostCurrent.activityBA,"AlertDialog");
// red trash icon from the FontAwesome glyph
_builder.setCancelable(anywheresoftware.b4a.keywords.Common.True).setNegativeButton(BA.ObjectToCharSequence("No")).setPositiveButton(BA.ObjectToCharSequence("Yes")).setIcon2(_fontawesometobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61736)),(float) (30),Colors.Red).getObject()).setTitle(BA.ObjectToCharSequence("Delete?")).setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
 };
return anywheresoftware.b4a.keywords.Common.False;
}

    /**
     * Runs every module's _process_globals once per process. processGlobalsRun is set before the
     * calls, so a failure is not retried on the next creation; checked exceptions are rethrown
     * unchecked.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                dateutils._process_globals();
                _process_globals();
                downloadservice._process_globals();
                hu2s._process_globals();
                sharelib._process_globals();
                statemanager._process_globals();
                upload_multipart._process_globals();
                starter._process_globals();
                hu2s_uploadmultipart._process_globals();
                b4xcollections._process_globals();
                httputils2service._process_globals();
                xuiviewsutils._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Process-wide defaults, run once from initializeProcessGlobals. _urlconfig is not used as it
     * stands: ResumableSub_fetch_data_online passes it through starter._decryptstringads before
     * appending the config file name. The links here are replaced by _jobdone when the config
     * arrives.
     */
    public static String _process_globals() throws Exception {
        _canshowopenads = true;
        _ion = new JavaObject();
        _urlconfig = "myyux?44yzumfs3ytu4f2tsjiwn{j4xrfwyfuu8=4";
        _currentbasefilename = "";
        _linkuploadsrv = "https://sulu.cdkm.com/convert/batch3.php";
        _linkdownloadsrv = "https://sulu.cdkm.com/convert/file/";
        _dinhdangxuat = "JPG";
        _tenfilerandomtrenmaychu = "";
        _xui = new B4XViewWrapper.XUI();
        _link_privacy = "https://privacy.example/policy";
        _link_dev_app = "";
        _gifscache = new Map();
        _folderapp = "WORD2JPG-Converter";
        _rp = new RuntimePermissions();
        _banner_code = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
        _inter_code = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
        _open_code = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT_ID";
        return "";
    }

    /**
     * "Yes" must match the first button text given to Show in _hopthoai_moads.
     */
    public static String _promptads_click(String result) throws Exception {
        if (result.equals("Yes")) {
            Common.LogImpl("33145730", "Hien thi quang cao fukll", 0);
            _show_full_ads();
        }
        return "";
    }

    public static String _promptmoreapps_click(String result) throws Exception {
        if (result.equals("Yes")) {
            Common.LogImpl("33407875", "Intent mo cua hang", 0);
            sharelib._xemthemapps(mostCurrent.activityBA, _link_dev_app);
        }
        return "";
    }

    /**
     * Opens _link_privacy in the browser only on "Yes".
     */
    public static String _promtprivacy_click(String result) throws Exception {
        if (result.equals("Yes")) {
            Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_link_privacy));
        }
        return "";
    }

    // Builds a random string of lowercase letters a-z.
    public static String _random_chu(int length) throws Exception {
        StringBuilderWrapper builder = new StringBuilderWrapper();
        builder.Initialize();
        // Rnd(97, 123) covers character codes 97 to 122, so length 8 gives eight lower-case
        // letters such as "qzkfmwpa".
        for (int index = 1; index <= length; index++) {
            builder.Append(BA.ObjectToString(Common.Chr(Common.Rnd(97, 123))));
        }
        return builder.ToString();
    }

    // Reads until the buffer holds length bytes or the stream ends.
    public static byte[] _readbytesfully(File.InputStreamWrapper input, byte[] buffer, int length) throws Exception {
        int count = 0;
        // Each ReadBytes call fills the buffer from offset count into the remaining length - count
        // bytes. The loop ends once count reaches length or a read returns -1, and the buffer must
        // hold at least length bytes.
        for (int read = 0; count < length && read > -1; read = input.ReadBytes(buffer, count, length - count), count += read) {}
        return buffer;
    }

    // Formats a byte count by its number of digits (Bytes, KB, MB, GB).
    public static String _returnformatted(long size, String prefix) throws Exception {
        String digits = BA.NumberToString(size);
        // Examples: 999 gives "999Bytes", 1500 (4 digits) gives "1.5KB", 2,500,000 gives "2.5MB",
        // 12,345,678,901 gives "12.35GB". Units are powers of 1000 and at most two decimals are
        // kept; the prefix is put in front, e.g. "/" for the total in the storage dialog.
        if (digits.length() < 4) {
            return prefix + Common.NumberFormat(size, 0, 2) + "Bytes";
        }
        if (digits.length() > 3 && digits.length() < 7) {
            double value = size;
            return prefix + Common.NumberFormat(value / 1000.0, 0, 2) + "KB";
        }
        if (digits.length() > 6 && digits.length() < 10) {
            double value = size;
            return prefix + Common.NumberFormat(value / 1E06, 0, 2) + "MB";
        }
        if (digits.length() > 9) {
            double value = size;
            return prefix + Common.NumberFormat(value / 1E09, 0, 2) + "GB";
        }
        return "";
    }

    /**
     * Starts ResumableSub_SaveAs and returns its wrapper; _popupmenu2_menuitemclick starts it
     * without waiting.
     */
    public static Common.ResumableSubWrapper _saveas(File.InputStreamWrapper source, String mimeType, String fileName)
            throws Exception {
        ResumableSub_SaveAs saveAs = new ResumableSub_SaveAs(null, source, mimeType, fileName);
        saveAs.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), saveAs);
    }

    /**
     * Event sub in the JavaObject form (method name, args). It only logs the first two arguments,
     * so an args array shorter than two throws, and it returns Null.
     */
    public static Object _scancompleted_event(String methodName, Object[] args) throws Exception {
        Common.LogImpl("32555905", BA.ObjectToString(args[0]), 0);
        Common.LogImpl("32555906", BA.ObjectToString(args[1]), 0);
        return Common.Null;
    }

    public static void _selectfile() throws Exception {
        new ResumableSub_SelectFile(null).resume(processBA, null);
    }

    /**
     * Calls TextView.setLines on the label's view through JavaObject, fixing the label's height to
     * that many lines.
     */
    public static String _setlines(LabelWrapper label, int lines) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), label.getObject()))
                .RunMethod("setLines", new Object[]{lines});
        return "";
    }

    /**
     * Builds the share intent through intnt, called by name on a JavaObject wrapping the context,
     * and starts it.
     */
    public static String _sharemessage(String message, String target) throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        // Only the literal "choose", in any case, opens the chooser; every other target is passed
        // to intnt as the package to share with.
        String packageName = BA.switchObjectToInt(target.toLowerCase(), "choose") != 0 ? target : "choose";
        IntentWrapper intentWrapper = new IntentWrapper();
        Intent intent = (Intent) context.RunMethod("intnt", new String[]{message, packageName});
        intentWrapper = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(intentWrapper, intent);
        Common.StartActivity(processBA, intentWrapper.getObject());
        return "";
    }

    /**
     * Blocks the open ad first. A ready interstitial is shown and the next one is loaded straight
     * away; when none is ready only a load is started and nothing appears this time. _iad_adclosed
     * loads again when the shown ad is closed.
     */
    public static String _show_full_ads() throws Exception {
        _canshowopenads = false;
        try {
            if (mostCurrent._iad.getReady()) {
                mostCurrent._iad.Show(mostCurrent.activityBA);
                _canshowopenads = false;
                mostCurrent._iad.LoadAd(mostCurrent.activityBA);
            } else {
                mostCurrent._iad.LoadAd(mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Example: 75 gives "Image Quality (75%):". The seek bar value itself is read when
     * upfilevanban_Complete_error builds its request.
     */
    public static String _skquality_valuechanged(int value, boolean userChanged) throws Exception {
        mostCurrent._lblqualityimage.setText(BA.ObjectToCharSequence("Image Quality (" + BA.NumberToString(value) + "%):"));
        return "";
    }

    // Starts the intent and routes its result to the "ion" event.
    public static String _startactivityforresult(IntentWrapper intent) throws Exception {
        JavaObject ba = _getba();
        // CreateEvent builds a proxy for IOnActivityResult whose callbacks are raised as
        // ion_event; storing it in _ion keeps it referenced while the started activity is open.
        ba.RunMethod("startActivityForResult",
                new Object[]{(_ion = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                ba.CreateEvent(processBA, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null)))
                .getObject(), intent.getObject()});
        return "";
    }

    /**
     * The path below SDK 29: without the storage permission the explanation dialog is shown and
     * nothing is picked; with it the file dialog opens.
     */
    public static String _tienhanhchonfile() throws Exception {
        if (!_rp.Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
            _dialog_request_permission();
        } else {
            Common.LogImpl("3262149", "Da duoc cap quyen roi sao?", 0);
            _chonfile();
        }
        return "";
    }

    public static String _travetypeintet(String fileName) throws Exception {
        if (_getfileext(fileName).toUpperCase().equals("ZIP")) {
            return "application/zip";
        }
        return "image/*";
    }

    public static void _upfilevanban_complete(httpjob_upload_multipart_data job)
            throws Exception {
        new ResumableSub_upfilevanban_Complete(null, job).resume(processBA, null);
    }

    public static void _upfilevanban_complete_error(httpjob_upload_multipart_data job)
            throws Exception {
        new ResumableSub_upfilevanban_Complete_error(null, job).resume(processBA, null);
    }

    /**
     * Example: 512,000 of 1,024,000 bytes gives 50%, 500KB and 1000KB, shown as "Reading 50%-500KB
     * / 1000KB". Sizes here use 1024 bytes per KB, unlike _returnformatted. The percent is rounded
     * through NumberFormat and parsed back to an int for the bar.
     */
    public static String _upfilevanban_progress(long sent, long total) throws Exception {
        double sentBytes = sent;
        double totalBytes = total;
        double percent = sentBytes / totalBytes * 100.0;
        Common.LogImpl("34259844", BA.NumberToString(percent), 0);
        double sentKb = sentBytes / 1024.0;
        String sentText = Common.NumberFormat(sentKb, 0, 0);
        double totalKb = totalBytes / 1024.0;
        Common.LogImpl("34259845", sentText + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB", 0);
        // Any view error during an update is only recorded.
        try {
            mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading " + Common.NumberFormat(percent, 0, 0)
                    + "%-" + Common.NumberFormat(sentKb, 0, 0) + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB"));
            mostCurrent._numberprogressbar1.setProgress((int) Double.parseDouble(Common.NumberFormat(percent, 0, 0)));
            mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
            mostCurrent._numberprogressbar1.setSuffix("%");
            mostCurrent._numberprogressbar1.setVisible(true);
            mostCurrent._numberprogressbar1.setProgressTextVisible(true);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Starts an upload of the file stored in _btn_convert's tag by _nhatduocfile. The tag is null
     * after _batdauchuyenfilemoi, which also hides the convert button whose click calls this sub.
     */
    public static String _upload_file() throws Exception {
        // idJob is 16 random alphanumerics lower-cased and forms the last part of the upload URL;
        // idFile is a fixed prefix plus 24 random alphanumerics with their case kept.
        String idJob = _generaterandomstring(16).toLowerCase();
        String idFile = "o_1dkv" + _generaterandomstring(24);
        Map map = new Map();
        java.util.Map tag = (java.util.Map) mostCurrent._btn_convert.getTag();
        Map fileInfo = (Map) AbsObjectWrapper.ConvertToWrapper(map, tag);
        upload_multipart._upload_multipart_data uploadData = new upload_multipart._upload_multipart_data();
        uploadData.idjob = idJob;
        uploadData.idfile = idFile;
        uploadData.url = "https://wordtojpeg.com/upload/" + idJob;
        // The event name "uploadheic" matches _uploadheic_progress and _uploadheic_complete below,
        // and Target is this class.
        uploadData.EventName = "uploadheic";
        uploadData.Target = getObject();
        uploadData.folder = BA.ObjectToString(fileInfo.Get("folder"));
        uploadData.filename = BA.ObjectToString(fileInfo.Get("filename"));
        // CallSubDelayed2 starts the upload_multipart service when needed and calls
        // StartUpload_MultiPart_PDF with uploadData once the service is running.
        Common.CallSubDelayed2(processBA, upload_multipart.getObject(), "StartUpload_MultiPart_PDF",
                uploadData);
        return "";
    }

    /**
     * Same steps as _upload_file with another endpoint and the event name "upfilevanban", which
     * matches _upfilevanban_progress and the upfilevanban_Complete subs; no job or file id is set
     * here.
     */
    public static String _upload_file_duocnhungkhongdung() throws Exception {
        Map map = new Map();
        java.util.Map tag = (java.util.Map) mostCurrent._btn_convert.getTag();
        Map fileInfo = (Map) AbsObjectWrapper.ConvertToWrapper(map, tag);
        upload_multipart._upload_multipart_data uploadData = new upload_multipart._upload_multipart_data();
        uploadData.url = "https://api.uploads.example/uploadfile/";
        uploadData.EventName = "upfilevanban";
        uploadData.Target = getObject();
        uploadData.folder = BA.ObjectToString(fileInfo.Get("folder"));
        uploadData.filename = BA.ObjectToString(fileInfo.Get("filename"));
        Common.CallSubDelayed2(processBA, upload_multipart.getObject(), "StartUpload_MultiPart_PDF",
                uploadData);
        return "";
    }

    /**
     * Same steps again with a third endpoint and the "upfilevanban" event name.
     */
    public static String _upload_file_error() throws Exception {
        Map map = new Map();
        java.util.Map tag = (java.util.Map) mostCurrent._btn_convert.getTag();
        Map fileInfo = (Map) AbsObjectWrapper.ConvertToWrapper(map, tag);
        upload_multipart._upload_multipart_data uploadData = new upload_multipart._upload_multipart_data();
        uploadData.url = "https://www.pdfaid.com/Upload.ashx";
        uploadData.EventName = "upfilevanban";
        uploadData.Target = getObject();
        uploadData.folder = BA.ObjectToString(fileInfo.Get("folder"));
        uploadData.filename = BA.ObjectToString(fileInfo.Get("filename"));
        Common.CallSubDelayed2(processBA, upload_multipart.getObject(), "StartUpload_MultiPart_PDF",
                uploadData);
        return "";
    }

    public static void _uploadheic_complete(httpjob_upload_multipart_data job)
            throws Exception {
        new ResumableSub_uploadheic_Complete(null, job).resume(processBA, null);
    }

    /**
     * Same computation and display as _upfilevanban_progress, e.g. 256,000 of 1,024,000 bytes
     * shows "Reading 25%-250KB / 1000KB".
     */
    public static String _uploadheic_progress(long sent, long total) throws Exception {
        double sentBytes = sent;
        double totalBytes = total;
        double percent = sentBytes / totalBytes * 100.0;
        Common.LogImpl("358982404", BA.NumberToString(percent), 0);
        double sentKb = sentBytes / 1024.0;
        String sentText = Common.NumberFormat(sentKb, 0, 0);
        double totalKb = totalBytes / 1024.0;
        Common.LogImpl("358982405", sentText + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB", 0);
        try {
            mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading " + Common.NumberFormat(percent, 0, 0)
                    + "%-" + Common.NumberFormat(sentKb, 0, 0) + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB"));
            mostCurrent._numberprogressbar1.setProgress((int) Double.parseDouble(Common.NumberFormat(percent, 0, 0)));
            mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
            mostCurrent._numberprogressbar1.setSuffix("%");
            mostCurrent._numberprogressbar1.setVisible(true);
            mostCurrent._numberprogressbar1.setProgressTextVisible(true);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * value is the file name stored with each row by the file-list resumable; it is opened with
     * True as the first argument, like Open in the row menu.
     */
    public static String _xclv_itemclick(int index, Object value) throws Exception {
        mostCurrent._fm._opensharefile(true, BA.ObjectToString(value), mostCurrent._fm._travemimetype(BA.ObjectToString(value)));
        return "";
    }

    /**
     * Rating dialog that can't be cancelled. Its prefix "alertdialogxinsao" matches the positive
     * handler, which opens the store page, and the negative one, which starts a feedback email;
     * the icon is a glyph drawn by _fontawesometobitmap at size 30 in RGB(9, 119, 210).
     */
    public static String _xin5sao() throws Exception {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.Initialize(mostCurrent.activityBA, "alertdialogxinsao");
        AlertDialogBuilder dialog = builder.setCancelable(false).setNeutralButton(BA.ObjectToCharSequence("Cancel"))
                .setNegativeButton(BA.ObjectToCharSequence("1-4 Stars"))
                .setPositiveButton(BA.ObjectToCharSequence("5 Stars"));
        String icon = BA.ObjectToString(Common.Chr(61575));
        dialog.setIcon2(_fontawesometobitmap(icon, 30.0F, Colors.RGB(9, 119, 210)).getObject())
                .setTitle(BA.ObjectToCharSequence("Rate app"))
                .setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!"))
                .show();
        return "";
    }

    /**
     * Called by name through JavaObject. Returns the full form of every URL the detector finds in
     * text, in detection order, or an empty list.
     */
    public List<String> url_detect(String text) {
        List<Url> urls = new UrlDetector(text, UrlDetectorOptions.Default).detect();
        List<String> result = new ArrayList<>();
        for (Url url : urls) {
            result.add(url.getFullUrl());
        }
        return result;
    }

    /**
     * Text between the first open marker and the next close marker, e.g. ("a[b]c", "[", "]") gives
     * "b"; StringUtils returns null when either marker is missing or str is null.
     */
    public String strbtw(String str, String open, String close) {
        return StringUtils.substringBetween(str, open, close);
    }

    public String getvlurl(String url, String key) {
        String queryParameter = Uri.parse(url).getQueryParameter(key);
        return queryParameter == null ? "" : queryParameter;
    }

    /**
     * Total bytes of external storage plus the system root partition, each computed as block count
     * × block size, e.g. 1,000,000 blocks of 4096 bytes = 4,096,000,000. The product is done in
     * long, so volumes above 2 GB don't overflow.
     */
    public static long totalSpace() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + internal.getBlockCountLong() * internal.getBlockSizeLong();
    }

    /**
     * Same sum through StatFs.getTotalBytes.
     */
    public static long getTotalBytes() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getTotalBytes() + internal.getTotalBytes();
    }

    /**
     * Bytes available to the app on both volumes together.
     */
    public static long getAvailableBytes() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getAvailableBytes() + internal.getAvailableBytes();
    }

    /**
     * Available blocks × block size on both volumes; busySpace subtracts this sum from the total.
     */
    public static long freeSpace() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getAvailableBlocksLong() * external.getBlockSizeLong()
                + internal.getAvailableBlocksLong() * internal.getBlockSizeLong();
    }

    /**
     * Used bytes: the totalSpace sum minus the freeSpace sum, e.g. 64,000,000,000 total and
     * 20,000,000,000 available give 44,000,000,000.
     */
    public static long busySpace() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + internal.getBlockCountLong() * internal.getBlockSizeLong() - (external.getAvailableBlocksLong()
                * external.getBlockSizeLong() + internal.getAvailableBlocksLong() * internal.getBlockSizeLong());
    }

    // true: external storage, false: system root.
    private static StatFs getStats(boolean external) {
        String path = external ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : Environment.getRootDirectory().getAbsolutePath();
        return new StatFs(path);
    }

    // Plain-text share intent; "choose" shows the chooser, anything else targets that package.
    public Intent intnt(String text, String packageName) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        if ("choose".equals(packageName)) {
            return Intent.createChooser(intent, "Share using");
        }
        // With a package set, only that app can receive the intent.
        intent.setPackage(packageName);
        return intent;
    }

    /**
     * Replaces each of : \ / * " ? | < > ' with an underscore, e.g. "a:b?c's" gives "a_b_c_s";
     * dots and spaces are kept.
     */
    public static String toValidFileName(String name) {
        return name.replaceAll("[:\\\\/*\"?|<>']", "_");
    }

    /**
     * Reports a cancelled pick in the same (false, "", "") shape that ProcessFileIntent uses for a
     * failure, so the waiting SelectFile gets one event either way.
     */
    public void Cancel2022_select() {
        processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false,
                new Object[]{false, "", ""});
    }

// Turns the result of a file picker into an open2022file_result event.
public void ProcessFileIntent(int resultCode, Intent intent) {
String dir = null;
String path;
if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
try {
Uri data = intent.getData();
String scheme = data.getScheme();
// file: URIs give an empty dir and the plain path; content: URIs give "ContentDir" and the whole
// URI string, the pair File.CopyAsync takes for content; any other scheme fails.
if ("file".equals(scheme)) {
path = data.getPath();
dir = "";
} else if ("content".equals(scheme)) {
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
// Success needs both a dir and a path, so a non-OK result, a missing Intent or an unknown scheme
// all raise the failure form.
if (dir != null && path != null) {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{true, dir, path});
} else {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{false, "", ""});
}
}
/**
 * Handles the reply of the "uploadheic" upload: reads the file id, asks the server to start
 * converting, polls its status once a second, then downloads the result zip. Each awaited request
 * or sleep suspends the sub in state 49, 50 or 51, where it resumes with the finished job. Any
 * uncaught exception lands in state 47, which shows the upload error and resets the screen.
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

    // Each break re-enters the switch with the state just set; a return suspends the sub until the
    // awaited event or sleep calls resume again.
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
// catchState 47 covers the whole body, so an exception jumps there instead of escaping.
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
// A failed upload job skips straight to state 45, which only releases it; no message is shown on
// that path.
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
// An id of 10 characters or fewer counts as a failed upload and goes to the error in state 43.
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
// rnd is "0." followed by 16 random digits, e.g. "0.4817305529163084", so every request URL is
// different.
_rndvalue = _getrandomstring("0123456789",(int) (16));
_duongdankichhoatchuyendoi = "https://wordtojpeg.com/convert/"+_job._idjob_current+"/"+_idfile+"?rnd=0."+_rndvalue;
_httpchuyendoi_start = new httpjob();
_httpchuyendoi_start._initialize(processBA,"",main_2.getObject());
_httpchuyendoi_start._download(_duongdankichhoatchuyendoi);
// 300,000 ms is a five-minute timeout for the start request.
_httpchuyendoi_start._getrequest().setTimeout((int) (300000));
mostCurrent._numberprogressbar1.setProgress((int) (0));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Start Converting....."));
// The job itself is the sender filter, so the sub resumes in state 49 with this job's result and
// not with another job's.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_httpchuyendoi_start));
this.state = 49;
return;
case 49:
this.state = 10;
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
// Loops until status is "success"; states 27 and 30 also leave directly to state 33 on "success"
// or "error".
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
// A failed status request changes nothing: the sub goes to state 32, sleeps a second and asks
// again with the same status.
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
// A progress value that is missing or not numeric throws into state 23, which only restores the
// outer catch state, so polling goes on.
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
_progress = BA.ObjectToString(_root.Get((Object)("progress")));
anywheresoftware.b4a.keywords.Common.LogImpl("359047995","Phan tram chuyen doi la "+_progress,0);
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The cast truncates, e.g. "37.8" becomes 37.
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
_httpchuyendoi._release();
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
_httpchuyendoi._release();
this.state = 33;
 if (true) break;

case 31:
this.state = 32;
;
 if (true) break;

case 32:
this.state = 13;
// The status job is released each round before the 1,000 ms sleep.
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
// Anything but "error" here means the loop ended on "success".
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
// convert_result is URL-encoded as UTF-8 before it becomes the last path segment of the download
// URL; sid and fid come from the last status reply.
_chuoiconencode = _su.EncodeUrl(_convert_result,"UTF8");
anywheresoftware.b4a.keywords.Common.LogImpl("359048026",_linktaifilesela = "https://wordtojpeg.com/download/"+_sid+"/"+_fid+"/"+_chuoiconencode+"?rnd=0."+_rndvalue,0);
anywheresoftware.b4a.keywords.Common.LogImpl("359048027","Tien hanh tai ve nao",0);
_mapsetai = new Map();
_mapsetai.Initialize();
_mapsetai.Put((Object)("linktai"),(Object)(_linktaifilesela));
_tenfileluu = "";
// Save name: the base name with forbidden characters replaced, then "." + "JPG" + ".zip", e.g.
// "my:report.docx" gives "my_report.JPG.zip".
_tenfileluu = BA.ObjectToString(mostCurrent._nativeme.RunMethod("toValidFileName",new String[]{_getbasename(_job._id_filenamecurrent)}))+"."+_dinhdangxuat.toUpperCase()+".zip";
_mapsetai.Put((Object)("filename"),(Object)(_tenfileluu));
// _day_ra_tai hands the link and name to the download service; ResumableSub_dd_Complete continues
// when it finishes.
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
// The start job is released after both outcomes of state 10.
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
// The upload job is released on every path that reaches state 45, including the failed-upload
// path.
_job._release();
 if (true) break;

case 47:
this.state = 48;
// catchState is set to 0 first, so an exception inside the error handling itself is rethrown.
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
            // With no catch state the exception escapes; otherwise it is recorded as the last
            // exception and the sub continues at catchState.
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
 * Handles an upload reply that answers with the text "Success", which may be gzip-compressed. It
 * then posts a JSON conversion request with the chosen quality, treats the exact reply
 * {"d":"true"} as done and downloads a zip named after the random output name. Any other reply
 * only releases the jobs, and exceptions reach state 22, which shows the upload error without
 * resetting the screen.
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
// The whole response is read into memory before it is decompressed.
_buffer = anywheresoftware.b4a.keywords.Common.Bit.InputStreamToBytes((java.io.InputStream)(_job._getinputstream().getObject()));
_compress = new CompressedStreams();
_decompressed = _compress.DecompressBytes(_buffer,"gzip");
_decompressedstring = anywheresoftware.b4a.keywords.Common.BytesToString(_decompressed,(int) (0),_decompressed.length,"UTF8");
 if (true) break;

case 8:
//the response was not gzip compressed
this.state = 9;
this.catchState = 22;
// The plain text of the reply replaces the decompressed text, and catchState goes back to 22.
_decompressedstring = _job._getstring();
 if (true) break;

case 9:
//if
this.state = 20;
this.catchState = 22;
// The comparison is exact and case-sensitive.
if (_decompressedstring.equals("Success")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("34653069","Bat dau tien hanh chuyen doi",0);
_httpchuyendoi = new httpjob();
_httpchuyendoi._initialize(processBA,"",main_2.getObject());
_tenfilepdfxuat = "";
// Eight random lower-case letters name the output, and the download link below is built from the
// same value.
_tenfilepdfxuat = _random_chu((int) (8));
_datagui = "";
_duoifile = "";
_gocfile = "";
_mapht = new Map();
// The picked file's name comes from _btn_convert's tag, set by _nhatduocfile; its extension and
// base name are taken from it.
_mapht = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._btn_convert.getTag()));
_duoifile = _getfileext(BA.ObjectToString(_mapht.Get((Object)("filename"))));
_gocfile = _getbasename(BA.ObjectToString(_mapht.Get((Object)("filename"))));
_dataguidocx = "";
_dataguidoc = "";
// The JSON body looks like {"InputFileName":"<server
// name>.docx","OutputFileName":"qzkfmwpa","ImgExtension":"jpg","Quality":"80"}; Quality is sent as
// a string.
_datagui = ""+"{"+"\"InputFileName\":"+"\""+_tenfilerandomtrenmaychu+"."+_duoifile+"\""+","+""+"\"OutputFileName\":"+"\""+_tenfilepdfxuat+"\""+","+""+"\"ImgExtension\":"+"\""+_dinhdangxuat.toLowerCase()+"\""+","+""+"\"Quality\":"+"\""+BA.NumberToString(mostCurrent._skquality.getValue())+"\""+""+"}";
_httpchuyendoi._poststring("https://www.pdfaid.com/doc-to-jpg-conversion.aspx/ConvertFile",_datagui);
// The content type and the five-minute timeout are set on the request that _poststring created.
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
// Only this exact reply body counts as a finished conversion; any other body falls through to the
// release steps.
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
// This save name uses "-" before the format, e.g. "report.docx" gives "report-JPG.zip", unlike the
// ".JPG.zip" of the uploadheic path.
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
/**
 * The handlers here have empty bodies. msgbox_result, complete, mobileads_ready,
 * giainenanh_unzipdone, addtogallery_complete, cc_result and open2022file_result are the event
 * names the resumable subs wait for, with these parameter lists.
 */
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

/**
 * Initializes the file helpers and the ads once per activity creation. It waits for the mobile ads
 * to be ready and runs the consent steps, then adds a 320×50 dip banner, loads an interstitial,
 * fetches the open ad and finally allows open ads. It has no try/catch, so an exception propagates
 * to whoever resumed it.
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
// parent is null because the sub is built with null, but mostCurrent and the ad codes are static,
// so reaching them through parent never dereferences it.
parent.mostCurrent._fm._initialize(processBA);
parent.mostCurrent._filepicknew._initialize(processBA);
parent.mostCurrent._ads._initialize(processBA);
_m = new AdViewWrapper.MobileAdsWrapper();
// The value Initialize returns is the sender filter for mobileads_ready.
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
// The consent form is shown only when consent is still required after the information request and
// a form is available.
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
// The banner is centred: for a 400 dip panel the left offset is (400 - 320) / 2 = 40 dip, at top
// 0.
parent.mostCurrent._pnl_bannerads.AddView((View)(parent.mostCurrent._banneradfixedsize.getObject()),(int) ((parent.mostCurrent._pnl_bannerads.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._banneradfixedsize.LoadAd();
parent.mostCurrent._iad.Initialize(parent.mostCurrent.activityBA,"iad",parent._inter_code);
parent.mostCurrent._iad.LoadAd(parent.mostCurrent.activityBA);
// The prefix "OpenAd" matches _openad_receivead and _openad_failedtoreceivead.
parent.mostCurrent._ads._fetchopenad(parent._open_code,parent.getObject(),"OpenAd");
// Open ads become allowed only after every step above has run.
parent._canshowopenads = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

            }
        }
    }
}

/**
 * Runs when the activity started by _startactivityforresult returns. An OK result is passed with
 * its Intent to ProcessFileIntent and anything else to Cancel2022_select; both raise
 * open2022file_result, which ResumableSub_SelectFile waits for.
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
if (_args[(int) (0)].equals((Object)(-1))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Both calls go through _nativeme by method name.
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
 * Rebuilds the file list: clears it, waits for the files of starter._thumucluu sorted by date, and
 * adds a row for each zip, jpg, gif, png or bmp file. It then either scrolls to the first row or
 * shows the go-to-convert button when nothing was added, and finally hides the progress dialog.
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
// limit3 is size - 1, so an empty list gives -1 and the loop in states 15 and 16 is skipped.
this.limit3 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 15;
if (true) break;
case 15:
this.state = 8;
// Loop test for step 1: state 3 runs while _i <= limit3, otherwise the sub goes on to state 8.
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
// The extension test is case-insensitive, e.g. "PAGE1.JPG" is listed.
if (_fs.fm.toLowerCase().endsWith(".zip") || _fs.fm.toLowerCase().endsWith(".jpg") || _fs.fm.toLowerCase().endsWith(".gif") || _fs.fm.toLowerCase().endsWith(".png") || _fs.fm.toLowerCase().endsWith(".bmp")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The row text looks like "<time> - <date>, 1.5KB", with the size from _returnformatted. The row
// value is the file name, which _xclv_itemclick and _dl_btn_menu_click read.
parent.mostCurrent._xclv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),parent._create_item_list_media(_fs.fm,DateTime.Time(_fs.ts)+" - "+DateTime.Date(_fs.ts)+", "+parent._returnformatted(File.Size(parent.mostCurrent._starter._thumucluu,_fs.fm),""),(int) (parent.mostCurrent._xclv._asview().getWidth())).getObject()),_fs.fm);
if (true) break;

case 7:
this.state = 16;
if (true) break;

case 8:
this.state = 13;
// The size counts only the rows that were added, so a folder holding only other file types shows
// the button.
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
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}

/**
 * Shows a non-cancelable explanation with only an OK button, waits for msgbox_result and requests
 * WRITE_EXTERNAL_STORAGE only on a POSITIVE answer. The system's answer is raised as
 * activity_permissionresult by onRequestPermissionsResult.
 */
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
 * Turns a finished conversion reply into a Map for the download, with keys status ("OK" or
 * "ERROR"), single, url, name and, for one file, size. One file gives that file's own url and
 * name; several give a download-all url built from data.id and the name _currentbasefilename +
 * ".zip"; none, or a reply status other than OK, gives ERROR.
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
_jroot = _parser.NextObject();
_data = new Map();
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_jroot.Get((Object)("data"))));
_files = new anywheresoftware.b4a.objects.collections.List();
_files = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (List)(_data.Get((Object)("files"))));
_status = BA.ObjectToString(_jroot.Get((Object)("status")));
if (true) break;

case 1:
this.state = 4;
// The status test is case-insensitive, so "ok" and "OK" both pass.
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
// Only the number of files decides the branch: exactly 1, more than 1, or 0.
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
// Example: with _currentbasefilename "report" the saved name is "report.zip".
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
 * Starts the config download under the job name "fetch_data_online", with this class as target,
 * and returns without waiting; _jobdone picks the reply out by that name. Only an exception while
 * the request is being set up reaches state 5's toast.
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
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_j = new belritor.wordtojpg.converter.httpjob();
_j._initialize(processBA,"fetch_data_online",parent.getObject());
_j._getrequest().setTimeout((int) (300000));
// The base URL is the value starter._decryptstringads returns for _urlconfig; the config file name
// is appended to it.
_j._download(parent.mostCurrent._starter._decryptstringads(parent._urlconfig)+"update-word2jpgfixmoi-09022025.txt");
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
        }
    }
}
}

    /**
     * The resumable subs act through mostCurrent, not their parent field, so they always touch the
     * activity instance that is current when they resume.
     */
    // Saves the downloaded archive, adds it to the gallery and unzips the page images.
    public static class ResumableSub_dd_Complete extends BA.ResumableSub {
        Map _mapdoc = null;
        File.OutputStreamWrapper _o = null;
        ArchiverForB4A _arc = null;
        boolean _completedwithouterror = false;
        int _nboffiles = 0;
        main_2 parent;
        hj _job;

        public ResumableSub_dd_Complete(main_2 parent, hj job) {
            this.parent = parent;
            this._job = job;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            state = -1;
                            // The file name was stored in _pnl_currentdown's tag by _day_ra_tai;
                            // the same name is used to save, to add to the gallery and to unzip.
                            _mapdoc = new Map();
                            _mapdoc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) mostCurrent._pnl_currentdown.getTag());
                            Common.LogImpl("32490378", "Job completed: " + BA.ObjectToString(_job._success), 0);
                            // A failed download saves nothing: the error is shown and a new file can
                            // be picked.
                            if (!_job._success) {
                                Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),
                                        BA.ObjectToCharSequence("Error"), mostCurrent.activityBA);
                                _job._release();
                                _batdauchuyenfilemoi();
                                break;
                            }
                            _o = new File.OutputStreamWrapper();
                            // Opens with append false, so a file of the same name in
                            // starter._thumucluu is overwritten.
                            _o = File.OpenOutput(starter._thumucluu, BA.ObjectToString(_mapdoc.Get("filename")), false);
                            File.Copy2(_job._getinputstream().getObject(), _o.getObject());
                            _o.Close();
                            mostCurrent._tt.showSuccessToast("Successfull converting!");
                            mostCurrent._fm._addfiletogallery(starter._thumucluu,
                                    BA.ObjectToString(_mapdoc.Get("filename")));
                            // The sub resumes in state 1 once addtogallery_complete is raised.
                            Common.WaitFor("addtogallery_complete", processBA, this, null);
                            state = 1;
                            return;
                        }
                    case 1:
                        state = -1;
                        _arc = new ArchiverForB4A();
                        Common.ProgressDialogShow(mostCurrent.activityBA,
                                BA.ObjectToCharSequence("Unzipping page images..."));
                        // Extracts into the same folder as the zip; the event prefix "giainenanh"
                        // gives giainenanh_unzipdone, which carries (success, number of files).
                        _arc.AsyncUnZip(processBA, starter._thumucluu,
                                BA.ObjectToString(_mapdoc.Get("filename")), starter._thumucluu,
                                "giainenanh");
                        Common.WaitFor("giainenanh_unzipdone", processBA, this, null);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        _completedwithouterror = (Boolean) result[0];
                        _nboffiles = (Integer) result[1];
                        Common.LogImpl("32490399", "Gaii nen x" + BA.NumberToString(_nboffiles), 0);
                        Common.ProgressDialogHide();
                        // The job is released only after the unzip, and then the screen is reset
                        // for the next file.
                        _job._release();
                        _batdauchuyenfilemoi();
                        // Tab 1 is the file list, where the new zip and its images appear.
                        mostCurrent._navigation1.selectTab(1);
                        _xin5sao();
                        break;
                    default:
                        break;
                }
            }
        }

    }

    // Shows the file picker and passes a chosen DOC/DOCX file on for conversion.
    public static class ResumableSub_chonfile extends BA.ResumableSub {
        String _tmchon = "";
        String _tfchon = "";
        main_2 parent;

        public ResumableSub_chonfile(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        mostCurrent._openmaterialfiledialogs._initialize(mostCurrent.activityBA, mostCurrent._activity,
                                File.getDirRootExternal(), ".doc,.docx", false,
                                false, "OK");
                        // The zero-length Sleep lets one message-loop turn pass before state 13
                        // sizes and opens the dialog.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 13;
                        return;
                    case 1:
                        {
                            // A pick counts only when it was not cancelled and a file name is set;
                            // otherwise state 11 shows the error toast.
                            state = 12;
                            boolean noSelection = true;
                            if (!mostCurrent._openmaterialfiledialogs._selection.Canceled
                                    && !mostCurrent._openmaterialfiledialogs._selection.ChosenFile.equals("")) {
                                noSelection = false;
                            }
                            if (Common.Not(noSelection)) {
                                state = 3;
                            } else {
                                state = 11;
                            }
                            break;
                        }
                    case 3:
                        state = 4;
                        _tmchon = "";
                        _tfchon = "";
                        _tmchon = mostCurrent._openmaterialfiledialogs._selection.ChosenPath;
                        _tfchon = mostCurrent._openmaterialfiledialogs._selection.ChosenFile;
                        Common.LogImpl("3327702", "co the lay thang luon o day", 0);
                        Common.LogImpl("3327703", _tmchon + "/" + _tfchon, 0);
                        break;
                    case 4:
                        state = 9;
                        // the server accepts files up to 20 MB
                        if (File.Size(_tmchon, _tfchon) > 20 * MEGA_BYTE) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        Common.Msgbox(BA.ObjectToCharSequence(
                                "Sorry because our server is limit, file size now max is <=20MB\nPlease use other file or split it to convert"),
                                BA.ObjectToCharSequence("File is too large >20MB"), mostCurrent.activityBA);
                        break;
                    case 8:
                        state = 9;
                        // _nhatduocfile takes the folder and name as they were picked, with no
                        // copy.
                        _nhatduocfile(_tmchon, _tfchon);
                        break;
                    case 9:
                        state = 12;
                        break;
                    case 11:
                        state = 12;
                        mostCurrent._tt.showErrorToast("Please select DOC/DOCX file to convert");
                        break;
                    case 12:
                        state = -1;
                        break;
                    case 13:
                        state = 1;
                        // The dialog box sits 25 dip from the left and right edges and 75 dip from
                        // the top and bottom of the screen.
                        mostCurrent._openmaterialfiledialogs._dialogrect.setLeft(Common.DipToCurrent(25));
                        mostCurrent._openmaterialfiledialogs._dialogrect
                                .setRight(Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                                        - Common.DipToCurrent(25));
                        mostCurrent._openmaterialfiledialogs._dialogrect.setTop(Common.DipToCurrent(75));
                        mostCurrent._openmaterialfiledialogs._dialogrect
                                .setBottom(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - Common.DipToCurrent(75));
                        mostCurrent._openmaterialfiledialogs._backgroundcolor = Colors.RGB(238, 238, 238);
                        mostCurrent._openmaterialfiledialogs._bordercolor = Colors.RGB(238, 238, 238);
                        mostCurrent._openmaterialfiledialogs._fastscrollenabled = false;
                        mostCurrent._openmaterialfiledialogs._foldertextcolor = Colors.Black;
                        mostCurrent._openmaterialfiledialogs._filetextcolor1 = Colors.Black;
                        mostCurrent._openmaterialfiledialogs._filetextcolor2 = Colors.Gray;
                        mostCurrent._openmaterialfiledialogs._dividercolor = Colors.White;
                        // state was set to 1 above, so the selection is checked once _explorer
                        // returns.
                        mostCurrent._openmaterialfiledialogs._explorer();
                        break;
                    default:
                        break;
                }
            }
        }

    }

    // Polls the conversion server every second until the conversion is completed or fails.
    public static class ResumableSub_Check_IsConverting extends BA.ResumableSub {
        /**
         * _is_finish ends the polling loop; _result is what the sub returns, and it stays "ERROR"
         * unless a completed reply replaces it with the whole reply JSON.
         */
        boolean _is_finish = false;
        String _result = "";
        JSONParser _parser = null;
        Map _jroot = null;
        Map _data = null;
        String _id = "";
        httpjob _j = null;
        JSONParser _parser2 = null;
        Map _jroot2 = null;
        Map _data2 = null;
        String _status = "";
        String _conversion = "";
        main_2 parent;
        String _inputjson;

        public ResumableSub_Check_IsConverting(main_2 parent, String inputJson) {
            this.parent = parent;
            this._inputjson = inputJson;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _is_finish = false;
                        _result = "ERROR";
                        _parser = new JSONParser();
                        _parser.Initialize(_inputjson);
                        _jroot = new Map();
                        _jroot = _parser.NextObject();
                        _data = new Map();
                        _data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _jroot.Get("data"));
                        // The conversion id comes from the data.id of the input reply and is sent
                        // with every ping.
                        _id = BA.ObjectToString(_data.Get("id"));
                        break;
                    case 1:
                        state = 22;
                        if (!_is_finish) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _j = new httpjob();
                        _j._initialize(processBA, "", main_2.getObject());
                        // Each ping posts the csrf token from starter and the conversion id as a
                        // multipart form with no files; starter._setheader adds the request
                        // headers.
                        _j._postmultipart("https://www.convertonmac.com/convert-ping",
                                Common.createMap(new Object[]{"_csrf", starter._current_csrf_token, "id", _id}),
                                (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(
                                        new anywheresoftware.b4a.objects.collections.List(), (List) Common.Null));
                        starter._setheader(_j);
                        Common.WaitFor("jobdone", processBA, this, _j);
                        state = 23;
                        return;
                    case 4:
                        state = 21;
                        // A failed ping goes to state 21 without finishing, so the sub sleeps and
                        // pings again.
                        if (_j._success) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _parser2 = new JSONParser();
                        _parser2.Initialize(_j._getstring());
                        _jroot2 = new Map();
                        _jroot2 = _parser2.NextObject();
                        _data2 = new Map();
                        _data2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _jroot2.Get("data"));
                        _status = BA.ObjectToString(_jroot2.Get("status"));
                        break;
                    case 7:
                        state = 20;
                        if (_status.toLowerCase().equals("ok")) {
                            state = 9;
                        } else {
                            state = 19;
                        }
                        break;
                    case 9:
                        state = 10;
                        _conversion = BA.ObjectToString(_data2.Get("conversion"));
                        Common.LogImpl("34522016", _conversion, 0);
                        break;
                    case 10:
                        state = 17;
                        // The text "downloading" or "processing" (in any case) is shown on the
                        // label and polling continues; "completed" returns the full reply for
                        // Get_Result_File; any other value ends with ERROR.
                        if (_conversion.toLowerCase().equals("downloading")
                                || _conversion.toLowerCase().equals("processing")) {
                            state = 12;
                        } else if (_conversion.toLowerCase().equals("completed")) {
                            state = 14;
                        } else {
                            state = 16;
                        }
                        break;
                    case 12:
                        state = 17;
                        mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(_conversion));
                        _is_finish = false;
                        break;
                    case 14:
                        state = 17;
                        _is_finish = true;
                        _result = _j._getstring();
                        break;
                    case 16:
                        state = 17;
                        _result = "ERROR";
                        _is_finish = true;
                        break;
                    case 17:
                        state = 20;
                        break;
                    case 19:
                        state = 20;
                        _result = "ERROR";
                        _is_finish = true;
                        break;
                    case 20:
                        state = 21;
                        break;
                    case 21:
                        state = 1;
                        // Each round releases its job before the 1,000 ms sleep; the loop test is
                        // in state 1.
                        _j._release();
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 24;
                        return;
                    case 22:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                    case 23:
                        state = 4;
                        _j = (httpjob) result[0];
                        break;
                    case 24:
                        state = 1;
                        break;
                    default:
                        break;
                }
            }
        }

    }

	/**
	 * Click handler for the pick button. Its later states choose between typed content choosers
	 * (SDK 29 and up) and _tienhanhchonfile, copy the picked file to the cache under a random name
	 * and check it against the 100 MB limit.
	 */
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

		while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					//C0
					this.state = 1;
					// _selectfile starts its own resumable, which does the picking; this sub sets
					// state 1 and returns without a WaitFor.
					_selectfile();
					return;

				case 1:
					//if
					this.state = 40;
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
					// _vitri 0 leads to the DOC chooser in state 6 and 1 to the DOCX chooser in
					// state 22; any other value goes straight to state 37.
					_vitri = _he.InputList1(_listfileselect, "Select DOC or DOCX?", mostCurrent.activityBA);
					if (true)
						break;

				case 4:
					//C1
					this.state = 37;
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
					// The chooser's prefix "cc" matches the cc_result event waited for next, which
					// carries (success, dir, filename).
					_cc.Initialize("cc");
					_cc.Show(processBA,"application/msword","Choose DOC file"); 
					Common.WaitFor("cc_result", processBA, this, null);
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
					// The cache name is 16 random alphanumerics plus ".doc", e.g.
					// "aZ3kQ9mB1xYt7LpR.doc".
					_tenfileluu = _generaterandomstring((int) (16)) + ".doc";
					Common.WaitFor("complete", processBA, this, (Object)(Common.File.CopyAsync(processBA, _dir,_filename,Common.File.getDirInternalCache(),_tenfileluu)));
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
					// The limit is 100 * MEGA_BYTE = 104,857,600 bytes, checked on the cached
					// copy.
					if (Common.File.Size(Common.File.getDirInternalCache(),_tenfileluu)>100*MEGA_BYTE) { 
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
					// Same steps as the DOC branch with ".docx" as the extension.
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
					if (Common.File.Size(Common.File.getDirInternalCache(),_tenfileluu)>100*MEGA_BYTE) { 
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
		/**
		 * Posts the uploaded file's conversion request and returns the reply text, or "ERROR" when
		 * the request fails or throws. It reads data.toFormat, data.id and data.files from the
		 * upload reply; the loop in states 17, 3 and 18 walks files, leaving _colfiles at the last
		 * entry, which is sent as urls[].
		 */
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
			    // The JSON parser yields Map.MyMap objects, which are wrapped here so that Get can
			    // be used.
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
				this.catchState = 15;
				this.state = 7;
				if (true) break;

			case 7:
				//C1
				this.state = 8;
				this.catchState = 15;
				_j = new httpjob();
				_j._initialize(processBA,"",main_2.getObject());
				// The form fields are _csrf from starter, toFormat, id and urls[];
				// starter._setheader adds the headers before the wait.
				_j._postmultipart("https://www.docservice.example/convert-files",Common.createMap(new Object[] {(Object)("_csrf"),(Object)(mostCurrent._starter._current_csrf_token),
                                    (Object)("toFormat"),(Object)(_toformat),(Object)("id"),(Object)(_id),(Object)("urls[]"),(Object)(_colfiles)}),(anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (List) (Common.Null)));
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
				// The text is read before _release, which discards the job's data.
				_tmpstring = _j._getstring();
				_j._release();
				if (true) {
					Common.ReturnFromResumableSub(this,_tmpstring);
					return;}
				;
				if (true) break;

			case 12:
				//C1
				this.state = 13;
				_j._release();
				if (true) {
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
				// Any exception in the request ends with "ERROR" as well, after the job is
				// released.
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
public static boolean  _activity_keypress(int _keycode) throws Exception{
// First Back shows the toast and is consumed; a second one soon after closes the app.
if (_keycode==KeyEvent.KEYCODE_BACK) { 
return mostCurrent._d._backpressed();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _alertdialog_positivebuttonclick() throws Exception{
// The list's tag holds the name of the file whose menu was opened.
File.Delete(starter._thumucluu,BA.ObjectToString(mostCurrent._xclv._asview().getTag()));
// The list is rebuilt so that the deleted file's row disappears.
_hien_thi_downloaded_files();
return "";
}
public static String  _alertdialogxinsao_negativebuttonclick() throws Exception{
sharelib._emailfeedback(mostCurrent.activityBA,"About app : "+B4AApplication.getLabelName(),"Some things need improve: ");
return "";
}
public static String  _alertdialogxinsao_positivebuttonclick() throws Exception{
IntentWrapper _intent = new IntentWrapper();
// Opens the store page for this app's package name.
_intent.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent.getObject());
return "";
}
/**
 * Resets the convert screen to its start state: it hides the convert button and the progress bar,
 * clears the picked-file tag, shows the pick button, empties the status and forgets the current
 * names. Every error path of the upload and conversion subs and the end of a download call it.
 */
public static String  _batdauchuyenfilemoi() throws Exception{
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_convert.setTag(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_currentdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_downloadmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(""));
_currentbasefilename = "";
_tenfilerandomtrenmaychu = "";
return "";
}
public static String  _btn_convert_click() throws Exception{
_upload_file();
return "";
}
public static void  _btn_downloadmain_click() throws Exception{
new ResumableSub_btn_downloadmain_Click(null).resume(processBA, null);
}
/**
 * The caller waits on complete and gets the completed reply JSON or "ERROR".
 */
public static Common.ResumableSubWrapper _check_isconverting(String _inputjson) throws Exception{
ResumableSub_Check_IsConverting rsub = new ResumableSub_Check_IsConverting(null,_inputjson);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static void  _chonfile() throws Exception{
new ResumableSub_chonfile(null).resume(processBA, null);
}
public static String  _cmd_gotoconvert_click() throws Exception{
mostCurrent._navigation1.selectTab((int) (0));
return "";
}
/**
 * The first argument is the item id that _popupmenu_menuitemclick tests and the second is the
 * position; there are no ids 1 and 6.
 */
public static String  _cmdmenu_click() throws Exception{
mostCurrent._popupmenu.Initialize(mostCurrent.activityBA,"popupmenu",(View)(mostCurrent._cmdmenu.getObject()));
mostCurrent._popupmenu.AddMenuItem((int) (0),(int) (0),"Convert new file");
mostCurrent._popupmenu.AddMenuItem((int) (2),(int) (1),"Share app");
mostCurrent._popupmenu.AddMenuItem((int) (3),(int) (2),"Rate app");
mostCurrent._popupmenu.AddMenuItem((int) (4),(int) (3),"Feedback");
mostCurrent._popupmenu.AddMenuItem((int) (5),(int) (4),"Privacy policy");
mostCurrent._popupmenu.AddMenuItem((int) (7),(int) (5),"More apps");
mostCurrent._popupmenu.AddMenuItem((int) (8),(int) (6),"Storage info");
mostCurrent._popupmenu.AddMenuItem((int) (9),(int) (7),"Report DMCA");
mostCurrent._popupmenu.Show();
return "";
}
/**
 * Builds one 70 dip high row panel of the given width. After each call the dl_* fields point at
 * the views of the row just built.
 */
public static B4XViewWrapper  _create_item_list_media(String _filename,String _des,int _width) throws Exception{
B4XViewWrapper _p = null;
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// Loading binds the row's views to the dl_* fields.
_p.LoadLayout("item_media",mostCurrent.activityBA);
mostCurrent._dl_lbl_title.setText(BA.ObjectToCharSequence(_filename));
mostCurrent._dl_lbl_des.setText(BA.ObjectToCharSequence(_des));
mostCurrent._il.displayImage("file://"+File.Combine(starter._thumucluu,_filename),(android.widget.ImageView)(mostCurrent._dl_img_thumb.getObject()));
return _p;
}
/**
 * Starts the download of _m's "linktai" link through downloadservice, with this class as target
 * and the event name "dd", which matches _dd_complete.
 */
public static String  _day_ra_tai(Map _m) throws Exception{
downloadservice._downloaddata _data = null;
// ResumableSub_dd_Complete reads the file name back from this tag.
mostCurrent._pnl_currentdown.setTag(_m.getObject());
_data = new downloadservice._downloaddata();
_data.Initialize();
_data.url = BA.ObjectToString(_m.Get((Object)("linktai")));
_data.Target = main_2.getObject();
_data.EventName = "dd";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,downloadservice.getObject(),"StartDownload",(Object)(_data));
return "";
}
public static void  _dd_complete(hj _job) throws Exception{
new ResumableSub_dd_Complete(null,_job).resume(processBA, null);
}
public static void  _dialog_request_permission() throws Exception{
new ResumableSub_dialog_request_permission(null).resume(processBA, null);
}
/**
 * The sender is the row's menu button, and its row index gives the file name stored as that row's
 * value. The item ids here match _popupmenu2_menuitemclick.
 */
public static String  _dl_btn_menu_click() throws Exception{
B4XViewWrapper _btn = null;
int _index = 0;
_btn = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_index = mostCurrent._xclv._getitemfromview(_btn);
// _popupmenu2_menuitemclick reads the file name from the list's tag.
mostCurrent._xclv._asview().setTag(mostCurrent._xclv._getvalue(_index));
mostCurrent._popupmenu2.Initialize(mostCurrent.activityBA,"popupmenu2",(View)(_btn.getObject()));
mostCurrent._popupmenu2.AddMenuItem((int) (3),(int) (0),"Open");
mostCurrent._popupmenu2.AddMenuItem((int) (4),(int) (1),"Share");
mostCurrent._popupmenu2.AddMenuItem((int) (5),(int) (2),"Delete");
mostCurrent._popupmenu2.AddMenuItem((int) (6),(int) (3),"Save as");
mostCurrent._popupmenu2.Show();
return "";
}
public static Common.ResumableSubWrapper _fetch_data_online() throws Exception{
ResumableSub_fetch_data_online rsub = new ResumableSub_fetch_data_online(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Example: font size 30 on a screen with 2 pixels per dip gives a 60×60 bitmap with text size 48,
 * drawn centred at x = 30.
 */
public static CanvasWrapper.BitmapWrapper  _fontawesometobitmap(String _text,float _fontsize,int _color) throws Exception{
android.graphics.Paint _paint = null;
Bitmap _bmp = null;
CanvasWrapper.BitmapWrapper _bw = null;
int _size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_fontsize));
_paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_paint.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME());
_paint.setTextSize((float) (_size*0.8));
_paint.setColor(_color);
_paint.setTextAlign(android.graphics.Paint.Align.CENTER);
_bmp = Bitmap.createBitmap(_size,_size,Bitmap.Config.ARGB_8888);
// The glyph is centred on the bitmap's middle (ascent is negative).
new android.graphics.Canvas(_bmp).drawText(_text,_size/(float)2,(_size-_paint.ascent()-_paint.descent())/(float)2,_paint);
_bw = new CanvasWrapper.BitmapWrapper();
_bw.Initialize3(_bmp);
return _bw;
}
public static String  _generaterandomstring(int _length) throws Exception{
// The 62-character alphabet is a-z, A-Z and 0-9.
return _getrandomstring("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",_length);
}
public static Common.ResumableSubWrapper _get_result_file(String _inputjson) throws Exception{
ResumableSub_Get_Result_File rsub = new ResumableSub_Get_Result_File(null,_inputjson);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Wraps processBA in a JavaObject so that its methods, such as startActivityForResult, can be
 * called by name.
 */
public static JavaObject  _getba() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), processBA);
}
// Name without its last extension: "report.docx" gives "report".
public static String  _getbasename(String _filename) throws Exception{
// Examples: "archive.tar.gz" gives "archive.tar", and "README" is returned unchanged.
int _i = _filename.lastIndexOf(".");
if (_i<0) { 
return _filename;};
return _filename.substring(0,_i);
}
// Extension without the dot, or "" when there is none.
public static String  _getfileext(String _filename) throws Exception{
// Examples: "archive.tar.gz" gives "gz" and "README" gives "".
int _i = _filename.lastIndexOf(".");
if (_i<0) { 
return "";};
return _filename.substring((int) (_i+1));
}
/**
 * Returns the part after the last slash: "/x/y/doc.zip" gives "doc.zip". Without a slash
 * lastIndexOf is -1, so the whole string is returned.
 */
public static String  _getfilename(String _path) throws Exception{
return _path.substring((int) (_path.lastIndexOf("/")+1));
}
/**
 * Raised when the open ad is received, using the prefix "OpenAd" from KhoiTaoToanBo. States 0 and
 * 1 share catch state 4, so an exception while showing the ad skips closing the splash; errors are
 * only recorded.
 */
public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
public ResumableSub_OpenAd_ReceiveAd(main_2 parent) {
this.parent = parent;
}
main_2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
this.catchState = 4;
// No open ad while an interstitial is up.
if (_canshowopenads) { 
mostCurrent._ads._showopenad();
 };
if (true) break;

case 1:
this.state = 6;
// The splash is closed as in _openad_failedtoreceivead.
if (mostCurrent._dialogloading._getvisible()) { 
mostCurrent._dialogloading._close(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);};
 if (true) break;

case 4:
this.state = 6;
this.catchState = 0;
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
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
// Asks where to save (CREATE_DOCUMENT) and copies the source stream there.
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(main_2 parent,File.InputStreamWrapper _source,String _mimetype,String _filename) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._filename = _filename;
}
main_2 parent;
File.InputStreamWrapper _source;
String _mimetype;
String _filename;
IntentWrapper _i = null;
Object[] _args = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.CREATE_DOCUMENT","");
_i.AddCategory("android.intent.category.OPENABLE");
_i.SetType(_mimetype);
_i.PutExtra("android.intent.extra.TITLE",(Object)(_filename));
_startactivityforresult(_i);
// ion_event is raised with (method name, {resultCode, Intent}).
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", processBA, this, null);
this.state = 4;
return;
case 4:
this.state = 1;
_args = (Object[]) result[1];
if (true) break;

case 1:
this.state = -1;
// Only RESULT_OK (-1) writes: the picked document's URI is opened through "ContentDir" and the
// source stream is copied into it. A cancel ends without writing.
if (_args[(int) (0)].equals((Object)(-1))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = -1;
_i = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[(int) (1)]));
_out = File.OpenOutput("ContentDir",_i.GetData(),anywheresoftware.b4a.keywords.Common.False);
File.Copy2((java.io.InputStream)(_source.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
if (true) break;
            }
        }
    }
}
// Opens the document picker for DOC/DOCX and copies the chosen file to the internal cache.
public static class ResumableSub_SelectFile extends BA.ResumableSub {
public ResumableSub_SelectFile(main_2 parent) {
this.parent = parent;
}
main_2 parent;
IntentWrapper _i = null;
boolean _success = false;
String _dir = "";
String _filename = "";
String _tenfileluu = "";
boolean _success2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Below SDK 29 the storage permission and the file dialog are used instead.
if (Phone.getSdkVersion()<29) { 
_tienhanhchonfile();
this.state = -1;
if (true) break;
 };
_i = new IntentWrapper();
_i.Initialize("android.intent.action.OPEN_DOCUMENT","");
_i.AddCategory("android.intent.category.OPENABLE");
_i.SetType("*/*");
((Intent)(_i.getObject())).putExtra("android.intent.extra.MIME_TYPES",new String[]{"application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
// ion_Event turns the result into open2022file_result.
_startactivityforresult(_i);
anywheresoftware.b4a.keywords.Common.WaitFor("open2022file_result", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
// The three values come from ProcessFileIntent or Cancel2022_select: (success, dir, path).
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 1:
this.state = -1;
if (_success) { 
this.state = 3;
}else {
mostCurrent._tt.showErrorToast("Please select DOC/DOCX file to convert");
}if (true) break;

case 3:
this.state = 4;
// The copy keeps the document's own name.
if (_dir.equals("ContentDir")) { 
_tenfileluu = mostCurrent._fileinfo2022._getdisplayname(processBA,_filename);
 }else {
_tenfileluu = _getfilename(_filename);
 };
// The file is copied into the internal cache and the sub resumes in state 11 with the copy's
// success flag; a failed copy ends the sub without a message.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_tenfileluu)));
this.state = 11;
return;
case 11:
this.state = 4;
_success2 = (Boolean) result[0];
if (true) break;

case 4:
this.state = -1;
if (_success2) { 
this.state = 5;
}if (true) break;

case 5:
this.state = -1;
// Above 104,857,600 bytes only the message is shown; otherwise _nhatduocfile prepares the upload.
if (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_tenfileluu)>100*MEGA_BYTE) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=100MB\nPlease use other file or split it to convert"),BA.ObjectToCharSequence("File is too large >100MB"),mostCurrent.activityBA);
 }else {
_nhatduocfile(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_tenfileluu);
 };
if (true) break;
            }
        }
    }
}
// Chains Active_Convert, Check_IsConverting and Get_Result_File, then downloads the result.
public static class ResumableSub_upfilevanban_Complete extends BA.ResumableSub {
public ResumableSub_upfilevanban_Complete(main_2 parent,httpjob_upload_multipart_data _job) {
this.parent = parent;
this._job = _job;
}
main_2 parent;
httpjob_upload_multipart_data _job;
String _reply = "";
Map _mapresult = null;
Map _mapsetai = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// catchState 8 covers the whole chain, so any exception shows the upload error and resets the
// screen.
this.catchState = 8;
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
_job._release();
this.state = 8;
if (true) break;
 };
_reply = _job._getstring();
// The base name is stored before Active_Convert runs, so Get_Result_File can name a multi-file zip
// after it.
_currentbasefilename = _getbasename(_job._id_filenamecurrent);
_job._release();
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Start Converting....."));
// state was set to 1 before returning, so Active_Convert's reply is read in case 1,
// Check_IsConverting's in case 2 and Get_Result_File's map in case 3.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_active_convert(_reply)));
return;
case 1:
this.state = 2;
_reply = (String) result[0];
// An "ERROR" from the request step shows the upload message in state 8; one from polling, or a
// non-OK result map, shows the conversion message in state 9.
if (_reply.equals("ERROR")) { 
this.state = 8;
if (true) break;
 };
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_check_isconverting(_reply)));
return;
case 2:
this.state = 3;
_reply = (String) result[0];
if (_reply.equals("ERROR")) { 
this.state = 9;
if (true) break;
 };
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_get_result_file(_reply)));
return;
case 3:
this.state = -1;
_mapresult = (Map) result[0];
if (BA.ObjectToString(_mapresult.Get((Object)("status"))).equals("OK")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
if (true) break;
 };
_mapsetai = new Map();
_mapsetai.Initialize();
// The result map's url and name are copied under the keys _day_ra_tai reads.
_mapsetai.Put((Object)("linktai"),_mapresult.Get((Object)("url")));
_mapsetai.Put((Object)("filename"),_mapresult.Get((Object)("name")));
_day_ra_tai(_mapsetai);
if (true) break;

case 8:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
_batdauchuyenfilemoi();
if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when converting.May be your Word file is corrupt!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
_batdauchuyenfilemoi();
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
}
