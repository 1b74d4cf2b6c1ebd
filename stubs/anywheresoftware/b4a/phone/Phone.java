// Stand-in for the B4A phone library (anywheresoftware.b4a.phone.Phone) with its voice
// recognition: a RecognizerIntent started for a result through the activity, answered as
// <name>_result(success, texts).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.speech.RecognizerIntent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class VoiceRecognition {
		private String eventName;
		private String language, prompt;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul) + "_result";
		}

		public boolean IsSupported() {
			return !BA.applicationContext.getPackageManager()
					.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
		}

		public void setLanguage(String language) {
			this.language = language;
		}

		public void setPrompt(String prompt) {
			this.prompt = prompt;
		}

		public void Listen(final BA ba) {
			Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			if (language != null)
				i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
			if (prompt != null)
				i.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
			ba.startActivityForResult(new BA.ActivityResultListener() {
				public void ResultArrived(int resultCode, Intent data) {
					ArrayList<String> texts = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					List l = new List();
					l.Initialize();
					if (texts != null)
						l.getObject().addAll(texts);
					ba.raiseEvent(null, eventName, resultCode == Activity.RESULT_OK && texts != null, l);
				}
			}, i);
		}
	}
}
