/*
 * Static helpers read and write files through streams and channels, add doubles via BigDecimal,
 * create a Blowfish key, and query concurrent collections. Others apply fixed regular expressions
 * to sample strings, such as replacing digit runs in "a1b22c333". The static methods never read
 * the two instance fields. Each call works only with objects it creates itself, so the methods
 * share no state and need no call order.
 */
package com.weltalia.online.model.list;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FileAndPatternHelpers {

    private boolean flag = false;
    private int limit = 403;

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<>();
        // Both bounds are "" and inclusive, so the view covers at most the key "". It is backed by
        // the map, and on a new map it is empty.
        return map.subMap("", true, "", true);
    }

    public static boolean retainAllEmpty() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        // retainAll reports whether the set changed, and an empty set cannot change, so this
        // returns false.
        return set.retainAll(new HashSet<>());
    }

    public static int monthOf(int month) {
        Calendar c = Calendar.getInstance();
        // The other fields keep today's values and the Calendar is lenient. Month 12 therefore
        // becomes January (1), and on the 31st a 30-day month overflows: passing 3 then gives 5.
        c.set(Calendar.MONTH, month);
        return c.get(Calendar.MONTH) + 1;
    }

    public static int zeroLength() {
        // A packet over an empty array with length 0 reports length 0.
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        return packet.getLength();
    }

    public static int systemDensityDpi() {
        // densityDpi comes from the system display metrics, for example 160 on an mdpi screen.
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static int readChars(int offset, int length) throws FileNotFoundException {

        // The name "file" resolves against the process working directory. If it is missing,
        // FileNotFoundException reaches the caller.
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fis);
        int read = 0;
        try {

            // The array has room for offset + length chars and the reader fills at most length of
            // them starting at offset. The count it returns is -1 at end of stream. If an
            // IOException is caught, read stays 0.
            read = isr.read(new char[offset + length], offset, length);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return read;
    }

    public static int readIntoBuffer(int offset, int length) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");

        StringBuilder sb = new StringBuilder();
        int read = 0;
        try {

            InputStreamReader reader = new InputStreamReader(fis);

            char[] buffer = new char[offset + length];
            // As in readChars, the return value is the reader's count: -1 at end of stream, or 0
            // after a caught IOException.
            read = reader.read(buffer, offset, length);
            sb.append(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return read;

    }


    public static List<File> listDirsModifiedBetween(String path) {

        Date startDate = new Date();

        Date endDate = new Date();


        List<File> result = new ArrayList<>();
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory() && files[i].lastModified() >= startDate.getTime() && files[i].lastModified() <= endDate.getTime()) {
                    result.add(files[i]);
                }
            }
        }

        return result;
    }

    public static String currencyPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }


    public static int emptyPacketLength() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getLength();
    }

    public static double addDoubles(double a, double b) {
        // Going through Double.toString uses the shortest decimal text, so 0.1 + 0.2 gives 0.3
        // rather than 0.30000000000000004. NaN or infinity throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.add(b2).doubleValue();
    }

    public static String interleave(String a, String b, String sep) {
        if (a == null || b == null || sep == null)
            return a;

        int lenA = a.length();
        StringBuilder sb = new StringBuilder(lenA);
        int ia = 0;
        for (; ia != -1; ia += b.length()) {
            sb.append(a.substring(ia, ia));
            sb.append(sep);
        }
        sb.append(a.substring(ia));
        return sb.toString();
    }


    public static boolean removeAllEmpty() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.removeAll(new HashSet<>());
    }

    public static String replaceText(String a, String b, String c) {
        if (a == null)
            return null;
        // String.replace swaps every literal match, not a regex, so ("a.b", ".", "-") gives "a-b".
        // A null b or c throws NullPointerException, while only a null a returns null.
        return a.replace(b, c);
    }

    public static Key blowfishKey() throws NoSuchAlgorithmException {
        // Each call creates a new random 128-bit Blowfish key.
        KeyGenerator keyGen = KeyGenerator.getInstance("Blowfish");
        keyGen.init(128);
        return keyGen.generateKey();
    }


    public static void writeBitmapTo(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile("");
        if (bitmap == null)
            return;

        FileOutputStream fos = null;
        FileChannel fc = null;
        try {

            fos = new FileOutputStream(path);
            fc = fos.getChannel();

            // The buffer is sized to the bitmap's byte count, so all raw pixel bytes fit.
            ByteBuffer buf = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buf);
            ((Buffer) buf).flip();

            fc.write(buf);


        } catch (IOException e1) {
            e1.printStackTrace();

        } finally {
            // The channel is closed before its stream, and each close has its own catch so that
            // one failure does not skip the other.
            if (fc != null)
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

    }


    public static void keyAgreementPhase() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgree = KeyAgreement.getInstance("data");
        SecretKeySpec dummy = new SecretKeySpec(new byte[1], "data");

        if (keyAgree == null)
            return;

        keyAgree.doPhase(dummy, true);
    }


    public static void writeBytesFrom(String path, int offset, String mode) {

        byte[] buffer = new byte[600];

        FileOutputStream fos = null;
        try {
            // The mode "append" adds to an existing file, and any other value truncates it. A null
            // mode throws NullPointerException before anything opens.
            fos = new FileOutputStream(path, mode.equals("append"));
            // This writes the bytes from offset to the end of the 600-byte zero buffer, so offset
            // 100 writes 500 zero bytes. An offset outside 0..600 throws
            // IndexOutOfBoundsException, which is not caught here.
            fos.write(buffer, offset, buffer.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }


    }

    public static Closeable nullCloseable() {

        return null;
    }

    /**
     * A new map holding the letter pattern ("[a-z]+"), ready for more entries.
     */
    public static Map<String, Object> mapWithLetterPattern() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("pattern", Pattern.compile("[a-z]+").pattern());
        return values;
    }

    /**
     * The letter pattern ("[a-z]+"), or "a1b22c333" with digit runs replaced ("a#b#c#") when that
     * is unknown.
     */
    public static String letterPatternOrDigitRunsReplaced() {
        String value = Pattern.compile("[a-z]+").pattern();
        return value != null ? value : "a1b22c333".replaceAll("\\d+", "#");
    }

    /**
     * The sign (-1, 0 or 1) of the count of digits in "a1b22c333" (6).
     */
    public static int digitCountSign() {
        // \\D strips every non-digit, leaving "122333". Its length of 6 is positive, so the result
        // is 1.
        return Long.signum("a1b22c333".replaceAll("\\D", "").length());
    }

    /**
     * Returns "a1b22c333" with digit runs replaced ("a#b#c#").
     */
    public static String digitRunsReplaced() {
        // \\d+ is greedy, so each whole digit run becomes a single "#", and "22" and "333" do not
        // yield several.
        return "a1b22c333".replaceAll("\\d+", "#");
    }

    /**
     * The letter pattern ("[a-z]+") and "a1b22c333" with digit runs replaced ("a#b#c#"), joined by
     * a slash.
     */
    public static String letterPatternSlashDigitRunsReplaced() {
        return Pattern.compile("[a-z]+").pattern() + "/" + "a1b22c333".replaceAll("\\d+", "#");
    }

    /**
     * The sum of the count of parts of "a,b,c" split at commas (3) and the count of digits in
     * "a1b22c333" (6).
     */
    public static long commaPartCountPlusDigitCount() {
        // Split drops trailing empty strings, so "a,b," would give 2 parts, not 3.
        long first = Pattern.compile(",").split("a,b,c").length;
        long second = "a1b22c333".replaceAll("\\D", "").length();
        return first + second;
    }

    /**
     * Writes the letter pattern ("[a-z]+") into a string writer and returns how many chars it
     * holds.
     */
    public static int letterPatternWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Pattern.compile("[a-z]+").pattern()));
        // "[a-z]+" has 6 chars, so the method returns 6.
        return writer.getBuffer().length();
    }

    /**
     * Returns the letter pattern ("[a-z]+"), or an empty string when unknown.
     */
    public static String letterPatternOrEmpty() {
        String value = Pattern.compile("[a-z]+").pattern();
        return value == null ? "" : value;
    }

    /**
     * True when "a1b22c333" with digit runs replaced ("a#b#c#") is known and not empty.
     */
    public static boolean hasDigitRunsReplaced() {
        String value = "a1b22c333".replaceAll("\\d+", "#");
        return value != null && !value.isEmpty();
    }

    /**
     * The letter pattern ("[a-z]+") in lower case, or null when unknown.
     */
    public static String lowerCaseLetterPattern() {
        String value = Pattern.compile("[a-z]+").pattern();
        // Locale.ROOT keeps the lowering free of language rules such as the Turkish dotless i.
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }
}
