// Stand-in for the B4A bit keyword (anywheresoftware.b4a.keywords.Bit).
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
}
