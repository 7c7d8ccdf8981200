// Replacement for RongCloud IMLib (not served): the JSON form of the built-in message bodies.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

final class Json {
    private Json() {}

    /** {k1: v1, k2: v2, ...}; null values are left out. */
    static byte[] encode(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                Object v = keysAndValues[i + 1];
                if (v != null) o.put((String) keysAndValues[i], v instanceof Uri ? v.toString() : v);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    static JSONObject decode(byte[] data) {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static Uri uri(JSONObject o, String key) {
        String s = o.optString(key, null);
        return s == null ? null : Uri.parse(s);
    }
}
