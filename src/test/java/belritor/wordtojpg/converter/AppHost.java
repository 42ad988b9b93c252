package belritor.wordtojpg.converter;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.server.ConversionServer;

/** The host's part for tests and the start example: launches main_2, creates started services, runs the looper. */
public class AppHost {
	public static ConversionServer server;
	public ActivityController<main_2> controller;
	public main_2 activity;

	/** Resets the process state that Robolectric keeps between tests in one sandbox. */
	public static void resetProcess() throws Exception {
		for (Class<?> c : new Class<?>[]{main_2.class, starter.class, upload_multipart.class, downloadservice.class}) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
		}
		set(main_2.class, "isFirst", true);
		set(main_2.class, "afterFirstLayout", false);
		set(main_2.class, "processGlobalsRun", false);
		set(main_2.class, "previousOne", null);
		set(ServiceHelper.StarterHelper.class, "starterCreated", false);
		((Collection<?>) get(ServiceHelper.StarterHelper.class, "waiting")).clear();
		((Collection<?>) get(BA.class, "waiters")).clear();
	}

	static void set(Class<?> c, String name, Object v) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, v);
	}

	static Object get(Class<?> c, String name) throws Exception {
		return field(c, null, name);
	}

	/** A field of a stand-in that the app doesn't read itself (e.g. a custom view's native view). */
	public static Object field(Class<?> c, Object o, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	public static void startServer() throws Exception {
		if (server == null)
			server = ConversionServer.start(0);
		System.setProperty("b4a.http.redirect", "http://127.0.0.1:" + server.port());
	}

	/** Launches the app as Android does and runs it until the splash is gone. */
	public static AppHost launch() throws Exception {
		resetProcess();
		AppHost h = new AppHost();
		h.controller = Robolectric.buildActivity(main_2.class).setup();
		h.activity = h.controller.get();
		h.pumpUntil(() -> main_2.mostCurrent != null && main_2.mostCurrent._dialogloading != null
				&& main_2.mostCurrent.activityBA != null && !main_2.mostCurrent._dialogloading._getvisible(), 10000);
		return h;
	}

	/** Runs posted work, advances the clock, creates started services and waits for background threads. */
	public void pump(long ms) {
		long end = System.currentTimeMillis() + ms;
		do step(); while (System.currentTimeMillis() < end);
	}

	public interface Check {
		boolean done() throws Exception;
	}

	public void pumpUntil(Check done, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (true) {
			step();
			try {
				if (done.done())
					return;
			} catch (Exception ignored) {
			}
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
		}
	}

	void step() {
		Application app = RuntimeEnvironment.getApplication();
		Intent i;
		while ((i = shadowOf(app).getNextStartedService()) != null) {
			try {
				@SuppressWarnings("unchecked")
				Class<? extends Service> c = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
				Robolectric.buildService(c, i).create().startCommand(0, 0);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		try {
			Thread.sleep(10);
		} catch (InterruptedException ignored) {
		}
	}

	/** Clicks a view and runs what follows. */
	public void click(View v) {
		v.performClick();
		pump(200);
	}

	/** Posts a click on the newest dialog's button, to answer a modal dialog opened right after. */
	public static void answerNextDialog(int which) {
		BA.handler.post(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			((AlertDialog) d).getButton(which).performClick();
		});
	}

	/** A Word document with these paragraphs, made with Apache POI. */
	public static File docx(File dir, String name, String... paragraphs) throws Exception {
		File f = new File(dir, name);
		try (XWPFDocument d = new XWPFDocument(); FileOutputStream out = new FileOutputStream(f)) {
			for (String p : paragraphs) d.createParagraph().createRun().setText(p);
			d.write(out);
		}
		return f;
	}

	/** The first view of the tree, depth first, that matches. */
	public static View find(View v, Predicate<View> match) {
		if (match.test(v))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), match);
			if (f != null)
				return f;
		}
		return null;
	}

	/** The visible texts of the window, depth first. */
	public ArrayList<String> visibleTexts() {
		ArrayList<String> out = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), out);
		return out;
	}

	static void collect(View v, ArrayList<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
