/*
 * Exercises the app's network code against a LocalServer: app-data download and caching, the
 * retrofit_string downloader, remote meaning and word searches, image loading and the network
 * check. Tests that use the app's fixed host names route plain HTTP through the local server with
 * proxy properties; the @After method clears those properties and stops the server. Responses are
 * handled on other threads, so tests wait with await, idling the main looper until a request is
 * recorded, a toast appears or a view changes.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NetworkTest extends AppTest {
	private final LocalServer server;

	/**
	 * JUnit builds one instance per test method, so each test gets its own server on a new port.
	 */
	public NetworkTest() throws Exception {
		server = new LocalServer();
	}

	@After
	public void stop() {
		server.close();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Points the app's fixed http host names at the local server. */
	private void proxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		// url("") ends in ":port", so removing everything up to the last colon leaves only the
		// port number.
		System.setProperty("http.proxyPort", server.url("").replaceAll(".*:", ""));
	}

	private static BA ba() {
		// A BA over the application context that does not depend on main, for modules tested
		// without a started activity.
		return new BA(RuntimeEnvironment.getApplication(), null, null, "me.welvovex.ameed", "test");
	}

	private static File cache() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "data");
	}

	/** Runs download_data as the starter does, and waits until its request, if any, has been answered. */
	private Map appData(boolean expectRequest) throws Exception {
		Map m = new Map();
		m.Initialize();
		// The pairs from the cache or the download are put into m once that work finishes.
		new download_data()._initialize(ba(), server.url("/app_data.txt"), m, 0);
		if (expectRequest)
			await(() -> !server.requests.isEmpty());
		// After the request is recorded, its response is handled on another thread and then on the
		// looper, so the test idles, sleeps and idles again.
		idle(100);
		Thread.sleep(100);
		idle(100);
		return m;
	}

	@Test
	public void appDataIsDownloadedParsedAndCached() throws Exception {
		// The body's <key>value<> entries become map entries, and the raw text is written to the
		// cache file unchanged.
		server.answer("/app_data.txt", "<b1>ca-app-pub-1/2<>\n<active>0<>\n");
		Map m = appData(true);
		assertEquals("ca-app-pub-1/2", m.Get("b1"));
		assertEquals("0", m.Get("active"));
		assertEquals("<b1>ca-app-pub-1/2<>\n<active>0<>\n", new String(Files.readAllBytes(cache().toPath()), "UTF-8"));
	}

	@Test
	public void aFreshCacheIsUsedWithoutARequest() throws Exception {
		// A cache file written just now counts as fresh, so the values come from it and no request
		// is made.
		Common.File.WriteString(cache().getParent(), "data", "<b1>cached<>");
		Map m = appData(false);
		assertEquals("cached", m.Get("b1"));
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void anOldCacheIsRefreshedAndAFailedRefreshKeepsIt() throws Exception {
		Common.File.WriteString(cache().getParent(), "data", "<b1>cached<>");
		// A cache two days old counts as stale, so a request is made and its body replaces the
		// cache.
		cache().setLastModified(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
		server.answer("/app_data.txt", "<b1>fresh<>");
		assertEquals("fresh", appData(true).Get("b1"));
		assertEquals("<b1>fresh<>", Common.File.ReadString(cache().getParent(), "data"));
		cache().setLastModified(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
		server.requests.clear();
		// A 404 on the refresh leaves both the map values and the cache file as they were.
		server.answer("/app_data.txt", 404, new byte[0]);
		assertEquals("fresh", appData(true).Get("b1"));
		assertEquals("<b1>fresh<>", Common.File.ReadString(cache().getParent(), "data"));
	}

	@Test
	public void aFailureWithNoCacheShowsTheInternetToast() throws Exception {
		// With no answer set the server replies 404, and with no cache to fall back on, the toast
		// shows and no file is written.
		appData(true);
		assertEquals("خطا در دسترسی به اینترنت", ShadowToast.getTextOfLatestToast().toString());
		assertFalse(cache().exists());
	}

	/** What retrofit_string's downloadLink yields, waited for as its callers wait. */
	private String download(String url, Map params) throws Exception {
		BA ba = ba();
		retrofit_string r = new retrofit_string();
		r._initialize(ba, url, params, 0);
		String[] out = new String[1];
		// Waits on the resumable sub that _downloadlink returns, the same way callers do: the
		// first resume starts WaitFor on "complete", and the second receives the body or the
		// failure text in result[0].
		BA.ResumableSub waiter = new BA.ResumableSub() {
			public void resume(BA b, Object[] result) throws Exception {
				if (state == 0) {
					state = 1;
					Common.WaitFor("complete", b, this, r._downloadlink());
				} else
					out[0] = (String) result[0];
			}
		};
		waiter.resume(ba, null);
		await(() -> out[0] != null);
		return out[0];
	}

	private static Map none() {
		// A Map wrapper around null, so the downloader sees no parameters and sends a GET.
		return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), null);
	}

	@Test
	public void retrofitStringGetsOrPostsAndYieldsTheBody() throws Exception {
		server.answer("/w", "بدنه");
		assertEquals("بدنه", download(server.url("/w"), none()));
		assertEquals("GET /w", server.requests.get(0));
		Map params = new Map();
		params.Initialize();
		params.Put("word", "ab");
		assertEquals("بدنه", download(server.url("/w"), params));
		// With parameters the request becomes a POST whose form body holds the encoded pairs.
		assertEquals("POST /w word=ab", server.requests.get(1));
	}

	@Test
	public void retrofitStringYieldsTheFailureMessages() throws Exception {
		server.answer("/secret", 401, new byte[0]);
		// A missing path yields "NOT_FOUND" and a 401 yields "UNAUTHORIZED".
		assertEquals("NOT_FOUND", download(server.url("/missing"), none()));
		assertEquals("UNAUTHORIZED", download(server.url("/secret"), none()));
		int closedPort;
		// The socket is closed before use, so nothing listens on that port, and the refused
		// connection also yields "NOT_FOUND".
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		assertEquals("NOT_FOUND", download("http://127.0.0.1:" + closedPort + "/", none()));
		try (ServerSocket reset = new ServerSocket(0)) {
			new Thread(() -> {
				while (true) {
					// Each accepted connection reads the request and then closes with a zero
					// linger, which sends a reset; the downloader then yields the exception
					// message "Connection reset".
					try (Socket c = reset.accept()) {
						c.getInputStream().read(new byte[1000]);
						c.setSoLinger(true, 0);
					} catch (Exception e) {
						// accept fails once the try block closes the socket, and that ends the
						// thread.
						return;
					}
				}
			}).start();
			assertEquals("Connection reset", download("http://127.0.0.1:" + reset.getLocalPort() + "/", none()));
		}
	}

	/** The decoded query of the n-th request the server received. */
	private String query(int n) {
		// A recorded line is "METHOD uri body"; the second part is the URI, and getQuery decodes
		// its percent-escapes.
		return URI.create(server.requests.get(n).split(" ")[1]).getQuery();
	}

	private show openWord() {
		start();
		// Laying out the list creates its rows, so the first row can be clicked to open the show
		// page.
		rows(searchList());
		holder(searchList(), 0).getChildAt(0).performClick();
		idle(10);
		return module(main._search._fragment);
	}

	@Test
	public void remoteMeaningIsPostedAndShownColouredWithToastsOnFailures() throws Exception {
		show page = openWord();
		proxy();
		// The response is HTML; the page drops the tags and labels the pronunciation, as the
		// startsWith check below shows.
		server.answer("/temp/scrap/wordapi.php", "<p>معنی [āb] (اسم)</p>");
		page._getmeaning_deh("ماه");
		await(() -> page._lblmatn.getText().startsWith("معنی"));
		assertTrue(page._lblmatn.getText().startsWith("معنی تلفظ: [āb]\n (اسم)"));
		// The word is sent both in the URL query and, percent-encoded, in the POST body.
		assertEquals("word=ماه", query(0));
		assertTrue(server.requests.get(0).endsWith(" word=%D9%85%D8%A7%D9%87"));
		// An empty 200 body gives the server-problem toast, while a 404 gives the internet toast.
		server.answer("/temp/scrap/wordapi.php", 200, new byte[0]);
		page._getmeaning_deh("ماه");
		await(() -> "مشکلی در دسترسی به سرور برنامه به جود آمده است.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		server.answer("/temp/scrap/wordapi.php", 404, new byte[0]);
		page._getmeaning_deh("ماه");
		await(() -> "خطا در دسترسی به اینترنت".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void remoteSearchFillsTheWordListOrShowsThePanelOrTheNoResultToast() throws Exception {
		start();
		proxy();
		main._search._txtsearchbox.setText("ماه");
		// A JSON array of words replaces starter._wordlist.
		server.answer("/temp/scrap/example/example_basic_selector.php", "[\"آب\", \"آبرو\"]");
		main._search._searchword("ماه");
		await(() -> starter._wordlist.IsInitialized() && starter._wordlist.getSize() == 2);
		assertEquals("آبرو", starter._wordlist.Get(1));
		assertEquals("word=ماه", query(0));
		// A body of "null" means no result, so a toast shows and the list is hidden.
		server.answer("/temp/scrap/example/example_basic_selector.php", "null");
		main._search._searchword("ماه");
		await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("جستجوی شما نتیجه ای در بر نداشت"));
		assertEquals(View.GONE, searchList().getVisibility());
		// A failed request brings up the internet-needed panel.
		server.answer("/temp/scrap/example/example_basic_selector.php", 404, new byte[0]);
		main._search._searchword("ماه");
		await(() -> main._search._pnlinternet_needed.IsInitialized());
		assertTrue(main._search._pnlinternet_needed.getObject().isShown());
	}

	@Test
	public void imagesLoadWithTheirScaleAndCornersAndHideTheListenerView() throws Exception {
		server.answer("/pic.png", 200, Files.readAllBytes(new File("src/main/assets/extera/about.png").toPath()));
		start();
		ImageViewWrapper image = new ImageViewWrapper();
		image.Initialize(main.processBA, "");
		View spinner = new View(activity);
		// The last two arguments set the scale type and the rounded corners, which show as
		// center-crop scaling and clipping to the outline; the spinner view is hidden once the
		// image is set.
		new cglide()._initialize(main.processBA, image, server.url("/pic.png"),
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), spinner), "crop", 12);
		await(() -> image.getObject().getDrawable() != null);
		assertEquals(ImageView.ScaleType.CENTER_CROP, image.getObject().getScaleType());
		assertTrue(image.getObject().getClipToOutline());
		assertEquals(View.GONE, spinner.getVisibility());
	}

	@Test
	public void checkNetworkIsFalseWithoutANetwork() throws Exception {
		start();
		// With no active network info the check returns false.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(codes._checknetwork(main.processBA));
	}
}
