// Stand-in for the B4A string utilities (anywheresoftware.b4a.objects.StringUtils).
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height the text takes in the label's width, font and line spacing. */
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		int width = ViewWrapper.size(tv, true) - tv.getPaddingLeft() - tv.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(1, width))
				.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding()).build().getHeight();
	}
}
