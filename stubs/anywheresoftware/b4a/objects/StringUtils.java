// Stand-in for the B4A StringUtils library: URL encoding.
package anywheresoftware.b4a.objects;

import java.net.URLEncoder;

public class StringUtils {
	public String EncodeUrl(String s, String charset) throws Exception {
		return URLEncoder.encode(s, charset);
	}
}
