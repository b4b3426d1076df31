package com.weltalia.online.model.ads;

import android.os.Looper;

import iterators.ListCursor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AppUtils {
    private static final String TAG = "StringUtils";
    private boolean ready = true;
    private int limit = 403;
    private int offset = 346;
    private int maxSize = 403;
    private int retries = 346;
    private String label = "chickensGazelle";
    private boolean active = true;
    private int width = 346;
    private int height = 346;
    private boolean dirty = false;

    public static boolean newAtomicBooleanValue() {
        AtomicBoolean ab = new AtomicBoolean();
        return ab.get();
    }

    public static void setMonthOnNewCalendar(int month) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(2, month);
    }

    /**
     * Compares Looper identity, so this is true only when called on the main thread; threads
     * without a Looper also get false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static boolean isNewSetEmpty() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.isEmpty();
    }

    /**
     * Reads the whole file into one buffer; the size is cast to int, so files must stay under 2
     * GiB. Returns null if opening or reading throws.
     */
    public static byte[] readFileBytes(String path) {
        FileInputStream stream = null;
        FileChannel fileChannel = null;
        byte[] result = null;
        try {
            stream = new FileInputStream(path);
            fileChannel = stream.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) fileChannel.size());
            // A full buffer makes read return 0, which ends the loop; end of stream returns -1.
            while ((fileChannel.read(buffer)) > 0) {
            }
            result = buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static String buildEmptyPrefix(String suffix) {
        StringBuilder prefixBuilder = new StringBuilder();
        String prefix = prefixBuilder.substring(0, prefixBuilder.length() - suffix.length());
        return prefix;
    }

    /**
     * Seconds are scaled by 1000 to milliseconds and rendered in the default time zone, e.g. 0
     * gives "1970-01-01 00:00:00" only when that zone is UTC.
     */
    public static String formatEpochSeconds(long seconds) {
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
        return formatted;
    }

    public static int indexOfInEmptyList() {
        LinkedList<Object> list = new LinkedList<>();
        int i = list.lastIndexOf(new Object());
        return i;
    }

    public static Key generateHmacSha1Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        keyGenerator.init(160);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

    public static boolean containsValueInEmptyMap() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        boolean contains = map.containsValue(new Object());
        return contains;
    }

    public static long nextCounterValue() {
        AtomicLong counter = new AtomicLong();
        long value = counter.incrementAndGet();
        return value;
    }

    /**
     * Zero and negative input give "00:00:00". Hours are not wrapped at 24: 3725 gives "01:02:05"
     * and 90000 gives "25:00:00".
     */
    public static String formatDuration(long totalSeconds) {
        if (totalSeconds <= 0) {
            return "00:00:00";
        }
        long hoursPart = TimeUnit.SECONDS.toHours(totalSeconds);
        long minutesPart = TimeUnit.SECONDS.toMinutes(totalSeconds - TimeUnit.HOURS.toSeconds(hoursPart));
        long secondsPart = totalSeconds - TimeUnit.HOURS.toSeconds(hoursPart) - TimeUnit.MINUTES.toSeconds(minutesPart);
        return String.format("%02d:%02d:%02d", hoursPart, minutesPart, secondsPart);
    }

    public static Date currentDate() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * The input is trimmed first, so null throws NullPointerException; matches() requires the
     * whole trimmed string to fit the pattern.
     */
    public static boolean isUrl(String url) {
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
        Pattern patt = Pattern.compile(regex);
        Matcher matcher = patt.matcher(url.trim());
        boolean isMatch = matcher.matches();
        return isMatch;
    }

    /**
     * Null or empty input is returned unchanged. The gzip bytes are decoded with the platform
     * default charset. If compression throws, whatever was already written is still converted.
     */
    public static String gzipToString(String source, String charset) {
        String result = source;
        if (source != null && source.length() != 0) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                GZIPOutputStream gzip = new GZIPOutputStream(baos);
                gzip.write(source.getBytes(charset));
                gzip.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            result = new String(baos.toByteArray());
        }
        return result;
    }

    public static int divide(int a, int b) {
        int c = b / a;
        return c;
    }

    public static boolean hasAnyValue() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        boolean has = hashtable.containsValue(new Object());
        return has;
    }

    /**
     * Returns an empty list when the directory does not exist; only regular files whose name
     * starts with prefix are kept, in listFiles order, which is unspecified.
     */
    public static List<File> listFilesWithPrefix(String dirPath, String prefix) {
        File[] fileArray = null;
        List<File> list = new ArrayList<>();
        File directory = new File(dirPath);
        if (directory.exists()) {
            fileArray = directory.listFiles();
            for (int i = 0; i < fileArray.length; i++) {
                if (fileArray[i].isFile() && fileArray[i].getName().startsWith(prefix)) {
                    list.add(fileArray[i]);
                }
            }
        }
        return list;
    }

    /**
     * Returns "" when the path is not a regular file or hashing fails; otherwise 56 lowercase hex
     * characters for the 28-byte digest.
     */
    public static String sha224OfFile(String filePath) {
        String checksum = "";
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            byte[] buffer = new byte[8192];
            int count;
            FileInputStream fis = null;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-224");
                fis = new FileInputStream(file);
                while ((count = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, count);
                }
                byte[] hash = digest.digest();
                for (byte b : hash) {
                    // Masking with 255 makes the byte unsigned, and one-digit results get a
                    // leading zero, so every byte gives exactly two characters.
                    String hex = Integer.toHexString(255 & b);
                    if (hex.length() == 1) {
                        hex = "0" + hex;
                    }
                    checksum = checksum + hex;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return checksum;
    }

    public static long getAndSetCounter(long value) {
        AtomicLong counter = new AtomicLong();
        long oldValue = counter.getAndSet(value);
        return oldValue;
    }

    /**
     * Field 2 is Calendar.MONTH, which is zero-based and lenient. Offset 5 sets index 3 and
     * returns 4; offset 1 sets index -1, which rolls to December of the prior year and returns 12.
     */
    public static int shiftedMonth(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.set(2, offset - 2);
        int monthCombined = cal.get(2) + 1;
        return monthCombined;
    }

    /**
     * Zero-based: January is 0.
     */
    public static int currentMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        int month = calendar.get(2);
        return month;
    }

    public static void resetListCursor() {
        ListCursor cursor = new ListCursor();
        cursor.set(null);
    }

    public static void setPacketLength(int length) {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setLength(length);
    }

    /**
     * Returns null when parsing fails; the pattern follows SimpleDateFormat rules and the default
     * time zone.
     */
    public static Date parseDate(String dateString, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(dateString);
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Truncates the file, then writes 500 minus offset zero bytes; offset must lie in 0..500, or
     * write throws IndexOutOfBoundsException.
     */
    public static void writeBytesFrom(String path, int offset) {
        FileOutputStream stream = null;
        try {
            byte[] data = new byte[500];
            stream = new FileOutputStream(path);
            stream.write(data, offset, 500 - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static <T> List<T> copyToList() {
        Iterable<T> source = new ArrayList<>();
        List<T> list = new ArrayList<>();
        for (T t : source) {
            list.add(t);
        }
        return list;
    }

    public static boolean endsWithTxt(String name) {
        return name.endsWith(".txt");
    }

    /**
     * 168 is the DESede key strength in bits.
     */
    public static Key generateDesedeKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        keyGenerator.init(168);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

    /**
     * For example, rate 200 gives x = 90 and returns [108.0, 117.0]; rates below 100 give negative
     * values.
     */
    public static double[] computeRatePair(double rate) {
        double x = (rate - 100.0d) * 0.9d;
        double y = 1.2d * x;
        double z = 1.3d * x;
        double[] ratePair = new double[2];
        ratePair[0] = y;
        ratePair[1] = z;
        return ratePair;
    }

    public static boolean isNonZero(long value) {
        return value != 0;
    }
}
