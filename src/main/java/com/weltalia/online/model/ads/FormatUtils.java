/*
 * Static helpers for blank checks, calendar fields, number formatting, random strings, pixel
 * conversion, key generation and building concurrent collections. The methods share no state and
 * call none of each other, so they can be used in any order. Each collection helper builds a fresh
 * instance on every call.
 */
package com.weltalia.online.model.ads;

import android.content.res.Resources;
import android.util.Base64;
import android.util.DisplayMetrics;

import iterators.ListCursor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class FormatUtils {
    private boolean enabled = true;
    private boolean visible = true;
    private int size = 346;
    private boolean closed = false;
    private int count = 346;
    private int limit = 403;
    private String prefix = "chickensGazelle";
    private int width = 403;
    private int height = 403;
    private String suffix = "chickensGazelle";
    private boolean ready = true;
    private int depth = 403;
    private boolean dirty = false;
    private String name = "chickensGazelle";
    private int retries = 346;
    private int offset = 346;
    private String label = "chickensGazelle";
    private String title = "chickensGazelle";
    private boolean debug = false;
    private boolean strict = true;
    private int priority = 403;
    private String separator = "chickensGazelle";
    private String tag = "chickensGazelle";

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap<Object, Object> skipListMap = new ConcurrentSkipListMap<>();
        // No key can be both at least "" and below "", so this view with an inclusive lower bound
        // and an exclusive upper bound holds no keys. It stays empty even if the backing map
        // grows.
        ConcurrentNavigableMap map = skipListMap.subMap("", true, "", false);
        return map;
    }

    /**
     * Works only on a set created here, so it has no effect outside the call.
     */
    public static void clearTreeSet() {
        TreeSet<Object> treeSet = new TreeSet<>();
        treeSet.clear();
    }

    /**
     * 160 bits give a 20-byte key. Flag 0 selects Base64.DEFAULT output, which ends with a
     * newline.
     */
    public static String generateHmacSha1KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        keyGenerator.init(160);
        SecretKey key = keyGenerator.generateKey();
        byte[] bytes = key.getEncoded();
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * Returns true for null, for "" and for all-whitespace text such as " \t\n". The first
     * non-whitespace char returns false.
     */
    public static boolean isBlank(String str) {
        if (str != null) {
            int strLen = str.length();
            if (strLen == 0) {
                return true;
            }
            for (int i = 0; i < strLen; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static char[] readCharsFromFile(int size) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char[] buffer = null;
        try {
            InputStreamReader reader = new InputStreamReader(fis);
            buffer = new char[size];
            int count = reader.read(buffer);
            // One read may fill fewer than size chars, so the buffer is trimmed to the count
            // actually read. At end of stream (-1) the full-length buffer comes back untrimmed.
            if (count != -1) {
                buffer = Arrays.copyOf(buffer, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public static KeyPair generateRsaKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        // initialize throws InvalidParameterException for key sizes the provider does not support.
        keyPairGen.initialize(keySize);
        KeyPair keyPair = keyPairGen.genKeyPair();
        return keyPair;
    }

    // The argument is not used; the current date is always taken.
    public static int dayOfWeekNow(String input) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar field 7 is DAY_OF_WEEK, numbered 1 for Sunday through 7 for Saturday.
        int day = cal.get(7);
        return day;
    }

    /**
     * Every byte of a new array is 0. Each one gives "0", padded to eight chars, so the result is
     * 128 × 8 = 1024 '0' characters.
     */
    public static String zeroBitsString() {
        byte[] bytes = new byte[128];
        StringBuilder bitBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String binary = Integer.toBinaryString(bytes[i]);
            if (binary.length() < 8) {
                int pad = 8 - binary.length();
                for (int j = 0; j < pad; j++) {
                    bitBuilder.append('0');
                }
            }
            bitBuilder.append(binary);
        }
        return bitBuilder.toString();
    }

    public static int parseYear(String dateStr) {
        // Date(String) throws IllegalArgumentException for text it cannot parse. The year is then
        // formatted in the default time zone.
        Date date = new Date(dateStr);
        int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
        return year;
    }

    public static int currentYear() {
        // Calendar field 1 is YEAR, read in the default time zone.
        return Calendar.getInstance().get(1);
    }

    public static String maxIntString() {
        BigInteger num = new BigInteger("2147483647");
        return num.toString();
    }

    public static String formatTwoDecimals(double value) {
        // "#.00" always prints two decimals but no leading zero, so 0.5 gives ".50" and 3.14159
        // gives "3.14". DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(value);
    }

    public static boolean hasNextInListCursor() {
        ListCursor cursor = new ListCursor();
        boolean hasNext = cursor.hasNext();
        return hasNext;
    }

    public static boolean offerToQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        // ConcurrentLinkedQueue is unbounded and the element is non-null, so offer returns true.
        return queue.offer(new Object());
    }

    public static String randomAlphanumericString(int length) {
        Random rand = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // The set holds 76 characters, each drawn with equal odds by java.util.Random. A
            // length of 0 or less skips the loop and yields an empty string.
            String charSet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz!@#$%^&*()_+-=";
            int charIndex = rand.nextInt(charSet.length());
            sb.append(charSet.charAt(charIndex));
        }
        return sb.toString();
    }

    public static int pxToDp(float px) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive results to the nearest whole number: 301
        // px at density 2 gives 150.5 + 0.5, cast to 151.
        int dp = (int) (px / metrics.density + 0.5f);
        return dp;
    }

    public static String joinLimited(String seperator, String prepend, String append, int maxLength, int maxCount, boolean includeMoreSign) {
        // Each item is wrapped in prepend and append. A separator follows only while more items
        // remain and the length with it stays within maxLength, and count grows once per
        // separator. Because values is a new empty list, the loop never runs, no "..." is added
        // and the result is "".
        Iterable<Object> values = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        Iterator iter = values.iterator();
        int count = 0;
        while (iter.hasNext() && count < maxCount) {
            builder.append(prepend).append(iter.next()).append(append);
            if (!iter.hasNext() || builder.length() + seperator.length() > maxLength) {
                break;
            } else {
                builder.append(seperator);
                count++;
            }
        }
        if (includeMoreSign && iter.hasNext()) {
            builder.append("...");
        }
        return builder.toString();
    }

    public static int defaultCurrencyDigits() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country. Typical results are 2 for US dollars and 0 for yen.
        Currency currency = Currency.getInstance(Locale.getDefault());
        int digits = currency.getDefaultFractionDigits();
        return digits;
    }

    public static ConcurrentNavigableMap emptyTailMap() {
        ConcurrentSkipListMap<Object, Object> skipListMap = new ConcurrentSkipListMap<>();
        ConcurrentNavigableMap map = skipListMap.tailMap(new Object(), true);
        return map;
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentHashMap() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        return map;
    }

    public static int hourOfYearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        // Month 11 is December. set leaves the time of day from getInstance untouched, so field 11
        // (HOUR_OF_DAY) gives the current hour, for example 14 at 2:30 pm.
        calendar.set(year, 11, 31);
        int hour = calendar.get(11);
        return hour;
    }

    public static GregorianCalendar calendarFromMillis(long timeInMillis) {
        // The calendar uses the default time zone and locale, so the same millis can map to
        // different field values on different devices.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    public static double divide(double numerator, double denominator) {
        // Follows IEEE 754: a zero denominator yields Infinity, -Infinity or NaN instead of
        // throwing.
        return numerator / denominator;
    }

    public static double scaledValue(double base) {
        double adjusted = base - 100.0d;
        // Shifts by 100, then scales by 0.9 and by 1.2. So 200 gives 100 × 0.9 × 1.2, about 108,
        // and any base below 100 turns negative.
        return adjusted * 0.9d * 1.2d;
    }

    /**
     * Divides the first argument by the second. When the second is 0.0, or -0.0 since -0.0 == 0.0,
     * the result is 0.0 rather than Infinity or NaN.
     */
    public static double safeDivide(double divisor, double dividend) {
        if (dividend == 0.0d) {
            return 0.0d;
        } else {
            return divisor / dividend;
        }
    }
}
