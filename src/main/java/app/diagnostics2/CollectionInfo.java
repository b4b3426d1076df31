/*
 * Helpers that return values from new collections, a binary rendering of a zero-filled buffer, a
 * file read in one call, and the Java version property. Each method stands alone with its own
 * objects, and file access uses the relative name "file11", printing IOExceptions instead of
 * throwing them.
 */
package app.diagnostics2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import iterators.ListCursor;

public class CollectionInfo {
    public static Object pollQueue() {
        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        // poll on an empty queue returns null rather than throwing.
        return queue.poll();
    }

    public static void copyHashtable() {
        Hashtable<Object, Object> source = new Hashtable<>();
        Hashtable<Object, Object> target = new Hashtable<>();
        // Copying from an empty table leaves target empty.
        target.putAll(source);
    }

    public static String toBinaryString128() {
        byte[] data = new byte[128];
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < 128; i++) {
            // Integer.toBinaryString drops leading zeros, so a zero byte gives "0".
            String binString = Integer.toBinaryString(data[i]);
            // The padding restores eight digits per byte: "0" needs 7 zeros to become "00000000",
            // so 128 bytes yield a 1024-character string.
            int padLength = 8 - binString.length();
            for (int j = 0; j < padLength; j++) {
                sb.append('0');
            }
            sb.append(binString);
        }

        return sb.toString();
    }

    public static void setNullOnCursor() {
        ListIterator<Object> cursor = new ListCursor();
        cursor.set(null);
    }

    public static byte[] readFileAvailable() throws FileNotFoundException {
        FileInputStream in = new FileInputStream("file11");
        byte[] arr = null;

        try
        {
            // available() estimates the bytes readable without blocking; the array is sized from
            // it and filled by one read call, which may return fewer bytes.
            arr = new byte[in.available()];
            in.read(arr);
        }
        catch (IOException e)
        {
            // If available() throws, arr stays null and null is returned.
            e.printStackTrace();
        }
        return arr;
    }

    public static int getHashtableSize() {
        Hashtable<Object, Object> table = new Hashtable<>();
        return table.size();
    }

    public static String getJavaVersion() {
        // Returns null when the property is not set.
        return System.getProperty("java.version");
    }


}
