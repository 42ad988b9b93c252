/*
 * A Robolectric test that launches the app and checks the main screen's starting state: title, tab
 * texts, pick button and logo. It also reads the progress bar's view by reflection (field "base")
 * to check that the bar starts hidden, and expects the last toast at launch to be the error
 * message.
 */
package belritor.wordtojpg.converter;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsMainScreen() throws Exception {
		AppHost h = AppHost.launch();
		main_2 m = main_2.mostCurrent;
		assertNotNull(starter.processBA);
		assertEquals("Word to JPG Converter", m._lbl_titleapp.getObject().getText());
		assertTrue(h.visibleTexts().contains("Convert"));
		assertTrue(h.visibleTexts().contains("Files"));
		assertEquals(View.VISIBLE, m._btn_downloadmain.getObject().getVisibility());
		assertEquals(View.GONE, ((View) AppHost.field(de.donmanfred.NumberProgressBarWrapper.class, m._numberprogressbar1, "base")).getVisibility());
		assertNotNull(m._img_logo_app_loading.getObject().getDrawable());
		assertEquals("An error occurred, please try again", ShadowToast.getTextOfLatestToast());
	}
}
