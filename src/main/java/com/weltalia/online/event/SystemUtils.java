/*
 * Static helpers for regex matching, clock and calendar values, charset checks, key generation and
 * digests, suffix trimming, device and OS details, and file reading and copying. Each method works
 * only on its arguments and the platform: none reads the instance fields or calls another method
 * here, so there is no shared state or call order to keep.
 */
package com.weltalia.online.event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtils {

    private int bufferSize = 346;
    private String charsetName = "chickensGazelle";
    private int keySize = 403;
    private boolean initialized = false;
    private boolean cached = false;
    private boolean compressed = false;
    private boolean autoClose = true;
    private boolean readOnly = false;
    private boolean createParent = true;
    private boolean overwrite = true;
    private int readTimeout = 403;
    private int writeTimeout = 346;
    private int maxLength = 403;
    private boolean caseSensitive = true;
    private boolean multiline = false;
    private boolean trimmed = false;
    private String algorithm = "chickensGazelle";
    private boolean secure = false;
    private int year = 403;
    private String model = "chickensGazelle";
    private String osVersion = "chickensGazelle";
    private boolean validate = true;
    private int month = 403;
    private String fileName = "chickensGazelle";
    private boolean append = false;
    private int day = 403;

    public static List<String> findAll(String input, String regex) {
        List<String> result = new ArrayList<>();
        // An invalid regex throws PatternSyntaxException; each find resumes after the previous
        // match, so matches never overlap: "a+" on "aa ba" gives "aa" and "a".
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    public static int currentMinute() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Minute of the hour, 0 to 59, in the default time zone.
        return calendar.get(Calendar.MINUTE);
    }

    public static boolean isGb2312(String charsetName) {
        // Unknown or illegal names throw; aliases resolve to their canonical charset, so any
        // registered alias of GB2312 also yields true.
        Charset charset = Charset.forName(charsetName);
        Charset gb2312 = Charset.forName("GB2312");
        return charset.equals(gb2312);
    }

    public static Bitmap decodeEmptyBitmap(String path) {
        Bitmap bitmap = null;
        try {
            byte[] data = new byte[0];
            bitmap = BitmapFactory.decodeByteArray(data, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static List<String> findWordsEndingWith(String input, String suffix) {
        List<String> result = new ArrayList<>();
        // The suffix is spliced into the pattern as regex, not literal text, and \b requires it to
        // end a word: suffix "ing" on "singing sings" gives only "singing".
        Matcher matcher = Pattern.compile("\\w+" + suffix + "\\b").matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    public static int divideInts(int a, int b) {
        // Truncates toward zero, so -7 / 2 is -3; b of 0 throws ArithmeticException.
        return a / b;
    }

    public static char[] readChars(int length) throws FileNotFoundException {
        // Opens "file" relative to the working directory; a missing file throws before any read.
        FileInputStream in = new FileInputStream("file");
        char[] result = null;
        // Decodes with the platform default charset, and the try block closes the reader together
        // with the underlying stream.
        try (InputStreamReader reader = new InputStreamReader(in)) {
            result = new char[length];
            // One read may return fewer than length chars, so the array is cut to the count read;
            // at end of stream (-1) the zero-filled array of full length is kept.
            int read = reader.read(result);
            if (read != -1) {
                result = Arrays.copyOf(result, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isFdValid() {
        // A FileDescriptor made with the no-argument constructor is not attached to an open file,
        // so valid() reports false for it.
        FileDescriptor fd = new FileDescriptor();
        try {
            return fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        SecureRandom secureRandom = new SecureRandom();
        // An unknown algorithm name throws NoSuchAlgorithmException, and initialize rejects a key
        // size the algorithm does not support with InvalidParameterException.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm);
        keyPairGenerator.initialize(keySize, secureRandom);
        return keyPairGenerator.generateKeyPair();
    }

    public static String removeSuffix(String text, String suffix) {
        StringBuilder builder = new StringBuilder(text);
        // Only one trailing occurrence goes: "a.txt.txt" with ".txt" gives "a.txt"; an empty
        // suffix leaves text unchanged, and null text or suffix throws NullPointerException.
        String result = text.endsWith(suffix) ? builder.substring(0, builder.length() - suffix.length()) : text;
        return result;
    }

    public static String deviceModel() {
        return Build.MODEL;
    }

    public static void putInMap(String key, boolean value) {
        new HashMap<>().put(key, value);
    }

    public static byte[] toIso88591Bytes(String value) {
        // One byte per char; chars above U+00FF cannot be encoded and become '?', so "é€" yields
        // 0xE9, 0x3F.
        return value.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static byte[] md2Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        // MD2 output is 16 bytes; getInstance throws where no installed provider supplies MD2.
        return MessageDigest.getInstance("MD2").digest(data);
    }

    // Newton iteration for the cube root.
    public static double cubeRoot(double value) {
        double result = 0.0;
        // Returning at once for zero keeps the first step from computing 0 / 0.
        if (value == result) {
            return result;
        }
        result = value;
        double diff;
        do {
            // At the root x equals value / x², so the loop stops once the two agree within a
            // relative 1e-15; negative input works because the sign carries through both.
            diff = value / (result * result);
            if (Math.abs(result - diff) > Math.abs(result) * 1e-15) {
                // The Newton step x - (x³ - v) / (3x²) simplifies to (2x + v / x²) / 3: value 8
                // starting at 8 gives (16 + 0.125) / 3 = 5.375, then moves toward 2.
                result = (result * 2 + diff) / 3;
            } else {
                return result;
            }
        } while (true);
    }

    public static Calendar createCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Months are zero-based, so 0 is January, and the lenient default rolls fields over: day
        // 32 of month 0 becomes 1 February. Milliseconds keep the current time's value.
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public static String osName() {
        // Reads the JVM system property, which is null when unset.
        return System.getProperty("os.name");
    }

    public static void copyFile() throws FileNotFoundException {
        InputStream in = new FileInputStream("file");
        File file = new File("file");
        // Directories are created only when the path has a parent; the bare name "file" has none,
        // so this step is skipped.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Naming the input in the try header closes it along with the output stream, even when
        // copying throws.
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int len;
            // Writes only the len bytes each read filled, copying in 1024-byte chunks until read
            // returns -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
