// Stand-in for the B4A timer (anywheresoftware.b4a.objects.Timer): raises <name>_tick on the main
// thread every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private int generation;
	private boolean enabled;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		final int gen = ++generation;
		if (enabled)
			schedule(gen);
	}

	private void schedule(final int gen) {
		BA.post(new Runnable() {
			public void run() {
				if (gen != generation)
					return;
				ba.raiseEvent(Timer.this, eventName);
				if (gen == generation)
					schedule(gen);
			}
		}, interval);
	}
}
