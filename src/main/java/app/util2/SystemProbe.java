/*
 * Static probes with no fields or shared state. Most of them create a short-lived JDK or Android
 * object and return one property of it, such as a public storage directory path, a latch count, or
 * the outcome of a bulk operation on an empty set. None of them depends on another or needs a call
 * order.
 */
package app.util2;

import android.os.Environment;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

public class SystemProbe {

    /**
     * Returns true when opening and one read succeed, even for an empty file, where read gives -1
     * and Math.max clamps the length to 0. Any IOException, including a missing file, gives false,
     * and try-with-resources closes the reader either way.
     */
    public static boolean canReadFile() {
        try (Reader reader = new FileReader("file")) {
            char[] buffer = new char[1024];
            int read = reader.read(buffer);
            String contents = new String(buffer, 0, Math.max(read, 0));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String getAlgorithmName() throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance("").getAlgorithm();
    }

    /**
     * A latch created with count 0 reports 0.
     */
    public static long getLatchCount() {
        return new CountDownLatch(0).getCount();
    }

    /**
     * Returns the absolute path of the shared DCIM directory without creating it.
     */
    public static String getDcimPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    public static ConcurrentNavigableMap emptyHeadMap() {
        return new ConcurrentSkipListMap().headMap(new Object(), true);
    }

    /**
     * Returns the absolute path of the shared Alarms directory, also without creating it.
     */
    public static String getAlarmsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();
    }

    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        ByteBuffer buffer = ByteBuffer.class.newInstance();
        SocketAddress target = SocketAddress.class.newInstance();
        channel.send(buffer, target);
    }

    /**
     * Retaining against an empty set on an already empty set removes nothing, so this returns
     * false.
     */
    public static boolean retainAllEmpty() {
        return new CopyOnWriteArraySet().retainAll(new HashSet());
    }

    /**
     * A new, empty map holds no keys, so this returns false.
     */
    public static boolean hasKeyObject() {
        return new ConcurrentHashMap().containsKey(new Object());
    }

    /**
     * Removing nothing from an empty set leaves it unchanged, so this returns false.
     */
    public static boolean removeAllEmpty() {
        return new CopyOnWriteArraySet().removeAll(new HashSet());
    }
}
