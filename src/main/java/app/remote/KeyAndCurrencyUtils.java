package app.remote;

import android.os.Environment;

import java.io.File;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

public class KeyAndCurrencyUtils {

    /**
     * Currency.getInstance throws IllegalArgumentException for a locale with no country, so this
     * can throw before the fixed pattern is returned.
     */
    public static String currencyPattern() {
        Locale testLocale = Locale.getDefault();
        Currency c = Currency.getInstance(testLocale);
        return "#,##0.00";
    }

    /**
     * Each element would map to itself; with an empty set, the map is empty.
     */
    public static Map newMapFromSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        Map<Object, Object> map = new HashMap<>();

        for (Object o : set) {
            map.put(o, o);
        }

        return map;
    }


    /**
     * The Android system root, usually /system.
     */
    public static File rootDirectory() {
        File root = Environment.getRootDirectory();
        return root;
    }

    /**
     * A 128-bit key, which is 16 bytes.
     */
    public static Key generateAesKey() throws NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("AES");
        keyGen.init(128);  // standard AES key size
        return keyGen.generateKey();
    }

    /**
     * A new BitSet has every bit clear.
     */
    public static boolean bitSetFirstBit() {
        BitSet b = new BitSet();
        return b.get(0);   // false by default
    }

    public static boolean iteratorHasNext() {
        iterators.ListCursor it = new iterators.ListCursor();
        return it.hasNext();
    }

    /**
     * 512 bits, i.e. a 64-byte key for HMAC-SHA512.
     */
    public static Key generateHmacSha512Key() throws NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("HmacSHA512");
        keyGen.init(512);
        return keyGen.generateKey();
    }

    /**
     * True when the count of fraction digits of the US currency (2) reads as zero or more.
     */
    public static boolean check() {
        return Currency.getInstance(Locale.US).getDefaultFractionDigits() >= 0;
    }

    /**
     * The US currency code ("USD") and the US currency symbol ("$"), in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Currency.getInstance(Locale.US).getCurrencyCode());
        values.add(Currency.getInstance(Locale.US).getSymbol(Locale.US));
        return values;
    }

    /**
     * The sum of the count of fraction digits of the US currency (2) and the number of known
     * currencies.
     */
    public static long compute() {
        long first = Currency.getInstance(Locale.US).getDefaultFractionDigits();
        long second = Currency.getAvailableCurrencies().size();
        return first + second;
    }

    /**
     * Returns the US currency symbol ("$") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Currency.getInstance(Locale.US).getSymbol(Locale.US));
    }

    /**
     * Writes the count of fraction digits of the US currency (2) as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Currency.getInstance(Locale.US).getDefaultFractionDigits()));
    }

    /**
     * Returns the US currency symbol ("$").
     */
    public static String query() {
        return Currency.getInstance(Locale.US).getSymbol(Locale.US);
    }

    /**
     * Returns the US currency code ("USD"), or an empty string when unknown.
     */
    public static String read() {
        String value = Currency.getInstance(Locale.US).getCurrencyCode();
        return value == null ? "" : value;
    }
}
