// Stand-in for the Retrofit-Glide image loader (ir.aghajari.retrofitglide.Amir_Glide): the image
// bytes come over HTTP on a background thread, are decoded and set on the ImageView on the main
// thread; a listener then gets <name>_onresourceready(model, target, type, firstResource) with its
// view as Sender.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import aghajari.retrofit.Retrofit;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
	private Retrofit retrofit;

	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public Amir_Glide Retrofit(Retrofit retrofit, int cacheSize) {
		this.retrofit = retrofit;
		return this;
	}

	public Request RetrofitLoad(String url) {
		return new Request(url);
	}

	public class Request {
		private final String url;
		private Amir_RequestOptions options;
		private String eventName;
		private BA ba;
		private Object sender;

		Request(String url) {
			this.url = url;
		}

		public Request Apply(Amir_RequestOptions options) {
			this.options = options;
			return this;
		}

		public Request Listener(String eventName, BA ba, Object sender) {
			this.eventName = eventName.toLowerCase(BA.cul) + "_onresourceready";
			this.ba = ba;
			this.sender = sender;
			return this;
		}

		public void Into(final ImageView view) {
			new Thread(new Runnable() {
				public void run() {
					try {
						byte[] b = retrofit.fetchBytes(url);
						final Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
						BA.post(new Runnable() {
							public void run() {
								if (options != null)
									options.transformation.apply(view);
								view.setImageBitmap(bmp);
								if (ba != null)
									ba.raiseEvent(sender, eventName, url, view, "REMOTE", true);
							}
						}, 0);
					} catch (Exception e) {
						BA.LogInfo("image not loaded: " + url + ": " + e);
					}
				}
			}).start();
		}
	}
}
