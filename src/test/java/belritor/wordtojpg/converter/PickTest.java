/*
 * Robolectric tests of choosing the Word file: the system document picker, a cancelled pick, the
 * 100 MB limit and, with SDK_INT set to 28, the app's own file dialog with a 20 MB limit or the
 * permission request. Docs answers the picker's content URI with a display name, while the bytes
 * are registered with the resolver. tapPick returns the picker request, and pickInDialog answers
 * the modal file dialog while recording its items in listed. restoreSdk runs after each test,
 * because two of them change SDK_INT by reflection.
 */
package belritor.wordtojpg.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PickTest {
	/**
	 * Read when the test instance is created, before a test overwrites SDK_INT.
	 */
	final int sdk = Build.VERSION.SDK_INT;
	List<CharSequence> listed;

	@After
	public void restoreSdk() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	/** The document provider's side of a content URI: its display name (the bytes are registered with the resolver). */
	public static class Docs extends ContentProvider {
		/**
		 * Static because Robolectric creates the provider itself; it must be set before the app
		 * queries the URI.
		 */
		static File file;
		public boolean onCreate() { return true; }
		/**
		 * Ignores the URI and projection and always returns one DISPLAY_NAME row with the file's
		 * name.
		 */
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
			c.addRow(new Object[]{file.getName()});
			return c;
		}
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	static File docx(File dir, String name) throws Exception {
		return AppHost.docx(dir, name, "A page to convert");
	}

	/**
	 * setLength grows the file to the size without writing any data.
	 */
	static File sparse(File dir, String name, long size) throws Exception {
		File f = new File(dir, name);
		try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
			r.setLength(size);
		}
		return f;
	}

	/** Taps the pick button and returns the request the app sent to the document picker. */
	static Intent tapPick(AppHost h) {
		h.click(main_2.mostCurrent._btn_downloadmain.getObject());
		return shadowOf(h.activity).getNextStartedActivityForResult().intent;
	}

	static boolean shown(Object view) {
		return ((View) view).getVisibility() == View.VISIBLE;
	}

	@Test
	public void pickDocxShowsItsNameAndConvert() throws Exception {
		AppHost h = AppHost.launch();
		main_2 m = main_2.mostCurrent;
		Docs.file = docx(h.activity.getFilesDir(), "Report.docx");
		// The authority "docs" matches the one the provider is registered under below, so the
		// app's name query reaches Docs.
		Uri uri = Uri.parse("content://docs/document/42");
		Robolectric.setupContentProvider(Docs.class, "docs");
		// Makes the resolver's openInputStream for this URI return the file's bytes.
		shadowOf(h.activity.getContentResolver()).registerInputStream(uri, new FileInputStream(Docs.file));
		Intent req = tapPick(h);
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, req.getAction());
		assertEquals(Arrays.asList("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
				Arrays.asList(req.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
		shadowOf(h.activity).receiveResult(req, Activity.RESULT_OK, new Intent().setData(uri));
		h.pumpUntil(() -> shown(m._btn_convert.getObject()), 10000);
		assertEquals("Report.docx", m._lbl_status_convert.getObject().getText());
		assertFalse(shown(m._btn_downloadmain.getObject()));
		// The app copies the picked document into the cache dir under its display name.
		assertArrayEquals(Files.readAllBytes(Docs.file.toPath()),
				Files.readAllBytes(new File(h.activity.getCacheDir(), "Report.docx").toPath()));
	}

	@Test
	public void cancelledPickerChangesNothingButTheMessage() throws Exception {
		AppHost h = AppHost.launch();
		main_2 m = main_2.mostCurrent;
		List<String> before = h.visibleTexts();
		// A cancelled picker returns no data intent.
		shadowOf(h.activity).receiveResult(tapPick(h), Activity.RESULT_CANCELED, null);
		h.pump(300);
		assertTrue(ShadowToast.showedToast("Please select DOC/DOCX file to convert"));
		assertEquals(before, h.visibleTexts());
		assertEquals("", m._lbl_status_convert.getObject().getText());
		assertFalse(shown(m._btn_convert.getObject()));
	}

	@Test
	public void fileOver100MBIsRefused() throws Exception {
		AppHost h = AppHost.launch();
		main_2 m = main_2.mostCurrent;
		// 100 × 1024 × 1024 + 1 = 104,857,601 bytes, one past the limit.
		File big = sparse(h.activity.getFilesDir(), "Big.docx", 100L * 1024 * 1024 + 1);
		shadowOf(h.activity).receiveResult(tapPick(h), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
		h.pumpUntil(() -> "File is too large >100MB".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()), 20000);
		// Removes the cache copy of Big.docx, where a picked file is copied as
		// pickDocxShowsItsNameAndConvert shows.
		new File(h.activity.getCacheDir(), "Big.docx").delete();
		assertFalse(shown(m._btn_convert.getObject()));
		assertTrue(shown(m._btn_downloadmain.getObject()));
	}

	/** Below SDK 29 with the storage permission: the app's own file dialog, the .doc/.docx files, the 20 MB limit. */
	@Test
	public void olderAndroidPicksFromTheFileDialog() throws Exception {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		// Granting the storage permission up front sends the pick button to the file dialog, not
		// to the permission request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		AppHost h = AppHost.launch();
		main_2 m = main_2.mostCurrent;
		File root = Environment.getExternalStorageDirectory();
		new File(root, "Docs").mkdirs();
		new File(root, "notes.txt").createNewFile();
		docx(root, "Report.docx");
		// 20 × 1024 × 1024 + 1 = 20,971,521 bytes, just over the 20 MB limit.
		sparse(root, "Big.doc", 20L * 1024 * 1024 + 1);
		pickInDialog(h, "Big.doc");
		// Only .doc/.docx files are listed, so notes.txt is missing; the folder is checked on the
		// whole list's text, since its item need not read exactly "Docs".
		assertTrue(listed.contains("Report.docx") && listed.contains("Big.doc") && !listed.contains("notes.txt"));
		assertTrue(listed.toString().contains("Docs"));
		assertEquals("File is too large >20MB", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertFalse(shown(m._btn_convert.getObject()));
		pickInDialog(h, "Report.docx");
		assertEquals("Report.docx", m._lbl_status_convert.getObject().getText());
		assertTrue(shown(m._btn_convert.getObject()));
	}

	/** Taps the pick button and answers the modal file dialog with a click on the named item. */
	void pickInDialog(AppHost h, String name) {
		main_2.mostCurrent._btn_downloadmain.getObject().performClick();
		// Posted to the main handler, so the item click runs when the queue is pumped with the
		// dialog up; indexOf gives -1 for a name not listed.
		BA.handler.post(() -> {
			ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			listed = Arrays.asList(d.getItems());
			d.clickOnItem(listed.indexOf(name));
		});
		h.pump(300);
	}

	@Test
	public void olderAndroidWithoutPermissionAsksForIt() throws Exception {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		AppHost h = AppHost.launch();
		// A dialog may already exist from the launch, so assertNotSame shows the tap opened a new
		// one.
		AlertDialog atStart = ShadowAlertDialog.getLatestAlertDialog();
		h.click(main_2.mostCurrent._btn_downloadmain.getObject());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(atStart, d);
		assertEquals("Please allow permission to save file", shadowOf(d).getTitle());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		h.pump(200);
		assertTrue(Arrays.asList(shadowOf(h.activity).getLastRequestedPermission().requestedPermissions)
				.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
		// Requesting the permission opens no further alert dialog.
		assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
	}
}
