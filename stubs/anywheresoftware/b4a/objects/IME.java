// Stand-in for the B4A keyboard helper (anywheresoftware.b4a.objects.IME).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/**
	 * Ignores the event name; B4A's IME keeps it to raise its events.
	 */
	public void Initialize(String eventName) {
	}

	private static InputMethodManager imm() {
		return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void HideKeyboard(BA ba) {
		Activity a = BA.activity(ba);
		View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
		imm().hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		imm().showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}
}
