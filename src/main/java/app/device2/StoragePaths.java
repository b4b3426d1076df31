/*
 * Returns the absolute path of the device's system root directory.
 */
package app.device2;

import android.os.Environment;

public class StoragePaths {
    public static String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

}
