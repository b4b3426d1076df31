/*
 * Small static helpers: the path of the shared alarms folder, wall-clock milliseconds, and a jar
 * stream opened on a file named file.
 */
package app.system2;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.jar.JarInputStream;

public class StorageUtils {
    public static String getAlarmsDirectory() {
        File documentsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS);
        return documentsPath.getAbsolutePath();
    }

    public static long getCurrentTimeMillis() {
        // Wall-clock milliseconds since the epoch. The value jumps when the system clock is
        // changed, so it does not suit measuring intervals.
        return System.currentTimeMillis();
    }

    /**
     * Returns null when the file cannot be opened or the jar's first entry cannot be read, since
     * the JarInputStream constructor reads ahead to find a manifest. The caller owns the returned
     * stream and must close it.
     */
    public static JarInputStream openJarFile() {
        File file = new File("file");
        try {
            FileInputStream fis = new FileInputStream(file);
            JarInputStream jis = new JarInputStream(fis);
            return jis;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
