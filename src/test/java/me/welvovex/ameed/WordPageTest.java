/*
 * Opens a word page from a search row and checks its meaning text, its toolbar back item and its
 * three buttons. Button 0 opens the text-size overlay, button 1 copies and button 2 shares.
 * openWord starts the app, taps a view in row 1 (آبی) and keeps the module that then owns the
 * search fragment in page, which the other helpers read.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WordPageTest extends AppTest {
	private show page;

	/** Opens the word page of the second row of the first table. */
	private void openWord() {
		openWord(0);
	}

	/** Opens it with a tap on the row's view at this index. */
	private void openWord(int view) {
		start();
		rows(searchList());
		holder(searchList(), 1).getChildAt(view).performClick();
		idle(10);
		// The page is the module now owning the search fragment.
		page = module(main._search._fragment);
	}

	private TextView meaning() {
		return page._lblmatn.getObject();
	}

	private TextView button(int index) {
		return (TextView) page._pnlbuttons.getObject().getChildAt(index);
	}

	@Test
	public void wordPageShowsTheWordAndItsColouredMeaningAndBackReturns() {
		openWord();
		assertEquals("آبی", page._lblword.getText());
		String text = meaning().getText().toString();
		// The meaning joins the pronunciation, the word class and the text with two spaces between
		// parts.
		assertEquals("[ābi]  (صفت)  ‹فارسی› به رنگ آسمان صاف.", text);
		Spanned spans = (Spanned) meaning().getText();
		ForegroundColorSpan[] colours = spans.getSpans(0, spans.length(), ForegroundColorSpan.class);
		// Three spans colour parts of the meaning; the first covers exactly the bracketed
		// pronunciation.
		assertEquals(3, colours.length);
		assertEquals("[ābi]", text.substring(spans.getSpanStart(colours[0]), spans.getSpanEnd(colours[0])));
		((ViewGroup) page._pnltoolbar.getObject()).getChildAt(0).performClick();
		idle(10);
		// The toolbar's first child pops the page, so the back stack is empty and the search list
		// shows آبی again.
		assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
		assertTrue(shows("آبی"));
	}

	@Test
	public void aTapOnTheRowsSecondLabelOpensTheRowsWord() {
		// Tapping view 3 of the row opens the same word as view 0.
		openWord(3);
		assertEquals("آبی", page._lblword.getText());
	}

	@Test
	public void copyPutsTheMeaningOnTheClipboardWithAToastAndFlashesTheIcon() {
		openWord();
		button(1).performClick();
		ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(meaning().getText().toString(), cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("متن کپی شد", ShadowToast.getTextOfLatestToast().toString());
		// The copy icon turns light grey at once and back to grey after 100 ms.
		assertEquals(android.graphics.Color.LTGRAY, button(1).getCurrentTextColor());
		idle(100);
		assertEquals(android.graphics.Color.GRAY, button(1).getCurrentTextColor());
	}

	@Test
	public void shareStartsAChooserWithTheWordAndMeaning() {
		openWord();
		button(2).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// The shared text is the word, a newline, the meaning, a blank line and the app's line.
		assertEquals("آبی\n" + meaning().getText() + "\n\nاز برنامه فرهنگ لغت فارسی", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void textSizeOverlayChangesTheMeaningSizeAndTheNextPageOpensAtIt() throws Exception {
		openWord();
		// Pages open with a size of 17.
		assertEquals(17f, page._lblmatn.getTextSize(), 0.01);
		button(0).performClick();
		idle(10);
		assertTrue(page._pnlsize.getVisible());
		SeekBar seek = (SeekBar) find(page._pnlsize.getObject(), v -> v instanceof SeekBar);
		// The overlay's seek bar starts at the current size, 17.
		assertEquals(17, seek.getProgress());
		// SeekBar has no getter for its listener, so it is read reflectively and called as if the
		// user dragged to 25.
		java.lang.reflect.Field f = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
		f.setAccessible(true);
		((SeekBar.OnSeekBarChangeListener) f.get(seek)).onProgressChanged(seek, 25, true);
		assertEquals(25f, page._lblmatn.getTextSize(), 0.01);
		((View) seek.getParent().getParent()).performClick();
		assertFalse(page._pnlsize.getVisible());
		// Closing the overlay by tapping the seek bar's grandparent hides it and saves 25 to the
		// textsize file.
		assertEquals("25", anywheresoftware.b4a.keywords.Common.File.ReadString(activity.getFilesDir().getPath(), "textsize"));
		back();
		holder(searchList(), 0).getChildAt(0).performClick();
		idle(10);
		page = module(main._search._fragment);
		// The next page opened, row 0's word, starts at the saved 25.
		assertEquals(25f, page._lblmatn.getTextSize(), 0.01);
	}
}
