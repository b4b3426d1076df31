/*
 * Helpers that compute a fixed gcd, read calendar fields, the default currency symbol and a
 * character count from "file", and build a jar entry or a list. None of them keeps state between
 * calls.
 */
package app.probe;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Currency;
import java.util.LinkedList;
import java.util.Locale;
import java.util.jar.JarEntry;

public class SystemInfoReader {
    public static BigInteger bigIntegerGcd() {
        BigInteger integva = new BigInteger("2147483647");
        BigInteger integMin = new BigInteger("-2147483648");
        // gcd works on absolute values. 2147483647 is prime and 2147483648 is 2^31, so they share
        // no factor and the result is 1.
        return integva.gcd(integMin);
    }

    public static String zipEntryName() {
        JarEntry zipEntry = new JarEntry("zipFile");
        return zipEntry.getName();
    }

    public static int dayOfWeek() {
        Calendar calendar = java.util.Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    public static String currencySymbol() {
        // Currency.getInstance needs a locale with a country. A default locale that has only a
        // language throws IllegalArgumentException.
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static int readFileCharCount() throws FileNotFoundException {
        FileInputStream fin = new FileInputStream("file");
        // Without a charset argument, the reader decodes with the platform default charset.
        InputStreamReader isr = new InputStreamReader(fin);
        char[] chars = new char[1024];
        int len = 0;
        try {
            // read up to 1024 characters and keep the count in len
            len = isr.read(chars);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // len is 0 if the read threw and -1 if the file is empty.
        return len;
    }

    public static boolean addToLinkedList() {
        LinkedList<Object> list = new LinkedList<>();
        // LinkedList.add always returns true.
        return list.add(new Object());
    }

    public static void doNothing() {
    }
}
