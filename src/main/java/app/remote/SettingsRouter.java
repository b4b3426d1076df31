package app.remote;

import android.content.Intent;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings reads. Each call is quick and opens no file or connection.
 */
public final class SettingsRouter {

    /**
     * True when the flag value of a new settings intent (0) reads as zero or more.
     */
    public static boolean check() {
        return new Intent(Settings.ACTION_SETTINGS).getFlags() >= 0;
    }

    /**
     * The action of a settings intent and the app details settings action, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(new Intent(Settings.ACTION_SETTINGS).getAction());
        values.add(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        return values;
    }

    /**
     * The sum of the flag value of a new settings intent (0) and the new-task flag.
     */
    public static long compute() {
        long first = new Intent(Settings.ACTION_SETTINGS).getFlags();
        long second = Intent.FLAG_ACTIVITY_NEW_TASK;
        return first + second;
    }

    /**
     * Returns the app details settings action as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    /**
     * Writes the flag value of a new settings intent (0) as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(new Intent(Settings.ACTION_SETTINGS).getFlags()));
    }

    /**
     * Returns the action of a settings intent, or an empty string when unknown.
     */
    public static String read() {
        String value = new Intent(Settings.ACTION_SETTINGS).getAction();
        return value == null ? "" : value;
    }
}
