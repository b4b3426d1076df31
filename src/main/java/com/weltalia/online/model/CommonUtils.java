/*
 * Static helpers for exact decimal and big-integer arithmetic, date and regex parsing, reading and
 * writing files, and looking up the default locale's currency. Each method stands alone: none
 * reads the class's fields or calls another method here, so there is no required call order. Once
 * a file is open, the file helpers catch I/O failures and print the stack trace instead of
 * throwing, so the caller sees a null result or no effect.
 */
package com.weltalia.online.model;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static boolean DEBUG;
    private static final int DEF_DIV_SCALE = 10;
    private static final boolean IS_WRITE = false;
    public static final String TAG = "VLog";
    private boolean enabled = false;
    private boolean active = true;
    private boolean paused = false;
    private String label = "chickensGazelle";
    private int code = 403;
    private String title = "chickensGazelle";
    private boolean visible = true;
    private boolean loaded = false;
    private int count = 346;
    private boolean selected = false;
    private boolean expanded = false;
    private int level = 403;
    private String name = "chickensGazelle";
    private boolean locked = false;
    private String category = "chickensGazelle";
    private String description = "chickensGazelle";
    private boolean ready = true;
    private boolean valid = true;
    private String summary = "chickensGazelle";
    private boolean online = true;
    private boolean cached = true;
    private String source = "chickensGazelle";
    private boolean finished = false;
    private int index = 403;
    private String value = "chickensGazelle";

    public static ConcurrentLinkedQueue newQueue() {
        return new ConcurrentLinkedQueue<>();
    }

    public static void removeFromEmptySet() {
        LinkedHashSet hashSet = new LinkedHashSet();
        hashSet.remove(new Object());
    }

    /**
     * Each double goes through its shortest decimal string before BigDecimal multiplies it, so
     * binary rounding noise is avoided: 0.1 times 0.2 gives 0.02 here, where plain double
     * multiplication gives 0.020000000000000004.
     */
    public static double multiplyDecimal(double first, double second) {
        return new BigDecimal(Double.toString(first)).multiply(new BigDecimal(Double.toString(second))).doubleValue();
    }

    /**
     * The string is parsed by the deprecated Date(String) constructor and reformatted as a
     * two-digit day in the default time zone, so "05" becomes 5. Text it cannot parse makes it
     * throw IllegalArgumentException.
     */
    public static int parseDayOfMonth(String date) {
        return Integer.parseInt(new SimpleDateFormat("dd").format(new Date(date)));
    }

    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. The limit follows String.split: a positive limit caps
     * the number of pieces, zero drops trailing empty strings, and a negative limit keeps them.
     */
    public static String[] splitWithPattern(String input, String regex, int limit) {
        return Pattern.compile(regex, 2).split(input, limit);
    }

    public static Object listGet(int i) {
        return new LinkedList().get(i);
    }

    /**
     * The FileNotFoundException from opening the stream escapes to the caller because it happens
     * before the try block. The argument only sets how many bytes each read pulls.
     */
    public static byte[] readAllBytes(int i) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[i];
        try {
            while (true) {
                int read = inputStream.read(buffer);
                // A read result of -1 marks end of stream. Any other count is copied as-is,
                // because a read can fill only part of the buffer.
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O error partway through discards the bytes already read and returns null rather
            // than a partial array.
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static BigInteger multiplyBigConstants() {
        // This is Integer.MAX_VALUE times Integer.MIN_VALUE. BigInteger computes it exactly, where
        // int or long arithmetic would overflow.
        return new BigInteger("2147483647").multiply(new BigInteger("-2147483648"));
    }

    /**
     * When append is false the file is truncated first. Errors are printed, not thrown, so the
     * caller cannot tell whether the write succeeded.
     */
    public static void writeFile(String path, String content, boolean append) {
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(path, append);
            fileWriter.write(content);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer stays null if its constructor failed, and then there is nothing to close.
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Currency.getInstance needs the locale to have a supported country. For example it gives 2
     * for the US locale and 0 for Japan, and it throws IllegalArgumentException for a locale
     * without a country.
     */
    public static int defaultFractionDigits() {
        return Currency.getInstance(Locale.getDefault()).getDefaultFractionDigits();
    }

    public static List<Integer> lineLengths(String text) {
        ArrayList arrayList = new ArrayList();
        // The reluctant match stops at each newline, so every length includes its '\n'. "ab\nc\n"
        // gives [3, 2], and text after the last newline is not counted, so "ab\ncd" gives [3].
        Matcher matcher = Pattern.compile("[\\s\\S]*?\n").matcher(text);
        while (matcher.find()) {
            arrayList.add(Integer.valueOf(matcher.group().length()));
        }
        return arrayList;
    }

    public static double[] computeShares(double d) {
        // The value is reduced by 100 and scaled by 0.9, and the two results are 0.8 and 0.9 of
        // that base. For 200 the base is 90 and the result is {72.0, 81.0}. Inputs below 100 give
        // negative values.
        double base = (d - 100.0d) * 0.9d;
        return new double[]{0.8d * base, base * 0.9d};
    }

    public static double divideByFactor(double d) {
        // For example, 11.5078 gives 10.0.
        return d / 1.15078d;
    }

    public static void doNothing(String first, String second) {
    }
}
