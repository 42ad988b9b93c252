// Stand-in for the B4A runtime's BA class: a module's context and subs, event raising by name, Wait For and modal loops.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.function.BooleanSupplier;

public class BA {
	public final Context context;
	public Activity activity;
	public Service service;
	public BA processBA;
	public Object eventTarget;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;
	public BALayout vg;
	public Exception lastException;
	public static Application applicationContext;
	public static Handler handler = Looper.getMainLooper() == null ? null : new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	// the sender of the event being raised now (Common.Sender)
	public static Object currentSender;
	private static WeakReference<Activity> lastActivity;
	private static final ArrayList<Object[]> waiters = new ArrayList<>();
	private static final HashMap<Integer, IOnActivityResult> results = new HashMap<>();
	private static int nextRequest = 1;
	private static Method next, recycle;

	public BA(Context ctx, BALayout vg, BA processBA, String notUsed, String className) {
		context = ctx;
		this.vg = vg;
		this.processBA = processBA == null ? this : processBA;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (ctx instanceof Activity)
			lastActivity = new WeakReference<>(activity = (Activity) ctx);
		applicationContext = (Application) ctx.getApplicationContext();
		if (handler == null || handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
	}

	public BA(BA parentBA, Object eventTarget, HashMap<String, Method> htSubs, String className) {
		context = parentBA.context;
		activity = parentBA.activity;
		vg = parentBA.vg;
		processBA = parentBA.processBA;
		sharedProcessBA = parentBA.sharedProcessBA;
		this.eventTarget = eventTarget;
		this.htSubs = htSubs;
	}

	// the subs of c and of the classes of its package that it extends (a job type extending httpjob)
	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Class<?> k = c; k != null && k.getPackage() == c.getPackage(); k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods())
				if (m.getName().startsWith("_")) {
					m.setAccessible(true);
					htSubs.putIfAbsent(m.getName().substring(1).toLowerCase(cul), m);
				}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause and throwErrorIfMissingSub are ignored here: a missing sub just gives null,
	 * whereas B4A throws when throwErrorIfMissingSub is true.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		String ev = event.toLowerCase(cul);
		if (resumeWaiter(ev, sender, params))
			return null;
		HashMap<String, Method> subs = htSubs != null ? htSubs : processBA.htSubs;
		Method m = subs == null ? null : subs.get(ev);
		if (m == null)
			return null;
		Object prev = currentSender;
		currentSender = sender;
		try {
			Class<?>[] t = m.getParameterTypes();
			Object[] a = new Object[t.length];
			for (int i = 0; i < t.length; i++)
				a[i] = cast(t[i], params != null && i < params.length ? params[i] : null);
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventTarget != null ? eventTarget : getActivity(), a);
		} catch (InvocationTargetException e) {
			System.err.println("Error in sub " + ev + ":");
			e.getCause().printStackTrace();
		} catch (Exception e) {
			System.err.println("Error raising " + ev + ":");
			e.printStackTrace();
		} finally {
			currentSender = prev;
		}
		return null;
	}

	// event subs take int, long, boolean or the value as it is passed
	private static Object cast(Class<?> t, Object v) {
		if (t == boolean.class)
			return Boolean.TRUE.equals(v);
		if (t.isPrimitive()) {
			Number n = v instanceof Number ? (Number) v : 0;
			return t == int.class ? (Object) n.intValue() : (Object) n.longValue();
		}
		return v;
	}

	private static Object unwrap(Object o) {
		return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o;
	}

	public static void waitFor(String event, ResumableSub rs, Object senderFilter) {
		synchronized (waiters) {
			waiters.add(new Object[]{event.toLowerCase(cul), rs, unwrap(senderFilter)});
		}
	}

	// resumes (and unregisters) the first sub waiting for this event and sender; false when none waits
	public static boolean resumeWaiter(String event, Object sender, Object[] params) {
		Object s = unwrap(sender);
		ResumableSub rs = null;
		synchronized (waiters) {
			for (int i = 0; i < waiters.size() && rs == null; i++) {
				Object[] w = waiters.get(i);
				if (w[0].equals(event) && (w[2] == null || Objects.equals(w[2], s)))
					rs = (ResumableSub) waiters.remove(i)[1];
			}
		}
		if (rs == null)
			return false;
		Object prev = currentSender;
		currentSender = sender;
		resume(rs, params);
		currentSender = prev;
		return true;
	}

	public static void resume(ResumableSub rs, Object[] result) {
		try {
			rs.resume(rs.waitForBA, result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void raiseEventFromUI(Object sender, String event, Object... params) {
		handler.post(() -> raiseEvent(sender, event, params));
	}

	/**
	 * container and taskId are ignored; the event is only posted to the main handler and null is
	 * returned at once.
	 */
	public Object raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
		return null;
	}

	public boolean subExists(String event) {
		HashMap<String, Method> subs = htSubs != null ? htSubs : processBA.htSubs;
		return subs != null && subs.containsKey(event.toLowerCase(cul));
	}

	/**
	 * Empty in this stub; B4A records the activity's paused state here.
	 */
	public void setActivityPaused(boolean paused) {
	}

	/**
	 * Always false here, so no hook ever runs.
	 */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setLastException(Exception e) {
		processBA.lastException = e;
	}

	public Activity getActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA == null || sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	// getActivity(), else the activity of the newest activity BA
	public static Activity currentActivity(BA ba) {
		Activity a = ba == null ? null : ba.getActivity();
		return a != null || lastActivity == null ? a : lastActivity.get();
	}

	public void startActivityForResult(IOnActivityResult callback, Intent intent) {
		int request = nextRequest++;
		results.put(request, callback);
		currentActivity(this).startActivityForResult(intent, request);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		IOnActivityResult callback = results.remove(requestCode);
		if (callback != null)
			callback.ResultArrived(resultCode, intent);
	}

	// dispatches the main queue's messages until answered or the queue is idle (a modal wait on the main thread)
	public static void modalLoop(BooleanSupplier answered) {
		try {
			if (next == null) {
				(next = MessageQueue.class.getDeclaredMethod("next")).setAccessible(true);
				(recycle = Message.class.getDeclaredMethod("recycleUnchecked")).setAccessible(true);
			}
			MessageQueue queue = Looper.getMainLooper().getQueue();
			while (!answered.getAsBoolean() && !queue.isIdle()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					return;
				m.getTarget().dispatchMessage(m);
				recycle.invoke(m);
			}
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
		System.out.println(text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		return o instanceof Double || o instanceof Float ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
	}

	public static String NumberToString(int n) {
		return String.valueOf(n);
	}

	public static String NumberToString(long n) {
		return String.valueOf(n);
	}

	public static String NumberToString(double d) {
		return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
	}

	public static long ObjectToLongNumber(Object o) {
		return ((Number) o).longValue();
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (test instanceof Number && values[i] instanceof Number ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
					: Objects.equals(test, values[i]))
				return i;
		return -1;
	}

	public static String TypeToString(Object o, boolean notUsed) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				try {
					sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
		return sb.append(']').toString();
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;
		public BA waitForBA;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}
}
