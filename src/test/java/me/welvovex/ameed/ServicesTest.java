/*
 * Checks the ad, analytics, crash-reporting and database modules the way the app calls them,
 * mainly by what they add to panels and what they write to the log. Ad units come from a "data"
 * file written before start. strip adds a fresh 300×200 panel at the activity's top left for ad
 * modules to fill, and log gathers the messages logged under one tag.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad, analytics and crash-reporting stand-ins as the modules use them, and db_manage. */
public class ServicesTest extends AppTest {
	private static List<String> log(String tag) {
		List<String> l = new ArrayList<>();
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag))
			l.add(i.msg);
		return l;
	}

	private PanelWrapper strip() {
		PanelWrapper p = new PanelWrapper();
		p.Initialize(main.processBA, "");
		main._activity.AddView(p.getObject(), 0, 0, 300, 200);
		return p;
	}

	@Test
	public void bannersSitInTheirStripAndFollowTheUnitRules() throws Exception {
		// This file must exist before start so the search page reads a banner unit from it.
		Common.File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "data", "<b1>ca-app-pub-1/2<>");
		start();
		ViewGroup searchPanel = main._search._pnlparent.getObject();
		android.view.View banner = searchPanel.getChildAt(searchPanel.getChildCount() - 1);
		// The banner's top is the page height minus starter's banner height, which puts it at the
		// bottom of the page.
		assertEquals(searchPanel.getLayoutParams().height - starter._intadmobhight, ((anywheresoftware.b4a.BALayout.LayoutParams) banner.getLayoutParams()).top);
		PanelWrapper failed = strip(), off = strip(), empty = strip();
		// These three unit strings give different results. The first leaves a banner and an empty
		// panel, and the other two add nothing; "empty adunit" must also appear in the log.
		new admob_banner2()._initialize(main.processBA, failed.getObject(), "normal", "1bad-unit", 50);
		new admob_banner2()._initialize(main.processBA, off.getObject(), "normal", "0ca-app-pub-1/2", 50);
		new admob_banner2()._initialize(main.processBA, empty.getObject(), "normal", "x", 50);
		idle(10);
		assertEquals("banner and the failure's empty panel", 2, failed.getObject().getChildCount());
		assertEquals(0, off.getObject().getChildCount());
		assertEquals(0, empty.getObject().getChildCount());
		assertTrue(log("B4A").contains("empty adunit"));
		PanelWrapper simple = strip();
		simple_admob s = new simple_admob();
		s._initialize(main.processBA, "ca-app-pub-1/2", simple);
		s._loadbanner();
		// In the 200-high strip, top 150 leaves 50 px below the banner's top edge.
		assertEquals(150, ((anywheresoftware.b4a.BALayout.LayoutParams) simple.getObject().getChildAt(0).getLayoutParams()).top);
	}

	@Test
	public void interstitialShowsWhenTheWordPageIsLeftOnlyWhenReady() throws Exception {
		Common.File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "data", "<i1>1ca-app-pub-1/3<>");
		start();
		rows(searchList());
		holder(searchList(), 0).getChildAt(0).performClick();
		idle(10);
		show page = module(main._search._fragment);
		// Opening a word page has its full-page ad loaded; leaving the page shows it, which makes
		// it not ready.
		assertTrue(page._fullpage._iad.getReady());
		back();
		assertFalse("shown", page._fullpage._iad.getReady());
		admob_fullpage notReady = new admob_fullpage();
		notReady._initialize(main.processBA, "1ca-app-pub-1/3");
		// Calling show on a fresh ad before loading ends does nothing visible. Loading still
		// finishes after the idle.
		notReady._showit();
		assertFalse(notReady._iad.getReady());
		idle(10);
		assertTrue(notReady._iad.getReady());
	}

	@Test
	public void nativeAdIsBoundAndAddedToItsPanel() throws Exception {
		start();
		PanelWrapper panel = strip();
		new admob_native()._initialize(main.processBA, panel);
		idle(10);
		assertTrue(panel.getObject().getChildAt(0) instanceof NativeContentAdView);
	}

	@Test
	public void analyticsStartsWithTheService() {
		start();
		assertTrue(log("B4A").contains("FirebaseAnalytics Initialized"));
	}

	@Test
	public void crashReportingStartsFabricAndTakesLogsAndKeys() throws Exception {
		start();
		crashlytics c = new crashlytics();
		JavaObject act = new JavaObject();
		act.setObject(activity);
		c._initialize(main.processBA, act);
		c._clog("opened");
		c._setkey("word", "آب");
		assertTrue(log("Fabric").contains("started with com.crashlytics.android.Crashlytics"));
		assertTrue(log("Crashlytics").contains("opened"));
		assertTrue(log("Crashlytics").contains("word=آب"));
	}

	@Test
	public void dbManageReadsItsMapAndOpensItsDatabase() throws Exception {
		start();
		// This JSON map has six keys.
		Common.File.WriteString(activity.getFilesDir().getPath(), "map.dat", "{\"a\":1,\"b\":2,\"c\":3,\"d\":4,\"e\":5,\"f\":6}");
		new db_manage()._initialize(main.processBA, "map.dat");
		// Each entry is logged as its index, key and value, e.g. index 0 key a value 1, and index
		// 5 key f value 6.
		assertTrue(log("B4A").contains("i :0a    1"));
		assertTrue(log("B4A").contains("i :5f    6"));
		assertTrue(new File(activity.getExternalFilesDir(null), "mydb.db").exists());
	}
}
