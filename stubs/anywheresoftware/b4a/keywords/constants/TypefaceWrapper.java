// Stand-in for the B4A typeface wrapper (anywheresoftware.b4a.keywords.constants.TypefaceWrapper).
// The icon fonts that B4A bundles are not here: MATERIALICONS and FONTAWESOME give the default face.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	public static Typeface getMATERIALICONS() {
		return Typeface.DEFAULT;
	}

	public static Typeface getFONTAWESOME() {
		return Typeface.DEFAULT;
	}

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
