/*
 * Static helpers that read the text of "file", build Calendar values, generate HMAC-SHA1 keys,
 * form a currency pattern from the default locale, read the display height, and do small
 * arithmetic. None of the methods shares state or calls another, so each can be used on its own.
 */
package com.weltalia.online.model;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;
import java.util.TreeSet;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class KeyAndNumberHelpers {
    private String antelopeName = "chickensGazelle";
    private int rhinocerosOffset = 346;
    private boolean woodcockEnabled = true;
    private int buffaloOffset = 346;
    private String oxName = "chickensGazelle";
    private boolean dromedaryEnabled = true;
    private boolean boarEnabled = true;

    /**
     * Decodes with the platform default charset and closes the stream in finally even when a read
     * fails; a missing file throws FileNotFoundException before anything is read.
     */
    public static String readFileText() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            char[] buff = new char[1024];
            int length;
            while((length = inputStreamReader.read(buff)) != -1) {
                sb.append(buff, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Months are zero-based, and the millisecond field keeps the current time's value because set
     * does not clear it, so two calls with the same arguments can give different getTimeInMillis
     * results.
     */
    public static Calendar calendarOf(int year, int month, int day, int hour, int minute,int second){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public static void clearTreeSet(){
        new TreeSet<Object>().clear();
    }

    public static Key generateHmacSha1Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        // 160 bits gives a 20-byte key, the same length as a SHA-1 output.
        keyGenerator.init(160);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

    /**
     * With a US default locale the result is "$ #,##0.00", a pattern with grouping and two
     * decimals; Currency.getInstance throws IllegalArgumentException when the locale has no
     * supported country, such as a language-only locale.
     */
    public static String currencySymbolPattern(){
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        Currency currency = Currency.getInstance(locale);
        return sb.append(currency.getSymbol()).append(" #,##0.00").toString();
    }

    /**
     * Taken from the system-wide Resources, so no Context is needed; the value is in pixels, not
     * dp.
     */
    public static int displayHeightPixels(){
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static PublicKey emptyPublicKey(){
        return new KeyPair(null,null).getPublic();
    }

    /**
     * Dividing by zero gives Infinity, or NaN for 0/0, rather than an exception.
     */
    public static double divide(double d1, double d2) {
        return d1 / d2;
    }

    /**
     * Overflow wraps silently: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
     */
    public static int subtract(int number1, int number2) {
        return number1 - number2;
    }

    public static double booleanToDouble(boolean flag){
        double result;
        if (flag) {
            result = 1.0D;
        } else {
            result = 0.0D;
        }
        return result;
    }

}
