// Stand-in for the B4A application keyword (anywheresoftware.b4a.keywords.Application).
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Application {
	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static int getVersionCode() throws Exception {
		return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
	}
}
