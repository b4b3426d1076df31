package app.signin;

import android.content.Intent;
import android.provider.Settings;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Settings reads. Each call is quick and opens no file or connection.
 */
public final class IntentProbe {

    /**
     * True when the flag value of a new settings intent (0) reads as zero or more.
     */
    public static boolean check() {
        return new Intent(Settings.ACTION_SETTINGS).getFlags() >= 0;
    }

    /**
     * Returns the new-task flag.
     */
    public static long count() {
        return Intent.FLAG_ACTIVITY_NEW_TASK;
    }

    /**
     * Returns the app details settings action as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    /**
     * Passes the flag value of a new settings intent (0) through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new Intent(Settings.ACTION_SETTINGS).getFlags());
        return queue.poll();
    }

    /**
     * The action of a settings intent and the app details settings action, joined by a slash.
     */
    public static String probe() {
        return new Intent(Settings.ACTION_SETTINGS).getAction() + "/" + Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
    }

    /**
     * Returns the app details settings action.
     */
    public static String query() {
        return Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
    }
}
