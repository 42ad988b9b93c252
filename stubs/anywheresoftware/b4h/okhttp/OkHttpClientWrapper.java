// Stand-in for the B4A OkHttp library (OkHttpClientWrapper), on OkHttp 4.12.0; system property b4a.http.redirect
// (e.g. http://127.0.0.1:8765) sends every request to that scheme/host/port, keeping path and query.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class OkHttpClientWrapper {
	static final OkHttpClient client = new OkHttpClient();
	String ev;

	public void Initialize(String eventName) {
		ev = eventName.toLowerCase(BA.cul);
	}
	public void Execute(BA ba, OkHttpRequest req, int taskId) {
		HttpUrl url = HttpUrl.get(req.url);
		String r = System.getProperty("b4a.http.redirect");
		if (r != null && !r.isEmpty()) {
			HttpUrl to = HttpUrl.get(r);
			url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
		}
		Request.Builder b = req.builder.url(url);
		if (req.method.equals("POST")) b.post(req.body());
		else b.get();
		client.newBuilder().connectTimeout(req.timeout, TimeUnit.MILLISECONDS).readTimeout(req.timeout, TimeUnit.MILLISECONDS)
				.writeTimeout(req.timeout, TimeUnit.MILLISECONDS).build().newCall(b.build()).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				OkHttpResponse res = new OkHttpResponse();
				res.error = "";
				ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, 0, ev + "_responseerror", false, new Object[]{res, e.toString(), -1, taskId});
			}
			public void onResponse(Call call, Response response) {
				OkHttpResponse res = new OkHttpResponse();
				try (Response rs = response) {
					res.code = rs.code();
					res.data = rs.body().bytes();
				} catch (IOException e) {
					onFailure(call, e);
					return;
				}
				if (res.code / 100 == 2)
					ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, 0, ev + "_responsesuccess", false, new Object[]{res, taskId});
				else {
					res.error = new String(res.data, java.nio.charset.StandardCharsets.UTF_8);
					ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, 0, ev + "_responseerror", false,
							new Object[]{res, response.message().isEmpty() ? "HTTP " + res.code : response.message(), res.code, taskId});
				}
			}
		});
	}

	public static class OkHttpRequest {
		String url, method, contentType;
		Request.Builder builder = new Request.Builder();
		byte[] data;
		InputStream in;
		int length, timeout = 30000;

		void init(String url, String method) {
			this.url = url;
			this.method = method;
			builder = new Request.Builder();
			contentType = null;
		}
		public void InitializeGet(String url) {
			init(url, "GET");
			builder.url(url); // an invalid URL throws here
		}
		public void InitializePost2(String url, byte[] data) {
			init(url, "POST");
			this.data = data;
			in = null;
		}
		public void InitializePost(String url, InputStream in, int length) {
			init(url, "POST");
			this.in = in;
			this.length = length;
		}
		public void setTimeout(int ms) {
			timeout = ms;
		}
		public void SetHeader(String name, String value) {
			builder.header(name, value);
		}
		public void SetContentType(String ct) {
			contentType = ct;
		}
		RequestBody body() {
			MediaType mt = contentType == null ? null : MediaType.parse(contentType);
			if (in == null) return RequestBody.create(data, mt);
			return new RequestBody() {
				public MediaType contentType() {
					return mt;
				}
				public long contentLength() {
					return length;
				}
				public boolean isOneShot() {
					return true;
				}
				public void writeTo(BufferedSink sink) throws IOException {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) != -1;) sink.write(buf, 0, n);
				}
			};
		}
	}

	public static class OkHttpResponse {
		int code = -1;
		String error = "";
		byte[] data = new byte[0];

		public String getErrorResponse() {
			return error;
		}
		public InputStream GetInputStream() {
			return new ByteArrayInputStream(data);
		}
		public void Release() {
		}
	}
}
