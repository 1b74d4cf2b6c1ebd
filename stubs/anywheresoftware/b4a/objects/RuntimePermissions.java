// Stand-in for the B4A runtime permissions helper (anywheresoftware.b4a.objects.RuntimePermissions).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** The app's own external folder, which needs no permission. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File f = new java.io.File(BA.applicationContext.getExternalFilesDir(null), subFolder);
		f.mkdirs();
		return f.getPath();
	}
}
