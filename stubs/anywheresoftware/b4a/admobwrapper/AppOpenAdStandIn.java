// Stand-in for the Google Mobile Ads app-open ad and the UMP consent service clsadmob talks to: offline, consent not required.
package anywheresoftware.b4a.admobwrapper;

import android.app.Activity;
import android.app.AlertDialog;

public class AppOpenAdStandIn {
public static boolean fail; // a test sets it to make the next loads fail; the app never does
public static String consentStatus = "UNKNOWN"; // as UMP's: UNKNOWN until a consent request answers it
public static final boolean CONSENT_FORM_AVAILABLE = false;

// the consent request: always answered "not required"
public static boolean requestConsentInfo() {
consentStatus = "NOT_REQUIRED";
return true;
}
// the loaded ad, or null when loading fails
public static AppOpenAdStandIn load(String adUnitId) {
return fail ? null : new AppOpenAdStandIn();
}
public void show(Activity activity) {
new AlertDialog.Builder(activity).setTitle("Ad (stand-in app-open ad)").setMessage("Ad (stand-in app-open ad)").setPositiveButton("Close", null).show();
}
}
