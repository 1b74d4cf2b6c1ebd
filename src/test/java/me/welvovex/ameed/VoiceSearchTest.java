/*
 * Checks speech input from the label beside the search box. Tapping it while the box is empty
 * starts a recognition request in Persian. A result fills the box and runs the search, and a
 * cancel leaves the page unchanged.
 */
package me.welvovex.ameed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VoiceSearchTest extends AppTest {
	/**
	 * The label's glyph while the box is empty.
	 */
	private final String mic = String.valueOf((char) 0xe029);

	private Intent tapMic() {
		start();
		TextView cross = main._search._lblcross.getObject();
		assertEquals(mic, cross.getText().toString());
		cross.performClick();
		// The request is sent for a result; the tests later answer it through receiveResult.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
		assertEquals("fa", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
		return request;
	}

	@Test
	public void aRecognisedWordGoesIntoTheBoxAndIsSearched() {
		Intent request = tapMic();
		// The app still shows this toast, even though it sent the request.
		assertEquals("Voice recognition is not supported.", ShadowToast.getTextOfLatestToast().toString());
		Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("ماه", "مهر")));
		// The first of the two results, ماه, goes into the box and is searched. The label then
		// switches to the glyph it shows while the box has text.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
		idle(10);
		assertEquals("ماه", main._search._txtsearchbox.getText());
		assertEquals(Collections.singletonList("ماه"), rows(searchList()));
		assertEquals(String.valueOf((char) 0xe14c), main._search._lblcross.getText());
	}

	@Test
	public void aCancelledRecognitionLeavesTheBoxAsItWas() {
		Intent request = tapMic();
		shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
		idle(10);
		assertEquals("", main._search._txtsearchbox.getText());
		assertEquals(mic, main._search._lblcross.getText());
		// The full first table stays listed.
		assertEquals(5, rows(searchList()).size());
	}
}
