package c8;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a JSONObject under the short name c8.c_2 (a Purchase's JSON): q = optString. */
public class c_2 extends JSONObject {
    public c_2(String json) throws JSONException {
        super(json);
    }

    public String q(String name, String fallback) {
        return optString(name, fallback);
    }
}
