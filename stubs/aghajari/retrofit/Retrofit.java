// Stand-in for the Retrofit wrapper (aghajari.retrofit.Retrofit): real HTTP with HttpURLConnection
// on a background thread; <name>_ondone(success, message, body) is raised on the main thread.
// Failure messages: NOT_FOUND (unknown host, refused connection, HTTP 404), UNAUTHORIZED (401),
// TIMEOUT_ERROR, Connection reset.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Retrofit {
	private BA ba;
	private Builder builder;

	public void Initialize(BA ba, Builder builder) {
		this.ba = ba;
		this.builder = builder;
	}

	public void Get(String eventName, String url, Map<?, ?> params) {
		String q = form(params);
		call(eventName, q.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + q, null);
	}

	public void Post(String eventName, String url, Map<?, ?> params) {
		call(eventName, url, form(params));
	}

	private static String form(Map<?, ?> params) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<?, ?> e : params.entrySet()) {
				if (sb.length() > 0)
					sb.append('&');
				sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8))
						.append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
			}
		}
		return sb.toString();
	}

	/** The body of a successful request. */
	static byte[] fetch(Builder builder, String url, String form) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(new URL(builder.baseUrl), encode(url)).openConnection();
		try {
			c.setConnectTimeout(builder.connectTimeout * 1000);
			c.setReadTimeout(builder.readTimeout * 1000);
			if (form != null) {
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = c.getOutputStream();
				out.write(form.getBytes(StandardCharsets.UTF_8));
				out.close();
			}
			int code = c.getResponseCode();
			if (code == 404)
				throw new HttpError("NOT_FOUND");
			if (code == 401)
				throw new HttpError("UNAUTHORIZED");
			if (code >= 300)
				throw new HttpError(code + " " + c.getResponseMessage());
			InputStream in = c.getInputStream();
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				b.write(buf, 0, n);
			in.close();
			return b.toByteArray();
		} finally {
			c.disconnect();
		}
	}

	/** The URL with each non-ASCII character percent-encoded as UTF-8; the rest stays as it is. */
	private static String encode(String url) {
		StringBuilder sb = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8))
			sb.append(b < 0 ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
		return sb.toString();
	}

	/** The body at the URL, resolved against the base URL; used by the image loader. */
	public byte[] fetchBytes(String url) throws IOException {
		return fetch(builder, url, null);
	}

	static class HttpError extends IOException {
		HttpError(String message) {
			super(message);
		}
	}

	static String message(IOException e) {
		if (e instanceof HttpError)
			return e.getMessage();
		if (e instanceof UnknownHostException || e instanceof ConnectException)
			return "NOT_FOUND";
		if (e instanceof SocketTimeoutException)
			return "TIMEOUT_ERROR";
		if (e instanceof SocketException && String.valueOf(e.getMessage()).contains("reset"))
			return "Connection reset";
		return String.valueOf(e.getMessage());
	}

	private void call(final String eventName, final String url, final String form) {
		final String event = eventName.toLowerCase(BA.cul) + "_ondone";
		new Thread(new Runnable() {
			public void run() {
				Object[] result;
				try {
					result = new Object[] {true, "OK", new Amir_ResponseBody(fetch(builder, url, form))};
				} catch (IOException e) {
					result = new Object[] {false, message(e), null};
				}
				ba.raiseEventFromDifferentThread(null, null, 0, event, false, result);
			}
		}).start();
	}
}
