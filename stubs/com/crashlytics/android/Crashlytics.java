// Plain stand-in for Crashlytics: crash reporting is a service that is not rebuilt here. Log lines
// and keys go to the device log only.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
	public void log(String msg) {
		Log.i("Crashlytics", msg);
	}

	public void setString(String key, String value) {
		Log.i("Crashlytics", key + "=" + value);
	}
}
