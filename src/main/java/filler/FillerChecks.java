package filler;

import android.content.res.Resources;
import android.os.Looper;

import java.io.File;

/**
 * Quick state checks of the process.
 */
public class FillerChecks {

    /**
     * True when the temp directory (the app's cache directory on Android) can be written.
     */
    public static boolean checkCache() {
        return new File(System.getProperty("java.io.tmpdir")).canWrite();
    }

    /**
     * True when the system configuration is available.
     */
    public static boolean checkConfig() {
        return Resources.getSystem().getConfiguration() != null;
    }

    /**
     * True when called on the main thread.
     */
    public static boolean checkState() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * True when the wall clock reads after the epoch.
     */
    public static boolean checkTime() {
        return System.currentTimeMillis() > 0;
    }
}
