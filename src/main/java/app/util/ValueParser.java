package app.util;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

/**
 * Null-safe reads of values from maps, bundles and intents; missing or unreadable values give
 * the default (empty string, 0, false).
 */
public final class ValueParser {

    private ValueParser() {
    }

    public static String getString(Map<String, ?> map, String key) {
        if (map == null) {
            return "";
        }
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static String getMapString(Map<String, ?> map, String key) {
        return getString(map, key);
    }

    public static int getMapInt(Map<String, ?> map, String key) {
        return getMapIntOrDefault(map, key, 0);
    }

    public static int getMapIntOrDefault(Map<String, ?> map, String key, int defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        return toInt(map.get(key), defaultValue);
    }

    public static boolean getMapBoolean(Map<String, ?> map, String key) {
        if (map == null) {
            return false;
        }
        return toBoolean(map.get(key), false);
    }

    /**
     * Null when the key is absent, so callers can tell "not sent" from false.
     */
    public static Boolean getMapBooleanOrNull(Map<String, ?> map, String key) {
        if (map == null || map.get(key) == null) {
            return null;
        }
        return toBoolean(map.get(key), false);
    }

    public static String getBundleString(Bundle bundle, String key) {
        if (bundle == null) {
            return "";
        }
        Object value = bundle.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static int getBundleInt(Bundle bundle, String key) {
        if (bundle == null) {
            return 0;
        }
        return toInt(bundle.get(key), 0);
    }

    public static String getIntentString(Intent intent, String key) {
        if (intent == null) {
            return "";
        }
        return getBundleString(intent.getExtras(), key);
    }

    /**
     * Booleans as they are, numbers as non-zero, text as "true" or "1"; anything else gives the
     * default.
     */
    public static boolean toBoolean(Object value, Boolean defaultValue) {
        boolean def = defaultValue != null && defaultValue;
        if (value == null) {
            return def;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        String s = String.valueOf(value).trim();
        if ("true".equalsIgnoreCase(s) || "1".equals(s)) {
            return true;
        }
        if ("false".equalsIgnoreCase(s) || "0".equals(s)) {
            return false;
        }
        return def;
    }

    public static int toInt(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
