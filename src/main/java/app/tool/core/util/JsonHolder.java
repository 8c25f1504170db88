package app.tool.core.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson helpers. fromJson parses a String, and re-types any other object through its JSON.
 */
public class JsonHolder {
    /**
     * Gson instances are thread-safe, so one shared instance serves every caller.
     */
    public static final Gson gson = new Gson();

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <T> T fromJson(Object src, TypeToken<T> type) {
        // A String is always parsed as JSON text. Any other object is serialized and parsed again,
        // which turns something like a generic map into the requested type.
        String json = src instanceof String ? (String) src : gson.toJson(src);
        return gson.fromJson(json, type.getType());
    }

    public static <T> T fromJson(Object src, Class<T> cls) {
        String json = src instanceof String ? (String) src : gson.toJson(src);
        return gson.fromJson(json, cls);
    }
}
