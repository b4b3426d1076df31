/*
 * Two unrelated helpers. One builds a descending tail view over an empty skip-list map, and the
 * other reads the relative file "file" fully into memory.
 */
package app.billing;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class FileMapHelper {
    public static ConcurrentNavigableMap descendingTailMap() {
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        Object key = new Object();
        ConcurrentNavigableMap descendingMap = skipListMap.descendingMap();
        // The descending view reverses the order, so its tail holds keys at or below the bound in
        // natural order. The view is backed by the map and is empty here.
        return descendingMap.tailMap(key, true);
    }

    public static byte[] readFileBytes() {
        final File file = new File("file");

        // A missing file gives null rather than an exception.
        if (!file.exists()) {
            return null;
        }

        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        try {
            final InputStream in = new FileInputStream(file);
            // The file is read in 1 KB chunks. read returns the count it actually filled and only
            // that many bytes are copied, so a 2500-byte file might arrive as 1024, 1024 and 452.
            final byte bufer[] = new byte[1024];
            int read = 0;

            while ((read = in.read(bufer)) != -1) {
                bout.write(bufer, 0, read);
            }

            bout.flush();
            return bout.toByteArray();
        } catch (IOException io) {
            // An I/O error partway through drops the bytes gathered so far and returns null, the
            // same result as a missing file.
            io.printStackTrace();
            return null;
        }
    }
}
