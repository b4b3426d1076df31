package app.serial;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The kinds of value a JSON map or list can hold.
 */
@AnyThread
public enum JsonType {
    String,
    Boolean,
    Int,
    Long,
    Float,
    Double,
    JsonObject,
    JsonArray,
    Null,
    Invalid;

    /**
     * The kind of a value; anything JSON can't hold is Invalid.
     */
    @NonNull
    public static JsonType typeOf(@Nullable Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        }
        if (value instanceof java.lang.String) {
            return String;
        }
        if (value instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (value instanceof Integer) {
            return Int;
        }
        if (value instanceof java.lang.Long) {
            return Long;
        }
        if (value instanceof java.lang.Float) {
            return Float;
        }
        if (value instanceof java.lang.Double) {
            return Double;
        }
        if (value instanceof JsonMap || value instanceof JSONObject) {
            return JsonObject;
        }
        if (value instanceof JsonList || value instanceof JSONArray) {
            return JsonArray;
        }
        return Invalid;
    }

    /**
     * The kind a field or element of this class holds; primitives count as their boxed type.
     */
    @NonNull
    public static JsonType fromClass(@NonNull Class<?> clazz) {
        if (clazz == java.lang.String.class) {
            return String;
        }
        if (clazz == boolean.class || clazz == java.lang.Boolean.class) {
            return Boolean;
        }
        if (clazz == int.class || clazz == Integer.class) {
            return Int;
        }
        if (clazz == long.class || clazz == java.lang.Long.class) {
            return Long;
        }
        if (clazz == float.class || clazz == java.lang.Float.class) {
            return Float;
        }
        if (clazz == double.class || clazz == java.lang.Double.class) {
            return Double;
        }
        if (JsonMap.class.isAssignableFrom(clazz) || JSONObject.class.isAssignableFrom(clazz)) {
            return JsonObject;
        }
        if (JsonList.class.isAssignableFrom(clazz) || JSONArray.class.isAssignableFrom(clazz)) {
            return JsonArray;
        }
        return Invalid;
    }
}
