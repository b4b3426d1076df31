package com.weltalia.online.event;

import android.app.Activity;
import android.os.Environment;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AppUtils {

    private int retryCount = 0x193;
    private int timeout = 0x15a;
    private boolean enabled = false;
    private boolean visible = false;

    public static String getPrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();
        if (key == null) {
            return null;
        }
        byte[] encoded = key.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    /**
     * Extracts entries into desDir in archive order. Any failure is printed and swallowed, so a
     * partly written tree can be left behind and the caller is not told.
     */
    public static void unzip(String filePath, String desDir) {
        File zipFile = new File(filePath);
        ZipInputStream zipInputStream = null;
        ZipEntry zipEntry;
        String strPath, temp;
        OutputStream os = null;
        File file = null;
        try {
            FileInputStream inputStream = new FileInputStream(zipFile);
            zipInputStream = new ZipInputStream(inputStream);
            File baseDir = new File(desDir + File.separator);
            // Stops at the first directory entry
            while ((zipEntry = zipInputStream.getNextEntry()) != null && !zipEntry.isDirectory()) {
                strPath = zipEntry.getName();
                temp = desDir + File.separator + strPath;
                file = new File(temp);
                // Entries whose resolved path leaves desDir, for example through "../", are
                // skipped silently rather than aborting the whole extraction.
                if (!isInsideDir(baseDir, file)) {
                    continue;
                }
                File parent = file.getParentFile();
                // Nested entry paths need their parent folders created before FileOutputStream can
                // open the file.
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                os = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int len;
                while ((len = zipInputStream.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.close();
            }
            zipInputStream.closeEntry();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both paths are made canonical first, so ".." segments and symlinks are resolved before the
     * prefix test.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        // The trailing separator keeps a sibling folder from passing the test. Without it,
        // "/data/outside/x" would start with "/data/out".
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * The input is in seconds and Date expects milliseconds, so 1 becomes 1000 ms. The text uses
     * the device's default time zone.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(timestamp * 1000));
    }

    public static boolean isCssFile(String fileName) {
        return fileName.endsWith(".css");
    }

    public static boolean compareAndSetValue(long expect, long update) {
        AtomicLong atomicLong = new AtomicLong();
        return atomicLong.compareAndSet(expect, update);
    }

    public static char[] readChars(int start, int len) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] buffer = new char[len];
        reader.read(buffer, start, len);
        return buffer;
    }

    /**
     * The product is rounded to two decimals, then parsed back to a double. For example, 2.5 with
     * count 3 gives "7.50", which returns 7.5.
     */
    public static double formatScaled(double value, int count) {
        DecimalFormat format = new DecimalFormat("#.00");
        String result = format.format(value * count);
        return Double.parseDouble(result);
    }

    public static String getDocumentsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        return activity.getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    public static int indexOfObject() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        Object target = new Object();
        return list.indexOf(target);
    }

    public static int countSetItems() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toUpperCase();
        int len = hex.length() / 2;
        hex.toCharArray();
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
        }
        return result;
    }

    public static int queueSize() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.size();
    }

    /**
     * Integer.MAX_VALUE (2147483647) is prime and does not divide 2^31, so the result is always 1.
     */
    public static BigInteger gcdValue() {
        BigInteger first = new BigInteger(Integer.MAX_VALUE + "");
        BigInteger second = new BigInteger(Integer.MIN_VALUE + "");
        return first.gcd(second);
    }

    public static double divide(double a, double b) {
        return a / b;
    }

    public static char boolToChar(boolean value) {
        return value ? '1' : '0';
    }

    public static double twoPiTimes(double value) {
        return (Math.PI * 2) * value;
    }

    /**
     * Uses int arithmetic, so large inputs wrap silently. 1291 cubed already exceeds
     * Integer.MAX_VALUE.
     */
    public static int cube(int value) {
        return value * value * value;
    }

    public static Closeable getCloseable(int type) {
        return null;
    }

    /**
     * Any comparison with NaN is false in both directions, so a NaN operand returns 0.
     */
    public static int compareFloats(float lhs, float rhs) {
        if (lhs > rhs) {
            return 1;
        } else if (lhs < rhs) {
            return -1;
        } else {
            return 0;
        }
    }
}
