/*
 * Drives the exit, update and announcement dialogs through a started app. Each test writes the
 * app-data cache first, so the starter reads its keys from that file rather than the network. The
 * tests then inspect the dialog views through main._exit, or search the window for shown labels.
 * The other-apps entries load their pictures from a LocalServer, which the @After method stops so
 * that no server outlives its test.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DialogsTest extends AppTest {
	/**
	 * Only otherApps sets this, so tests that never call it leave it null.
	 */
	private LocalServer server;

	@After
	public void stopServer() {
		if (server != null)
			server.close();
	}

	/** A fresh app-data cache, so the start fills starter._appdata from it. */
	private static void appData(String data) throws Exception {
		Common.File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "data", data);
	}

	private String otherApps() throws Exception {
		byte[] png = Files.readAllBytes(new File("src/main/assets/extera/about.png").toPath());
		// Both picture paths serve the same asset image, so every image load in the strip can
		// finish.
		server = new LocalServer().answer("/one.png", 200, png).answer("/two.png", 200, png);
		// App data is lines of <key>value<>; this text gives the exit banner key b3 and an
		// otherapps JSON array of three apps, one link per store type, each with a picture from
		// the local server.
		return "<b3>ca-app-pub-1234/5678<>\n<otherapps>[{\"title\":\"یک\",\"link\":\"https://play.google.com/store/apps/details?id=com.example.one\",\"pic\":\""
				+ server.url("/one.png") + "\"},{\"title\":\"دو\",\"link\":\"https://cafebazaar.ir/app?id=com.example.two\",\"pic\":\""
				+ server.url("/two.png") + "\"},{\"title\":\"سه\",\"link\":\"https://myket.ir/app?id=com.example.three\",\"pic\":\""
				+ server.url("/two.png") + "\"}]<>\n";
	}

	private ViewGroup exitDialog(int child) throws Exception {
		// Returns a child of the exit dialog by index: the tests use 1 as the banner holder and 4
		// as the horizontal strip of other apps.
		return (ViewGroup) main._exit._dialog._getview(child).getObject();
	}

	private ViewGroup strip() throws Exception {
		return (ViewGroup) ((HorizontalScrollView) exitDialog(4)).getChildAt(0);
	}

	@Test
	public void exitDialogGetsItsBannerAndOtherAppsAndShowsOnBack() throws Exception {
		appData(otherApps());
		start();
		// The banner holder has one child, and the strip has one item per otherapps entry, in JSON
		// order.
		assertEquals(1, exitDialog(1).getChildCount());
		assertEquals(3, strip().getChildCount());
		assertEquals("دو", ((TextView) ((ViewGroup) strip().getChildAt(1)).getChildAt(0)).getText().toString());
		ImageView image = (ImageView) ((ViewGroup) strip().getChildAt(2)).getChildAt(1);
		// Pictures load off the main thread, so the test polls until the third item's image view
		// has a drawable.
		await(() -> image.getDrawable() != null);
		assertFalse(main._exit._dialog._pnlcover.getVisible());
		// With no drawer open and an empty back stack, back reaches _showexit, which makes the
		// cover visible.
		back();
		assertTrue(main._exit._dialog._pnlcover.getVisible());
		// Idling lets the work queued by showing run before the test checks that the parts are
		// shown.
		idle(300);
		assertTrue(exitDialog(1).isShown());
		assertTrue(exitDialog(4).isShown());
	}

	@Test
	public void otherAppItemsOpenTheirStorePages() throws Exception {
		appData(otherApps());
		start();
		// The store link is rewritten to a market link and aimed at the store package.
		strip().getChildAt(0).performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.example.one", play.getDataString());
		assertEquals("com.android.vending", play.getPackage());
		strip().getChildAt(1).performClick();
		// Without the second store's app installed, the click only shows a toast; once the test
		// installs that package, the same click opens the store's own link scheme.
		assertEquals("این قابلیت به نرم افزار «کافه بازار» نیاز دارد", ShadowToast.getTextOfLatestToast().toString());
		android.content.pm.PackageInfo bazaar = new android.content.pm.PackageInfo();
		bazaar.packageName = "com.farsitel.bazaar";
		shadowOf(activity.getPackageManager()).installPackage(bazaar);
		strip().getChildAt(1).performClick();
		assertEquals("bazaar://details?id=com.example.two", shadowOf(activity).getNextStartedActivity().getDataString());
		// A link for the third store is rewritten into that store's web app page.
		strip().getChildAt(2).performClick();
		assertEquals("https://myket.ir/app/com.example.three/", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	private TextView button(String tag) throws Exception {
		// Buttons are found by tag inside the first child of the dialog panel.
		return (TextView) ((ViewGroup) main._exit._dialog._pnldialog.getObject().getChildAt(0)).findViewWithTag(tag);
	}

	@Test
	public void exitDialogButtonsExitClearTheCacheOrClose() throws Exception {
		appData(otherApps());
		start();
		main._showexit();
		// The cache button deletes the "data" file but leaves the dialog open.
		button("cache").performClick();
		idle(100);
		assertFalse(new File(activity.getFilesDir(), "data").exists());
		assertTrue(main._exit._dialog._pnlcover.getVisible());
		button("close").performClick();
		idle(100);
		assertFalse(main._exit._dialog._pnlcover.getVisible());
		main._showexit();
		// Tapping the cover outside the dialog also hides it.
		main._exit._dialog._pnlcover.getObject().performClick();
		assertFalse(main._exit._dialog._pnlcover.getVisible());
		main._showexit();
		button("exit").performClick();
		// The exit button finishes the activity; the idle lets the click's queued work run first.
		idle(100);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showBuildsTheDialogAfresh() throws Exception {
		appData(otherApps());
		start();
		int before = main._activity.getObject().getChildCount();
		// Calling _show again adds one more view to the activity, but the strip and banner holder
		// are rebuilt from scratch, so their counts match a single build.
		main._exit._show("ca-app-pub-1234/5678");
		assertEquals(before + 1, main._activity.getObject().getChildCount());
		assertEquals(3, strip().getChildCount());
		assertEquals(1, exitDialog(1).getChildCount());
	}

	/**
	 * With active 1 and version 1 this data meets the rule the next tests check: the dialog shows
	 * only when active and its version is not below the app's.
	 */
	private static final String UPDATE = "<active>1<>\n<version>1<>\n<title>نسخه تازه<>\n<text>نسخه تازه آمده است.<>\n"
			+ "<buttontext>دریافت<>\n<buttonlink>https://play.google.com/store/apps/details?id=me.welvovex.ameed<>\n<exittext>بیرون<>\n";

	@Test
	public void updateDialogShowsAppDataTextsAndItsButtonOpensTheStore() throws Exception {
		appData(UPDATE);
		start();
		assertTrue(shows("نسخه تازه"));
		assertTrue(shows("نسخه تازه آمده است."));
		assertTrue(shows("بیرون"));
		// The dialog is drawn over the page, so the button is tapped with a touch through the
		// window instead of performClick.
		touch(findText("دریافت"));
		idle(200);
		// The store page link becomes a market link, and the activity finishes after opening it.
		assertEquals("market://details?id=me.welvovex.ameed", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void updateDialogNeedsActiveAndAVersionNotBelowTheApps() throws Exception {
		appData(UPDATE.replace("<active>1<>", "<active>0<>"));
		start();
		assertFalse(shows("نسخه تازه"));
		// newProcess clears the once-per-process state, so the second start in the same test reads
		// the new cache.
		newProcess();
		appData(UPDATE.replace("<version>1<>", "<version>0<>"));
		start();
		assertFalse(shows("نسخه تازه"));
	}

	private View findText(String text) {
		return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
	}

	/**
	 * Builds announcement JSON with the given version, a title, a hex colour, button text and two
	 * items with empty links.
	 */
	private static String announcement(int version) {
		return "{\"version\": " + version + ", \"title\": \"سلام\", \"color\": \"#9575CD\", \"btnText\": \"باشه\","
				+ " \"items\": [{\"link\": \"\", \"matn\": \"بند یک\"}, {\"link\": \"\", \"matn\": \"بند دو\"}]}";
	}

	@Test
	public void announcementShowsForANewVersionAndTappingRemovesIt() throws Exception {
		start();
		// The start's own announcement stores its version, here "0", in the firstDialogVersion
		// file.
		assertEquals("0", Common.File.ReadString(activity.getFilesDir().getPath(), "firstDialogVersion"));
		new cfirsttimed()._initialize(main.processBA, main._activity, announcement(2), false);
		idle(10);
		assertTrue(shows("سلام"));
		assertTrue(shows("باشه"));
		TextView button = (TextView) findText("باشه");
		// The "color" field becomes the button's background colour.
		assertEquals(0xff9575cd, ((android.graphics.drawable.ColorDrawable) button.getBackground()).getColor());
		// The items list is the third child of the panel that holds the button; it is measured and
		// laid out by hand so that its rows exist.
		android.widget.ListView items = (android.widget.ListView) ((ViewGroup) button.getParent()).getChildAt(2);
		items.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		items.layout(0, 0, 200, 400);
		// Each item row shows its matn text in the second label of its holder.
		assertEquals("بند دو", ((TextView) holder(items, 1).getChildAt(1)).getText().toString());
		// Showing version 2 writes "2" back, so the same version would be skipped on a later call.
		assertEquals("2", Common.File.ReadString(activity.getFilesDir().getPath(), "firstDialogVersion"));
		// The cover is the button's great-grandparent; tapping the button's grandparent removes
		// the whole cover from the activity once the looper idles.
		View cover = (View) button.getParent().getParent().getParent();
		((View) button.getParent().getParent()).performClick();
		idle(200);
		assertEquals(null, cover.getParent());
	}

	@Test
	public void announcementIsSkippedForAVersionAlreadyShownUnlessForced() throws Exception {
		start();
		// Version 0 equals the stored one, so nothing shows; passing true as the last argument
		// shows it anyway.
		new cfirsttimed()._initialize(main.processBA, main._activity, announcement(0), false);
		assertFalse(shows("سلام"));
		new cfirsttimed()._initialize(main.processBA, main._activity, announcement(0), true);
		assertTrue(shows("سلام"));
	}
}
