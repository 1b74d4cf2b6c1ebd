// Stand-in for the B4A seek bar (anywheresoftware.b4a.objects.SeekBarWrapper): raises
// <name>_valuechanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new SeekBar(BA.viewContext(ba)));
		getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
				SeekBarWrapper.this.ba.raiseEvent(s, SeekBarWrapper.this.eventName + "_valuechanged", progress, fromUser);
			}
			public void onStartTrackingTouch(SeekBar s) {
			}
			public void onStopTrackingTouch(SeekBar s) {
			}
		});
	}

	public void setMax(int max) {
		getObject().setMax(max);
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}
}
