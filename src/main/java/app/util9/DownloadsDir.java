/*
 * Returns the absolute path of the shared external-storage Downloads directory, without checking
 * that the directory exists.
 */
package app.util9;

import android.os.Environment;

import java.io.File;

public class DownloadsDir {
    public static String getDownloadsPath() {
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return dir.getAbsolutePath();
    }
}
