/*
 * Stateless static helpers that return a public storage path, test the system language, open a
 * fixed file, and build strings or collections from empty or zeroed input.
 */
package app.device.util;

import android.content.res.Resources;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.PriorityQueue;
import java.util.SortedSet;
import java.util.TreeSet;

public class StorageUtils {
    public static String createUtf8String() {
        byte[] data = new byte[128];
        // Byte 0 is a valid one-byte UTF-8 sequence, so 128 zero bytes decode to a 128-character
        // string of NUL characters.
        return new String(data, StandardCharsets.UTF_8);
    }

    public static SortedSet createSortedSet() {
        LinkedHashSet<Object> linked = new LinkedHashSet<>();
        // TreeSet copies the elements in natural order, so elements that are not Comparable would
        // throw ClassCastException; here the source set is empty.
        return new TreeSet<Object>(linked);
    }

    public static String getNotificationsDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
    }

    public static Object peekPriorityQueue() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        // peek on an empty queue returns null rather than throwing.
        return queue.peek();
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("ru");
    }

    public static FileInputStream openFileInputStream() {
        FileInputStream stream = null;
        try {
            // A missing file is logged and null is returned; callers must check for null and close
            // any stream they receive.
            stream = new FileInputStream("file15");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return stream;
    }
}
