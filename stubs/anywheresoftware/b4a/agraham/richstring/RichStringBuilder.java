// Stand-in for the rich string library (anywheresoftware.b4a.agraham.richstring).
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
		public void Initialize(CharSequence text) {
			setObject(new SpannableStringBuilder(text));
		}

		/** Colours the text between each pair of markers; the markers go. */
		public void Color2(int color, String marker) {
			SpannableStringBuilder s = getObject();
			int from = 0;
			while (true) {
				int start = s.toString().indexOf(marker, from);
				int end = start < 0 ? -1 : s.toString().indexOf(marker, start + marker.length());
				if (end < 0)
					return;
				s.delete(end, end + marker.length());
				s.delete(start, start + marker.length());
				end -= marker.length();
				if (end > start)
					s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				from = end;
			}
		}
	}
}
