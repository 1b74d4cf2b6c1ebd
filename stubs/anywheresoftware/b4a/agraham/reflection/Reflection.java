// Stand-in for the reflection library (anywheresoftware.b4a.agraham.reflection.Reflection).
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.float": return float.class;
			case "java.lang.int": return int.class;
			case "java.lang.double": return double.class;
			case "java.lang.long": return long.class;
			case "java.lang.boolean": return boolean.class;
			default: return Class.forName(name);
		}
	}

	private static Object value(Class<?> t, String s) {
		if (t == float.class) return Float.parseFloat(s);
		if (t == int.class) return Integer.parseInt(s);
		if (t == double.class) return Double.parseDouble(s);
		if (t == long.class) return Long.parseLong(s);
		if (t == boolean.class) return Boolean.parseBoolean(s);
		return s;
	}

	/** Calls the Target's method of two arguments, given as text with their type names. */
	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> t1 = type(type1), t2 = type(type2);
		return Target.getClass().getMethod(method, t1, t2).invoke(Target, value(t1, arg1), value(t2, arg2));
	}
}
