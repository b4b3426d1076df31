package app.sysinfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class FileProbe {

    private static final AtomicInteger counter = new AtomicInteger();

    /**
     * The text of a new map ("{}") as UTF-8 bytes.
     */
    public static byte[] getEmptyMapBytes() throws Exception {
        return new HashMap<Object, Object>().toString().getBytes("UTF-8");
    }

    public static int getPriorityQueueSize() {
        return new PriorityQueue<Object>().size();
    }

    /**
     * The next value of a process-wide counter, starting at 1.
     */
    public static int nextAtomicCounter() {
        return counter.incrementAndGet();
    }

    /**
     * True when /proc/version can be read as UTF-8 text.
     */
    public static boolean readFileAsUtf8Success() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/version"), "UTF-8"));
            try {
                return reader.readLine() != null;
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
