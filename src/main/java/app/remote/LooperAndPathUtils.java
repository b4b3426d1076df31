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
}
