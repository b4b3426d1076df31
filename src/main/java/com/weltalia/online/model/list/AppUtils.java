/*
 * Static helpers for decimal arithmetic, file creation, copying and hashing, key generation, and
 * date and number formatting. Each method stands alone, shares no state with the others and needs
 * no call order. The file helpers catch their own exceptions and print the stack trace, so callers
 * learn of failure only through a boolean, an empty string or nothing at all.
 */
package com.weltalia.online.model.list;

import android.util.Base64;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyGenerator;

public class AppUtils {

    private static final int DEF_DIV_SCALE = 10;
    private int bufferSize = 403;
    private boolean verbose = false;
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private String separator = "chickensGazelle";
    private int interval = 346;
    private boolean cached = true;
    private int minWidth = 346;
    private int minHeight = 346;
    private String category = "chickensGazelle";
    private int maxWidth = 346;
    private int maxHeight = 403;
    private int padding = 346;
    private int margin = 403;
    private int duration = 346;
    private String source = "chickensGazelle";
    private boolean expired = false;
    private boolean writable = true;
    private boolean readOnly = false;
    private int columns = 346;
    private String target = "chickensGazelle";
    private boolean shared = false;
    private boolean persistent = true;
    private boolean compressed = false;
    private int rows = 403;
    private boolean encrypted = false;

    public static long freeMemory() {
        final Runtime runtime = Runtime.getRuntime();
        return runtime.freeMemory();
    }

    /**
     * Going through Double.toString gives BigDecimal the shortest decimal form of each value, so
     * 0.1 times 3 yields 0.3 instead of 0.30000000000000004. The exact product is then rounded
     * back to the nearest double.
     */
    public static double multiply(double v1, double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * size is only an initial capacity hint, not a limit, and a negative value makes the
     * constructor throw IllegalArgumentException.
     */
    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int size) {
        return new ConcurrentHashMap<Object, Object>(size);
    }

    /**
     * Returns false when the path already exists or when creation throws, for example because a
     * parent directory is missing.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            System.out.println("error");
            return false;
        }
        try {
            file.createNewFile();
            System.out.println("error");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isEmptyMap() {
        return new LinkedHashMap<>().isEmpty();
    }

    /**
     * Feeds the file to the digest in 8 KB chunks, then hex-encodes the 48-byte result as 96
     * lowercase characters. A missing path or a directory gives an empty string. The hex is built
     * only after the full read, so a read failure also leaves the string empty.
     */
    public static String sha384Hex(String fileName){
        String sha384 = "";
        File file = new File(fileName);
        if(!file.isFile() || !file.exists()) {
            return "";
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            digest = MessageDigest.getInstance("SHA-384");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            for (byte aByte : bytes) {
                // Masking with 0xFF maps negative bytes to 0 through 255, so byte -1 becomes "ff"
                // rather than "ffffffff". One-digit results such as "a" get a leading zero to keep
                // two characters per byte.
                String result = Integer.toHexString(0xFF & aByte);
                if (result.length() == 1) {
                    sha384 = sha384 + '0';
                }
                sha384 = sha384 + result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sha384;
    }

    /**
     * Integer division splits the seconds into whole hours, leftover minutes and seconds, so 3725
     * gives "1h2m5s". Hours are not capped, so 90000 gives "25h0m0s". Negative input yields
     * negative parts: -61 gives "0h-1m-1s".
     */
    public static String formatDuration(int duration){
        int hours = duration/3600;
        int minutes = (duration - hours*3600)/60;
        int seconds = (duration - hours*3600 - minutes*60) ;
        return new StringBuffer()
                .append(hours + "h")
                .append(minutes+"m")
                .append(seconds+"s")
                .toString();
    }

    /**
     * An unsupported algorithm name makes getInstance throw NoSuchAlgorithmException, which
     * propagates to the caller.
     */
    public static void checkAlgorithm(String algo) throws NoSuchAlgorithmException{
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algo);
        if(keyGen==null){
            return;
        }
        try {
            KeyPairGenerator.getInstance(algo);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * The 160-bit key matches the SHA-1 output length. Its 20 bytes encode to 28 Base64
     * characters, and Base64.DEFAULT appends a trailing newline.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        keyGenerator.init(160);
        Key key = keyGenerator.generateKey();
        byte[] raw = key.getEncoded();
        String encodeString = Base64.encodeToString(raw, Base64.DEFAULT);
        return encodeString;
    }

    public static Object pollQueue() {
        Queue objectQueue = new ConcurrentLinkedQueue<>();
        Object poll = objectQueue.poll();
        return poll;
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no country,
     * such as a language-only locale. The result is the symbol, a space, then a grouped
     * two-decimal pattern.
     */
    public static String currencySymbolPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        String symbol = currency.getSymbol();

        return symbol + " #,##0.00";
    }

    /**
     * Calendar months are zero-based, so m = 0 means January. Milliseconds keep the current time's
     * value because set does not clear them. Out-of-range values roll over under the default
     * lenient mode.
     */
    public static Calendar calendarOf(int y, int m, int d, int h, int min, int sx) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, min, sx);
        return c;
    }

    /**
     * Uses the default locale and time zone. An invalid pattern throws IllegalArgumentException.
     */
    public static String formatNow(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * Math.tan works in radians, so an angle of 1 is about 57.3 degrees and returns about 1.557.
     */
    public static double tangent(int angle) {
        return Math.tan(angle);
    }

    public static Set newHashSet() {
        return new HashSet<>(0);
    }

    /**
     * Returns silently when the source is missing or is not a regular file. The destination is
     * created or truncated.
     */
    public static void copyFile(String source, String destination){
        File sourceFile = new File(source);
        File destFile = new File(destination);

        if(!sourceFile.exists()) {
            return;
        }

        if(!sourceFile.isFile()) {
            return;
        }

        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream = new FileOutputStream(destFile);
            int length;
            byte[] buffer = new byte[1024];
            while ((length = fileInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always prints 13 fraction digits, with no leading zero below 1, so 0.5 becomes
     * ".5000000000000". Rounding is HALF_EVEN, and the decimal separator follows the default
     * locale.
     */
    public static String decimalPattern(double val) {
        return new DecimalFormat("#.0000000000000").format(val);
    }

    public static Object previousCursor() {
        return new ListCursor().previous();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value. longValue then truncates toward zero,
     * so 2.9 gives 2 and -2.9 gives -2. NaN or infinity throws NumberFormatException.
     */
    public static long toLongValue(double d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        return bigDecimal.longValue();
    }
}
