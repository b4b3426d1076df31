/*
 * Static probes that each return a single value. They cover the absolute paths of the shared
 * Movies and DCIM directories, the default locale's country code, byte and char counts from one
 * read of a local file, results from empty collections, and the grandparent of the context class
 * loader. File probes let the opening FileNotFoundException reach the caller, print read errors,
 * and close the stream in a finally block.
 */
package app.util9;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.CharBuffer;
import java.util.HashSet;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaDirAndFileReadProbes {
    public static String getMoviesPath() {
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        return dir.getAbsolutePath();
    }
    public static String getCountry() {
        // Returns an ISO country code such as "US".
        return Locale.getDefault().getCountry();
    }
    public static int readFileByteCount() throws FileNotFoundException {
        // The constructor's FileNotFoundException escapes to the caller; only failures during the
        // read are caught below.
        FileInputStream fis = new FileInputStream("file9");
        int readCount = 0;
        try {
            // The buffer is sized from available(); an empty file gives a zero-length buffer, so
            // read returns 0 rather than -1.
            readCount = fis.read(new byte[fis.available()]);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the stream whether or not the read failed.
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return readCount;
    }
    public static void clearCopyOnWriteList() {
        final CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList();
        list.clear();
    }
    public static boolean containsInCopyOnWriteList() {
        final CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList();
        // A new list is empty, so contains returns false.
        return list.contains(new Object());
    }
    public static String getDcimPath() {
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return dir.getAbsolutePath();
    }
    public static Object peekPriorityQueue() {
        PriorityQueue<Object> queue = new PriorityQueue();
        return queue.peek();
    }
    public static int readFileCharCount() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        int readCount = 0;
        try {
            // This counts chars, not bytes: with the default charset, multi-byte characters give
            // fewer chars than the byte count reported by available().
            readCount = new InputStreamReader(fis).read(CharBuffer.allocate(fis.available()));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return readCount;
    }
    public static Object[] toHashSetArray() {
        // 10 is only the initial capacity; the set is empty, so an empty array is returned.
        HashSet<Object> set = new HashSet(10);
        return set.toArray();
    }
    public static ClassLoader getParentClassLoader() {
        ClassLoader parent = Thread.currentThread().getContextClassLoader().getParent();
        // When the context loader has no parent, null is returned; otherwise the result is two
        // levels up, the parent's own parent, which may itself be null.
        if (parent == null) {
            return null;
        }
        final ClassLoader parentLoader = parent.getParent();
        return parentLoader;
    }
}
