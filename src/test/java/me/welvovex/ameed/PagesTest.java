/*
 * Drives the favourites and about pages, both opened from the search page's drawer, and checks
 * what each page shows and that its toolbar's back item returns to the search list. drawer opens
 * the menu with the third toolbar child and taps the item with the given tag. star taps a row's
 * third view and then idles 300 ms before anything is checked.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PagesTest extends AppTest {
	private void drawer(String tag) {
		((ViewGroup) main._search._pnltoolbar.getObject()).getChildAt(2).performClick();
		idle(10);
		main._search._navi1.getNavigationPanel().getObject().findViewWithTag(tag).performClick();
		idle(10);
	}

	private void star(android.widget.ListView list, int row) {
		rows(list);
		holder(list, row).getChildAt(2).performClick();
		idle(300);
	}

	@Test
	public void favouritesPageListsFavSortedAndUnstarringRemovesTheRow() {
		start();
		// On the first table (آب, آبی, آتش, آسمان, آهو), row 4 is آهو and row 0 is آب, so آهو is
		// starred first. The page still lists آب first, so it sorts its rows rather than keeping
		// the order they were starred in.
		star(searchList(), 4);
		star(searchList(), 0);
		drawer("fav");
		favorite page = module(main._search._fragment);
		assertEquals(Arrays.asList("آب", "آهو"), rows(page._recyclerview.getObject()));
		holder(page._recyclerview.getObject(), 0).getChildAt(2).performClick();
		star(page._recyclerview.getObject(), 0); // a second tap on the star before the row goes
		// After both taps and the idle, آب is gone from the page, from starter's list and from the
		// fav table, and آهو remains.
		assertEquals(Collections.singletonList("آهو"), rows(page._recyclerview.getObject()));
		assertEquals(Collections.singletonList("آهو"), starter._favlist.getObject());
		assertEquals(1, starter._sql.ExecQuery("select * from fav").getCount());
		((ViewGroup) page._pnltoolbar.getObject()).getChildAt(0).performClick();
		idle(10);
		// The favourites toolbar's first child leaves the page.
		assertFalse(shows("علاقه مندی ها"));
		assertEquals(5, rows(searchList()).size());
	}

	@Test
	public void aboutPageShowsItsImageAndTextAndBackReturns() {
		start();
		drawer("share");
		about_book page = module(main._search._fragment);
		assertTrue(shows("معرفی فرهنگ فارسی عمید"));
		// The toolbar's parent holds a ScrollView at index 1, and its content has the image first
		// and the text second.
		ViewGroup scrolled = (ViewGroup) ((ScrollView) ((ViewGroup) page._pnltoolbar.getObject().getParent()).getChildAt(1)).getChildAt(0);
		ImageView image = (ImageView) scrolled.getChildAt(0);
		assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		assertTrue(((TextView) scrolled.getChildAt(1)).getText().toString().contains("فرهنگ فارسی عمید"));
		((ViewGroup) page._pnltoolbar.getObject()).getChildAt(1).performClick();
		// The back item clicked above is the toolbar's second child here, not the first as on the
		// favourites page.
		idle(10);
		assertFalse(shows("معرفی فرهنگ فارسی عمید"));
	}
}
