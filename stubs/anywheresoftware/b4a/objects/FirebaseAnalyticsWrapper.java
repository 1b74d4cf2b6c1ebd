// Plain stand-in for the Firebase Analytics wrapper: analytics is a service that is not rebuilt here.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseAnalyticsWrapper {
	public void Initialize() {
		BA.LogInfo("FirebaseAnalytics stand-in: nothing is sent.");
	}
}
