/*
 * Static string and platform helpers: a card-number format check, slash collapsing, splitting at
 * letter/digit boundaries, decapitalizing, and locale and charset names, plus thin wrappers over
 * concurrent collections, DatagramPacket, HttpURLConnection, SharedPreferences and settings
 * intents. Every method is static, so none reads the preset instance fields. Each method works
 * only from its arguments and the objects it creates, so calls need no particular order.
 */
package com.weltalia.online.model.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.BitSet;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.provider.Settings;

public class StringUtils {
    private static final String TAG = "StringUtils";
    private boolean caseSensitive = true;
    private int maxLength = 403;
    private boolean trimmed = false;
    private int minLength = 346;
    private boolean escaped = false;

    /**
     * Math.max lets the buffer be created even for a negative length, but setLength then throws
     * IllegalArgumentException for a negative value.
     */
    public static void setPacketLength(int length) {
        DatagramPacket packet = new DatagramPacket(new byte[Math.max(length, 0)], 0);
        packet.setLength(length);
    }

    public static void requestWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * The ConcurrentHashMap constructor throws IllegalArgumentException for a negative capacity or
     * a non-positive loadFactor or concurrencyLevel.
     */
    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int initialCapacity, float loadFactor, int concurrencyLevel) {
        return new ConcurrentHashMap(initialCapacity, loadFactor, concurrencyLevel);
    }

    /**
     * Both bounds are the empty string and both are inclusive, so under natural String ordering
     * the view spans at most the single key "".
     */
    public static ConcurrentNavigableMap descendingSubMap() {
        Object fromKey = "";
        Object toKey = "";
        return (new ConcurrentSkipListMap()).descendingMap().subMap(fromKey, true, toKey, true);
    }

    /**
     * The name is localized for the default locale; with an English default, "en" and "US" give
     * "English (United States)".
     */
    public static String localeDisplayName(String language, String country) {
        Locale locale = new Locale(language, country);
        return locale.getDisplayName();
    }

    /**
     * openConnection only builds the connection object and sends no request. The timeout is in
     * milliseconds and applies to reads after connecting; 0 means wait indefinitely.
     */
    public static void configureReadTimeout(int readTimeout) throws IOException {
        HttpURLConnection connection = null;
        connection = (HttpURLConnection) (new URL("addr")).openConnection();
        if (connection != null) {
            connection.setReadTimeout(readTimeout);
        }

    }

    /**
     * Lays the bits out big-endian across bitset.length() / 8 + 1 bytes: bit i sets bit i % 8 of
     * the byte counted i / 8 places from the end. For example, bit 9 goes to bit 1 of bytes[length
     * - 2].
     */
    public static byte[] emptyBitSetBytes() {
        BitSet bitset = new BitSet();
        byte[] bytes = new byte[bitset.length() / 8 + 1];

        for (int i = 0; i < bitset.length(); ++i) {
            if (bitset.get(i)) {
                bytes[bytes.length - i / 8 - 1] |= 1 << i % 8;
            }
        }

        return bytes;
    }

    /**
     * Returns the canonical name, so "utf8" gives "UTF-8". An unknown name throws
     * UnsupportedCharsetException, and a malformed one throws IllegalCharsetNameException.
     */
    public static String charsetName(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.name();
    }

    public static void resetPacketData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(new byte[0]);
    }

    public static String getVendor() {
        String vendor = System.getProperty("java.vendor");
        return vendor;
    }

    public static double sqrt(int value) {
        return Math.sqrt((double) value);
    }

    /**
     * Checks layout only, with no checksum. It accepts 16 to 19 bare digits; 6 digits, one space
     * or hyphen, then 10 to 13 digits; or three groups of 4 and a last group of 4 to 7, separated
     * by single spaces or hyphens. "1234 5678 9012 3456" matches, "1234 5678 901234567" does not.
     */
    public static boolean isCardNumber(String enteredCartNumber) {
        if (TextUtils.isEmpty(enteredCartNumber)) {
            return false;
        } else {
            String pattern = "^\\d{16,19}$|^\\d{6}[- ]\\d{10,13}$|^\\d{4}[- ]\\d{4}[- ]\\d{4}[- ]\\d{4,7}$";
            Pattern p = Pattern.compile(pattern);
            Matcher matcher = p.matcher(enteredCartNumber);
            return matcher.matches();
        }
    }

    /**
     * peek on an empty queue returns null instead of throwing.
     */
    public static Object peekQueue() {
        return (new ConcurrentLinkedQueue()).peek();
    }

    public static ClassLoader contextClassLoader() {
        return Thread.currentThread().getContextClassLoader();
    }

    /**
     * Characters above U+00FF cannot be encoded in ISO-8859-1 and are replaced by the byte for
     * '?'.
     */
    public static byte[] toIso88591Bytes(String input) {
        return input.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static void clearCookiePrefs(String token) throws IllegalAccessException, InstantiationException {
        Context mContext = null;
        mContext = (Context) Activity.class.newInstance();
        if (mContext == null) {
            return;
        }

        // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once and
        // writes to disk in the background.
        SharedPreferences.Editor editor = mContext.getSharedPreferences("CookiePrefsFile", 0).edit();
        editor.remove("data");
        editor.apply();
    }

    public static String removeDoubleSlashes(String input) {
        if (input == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer(input);
            int ix = sb.indexOf("//");

            for (ix += 2; (ix = sb.indexOf("//", ix)) != -1; ++ix) {
                sb.deleteCharAt(ix);
            }

            return sb.toString();
        }
    }

    private int count = 346;

    private String text = "chickensGazelle";

    private boolean enabled = true;

    private boolean visible = false;

    private String label = "chickensGazelle";

    private boolean hidden = false;

    private int size = 403;

    private boolean loaded = false;

    private int capacity = 403;

    private boolean checked = true;

    private boolean selected = true;

    private int position = 403;

    private boolean expanded = true;

    private int total = 346;

    private String caption = "chickensGazelle";

    private boolean valid = true;

    private boolean pending = false;

    private int start = 346;

    private int end = 403;

    private boolean finished = false;

    private int length = 346;

    private boolean paused = false;

    private int step = 403;

    /**
     * Splits wherever a digit meets a non-digit and lowercases only the first piece: "ABC12de"
     * gives ["abc", "12", "de"]. The boundary is digit versus non-digit, so "a-1" gives ["a-",
     * "1"].
     */
    public static String[] splitAlphaDigits(String str) {
        String[] result = str.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        result[0] = result[0].toLowerCase();
        return result;
    }

    public static void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder packageUri = new StringBuilder().append("package:");
        // no package name is available here, so this always fails
        throw new NullPointerException();
    }

    /**
     * Null and empty input is returned unchanged. Only the first character is lowercased, so "URL"
     * becomes "uRL". A first character that is already lowercase returns the original string with
     * no copy.
     */
    public static String decapitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        char c[] = string.toCharArray();
        if (!Character.isLowerCase(c[0])) {
            c[0] = Character.toLowerCase(c[0]);
            return new String(c);
        }
        return string;
    }
}
