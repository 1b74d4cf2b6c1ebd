// Plain stand-in for the B4A random access file (anywheresoftware.b4a.randomaccessfile). The
// serialized B4X object format has no public description, so ReadB4XObject reads this stand-in's
// own plain format instead: a JSON object in UTF-8 from the given position to the end of the file.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.objects.collections.JSONParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class RandomAccessFile {
	public long CurrentPosition;
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
		CurrentPosition = 0;
	}

	public Object ReadB4XObject(long position) throws Exception {
		byte[] b = new byte[(int) (file.length() - position)];
		file.seek(position);
		file.readFully(b);
		CurrentPosition = position + b.length;
		JSONParser p = new JSONParser();
		p.Initialize(new String(b, StandardCharsets.UTF_8));
		return p.NextObject().getObject();
	}

	public void Close() throws IOException {
		file.close();
	}
}
