/*
 * Reads locale, device and runtime details: a currency format pattern, the first value in
 * /proc/cpuinfo and several Java system properties.
 */
package app.gift;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Currency;
import java.util.Locale;

public class SystemInfo {
    /**
     * Prefixes the default locale's currency symbol to a grouped whole-number pattern, for example
     * "$ #,##0". Currency.getInstance throws IllegalArgumentException if the locale has no
     * supported country.
     */
    public static String getCurrencyPattern() {
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        return currency.getSymbol() + " #,##0";
    }

    /**
     * Reads only the first line and returns the text after its first colon and the whitespace that
     * follows. For example, "processor\t: 0" gives "0". I/O errors are printed and null is
     * returned.
     */
    public static String readCpuModel() {
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");

            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine();
            String[] array = text.split(":\\s+", 2);
            return array[1];
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return null;
    }

    /**
     * Each property getter here returns null if the property is undefined.
     */
    public static String getJavaVendor() {
        return java.lang.System.getProperty("java.vendor");
    }

    /**
     * 128 zero bytes decode to a string of 128 NUL characters, not to an empty string.
     */
    public static String emptyUtf8String() {
        byte[] empty = new byte[128];
        return new String(empty, StandardCharsets.UTF_8);
    }

    public static String getJavaRuntimeVersion() {
        return System.getProperty("java.runtime.version");
    }

    public static String getOsName() {
        return System.getProperty("os.name");
    }
}
