package app.util6;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bitmap reads. Each call is quick and opens no file or connection.
 */
public final class DigestImageHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The name of the ARGB_8888 bitmap config and the name of the PNG compress format, in that
     * order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Bitmap.Config.ARGB_8888.name());
        values.add(Bitmap.CompressFormat.PNG.name());
        return values;
    }

    /**
     * Hash code of the name of the ARGB_8888 bitmap config.
     */
    public static int compute() {
        return String.valueOf(Bitmap.Config.ARGB_8888.name()).hashCode();
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns an opaque colour as an int.
     */
    public static long measure() {
        return Color.rgb(16, 32, 64);
    }

    /**
     * A new map holding the name of the ARGB_8888 bitmap config, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("image", Bitmap.Config.ARGB_8888.name());
        return values;
    }

    /**
     * The name of the ARGB_8888 bitmap config and the name of the PNG compress format, joined by a
     * slash.
     */
    public static String probe() {
        return Bitmap.Config.ARGB_8888.name() + "/" + Bitmap.CompressFormat.PNG.name();
    }

    /**
     * Reads the name of the ARGB_8888 bitmap config again and keeps it as the last value.
     */
    public static String refresh() {
        last = Bitmap.Config.ARGB_8888.name();
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Yields once, then reads the uptime in ms.
     */
    public static long settle() {
        Thread.yield();
        return SystemClock.uptimeMillis();
    }

    /**
     * Reads the name of the ARGB_8888 bitmap config under the class lock and keeps it as the last
     * value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = Bitmap.Config.ARGB_8888.name();
            return last;
        }
    }

    /**
     * Keeps the name of the PNG compress format as the last value.
     */
    public static String update() {
        last = Bitmap.CompressFormat.PNG.name();
        return last;
    }

    /**
     * True when the name of the PNG compress format is set and not empty.
     */
    public static boolean validate() {
        String value = Bitmap.CompressFormat.PNG.name();
        return value != null && !value.isEmpty();
    }

    /**
     * Loads android.graphics.BitmapFactory so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("android.graphics.BitmapFactory");
    }
}
