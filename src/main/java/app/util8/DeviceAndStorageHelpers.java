/*
 * Assorted helpers that read device and locale values from Android Build and Currency, expose a
 * concurrent key set, and open or read local files. The methods are independent. The file methods
 * open relative paths and either hand the reader to the caller or close the stream themselves.
 */
package app.util8;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extra device and storage helpers.
 */
public class DeviceAndStorageHelpers {

    /**
     * The set is a view over a new, empty ConcurrentHashMap. Removals through it act on that map,
     * and adding through it is not supported.
     */
    public static Set<Object> newConcurrentKeySet() {
        return ((AbstractMap<Object, Object>) new ConcurrentHashMap<Object, Object>()).keySet();
    }

    /**
     * Decodes with the platform default charset. The caller owns the returned reader and must
     * close it, which also closes the file stream under it.
     */
    public static BufferedReader openDefaultReader() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("");
        Charset charset = Charset.defaultCharset();
        InputStreamReader reader = new InputStreamReader(stream, charset);
        return new BufferedReader(reader);
    }
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Prefixes the default locale's currency symbol to a grouping pattern; a locale whose symbol
     * is "$" yields "$ #,##0". Currency.getInstance throws IllegalArgumentException when the
     * locale's country is unsupported.
     */
    public static String getCurrencyFormat() {
        Currency usCurrency = Currency.getInstance(Locale.getDefault());
        return usCurrency.getSymbol() + " #,##0";
    }

        public static void addDummyEntry() {
                Map<Object, Object> map = new LinkedHashMap<Object, Object>();
                map.put(new Object(),new Object());
        }

    /**
     * Sizes the buffer from available() and reads into it once. Try-with-resources closes the
     * stream on every path, and any IOException, including a missing file, yields null.
     */
    public static byte[] readFileBytes() {
        try (InputStream iS = new FileInputStream("file")) {
            byte[] buffer = new byte[iS.available()];
            iS.read(buffer);
            String content = new String(buffer, "UTF-8");
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }
}
