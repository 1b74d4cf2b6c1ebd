// Stand-in for the B4A JSON parser (anywheresoftware.b4a.objects.collections.JSONParser), handing on
// to org.json: objects become Map.MyMap, arrays java.util.List.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((Map.MyMap) convert(new JSONTokener(text).nextValue()));
		return m;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		Object o = new JSONTokener(text).nextValue();
		if (!(o instanceof JSONArray))
			throw new JSONException("Not a JSON array: " + text);
		l.setObject(castList(convert(o)));
		return l;
	}

	@SuppressWarnings("unchecked")
	private static java.util.List<Object> castList(Object o) {
		return (java.util.List<Object>) o;
	}

	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONObject) {
			Map.MyMap m = new Map.MyMap();
			JSONObject j = (JSONObject) o;
			for (Iterator<String> it = j.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, convert(j.get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			ArrayList<Object> l = new ArrayList<Object>();
			JSONArray a = (JSONArray) o;
			for (int i = 0; i < a.length(); i++)
				l.add(convert(a.get(i)));
			return l;
		}
		return o == JSONObject.NULL ? null : o;
	}
}
