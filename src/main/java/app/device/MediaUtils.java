/*
 * Static helpers that read the system display width, copy map entries into an array and test a jar
 * entry name for an image extension. No state is shared between them.
 */
package app.device;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;

/**
 * Device/Media - media and graphics helpers.
 */
public class MediaUtils {

    public static int getScreenWidth() {
        // Resources.getSystem gives system-level metrics without an app context; widthPixels
        // follows the current rotation.
        DisplayMetrics displaymetrics = Resources.getSystem().getDisplayMetrics();
        return displaymetrics.widthPixels;
    }

    public static Object[] mapEntriesArray() {
        Map<Object, Object> map = new HashMap<>(100);
        // Presized to 100 but empty, so the array has length 0.
        return map.entrySet().toArray();
    }

    public static boolean isImageFileName() {
        JarEntry entry = new JarEntry("zipFile");
        // The suffix checks are case-sensitive, so "photo.JPG" fails; the fixed name "zipFile" has
        // none of the three suffixes and yields false.
        return entry.getName().endsWith(".jpg")
                || (entry.getName().endsWith(".png"))
                || (entry.getName().endsWith(".gif"));
    }
}
