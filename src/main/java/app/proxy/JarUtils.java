package app.proxy;

import android.content.Intent;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.CookieManager;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarInputStream;

/**
 * Stream, locale and small container reads. Nothing is started and every stream opened is closed.
 */
public class JarUtils {

    public static volatile String last;

    /**
     * Empties a new in-memory cookie store.
     */
    public static boolean clearCookiePrefs() {
        return new CookieManager().getCookieStore().removeAll();
    }

    public static void closeFileStream() throws IOException {
        new FileInputStream("/proc/version").close();
    }

    public static void closeJarStream() throws IOException {
        new JarInputStream(new ByteArrayInputStream(new byte[0])).close();
    }

    public static BufferedReader createBufferedReader() {
        return new BufferedReader(new StringReader(""));
    }

    /**
     * First line of cpu0's maximum frequency, in kHz.
     */
    public static String getCpuFrequency() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }

    public static String getCurrencySymbol() {
        return Currency.getInstance(Locale.US).getSymbol(Locale.US);
    }

    public static int getCurrentSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    /**
     * The parent of this class's loader's parent, or null where the chain is shorter.
     */
    public static ClassLoader getGrandParentClassLoader() {
        ClassLoader parent = JarUtils.class.getClassLoader().getParent();
        return parent == null ? null : parent.getParent();
    }

    public static ListIterator<String> getListIterator() {
        return new LinkedList<String>().listIterator();
    }

    public static boolean isFrenchLocale() {
        return "fr".equals(Locale.getDefault().getLanguage());
    }

    /**
     * The intent that opens the location settings; the caller decides whether to start it.
     */
    public static Intent openLocationSettings() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public static Object removeFromMap() {
        Map<String, String> map = new HashMap<>();
        map.put("jar", "entry");
        return map.remove("jar");
    }

    public static void reset() {
        last = null;
    }

    /**
     * Integer.MAX_VALUE + Integer.MIN_VALUE in long: -1.
     */
    public static long sumIntegerBounds() {
        return (long) Integer.MAX_VALUE + Integer.MIN_VALUE;
    }
}
