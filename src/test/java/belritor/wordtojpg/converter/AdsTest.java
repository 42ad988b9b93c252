/*
 * Robolectric tests of the ad flow through AppHost: each test launches the app and then checks the
 * dialogs and views that AppOpenAdStandIn produces. title reads the newest dialog's title only
 * while it is showing. fakeAd taps the view whose text is "Ad", checks the prompt and answers it.
 */
package belritor.wordtojpg.converter;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.admobwrapper.AppOpenAdStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	AppHost h;

	String title() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null || !d.isShowing() ? null : shadowOf(d).getTitle().toString();
	}

	/** Taps the fake-ad label and answers its prompt. */
	void fakeAd(int button) {
		// lblfakeads is bound to no field: the view showing "Ad"
		h.click(AppHost.find(h.activity.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Ad")));
		assertEquals("View interesting ads", title());
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		h.pump(200);
	}

	@Test
	public void bannerOpenAdAndInterstitial() throws Exception {
		AppOpenAdStandIn.consentStatus = "UNKNOWN";
		h = AppHost.launch();
		// Launching resolves the UNKNOWN consent status set just before.
		assertEquals("NOT_REQUIRED", AppOpenAdStandIn.consentStatus);
		ViewGroup banner = main_2.mostCurrent._pnl_bannerads.getObject();
		assertEquals("Ad (stand-in banner)", ((TextView) banner.getChildAt(0)).getText());
		assertEquals("Ad (stand-in app-open ad)", title());
		// Two rounds, so a second interstitial must still appear after the first was shown and
		// closed.
		for (int i = 0; i < 2; i++) {
			fakeAd(BUTTON_POSITIVE);
			assertEquals("Ad (stand-in interstitial)", title());
			ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
			h.pump(200);
			assertNull(title());
		}
	}

	@Test
	public void failedOpenAdClosesSplash() throws Exception {
		// A forced load failure must still end the splash with no dialog left open.
		AppOpenAdStandIn.fail = true;
		try {
			h = AppHost.launch();
			assertNull(title());
		} finally {
			// Reset in finally because the flag is static and would carry into later tests.
			AppOpenAdStandIn.fail = false;
		}
	}

	@Test
	public void cancelInPromptShowsNoAd() throws Exception {
		h = AppHost.launch();
		fakeAd(BUTTON_NEGATIVE);
		assertNull(title());
		// Declining the prompt leaves the interstitial loaded and ready.
		assertTrue(main_2.mostCurrent._iad.getReady());
	}
}
