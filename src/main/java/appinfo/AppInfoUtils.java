package appinfo;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Text shown on the clear-cache row of the settings: the size of the app's caches.
 */
public class AppInfoUtils {

    /**
     * Size of the internal and external cache directories, formatted for display ("1.2 MB").
     */
    public static String getDisplayText(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
