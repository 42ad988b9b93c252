// Stand-in for the B4A RandomAccessFile library's CompressedStreams: gzip decompression of a byte array.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class CompressedStreams {
	public byte[] DecompressBytes(byte[] data, String method) throws IOException {
		try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
			return in.readAllBytes();
		}
	}
}
