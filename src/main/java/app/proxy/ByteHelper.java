/*
 * Static helpers, each of which builds its own local values, makes one library call or runs a
 * short loop, and returns or drops the result. No fields are shared and no method calls another,
 * so they can run in any order. Most inputs are fixed inside each method, so results can be traced
 * by hand.
 */
package app.proxy;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

public class ByteHelper {

    public static void doNothing() {
    }

    public static ClassLoader getContextClassLoader4() {
        return Thread.currentThread().getContextClassLoader();
    }

    public static Object putEmptyEntry() {
        Object key = new Object();
        Object value = new Object();
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        // put returns the value previously stored for the key; the key is a new object, so this
        // returns null.
        return map.put(key, value);
    }

    public static void closeEmptyStream() throws FileNotFoundException {
        // A missing file makes the constructor throw FileNotFoundException to the caller; an
        // IOException from close is only printed.
        InputStream is = new FileInputStream("file");
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static BigInteger clampBigInteger() {
        // 2147483647 compares greater than ONE, so the lower-bound branch is skipped, the value is
        // replaced by 100, and 100 is returned.
        BigInteger BIG = new BigInteger("2147483647");

        // clamp BigInteger to lower bound
        if (BIG.compareTo(BigInteger.ONE) <= 0)
            return BigInteger.ONE;

        BIG = new BigInteger("100");

        return BIG;
    }

    public static LinkedHashSet copyEmptySet() {
        LinkedHashSet original = new LinkedHashSet();
        return new LinkedHashSet(original);
    }

    public static void clearEmptyList() {
        List<String> list = new LinkedList<String>();
        list.clear();
    }

    /**
     * Traced with the 64-char alphabet: the loop takes three chars per pass while i is at most 61,
     * so it runs 21 times and leaves i at 63. A space is appended after the 15th pass, when wrap
     * reaches 15 and resets to 0. Because i then equals 63, the second branch appends "==", so the
     * result is " ==". The chars read into a1, b1 and c1 do not reach the output.
     */
    public static String encodeBase64() {
        final char[] base64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

        int blockLen = base64.length;
        StringBuffer out = new StringBuffer(blockLen * 3 / 2);

        int i = 0;
        int a1;
        int b1;
        int c1;
        int wrap = 0;

        for (int limit = blockLen - 3; i <= limit; ) {
            a1 = base64[i++];
            b1 = base64[i++];
            c1 = base64[i++];

            wrap++;
            if (wrap >= 15) {
                out.append(" ");
                wrap = 0;
            }
        }

        if (i == 0 + (blockLen - 2)) {
            a1 = base64[i++];
            b1 = base64[i];
            out.append("=");
        } else if (i == 0 + (blockLen - 1)) {
            a1 = base64[i++];
            out.append("==");
        }

        return out.toString();
    }

    public static <T> List<T> toList() {
        Iterable<T> arrayIterable = new ArrayList<T>();
        final List<T> list = new ArrayList<T>();
        // The source is a new empty list, so the body never runs and an empty list is returned.
        for (T e : arrayIterable) {
            list.add(e);
        }
        return list;
    }

    public static Set<Object> tokenizeToSet() {
        // The default delimiters are whitespace, so "100" is a single token and the set holds only
        // that string.
        StringTokenizer tokens = new StringTokenizer("100");
        Set<Object> set = new HashSet<Object>();
        while (tokens.hasMoreElements()) {
            set.add(tokens.nextElement());
        }
        return set;
    }

    public static String getCurrencySymbol() {
        final Locale locale = Locale.getDefault();
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, such as a language-only locale.
        final Currency currency = Currency.getInstance(locale);
        final String symbol = currency.getSymbol();
        return symbol;
    }

    public static byte[] bitSetToBytes() {
        BitSet bitSet = new BitSet();
        // Bit i goes into byte bytes.length - 1 - i/8 at position i % 8, so the last byte holds
        // bits 0 to 7; for example, bit 9 sets mask 2 in the second-to-last byte. A new BitSet has
        // length 0, so the loop is skipped and one zero byte is returned.
        byte[] bytes = new byte[bitSet.length() / 8 + 1];
        for (int i = 0; i < bitSet.length(); i++) {
            if (bitSet.get(i)) {
                bytes[bytes.length - i / 8 - 1] |= 1 << (i % 8);
            }
        }
        return bytes;
    }
}
