/*
 * Robolectric tests that drive main_2 through picking a Word file, converting it and saving the
 * result, plus the conversion, download and upload failure paths. pickAndConvert answers the
 * document picker with a file URI and waits for the convert button. It then hooks a watcher that
 * records every later status text into labels and taps convert. assertBackToPick waits for the
 * pick button to return and checks the latest alert's message. Each test calls AppHost.startServer
 * before driving the app; the refused-upload test calls it again in finally, after pointing
 * requests at a closed port.
 */
package belritor.wordtojpg.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
	AppHost h;
	/**
	 * Filled in order by the watcher; since it is attached only once convert is visible, it holds
	 * just the texts set after that point.
	 */
	final ArrayList<String> labels = new ArrayList<>();

	/** Launches the app, picks the file through the document picker and taps convert; records the status label. */
	void pickAndConvert(File doc) throws Exception {
		h = AppHost.launch();
		main_2 m = main_2.mostCurrent;
		h.click(m._btn_downloadmain.getObject());
		// receiveResult needs the very intent the pick tap started, so the result is routed back
		// under that request's code.
		Intent req = shadowOf(h.activity).getNextStartedActivityForResult().intent;
		shadowOf(h.activity).receiveResult(req, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
		// The picked result is handled asynchronously, so the test pumps until the convert button
		// shows, with a 5000 limit.
		h.pumpUntil(() -> m._btn_convert.getObject().getVisibility() == View.VISIBLE, 5000);
		m._lbl_status_convert.getObject().addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
			public void onTextChanged(CharSequence s, int a, int b, int c) {}
			public void afterTextChanged(Editable s) { labels.add(s.toString()); }
		});
		h.click(m._btn_convert.getObject());
	}

	static File docx(String name, String... paragraphs) throws Exception {
		return AppHost.docx(RuntimeEnvironment.getApplication().getFilesDir(), name, paragraphs);
	}

	void assertBackToPick(String message) {
		h.pumpUntil(() -> main_2.mostCurrent._btn_downloadmain.getObject().getVisibility() == View.VISIBLE, 20000);
		// Checked with startsWith, so the alert may carry more text after this prefix.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith(message));
		assertEquals(View.GONE, main_2.mostCurrent._btn_convert.getObject().getVisibility());
	}

	@Test
	public void convertsWordFileToJpgPages() throws Exception {
		AppHost.startServer();
		File doc = docx("report.docx", "Hello from the first paragraph", "And the second one");
		pickAndConvert(doc);
		// The rating dialog appearing marks the end of the whole flow, so the checks below run
		// only after it.
		h.pumpUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().equals("Rate app"), 30000);
		assertEquals("Successfull converting!", ShadowToast.getTextOfLatestToast());
		File dir = new File(starter._thumucluu);
		assertTrue(new File(dir, "report.JPG.zip").length() > 0);
		BufferedImage page = ImageIO.read(new File(dir, "report-1.jpg")); // shows the text: dark pixels on white
		// Counts pixels whose low ARGB byte (the blue channel) is below 80; more than 100 such
		// pixels means text was drawn on the page.
		int dark = 0;
		for (int x = 0; x < page.getWidth(); x++)
			for (int y = 0; y < page.getHeight(); y++)
				if ((page.getRGB(x, y) & 0xFF) < 80) dark++;
		assertTrue(dark > 100);
		// the upload's progress counts the file's bytes against its size, then the conversion's
		String kb = Math.round(doc.length() / 1024.0) + "KB";
		assertTrue(labels.contains("Reading 100%-" + kb + " / " + kb));
		assertTrue(labels.contains("Converting....."));
		assertEquals(View.VISIBLE, main_2.mostCurrent._pnl_album.getObject().getVisibility());
	}

	@Test
	public void notAWordFileEndsInConversionError() throws Exception {
		AppHost.startServer();
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.docx");
		Files.writeString(f.toPath(), "plain text, no Word document");
		pickAndConvert(f);
		assertBackToPick("Sorry has an error when converting");
	}

	@Test
	public void failedDownloadSavesNothing() throws Exception {
		AppHost.startServer();
		h = AppHost.launch();
		// The same keys _day_ra_tai reads for a finished conversion, so the download step can be
		// run alone against a link that fails.
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		m.Put("linktai", "https://wordtojpeg.com/download/none/none/gone.zip");
		m.Put("filename", "gone.JPG.zip");
		main_2._day_ra_tai(m);
		h.pumpUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Sorry"), 20000);
		assertBackToPick("Sorry has an error when upload");
		// A failed download must leave no file under the given name in the save folder.
		assertFalse(new File(starter._thumucluu, "gone.JPG.zip").exists());
		assertNotEquals("Successfull converting!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusedUploadShowsUploadError() throws Exception {
		// Binding to port 0 gets a free port from the system; closing the socket leaves that port
		// with no listener, so connections to it are refused.
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// Points the b4a.http.redirect property at the closed port, so the upload is expected to
		// end in the upload error.
		System.setProperty("b4a.http.redirect", "http://127.0.0.1:" + port);
		try {
			pickAndConvert(docx("a.docx", "text"));
			assertBackToPick("Sorry has an error when upload");
		} finally {
			// Placed in finally, so it runs whether or not the assertions above pass.
			AppHost.startServer();
		}
	}
}
