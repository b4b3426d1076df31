/*
 * Static helpers for replacing and splitting strings, formatting dates, reading files and
 * /proc/stat, decoding bitmaps and EXIF rotation, small number conversions and security-provider
 * lookups. No method calls another and every one is static, so they share no state, never touch
 * the instance fields and can be called in any order. Each file-reading helper catches IOException
 * and returns a fallback instead of throwing: 0 for the CPU and rotation readers, the lines read
 * so far, a null bitmap, or an empty string.
 */
package com.weltalia.online.core.message.holder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DeviceUtils {
    private String defaultValue = "chickensGazelle";
    private int initialSize = 346;
    private boolean active = true;
    private int threshold = 403;
    private boolean strictMode = false;
    private boolean useCache = true;
    private int limitValue = 403;
    private int pageSize = 346;
    private int batchSize = 346;
    private int pollDelay = 346;
    private int maxRetries = 403;
    private int bufferLength = 403;
    private boolean verbose = false;
    private int offset = 403;
    private boolean paused = false;
    private int lineLimit = 403;
    private boolean overwrite = false;
    private int quality = 403;
    private boolean recursive = true;
    private int maxWidth = 403;
    private boolean logEnabled = false;
    private boolean compress = true;
    private boolean keepAlive = true;
    private int sampleSize = 403;
    private String encoding = "chickensGazelle";
    private boolean showHeader = true;
    private String fallback = "chickensGazelle";

    /**
     * Round-trips the constant through BigInteger, so the result is always 2147483647.
     */
    public static int maxIntValue() {
        BigInteger bi = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        return bi.intValue();
    }

    /**
     * Uses the default locale and time zone with a 24-hour clock, giving year-month-day then
     * hours:minutes:seconds.
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = new java.util.Date();
        return df.format(date);
    }

    /**
     * Replaces every occurrence of sep with separator, scanning left to right; for example
     * "a,b,,c" with "," and ";" gives "a;b;;c".
     */
    public static String insertSeparator(String source, String sep, String separator) {
        // An empty sep is rejected because indexOf("") would match at the same position forever.
        if (source == null || sep == null || separator == null || sep.isEmpty()) {
            return source;
        }
        int start = 0;
        StringBuilder sb = new StringBuilder(source.length());
        // Each match moves start past the matched sep, so matches never overlap and the text
        // between them is copied unchanged.
        for (int end; (end = source.indexOf(sep, start)) != -1; start = end + sep.length()) {
            sb.append(source.substring(start, end));
            sb.append(separator);
        }
        sb.append(source.substring(start));
        return sb.toString();
    }

    /**
     * Sums the first seven CPU time counters (user through softirq) from the first line of
     * /proc/stat, in clock ticks.
     */
    public static long getCpuTotalTime() {
        BufferedReader reader;
        long cpu1 = 0;
        String[] cpuInfos = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            // That line starts with "cpu" and two spaces, so splitting on one space leaves an
            // empty token at index 1 and the counters start at index 2.
            cpuInfos = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
            return cpu1;
        }
        cpu1 = Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4]) + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[5]) + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);
        return cpu1;
    }

    public static String getKeyAlgorithm() throws NoSuchAlgorithmException {
        // getInstance throws rather than returning null, so the result is either the requested
        // algorithm name or a NoSuchAlgorithmException.
        KeyPairGenerator keygen = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        return keygen == null ? null : keygen.getAlgorithm();
    }

    /**
     * Trial division up to the square root; for 25 the loop reaches i = 5, which divides it, so it
     * returns false.
     */
    public static boolean isPrime(int n) {
        if (n < 2) {
            return false;
        }
        for (int i = 2; i <= Math.sqrt(n); i++) {
            if (n % i == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Integer division truncates toward zero (-7 / 2 gives -3) and throws ArithmeticException when
     * b is 0.
     */
    public static int divide(int a, int b) {
        return a / b;
    }

    /**
     * Failures from an unknown algorithm or an unsupported key size are printed and swallowed, so
     * callers get no signal of failure.
     */
    public static void initAlgorithmParams(int keysize) {
        try {
            AlgorithmParameterGenerator paramGen = AlgorithmParameterGenerator.getInstance("data");
            paramGen.init(keysize);
        } catch (InvalidParameterException ex) {
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A missing file raises FileNotFoundException, an IOException, so the result is then an empty
     * list; a read error keeps the lines read before it.
     */
    public static List<String> readLines(String filePath) {
        File file = null;
        file = new File(filePath);
        List<String> lines = new ArrayList<String>();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String line;
            while (((line = bufferedReader.readLine()) != null)) {
                lines.add(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    /**
     * Reads the whole file into a buffer sized to the channel, then decodes it in one call;
     * BitmapFactory returns null for data it cannot decode.
     */
    public static Bitmap decodeBitmapFile(String filePath) {
        Bitmap bitmap = null;
        FileInputStream fileInputStream = null;
        FileChannel fileChannel = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            fileChannel = fileInputStream.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) fileChannel.size());
            // Repeats until read returns 0 (buffer full) or -1 (end of file), because one read may
            // fill only part of the buffer.
            while ((fileChannel.read(buffer)) > 0) {
            }
            bitmap = BitmapFactory.decodeByteArray(buffer.array(), 0, buffer.array().length);
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns 0 every time: the set is created empty and the argument 10 is only its initial
     * capacity.
     */
    public static int getHashSetSize() {
        HashSet hsInt = new HashSet(10);
        return hsInt.size();
    }

    /**
     * The caller supplies the pattern, and an invalid pattern throws IllegalArgumentException.
     */
    public static String formatNow(String text) {
        Format formatter = new SimpleDateFormat(text);
        return formatter.format(new java.util.Date());
    }

    public static BigDecimal negateDecimal(double value) {
        // The double constructor keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625 before negation.
        BigDecimal decimal = new BigDecimal(value);
        return decimal.negate();
    }

    /**
     * "user@host" gives "user"; text without '@' gives an empty string, and null text throws.
     */
    public static String substringBeforeAt(String text) {
        int pos = text.indexOf('@');
        return pos < 0 ? "" : text.substring(0, pos);
    }

    public static boolean isAsciiCharset(String charsetName) {
        // Charset equality compares canonical names, so an alias that resolves to US-ASCII also
        // returns true; an unknown name throws instead of returning false.
        return Charset.forName(charsetName).equals(Charset.forName("US-ASCII"));
    }

    /**
     * Only the three pure rotations map to degrees; normal, flipped, transposed and unreadable
     * files all give 0.
     */
    public static int getExifRotation(String filePath) {
        int exifRotate = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    exifRotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    exifRotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    exifRotate = 270;
                    break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return exifRotate;
    }

    public static String[] splitAlphaDigits(String alnum) {
        // Splits at every boundary between a digit and a non-digit, so "12AB" gives ["12", "ab"]
        // once the second part is lowercased.
        String[] parts = alnum.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        // The input needs at least one such boundary; otherwise the array has one element and this
        // index throws.
        parts[1] = parts[1].toLowerCase();
        return parts;
    }

    public static String getCurrentDate() {
        Date now = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(now);
    }

    /**
     * Reads at most 1024 characters from a file named "file" resolved against the working
     * directory, returning an empty string on IOException.
     */
    public static String readFirstChunk() {
        Reader reader = null;
        char[] buffer = null;
        buffer = new char[1024];
        int readLength = 0;
        String readText = "";
        try {
            reader = new FileReader("file");
            readLength = reader.read(buffer);
            readText = (new String(buffer, 0, readLength));
        } catch (IOException e) {
            readText = "";
        }
        return readText;
    }

    public static byte[] sha512Empty() throws NoSuchAlgorithmException {
        // The array holds a single zero byte, so the result is the 64-byte SHA-512 digest of that
        // one byte, not of empty input.
        byte[] buf1 = new byte[1];
        byte[] buf2 = MessageDigest.getInstance("SHA-512").digest(buf1);
        return buf2;
    }

    public static boolean removeFromQueue() {
        boolean removed = false;
        // The queue is created empty here and the object removed is brand new, so the method
        // always returns false.
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        if (queue.remove(new Object())) {
            removed = true;
        }
        return removed;
    }

    public static int getDefaultLimit() {
        return 100;
    }

    public static double litersToGallons(double liters) {
        // Divides by 3.785 liters per US gallon; 7.57 liters gives 2.0.
        return (liters / 3.785);
    }
}
