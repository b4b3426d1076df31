/*
 * Independent static probes that report collection and packet states, the CPU count, screen
 * density and currency data for the default locale. Others read the device locale language through
 * a reflectively created Activity, and take a submap of an empty skip-list map. No state is
 * shared.
 */
package app.probe2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.io.Closeable;
import java.net.DatagramPacket;
import java.util.Currency;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

import iterators.ListCursor;

public class ScreenAndLocaleProbes {
    /** 1. LinkedHashSet.isEmpty() */
    public static boolean isSetEmpty() {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        // A new set has no elements, so this is true.
        return set.isEmpty();
    }

    /** 2. DatagramPacket.getLength() */
    public static int getPacketLength() {
        // Empty buffer with a length of 0.
        DatagramPacket pkt = new DatagramPacket(new byte[0], 0);
        // The packet was built with length 0, so getLength returns 0.
        return pkt.getLength();
    }

    /** 3. Runtime.availableProcessors() */
    public static int getCpuCount() {
        // The count of processors available to the JVM; it can change between calls.
        return Runtime.getRuntime().availableProcessors();
    }

    /** 4. Currency.getInstance(Locale), then a fixed decimal pattern */
    public static String getDecimalPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country; the currency itself does not affect the fixed pattern returned.
        Currency c = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    /** 5. AtomicBoolean.getClass().getName() */
    public static String getAtomicBoolClassName() {
        AtomicBoolean ab = new AtomicBoolean();
        // Returns the fully qualified name "java.util.concurrent.atomic.AtomicBoolean".
        return ab.getClass().getName();
    }

    /** 6. Resources.getSystem().getDisplayMetrics().density */
    public static float getScreenDensity() {
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        // density is the scale against a 160 dpi baseline, so a 320 dpi screen reports 2.0.
        return dm.density;
    }

    /** 7. Reflective Activity instantiation + check Locale language == "fr" */
    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Configuration config = context.getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        return lang.equals("fr");
    }

    /** 8. AtomicBoolean.getClass() */
    public static Class<?> getAtomicBoolClass() {
        AtomicBoolean ab = new AtomicBoolean();
        // Always returns AtomicBoolean.class, whatever the instance's value.
        return ab.getClass();
    }

    /** 9. Currency.getInstance(Locale).getCurrencyCode() */
    public static String getCurrencyCode() {
        Currency c = Currency.getInstance(Locale.getDefault());
        // Returns the ISO 4217 code, for example "EUR" for a Germany locale.
        return c.getCurrencyCode();
    }

    /** 10. ListCursor.nextIndex() */
    public static int getNextIndex() {
        ListCursor lit = new ListCursor();
        return lit.nextIndex();
    }

    /** 11. Reflective Activity instantiation + check Locale language == "th" */
    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Configuration config = context.getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        return lang.equals("th");
    }

    /** 12. ConcurrentSkipListMap.subMap(o1, true, o2, true) */
    public static java.util.concurrent.ConcurrentNavigableMap subMapOfObjects() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        // The skip list compares keys by their natural order, so the bounds are Comparable.
        Object from = "";
        Object to = "";
        // Both bounds are equal and inclusive, so the view could hold only a key equal to them;
        // the map is empty, so the view is empty.
        return map.subMap(from, true, to, true);
    }

    /** 13. 返回 null Closeable */
    public static Closeable getNullResource() {
        // Callers receive null and must handle it before use.
        return null;
    }
}
