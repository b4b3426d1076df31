/*
 * Converts loosely typed values (org.json objects, the app's JsonMap and JsonList wrappers,
 * strings, numbers and Bundles) into specific types. The as methods return null when a value has
 * no sensible conversion. The opt methods call them and substitute a caller fallback for that
 * null, while toMap and toArray can instead create an empty container. Parse and conversion errors
 * are caught and reported as null. isEqualValue compares such values with type-aware rules,
 * including tolerances for floating values.
 */
package app.math;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.serial.JsonList;
import app.serial.JsonMap;
import app.serial.JsonValue;
import app.serial.ValueList;
import app.serial.ValueMap;
import org.json.JSONObject;
import org.json.JSONArray;

@AnyThread
public final class Strings {

    @NonNull
    public static Object unwrapValue(@NonNull Object value) {
        if (value instanceof JSONObject) {
            return ValueMap.wrap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return ValueList.wrap((JSONArray) value);
        } else {
            return value;
        }
    }

    @Nullable
    public static Float optFloat(@Nullable Object value, @Nullable Float fallback) {
        Float result = asFloat(value);
        return result != null ? result : fallback;
    }

    @Nullable
    public static Boolean optBoolean(@Nullable Object value, @Nullable Boolean fallback) {
        Boolean result = asBoolean(value);
        return result != null ? result : fallback;
    }

    @NonNull
    public static double[] toDoubleArray(@NonNull List<Double> values) {
        double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++) {
            Double item = values.get(i);
            // Null elements become 0, so [1.5, null] gives {1.5, 0.0}.
            result[i] = item != null ? item : 0;
        }
        return result;
    }

    @Nullable
    public static Double optDouble(@Nullable Object value, @Nullable Double fallback) {
        Double result = asDouble(value);
        return result != null ? result : fallback;
    }

    @Nullable
    public static String optString(@Nullable Object value, @Nullable String fallback) {
        String result = asString(value);
        return result != null ? result : fallback;
    }

    @Nullable
    public static Integer optInt(@Nullable Object value, @Nullable Integer fallback) {
        Integer result = asInt(value);
        return result != null ? result : fallback;
    }

    @Nullable
    public static String asString(@Nullable Object value) {
        // Only strings pass through unchanged. JsonMap and JsonList give their toString text,
        // while numbers and booleans give null, so 5 is never turned into "5".
        if (value instanceof String) {
            return (String) value;
        }

        if ((value instanceof JsonMap) || (value instanceof JsonList)) {
            return value.toString();
        }

        return null;
    }

    @Nullable
    public static Double asDouble(@Nullable Object value) {
        if (value instanceof Double) {
            return (Double) value;
        }

        // Any other Number widens to double: Integer 3 gives 3.0.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }

        if (value instanceof String) {
            try {
                // Unparsable text such as "abc" gives null.
                return Double.parseDouble((String) value);
            } catch (Throwable ignore) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public static JsonMap asMap(@Nullable Object value) {
        if (value == null) {
            return null;
        }

        // Checks run from cheapest to costliest: an existing wrapper, an org.json object, then
        // parsing or conversion inside a try.
        if (value instanceof JsonMap) {
            return (JsonMap) value;
        }

        if (value instanceof JSONObject) {
            return ValueMap.wrap((JSONObject) value);
        }

        try {
            if (value instanceof String) {
                // The string must hold JSON object text, so "[1]" or "abc" throws and ends as
                // null.
                return ValueMap.wrap(new JSONObject((String) value));
            }

            if (value instanceof Map) {
                return ValueMap.wrap(new JSONObject((Map<?, ?>) value));
            }

            if (value instanceof Bundle) {
                // Bundles are first flattened to maps, nested Bundles included, before the
                // JSONObject constructor reads them.
                Map<String, Object> map = bundleToMap((Bundle) value);
                return ValueMap.wrap(new JSONObject(map));
            }
        } catch (Throwable ignore) {}

        // Reached for any other type and for any conversion that threw.
        return null;
    }

    @Nullable
    public static JsonList asArray(@Nullable Object value) {
        if (value == null) {
            return null;
        }

        if (value instanceof JsonList) {
            return (JsonList) value;
        }

        if (value instanceof JSONArray) {
            return ValueList.wrap((JSONArray) value);
        }

        try {
            if (value instanceof Collection) {
                // Collections and JSON array text are converted by the matching JSONArray
                // constructors.
                return ValueList.wrap(new JSONArray((Collection<?>) value));
            }

            if (value instanceof String) {
                return ValueList.wrap(new JSONArray((String) value));
            }

            if (value.getClass().isArray()) {
                // Java arrays, primitive ones included, are copied element by element through
                // reflection, so int[]{1, 2} gives [1,2].
                JSONArray schema = new JSONArray();

                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    schema.put(Array.get(value, i));
                }

                return ValueList.wrap(schema);
            }
        } catch (Throwable ignore) {}

        return null;
    }

    @Nullable
    public static Uri asUri(@Nullable Object value) {
        if (!(value instanceof String)) {
            return null;
        }

        try {
            return Uri.parse((String) value);
        } catch (Exception ignore) {
            return null;
        }
    }

    public static boolean isEqualValue(@Nullable Object value1, @Nullable Object value2) {
        // The same non-null reference is equal. Two nulls are not, because null matches none of
        // the type checks below.
        if (value1 != null && value1 == value2) {
            return true;
        } else if ((value1 instanceof String) && (value2 instanceof String)) {
            return value1.equals(value2);
        } else if ((value1 instanceof Boolean) && (value2 instanceof Boolean)) {
            return value1.equals(value2);
        } else if ((value1 instanceof Integer) && (value2 instanceof Integer)) {
            return value1.equals(value2);
        } else if ((value1 instanceof Long) && (value2 instanceof Long)) {
            return value1.equals(value2);
        } else if ((value1 instanceof Float) && (value2 instanceof Float)) {
            // Floats match within 0.0001 and doubles within 0.000001, so 0.1f and 0.10005f count
            // as equal.
            return Math.abs((Float) value1 - (Float) value2) < 0.0001;
        } else if ((value1 instanceof Double) && (value2 instanceof Double)) {
            return Math.abs((Double) value1 - (Double) value2) < 0.000001;
        } else if ((value1 instanceof JsonMap) && (value2 instanceof JsonMap)) {
            return value1.equals(value2);
        } else if ((value1 instanceof JsonList) && (value2 instanceof JsonList)) {
            return value1.equals(value2);
        } else if ((value1 instanceof JsonValue) && (value2 instanceof JsonValue)) {
            return value1.equals(value2);
        } else if ((value1 instanceof Number) && (value2 instanceof Number)) {
            // Mixed number types compare as doubles within 0.0001: Integer 1 and Long 1 are equal,
            // but Integer 1 and the string "1" are not.
            return Math.abs(((Number) value1).doubleValue() - ((Number) value2).doubleValue()) < 0.0001;
        } else {
            return false;
        }
    }

    public static boolean isNonEmptyUri(@Nullable Uri uri) {
        return uri != null && !Uri.EMPTY.equals(uri);
    }

    @Nullable
    public static Boolean asBoolean(@Nullable Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }

        if (value instanceof String) {
            // Text is matched case-insensitively against "true" or "1" and "false" or "0". Other
            // text such as "yes" gives null.
            if (Boolean.toString(true).equalsIgnoreCase((String) value) ||
                    Integer.toString(1).equalsIgnoreCase((String) value)) {
                return true;
            } else if (Boolean.toString(false).equalsIgnoreCase((String) value) ||
                    Integer.toString(0).equalsIgnoreCase((String) value)) {
                return false;
            }
        }

        if (value instanceof Number) {
            // Numbers are truncated to int first, so 1.7 gives true, 0.5 gives false and 2 gives
            // null.
            if (1 == ((Number) value).intValue()) {
                return true;
            } else if (((Number) value).intValue() == 0) {
                return false;
            }
        }

        return null;
    }

    @Nullable
    public static Long optLong(@Nullable Object value, @Nullable Long fallback) {
        Long result = asLong(value);
        return result != null ? result : fallback;
    }

    @Nullable
    public static Uri optUri(@Nullable Object value, @Nullable Uri fallback) {
        Uri result = asUri(value);
        return result != null ? result : fallback;
    }

    @NonNull
    public static Map<String, Object> bundleToMap(@NonNull Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                // Nested Bundles are converted recursively. Every other value, arrays and lists
                // included, is stored as it is.
                map.put(key, bundleToMap((Bundle) value));
            } else {
                map.put(key, value);
            }
        }
        return map;
    }

    @Nullable
    public static String firstNonNull(@Nullable String option1, @Nullable String option2, @Nullable String... options) {
        if (option1 != null) {
            return option1;
        }
        if (option2 != null) {
            return option2;
        }

        // A null varargs array, as from an explicit null third argument, is skipped.
        if (options != null) {
            for (String option : options) {
                if (option != null) {
                    return option;
                }
            }
        }

        return null;
    }

    @Nullable
    public static Long asLong(@Nullable Object value) {
        if (value instanceof Number) {
            // Fractional numbers are truncated, so 2.9 gives 2. The text "2.9" fails
            // Long.parseLong and gives null.
            return ((Number) value).longValue();
        }

        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (Throwable ignore) {
                return null;
            }
        }

        return null;
    }

    @Nullable
    public static JsonList optArray(@Nullable Object value, @Nullable JsonList fallback) {
        JsonList result = asArray(value);
        return result != null ? result : fallback;
    }

    @Nullable
    public static Integer asInt(@Nullable Object value) {
        if (value instanceof Number) {
            // intValue keeps only the low 32 bits, so Long 4294967297 gives 1.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (Throwable ignore) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public static String defaultIfEmpty(@Nullable String input, @Nullable String defaultValue) {
        // Whitespace-only input counts as empty: "  " gives defaultValue.
        return StringUtils.isBlank(input) ? defaultValue : input;
    }

    @NonNull
    public static <T> List<T> copyList(@NonNull List<T> list) {
        // Copies while holding the list's own monitor, the lock Collections.synchronizedList
        // wrappers use, so such a list cannot change during the copy.
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    @Nullable
    public static JsonMap toMap(@Nullable Object value, boolean force) {
        JsonMap result = asMap(value);
        // With force set, a value that cannot become a map yields a new empty ValueMap instead of
        // null.
        return (result == null && force) ? ValueMap.create() : result;
    }

    @NonNull
    public static Object toNative(@NonNull Object value) {
        if (value instanceof JsonMap) {
            // Wrappers are replaced by whatever their getSchema returns. Other values pass through
            // unchanged.
            return ((JsonMap) value).getSchema();
        } else if (value instanceof JsonList) {
            return ((JsonList) value).getSchema();
        } else {
            return value;
        }
    }

    @Nullable
    public static JsonList toArray(@Nullable Object value, boolean force) {
        JsonList result = asArray(value);
        // As in toMap, an empty ValueList replaces null when force is set.
        return (result == null && force) ? ValueList.create() : result;
    }

    @Nullable
    public static Float asFloat(@Nullable Object value) {
        if (value instanceof Float) {
            return (Float) value;
        }

        if (value instanceof Number) {
            // Other numbers narrow to float, so a Double may lose precision.
            return ((Number) value).floatValue();
        }

        if (value instanceof String) {
            try {
                return Float.parseFloat((String) value);
            } catch (Throwable ignore) {
                return null;
            }
        }

        return null;
    }

}
