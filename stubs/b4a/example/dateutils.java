// Stand-in for the B4A DateUtils library module (b4a.example.dateutils): the period between two
// times, counted on the calendar.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.util.Calendar;

public class dateutils {
	public static class _period {
		public int Years, Months, Days, Hours, Minutes, Seconds;
	}

	public static String _process_globals() {
		return "";
	}

	/** Whole years, then months, then days from start, and the rest as hours, minutes and seconds. */
	public static _period _periodbetween(BA ba, long start, long end) {
		_period p = new _period();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(start);
		p.Years = step(c, Calendar.YEAR, end);
		p.Months = step(c, Calendar.MONTH, end);
		p.Days = step(c, Calendar.DAY_OF_MONTH, end);
		long rest = (end - c.getTimeInMillis()) / 1000;
		p.Hours = (int) (rest / 3600);
		p.Minutes = (int) (rest / 60 % 60);
		p.Seconds = (int) (rest % 60);
		return p;
	}

	private static int step(Calendar c, int field, long end) {
		int n = 0;
		while (true) {
			Calendar next = (Calendar) c.clone();
			next.add(field, 1);
			if (next.getTimeInMillis() > end)
				return n;
			c.setTimeInMillis(next.getTimeInMillis());
			n++;
		}
	}
}
