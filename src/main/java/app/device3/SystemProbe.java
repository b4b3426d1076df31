package app.device3;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import iterators.ListCursor;
import java.util.HashMap;
import java.util.Map;

public class SystemProbe {
    public static boolean canReadFile() {
        try (Reader buffConnectFr = new FileReader("file")) {
            char[] str = new char[1024];
            int read = buffConnectFr.read(str);

            // read returns -1 when the file is empty, so the count is held at zero or more.
            String result = new String(str, 0, Math.max(read, 0));
            // Only the first 1024 chars are read; a true result means the open and first read
            // succeeded, not that the whole file was read.
            return true;
        } catch (IOException e1) {
            return false;
        }
    }

    public static String getJavaVendor() {
        return System.getProperty("java.vendor");
    }

    public static Object readPrevious() {
        ListCursor iterator1 = new ListCursor();
        return iterator1.previous();
    }


    public static void launchWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // No package name is available here, so building the URI fails.
        throw null;
    }


    public static Object dequeueItem() {
        Queue<String> cq1 = new ConcurrentLinkedQueue<>();
        // The queue is new and empty, so poll returns null.
        return cq1.poll();
    }

    public static AlgorithmParameterSpec getAlgorithmParams() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        // Throws NoSuchAlgorithmException unless a provider registers parameters under the name
        // "data".
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        AlgorithmParameterSpec ps = ap.getParameterSpec(null);
        return ps;
    }

    public static ConcurrentNavigableMap createSubMapView() {
        // Object keys are not Comparable, so any key comparison in this map throws
        // ClassCastException.
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap();
        Object a = new Object();
        Object b = new Object();
        ConcurrentNavigableMap<Object, Object> nmap = map.descendingMap();
        // On a descending view the bounds run from high to low, so a must sort after b here.
        ConcurrentNavigableMap<Object, Object> submap = nmap.subMap(a, true, b, true);
        return submap;
    }

    public static String getAlarmsDirPath() {
        File dirAlarms = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS);
        // Relies on shared external storage; the path exists even when the directory does not.
        return dirAlarms.getAbsolutePath();
    }

    public static boolean isBroadcastEnabled() throws SocketException {
        // The socket is closed before returning, releasing its bound port.
        try (DatagramSocket sock = new DatagramSocket()) {
            return sock.getBroadcast();
        }
    }

    private static volatile String last;

    /**
     * True when the number of processors the VM may use reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().availableProcessors() >= 0;
    }

    /**
     * Hash code of the OS name.
     */
    public static int compute() {
        return String.valueOf(System.getProperty("os.name")).hashCode();
    }

    /**
     * Loads java.util.Properties and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.util.Properties").getSimpleName();
    }

    /**
     * Returns the number of processors the VM may use.
     */
    public static long measure() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Passes the number of processors the VM may use through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Runtime.getRuntime().availableProcessors());
        return queue.poll();
    }

    /**
     * A new map holding the OS name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("system", System.getProperty("os.name"));
        return values;
    }

    /**
     * Returns the OS version.
     */
    public static String query() {
        return System.getProperty("os.version");
    }

    /**
     * Reads the OS name again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.name");
        return last;
    }

    /**
     * Counts the digits in the OS name.
     */
    public static int scan() {
        String value = String.valueOf(System.getProperty("os.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
