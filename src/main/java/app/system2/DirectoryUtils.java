/*
 * Static helpers that return Android external storage locations and exercise a few JDK objects.
 * Each call is independent and keeps no state.
 */
package app.system2;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.CopyOnWriteArrayList;

public class DirectoryUtils {
    public static String getRingtonesDirectory() {
        // Resolves the shared ringtones folder on primary external storage; the folder may not
        // exist yet.
        File documentsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        return documentsPath.getAbsolutePath();
    }

    public static void clearCopyOnWriteList() {
        CopyOnWriteArrayList copyOnWriteArrayList2 = new CopyOnWriteArrayList();
        copyOnWriteArrayList2.clear();
    }

    /**
     * Reports only whether the read of the relative path file succeeded: true after the read,
     * false on any IOException. The decoded text is discarded.
     */
    public static boolean readFileContent() {
        try {
            InputStream in = new FileInputStream("file");
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            String s = new String(bytes, "UTF-8");
            return true;
        } catch (IOException e) {
        }
        return false;
    }

    public static void setCalendarNow() {
        GregorianCalendar calendarZ = new GregorianCalendar();
        Date schedulingDate = new Date();
        calendarZ.setTime(schedulingDate);
    }

    public static File getExternalStorageDir() {
        File sdcard = Environment.getExternalStorageDirectory();
        return sdcard;
    }
}
