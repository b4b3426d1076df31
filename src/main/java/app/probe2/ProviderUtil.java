/*
 * Reads up to 1024 chars of a file as UTF-8 bytes, reports the provider of a "data" parameter
 * generator, and checks an empty priority queue for an object.
 */
package app.probe2;

import java.io.FileReader;
import java.io.IOException;
import java.util.PriorityQueue;

public class ProviderUtil {
    public static byte[] readFileBytes() {
        byte[] result = null;
        try {
            // A single read of up to 1024 chars is made, so at most that many characters reach the
            // result.
            FileReader fr = new FileReader("file");
            char[] buf = new char[1024];
            // End of file gives -1, which is taken as no characters read.
            int n = fr.read(buf);
            String s = new String(buf, 0, Math.max(n, 0));
            result = s.getBytes("UTF-8");
        } catch (IOException e) {
        }
        // An IOException leaves result null, so callers receive null rather than an exception.
        return result;
    }

    public static java.security.Provider getDataProvider() throws java.security.NoSuchAlgorithmException {
        // getProvider names the registered security provider that supplied this generator.
        java.security.AlgorithmParameterGenerator g = java.security.AlgorithmParameterGenerator.getInstance("data");
        return g.getProvider();
    }

    public static boolean queueContains() {
        PriorityQueue<Object> pq = new PriorityQueue<>();
        Object probe = new Object();
        // contains uses equals against the queue's elements; the queue is empty, so this is false.
        return pq.contains(probe);
    }
}
