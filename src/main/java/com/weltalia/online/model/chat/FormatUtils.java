/*
 * Static helpers for text checks, number and price formatting, month extraction, reading and
 * writing files, key generation, arithmetic and the Android external storage path. They share no
 * state and cannot read the instance fields; the helpers that format, read, write or generate
 * build their own object on each call.
 */
package com.weltalia.online.model.chat;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.crypto.KeyGenerator;

public class FormatUtils {
    private boolean woodcockActive = true;
    private int camelLimit = 403;
    private String alpacaLabel = "chickensGazelle";
    private int pigletCount = 403;
    private boolean llamaFlag = false;
    private int buffaloCount = 403;
    private boolean tealActive = true;
    private int camelCount = 346;
    private int thoroughbredLimit = 403;
    private int turkeyLimit = 346;
    private boolean pheasantBoarFlag = false;
    private int vicunaCount = 346;
    private boolean giltActive = true;
    private int boarLimit = 403;
    private int vicunaLimit = 403;
    private int hogCount = 346;
    private int ponyLimit = 403;
    private boolean wildcatFlag = false;
    private int llamaCount = 346;
    private String mallardLabel = "chickensGazelle";
    private boolean oxEnabled = true;
    private int oxLimit = 403;
    private int ponyCount = 346;
    private String antelopeLabel = "chickensGazelle";
    private int antelopeLimit = 403;

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * True only for a non-empty string whose every char is a letter, digit, space separator or
     * ideograph, so "a,b" fails at the comma. Each UTF-16 char is checked alone, so a surrogate
     * pair fails.
     */
    public static boolean isValidText(String text) {
        if (text == null || text.length() == 0)
            return false;
        for (int i = 0; i < text.length(); i++) {
            if (!(Character.isLetterOrDigit(text.charAt(i)) || Character.isDigit(text.charAt(i))
                    || Character.isSpaceChar(text.charAt(i)) || Character.isIdeographic(text.charAt(i))))
                return false;
        }
        return true;
    }

    public static boolean lookupAccessFlag(String user) {
        Map map = new HashMap();
        // Only "admin" maps to TRUE; "test" maps to FALSE and returns false, the same as an
        // unknown or null user.
        map.put("admin", true);
        map.put("test", false);
        // Any user other than "admin" or "test" gets null from the map, which gives false.
        return Boolean.TRUE.equals(map.get(user));
    }

    /**
     * Lines come back without their terminators; on a missing file or a read error the stack trace
     * is printed and the empty or partial list is returned.
     */
    public static List<String> readLines(String filePath) {
        File file = new File(filePath);
        List<String> result = new ArrayList<String>();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                result.add(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This close covers the error path; after a normal read it closes the reader a second
            // time, which has no effect.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static boolean treeSetContainsEmpty() {
        // An empty TreeSet has nothing to compare against, so this returns false.
        return new TreeSet().contains("");
    }

    /**
     * The second argument is divided by the first, e.g. divideInt(4, 10) = 10 / 4 = 2 after
     * truncation; a zero first argument throws ArithmeticException.
     */
    public static int divideInt(int divisor, int dividend) {
        return dividend / divisor;
    }

    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        SecureRandom random = new SecureRandom();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        // A key size the provider rejects makes initialize throw InvalidParameterException.
        generator.initialize(keySize, random);
        return generator.generateKeyPair();
    }

    public static void setBitValue(int i, boolean value) {
        BitSet bits = new BitSet();
        bits.set(i, value);
    }

    public static int parseMonth(String dateString) {
        // The Date(String) constructor throws IllegalArgumentException on text it cannot parse;
        // "MM" then gives two digits, e.g. a March date gives "03", which parses to 3.
        Date date = new Date(dateString);
        DateFormat formatter = new SimpleDateFormat("MM");
        return Integer.parseInt(formatter.format(date));
    }

    public static int monthIndex(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        // Calendar months start at 0, so +1 gives 1 to 12. The calendar is lenient and keeps
        // today's day, so 12 rolls to January and returns 1, and on the 31st a month of 1 rolls
        // into March and returns 3.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String formatDecimal(double value) {
        // Thousands are grouped and two decimals are always printed, with HALF_EVEN rounding, but
        // there is no leading zero: 1234.5 gives "1,234.50" and 0.5 gives ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        String format = decimalFormat.format(value);
        return format;
    }

    public static String formatPrice(double price, double quantity, String currency) {
        // The 0 before the point keeps a leading zero; price 2.5 times quantity 3 is 7.5, giving
        // "7.50 USD" for "USD" under an English default locale.
        DecimalFormat formater = new DecimalFormat("###,###,##0.00");
        double totalPrice = price * quantity;
        String result = String.format("%s %s", formater.format(totalPrice), currency);
        return result;
    }

    public static String externalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("DES");
        keyGen.init(56);
        return keyGen.generateKey();
    }

    /**
     * Writes the zero-filled buffer from offset slen to its end, so slen 100 writes 500 zero
     * bytes. "append" appends and any other type truncates. A slen outside 0 to 600 throws
     * IndexOutOfBoundsException, which is not caught, and a null type throws before the stream
     * opens.
     */
    public static void writeBytes(String srcPath, int slen, String type) {
        byte[] buf = new byte[600];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(srcPath, type.equals("append"));
            fos.write(buf, slen, buf.length - slen);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            // fos is still null if the constructor threw, so only an opened stream is closed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }

    public static String toLowerOrNull(String str) {
        if (str == null) {
            return null;
        }
        // toLowerCase uses the default locale, so results can vary by locale.
        return str.toLowerCase();
    }

    public static double divide(double x, double y) {
        // Floating-point division, so a zero y gives Infinity, -Infinity or NaN instead of
        // throwing.
        return x / y;
    }
}
