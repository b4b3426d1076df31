/*
 * Small independent accessors: a number's text form, the context class loader, the external
 * storage root, an image-extension check, socket and collection probes, and a counter. Each works
 * on objects it creates, with no state shared.
 */
package app.util8;

import android.os.Environment;

import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

/**
 * Media, socket and atomic helpers.
 */
public class MediaFileUtils {

    /**
     * Returns the decimal text "2147483647", the largest int value.
     */
    public static String getIntegerOverflowText() {
        BigInteger bigInteger = new BigInteger("2147483647");
        return bigInteger.toString();
    }

    public static ClassLoader getThreadClassLoader() {
        return Thread.currentThread().getContextClassLoader();
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The extension checks are case-sensitive, so "photo.JPG" gives false. The fixed name here
     * ends in none of the three, so the result is false.
     */
    public static boolean isImageFileName() {
        String name = "zipFile";
        JarEntry entry = new JarEntry(name);
        return entry.getName().endsWith(".jpg") || entry.getName().endsWith(".png") || entry.getName().endsWith(".gif");
    }

    public static boolean isEmptySortedSet() {
        TreeSet set = new TreeSet();
        return set.isEmpty();
    }

    /**
     * A socket made with no address binds to a system-chosen port, so the value can differ between
     * calls.
     */
    public static int getLocalSocketPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getLocalPort();
    }

    /**
     * The counter is new on each call, so incrementAndGet returns 1 every time.
     */
    public static long nextCounterValue() {
        AtomicLong counter = new AtomicLong();
        long retVal = counter.incrementAndGet();
        return retVal;
    }
}
