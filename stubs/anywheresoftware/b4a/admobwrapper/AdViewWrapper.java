// Stand-in for B4A's AdMob wrapper (banner, interstitial, MobileAds): offline placeholders; the interstitial reports its load at once.
package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class AdViewWrapper {
public static Object SIZE_BANNER = new Object();
TextView view;

public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
view = new TextView(ba.context);
view.setText("Ad (stand-in banner)");
view.setGravity(Gravity.CENTER);
view.setTextColor(Color.BLACK);
view.setBackgroundColor(0xFFFFD54F);
}
public View getObject() {
return view;
}
/**
 * No request is made and no event is raised, unlike the AdMob banner wrapper, which loads an ad
 * over the network and reports whether it arrived.
 */
public void LoadAd() {
}

public static class InterstitialAdWrapper {
String prefix;
boolean ready;

public void Initialize(BA ba, String eventName, String adUnitId) {
prefix = eventName.toLowerCase();
}
public void LoadAd(BA ba) {
BA.handler.post(() -> {
ready = true;
ba.raiseEvent(this, prefix + "_ready", true);
});
}
public boolean getReady() {
return ready;
}
public void Show(BA ba) {
ready = false;
AlertDialog d = new AlertDialog.Builder(ba.getActivity()).setTitle("Ad (stand-in interstitial)").setMessage("Ad (stand-in interstitial)")
.setPositiveButton("Close", null).setOnDismissListener(x -> ba.raiseEvent(this, prefix + "_adclosed")).show();
d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}
}

public static class MobileAdsWrapper {
public Object Initialize(BA ba) {
Object sender = new Object();
ba.raiseEventFromUI(sender, "mobileads_ready");
return sender;
}
}
}
