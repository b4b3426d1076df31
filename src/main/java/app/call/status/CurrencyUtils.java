/*
 * Stateless static helpers over JDK collections, files, security providers and currency data;
 * nothing is shared between calls, and both currency methods read the device's default locale each
 * time they run.
 */
package app.call.status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Currency;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CurrencyUtils {

    public static Object elementFromQueue() {
        return new PriorityQueue<>().element();
    }

    public static void writeEmptyFile() {
        File file = new File("file");
        try {
            // Without the append flag the stream truncates "file", so writing zero bytes leaves it
            // empty; an IOException is printed, not thrown.
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write("".getBytes());
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Provider getDataProvider() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when no installed provider offers parameter generation
        // for "data".
        return AlgorithmParameterGenerator.getInstance("data")
                .getProvider();
    }

    public static String getCurrencyName() {
        // Currency.getInstance(Locale) needs a locale with a supported country; for Locale.US
        // under an English default this gives "US Dollar" here and "USD" in the method below.
        String displayName = Currency.getInstance(Locale.getDefault()).getDisplayName();
        return displayName;
    }

    public static String getCurrencyCode2() {
        String currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        return currencyCode;
    }

    public static boolean removeAllFromSet() {
        Set source = new HashSet();
        Set target = new CopyOnWriteArraySet();
        return target.removeAll(source);
    }

    public static boolean hashtableContainsKey() {
        return new Hashtable<>().containsKey(new Object());
    }

    public static void putInLinkedMap() {
        new LinkedHashMap<>().put(new Object(), new Object());
    }
}
