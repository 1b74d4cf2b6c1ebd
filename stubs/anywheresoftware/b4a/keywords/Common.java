// Stand-in for the B4A core keywords (anywheresoftware.b4a.keywords.Common), written from this
// app's calls. Every member is static: the modules reach it through a field that is always null.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Fixed at 1 and never set in this stub, unlike B4A, where Density holds the device's display
	 * scale (the value DipToCurrent here reads from the display metrics).
	 */
	public static float Density = 1f;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final Regex Regex = new Regex();
	public static final DateTime DateTime = new DateTime();
	public static final Application Application = new Application();
	public static final Bit Bit = new Bit();

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	private static DisplayMetrics metrics() {
		return BA.viewContext(null).getResources().getDisplayMetrics();
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * metrics().density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return Math.round(percent / 100f * BA.viewContext(ba).getResources().getDisplayMetrics().widthPixels);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return Math.round(percent / 100f * BA.viewContext(ba).getResources().getDisplayMetrics().heightPixels);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		InputStream in = File.OpenInput(dir, fileName);
		try {
			b.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return b;
	}

	public static void LogImpl(String id, String msg, int color) {
		BA.LogInfo(msg);
	}

	public static Exception LastException(BA ba) {
		return BA.getLastException();
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.post(new Runnable() {
			public void run() { BA.resumeNow(ba, rs, null); }
		}, Math.max(0, ms));
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs, sender);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		BA.returnFrom(rs, value);
	}

	public static void StartActivity(BA ba, Object intent) {
		// Only an Intent is taken here; a module or an activity name, which B4A's StartActivity
		// also accepts, fails this cast.
		Intent i = (Intent) intent;
		android.app.Activity a = BA.activity(ba);
		if (a != null)
			a.startActivity(i);
		else
			BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return BA.callSubNew(component, sub);
	}

	/**
	 * Here only the activity in front is finished, while B4A's ExitApplication ends the whole
	 * process at once.
	 */
	public static void ExitApplication() {
		BA.LogInfo("ExitApplication");
		android.app.Activity a = BA.activity(null);
		if (a != null)
			a.finish();
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = BA.viewContext(ba).getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}
}
