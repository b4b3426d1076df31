package probes;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson type tokens for the generic JSON shapes: list, map and plain object.
 */
public class JsonType {

    public static Type listType() {
        return new TypeToken<List<Object>>() {}.getType();
    }

    public static Type mapType() {
        return new TypeToken<Map<String, Object>>() {}.getType();
    }

    public static Type objectType() {
        return new TypeToken<Object>() {}.getType();
    }
}
