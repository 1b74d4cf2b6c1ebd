// Plain stand-in for the Google Mobile Ads content ad: an empty ad with no headline, logo or images.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class NativeContentAd {
	public interface OnContentAdLoadedListener {
		void onContentAdLoaded(NativeContentAd ad);
	}

	public CharSequence getHeadline() {
		return "";
	}

	public Object getLogo() {
		return null;
	}

	public List<Object> getImages() {
		return new ArrayList<Object>();
	}
}
