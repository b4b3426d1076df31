package app.remote;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import android.os.Process;
import java.util.ArrayList;
import java.util.List;

public class LooperAndPathUtils {

    /**
     * A new GregorianCalendar holds the current instant.
     */
    public static Date currentDate() {
        GregorianCalendar cal = new GregorianCalendar();
        return cal.getTime();
    }

    public static void clearHashSet() {
        new HashSet<>(10).clear();
    }

    /**
     * Integer.MAX_VALUE as a long: 2147483647.
     */
    public static long maxIntAsLong() {
        return new BigInteger("2147483647").longValue();
    }

    public static int privateKeyLength() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();

        if (key == null) {
            return 0;
        }
        return key.getEncoded().length;
    }
        /**
         * True only on the UI thread. myLooper is null on a thread without a looper, so the result
         * is false there.
         */
        public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Copying into a HashSet drops the insertion order that LinkedHashSet keeps.
     */
    public static Set newHashSetFromLinked() {
        LinkedHashSet<Object> coll = new LinkedHashSet<>();

        Set<Object> set = new HashSet<>(coll);

        return set;
    }

    /**
     * Path of the public Movies directory. Only the path is built; the directory may not exist.
     */
    public static String moviesDirectoryPath() {
        File dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES);
        return dir.getAbsolutePath();
    }

    /**
     * True when the id of the main thread reads as zero or more.
     */
    public static boolean check() {
        return Looper.getMainLooper().getThread().getId() >= 0;
    }

    /**
     * The name of the main thread and the state of the main thread, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Looper.getMainLooper().getThread().getName());
        values.add(Looper.getMainLooper().getThread().getState().name());
        return values;
    }

    /**
     * The sum of the id of the main thread and the process id.
     */
    public static long compute() {
        long first = Looper.getMainLooper().getThread().getId();
        long second = Process.myPid();
        return first + second;
    }

    /**
     * Returns the state of the main thread as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Looper.getMainLooper().getThread().getState().name());
    }

    /**
     * Writes the id of the main thread as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Looper.getMainLooper().getThread().getId()));
    }

    /**
     * Returns the state of the main thread.
     */
    public static String query() {
        return Looper.getMainLooper().getThread().getState().name();
    }

    /**
     * Returns the name of the main thread, or an empty string when unknown.
     */
    public static String read() {
        String value = Looper.getMainLooper().getThread().getName();
        return value == null ? "" : value;
    }
}
