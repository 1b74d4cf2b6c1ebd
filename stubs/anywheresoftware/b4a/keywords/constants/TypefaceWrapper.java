// Stand-in for the B4A typeface wrapper (anywheresoftware.b4a.keywords.constants.TypefaceWrapper).
// MATERIALICONS and FONTAWESOME are loaded once each, copies of Debian's Material Icons (from the
// app's assets) and Font Awesome (the font resource res/font/fontawesome.ttf, which layouts use too).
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
		if (fontAwesome == null) {
			android.content.res.Resources res = BA.applicationContext.getResources();
			fontAwesome = res.getFont(res.getIdentifier("fontawesome", "font", BA.applicationContext.getPackageName()));
		}
		return fontAwesome;
	}

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
