/*
 * Independent probes over JDK and Android APIs: calendar fields, currency text, collection edge
 * cases, big-integer arithmetic and crypto provider lookups. No state is shared, so the methods
 * can run in any order.
 */
package app.device.util;

import android.os.Build;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.CopyOnWriteArrayList;

public class CollectionAndCalendarProbes {

    public static void validateAlgorithmParameters() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("data");
        byte[] encoded = new byte[0];
        parameters.init(encoded);
    }

    public static String getAndroidVersion() {
        // Gives the user-visible release string of the running Android OS.
        return Build.VERSION.RELEASE;
    }

    public static boolean removeFromCopyOnWriteList() {
        Object object = new Object();
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        // The list is empty, so remove finds no match and returns false.
        return list.remove(object);
    }

    public static FileInputStream openInputStream() {
        // A missing file prints its stack trace and returns null, so callers must check for null;
        // the relative name resolves against the working directory.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("file15");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fis;
    }

    public static String getCurrencyPattern() {
        // Throws IllegalArgumentException if the default locale's country is unsupported; a "$"
        // symbol gives "$ #,##0.00".
        Currency c = Currency.getInstance(Locale.getDefault());
        return c.getSymbol() + " #,##0.00";
    }

    public static byte[] getHashMapBytes() {
        Map map = new HashMap(100);
        // An empty map prints as "{}", which gives two bytes in the default charset; the capacity
        // of 100 does not change the text.
        return map.toString().getBytes();
    }

    public static Set<Object> tokenizeToSet() {
        // With the default whitespace delimiters, "100" is a single token, so the set holds one
        // String.
        StringTokenizer tokenizer = new StringTokenizer("100");
        Set<Object> set = new HashSet<Object>();
        while (tokenizer.hasMoreElements()) {
            set.add(tokenizer.nextElement());
        }
        return set;
    }

    public static BigInteger multiplyBigIntegers() {
        // 2147483647 × -2147483648 = -4611686016279904256, and the result is exact because
        // BigInteger cannot overflow.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE))
                .multiply(new BigInteger(String.valueOf(Integer.MIN_VALUE)));
    }

    public static int getCalendarMonth() {
        // MONTH is zero-based: January gives 0 and December gives 11.
        return new GregorianCalendar().get(GregorianCalendar.MONTH);
    }

    public static void addToLinkedSet() {
        Set hs = new LinkedHashSet();
        hs.add(new Object());
    }

    /**
     * DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 in the default time zone.
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();//获取calendar对象
        int current = calendar.get(Calendar.DAY_OF_WEEK);//使用calendar.get获取今天是星期几
        return current;//返回今天的值
    }

    public static void removeFromHashMap() {
        Map hashMap = new HashMap(100);
        // Removing an absent key leaves the map unchanged.
        hashMap.remove(new Object());
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        SecureRandom secureRandom = new SecureRandom();
        if (generator == null) return null;
        KeyPair keyPair = generator.generateKeyPair();
        return keyPair;
    }

    public static Closeable getNullCloseable() {
        return null;
    }
}
