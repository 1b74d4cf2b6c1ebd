// Stand-in for the loading indicator library (de.donmanfred.AVLoadingIndicatorViewWrapper): a plain
// indeterminate progress bar.
package de.donmanfred;

import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AVLoadingIndicatorViewWrapper extends AbsObjectWrapper<ProgressBar> {
	public void Initialize(BA ba, int style) {
		setObject(new ProgressBar(BA.viewContext(ba)));
	}
}
