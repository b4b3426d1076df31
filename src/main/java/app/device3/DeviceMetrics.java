package app.device3;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.Build;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DeviceMetrics {
    public static String getNotificationsDirPath() {
        File dirNotifications = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        return dirNotifications.getAbsolutePath();
    }

    public static int getPrivateKeyLength() throws IllegalAccessException, InstantiationException {
        // An interface cannot be instantiated, so newInstance throws InstantiationException and
        // the null check never runs.
        PrivateKey pvt = PrivateKey.class.newInstance();
        if(pvt == null)
            return 0;
        return pvt.getEncoded().length;
    }

    public static boolean isSetEmpty() {
        Set s1 = new HashSet(10);
        return s1.isEmpty();
    }

    public static  void releaseFileLock() throws IOException {
        FileInputStream in = new FileInputStream("file");
        try {
            FileChannel ch = in.getChannel();
            // tryLock needs a writable channel, and FileInputStream channels are read-only, so this
            // throws NonWritableChannelException.
            FileLock fl = ch.tryLock();
            if(fl != null) {
                try {
                    fl.release();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            in.close();
        }
    }

    public static String readFileAsString() {
        String content = "";
        try {
            InputStream fis = new FileInputStream("file");
            try {
                // For files, available usually gives the remaining size, but a single read may still
                // fill fewer bytes than that.
                int size = fis.available();
                byte[] buffer = new byte[size];
                fis.read(buffer);
                content = new String(buffer, "UTF-8");
            } finally {
                fis.close();
            }
        } catch(IOException e) {
            return "";
        }
        return content;
    }

    public static boolean containsProbeValue() {
        // contains on an empty TreeSet does not compare, so it returns false without a
        // ClassCastException.
        Set s1 = new TreeSet();
        Object o1 = new Object();
        return s1.contains(o1);
    }

    public static int getScreenHeight() {
        // Resources.getSystem reports the full display metrics and may include system bars.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static Object[] toKeyArray() {
        Map<Object, Object> m1 = new HashMap<>(100);
        Set<Object> s = m1.keySet();
        return s.toArray();
    }

    public static String trimLastChar() {
        StringBuilder sb = new StringBuilder();
        // The end index is kept at zero or more, so an empty builder gives an empty string.
        String strBuild = sb.substring(0,Math.max(0, sb.length()-1));
        return strBuild;
    }

    public static void createFlag() {
        AtomicBoolean ab = new AtomicBoolean();
    }


    public static String getPicturesDirPath() {
        File dirPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return dirPictures.getAbsolutePath();
    }

    public static int getZero() { return 0;}

    private static volatile String last;

    /**
     * True when the API level reads as zero or more.
     */
    public static boolean check() {
        return Build.VERSION.SDK_INT >= 0;
    }

    /**
     * The device maker and the device brand, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MANUFACTURER);
        values.add(Build.BRAND);
        return values;
    }

    /**
     * Hash code of the device maker.
     */
    public static int compute() {
        return String.valueOf(Build.MANUFACTURER).hashCode();
    }

    /**
     * Loads android.os.Build and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("android.os.Build").getSimpleName();
    }

    /**
     * Returns the API level.
     */
    public static long measure() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Passes the API level through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Build.VERSION.SDK_INT);
        return queue.poll();
    }

    /**
     * A new map holding the device maker, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("device", Build.MANUFACTURER);
        return values;
    }

    /**
     * Returns the device brand.
     */
    public static String query() {
        return Build.BRAND;
    }

    /**
     * Reads the device maker again and keeps it as the last value.
     */
    public static String refresh() {
        last = Build.MANUFACTURER;
        return last;
    }

    /**
     * Counts the digits in the device maker.
     */
    public static int scan() {
        String value = String.valueOf(Build.MANUFACTURER);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * A new map holding the device maker and the device brand, ready for more entries.
     */
    public static Map<String, Object> setUp() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("device.value", Build.MANUFACTURER);
        values.put("device.detail", Build.BRAND);
        return values;
    }

    /**
     * Keeps the device brand as the last value.
     */
    public static String update() {
        last = Build.BRAND;
        return last;
    }

    /**
     * True when the device maker is known.
     */
    public static boolean verify() {
        return Build.MANUFACTURER != null;
    }
}
