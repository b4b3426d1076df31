/*
 * Collects unrelated static helpers that share no fields and need no call order. Each one builds a
 * local object, such as a datagram channel, collection, cursor, crypto engine, calendar or file
 * stream. It then queries or configures that object once and returns the result or discards it.
 * Several results come from JVM defaults: the default locale, system properties, the thread's
 * context class loader and the clock.
 */
package app.diagnostics5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

import iterators.ListCursor;

public class CryptoAndLocaleHelper {
    public static void configureNonBlocking() throws IOException, IllegalAccessException,
            InstantiationException {
        // try-with-resources closes the channel right after it is switched to non-blocking mode,
        // so the channel never outlives the call.
        try (DatagramChannel channel7 = DatagramChannel.open()) {
            channel7.configureBlocking(false);
        }
    }
    public static String getCountryName() {
        String displayCountry11 = Locale.getDefault().getDisplayCountry();
        return displayCountry11;
    }
    public static int lastIndexOfObject() {
        CopyOnWriteArrayList<Object> list7 = new CopyOnWriteArrayList<>();
        Object element7 = new Object();
        // The list was just created and is empty, so lastIndexOf is always -1.
        int idx7 = list7.lastIndexOf(element7);
        return idx7;
    }
    public static ClassLoader getParentClassLoader() {
        // The result depends on the calling thread's context loader; a null parent, which some
        // implementations use for the bootstrap loader, is passed back unchanged.
        ClassLoader parentLoader14 = Thread.currentThread().getContextClassLoader().getParent();
        return parentLoader14;
    }
    public static String getOsName() {
        String osName18 = System.getProperty("os.name");
        return osName18;
    }
    public static Object getConcurrentMapValue() {
        ConcurrentHashMap<Object, String> conHashMap7 = new ConcurrentHashMap<>();
        Object key7 = new Object();
        // The map is empty, so get returns null. ConcurrentHashMap rejects a null key, but an
        // absent key is allowed.
        Object value14 = conHashMap7.get(key7);
        return value14;
    }
    public static void resetValue() {
        ListCursor lc7 = new ListCursor();
        String value7 = null;
        lc7.set(value7);
    }
    public static AlgorithmParameterSpec getNullParameterSpec() throws NoSuchAlgorithmException,
            InvalidParameterSpecException {
        AlgorithmParameterSpec algoSpec7 = null;
        // getInstance throws NoSuchAlgorithmException when no installed provider supports the
        // requested name, which ends the method before any spec is read.
        AlgorithmParameters algoParam7 = AlgorithmParameters.getInstance("data");
        algoSpec7 = algoParam7.getParameterSpec(null);
        return algoSpec7;
    }
    public static Date getGregorianDate() {
        GregorianCalendar gc7 = new GregorianCalendar();
        // A new GregorianCalendar starts at the current time in the default zone, so getTime gives
        // the moment of the call.
        Date gcDate7 = gc7.getTime();
        return gcDate7;
    }
    public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        // KeyAgreement.getInstance throws NoSuchAlgorithmException rather than returning null when
        // the name is unsupported.
        KeyAgreement keyAgree7 = KeyAgreement.getInstance("data");
        byte[] b7 = new byte[1];
        SecretKeySpec secretKey7 = new SecretKeySpec(b7, "data");
        SecureRandom random7 = new SecureRandom();
        if (keyAgree7 != null) {
            keyAgree7.init(secretKey7, random7);
        }
    }
    public static ClassLoader getSystemClassLoader() {
        ClassLoader cLoader7 = ClassLoader.getSystemClassLoader();
        return cLoader7;
    }
    public static byte[] readFileBytes() throws FileNotFoundException {
        File file7 = new File("file11");
        // The stream is opened outside the try, so a missing file propagates as
        // FileNotFoundException, and the finally block below closes the stream on every later
        // path.
        InputStream inputStream7 = new FileInputStream(file7);
        byte[] data7 = null;
        try {
            // The array is sized once from available(), the byte count readable without blocking.
            // If read then fails, the allocated array is still returned; it is null only if
            // available itself threw.
            data7 = new byte[inputStream7.available()];
            inputStream7.read(data7);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data7;
    }
    public static String formatCurrencyNoDecimals() {
        Currency currency7 = Currency.getInstance(Locale.getDefault());
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country. The result is a pattern, not an amount: a symbol "$" gives "$ #,##0",
        // which groups thousands and shows no fraction digits.
        String pattern7 = currency7.getSymbol() + " #,##0";
        return pattern7;
    }
    public static Date getCurrentDate() {
        // This is the same instant that new Date() would record.
        Date date7 = new Date(System.currentTimeMillis());
        return date7;
    }
}
