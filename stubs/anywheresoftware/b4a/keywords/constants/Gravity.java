// Stand-in for the B4A gravity constants (anywheresoftware.b4a.keywords.constants.Gravity).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	/**
	 * TOP, BOTTOM, LEFT and NO_GRAVITY of B4A's set are absent.
	 */
	public static final int FILL = android.view.Gravity.FILL, CENTER = android.view.Gravity.CENTER,
			CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
			CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, RIGHT = android.view.Gravity.RIGHT;
}
