/*
 * Unrelated static helpers for Android settings intents, device and locale queries, UTF-8
 * encoding, directory listing, file writing, random letters, BitSet and calendar queries, and Gson
 * list decoding. The only shared state is the static gson field, which fromJsonList reads and
 * which makes it return null while gson is null. The instance fields are not read by any of the
 * static methods.
 */
package com.weltalia.online.model.ads;

import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

public class DataUtils {

    private boolean enabled = true;
    private int retryLimit = 403;
    private boolean verbose = true;
    private int timeout = 403;
    private int maxSize = 403;
    private String host = "chickensGazelle";
    private String path = "chickensGazelle";
    private int port = 403;
    private boolean secure = false;
    private boolean debug = true;
    private boolean logging = true;
    private boolean cache = false;
    private int pageSize = 346;
    private int pageIndex = 346;
    private int pageLimit = 403;
    private int retries = 403;
    private int delay = 403;
    private int backoff = 403;
    private boolean dirty = false;
    private boolean ready = true;
    private String token = "chickensGazelle";
    private String name = "chickensGazelle";
    private String email = "chickensGazelle";
    private int itemCount = 346;
    private boolean autoStart = true;
    private int maxCount = 403;
    private boolean locked = false;
    private boolean visible = true;
    private boolean hidden = false;
    private int offset = 346;
    private String label = "chickensGazelle";
    private boolean active = true;
    private boolean strict = false;
    private int limit = 403;

    public static void openNotificationSettings() {

        String settingAction = "android.settings.APP_NOTIFICATION_SETTINGS";
        Intent intent = new Intent(settingAction);
        // Always fails after building the intent
        throw new NullPointerException();
    }

    public static String deviceModel() {
        String model = android.os.Build.MODEL;

        return model;
    }

    /**
     * Currency.getInstance(Locale) throws IllegalArgumentException when the default locale has no
     * country or its country has no supported ISO 4217 currency, for example a language-only
     * locale.
     */
    public static String currencySymbol() {
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);

        String symbol = currency.getSymbol();
        return symbol;
    }

    public static void setAtomicInt(int v) {
        AtomicInteger integer = new AtomicInteger();
        integer.set(v);
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the null branch is not reached in
     * practice. A null string throws NullPointerException.
     */
    public static byte[] getUtf8Bytes(String string) {
        try {
            return string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Only direct children that are directories are returned; subdirectories are not searched. A
     * missing path, or a directory whose listing fails, gives an empty list. The order is whatever
     * listFiles returns.
     */
    public static List<File> listSubDirectories(String path) {
        List<File> dirs = new ArrayList<>();

        File file = new File(path);

        if (file.exists()) {
            File[] files = file.listFiles();

            // listFiles returns null for a path that is not a directory or cannot be read, so the
            // null test sits in the loop condition.
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirs.add(files[i]);
                }
            }
        }
        return dirs;
    }

    public static void closeLineReader() throws IOException {
        LineNumberReader lineNumberReader = new LineNumberReader(new StringReader(""), 10);
        lineNumberReader.close();
    }

    public static void closeInputStream() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");

        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * StringTokenizer splits on whitespace by default, so "100" yields one token and the list is
     * ["100"] as a String, not a number.
     */
    public static List<Object> tokenizeNumbers() {
        String input = "100";

        StringTokenizer tokenizer = new StringTokenizer(input);

        List<Object> list = new ArrayList<>();
        while (tokenizer.hasMoreElements()) {
            list.add(tokenizer.nextElement());
        }

        return list;
    }

    /**
     * "zipFile" does not end with ".class", so this returns false.
     */
    public static boolean isClassEntry() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getName().endsWith(".class");
    }

    /**
     * JarEntry treats a name as a directory only when it ends with "/", so this returns true for
     * "zipFile".
     */
    public static boolean isNotZipDirectory() {

        JarEntry jarEntry = new JarEntry("zipFile");

        return !jarEntry.isDirectory();
    }

    /**
     * A FileNotFoundException from opening "file" reaches the caller, while write errors are only
     * printed. OutputStreamWriter without a charset uses the platform default encoding.
     */
    public static void writeToFile(String content) throws FileNotFoundException {
        FileOutputStream fileOutputStream = new FileOutputStream("file");

        try {
            Writer writer = new OutputStreamWriter(fileOutputStream);

            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * null and "" return true; a string of spaces such as " " returns false.
     */
    public static boolean isEmptyString(String str) {
        return (str == null || str.length() == 0);
    }

    /**
     * A count of zero or less gives "". Each character is picked uniformly from the 26 lowercase
     * ASCII letters, for example count 3 might give "qbx".
     */
    public static String randomLetters(int count) {
        String chars = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < count; i++)
            sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /**
     * A new BitSet has no bits set, so get(from, to) returns an all-clear BitSet. A negative
     * fromIndex or fromIndex > toIndex throws IndexOutOfBoundsException.
     */
    public static BitSet bitSetRange(int fromIndex, int toIndex) {
        BitSet bitSet = new BitSet().get(fromIndex, toIndex);

        return bitSet;
    }

    /**
     * Only the date fields are set; the time fields keep the current time. Under the default
     * locale's week rules, 31 December can fall in week 1 of the next year, so this can return 1
     * rather than 52 or 53.
     */
    public static int weekOfYearEnd(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, Calendar.DECEMBER, 31);

        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * getInstance("data") throws NoSuchAlgorithmException to the caller unless some installed
     * provider registers an algorithm under that name.
     */
    public static void initKeyPairSize(int keysize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");

        if (keyPairGenerator == null) return;

        keyPairGenerator.initialize(keysize);
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap() {

        ConcurrentHashMap<Object, Object> concurrentHashMap = new ConcurrentHashMap<>();

        return concurrentHashMap;
    }

    /**
     * The anonymous TypeToken records List<Map<String, T>>, but T is erased at runtime. Gson
     * therefore decodes values into its default types, such as Double for JSON numbers and nested
     * maps for objects, whatever T the caller uses.
     */
    public static <T>List<Map<String, T>> fromJsonList(String json) {
     if (gson != null)
        return gson.fromJson(json,new TypeToken<List<Map<String , T>>>(){}.getType());
     return null;
    }
    private static Gson gson;


}
