package app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One shared Gson for turning models into JSON and back. Parse errors give null.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object obj) {
        // org.json values are not beans: their own text is their JSON
        if (obj instanceof org.json.JSONObject || obj instanceof org.json.JSONArray) {
            return obj.toString();
        }
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A JSON array as a list of clazz; an empty list when the text does not parse.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        List<T> list = fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list != null ? list : new ArrayList<T>();
    }

    public static Map<String, Object> fromJsonMap(String json) {
        return fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static String toJsonMap(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    /**
     * Copies an object into another type through its JSON form.
     */
    public static <T> T convert(Object obj, Class<T> clazz) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return fromJson((String) obj, clazz);
        }
        return fromJson(GSON.toJson(obj), clazz);
    }
}
