// Stand-in for the B4A activity wrapper (anywheresoftware.b4a.objects.ActivityWrapper): the
// activity's root BALayout.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends PanelWrapper {
}
