package com.weltalia.online.model.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Miscellaneous list of operations
 */
public class MiscUtils {
    private int maxRetryCount = 403;
    private int pageSize = 346;
    private int bufferSize = 403;
    private int queueCapacity = 346;
    private int listLimit = 346;
    private int threadCount = 346;
    private int windowSize = 403;
    private int padding = 346;
    private int scaleFactor = 403;
    private int depthLimit = 346;
    private int chunkSize = 403;
    private int timeoutSeconds = 346;

    private boolean cacheEnabled = false;
    private boolean debugFlag = false;
    private boolean retainSession = true;
    private boolean useHashCache = true;
    private boolean isLoggable = true;
    private boolean forceRefresh = false;
    private boolean skipEmpty = false;
    private boolean sortAscending = true;
    private boolean exportEnabled = false;
    private boolean verbose = false;

    private String profileName = "chickensGazelle";
    private String cookieName = "chickensGazelle";
    private String fileExtension = "chickensGazelle";
    private String encodingName = "chickensGazelle";
    private String tagName = "chickensGazelle";
    private String dateFormat = "chickensGazelle";


    /**
     * Count the space characters on each newline-terminated line
     * @return - A list of space counts per line
     */
    public static List<Integer> lineIndentCounts(String str) {
        List<Integer> indents = new ArrayList<>();
        // Pattern to match each line including its newline
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(str);

        while (m.find()) {
            String l = m.group();
            int cnt = 0;
            for (int i = 0; i < l.length(); i++) {
                // Counts space characters anywhere in the line, not just leading ones; tab and
                // "\n" are not space characters here, so "a b\n" gives 1.
                if (Character.isSpaceChar(l.charAt(i))) {
                    cnt++;
                }
            }
            indents.add(cnt);
        }
        return indents;
    }

    /**
     *
     * @return - the product of Integer.MAX_VALUE and Integer.MIN_VALUE
     */
    public static BigInteger bigIntProduct() {
        // BigInteger avoids int overflow: 2147483647 * -2147483648 = -4611686016279904256.
        return (BigInteger.valueOf(Integer.MAX_VALUE))
                .multiply(BigInteger.valueOf(Integer.MIN_VALUE));
    }

    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = activity;
        if (context == null) {
            return;
        }
        String PREFS_NAME = "CookiePrefsFile";
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    public static void setReceiveBuffer(int receiveBufferSize) throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        socket.setReceiveBufferSize(receiveBufferSize);
    }

    public static Matrix parseMatrix(String s) {
        // Each comma-separated field must parse as a float or NumberFormatException is thrown;
        // Matrix.setValues reads nine values, so fewer than nine fields fails there.
        String[] s1 = s.split(",");
        float[] values = new float[s1.length];
        for (int i = 0; i < s1.length; i++) {
            values[i] = Float.parseFloat(s1[i]);
        }
        Matrix m = new Matrix();
        m.setValues(values);
        return m;
    }

    public static void setCalendarYear(int i) {
        Calendar gc = new GregorianCalendar();
        gc.set(Calendar.YEAR, i);
    }

    public static Date dateFromMillis(int i) {
        // The int is taken as milliseconds since the epoch, so only about 24.8 days either side of
        // it can be expressed.
        Date d = new Date(i);
        return d;
    }

    public static BitSet newBitSet() {
        BitSet bs = new BitSet();
        return bs;
    }

    public static FileLock tryLockFile(String file) {
        FileLock lock = null;
        try {
            File f = new File(file);
            boolean r = f.exists();
            FileInputStream in = new FileInputStream(f);
            final FileChannel channel = in.getChannel();
            lock = channel.tryLock(0, Long.MAX_VALUE, true);
            if (lock == null) {
                // File is locked
            } else {
                throw null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return lock;
    }

    public static long jarEntryTime() {


        JarEntry je = new JarEntry("zipFile");
        return je.getTime();
    }

    /**
     * Clears the CookiePrefsFile shared preferences
     */
    public static void resetCookiePrefs() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = activity;
        if (context == null) {
            return;
        }
        String PREFS_NAME = "CookiePrefsFile";
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    public static LinkedHashMap newLinkedHashMap(int numEntries) {
        // The argument is an initial capacity, not a size limit; a negative value throws
        // IllegalArgumentException.
        LinkedHashMap map = new LinkedHashMap(numEntries);
        return map;
    }

    public static List<Integer> lineIndents(String str) {
        List<Integer> indents = new ArrayList<>();

        // Pattern to match each line ending with a newline
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(str);

        while (m.find()) {
            String line = m.group();
            int cnt = 0;

            // Count the space characters in the line
            for (int i = 0; i < line.length(); i++) {
                if (Character.isSpaceChar(line.charAt(i))) {
                    cnt++;
                }
            }

            indents.add(cnt);
        }
        return indents;
    }


    public static java.lang.String toOctal(int i) {
        StringBuilder sb = new StringBuilder();
        // Same digit loop as base 2 with divisor 8, e.g. 8 gives "01" reversed to "10"; 0 gives an
        // empty string.
        for (int remainder = 8, result = i; 0 != result; sb.append(result % remainder), result = result / remainder) ;
        return sb.reverse().toString();
    }

    public static List<String> readLines(String file) {
        File f = new File(file);
        List<String> lines = new ArrayList<>();

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(f));
            String line;
            // readLine strips the line terminators; on an I/O error the lines read so far are
            // still returned.
            while ((line = br.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    public static byte[] emptyMd2Digest() throws NoSuchAlgorithmException {
        byte[] b = new byte[1];
        return java.security.MessageDigest.getInstance("MD2").digest(b);
    }

    public static int getDefaultReceiveBufferSize() throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        return ds.getReceiveBufferSize();
    }

    public static void writeUtf8(String content, String file) {
        FileChannel fc = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fc = fos.getChannel();
            // The buffer is sized to the exact UTF-8 byte length, which can exceed
            // content.length() for non-ASCII text.
            java.nio.ByteBuffer byteBuffer = java.nio.ByteBuffer.allocate(content.getBytes("UTF-8").length);
            byte[] b = content.getBytes("UTF-8");
            byteBuffer.put(b);
            // flip sets the limit to the bytes put, so write sends only the encoded content.
            byteBuffer.flip();
            fc.write(byteBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int currentYear() {
        Calendar gc = new GregorianCalendar();
        return gc.get(Calendar.YEAR);
    }

    public static void clearHashSet() {
        HashSet hs = new HashSet<>(10);
        hs.clear();
    }

    public static String sha1OfFile(String user) {
        String path = user;
        String output = "";
        File fileUploadImages;
        // A missing path or a directory returns the empty string without attempting a digest.
        if (!((fileUploadImages = new File(path)).isFile()) || !fileUploadImages.exists()) {
            return output;
        }
        FileInputStream fileInputStream = null;
        byte[] buffer = new byte[8192];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            int numRead = 0;
            fileInputStream = new FileInputStream(fileUploadImages);
            do {
                numRead = fileInputStream.read(buffer);
                // Only positive counts feed the digest; the loop ends on -1.
                if (numRead > 0) md.update(buffer, 0, numRead);

            } while (numRead != -1);
            byte[] mdbytes = md.digest();

            for (byte byteVal : mdbytes) {
                // Masking makes the byte unsigned, and single digits are zero-padded, so 0x0a
                // becomes "0a" and the full result is 40 hex characters.
                String hex = Integer.toHexString(0xFF & byteVal);
                if (hex.length() == 1) output += '0';
                output += hex;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return output;
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static boolean isAlphabetic(String str) {
        // Null and empty strings count as not alphabetic.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLetter(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int nextId() {
        // A new counter starts at zero on every call, so the result is always 1.
        AtomicInteger id = new AtomicInteger();
        return id.incrementAndGet();
    }

    public static String joinLimited(String sep, String prefix, String suffix, int limitLen, int limitNumElem, boolean appendEllipsi) {
        List<String> items = new ArrayList<>();
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        Iterator it = items.iterator();
        for (int i = 0; it.hasNext(); ++i) {
            if (i >= limitNumElem)
                break;
            sb.append(prefix).append(it.next()).append(suffix);
            if (it.hasNext() && (sb.length() + sep.length()) <= limitLen)
                sb.append(sep);
            else
                break;
        }
        if (appendEllipsi && it.hasNext())
            sb.append("...");
        return sb.toString();
    }

    public static boolean isPrintableText(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Letters, digits and space characters are all defined code points, so in effect any
            // defined character passes and only unassigned ones fail.
            if (!Character.isLetterOrDigit(str.charAt(i)) &&
                    !Character.isDefined(str.charAt(i)) &&
                    !Character.isSpaceChar(str.charAt(i))
                ) {
                return false;
            }
        }
        return true;
    }

    public static double adjustValue(double value) {
        // For any value other than 100 the (value - 100) terms cancel, giving 0.9 * 1.1 * 0.9 =
        // 0.891; at exactly 100 it is 0/0, i.e. NaN.
        return (((value - 100) * 0.9) * 1.1) / (value - 100) * 0.9;
    }

    public static double[] splitValues(double v) {
        double[] result = new double[2];
        // Example: v = 110 gives 9.0, so the results are 10.8 and 11.7.
        v = (v - 100) * 0.9;
        result[0] = v * 1.2;
        result[1] = v * 1.3;
        return result;
    }

    public static int add(int x, int y) {
        // Plain int addition; sums outside the int range wrap around without an error.
        return x + y;
    }
}
