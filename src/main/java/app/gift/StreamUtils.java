/*
 * Static helpers over streams, calendars and collections. Each method works only on objects it
 * creates itself, so none depends on another or on call order.
 */
package app.gift;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class StreamUtils {
    /**
     * Reads at most 1024 chars, in one call, from the relative file "file" using the platform
     * default charset. It returns the count read, -1 at end of file, or 0 if read threw. A missing
     * file throws before the try. The builder gets all 1024 chars, including unfilled zero chars.
     */
    public static int readFileChars() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        char[] c = new char[1024];
        int read = 0;
        // Try-with-resources closes the reader, and closing the reader also closes the file stream
        // beneath it.
        try (InputStreamReader reader = new InputStreamReader(fileInputStream)) {
            read = reader.read(c);
            sb.append(c);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

    public static boolean priorityQueueContains(){
        PriorityQueue<Object> queue = new PriorityQueue<>();
        return queue.contains(new Object());
    }

    public static int getDayOfMonth() {
        GregorianCalendar gc = new GregorianCalendar();
        // Day of the current month, from 1 to 31, in the default time zone and locale.
        return gc.get( GregorianCalendar.DAY_OF_MONTH);
    }

    public static boolean hashtableContainsKey(){
        Hashtable<Object,Object> hashtable = new Hashtable<>();
        Object key = new Object();
        return hashtable.containsKey(key);
    }

    public static void clearList(){
        List<Object> list = new CopyOnWriteArrayList<Object>();
        list.clear();
    }

    public static boolean closeEmptyStream() {
        try {
            // Closing a ByteArrayInputStream does nothing, so this returns true.
            new java.io.ByteArrayInputStream(new byte[0]).close();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static int copyEmptyStream() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(new byte[0], 0, 0);
        // Zero bytes are written, so the size is 0.
        return out.size();
    }

    public static byte[] newBuffer() {
        // Each call returns a new zero-filled array of 1024 bytes.
        return new byte[1024];
    }

    public static java.io.InputStream openEmptyStream() {
        return new java.io.ByteArrayInputStream(new byte[0]);
    }

    public static int readEmptyStream() {
        // The stream is empty, so read returns -1.
        return new java.io.ByteArrayInputStream(new byte[0]).read();
    }
}
