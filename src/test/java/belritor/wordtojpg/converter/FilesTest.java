/*
 * Robolectric tests of the Files tab in native graphics mode, so bitmaps are really encoded and
 * drawn. put writes images, zips or text files into starter._thumucluu with chosen modification
 * times. launch starts the app, optionally with two files, and sets the shared fields h and m.
 * openFiles launches only when h is still null and then taps the second bottom-navigation item.
 * row, menu, thumb and started read the list rows, drive a row's popup, sample a thumbnail's drawn
 * pixel and pop the next started intent.
 */
package belritor.wordtojpg.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import anywheresoftware.b4a.keywords.DateTime;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The Files tab: list, open, share, delete, save as, empty folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesTest {
	/**
	 * Fixed epoch-millisecond base; files get it plus whole-second offsets, so their newest-first
	 * order is known.
	 */
	static final long BASE_TIME = 1_700_000_000_000L;
	AppHost h;
	main_2 m;

	/** A red 40x30 image (fmt given), a real zip (".zip"), or a few bytes of text, dated t. */
	static File put(String name, long t, Bitmap.CompressFormat fmt) throws Exception {
		File f = new File(starter._thumucluu, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			// A non-null fmt wins over the name; only with fmt null does a ".zip" name give a zip
			// and any other name give text.
			if (fmt != null) {
				Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
				b.eraseColor(Color.RED);
				// Quality 90 matters only for JPEG; Android ignores it for lossless PNG.
				b.compress(fmt, 90, out);
			} else if (name.endsWith(".zip")) {
				ZipOutputStream z = new ZipOutputStream(out);
				// One entry, page1.jpg, holding 100 zero bytes.
				z.putNextEntry(new ZipEntry("page1.jpg"));
				z.write(new byte[100]);
				z.close();
			} else
				out.write("text".getBytes());
		}
		// Set after the stream is closed, because writing the file would move its modification
		// time again.
		f.setLastModified(t);
		return f;
	}

	/** Launches the app, with b.png (newest) and doc.JPG.zip in its folder if asked. */
	void launch(boolean withFiles) throws Exception {
		h = AppHost.launch();
		m = main_2.mostCurrent;
		if (withFiles) {
			// b.png is 1000 ms newer than doc.JPG.zip, so it is row 0 and the zip is row 1 in the
			// tests below.
			put("b.png", BASE_TIME + 2000, Bitmap.CompressFormat.PNG);
			put("doc.JPG.zip", BASE_TIME + 1000, null);
		}
	}

	void openFiles(boolean withFiles) throws Exception {
		// When a test has already called launch (as listsResultsNewestFirst does, to add more
		// files), withFiles is not used here.
		if (h == null)
			launch(withFiles);
		// AppHost.field reads the wrapper's field "row" by reflection; its child at index 1 is the
		// Files tab.
		ViewGroup tabs = (ViewGroup) AppHost.field(de.donmanfred.BottomNavigationViewWrapper.class, m._navigation1, "row");
		h.click(tabs.getChildAt(1));
	}

	View row(int i) {
		// The list's view holds a scroll view whose first child contains one child view per row.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) m._xclv._asview().getObject()).getChildAt(0);
		return ((ViewGroup) scroll.getChildAt(0)).getChildAt(i);
	}

	static <V extends View> V find(View v, Class<V> c) {
		return c.cast(AppHost.find(v, c::isInstance));
	}

	/** Taps the row's menu button and the popup's item id. */
	void menu(int row, int id) {
		h.click(find(row(row), Button.class));
		// Runs the popup item with the given id directly; flags 0.
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
		// Lets the work posted by the item run before the test checks its effects.
		h.pump(200);
	}

	Intent started() {
		// Robolectric removes the intent it returns, so each call gives the next one, or null when
		// none is left.
		return shadowOf(h.activity).getNextStartedActivity();
	}

	/** The centre pixel of a row's thumbnail as drawn. */
	int thumb(int row) {
		Drawable d = find(row(row), ImageView.class).getDrawable();
		// Drawing into a 64x64 bitmap yields the pixel as displayed, whatever kind of drawable the
		// loader set.
		Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, 64, 64);
		d.draw(new Canvas(b));
		return b.getPixel(32, 32);
	}

	static boolean red(int c) {
		// Loose bounds let JPEG's slight colour shift of pure red still count as red.
		return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
	}

	@Test
	public void listsResultsNewestFirst() throws Exception {
		launch(true);
		// With the launch files the dates run notes.txt (+3000), b.png (+2000), doc.JPG.zip
		// (+1000), a.jpg (+0); notes.txt is expected to be left out, so three rows remain.
		File a = put("a.jpg", BASE_TIME, Bitmap.CompressFormat.JPEG);
		put("notes.txt", BASE_TIME + 3000, null);
		openFiles(true);
		String[] names = {"b.png", "doc.JPG.zip", "a.jpg"};
		assertEquals(names.length, m._xclv._getsize());
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], m._xclv._getvalue(i));
		ArrayList<String> texts = new ArrayList<>();
		AppHost.collect(row(2), texts);
		// Row 2's texts: the name, then "time - date, sizeBytes" from the file's own date and
		// length, then the menu button.
		assertEquals(Arrays.asList("a.jpg", DateTime.Time(BASE_TIME) + " - " + DateTime.Date(BASE_TIME) + ", " + a.length() + "Bytes", "Menu"), texts);
		// the images show themselves (red), the zip the image loader's failed placeholder noimage.png
		h.pumpUntil(() -> red(thumb(0)) && thumb(1) == 0xFF78909C && red(thumb(2)), 10000);
		// After loading, the latest dialog must no longer be showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(h.visibleTexts().contains("b.png"));
	}

	@Test
	public void rowAndMenuOpenAndShare() throws Exception {
		openFiles(true);
		Uri png = Uri.fromFile(new File(starter._thumucluu, "b.png"));
		// Tapping a row (here the zip) opens it with ACTION_VIEW and its MIME type.
		h.click(row(1));
		Intent i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(Uri.fromFile(new File(starter._thumucluu, "doc.JPG.zip")), i.getData());
		assertEquals("application/zip", i.getType());
		// Popup item 3 on row 0 (b.png) views the image, and item 4 shares it.
		menu(0, 3);
		i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(png, i.getData());
		assertEquals("image/png", i.getType());
		menu(0, 4);
		// The share is started as a chooser, so the ACTION_SEND intent is read from its
		// EXTRA_INTENT.
		i = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertEquals(png, i.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("image/png", i.getType());
	}

	@Test
	public void deleteAsksFirst() throws Exception {
		openFiles(true);
		File zip = new File(starter._thumucluu, "doc.JPG.zip");
		// Item 5 asks before deleting: both the negative button and cancelling keep the file and
		// both rows; only the positive button removes it.
		menu(1, 5);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		menu(1, 5);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		h.pump(200);
		assertTrue(zip.exists());
		assertEquals(2, m._xclv._getsize());
		menu(1, 5);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		h.pump(200);
		assertFalse(zip.exists());
		assertEquals(1, m._xclv._getsize());
		assertEquals("b.png", m._xclv._getvalue(0));
	}

	@Test
	public void saveAsCopiesIntoChosenDocument() throws Exception {
		openFiles(true);
		// Item 6 starts ACTION_CREATE_DOCUMENT titled with the file's name; answering with a file
		// URI must leave a byte-for-byte copy there.
		menu(1, 6);
		ShadowActivity.IntentForResult r = shadowOf(h.activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, r.intent.getAction());
		assertEquals("doc.JPG.zip", r.intent.getStringExtra(Intent.EXTRA_TITLE));
		File out = new File(h.activity.getCacheDir(), "chosen.zip");
		shadowOf(h.activity).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
		h.pump(200);
		assertArrayEquals(Files.readAllBytes(new File(starter._thumucluu, "doc.JPG.zip").toPath()), Files.readAllBytes(out.toPath()));
	}

	@Test
	public void emptyFolderLeadsBackToConvert() throws Exception {
		// h is null here, so this launches without adding files and expects the folder to start
		// empty.
		openFiles(false);
		assertEquals(0, m._xclv._getsize());
		assertEquals(View.VISIBLE, m._cmd_gotoconvert.getObject().getVisibility());
		h.click(m._cmd_gotoconvert.getObject());
		assertEquals(View.VISIBLE, m._pnl_download.getObject().getVisibility());
		assertEquals(View.GONE, m._pnl_album.getObject().getVisibility());
		assertTrue(h.visibleTexts().contains("Choose Word file"));
	}
}
