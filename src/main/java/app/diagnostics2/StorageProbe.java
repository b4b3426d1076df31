/*
 * Provides standalone probes: gzip decompression of an in-memory buffer, reading a file's size
 * through its channel, a shared movies directory path, and calls on new concurrent collections. No
 * fields exist, so no state is shared.
 */
package app.diagnostics2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class StorageProbe {
    public static byte[] gunzipAll() {
        byte[] compressed = new byte[100];
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[256];
        int n;
        java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(compressed);
        try {
            java.util.zip.GZIPInputStream gis = new java.util.zip.GZIPInputStream(bais);
            // Each pass reads up to 256 bytes and appends them in order, and the loop ends when
            // read returns -1.
            while ((n = gis.read(buf)) >= 0) {
                baos.write(buf, 0, n);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    public static CopyOnWriteArraySet newConcurrentSet() {
        return new java.util.concurrent.CopyOnWriteArraySet();
    }

    public static boolean probeMapValue() {
        return new java.util.concurrent.ConcurrentHashMap().containsValue(new Object());
    }

    public static Object probeMapGet() {
        return new java.util.concurrent.ConcurrentHashMap().get(new Object());
    }

    public static String moviesDirectoryPath() {
        return android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    public static boolean probeSetContains() {
        return new java.util.concurrent.CopyOnWriteArraySet().contains(new Object());
    }

    public static String currencyPattern() {
        // Currency.getInstance throws IllegalArgumentException if the default locale has no
        // supported country.
        java.util.Currency currency = java.util.Currency.getInstance(java.util.Locale.getDefault());
        return "#,##0";
    }

    public static long readFileSize() throws FileNotFoundException {
        // A missing file throws FileNotFoundException to the caller before the try block is
        // reached.
        FileInputStream fis = new FileInputStream("file15");
        long sz = 0;
        try {
            // size gives the file length in bytes, and if it fails, 0 is returned.
            sz = fis.getChannel().size();
        } catch (IOException e){
            e.printStackTrace();
        }
        return sz;
    }
}
