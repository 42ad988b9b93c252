// Stand-in for the Archiver library: AsyncUnZip with java.util.zip on a background thread, raising <prefix>_unzipdone(ok, count).
package flm.b4a.archiver;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ArchiverForB4A {
public void AsyncUnZip(BA ba, String dir, String zipFile, String destDir, String eventPrefix) {
new Thread(() -> {
boolean ok = true;
int count = 0;
try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(dir, zipFile)))) {
for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
File f = new File(destDir, e.getName());
if (e.isDirectory()) {
f.mkdirs();
continue;
}
f.getParentFile().mkdirs();
try (OutputStream out = new FileOutputStream(f)) {
in.transferTo(out);
}
count++;
}
} catch (IOException ex) {
ex.printStackTrace();
ok = false;
}
ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix + "_unzipdone", false, new Object[] {ok, count});
}).start();
}
}
