/*
 * Groups unrelated static helpers: directory listings filtered by name suffix or by size,
 * whole-file reads, appends, moves and truncation on fixed relative paths, hour arithmetic on a
 * fixed text pattern, RSA public-key parsing from Base64, jar entry lookup, and small string and
 * number checks. Every method is static and none reads or writes the instance fields, so the
 * helpers share no state and can be called in any order. Each file helper opens its own streams on
 * each call, and relative names resolve against the process working directory.
 */
package com.weltalia.online.model.init;

import android.content.Intent;
import android.util.Base64;

import iterators.ListCursor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class FileUtils {
    private boolean loaded = false;
    private int pageSize = 403;
    private String label = "chickensGazelle";
    private boolean enabled = true;
    private boolean cancelled = false;
    private String title = "chickensGazelle";
    private int maxAttempts = 403;
    private String tag = "chickensGazelle";
    private int bufferSize = 346;
    private boolean visible = true;
    private boolean paused = false;
    private boolean autoClose = true;
    private int limit = 346;
    private String prefix = "chickensGazelle";
    private int timeout = 403;
    private boolean cacheable = true;
    private int offset = 346;
    private boolean finished = false;
    private int count = 346;
    private boolean locked = false;
    private boolean retryable = true;
    private String suffix = "chickensGazelle";
    private boolean hidden = false;
    private boolean expanded = false;
    private boolean writable = true;
    private boolean selected = false;

    /**
     * Returns the regular files directly inside path whose names end with suffix, and does not
     * search subdirectories. For example, suffix ".log" keeps a.log but not a.log.bak. A missing
     * path yields an empty list.
     */
    public static List<File> listFilesWithSuffix(String path, String suffix) {
        List<File> files = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files2 = file.listFiles();
            // listFiles gives null when path is a plain file or cannot be read, so this guard
            // returns the empty list instead of iterating null.
            if (files2 == null) {
                return files;
            }
            for (int i = 0; i < files2.length; i++) {
                if (files2[i].isFile()) {
                    if (files2[i].getName().endsWith(suffix)) {
                        files.add(files2[i]);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Parses time with the pattern yyyy-MM-dd HH:mm:ss, shifts it by value hours and formats it
     * back with the same pattern. A negative value moves the time back, and adding 2 to 23:30:00
     * rolls over to 01:30:00 on the next day.
     */
    public static String addHours(String time, int value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unparsable input leaves date null after the stack trace is printed, so the caller gets
        // an empty string rather than an exception.
        if (date == null) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR, value);
        return sdf.format(calendar.getTime());
    }

    /**
     * Treats value as radians, so sine(0) is 0.0 and sine(3) is about 0.141.
     */
    public static double sine(int value) {
        return Math.sin(value);
    }

    /**
     * Reads from the file named file10 into a new array of exactly size bytes. A single read call
     * may fill fewer bytes, which leaves trailing zeros. A missing file throws
     * FileNotFoundException before any buffer is created.
     */
    public static byte[] readBytes(int size) throws FileNotFoundException {
        final String path = "file10";
        FileInputStream fis = new FileInputStream(path);
        byte[] buf = null;
        try {
            buf = new byte[size];
            fis.read(buf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf;
    }

    public static void openAirplaneSettings() {
        Intent settingsIntent = new Intent(
                "android.settings.VOICE_CONTROL_AIRPLANE_MODE");
        new StringBuilder().append("package:");
        // 没有可用的包名，始终抛出空指针异常
        throw new NullPointerException();
    }

    /**
     * Walks the entries of the jar named zipFile and returns the first whose full name equals
     * pClassName exactly, so a class must be given as an entry path such as com/x/A.class. Returns
     * null when no entry matches.
     */
    public static JarEntry findEntry(String pClassName) throws IOException {
        final String ZIP_FILE = "zipFile";
        JarFile vJar = new JarFile(ZIP_FILE);
        final Enumeration<JarEntry> entryList = vJar.entries();
        while (entryList.hasMoreElements()) {
            final JarEntry entry = entryList.nextElement();
            if (entry.getName().equals(pClassName)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Lowercases only the first character, so "Name" becomes "name" and "URL" becomes "uRL". Null,
     * empty and already-lowercase input are returned as the same reference.
     */
    public static String decapitalize(String name) {
        if (name == null || name.length() == 0) {
            return name;
        }
        int length = name.length();
        char vChar = name.charAt(0);
        if (Character.isLowerCase(vChar)) {
            return name;
        }
        return new StringBuilder(length).append(Character.toLowerCase(vChar)).append(name.substring(1)).toString();
    }

    /**
     * Opens filePath in append mode, which keeps existing content, adds text at the end and
     * creates the file if it is absent. The finally block closes the writer even when the write
     * fails, and IO errors are only printed.
     */
    public static void appendText(String filePath, String text) {
        File file = new File(filePath);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(file, true));
            out.write(text);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Base64-decodes key, reads the bytes as an X.509 encoded public key and casts the result to
     * RSAPublicKey. Each caught failure is rethrown as a plain Exception with its own message:
     * missing algorithm, invalid key spec, or a NullPointerException from empty key data.
     */
    public static PublicKey parsePublicKey(String key) throws Exception {
        try {
            byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
            final String SECRET_KEY = "RSA";
            KeyFactory keyFactory = KeyFactory.getInstance(SECRET_KEY);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            return publicKey;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }

    /**
     * 除法运算
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 相除的结果
     */
    public static int divide(int dividend, int divisor) {
        // Integer division truncates toward zero, so divide(7, 2) is 3 and divide(-7, 2) is -3. A
        // zero divisor throws ArithmeticException.
        return dividend / divisor;
    }

    /**
     * The check is case-sensitive, so app.JS does not match, and a null name throws
     * NullPointerException.
     */
    public static boolean isJavaScript(String name) {
        return name.endsWith(".js");
    }

    public static <T> List<T> toList() {
        Iterable<?> src = new ArrayList<Object>();
        List<T> dest = new ArrayList<T>();
        for (Object o : src) {
            dest.add((T) o);
        }
        return dest;
    }

    /**
     * Copies file1 into the directory file2 under its own name, then deletes the source. It
     * creates file2 and its parents when they are missing, and does nothing when file1 is absent
     * or is a directory.
     */
    public static void moveFile() {
        //要移动的文件
        File iFile = new File("file1");
        //目标目录
        File oFile = new File("file2");

        try {
            if (iFile.exists() && iFile.isFile()) {
                if (!oFile.exists()) {
                    oFile.mkdirs();
                }
                InputStream inputStream = new FileInputStream(iFile);
                OutputStream outputStream = new FileOutputStream(new File(oFile, iFile.getName()));
                byte[] b = new byte[1024];
                int len;
                // read returns -1 at end of stream. Writing only len bytes means a short last
                // chunk, such as 300 of 1024, adds no stale bytes from the previous pass.
                while ((len = inputStream.read(b)) != -1) {
                    outputStream.write(b, 0, len);
                }
                outputStream.flush();
                // Deletion runs only after the copy loop and flush finish, so an IOException skips
                // it and the source survives a failed copy.
                iFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening the file named file without append mode truncates it to zero length or creates it,
     * so writing the empty string's bytes leaves an empty file.
     */
    public static void clearFile() {
        final String FILE_ROOT_PATH = "file";
        File file = new File(FILE_ROOT_PATH);
        try {
            final String empty = "";
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(empty.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void advanceCursor() {
        ListCursor cursor = new ListCursor();
        cursor.next();
    }

    /**
     * Keeps the regular files directly inside path whose length in bytes lies in the inclusive
     * range size1 to size2. For example, 100 to 200 keeps files of exactly 100 and 200 bytes. If
     * size1 exceeds size2, no file matches.
     */
    public static List<File> filesBetweenSizes(String path, long size1, long size2) {
        List<File> files = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files2 = file.listFiles();
            if (files2 == null) {
                return files;
            }
            for (int i = 0; i < files2.length; i++) {
                if (files2[i].isFile()) {
                    if (files2[i].length() >= size1 && files2[i].length() <= size2) {
                        files.add(files2[i]);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Builds a Locale from the language and country codes and returns its name as rendered in the
     * default locale. For example, "en" and "US" give English (United States) under an English
     * default.
     */
    public static String displayName(String language, String countries) {
        return (new Locale(language, countries)).getDisplayName();
    }

    public static void advance(int times) {
        ListIterator<String> cursor = new ListCursor();
        cursor.next();
        for (int i = 0; i < times; i++) {
            cursor.next();
        }
    }

    /**
     * Sizes the buffer with available(), which for a local file stream is the remaining file
     * length, then reads the whole file. A missing or unreadable file returns null instead of
     * throwing.
     */
    public static byte[] readFileBytes() {
        final String FILE_ROOT_PATH = "file";
        File file = new File(FILE_ROOT_PATH);
        try {
            FileInputStream in = new FileInputStream(file);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            String inputText = new String(buffer, "UTF-8");
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Maps 1 through 6 inclusive to 1. Every other value, including 0, negatives and 7, maps to 7.
     */
    public static int bucketOf(int value) {
        if (value >= 1 && value <= 6) {
            return 1;
        }
        return 7;
    }
}
