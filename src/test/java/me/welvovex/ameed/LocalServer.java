/*
 * Serves fixed answers over HTTP on the loopback interface. A test registers answers by path,
 * builds request URLs with url, and reads requests to see what the app sent; close stops the
 * server.
 */
package me.welvovex.ameed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An HTTP server on this machine that answers set paths and records the requests it gets. */
public class LocalServer implements AutoCloseable {
	private final HttpServer server;
	private final Map<String, Object[]> answers = new HashMap<>();
	public final List<String> requests = new ArrayList<>();

	public LocalServer() throws IOException {
		// Port 0 lets the system pick a free port, which url reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String uri = exchange.getRequestURI().toString();
			// The handler runs on server threads while tests read the list, so adds are
			// synchronized.
			synchronized (requests) {
				requests.add(exchange.getRequestMethod() + " " + uri + (body.isEmpty() ? "" : " " + body));
			}
			// Answers are looked up by path alone, so a query string does not change which answer
			// is sent; unknown paths get 404 with no body.
			Object[] a = answers.get(exchange.getRequestURI().getPath());
			int status = a == null ? 404 : (Integer) a[0];
			byte[] bytes = a == null ? new byte[0] : (byte[]) a[1];
			// A length of -1 tells HttpServer that there is no response body.
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
	}

	public LocalServer answer(String path, int status, byte[] body) {
		answers.put(path, new Object[] {status, body});
		return this;
	}

	public LocalServer answer(String path, String body) {
		return answer(path, 200, body.getBytes(StandardCharsets.UTF_8));
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Override
	public void close() {
		// Stops at once, without waiting for open exchanges.
		server.stop(0);
	}
}
