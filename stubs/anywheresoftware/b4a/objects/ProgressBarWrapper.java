// Stand-in for the B4A progress bar (anywheresoftware.b4a.objects.ProgressBarWrapper).
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new ProgressBar(BA.viewContext(ba)));
	}

	public void setIndeterminate(boolean indeterminate) {
		getObject().setIndeterminate(indeterminate);
	}
}
