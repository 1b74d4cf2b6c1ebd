// Stand-in for the reflection library (anywheresoftware.b4a.agraham.reflection.Reflection).
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.float") ? float.class : Class.forName(name);
	}

	private static Object value(Class<?> t, String s) {
		return t == float.class ? (Object) Float.parseFloat(s) : s;
	}

	/** Calls the Target's method of two arguments, given as text with their type names. */
	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> t1 = type(type1), t2 = type(type2);
		return Target.getClass().getMethod(method, t1, t2).invoke(Target, value(t1, arg1), value(t2, arg2));
	}
}
