package belritor.wordtojpg.converter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;
import com.rootsoft.rspopupmenu.RSPopupMenu;
import de.donmanfred.BottomNavigationItemWrapper;
import de.donmanfred.BottomNavigationViewWrapper;
import de.donmanfred.NumberProgressBarWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tastytoastwrapper.tastytoastWrapper;

public class main_2 extends AppCompatActivity implements B4AActivity {

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			main_2 mostCurrent = main_2.mostCurrent;
			// The WeakReference lets a queued message skip an instance that was destroyed or
			// replaced after it was posted, without keeping that instance alive.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			main_2.processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			// Checked again so activity_resume only reaches the instance that is still current
			// after it was marked unpaused.
			if (mostCurrent != main_2.mostCurrent)
				return;
			main_2.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
		}
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean) main_2.processBA.raiseEvent2(main_2.this._activity, false, "activity_keypress", false,
					keyCode);
			// A null result counts as handled; only an explicit false lets back close the activity
			// or lets other keys fall through.
			if (handled != null && !handled) {
				// back key not consumed by the app: close the activity
				if (keyCode == 4) {
					main_2.this.finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender; returning true stops further handling.
			main_2.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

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
			main_2.mostCurrent.layout.getLayoutParams().height = main_2.mostCurrent.layout.getHeight();
			main_2.mostCurrent.layout.getLayoutParams().width = main_2.mostCurrent.layout.getWidth();
			main_2.afterFirstLayout = true;
			main_2.mostCurrent.afterFirstLayout();
		}
	}

	private static final long MEGA_BYTE = 1048576L;
	public static String _banner_code = "";
	public static boolean _canshowopenads;
	public static String _currentbasefilename = "";
	public static String _dinhdangxuat = "";
	public static String _folderapp = "";
	public static Map _gifscache;
	public static String _inter_code = "";
	public static JavaObject _ion;
	public static String _link_dev_app = "";
	public static String _link_privacy = "";
	public static String _linkdownloadsrv = "";
	public static String _linkuploadsrv = "";
	public static String _open_code = "";
	public static int _rowheight;
	public static RuntimePermissions _rp;
	public static String _tenfilerandomtrenmaychu = "";
	public static String _urlconfig = "";
	public static B4XViewWrapper.XUI _xui;
	static boolean afterFirstLayout;
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	static boolean isFirst = true;
	public static main_2 mostCurrent;
	public static WeakReference<Activity> previousOne;
	public static BA processBA;
	private static boolean processGlobalsRun;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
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
		mostCurrent = this;
		if (processBA == null) {
			(processBA = new BA(getApplicationContext(), null, null, "belritor.wordtojpg.converter",
					"belritor.wordtojpg.converter.main")).loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else {
			// processBA outlives activities; on re-creation the instance kept by onPause is
			// finished so only one main activity runs.
			WeakReference<Activity> previousOne = main_2.previousOne;
			if (previousOne != null) {
				Activity activity = previousOne.get();
				if (activity != null && activity != this) {
					BA.LogInfo("Killing previous instance (main).");
					activity.finish();
				}
			}
		}
		// The activity stays marked paused until afterFirstLayout raises the first resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Cleared here and set again in afterFirstLayout once the new activity BA exists.
		processBA.sharedProcessBA.activityBA = null;
		setContentView(this.layout = new BALayout(this));
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The same runnable goes to the starter helper; the 5 ms layout poll is posted from here
		// only when the call returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	private void afterFirstLayout() {
		// An instance that was replaced before its first layout must not create a BA or raise
		// events.
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, main_2.processBA, "belritor.wordtojpg.converter",
				"belritor.wordtojpg.converter.main");
		main_2.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
		// View ids restart at 0 for each new activity layout.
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
		// Order matters: process globals, then activity globals, then activity_create, and only
		// then is isFirst cleared, so the create event still sees the first-time flag.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo(new StringBuilder().append("** Activity (main) Create ").append(isFirst ? "(first time)" : "")
				.append(" **").toString());
		main_2.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance, so check again before raising the
		// first resume.
		if (this != mostCurrent) {
			return;
		}
		main_2.processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		main_2.processBA.raiseEvent(null, "activity_resume");
		// Rebuilds the options menu so items added during activity_create are shown.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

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
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu and the items below are not added.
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
						// 1 is SHOW_AS_ACTION_IF_ROOM, placing the item in the action bar when
						// space allows.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased so the click reaches the "<name>_click" sub.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		if (processBA.subExists("activity_windowfocuschanged")) {
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	}

	public static Class<?> getObject() {
		return main_2.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
			return true;
		}
		// subExists is looked up once per instance and cached in the Boolean.
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			// back key on newer APIs is handled asynchronously
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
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
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null result from activity_keyup consumes the key.
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so getIntent returns the newest intent, not the one that started the activity.
		setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[]{intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null) {
			return;
		}
		if (this != mostCurrent) {
			return;
		}
		Msgbox.dismiss(true);
		// With dontPause the pause event is still raised, but the activity stays current and is
		// not marked paused.
		if (!dontPause) {
			BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Kept only when not finishing, so the next onCreate can finish this instance.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<>(this);
		}
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so a finished instance is not finished again by a later onCreate.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// activityBA is null before the first layout; the first resume is raised by
		// afterFirstLayout, later ones by ResumeMessage.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		processBA.onActivityResult(requestCode, resultCode, intent);
		// The hook receives only the two codes; the intent goes to processBA alone.
		processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// A grant result of 0 is PERMISSION_GRANTED; each permission raises its own event, and
			// grantResults must be at least as long as permissions.
			Object[] args = {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
		}
	}

	public static boolean isAnyActivityVisible() {
		// True only while an instance is current, from onResume until onPause clears it (onPause
		// keeps it when dontPause is set).
		return mostCurrent != null | false;
	}

public static Common.ResumableSubWrapper _active_convert(String _filepath) throws Exception{
// Starts the resumable sub right away; the returned wrapper lets a caller wait for it to complete.
ResumableSub_Active_Convert rsub = new ResumableSub_Active_Convert(null,_filepath);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// splash dialog shown while the app loads
mostCurrent._dialogloading._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),mostCurrent._activity.getObject()));
B4XViewWrapper _pic_uam_anh = new B4XViewWrapper();
_pic_uam_anh = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Splash panel covers 100% of the width and height of the activity.
_pic_uam_anh.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pic_uam_anh.LoadLayout("xml_loading_splash",mostCurrent.activityBA);
// The logo view belongs to xml_loading_splash, so the icon can only be set after that layout is
// loaded.
mostCurrent._img_logo_app_loading.setBitmap(B4AApplication.getIcon().getObject());
mostCurrent._dialogloading._showcustom(_pic_uam_anh,"","","");
mostCurrent._d._initialize(processBA,"Press Back again to exit");
// Layout "1" has to be loaded before the views it declares, such as the navigation bar and the
// progress bar, are used below.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
_khoitaotoanbo();
mostCurrent._lbl_titleapp.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
_init_image_loader();
mostCurrent._navigation1.setItemActiveColorWithoutColoredBackground(Colors.White);
mostCurrent._navigation1.setColor(Colors.White);
mostCurrent._navigation1.isColoredBackground(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._item1.Initialize(processBA,"Convert",Colors.White,"downloadicon2");
mostCurrent._navigation1.addTab(mostCurrent._item1.getObject());
mostCurrent._item2.Initialize(processBA,"Files",Colors.White,"albumicon2");
mostCurrent._navigation1.addTab(mostCurrent._item2.getObject());
mostCurrent._navigation1.isWithText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._navigation1.setTextActiveSize((float) (23));
mostCurrent._navigation1.setTextInactiveSize((float) (18));
mostCurrent._nativeme.InitializeContext(processBA);
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setReachedBarHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The progress bar stays hidden until a conversion shows it.
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
new Phone();
// On SDK 29+ the storage permission step and folder creation are skipped.
if (Phone.getSdkVersion()>=29) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3196700","Phien ban android 10 tro len",0);
 }else {
// When the permission is missing the folder is not created here; otherwise it is made under the
// external root.
if (_rp.Check(RuntimePermissions.PERMISSION_WRITE_EXTERNAL_STORAGE)==anywheresoftware.b4a.keywords.Common.False) { 
_dialog_request_permission();
 }else {
File.MakeDir(File.getDirRootExternal(),_folderapp);
anywheresoftware.b4a.keywords.Common.LogImpl("3196709","Da duoc cap quyen ?",0);
 };
 };
// Runs on every path, whether or not the storage permission is granted.
_fetch_data_online();
return "";
}
}
