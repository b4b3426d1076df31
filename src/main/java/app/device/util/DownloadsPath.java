/*
 * Returns the absolute path of the shared public Downloads directory on external storage.
 */
package app.device.util;

import android.os.Environment;

public class DownloadsPath {
    public static String getDownloadsDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
