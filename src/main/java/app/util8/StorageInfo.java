/*
 * Three independent accessors: a JAR entry's modification time, the external storage root path,
 * and a fresh atomic integer's value.
 */
package app.util8;

import android.os.Environment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

/**
 * Small storage and counter helpers.
 */
public class StorageInfo {

    public static long getZipEntryTime() {
        // A newly built entry has no time set, so getTime returns -1.
        return new JarEntry("zipFile").getTime();
    }

    public static String getStorageRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static int getAtomicIntValue() {
        // A new AtomicInteger starts at 0, so this returns 0.
        return new AtomicInteger().get();
    }
}
