// Stand-in for the B4A File object (streams.File, all static): "AssetsDir" = assets, "ContentDir" = content/file URIs.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public int ReadBytes(byte[] b, int start, int len) throws IOException {
			return getObject().read(b, start, len);
		}
		public void Close() throws IOException {
			getObject().close();
		}
	}
	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static String getDirAssets() {
		return "AssetsDir";
	}
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}
	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().toString();
	}
	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}
	static java.io.File javaFile(String dir, String file) {
		return new java.io.File(dir, file);
	}
	static InputStream openStream(String dir, String file) throws IOException {
		if (dir.equals("AssetsDir")) return BA.applicationContext.getAssets().open(file);
		if (dir.equals("ContentDir")) return BA.applicationContext.getContentResolver().openInputStream(Uri.parse(file));
		return new FileInputStream(javaFile(dir, file));
	}
	public static long Size(String dir, String file) {
		return javaFile(dir, file).length();
	}
	public static boolean Delete(String dir, String file) {
		return javaFile(dir, file).delete();
	}
	public static void MakeDir(String dir, String file) {
		javaFile(dir, file).mkdirs();
	}
	public static String Combine(String dir, String file) {
		return javaFile(dir, file).toString();
	}
	public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(openStream(dir, file));
		return w;
	}
	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(dir.equals("ContentDir") ? BA.applicationContext.getContentResolver().openOutputStream(Uri.parse(file), append ? "wa" : "w")
				: new FileOutputStream(javaFile(dir, file), append));
		return w;
	}
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) != -1;) out.write(b, 0, n);
		in.close();
		out.flush();
	}
	public static void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
		try (OutputStream out = OpenOutput(dir2, file2, false).getObject()) {
			Copy2(openStream(dir1, file1), out);
		}
	}
	public static Object CopyAsync(BA ba, String dir1, String file1, String dir2, String file2) {
		Object sender = new Object();
		new Thread(() -> {
			boolean ok = true;
			try {
				Copy(dir1, file1, dir2, file2);
			} catch (Exception e) {
				e.printStackTrace();
				ok = false;
			}
			ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[]{ok});
		}).start();
		return sender;
	}
}
