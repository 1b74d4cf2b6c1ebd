// Stand-in for the B4A colour constants (anywheresoftware.b4a.keywords.constants.Colors).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	/**
	 * Only part of B4A's colour set is here; Black and Blue, for two, are absent.
	 */
	public static final int White = Color.WHITE, Gray = Color.GRAY, DarkGray = Color.DKGRAY,
			LightGray = Color.LTGRAY, Transparent = Color.TRANSPARENT, Red = Color.RED, Green = Color.GREEN;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return Color.argb(alpha, red, green, blue);
	}
}
