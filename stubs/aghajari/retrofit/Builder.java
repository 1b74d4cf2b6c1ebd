// Stand-in for the Retrofit wrapper's builder (aghajari.retrofit.Builder): base URL and timeouts.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

public class Builder {
	String baseUrl = "";
	int connectTimeout = 30, readTimeout = 30;

	public Builder Initialize(BA ba) {
		return this;
	}

	public Builder baseUrl(String url) {
		baseUrl = url;
		return this;
	}

	public Builder addCookie(boolean enabled) {
		return this;
	}

	public Builder readTimeout(int seconds) {
		readTimeout = seconds;
		return this;
	}

	/**
	 * This stub drops the value, so connections get no write timeout.
	 */
	public Builder writeTimeout(int seconds) {
		return this;
	}

	public Builder connectTimeout(int seconds) {
		connectTimeout = seconds;
		return this;
	}

	public Builder SingleEventCallAdapterFactory(boolean enabled) {
		return this;
	}
}
