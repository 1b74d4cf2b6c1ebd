package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text rules of the codes module that the pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {
	private static String coloured(SpannableStringBuilder s, ForegroundColorSpan span) {
		return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
	}

	@Test
	public void colorifyTurnsMarkerPairsIntoColouredSpansAndDropsThem() throws Exception {
		SpannableStringBuilder s = codes._colorify(null, "a{r}b{r}c{g}dd{g}e{b}f{b}{r}g").getObject();
		assertEquals("abcddef{r}g", s.toString());
		ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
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
		assertEquals("{r}[a]{r}  x {r}[b]{r} ", codes._patterncolor(null, "[a] x [b]", "\\[(.*?)\\]", "{r}", "", " "));
		String longText = new String(new char[5001]).replace('\0', '(') + "(a)";
		assertEquals(longText, codes._patterncolor(null, longText, "\\((.*?)\\)", "{g}", "", ""));
	}
}
