// Plain stand-in for the Google Mobile Ads request: ads are a service that is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
