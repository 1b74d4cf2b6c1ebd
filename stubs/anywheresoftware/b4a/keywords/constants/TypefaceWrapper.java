// Stand-in for the B4A typeface wrapper (anywheresoftware.b4a.keywords.constants.TypefaceWrapper).
// MATERIALICONS and FONTAWESOME are loaded once each from the app's assets (copies of Debian's
// Material Icons and Font Awesome fonts).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	private static Typeface materialIcons, fontAwesome;

	public static Typeface getMATERIALICONS() {
		if (materialIcons == null)
			materialIcons = LoadFromAssets("materialicons.ttf");
		return materialIcons;
	}

	public static Typeface getFONTAWESOME() {
		if (fontAwesome == null)
			fontAwesome = LoadFromAssets("fontawesome.ttf");
		return fontAwesome;
	}

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
