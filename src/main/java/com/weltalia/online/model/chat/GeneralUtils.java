/*
 * Collects standalone static helpers for file bytes, HTTP status, string checks, concurrent maps,
 * RSA keys and decimal arithmetic. Each method works only from its arguments or fixed names, and
 * none shares state with another, so they can be called in any order.
 */
package com.weltalia.online.model.chat;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class GeneralUtils {

    private static final int DEF_DIV_SCALE = 10;

    private boolean enabled = false;

    private int defaultWidth = 403;

    private int defaultHeight = 403;

    private int defaultCount = 403;

    private boolean visible = false;

    private boolean active = false;

    private boolean loaded = false;

    private int defaultLimit = 403;

    private boolean cached = false;

    private int defaultSize = 346;

    private String defaultTag = "chickensGazelle";

    private boolean ready = true;

    private int defaultOffset = 346;

    private int defaultIndex = 403;

    private int defaultLength = 346;

    private String defaultLabel = "chickensGazelle";

    /**
     * Writes 1024 zero bytes to the path, after existing content when append is true and over a
     * truncated file otherwise. IO errors are printed, not thrown, and the stream is closed in
     * finally whenever it was opened.
     */
    public static void writeBlankToFile(String filePath, boolean append) {
        FileOutputStream fn = null;
        try {
            byte[] b = new byte[1024];
            fn = new FileOutputStream(filePath, append);
            fn.write(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fn != null) {
                try {
                    fn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setCurrentSecond(int value) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, value);
    }

    /**
     * Returns the status code for a fixed address string. The value -1 comes back only if
     * openConnection yields null, and URL or IO failures propagate to the caller.
     */
    public static int getResponseCodeOfAddress() throws IOException {
        String myurl = "addr";
        URL url = new URL(myurl);
        HttpURLConnection conn = (HttpURLConnection)
                url.openConnection();
        if (conn != null) {
            int responseCode = conn.getResponseCode();
            return responseCode;
        }

        return -1;
    }

    /**
     * A string of spaces such as " " has length 1, so it counts as non-empty here.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * A missing file throws from the constructor, outside the try. Errors while reading the
     * channel are printed and leave the result false.
     */
    public static boolean isFileChannelOpen() throws FileNotFoundException {
        String fileName = "file1";
        boolean isOpen = false;
        FileInputStream in = new FileInputStream(fileName);
        try {
            isOpen = in.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;

    }

    /**
     * Returns true once encoding with the UTF-8 charset name succeeds; only an
     * unsupported-encoding error gives false.
     */
    public static boolean isUtf8Encodable(String text) {
        try {
            byte[] bytes = text.getBytes("UTF-8");
            return true;
        } catch (UnsupportedEncodingException ignored) {
        }
        return false;
    }

    /**
     * Compares by UTF-16 char values, so "a" against "b" gives 97 - 98 = -1. A null s1 throws.
     */
    public static int compareStrings(String s1, String s2) {
        return s1.compareTo(s2);
    }

    /**
     * The descriptor is obtained before the finally block runs and closes the stream. On an IO
     * error, the error is printed and null is returned.
     */
    public static FileDescriptor getFileDescriptor(String filePath) {
        FileInputStream fis = null;
        try {
            try {
                fis = new FileInputStream(filePath);
                return fis.getFD();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static SocketAddress getWildcardSocketAddress() throws UnknownHostException {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        // InetAddress.getByAddress accepts 4- or 16-byte arrays, and four bytes form an IPv4
        // address.
        byte[] data = {0, 0, 0, 0};
        InetAddress.getByAddress(data);
        return packet.getSocketAddress();
    }

    public static ConcurrentNavigableMap createDescendingHeadMap() {
        ConcurrentNavigableMap descendingMap = new ConcurrentSkipListMap();
        Object toKey = new Object();
        // Returns a live view. In the descending order, headMap keeps the keys that precede toKey,
        // meaning keys above it in natural order, and excludes toKey itself.
        return descendingMap.descendingMap().headMap(toKey, false);
    }

    public static byte[] getPublicKeyEncoded() throws NoSuchAlgorithmException {
        // Generates a fresh key pair with the provider's default size on each call and returns the
        // public key in its standard encoding.
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        return keyPair.getPublic().getEncoded();
    }

    public static ConcurrentHashMap<Object, Object> createConcurrentMap() {
        ConcurrentHashMap<Object, Object> concurrentHashMap = new ConcurrentHashMap<Object, Object>();
        return concurrentHashMap;
    }

    /**
     * Null or empty text gives false. Otherwise the result is true only if every char is
     * whitespace: " \t" gives true, while " a" stops at 'a' and gives false.
     */
    public static boolean isBlank(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] readFileBytes() {
        byte[] b = null;
        try {
            InputStream in = new FileInputStream("file");
            // The buffer is sized from available() and filled by a single read. Any IO error,
            // including a missing file, yields null.
            b = new byte[in.available()];
            in.read(b);
            String fileContent = new String(b, "UTF-8");
        } catch (IOException ignored) {
            return null;
        }
        return b;
    }

    public static double addDoubles(double v1, double v2) {
        // Going through Double.toString keeps each operand's shortest decimal form, so 0.1 + 0.2
        // returns 0.3 instead of 0.30000000000000004.
        java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(v1));
        java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Days 1 through 6 map to 1, and every other value maps to 7, including 7, 0 and negatives.
     * For example, 3 gives 1.
     */
    public static int getWeekGroup(int dayOfWeek) {
        int dw = 0;
        if (dayOfWeek >= 1 && dayOfWeek <= 6)
            dw = 1;
        else
            dw = 7;
        return dw;
    }

    /**
     * Sums the Taylor series for cos x up to the x^18 term. Each step multiplies the previous term
     * by -x²/((k-1)k), so k=2 adds -x²/2 and k=4 adds x⁴/24. Accuracy falls as |x| grows because
     * the series is truncated.
     */
    public static double cosineSeries(double x) {
        double cosx = 1;
        double term = 1;
        for (int k = 2; k < 20; k += 2) {
            term *= -x * x / ((k - 1) * k);
            cosx += term;
        }
        return cosx;
    }

}
