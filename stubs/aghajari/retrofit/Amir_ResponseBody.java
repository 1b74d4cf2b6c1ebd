// Stand-in for the Retrofit wrapper's response body (aghajari.retrofit.Amir_ResponseBody).
package aghajari.retrofit;

import java.nio.charset.StandardCharsets;

public class Amir_ResponseBody {
	final byte[] bytes;

	Amir_ResponseBody(byte[] bytes) {
		this.bytes = bytes;
	}

	public String getString() {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
