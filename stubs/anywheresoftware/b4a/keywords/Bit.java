// Stand-in for the B4A runtime's Bit keyword (Common.Bit): InputStreamToBytes.
package anywheresoftware.b4a.keywords;

import java.io.IOException;
import java.io.InputStream;

public class Bit {
	public static byte[] InputStreamToBytes(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}
}
