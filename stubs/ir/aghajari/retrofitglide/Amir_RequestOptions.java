// Stand-in for the Retrofit-Glide request options (ir.aghajari.retrofitglide.Amir_RequestOptions).
package ir.aghajari.retrofitglide;

public class Amir_RequestOptions {
	Amir_GlideTransformation transformation;

	public Amir_RequestOptions Transform(Amir_GlideTransformation transformation) {
		this.transformation = transformation;
		return this;
	}
}
