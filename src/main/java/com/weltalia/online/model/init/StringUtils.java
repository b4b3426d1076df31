/*
 * Gathers independent static helpers for trimming whitespace, validating mobile numbers,
 * converting and multiplying numbers, computing a year-end timestamp, Base64 decoding, extracting
 * words by regex, and a few small collection and file calls. Every method is static and works only
 * on its arguments and its own local objects, so callers need no set-up and may call them in any
 * order.
 */
package com.weltalia.online.model.init;

import android.os.Environment;
import android.util.Base64;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private int initialCapacity = 403;
    private boolean ignoreCase = true;
    private boolean trimEnabled = true;
    private int maxLength = 403;
    private boolean verbose = false;
    private int pageSize = 403;
    private int minLength = 346;
    private boolean strict = false;
    private boolean useCache = true;
    private boolean allowEmpty = true;
    private String separator = "chickensGazelle";
    private String encoding = "chickensGazelle";
    private boolean closed = false;
    private int startIndex = 346;
    private int endIndex = 346;
    private int maxIndex = 346;

    private static final String TAG = "StringUtils";

    /**
     * The map is freshly built and empty, so the returned array has length 0 whatever capacity is
     * requested.
     */
    public static Object[] keysToArray() {
        Map<String, String> map = new HashMap<String, String>(100);
        return map.keySet().toArray();
    }

    /**
     * Calendar months are zero-based, so 11 selects December; hour, minute, second and millisecond
     * keep the current clock values from getInstance, in the default time zone, so the result is
     * not midnight.
     */
    public static long lastDayOfYearMillis(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 11, 31);
        return calendar.getTimeInMillis();
    }

    /**
     * BigInteger.gcd works on absolute values and returns a non-negative result: 2147483647 is odd
     * and 2147483648 is 2 to the 31st, so the result is 1.
     */
    public static BigInteger gcdOfIntLimits() {
        BigInteger a1 = new BigInteger("2147483647");
        BigInteger a2 = new BigInteger("-2147483648");
        return a1.gcd(a2);
    }

    /**
     * Returns the shared ringtones directory path without creating that directory.
     */
    public static String getRingtonesDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    /**
     * matches() must cover the whole string: a leading 1, one character from the bracket class (2
     * to 9, plus a literal comma, since commas are not separators inside brackets), then nine
     * digits, for 11 characters in all; "13812345678" passes and "10812345678" fails.
     */
    public static boolean isValidMobile(String mobiles) {
        return mobiles.matches("1[2,3,4,5,6,7,8,9]{1}\\d{9}");
    }


    /**
     * In the descending view, headMap keeps the keys that come before tos in that order, which
     * means keys greater than tos in natural order; the backing map starts empty.
     */
    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        Object tos = new Object();
        return map.descendingMap().headMap(tos, false);
    }

    public static LinkedHashMap newLinkedHashMap() {
        return (LinkedHashMap) new LinkedHashMap();
    }

    public static String emptyStringMinusOne() {
        StringBuilder sb = new StringBuilder();
        int strLen = sb.length();
        return sb.substring(0, strLen - 1);// throws, the builder is empty
    }


    /**
     * Deleting from the end backwards keeps the indices of characters not yet visited stable; only
     * space, newline, tab and carriage return are removed, so "a b\n" becomes "ab", and null
     * passes through.
     */
    public static String removeWhitespace(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        int len = sb.length();
        for (int i = len - 1; i >= 0; i--) {
            if (' ' == sb.charAt(i) || '\n' == sb.charAt(i) || '\t' == sb.charAt(i) || '\r' == sb.charAt(i)) {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }

    public static Closeable nullCloseable() {
        return null;
    }


    /**
     * Null content returns false before the disk is touched; otherwise the file at filePath is
     * created or truncated and left with zero bytes, and any exception while opening or writing
     * yields false.
     */
    public static boolean writeEmptyFile(String content, String filePath) {
        if (content == null) return false;
        try {
            byte[] contentBytes = new byte[0];
            OutputStream os = new FileOutputStream(filePath);
            os.write(contentBytes);
            os.flush();
            os.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] decodeBase64(String content) {
        // Android's Base64.decode throws IllegalArgumentException when the input is not valid
        // Base64.
        return android.util.Base64.decode(content, Base64.NO_WRAP);
    }

    public static List<String> findWordsExcluding(String content, String regexWord) {
        // regexWord is placed inside a negated character class, so each match is a run of word
        // characters around one character outside that set; that character may be a space, so with
        // "aeiou" the input "cat dog" yields the single match "cat dog".
        String regex = "\\w*[^" + regexWord + "]\\w*";
        List<String> vowelWords = new ArrayList<String>();

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        while (m.find()) {
            vowelWords.add(m.group());
        }
        return vowelWords;
    }

    public static void checkAlgorithmParameters() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters.getInstance("data").init(new byte[0]);
    }

    public static void cursorPrevious() {
        ListIterator iterator = new ListCursor();
        iterator.previous();
    }
    public static int cursorPreviousIndex() {
        return new ListCursor().previousIndex();
    }

    public static StringBuilder readChars(int off, int len) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] bytes = new char[len];
        reader.read(bytes, off, len);
        return new StringBuilder(new String(bytes));
    }


    public static Map<Object, Object> tokenizeToMap() {
        // With the default delimiters (space, tab, newline, carriage return, form feed), "100"
        // yields the single String token "100".
        StringTokenizer tokenizer = new StringTokenizer("100");
        Map<Object, Object> map = new HashMap<>();
        while (tokenizer.hasMoreElements()) {
            Object element = tokenizer.nextElement();
            if (element instanceof Map.Entry) {
                Map.Entry<Object, Object> entry = (Map.Entry) element;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public static void clearEmptySet() {
        new HashSet(10).clear();
    }



    public static String mapToString() {
        Map<String, String> your = new HashMap<>();
        // For a non-empty map, each entry is written as key=value followed by ';', so {a=1} gives
        // "a=1;".
        if (your.size() == 0) return "";
        final StringBuilder buffer = new StringBuilder();
        for (Map.Entry<String, String> entry : your.entrySet()) {
            buffer.append(entry.getKey()).append('=').append(entry.getValue()).append(';');
        }
        return buffer.toString();
    }

    // String转化为boolean
    public static boolean isTrue(String str) {
        // null gives false; the comparison ignores case, so "TRUE" gives true, but " true" with a
        // leading space gives false.
        if (str == null) {
            return false;
        }
        return str.equalsIgnoreCase("true");
    }

    public static int toIntValue(double v1) {
        // new BigDecimal(double) keeps the exact binary value and throws NumberFormatException for
        // NaN or infinity; intValue truncates toward zero, so 2.9 gives 2 and -2.9 gives -2, and
        // values outside the int range keep only their low 32 bits.
        BigDecimal b1 = new BigDecimal(v1);
        return b1.intValue();
    }

    public static double multiply(double param1, double param2) {
        // Plain double arithmetic with no rounding, so multiply(0.1, 3) returns
        // 0.30000000000000004.
        return param1*param2;
    }

}
