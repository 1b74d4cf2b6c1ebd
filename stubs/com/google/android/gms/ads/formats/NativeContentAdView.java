// Plain stand-in for the Google Mobile Ads content ad view: a panel that keeps the views it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BALayout;

public class NativeContentAdView extends BALayout {
	private View imageView, headlineView, logoView, bodyView;
	private NativeContentAd ad;

	public NativeContentAdView(Context context) {
		super(context);
	}

	public void setImageView(View v) {
		imageView = v;
	}

	public void setHeadlineView(View v) {
		headlineView = v;
	}

	public void setLogoView(View v) {
		logoView = v;
	}

	public void setBodyView(View v) {
		bodyView = v;
	}

	public void setNativeAd(NativeContentAd ad) {
		this.ad = ad;
	}
}
