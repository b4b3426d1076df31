/*
 * Assorted static helpers read clock fields, format currency patterns, test UTF-8 support and call
 * methods on fresh empty collections. listJarEntries walks a jar's entries twice, first to size an
 * array and then to fill it.
 */
package app.login;

import iterators.ListCursor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class MiscHelpers {

    public static int getCurrentMillisecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Only the millisecond field of the current time is returned, in the range 0 to 999.
        return calendar.get(Calendar.MILLISECOND);
    }

    public static Collection newEmptyValues() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The values view is live, but its backing map is held nowhere else, so it stays empty.
        return map.values();
    }

    public static String currencyPriceFormat() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        // The pattern keeps grouping but has no decimals, for example "$ #,##0".
        return currency.getSymbol() + " #,##0";
    }

    public static boolean isUtf8Supported() {
        try {
            byte[] bytes = new byte[100];
            // Decoding 100 zero bytes only tests that the charset name is accepted; the resulting
            // string is not used.
            String string = new String(bytes, "UTF-8");
            return true;
        } catch (UnsupportedEncodingException e) {
            // Reached only when the runtime rejects the name "UTF-8".
            return false;
        }
    }

    public static boolean isPriorityQueueEmpty() {
        PriorityQueue<?> queue = new PriorityQueue<>();
        return queue.isEmpty();
    }

    public static void stepIteratorBack() {
        ListCursor listIterator = new ListCursor();
        listIterator.previous();
    }

    public static void removeFromMap() {
        LinkedHashMap map = new LinkedHashMap();
        // Removing an absent key returns null, and that result is dropped.
        map.remove(new Object());
    }

    public static boolean isJarEntryDirectory() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // isDirectory is true only for names ending in "/", so "zipFile" gives false.
        return jarEntry.isDirectory();
    }

    public static void clearConcurrentSet() {
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        set.clear();
    }

    public static JarEntry[] listJarEntries() throws IOException {
        // The first pass counts entries because Enumeration has no size; calling entries again
        // restarts at the first entry to fill the array. try-with-resources closes the jar after
        // the array is built.
        try (JarFile jarFile = new JarFile("zipFile")) {
        Enumeration entries = jarFile.entries();
        int x = 0;
        while(entries.hasMoreElements()) {
            entries.nextElement();
            x++;
        }
        // An empty jar gives a zero-length array.
        JarEntry[] array = new JarEntry[x];
        x = 0;
        entries = jarFile.entries();
        while(entries.hasMoreElements()) {
            array[x] = (JarEntry) entries.nextElement();
            x++;
        }
        return array;
        }
    }
}
