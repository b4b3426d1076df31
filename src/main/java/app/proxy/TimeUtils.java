/*
 * Static readers of time, currency, public storage paths and file length, plus new empty
 * containers. Each method stands alone and keeps no state. readCharsCount reads /proc/version to
 * its end and closes it.
 */
package app.proxy;

import android.os.Environment;

import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Time, currency and small file reads. Each call is quick.
 */
public class TimeUtils {
    public static int getCurrentMonth() {
        // MONTH is zero-based, so December reads 11 and is returned as 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static ListIterator newEmptyListIterator() {
        // The iterator starts before the first element of a new empty list, so hasNext is false.
        return new LinkedList<String>().listIterator();
    }

    public static int getEmptyHashtableSize() {
        Hashtable table = new Hashtable();
        return table.size();
    }

    public static Calendar getCalendar() {
        Calendar cal = Calendar.getInstance();
        return cal;
    }

    public static String getCurrencyDisplayName() {
        // Locale.US maps to the US dollar, and the name is given in US English.
        return Currency.getInstance(Locale.US).getDisplayName(Locale.US);
    }

    public static long getCurrentTimeMillisValue() {
        return System.currentTimeMillis();
    }

    public static String getRingtonesAbsolutePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    /**
     * Number of characters in /proc/version.
     */
    public static int readCharsCount() throws IOException {
        FileReader reader = new FileReader("/proc/version");
        try {
            int count = 0;
            char[] buffer = new char[256];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                // count sums the chars from each read, so it counts decoded chars in the default
                // charset, not bytes; the finally block closes the reader even when reading
                // throws.
                count += len;
            }
            return count;
        } finally {
            reader.close();
        }
    }
}
