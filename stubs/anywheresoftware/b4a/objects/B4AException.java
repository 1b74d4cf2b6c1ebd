// Stand-in for the B4A exception wrapper (anywheresoftware.b4a.objects.B4AException).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Throwable> {
}
