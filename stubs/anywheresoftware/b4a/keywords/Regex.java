// Stand-in for the B4A regular expressions keyword (anywheresoftware.b4a.keywords.Regex), on java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
	public static final int MULTILINE = Pattern.MULTILINE;

	public static MatcherWrapper Matcher(String pattern, String text) {
		return Matcher2(pattern, 0, text);
	}

	public static MatcherWrapper Matcher2(String pattern, int options, String text) {
		MatcherWrapper m = new MatcherWrapper();
		m.matcher = Pattern.compile(pattern, options).matcher(text);
		return m;
	}

	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}

	public static class MatcherWrapper {
		Matcher matcher;

		public boolean Find() {
			return matcher.find();
		}

		public String Group(int index) {
			return matcher.group(index);
		}

		public String getMatch() {
			return matcher.group();
		}
	}
}
