/*
 * Builds a FrameLayout whose three constructors each call initView, which runs a fixed series of
 * static helpers and then inflates R.layout.layout_empty_msg into the view. The helpers cover
 * floating-point division, file writing, deletion and hashing, date formatting, message digests,
 * connection setup and reflection, and they do not share state with one another. initView discards
 * every helper's result and wraps each call in its own catch-all block, so a helper that throws
 * cannot stop the later helpers or the final inflation. The public initialized flag is the only
 * instance state.
 */
package com.weltalia.online.core.message.view;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

public class Xx_MessageEmptyView extends FrameLayout {

    public boolean initialized = false;
    /**
     * The view's children exist as soon as construction returns, because initView runs inside the
     * constructor after the FrameLayout superclass is set up.
     */
    public Xx_MessageEmptyView(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * This follows IEEE rules instead of throwing on a zero divisor: 1.0 / 0.0 gives Infinity, and
     * 0.0 / 0.0 gives NaN.
     */
    public static double divide(double dividend, double divisor) {
        return dividend / divisor;
    }

    /**
     * FileWriter without an append flag creates the file or truncates an existing one, and a
     * relative path resolves against the process working directory. An IOException is printed
     * rather than thrown, and the writer is closed in finally only if it was opened.
     */
    public static void writeToFile(String filePath, String content) {
        File file = new File(filePath);

        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(content);
            writer.flush(); // 刷新缓冲区
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The suffix check is case-sensitive, so "index.HTML" gives false, and a null path throws
     * NullPointerException.
     */
    public static boolean isHtmlFile(String path) {
        return path.endsWith(".html") || path.endsWith(".htm");
    }

    public static void setHttpDoOutput(boolean doOutput) throws IOException {
        // A string with no protocol makes the URL constructor throw MalformedURLException, which
        // is a subclass of IOException, so the exception leaves through the throws clause.
        HttpURLConnection conn = (HttpURLConnection) new URL("addr").openConnection();
        if (conn != null) {
            conn.setDoOutput(doOutput);
        }
    }

    public static void resetDatagramPacket() {
        // 0 - 1 is -1, and DatagramPacket rejects a negative length with IllegalArgumentException.
        DatagramPacket packet = new DatagramPacket(new byte[0], 0 - 1);
        byte[] array = new byte[0];
        packet.setData(array);
    }

    public static byte[] sha512Digest() throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-512");
        byte[] digestArray = new byte[1];
        // The input is a one-byte array holding zero, and SHA-512 always yields a 64-byte result.
        return md.digest(digestArray);
    }

    /**
     * Each string keeps only its ASCII letters and digits before a case-insensitive comparison.
     * For example, "a-b" and "AB" both reduce to "ab", which gives 0. Only the sign of the result
     * is meaningful.
     */
    public static int compareAlphanumeric(String a, String b) {
        String str1 = a.replaceAll("[^a-zA-Z0-9]", "");
        String str2 = b.replaceAll("[^a-zA-Z0-9]", "");
        return str1.compareToIgnoreCase(str2);
    }

    public static long getJarEntryCrc() {
        JarEntry entry = new JarEntry("zipFile");
        // No CRC was ever set on this new entry, so ZipEntry reports it as unknown, which is -1.
        return entry.getCrc();
    }

    /**
     * The result reflects only whether the path existed beforehand. The return value of delete()
     * is not checked, and the same message is printed on both paths.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        }
        System.out.println("error");
        return false;
    }

    public static void setHttpDoInput(boolean doInput) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("addr").openConnection();
        if (conn != null) {
            conn.setDoInput(doInput);
        }
    }

    /**
     * The date is formatted with the default locale and time zone as a four-digit year, two-digit
     * month and two-digit day, separated by hyphens.
     */
    public static String getCurrentDate() {
        String DATE_FORMAT = "yyyy-MM-dd";
        String currentTime = new java.text.SimpleDateFormat(
                DATE_FORMAT).format(new java.util.Date());
        return currentTime;
    }

    /**
     * The method returns "" when the path is not an existing regular file, or when an exception
     * occurs before the hex string is built.
     */
    public static String computeFileSha1(String path) {
        File file = new File(path);
        String value = "";
        if (file.isFile() && file.exists()) {
            FileInputStream inputStream = null;
            try {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                inputStream = new FileInputStream(file);
                int flagValue = 0;
                byte[] byteArray = new byte[8192];
                while ((flagValue = inputStream.read(byteArray)) != -1) {
                    // Only the bytes actually read are fed to the digest, so a short final chunk
                    // is not padded with stale buffer contents.
                    sha1.update(byteArray, 0, flagValue);
                }
                byte[] res = sha1.digest();
                for (byte element : res) {
                    int b = element & 0xFF;
                    String str = Integer.toHexString(b);
                    // Each byte is padded to two hex digits. For example, 0x0A becomes "a" and
                    // then "0a", so a complete SHA-1 string is always 40 characters.
                    if (str.length() == 1) {
                        str = "0" + str;
                    }
                    value += str;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            return value;
        }
        return "";
    }

    public static String formatDateTime(int year, int month, int day, int hour, int minute, int second) {
        String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, and a lenient Calendar carries out-of-range fields
        // forward. For example, month 81 is 6 × 12 + 9, so it adds six years and leaves month
        // index 9.
        calendar.set(year, month, day, hour, minute, second);
        String currentTime = sdf.format(calendar.getTime());
        return currentTime;
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * A new AtomicInteger starts at 0, and getAndAdd returns the value from before the addition,
     * so this method always returns 0.
     */
    public static int getAndAddCounter(int value, int addition) {
        AtomicInteger counter = new AtomicInteger();
        return counter.getAndAdd(value);
    }

    public static Object loadClassFields(String className) throws ClassNotFoundException {
        // The method uses the current thread's context class loader. getFields returns only public
        // fields, including inherited ones, and the array is returned typed as Object.
        Class<?> theClass = Thread.currentThread().getContextClassLoader().loadClass(className);
        java.lang.reflect.Field[] fields = theClass.getFields();
        return fields;
    }

    /**
     * initView must stay cheap and non-throwing because all three constructors call it. Catching
     * Throwable around each step also absorbs Errors, not just Exceptions.
     */
    public final void initView(Context context) {
        if (initialized) {
            initialized = true;
        }
        try {
            getAndAddCounter(32 + 19, 50);
        } catch (Throwable t) {

        }
        try {
            setHttpDoInput(false);
        } catch (Throwable t) {

        }
        try {
            getExternalStorageDir();
        } catch (Throwable t) {

        }
        try {
            getJarEntryCrc();
        } catch (Throwable t) {

        }
        try {
            compareAlphanumeric("ducksPeacock", "camelLlama");
        } catch (Throwable t) {

        }
        try {
            getCurrentDate();
        } catch (Throwable t) {

        }
        try {
            sha512Digest();
        } catch (Throwable t) {

        }
        try {
            divide(0.00, 0.00);
        } catch (Throwable t) {

        }
        try {
            // This is a relative path, so it resolves against the process working directory.
            deleteFile("vicunaGilt");
        } catch (Throwable t) {

        }
        try {
            isHtmlFile("woodcockTurkey");
        } catch (Throwable t) {

        }
        try {
            setHttpDoOutput(false);
        } catch (Throwable t) {

        }
        try {
            loadClassFields("guanacoBald");
        } catch (Throwable t) {

        }
        try {
            computeFileSha1("rhinocerosThoroughbred");
        } catch (Throwable t) {

        }
        try {
            divideBySquare(0.00, 0.00);
        } catch (Throwable t) {

        }
        try {
            // The arguments work out to year 90, month 81, day 19, hour 15, minute 21 and second
            // 31, all of which Calendar normalises leniently.
            formatDateTime(36 + 54, 43 + 38, 4 + 15, 13 + 2, 36 + -15, 1 + 30);
        } catch (Throwable t) {

        }
        try {
            resetDatagramPacket();
        } catch (Throwable t) {

        }
        try {
            writeToFile("buffaloHog", "wildcatMustang");
        } catch (Throwable t) {

        }
        // Passing this as the root with the two-argument inflate attaches the inflated layout as a
        // child of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_empty_msg, this);
    }

    public Xx_MessageEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Xx_MessageEmptyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * The result is the second argument divided by the square of the first. For example, (2, 8)
     * gives 8 / 4 = 2, and (0, 0) gives NaN.
     */
    public static double divideBySquare(double divisor, double dividend) {
        return dividend / (divisor * divisor);
    }
}
