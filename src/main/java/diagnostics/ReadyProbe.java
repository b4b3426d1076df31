package diagnostics;

import android.os.Looper;

/**
 * Looper and thread reads. Each call is quick and opens no file or connection.
 */
public final class ReadyProbe {

    /**
     * True when the id of the main thread reads as zero or more.
     */
    public static boolean check() {
        return Looper.getMainLooper().getThread().getId() >= 0;
    }
}
