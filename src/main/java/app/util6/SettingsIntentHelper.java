package app.util6;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings intent reads. Each call is quick and opens no file or connection.
 */
public final class SettingsIntentHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The action that opens the settings screen and the action of an app details intent, in that
     * order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Settings.ACTION_SETTINGS);
        values.add(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getAction());
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the flags of a new settings intent (0).
     */
    public static long measure() {
        return new Intent(Settings.ACTION_SETTINGS).getFlags();
    }

    /**
     * A new map holding the action that opens the settings screen, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("settings", Settings.ACTION_SETTINGS);
        return values;
    }

    /**
     * The action that opens the settings screen and the action of an app details intent, joined by
     * a slash.
     */
    public static String probe() {
        return Settings.ACTION_SETTINGS + "/" + new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getAction();
    }

    /**
     * Reads the action that opens the settings screen again and keeps it as the last value.
     */
    public static String refresh() {
        last = Settings.ACTION_SETTINGS;
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Yields once, then reads the uptime in ms.
     */
    public static long settle() {
        Thread.yield();
        return SystemClock.uptimeMillis();
    }

    /**
     * Reads the action that opens the settings screen under the class lock and keeps it as the
     * last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = Settings.ACTION_SETTINGS;
            return last;
        }
    }

    /**
     * True when the action of an app details intent is set and not empty.
     */
    public static boolean validate() {
        String value = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getAction();
        return value != null && !value.isEmpty();
    }

    /**
     * Loads android.provider.Settings so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("android.provider.Settings");
    }
}
