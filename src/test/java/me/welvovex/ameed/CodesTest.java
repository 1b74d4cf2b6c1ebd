/*
 * Checks the text, file, intent and view helpers of the codes module and the data strings of the
 * strings module, each test calling a helper directly and asserting its output. Tests that need a
 * context, the app's files directory or a launched intent first run start() from AppTest, so
 * main.processBA and activity exist. The pure text helpers pass null as the BA.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;

import java.io.File;

import org.junit.Test;

/** The helpers of the codes and strings modules. */
public class CodesTest extends AppTest {
	/**
	 * Returns the text a span covers, read from the span's start and end in the builder.
	 */
	private static String coloured(SpannableStringBuilder s, ForegroundColorSpan span) {
		return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
	}

	@Test
	public void colorifyTurnsMarkerPairsIntoColouredSpansAndDropsThem() throws Exception {
		// Each marker pair becomes one coloured span and both of its markers are dropped; the
		// unpaired trailing "{r}" stays as plain text, so the result is "abcddef{r}g".
		SpannableStringBuilder s = codes._colorify(null, "a{r}b{r}c{g}dd{g}e{b}f{b}{r}g").getObject();
		assertEquals("abcddef{r}g", s.toString());
		ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
		// Three pairs give three spans, returned red, then blue, then green, which is the order
		// the index-based assertions below rely on; blue and green are custom ARGB values rather
		// than Color constants.
		assertEquals(3, spans.length);
		assertEquals("b", coloured(s, spans[0]));
		assertEquals(Color.RED, spans[0].getForegroundColor());
		assertEquals("f", coloured(s, spans[1]));
		assertEquals(0xff454ae8, spans[1].getForegroundColor());
		assertEquals("dd", coloured(s, spans[2]));
		assertEquals(0xff009610, spans[2].getForegroundColor());
	}

	@Test
	public void patternColorWrapsEveryMatchAndLeavesLongTextAlone() throws Exception {
		// Each match is wrapped in the marker, the empty fourth argument adds nothing before it,
		// and the last argument " " goes after the closing marker, so "[a] x [b]" becomes
		// "{r}[a]{r}  x {r}[b]{r} ".
		assertEquals("{r}[a]{r}  x {r}[b]{r} ", codes._patterncolor(null, "[a] x [b]", "\\[(.*?)\\]", "{r}", "", " "));
		// 5001 open parentheses plus "(a)" is 5004 characters, which is over the length at which
		// the helper returns its input untouched.
		String longText = new String(new char[5001]).replace('\0', '(') + "(a)";
		assertEquals(longText, codes._patterncolor(null, longText, "\\((.*?)\\)", "{g}", "", ""));
	}

	@Test
	public void changTextMarksPronunciationExpandsAbbreviationsAndSplitsTheMeanings() throws Exception {
		start();
		// The abbreviation table lives in starter._guide, so the test adds the one entry it needs
		// only after start() has created it.
		starter._guide.Put("ع", "عربی");
		// Traced from the input: the bracketed pronunciation gets a label and blue markers, the
		// parenthesised abbreviation expands through the guide in green, the ~ turns into the word
		// in blue, the separators start new lines, the numbered part gets red markers and =
		// becomes a line break.
		assertEquals("{b}کتاب{b} {b}تلفظ: [ketāb]{b}\n {g}(عربی){g}\n {b}کتاب{b} نوشته\n  دفتر\n \n{r}۱{r}{r}-{r} یک\nدو",
				codes._changtext(null, "کتاب [ketāb] (ع.) ~ نوشته، دفتر؛ ۱ - یک = دو", "کتاب"));
	}

	@Test
	public void textHelpersFollowTheirRules() throws Exception {
		// The share link is moved to the direct-content host and its query is dropped.
		assertEquals("https://www.dl.dropboxusercontent.com/s/x/a.txt", codes._drobbox(null, "https://www.dropbox.com/s/x/a.txt?dl=0"));
		assertEquals("a.b", codes._getfilename(null, "a.b.db"));
		// Text longer than the limit keeps its first five characters plus "...", while text
		// exactly at the limit comes back unchanged.
		assertEquals("abcde...", codes._shortentext(null, "abcdefgh", 5));
		assertEquals("abcde", codes._shortentext(null, "abcde", 5));
		try {
			// The file name is everything before the last dot, so a name with no dot throws
			// StringIndexOutOfBoundsException.
			codes._getfilename(null, "nodot");
			throw new AssertionError("a name without a dot has no file name");
		} catch (StringIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void onceIsTrueOnlyTheFirstTime() throws Exception {
		start();
		// The first call for a key creates a file of that name in the files directory and returns
		// true; later calls find the file and return false.
		assertTrue(codes._once(null, "tour"));
		assertFalse(codes._once(null, "tour"));
		assertTrue(new File(activity.getFilesDir(), "tour").exists());
	}

	@Test
	public void otherHelpersWorkWhenCalled() throws Exception {
		start();
		// These helpers launch intents on the activity, so the test reads them back from the
		// Robolectric shadow in the order they were started.
		codes._developerapps(main.processBA);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", store.getDataString());
		assertEquals("com.android.vending", store.getPackage());
		codes._sharetext(main.processBA, "متن", "بفرست");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("متن", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		codes._setstatusbarcolor(main.processBA, 0xff123456);
		assertEquals(0xff123456, activity.getWindow().getStatusBarColor());
		codes._copydb(main.processBA, "toolbar.png");
		assertTrue(new File(activity.getFilesDir(), "toolbar.png").exists());
		codes._disablestrictmode(main.processBA);
		LabelWrapper label = new LabelWrapper();
		label.Initialize(main.processBA, "");
		label.setText("کلمه");
		assertTrue(codes._gettextwidth(main.processBA, label) > 0);
		ConcreteViewWrapper v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label.getObject());
		codes._bringup(main.processBA, v);
		// Bringing the label up and then sending it back leaves its elevation at zero.
		codes._sendback(main.processBA, v);
		assertEquals(0f, label.getObject().getElevation(), 0);
		SpannableStringBuilder s = codes._colorify2(null, "a*b*", Color.BLUE, "*").getObject();
		assertEquals("ab", s.toString());
	}

	@Test
	public void stringsGiveTheirData() throws Exception {
		assertEquals("ca-app-pub-0000000000000000/0000000001", strings._get1banner(null));
		JSONParser p = new JSONParser();
		p.Initialize(strings._getexitformdata(null));
		// The exit-form data is a JSON object whose RECORDS list has four entries, and the
		// other-apps data is a JSON array of two.
		assertEquals(4, ((java.util.List<?>) p.NextObject().Get("RECORDS")).size());
		p.Initialize(strings._setotherapps(null));
		assertEquals(2, p.NextArray().getSize());
	}
}
