// Stand-in for the Retrofit wrapper's network utilities (aghajari.retrofit.Amir_Utils).
package aghajari.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

import java.net.InetSocketAddress;
import java.net.Socket;

public class Amir_Utils {
	/** Whether the device has a connected network. */
	public static boolean IsNetworkAvailable(BA ba) {
		NetworkInfo n = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return n != null && n.isConnected();
	}

	/** Whether the internet answers: a connection to google.com on port 80 within two seconds. */
	public boolean CheckNetwork() {
		Socket s = new Socket();
		try {
			s.connect(new InetSocketAddress("google.com", 80), 2000);
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				s.close();
			} catch (Exception e) {
			}
		}
	}
}
