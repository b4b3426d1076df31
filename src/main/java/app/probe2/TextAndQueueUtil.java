/*
 * Static helpers that report the default locale's display country and read up to 1024 chars from a
 * file. Others return sizes and removal results of empty queues, and decode a 100-byte zeroed
 * buffer as UTF-8 while returning the raw bytes.
 */
package app.probe2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TextAndQueueUtil {
    /**
     * 1. Locale.getDisplayCountry()
     */
    public static String getCountryName() {
        // The country name is localized to the default display locale, e.g. "United States" for
        // en_US.
        return Locale.getDefault().getDisplayCountry();
    }

    /**
     * 2. new PriorityQueue<>().size()
     */
    public static int emptyQueueSize() {
        PriorityQueue<Object> q = new PriorityQueue<>();
        // The queue is new and empty, so the size is 0.
        return q.size();
    }

    /**
     * 3. new String(byte[], "UTF-8")
     */
    public static byte[] newUtf8Buffer() {
        try {
            byte[] raw = new byte[100];
            // The decoded string is discarded; the zero-filled raw array is returned.
            String s = new String(raw, "UTF-8");
            return raw;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 4. ConcurrentLinkedQueue.remove(Object)
     */
    public static boolean removeFromQueue() {
        ConcurrentLinkedQueue<Object> q = new ConcurrentLinkedQueue<>();
        // Removing an object absent from an empty queue returns false.
        return q.remove(new Object());
    }

    /**
     * 5. InputStreamReader.read(char[])
     */
    public static char[] readFileChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char[] buf = null;
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            buf = new char[1024];
            int n;
            // One read is made; a 10-char file gives a 10-element array, while at end of file (-1)
            // the full 1024-element buffer is returned untrimmed.
            if ((n = isr.read(buf)) != -1) buf = Arrays.copyOf(buf, n);
        } catch (IOException e) {
            // After an IOException the untrimmed 1024-element buffer is returned.
            e.printStackTrace();
        }
        return buf;
    }
}
