package me.welvovex.ameed;

/**
 * Code module with no members of its own; the other modules only hold it as a type.
 */
public class getword {
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
