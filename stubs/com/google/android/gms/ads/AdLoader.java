// Plain stand-in for the Google Mobile Ads native loader: ads are a service that is not rebuilt
// here. As with the banner stand-in, a unit of the form ca-app-pub-<digits>/<digits> loads: loadAd
// hands the content-ad listener one empty ad on the main thread, then tells the ad listener that it
// loaded. Any other unit fails to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
	private final Builder builder;

	AdLoader(Builder builder) {
		this.builder = builder;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!builder.adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
					if (builder.adListener != null)
						builder.adListener.onAdFailedToLoad(1); // invalid request
					return;
				}
				if (builder.contentListener != null)
					builder.contentListener.onContentAdLoaded(new NativeContentAd());
				if (builder.adListener != null)
					builder.adListener.onAdLoaded();
			}
		});
	}

	public static class Builder {
		NativeContentAd.OnContentAdLoadedListener contentListener;
		AdListener adListener;
		final String adUnitId;

		public Builder(Context context, String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
			contentListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
