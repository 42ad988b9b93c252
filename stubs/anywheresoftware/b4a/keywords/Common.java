// Stand-in for the B4A runtime's Common keywords: dialogs, logging, conversions, CallSub*, Wait For, Sleep.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	// B4A's value (LF); the config body split on it is never fetched here, as its address stays encoded
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final Bit Bit = null;
	public static final Regex Regex = null;
	public static final B4AApplication Application = null;
	public static final DialogResponse DialogResponse = null;
	private static final Random rnd = new Random();
	private static ProgressDialog progress;

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * size(ba, true));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * size(ba, false));
	}

	private static int size(BA ba, boolean width) {
		BA a = ba.vg != null || ba.sharedProcessBA.activityBA == null ? ba : ba.sharedProcessBA.activityBA.get();
		if (a != null && a.vg != null && a.vg.getWidth() > 0)
			return width ? a.vg.getWidth() : a.vg.getHeight();
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
		System.out.println(message);
	}

	public static int Rnd(int min, int max) {
		return min + rnd.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static String NumberFormat(double number, int minInt, int maxFrac) {
		// grouping commas as in B4A: the one caller that parses the result (Double.parseDouble) formats a percent <= 100
		DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(Math.max(1, minInt));
		f.setMaximumFractionDigits(maxFrac);
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f.format(number);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset));
	}

	public static Map createMap(Object[] keysValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysValues.length; i += 2)
			m.Put(keysValues[i], keysValues[i + 1]);
		return m;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.processBA.lastException);
		return e;
	}

	private static AlertDialog.Builder dialog(CharSequence message, CharSequence title, String positive, String cancel,
			Bitmap icon, BA ba, DialogInterface.OnClickListener listener) {
		Activity a = BA.currentActivity(ba);
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (icon != null)
			b.setIcon(new BitmapDrawable(a.getResources(), icon));
		return b;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	// modal: returns DialogInterface.BUTTON_* of the button pressed, DialogResponse.CANCEL when dismissed or unanswered
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		int[] result = {0};
		// The negative text is never passed to the builder, so no negative button appears and
		// DialogResponse.NEGATIVE is never returned, unlike B4A's Msgbox2, which shows a button
		// for each non-empty text.
		AlertDialog d = dialog(message, title, positive, cancel, icon, ba, (x, which) -> result[0] = which).create();
		d.setOnDismissListener(x -> {
			if (result[0] == 0)
				result[0] = DialogResponse.CANCEL;
		});
		d.show();
		Msgbox.dialog = d;
		BA.modalLoop(() -> result[0] != 0);
		return result[0] == 0 ? DialogResponse.CANCEL : result[0];
	}

	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
		// The negative text is ignored, and a cancel by Back or an outside tap raises no
		// msgbox_result, whereas B4A's Msgbox2Async shows the negative button and reports such a
		// cancel as DialogResponse.CANCEL.
		AlertDialog d = dialog(message, title, positive, cancel, icon.getObject(), ba,
				(x, which) -> ba.raiseEvent(x, "msgbox_result", which)).setCancelable(cancelable).create();
		d.show();
		return d;
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progress = ProgressDialog.show(BA.currentActivity(ba), "", text, true, true);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.getActivity().startActivity((Intent) intent);
	}

	public static Object Sender(BA ba) {
		return BA.currentSender;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		rs.waitForBA = ba;
		BA.waitFor(event, rs, senderFilter);
	}

	public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
		rs.waitForBA = ba;
		BA.handler.postDelayed(() -> BA.resume(rs, null), ms);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		BA.handler.post(() -> BA.resumeWaiter("complete", rs, new Object[]{value}));
	}

	// a module class's static processBA
	private static BA componentBA(Object component) {
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private static Object callSub(Object component, String sub, Object... args) {
		BA target = componentBA(component);
		return target == null ? null : target.raiseEvent(args.length > 0 ? args[0] : null, sub, args);
	}

	// raises the sub once the component exists; a service not running yet is started and the call waits for it
	private static void callWhenReady(BA ba, Object component, String sub, Object[] args, boolean start) {
		// A target with no processBA that is not a Service class is dropped without a call, unlike
		// B4A's CallSubDelayed, which brings a paused activity to the front and then calls it.
		if (componentBA(component) != null)
			callSub(component, sub, args);
		else if (component instanceof Class && Service.class.isAssignableFrom((Class<?>) component)) {
			if (start)
				ba.context.startService(new Intent(ba.context, (Class<?>) component));
			ServiceHelper.StarterHelper.addWaitForLayout(() -> callWhenReady(ba, component, sub, args, false));
		}
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		BA.handler.post(() -> callWhenReady(ba, component, sub, new Object[0], true));
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
		BA.handler.post(() -> callWhenReady(ba, component, sub, new Object[]{arg}, true));
	}

	public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		BA.handler.post(() -> callWhenReady(ba, component, sub, new Object[]{arg1, arg2}, true));
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		return callSub(component, sub, arg1, arg2);
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}
}
