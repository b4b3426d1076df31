/*
 * Static helpers that return a new queue, an empty set's size, gunzipped bytes, the device's
 * preferred ABI and the public Downloads path. Nothing is kept between calls.
 */
package app.util8;

import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public class StorageUtils {
    public static Queue newQueue() {
        // A raw LinkedList that can be used as a first-in, first-out queue.
        return new LinkedList();
    }

    public static int countUniqueItems() {
        Set<String> set = new LinkedHashSet<>();
        return set.size();
    }

    public static byte[] gunzipBytes() {
        byte[] ba = new byte[100];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais1 = new ByteArrayInputStream(ba);

        try {
            // The constructor reads the gzip header. A bad header throws ZipException, an
            // IOException, which is caught below, so the result holds only the bytes written
            // before it.
            GZIPInputStream gz = new GZIPInputStream(bais1);
            byte[] buf = new byte[256];
            int bytesRead;
            // read returns -1 at end of the compressed data; each pass writes only the bytes
            // actually read.
            while((bytesRead = gz.read(buf)) >= 0) {
                baos.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    public static String getPrimaryAbi() {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
        return Build.SUPPORTED_ABIS[0];
    }

    public static String getDownloadsPath() {
        // Returns the path of the shared Downloads directory. The directory is not created here.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
