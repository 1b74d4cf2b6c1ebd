/*
 * Exercises the search page through its real views: the search box, the label beside it, list
 * rows, the drawer and the soft keyboard as Robolectric's input method shadow records it. Each
 * test calls start first, then either edits the box or clicks views and idles the looper, and
 * checks the list rows, view state, started intents or starter's favourites. The drawer tests open
 * it with the third toolbar child and find menu items by tag.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;

public class SearchTest extends AppTest {
	private EditText box() {
		return main._search._txtsearchbox.getObject();
	}

	private TextView cross() {
		return main._search._lblcross.getObject();
	}

	/**
	 * The shadow lets a test read whether the soft keyboard is showing.
	 */
	private ShadowInputMethodManager keyboard() {
		return shadowOf((InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE));
	}

	@Test
	public void typingListsWordsOfTheFirstLettersTableAndEmptyingListsTheFirstTable() {
		start();
		box().setText("اب");
		assertEquals(Collections.singletonList("ابر"), rows(searchList()));
		// The label shows one glyph while the box has text and another (the one VoiceSearchTest
		// taps for speech input) when it is empty.
		assertEquals(String.valueOf((char) 0xe14c), cross().getText().toString());
		box().setText("س");
		assertEquals(Arrays.asList("ستاره", "سیب"), rows(searchList()));
		box().setText("");
		assertEquals(Arrays.asList("آب", "آبی", "آتش", "آسمان", "آهو"), rows(searchList()));
		assertEquals(String.valueOf((char) 0xe029), cross().getText().toString());
	}

	@Test
	public void crossClearsTheBoxAndShowsTheKeyboard() {
		start();
		box().setText("ما");
		cross().performClick();
		assertEquals("", box().getText().toString());
		assertEquals(5, searchList().getCount());
		// All five first-table rows return, and the keyboard is shown for a new entry.
		assertTrue(keyboard().isSoftInputVisible());
	}

	@Test
	public void enterTrimsSelectsAndHidesTheKeyboard() {
		start();
		box().requestFocus();
		((InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(box(), 0);
		// The keyboard is shown before this edit so that hiding it can be seen. The trailing
		// newline acts as Enter: the box becomes "آب", the whole two-character word is selected (0
		// to 2), and the list keeps only words starting with it.
		box().setText(" آب\n");
		idle(10);
		assertEquals("آب", box().getText().toString());
		assertEquals(0, box().getSelectionStart());
		assertEquals(2, box().getSelectionEnd());
		assertFalse(keyboard().isSoftInputVisible());
		assertEquals(Arrays.asList("آب", "آبی"), rows(searchList()));
	}

	@Test
	public void starAddsTheWordToFavouritesAndRemovesItOnTheNextTap() {
		start();
		rows(searchList());
		// Row 1 of the first table is آبی; its third view is the star.
		TextView star = (TextView) holder(searchList(), 1).getChildAt(2);
		star.performClick();
		idle(300);
		// A starred word's star turns this opaque colour, and the word goes into starter's list
		// and the fav table.
		assertEquals(0xffe685fa, star.getCurrentTextColor());
		assertEquals(Collections.singletonList("آبی"), starter._favlist.getObject());
		assertEquals(1, starter._sql.ExecQuery("select * from fav where word='آبی'").getCount());
		rows(searchList());
		// Rebuilding the rows keeps the starred colour on the same row.
		assertEquals(0xffe685fa, ((TextView) holder(searchList(), 1).getChildAt(2)).getCurrentTextColor());
		star.performClick();
		idle(300);
		assertEquals(android.graphics.Color.LTGRAY, star.getCurrentTextColor());
		assertTrue(starter._favlist.getObject().isEmpty());
		assertEquals(0, starter._sql.ExecQuery("select * from fav").getCount());
	}

	private TextView drawerItem(String tag) {
		ViewGroup nav = main._search._navi1.getNavigationPanel().getObject();
		return (TextView) nav.findViewWithTag(tag);
	}

	private void openDrawer() {
		((ViewGroup) main._search._pnltoolbar.getObject()).getChildAt(2).performClick();
		idle(10);
	}

	@Test
	public void menuOpensTheDrawerAndItsStoreItemsStartStoreIntents() {
		start();
		openDrawer();
		// The drawer opens on the right side.
		assertTrue(main._search._navi1.IsDrawerOpen2(android.view.Gravity.RIGHT));
		drawerItem("otherapp").performClick();
		Intent other = shadowOf(activity).getNextStartedActivity();
		// "otherapp" sends a web store link aimed at the store app's package, and "like" sends a
		// market link to this app's own details.
		assertEquals("https://play.google.com/store/apps/developer?id=example_developer", other.getDataString());
		assertEquals("com.android.vending", other.getPackage());
		drawerItem("like").performClick();
		assertEquals("market://details?id=me.welvovex.ameed", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void otherAppsFallsBackToAnyHandlerWhenTheStoreAppIsMissing() {
		start();
		// With activity checking on, only intents the package manager resolves can start. Just the
		// package-less web link is registered, so the intent that starts must carry no package.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
		android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		openDrawer();
		drawerItem("otherapp").performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(web.getDataString(), started.getDataString());
		assertEquals(null, started.getPackage());
	}

	@Test
	public void drawerOpensAboutAndFavouritePages() {
		start();
		openDrawer();
		drawerItem("share").performClick();
		idle(10);
		assertTrue(shows("معرفی فرهنگ فارسی عمید"));
		back();
		assertFalse(shows("معرفی فرهنگ فارسی عمید"));
		openDrawer();
		drawerItem("fav").performClick();
		idle(10);
		assertTrue(shows("علاقه مندی ها"));
	}

	@Test
	public void drawerExitClosesItAndShowsTheExitDialog() {
		start();
		openDrawer();
		drawerItem("exit").performClick();
		idle(10);
		assertFalse(main._search._navi1.IsDrawerOpen2(android.view.Gravity.RIGHT));
		// Exit closes the drawer and shows the exit dialog's cover panel.
		assertTrue(main._exit._dialog._pnlcover.getVisible());
	}

	@Test
	public void aTapBesideTheOpenDrawerClosesItAndStarsNothing() {
		start();
		rows(searchList());
		TextView star = (TextView) holder(searchList(), 1).getChildAt(2);
		openDrawer();
		// This is a touch on a row's star while the drawer is open. It must close the drawer and
		// star nothing.
		touch(star);
		idle(300);
		assertFalse(main._search._navi1.IsDrawerOpen2(android.view.Gravity.RIGHT));
		assertTrue(starter._favlist.getObject().isEmpty());
	}

	@Test
	public void backClosesTheOpenDrawerFirst() {
		start();
		openDrawer();
		// Back with the drawer open only closes it, and the exit dialog stays hidden.
		back();
		assertFalse(main._search._navi1.IsDrawerOpen2(android.view.Gravity.RIGHT));
		assertFalse(main._exit._dialog._pnlcover.getVisible());
	}

	@Test
	public void scrollingHidesTheKeyboardAndRowsAreSpaced() throws Exception {
		start();
		rows(searchList());
		// Rows are padded by 8 dip; at density 1.5 that is 12 px.
		int dip8 = Math.round(8 * activity.getResources().getDisplayMetrics().density);
		assertEquals(dip8, searchList().getChildAt(0).getPaddingTop());
		((InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(box(), 0);
		// AbsListView has no getter for its scroll listener, so it is read reflectively and called
		// with a touch-scroll state, as a real drag would.
		java.lang.reflect.Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
		f.setAccessible(true);
		((AbsListView.OnScrollListener) f.get(searchList())).onScrollStateChanged(searchList(), AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		assertFalse(keyboard().isSoftInputVisible());
	}

	@Test
	public void internetPanelShowsHidesOnTapAndIsRemoved() throws Exception {
		start();
		// Showing the internet panel hides the list. A tap on the panel sets it to GONE, and
		// hiding it through the method detaches it from its parent.
		main._search._showhideinternetdiaolog(true);
		View panel = main._search._content.getObject().findViewById(R.id.pnlConver);
		assertEquals(View.GONE, searchList().getVisibility());
		panel.performClick();
		assertEquals(View.GONE, panel.getVisibility());
		main._search._showhideinternetdiaolog(false);
		assertEquals(null, main._search._pnlinternet_needed.getObject().getParent());
	}

	@Test
	public void typeSomethingHintGoesOnTheFirstEdit() throws Exception {
		start();
		// The hint is attached, and the first edit of the box removes it from its parent.
		main._search._typesomething(main._search._pnlparent);
		TextView hint = main._search._lbldeh_typesomething.getObject();
		assertNotNull(hint.getParent());
		box().setText("آ");
		assertEquals(null, hint.getParent());
	}

	@Test
	public void comingBackFromAWordPageKeepsTheTextAndTheRow() {
		start();
		box().setText("آب");
		rows(searchList());
		openDrawer();
		// performClick calls the row's handler directly, so the row opens even with the drawer
		// open. The word page then sits on the back stack with the drawer closed.
		holder(searchList(), 1).getChildAt(0).performClick();
		idle(10);
		assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
		assertFalse("locked closed while paused", main._search._navi1.IsDrawerOpen2(android.view.Gravity.RIGHT));
		back();
		idle(10);
		// Back restores the box text and the two rows that match it.
		assertEquals("آب", box().getText().toString());
		assertEquals(Arrays.asList("آب", "آبی"), rows(searchList()));
	}
}
