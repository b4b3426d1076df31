/*
 * Static helpers that return a shared storage path or make one call on a new stream, packet or
 * collection; nothing is stored between calls.
 */
package app.device.util;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarInputStream;

public class DeviceUtils {
    public static String getAlarmsDirectory() {
        // The path of the public Alarms folder on primary external storage is returned even when
        // that folder does not yet exist.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();
    }

    public static void closeJarStream() throws IOException {
        // Building the stream reads the JAR header, so a missing or unreadable file throws out of
        // the method before close is reached.
        JarInputStream inputStream = new JarInputStream(new FileInputStream("file"));
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static byte[] emptyDatagramData() {
        return new DatagramPacket(new byte[0], 0).getData();
    }

    public static boolean retainAllEmptySet() {
        CopyOnWriteArraySet<Object> first = new CopyOnWriteArraySet<>();
        HashSet<Object> second = new HashSet<>();
        // Both sets are empty, so retainAll removes nothing and returns false.
        return first.retainAll(second);
    }

    public static void newAtomicBoolean() {
        new AtomicBoolean();
    }
}
