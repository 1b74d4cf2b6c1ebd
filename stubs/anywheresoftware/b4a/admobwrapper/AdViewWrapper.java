// Plain stand-in for the AdMob banner and interstitial wrappers: ads are a service that is not
// rebuilt here. A load is answered on the main thread through the module's events: ReceiveAd for
// a unit of the form ca-app-pub-<digits>/<digits>, FailedToReceiveAd for any other unit. The
// banner view is a plain grey strip; an interstitial is ready after it has been received.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final int SIZE_BANNER = 0, SIZE_SMART_BANNER = 1, SIZE_IAB_MRECT = 2;
	private BA ba;
	private String eventName, adUnit;

	public void Initialize2(BA ba, String eventName, String adUnit, int size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.adUnit = adUnit;
		View v = new View(BA.viewContext(ba));
		v.setBackgroundColor(Color.LTGRAY);
		setObject(v);
	}

	static void answer(final BA ba, final String eventName, final String adUnit, final Runnable onReceived) {
		BA.post(new Runnable() {
			public void run() {
				if (adUnit != null && adUnit.matches("ca-app-pub-\\d+/\\d+")) {
					if (onReceived != null)
						onReceived.run();
					ba.raiseEvent(null, eventName + "_receivead");
				} else {
					ba.raiseEvent(null, eventName + "_failedtoreceivead", "Invalid ad unit: " + adUnit);
				}
			}
		}, 0);
	}

	public void LoadAd() {
		answer(ba, eventName, adUnit, null);
	}

	public void LoadAdWithTestDevice(String deviceId) {
		LoadAd();
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName, adUnit;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnit) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			this.adUnit = adUnit;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public boolean getReady() {
			return ready;
		}

		public void LoadAd() {
			answer(ba, eventName, adUnit, new Runnable() {
				public void run() { ready = true; }
			});
		}

		public void Show() {
			ready = false;
			ba.raiseEvent(null, eventName + "_presentscreen");
		}
	}
}
