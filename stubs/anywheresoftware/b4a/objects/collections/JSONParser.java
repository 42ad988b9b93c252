// Stand-in for the B4A JSON library's JSONParser, on org.json: objects become MyMap, arrays ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public class JSONParser {
	String text;

	public void Initialize(String s) {
		text = s;
	}
	public Map NextObject() throws Exception {
		Map m = new Map();
		m.setObject((Map.MyMap) convert(new JSONObject(text)));
		return m;
	}
	static Object convert(Object o) throws Exception {
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> k = j.keys(); k.hasNext();) {
				String key = k.next();
				m.put(key, convert(j.get(key)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray a = (JSONArray) o;
			ArrayList<Object> l = new ArrayList<>();
			for (int i = 0; i < a.length(); i++) l.add(convert(a.get(i)));
			return l;
		}
		return o;
	}
}
