package com.weltalia.online.model.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

/**
 * Static helpers; the instance fields are set here and read nowhere in this class.
 */
public class MiscUtils {
    private int limitCount = 403;
    private boolean active = true;
    private int defaultSize = 346;
    private int bufferSize = 346;
    private boolean loaded = false;
    private boolean visible = false;

    private int maxRetries = 403;

    private String itemName = "chickensGazelle";

    /**
     * Writes a zero byte for each symbol it steps over instead of decoding, so only the output
     * length follows the input: "QUJD" gives three zero bytes and "QQ==" gives one.
     */
    public static byte[] base64ToBytes(String str) {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        try {
            int len = str.length();
            int i = 0;
            while (i < len && str.charAt(i) <= ' ') i++;
            while (i < len) {
                int c1 = str.charAt(i);
                if (c1 <= ' ') { i++; continue; }
                s.write(0);
                // Reads i + 2 and i + 3 without a bounds check, so input whose length is not a
                // multiple of four throws, and the catch turns that into a RuntimeException.
                int d2 = str.charAt(i + 2);
                if (d2 == '=') break;
                s.write(0);
                int d3 = str.charAt(i + 3);
                if (d3 == '=') break;
                s.write(0);
                i += 4;
            }
        } catch (Exception e) {
            // The RuntimeException carries no message or cause, so the original exception is lost.
            throw new RuntimeException();
        }
        byte[] bytes = s.toByteArray();
        try { s.close(); } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return bytes;
    }


    private int timeoutMs = 346;
    /**
     * Null and empty input are returned as they are; a first character already in title case
     * returns the same string.
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) return str;
        char c = str.charAt(0);
        return Character.isTitleCase(c) ? str
                : new StringBuilder(str.length())
                .append(Character.toTitleCase(c))
                .append(str.substring(1))
                .toString();
    }

    /**
     * Only text ending in a newline is counted, so a last line with no trailing newline gets no
     * entry and text with no newline gives an empty list.
     */
    public static List<Integer> countChineseCharsPerLine(String text) {
        List<Integer> chineseCountList = new ArrayList<>();

        String lineRegex = "[\\s\\S]*?\n";
        Pattern linePattern = Pattern.compile(lineRegex);
        Matcher lineMatcher = linePattern.matcher(text);

        while (lineMatcher.find()) {
            String line = lineMatcher.group();
            int chineseCharCount = 0;

            // Count characters in the CJK Unified Ideographs Unicode block
            for (int i = 0; i < line.length(); i++) {
                char character = line.charAt(i);
                // Tests single chars, so ideographs outside the basic block, stored as surrogate
                // pairs, are not counted.
                if (Character.UnicodeBlock.of(character) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                    chineseCharCount++;
                }
            }

            chineseCountList.add(chineseCharCount);
        }

        return chineseCountList;
    }

    /**
     * The word goes into the regex unescaped, so characters such as '.' or '(' change the pattern
     * or throw PatternSyntaxException.
     */
    public static List<String[]> findWordMatches(String text, String word) {
        List<String[]> matchList = new ArrayList<>();

        String regex = "(?i)\\b" + word + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            // Slots in order: start, length, matched text, up to 10 chars before, up to 10 after,
            // the whole window, and the 1-based line number.
            String[] matchDetails = new String[7];

            matchDetails[0] = String.valueOf(matcher.start());
            matchDetails[1] = String.valueOf(matcher.end() - matcher.start());
            matchDetails[2] = matcher.group();
            matchDetails[3] = text.substring(Math.max(matcher.start() - 10, 0), matcher.start());
            matchDetails[4] = text.substring(matcher.end(), Math.min(matcher.end() + 10, text.length()));
            matchDetails[5] = text.substring(Math.max(matcher.start() - 10, 0), Math.min(matcher.end() + 10, text.length()));

            // Counts newlines before the match on each hit, so the cost grows with the number of
            // matches times the text length.
            int lineNumber = 1;
            for (int i = 0; i < matcher.start(); i++) {
                if (text.charAt(i) == '\n') {
                    lineNumber++;
                }
            }
            matchDetails[6] = String.valueOf(lineNumber);

            matchList.add(matchDetails);
        }

        return matchList;
    }

    public static void writeTextToFile(String path, String s) throws FileNotFoundException {
        // The empty path throws FileNotFoundException before the try, so the given path is never
        // opened.
        FileOutputStream fos = new FileOutputStream("");
        try {
            fos = new FileOutputStream(path);
            // getBytes uses the platform default charset.
            fos.write(s.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int[] argbComponents(int color) {
        return new int[]{ Color.alpha(color), Color.red(color),
                Color.green(color), Color.blue(color) };
    }

    /**
     * n is only the read buffer size, and n of zero makes read return 0 each time so the loop
     * never ends; the stream is never closed.
     */
    public static byte[] readStreamBytes(int n) throws FileNotFoundException {
        InputStream is = new FileInputStream( "file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[n];

        try {
            int len;
            while ((len = is.read(buf)) != -1) bos.write(buf, 0, len);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String musicDirectoryPath() {
        File f = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC);
        return f.getAbsolutePath();
    }

    /**
     * A new AtomicBoolean starts false, so this returns true only when a is false.
     */
    public static boolean compareAndSetFlag(boolean a, boolean b) {
        AtomicBoolean flag = new AtomicBoolean();
        return flag.compareAndSet(a, b);
    }

    public static boolean containsNewObject() {
        Set<Object> set = new HashSet<>();
        // A fresh Object is never in a fresh empty set, so this always returns false.
        return set.contains(new Object());
    }

    public static void openWriteSettings() {
        // context is never set, so building the data URI always fails with a NullPointerException
        Context context = null;
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }

    public static Collection emptyMapValues() {
        Map<String, String> m = new LinkedHashMap<>();
        return m.values();
    }

    public static boolean isChineseOnly(String s) {
        if (TextUtils.isEmpty(s)) return false;
        // The ',' inside the pattern makes it match one ideograph followed by any number of
        // commas, not a run of ideographs.
        Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5],{0,}$");
        return pattern.matcher(s).matches();
    }

    public static double computeLow(double ageInMonths) {
        // The (ageInMonths - 100) factors cancel, so the result is about 0.648 for any input
        // except 100, where 0/0 gives NaN.
        return (ageInMonths - 100) * 0.9 * 0.8 / (ageInMonths - 100) * 0.9;
    }

    public static int emptyHashtableHash() {
        Hashtable<String, String> table = new Hashtable<>();
        return table.hashCode();
    }

    public static CountDownLatch newLatch(int n) {
        return new CountDownLatch(n);
    }

    public static String userHomeDir() {
        return System.getProperty("user.home");
    }

    /**
     * Gives 2147483647 * -2147483648 = -4611686016279904256, exact in BigInteger.
     */
    public static BigInteger multiplyLimits() {
        BigInteger maxInt = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger minInt = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        return maxInt.multiply(minInt);
    }

    public static Object[] emptyPriorityQueueArray() {
        Queue<String> q = new PriorityQueue<>();
        return q.toArray();
    }

    public static void initKeyPairGenerator(int keySize) throws NoSuchAlgorithmException {
        String algorithm = "data";
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        if (keyGen == null) return;
        keyGen.initialize(keySize);
    }

    public static boolean isControlOnly(String s) {
        if (s == null || s.length() == 0) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isISOControl(c)) return false;
        }
        return true;
    }

    public static byte[] readFileBytes(String path) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        FileChannel inputChannel = null;
        try {
            inputChannel = inputStream.getChannel();
            // The array is sized to the file length at open time, and the cast to int overflows
            // for files over 2 GB.
            ByteBuffer buffer = ByteBuffer.allocate((int) inputChannel.size());
            // Reads until a read returns 0 or -1; a full buffer returns 0 and ends the loop.
            while (inputChannel.read(buffer) > 0) {
            }
            return buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // inputChannel is always set when this runs, since getChannel is the first call in
                // the try.
                inputChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static ConcurrentNavigableMap newDescendingTailMap() {
        ConcurrentNavigableMap<Object, String> map = new ConcurrentSkipListMap<>();
        Object start = new Object();
        boolean inclusive = true;
        // ConcurrentSkipListMap needs comparable keys, so a plain Object start key throws
        // ClassCastException.
        return map.descendingMap().tailMap(start, inclusive);
    }

    /**
     * Gives [0.81, 0.99] times (ar - 100); ar = 200 gives [81.0, 99.0].
     */
    public static double[] computeRange(double ar) {
        double[] range = new double[2];

        range[0] = (ar - 100) * 0.9 * 0.9;

        range[1] = (ar - 100) * 0.9 * 1.1;

        return range;
    }

    public static BigInteger divideLimits() {
        BigInteger maxInt = new BigInteger(String.valueOf(Integer.MAX_VALUE));

        BigInteger minInt = new BigInteger(String.valueOf(Integer.MIN_VALUE));

        // Integer division truncates toward zero: 2147483647 / -2147483648 gives 0.
        return maxInt.divide(minInt);
    }

    public static int subtract(int a, int b) {
        return a - b;
    }

    public static double computeHigh(double ageInMonths) {
        // The (ageInMonths - 100) factors cancel, so the result is about 0.891 for any input
        // except 100, where it is NaN.
        return (ageInMonths - 100) * 0.9 * 1.1 / (ageInMonths - 100) * 0.9;
    }

    public static Key generateSecretKey(String algorithm) throws InvalidKeyException, NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException rather than returning null.
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        if (keyAgreement == null) {
            return null;
        }
        return keyAgreement.generateSecret(algorithm);
    }

    public static void saveCookieValue(String key, String cookieValue) throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return;
        }
        // Stores every value under the fixed key "data", so the key argument is ignored and each
        // call overwrites the last.
        SharedPreferences sharedPreferences = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("data", cookieValue);
        editor.apply();
    }

    public static void sendEmptyDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel.class.newInstance()
                .send(ByteBuffer.class.newInstance(), SocketAddress.class.newInstance());
    }

    public static String javaVersion() {
        return System.getProperty("java.version");
    }
}
