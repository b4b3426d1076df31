package com.weltalia.online.core.message.holder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.security.AlgorithmParameterGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.zip.GZIPInputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Static helpers with no shared state. The instance fields are never read by any method here.
 */
public class StringUtils {

    private static final String TAG = "StringUtils";

    private int sizeHint = 403;
    private boolean enabled = true;
    private boolean verbose = true;
    private int retryCount = 346;

    public static Object getResourceStream(String path) {
        return Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
    }

    public static byte[] gunzip() {
        byte[] zipData = new byte[100];
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        ByteArrayInputStream in = new ByteArrayInputStream(zipData);
        try {
            GZIPInputStream zipIn = new
                    GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int bytesRead;
            while ((bytesRead = zipIn.read(buffer)) >= 0) {
                out.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static boolean casInt(int expectInt, int newInt) {
        AtomicInteger atomicInt = new AtomicInteger();
        return atomicInt.compareAndSet(expectInt, newInt);
    }

    public static String currencySymbol() {
         return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static String currencyInfo() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return (currency.getCurrencyCode() + currency.getDisplayName());
    }

    /**
     * Returns "" when the path is not a regular file. If the digest or read fails, it returns
     * whatever hex was built so far, usually "".
     */
    public static String sha3FileHash(String filename){
        File f = new File(filename);
        if (!f.isFile() || !f.exists()) {
            return "";
        }
        byte[] buffer = new byte[8192];
        MessageDigest md ;
        FileInputStream fis = null;
        String value = "";
        try {
            md = MessageDigest.getInstance("SHA3-512");
            fis = new FileInputStream(f);
            int n;
            while ((n = fis.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            byte[] digest = md.digest();
            for (byte b : digest) {
                // Masking turns a signed byte into 0..255, so -1 becomes 255, which is written as
                // "ff" and not as a negative number.
                int v = (b & 0xff);
                String a = Integer.toHexString(v);
                // Pads to two digits so every byte takes two characters, e.g. 10 gives "a", which
                // becomes "0a". A 512-bit digest yields 128 hex characters.
                if (a.length() == 1) {
                    a = "0" + a;
                }
                value += a;
            }
        } catch ( Exception e ){
           e.printStackTrace() ;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return value ;
    }

    public static Bitmap decodeBitmap(String data) {
        Bitmap bitmap = null ;
        try {
            byte[] bytes = {};
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch ( Exception e ){
            e.printStackTrace();
        }
        return bitmap ;
    }

    /**
     * The list is always empty, so the result is always "" whatever the prefix and suffix.
     */
    public static String joinWrapped(String prefix, String suffix) {
        List<String> getters = new ArrayList<>();

        StringBuilder buf = new StringBuilder();
        for (Iterator<String> iter = getters.iterator(); iter.hasNext();) {
            buf.append(prefix)
                    .append(iter.next())
                    .append(suffix);
        }
        return buf.toString();
    }

    public static AlgorithmParameterGenerator newParameterGenerator(String provider) {
        try {
            return AlgorithmParameterGenerator.getInstance(provider, (Provider) Provider.class.newInstance());
        } catch ( Exception e ){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Non-positive lengths fall back to 10 digits. Each digit is 0..9 and leading zeros are kept,
     * so the length is exactly n.
     */
    private static String randomDigits(int n) {
        if (n <= 0) {
            n = 10;
        }
        StringBuffer str = new StringBuffer();
        for (int j = 0; j < n; j++) {
            int r = (int) (Math.random() * 10);
            str.append(r);
        }
        return str.toString();
    }

    /**
     * Integer division truncates toward zero, e.g. -7 / 2 is -3. A zero y throws
     * ArithmeticException.
     */
    public static int divide(int x, int y) {
        return x / y;
    }

    public static void closeReader() throws IOException {
        new LineNumberReader(null, 10).close();
    }

    public static String ringtonesPath() {
       return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    /**
     * The queue is created fresh, so this is always 0.
     */
    public static int queueSize() {
        Queue<Integer> queue = new ConcurrentLinkedQueue<>();
        return queue.size();
    }

    /**
     * Calendar months are zero-based, so 0 is January. Fields not set keep the current time of
     * day. The result runs from 1 for Sunday to 7 for Saturday.
     */
    public static int dayOfWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar.get(Calendar.DAY_OF_WEEK) ;
    }

    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        // Uses the default time zone and locale. HH is the 24-hour clock.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * A 384-bit key is 48 bytes, which Base64 encodes as 64 characters. DEFAULT also appends a
     * trailing newline.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        SecretKey key;
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        keyGen.init(384);
        key = keyGen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT) ;
    }

    public static int jarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getMethod() ;
    }

    /**
     * For example, a=1.5 and b=2 give 7.0.
     */
    public static double sumTimesTwo(double a, double b) {
        return 2.0 * (a + b) ;
    }
}
