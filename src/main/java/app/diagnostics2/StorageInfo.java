/*
 * Storage probes: the size of "file15" read through its channel, the public ringtones directory
 * path, and a lookup in an empty ordered map.
 */
package app.diagnostics2;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

public class StorageInfo {
    public static long getFileSize() throws FileNotFoundException {
        File file = new File("file15");
        FileInputStream fis = new FileInputStream(file);
        long size = 0;
        try {
            FileChannel channel = fis.getChannel();
            // size() reports the file's current length in bytes; an IOException leaves 0, the same
            // result as an empty file.
            size = channel.size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String getRingtonesPath() {
        // Resolves the shared ringtones directory on external storage without creating it.
        File ringtoneDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        return ringtoneDir.getAbsolutePath();
    }

    public static Object getMappedValue() {
        Map<Object, Object> map = new LinkedHashMap<>();
        // The map is empty and a new Object equals no key, so the result is null.
        return map.get(new Object());
    }
}
