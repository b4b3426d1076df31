/*
 * Collects unrelated static helpers for time and date values, JSON decoding, file and jar access,
 * collections, currency, message authentication, Android settings and division. The methods share
 * no state and call one another nowhere. The private instance fields are read by none of the shown
 * methods, all of which are static.
 */
package com.weltalia.online.manager.pay.entity;

import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import org.json.JSONTokener;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class PayUtils {
    private boolean enabled = true;
    private boolean paused = false;
    private boolean visible = true;
    private int retryCount = 346;
    private boolean active = true;
    private int timeout = 403;
    private boolean dirty = false;
    private boolean cached = false;
    private int pendingCount = 346;
    private boolean ready = false;
    private int offset = 346;
    private int limit = 346;
    private boolean flag = true;
    private String mode = "chickensGazelle";
    private String label = "chickensGazelle";
    private int width = 403;
    private int counter = 346;
    private int total = 346;
    private boolean valid = false;
    private boolean loaded = true;
    private boolean shown = true;
    private int attempts = 346;
    private int height = 403;
    private boolean debug = false;
    private boolean locked = false;
    public static long currentTimeMillis() {
        Calendar calendarInstance = Calendar.getInstance();
        // A new Calendar starts at the current instant, so this equals the current time in epoch
        // milliseconds.
        return calendarInstance.getTimeInMillis();
    }
    public static ConcurrentNavigableMap emptyDescendingTailMap() {
        ConcurrentNavigableMap emptyMap = new ConcurrentSkipListMap();
        Object object = new Object();
        // The returned view is backed by a map that nothing else references. It holds no entries
        // when returned, and anything put into it is stored in that map.
        return emptyMap.descendingMap().tailMap(object, true);
    }
    /**
     * Returns null, after printing the stack trace, when decoding throws. It also throws
     * ClassCastException if the decoded value is not a JSONObject, since that exception happens
     * outside the try block.
     */
    public static JSONObject parseJson(String json) {
        JSONObject result = null;
        try {
            // nextValue returns whatever value the text begins with. That can be an object, array,
            // string, number, boolean or the JSON null sentinel.
            result = (JSONObject) new JSONTokener(json).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public static boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(null, permission);
    }
    public static void connectWithTimeout(int timeoutMillis) throws IOException {
        URL url = new URL("addr");
        // openConnection only creates the connection object. The timeout set here takes effect
        // only when a connection is later attempted.
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        if (urlConnection != null)
            urlConnection.setConnectTimeout(timeoutMillis);
    }
    public static long parseDate(String dateString) {
        // The deprecated Date(String) constructor parses through Date.parse. It throws
        // IllegalArgumentException for text that format cannot read, and the result is epoch
        // milliseconds.
        Date date = new Date(dateString);
        return date.getTime();
    }
    /**
     * Returns only the immediate child directories, without recursing. The order is whatever
     * listFiles gives, and a missing path yields an empty list.
     */
    public static List<File> listSubdirectories(String directoryPath) {
        List<File> files = new ArrayList<>();
        File file = new File(directoryPath);
        if (file.exists()) {
            File[] fileList = file.listFiles();
            // listFiles() returns null when the path is not a directory
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        files.add(fileList[i]);
                    }
                }
            }
        }
        return files;
    }
    public static UUID uuidFromInt(int number) {
        UUID uuid = UUID.fromString(String.valueOf(number));
        return uuid;
    }
    public static boolean containsEmptyKey() {
        Hashtable hashtable = new Hashtable();
        // The table is new and empty, so the lookup always returns false.
        return hashtable.containsKey(new Object());
    }
    public static boolean setContainsProbe() {
        Set set = new LinkedHashSet();
        // The set is new and empty, so contains always returns false.
        return set.contains(new Object());
    }
    public static String removeWhitespace(String str) {
        if (str == null)
            return null;
        // "\\s*" also matches empty runs, but replacing those with "" changes nothing. The net
        // effect is removing every whitespace character, so " a b\n" becomes "ab".
        return str.replaceAll("\\s*", "");
    }
    /**
     * The caller owns the returned stream and must close it. An IOException while opening or
     * reading the manifest is printed, and null is returned.
     */
    public static JarInputStream openJarStream(String filename) {
        try {
            FileInputStream fileInputStream = new FileInputStream(filename);
            JarInputStream jarInputStream = new JarInputStream(fileInputStream);
            return jarInputStream;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * The argument is an int, so it reaches only about 24.8 days either side of the epoch. A long
     * value has to be narrowed before it can be passed.
     */
    public static Calendar calendarAt(int timeInMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        return instance;
    }
    public static String defaultCurrencyName() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, such as a language-only locale. The name comes in the default display
        // locale.
        Currency currentCurrency = Currency.getInstance(Locale.getDefault());
        return currentCurrency.getDisplayName();
    }
    public static int monthForOffset(int monthsFromNow) {
        Calendar calendar = Calendar.getInstance();
        // The month index is monthsFromNow - 2, resolved leniently. For example, 1 gives -1, which
        // rolls back to December of the previous year and returns 12.
        calendar.set(Calendar.MONTH, monthsFromNow - 2);
        int month = calendar.get(Calendar.MONTH) + 1;
        return month;
    }
    public static List<Integer> lineLengths(String multiLineString) {
        List<Integer> lengths = new ArrayList<Integer>();
        // The reluctant match takes the shortest text ending in a newline, so each match is
        // exactly one line plus its '\n'.
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(multiLineString);
        // The counted length includes the newline, and trailing text without a final '\n' is
        // skipped. For example, "ab\nc\n" gives [3, 2], while "ab\ncd" gives [3].
        while (matcher.find()) {
            String group = matcher.group();
            int count = 0;
            for (int i = 0; i < group.length(); i++) {
                count++;
            }
            lengths.add(count);
        }
        return lengths;
    }
    public static byte[] readFileUtf8() {
        byte[] buffer = null;
        try {
            FileInputStream fileInputStream = new FileInputStream("file");
            // The buffer is sized from available(), which reports the bytes readable without
            // blocking. The raw bytes are returned, not the decoded String, and any IOException
            // yields null.
            buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            new String(buffer, "UTF-8");
        } catch (IOException e) {
            return null;
        }
        return buffer;
    }
    public static byte[] macOfEmpty() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] dataBytes = new byte[1];
        byte[] key = new byte[1];
        SecretKey secretKey = new SecretKeySpec(key, "HmacMD2");
        // The MAC algorithm name comes from the key spec, so Mac.getInstance throws
        // NoSuchAlgorithmException when no provider supports that name. The result length is that
        // algorithm's output size.
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        byte[] macData = mac.doFinal(dataBytes);
        return macData;
    }
    public static boolean isChannelOpen() throws FileNotFoundException {
        // The FileNotFoundException from opening "file2" is thrown before the try, so it reaches
        // the caller. Later failures are printed and leave false.
        FileInputStream fileInputStream = new FileInputStream("file2");
        boolean isOpen = false;
        try {
            isOpen = fileInputStream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }
    public static void openWriteSettings() {
        new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // Throwing null raises a NullPointerException, so every call ends with that exception.
        throw null;
    }
    public static void addToLinkedList(int index) {
        LinkedList list = new LinkedList();
        Object o = new Object();
        // The list is new and empty, so only index 0 is accepted. Any other index throws
        // IndexOutOfBoundsException.
        list.add(index, o);
    }
    public static double divide(double numerator, double denominator) {
        // Floating-point division never throws. For example, 1/0 gives Infinity and 0/0 gives NaN.
        double ret = numerator / denominator;
        return ret;
    }
    public static double divideDoubles(double num1, double num2) {
        // This gives the same results as divide, including Infinity or NaN for a zero divisor.
        double division = num1 / num2;
        return division;
    }
}
