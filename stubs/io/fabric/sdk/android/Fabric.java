// Plain stand-in for Fabric: crash reporting is a service that is not rebuilt here. Starting it
// only logs the kits it was given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
	private final Kit[] kits;

	Fabric(Kit[] kits) {
		this.kits = kits;
	}

	public static Fabric with(Fabric fabric) {
		for (Kit k : fabric.kits)
			Log.i("Fabric", "started with " + k.getClass().getName());
		return fabric;
	}

	public static class Builder {
		private Kit[] kits = new Kit[0];

		public Builder(Context context) {
		}

		public Builder kits(Kit[] kits) {
			this.kits = kits;
			return this;
		}

		public Fabric build() {
			return new Fabric(kits);
		}
	}
}
