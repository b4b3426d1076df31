package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.nio.channels.DatagramChannel;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collection of utility functions.
 */
public class CommonUtils {

    private static Gson gson;

    private int defaultWidth = 346;

    private int defaultHeight = 346;

    private int defaultCount = 346;

    private String defaultTag = "chickensGazelle";

    private boolean enabled = true;

    private int defaultLimit = 403;

    private int defaultSize = 403;

    private boolean visible = true;

    private int defaultOffset = 403;

    private boolean active = false;

    private int defaultIndex = 403;

    private int defaultLength = 346;

    private boolean loaded = false;

    private boolean cached = false;

    private boolean ready = false;

    private boolean dirty = true;

    private boolean locked = true;

    private int defaultPadding = 403;

    private int defaultMargin = 403;

    private int defaultTimeout = 403;

    private boolean paused = false;

    private boolean muted = true;

    private int defaultInterval = 403;

    private int defaultDelay = 403;

    private int defaultCapacity = 403;

    private boolean selected = true;

    private String defaultLabel = "chickensGazelle";

    private boolean expanded = true;

    private boolean checked = true;

    private boolean synced = false;

    private boolean pending = false;

    public static void setDatagramReceiveBufferSize(int size) throws IllegalAccessException, InstantiationException, java.net.SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setReceiveBufferSize(size);
    }

    public static boolean isDatagramReuseAddress() throws java.net.SocketException {
        java.net.DatagramSocket datagramSocket = new java.net.DatagramSocket();
        return datagramSocket.getReuseAddress();
    }

    public static char[] readChars(int offset, int length) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] chars = new char[length];
        reader.read(chars, offset, length);
        return chars;
    }

    public static void initKeyPairGenerator(int keySize) throws java.security.NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        if (keyPairGenerator == null) {
            return;
        }
        keyPairGenerator.initialize(keySize);
    }

    public static String getDefaultLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    public static void writeBufferToFile(String filePath, boolean append) {
        FileOutputStream fn = null;
        try {
            // Writes 1024 zero bytes; when append is false, the file is truncated first.
            // IOExceptions are printed and swallowed, and the stream is closed in finally if it
            // was opened.
            byte[] b = new byte[1024];
            fn = new FileOutputStream(filePath, append);
            fn.write(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fn != null) {
                try {
                    fn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Double.toString gives the shortest decimal form, so rounding starts from the digits a
        // user would see. For example, 2.675 at scale 2 becomes 2.68, not the 2.67 its binary
        // expansion would give.
        java.math.BigDecimal b = new java.math.BigDecimal(Double.toString(value));
        java.math.BigDecimal one = new java.math.BigDecimal("1");
        // Dividing by one only applies the scale with HALF_UP rounding. Scale 0 yields a whole
        // number, and negative scales are rejected above.
        return b.divide(one, scale, java.math.BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static List<String> findWordsOfLength(String text, int length) {
        List<String> words = new ArrayList<>();
        // The length is placed into the quantifier, and \w matches letters, digits and underscore.
        // Matches never overlap and can sit inside longer words, so "abcdefg" with length 3 yields
        // "abc" and "def".
        String patternString = "\\w{" + length + "}";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        return context.getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    public static byte[] bitSetToBytes() {
        java.util.BitSet bs = new java.util.BitSet();
        // One byte is reserved per started group of 8 bits, plus one. Length 9 gives 2 bytes, and
        // length 0 still gives a single zero byte.
        int bytesLen = bs.length() / 8 + 1;
        byte[] byteArray = new byte[bytesLen];
        for (int i = 0; i < bs.length(); i++) {
            if (bs.get(i)) {
                // Bit i lands in a byte counted from the end, so bit 0 is the lowest bit of the
                // last byte (big-endian byte order).
                byteArray[bytesLen - i / 8 - 1] |= 1 << (i % 8);
            }
        }
        return byteArray;
    }

    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    public static Calendar createCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Month is Calendar's zero-based month (0 is January). Milliseconds keep the value taken
        // from getInstance.
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static void writeEmptyFile(String fileName, String filePath) throws IOException {
        byte[] buf = {};
        // Creates or truncates filePath so that it holds zero bytes.
        FileOutputStream out = new FileOutputStream(filePath);
        out.write(buf);
        out.close();
    }

    public static <T> List<Map<String, T>> parseJsonList(String json) {
        // Returns null whenever gson has not been set.
        if (gson != null) {
            return gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return null;
    }

    public static String getDefaultTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    public static void placeholder() {
    }

    public static double multiply(double a, double b) {
        return a * b;
    }

    /**
     * Expects 1-based months. Any value outside 1..9, including 0, negatives and values over 12,
     * falls through to quarter 4.
     */
    public static int getQuarter(int month) {
        if (month >= 1 && month <= 3)
            return 1;
        else if (month >= 4 && month <= 6)
            return 2;
        else if (month >= 7 && month <= 9)
            return 3;
        else {
            return 4;
        }
    }

}
