// Stand-in for the Retrofit-Glide transformations (ir.aghajari.retrofitglide.Amir_GlideTransformation):
// fit or crop, and rounded corners clipped through the view's outline.
package ir.aghajari.retrofitglide;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public class Amir_GlideTransformation {
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	private int radius;

	public Amir_GlideTransformation CenterCrop() {
		scaleType = ImageView.ScaleType.CENTER_CROP;
		return this;
	}

	public Amir_GlideTransformation FitCenter() {
		scaleType = ImageView.ScaleType.FIT_CENTER;
		return this;
	}

	public Amir_GlideTransformation RoundedCorners(int radius, int margin) {
		this.radius = radius;
		return this;
	}

	/**
	 * Here only the view's scaling and outline change; Glide's transformations reshape the bitmap
	 * itself.
	 */
	void apply(ImageView view) {
		view.setScaleType(scaleType);
		if (radius > 0) {
			GradientDrawable g = new GradientDrawable();
			g.setCornerRadius(radius);
			view.setBackground(g);
			view.setClipToOutline(true);
		}
	}
}
