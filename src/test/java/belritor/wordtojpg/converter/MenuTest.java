/*
 * Robolectric tests of the main popup menu, the rating dialog's three answers, the quality
 * slider's label and exiting with Back. menu(id) taps _cmdmenu, fires the latest popup's click
 * listener with that item and pumps. next() pops the next intent started through the application,
 * and dialog, title and press act on the latest alert dialog. The first test runs every item in
 * turn and checks each intent or dialog it produces.
 */
package belritor.wordtojpg.converter;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.PopupMenu;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	AppHost h;

	/** Taps the menu button and the item with that id, as a user does. */
	PopupMenu menu(int id) {
		h.click(main_2.mostCurrent._cmdmenu.getObject());
		PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
		// Calls the popup's own listener, so the app's handler runs just as on a real tap;
		// findItem gives null for an id not in the menu.
		shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(id));
		h.pump(200);
		return p;
	}

	Intent next() {
		// Each call removes the intent it returns, so a test can check the intents one after
		// another; null when none was started.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	String title() {
		return shadowOf(dialog()).getTitle().toString();
	}

	void press(int button) {
		dialog().getButton(button).performClick();
		h.pump(200);
	}

	@Test
	public void everyMenuItemReachesItsIntentOrDialog() throws Exception {
		// Robolectric's StatFs uses 4096-byte blocks: 125000 free blocks are 512,000,000 bytes and
		// 250000 are 1,024,000,000, which matches "512MB/1.02GB" expected below.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 250000, 125000, 125000);
		h = AppHost.launch();
		// menu(0) both opens the popup for listing and runs item 0, whose toast is checked below.
		PopupMenu p = menu(0);
		ArrayList<String> items = new ArrayList<>();
		for (int i = 0; i < p.getMenu().size(); i++)
			items.add(p.getMenu().getItem(i).getItemId() + " " + p.getMenu().getItem(i).getTitle());
		// Ids 1 and 6 are absent, so the listed ids skip them.
		assertEquals(Arrays.asList("0 Convert new file", "2 Share app", "3 Rate app", "4 Feedback", "5 Privacy policy",
				"7 More apps", "8 Storage info", "9 Report DMCA"), items);
		assertEquals("Ready to convert new file....", ShadowToast.getTextOfLatestToast());
		menu(2);
		Intent share = next();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=belritor.wordtojpg.converter"));
		main_2._sharemessage("hi", "com.example.chat"); // any other target shares with that app
		assertEquals("com.example.chat", next().getPackage());
		menu(3);
		assertEquals("Rate app", title());
		menu(4);
		assertEquals("About app : Word to JPG Converter", next().getStringExtra(Intent.EXTRA_SUBJECT));
		menu(5);
		assertEquals("Privacy Policy", title());
		// The positive button of the policy dialog opens the policy page.
		press(BUTTON_POSITIVE);
		assertEquals("https://privacy.example/policy", next().getDataString());
		menu(7);
		assertEquals("More apps", title());
		press(BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, next().getAction());
		menu(8);
		assertEquals("Phone/WORD2JPG-Converter\n512MB/1.02GB", shadowOf(dialog()).getMessage().toString());
		menu(9);
		Intent mail = next();
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("Report DCMA for app : Word to JPG Converter", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void rateAnswers() throws Exception {
		h = AppHost.launch();
		menu(3);
		press(BUTTON_POSITIVE);
		// Positive opens the store page, negative sends feedback (ACTION_SENDTO), neutral starts
		// nothing and closes the dialog.
		assertEquals("market://details?id=belritor.wordtojpg.converter", next().getDataString());
		menu(3);
		press(BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_SENDTO, next().getAction());
		menu(3);
		press(BUTTON_NEUTRAL);
		assertNull(next());
		assertFalse(dialog().isShowing());
	}

	@Test
	public void sliderShowsQuality() throws Exception {
		h = AppHost.launch();
		// The label is checked with no pump, so the slider's listener must update it
		// synchronously.
		main_2.mostCurrent._skquality.getObject().setProgress(40);
		assertEquals("Image Quality (40%):", main_2.mostCurrent._lblqualityimage.getObject().getText());
	}

	@Test
	public void backOnceWarnsTwiceExits() throws Exception {
		h = AppHost.launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first Back only shows the toast; a second press shortly after finishes the activity.
		h.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		h.pump(200);
		assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(h.activity.isFinishing());
		h.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		h.pump(200);
		assertTrue(h.activity.isFinishing());
	}
}
