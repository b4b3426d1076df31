/*
 * Groups independent static helpers that share no state and can be called in any order. One clears
 * the "CookiePrefsFile" shared preferences through the application context. Others build
 * locale-dependent currency patterns and date strings, format decimals, and check names, usernames
 * and emails against character rules or regular expressions. The rest do small fixed computations
 * on collections, bit sets, big integers and doubles.
 */
package com.weltalia.online.model.init;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelriren.chat.base.BaseApplication;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    private boolean enabled = true;
    private boolean debug = false;
    private int minLength = 346;
    private int maxLength = 346;
    private String separator = "chickensGazelle";
    private int capacity = 403;
    private boolean valid = true;
    private boolean shown = true;
    private int width = 403;
    private int height = 403;
    private int x = 346;
    private int y = 346;
    private int index = 403;
    private int total = 346;
    private int count = 403;
    private String text = "chickensGazelle";
    private int limit = 403;
    private int maxSize = 403;
    private int minSize = 346;
    private int delay = 346;

    /**
     * Declares the reflection exceptions that Activity.class.newInstance() can raise. It reaches
     * the preferences through BaseApplication's context rather than that instance.
     */
    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Context activity = Activity.class.newInstance();
        if (activity == null) {
            return;
        }
        SharedPreferences settings = BaseApplication.getAppContext().getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = settings.edit();
        // The editor drops every key in the "CookiePrefsFile" file, not just cookie-shaped ones.
        editor.clear(); // should clear all stored cookies
        // apply() writes to disk asynchronously, so the clear may not be persisted yet when this
        // method returns.
        editor.apply();
    }

    /**
     * Builds a DecimalFormat pattern with no fraction digits, prefixed by the default locale's
     * currency symbol; a US locale gives "$ #,##0". Currency.getInstance throws
     * IllegalArgumentException if the default locale's country has no currency.
     */
    public static String currencyWholePattern() {
        String pattern;
        pattern = Currency.getInstance(java.util
                .Locale.getDefault()).getSymbol()
                + " #,##0";
        return pattern;
    }

    /**
     * Accepts only non-empty strings whose every character is a letter, digit, space or ideograph.
     * "Ana 12" passes, "a_b" fails on '_', and null or "" fail.
     */
    public static boolean isValidName(String s) {
        boolean isValid = true;
        if (s == null || s.length() == 0) {
            isValid = false;
        } else {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isLetterOrDigit(s.charAt(i)) &&
                        !Character.isDigit(s.charAt(i)) &&
                        !Character.isSpaceChar(s.charAt(i)) &&
                        !Character.isIdeographic(s.charAt(i))) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    /**
     * BigInteger avoids int overflow: (2^31 - 1) × (-2^31) gives exactly -4611686016279904256.
     */
    public static BigInteger multiplyBigIntegers() {
        BigInteger one = new BigInteger("2147483647");
        BigInteger two = new BigInteger("-2147483648");
        BigInteger result = one.multiply(two);
        return result;
    }

    public static String currentDateString() {
        // The pattern gives a date such as "2000-01-31" in the device's default time zone and
        // locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static GregorianCalendar calendarFromMillis(long millis) {
        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * The pattern always prints twelve fraction digits with default HALF_EVEN rounding and no
     * forced integer digit. So 0.5 becomes ".500000000000" and 3 becomes "3.000000000000".
     */
    public static String formatDecimal(double value) {
        DecimalFormat formatter = new DecimalFormat("#.000000000000");
        String n = formatter.format(value);
        return n;
    }

    public static Object[] hashSetToArray() {
        final HashSet<Object> objects = new HashSet<Object>(10);
        final Object[] array = objects.toArray();
        return array;
    }

    public static void setBitFalse(int bitIndex) {
        BitSet bitSet = new BitSet();
        // A negative bitIndex makes BitSet.set throw IndexOutOfBoundsException.
        bitSet.set(bitIndex, false);
    }

    public static boolean isValidUsername(String username) {
        // The regex requires a leading ASCII letter followed by 5 to 17 word characters, so
        // lengths 6 to 18 pass. "abcdef" matches, but "1abcde" and "abcde" do not.
        String USERNAME_PATTERN = "^[a-zA-Z]\\w{5,17}$";

        Pattern pattern = Pattern.compile(USERNAME_PATTERN);
        Matcher matcher = pattern.matcher(username);
        return matcher.matches();
    }

    public static boolean mapContainsValue() {
        final Map<Object, Object> map = new HashMap<Object, Object>(100);
        // The map is freshly created and empty, so this is false.
        boolean success = map.containsValue(new Object());
        return success;
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = "^[\\w\\-\\.]+@[\\w\\-\\.]+\\.[a-zA-Z]{2,}$";

        Pattern pattern = Pattern.compile(emailPattern);

        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static String emptyStringSlice(String str) {
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so the end index is -str.length(). An empty str yields "", and any
        // longer str makes substring throw StringIndexOutOfBoundsException.
        String empty = sb.substring(0, sb.length() - str.length());
        return empty;
    }

    /**
     * The int argument is widened to double and taken as radians, so cosine(0) is 1.0.
     */
    public static double cosine(int radians) {
        double value = Math.cos(radians);
        return value;
    }

    public static double multiply(double i, double i2) {
        return i * i2;
    }
}
