// Stand-in for the B4A runtime's ServiceHelper and StarterHelper: service helpers and the wait for the starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopForeground(int id) {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		private static boolean starterCreated;
		private static final ArrayList<Runnable> waiting = new ArrayList<>();

		// posts what waits for the starter (layouts, service starts, CallSubDelayed to services not yet created)
		private static void release() {
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}

		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean notUsed) {
			if (starterCreated)
				return true;
			waiting.add(waitForLayout);
			activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
			return false;
		}

		public static void runWaitForLayouts() {
			starterCreated = true;
			release();
		}

		public static boolean startFromServiceCreate(BA ba, boolean notUsed) {
			return starterCreated;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (!starterCreated)
				return false;
			handleStart.run();
			release();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(inner != null ? inner : intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean notUsed, Class<?> notUsed2) {
			context.startService(intent);
		}
	}
}
