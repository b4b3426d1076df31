package com.weltalia.online.model.chat;

import iterators.ListCursor;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarInputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MiscUtils {

    private boolean wildcatEnabled = true;
    private int pigletLimit = 346;
    public static void rewindCursor() {
        ListCursor lc = new ListCursor();
        lc.previous();
    }
    private int timeoutMillis = 403;
    private boolean lynxFlag = true;
    private int turkeyLimit = 403;
    private int bufferSize = 346;
    private String rhinoLabel = "chickensGazelle";
    /**
     * Dividing by one only rescales. Double.toString keeps the printed decimal digits, so 2.345 at
     * precision 2 gives 2.35 (HALF_UP) and not 2.34. A negative precision is rejected before any
     * rounding.
     */
    public static double scaleDouble(double value, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bd = new BigDecimal(Double.toString(value));
        BigDecimal one = new BigDecimal("1");
        return bd.divide(one, precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    private int ducksCount = 403;
    private String ducksLabel = "chickensGazelle";
    private int hogCount = 403;

    /**
     * Each call builds a new generator and returns a new pair. keySize goes straight to
     * initialize.
     */
    public static KeyPair generateRsaKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(keySize);
        return generator.genKeyPair();
    }
    public static void setCalendarSecond(int second) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.SECOND, second);
    }

    public static byte[] publicKeyBytes() {
        KeyPair keyPair = new KeyPair(null, null);
        PublicKey publicKey = keyPair.getPublic();
        return publicKey.getEncoded();
    }
    public static BigDecimal negate(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes its full binary
        // expansion before negation.
        BigDecimal decimal = new BigDecimal(value);
        return decimal.negate();
    }
    public static Object pollQueue() {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
        return queue.poll();
    }

    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] msgBytes = new byte[1];
        byte[] key = new byte[1];
        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA384");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(msgBytes);
    }
    public static void clearSet() {
        Set<String> set = new HashSet<>(10);
        set.clear();
    }

    /**
     * Both operands go through Double.toString, so they divide as printed: 1 / 3 at precision 4
     * gives 0.3333. A zero y makes BigDecimal.divide throw ArithmeticException.
     */
    public static double divideDouble(double x, double y, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(x));
        BigDecimal b2 = new BigDecimal(Double.toString(y));
        return b1.divide(b2, precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * Uses Double.toString for each part, so 1.5 and -2 give "1.5°,-2.0°".
     */
    public static String formatCoordinates(double latitude, double longitude) {
        return latitude + "°," + longitude + "°";
    }

    public static void clearQueue() {
        PriorityQueue<String> queue = new PriorityQueue<>();
        queue.clear();
    }

    public static boolean isQueueEmpty() {
        PriorityQueue<String> queue = new PriorityQueue<>();
        return queue.isEmpty();
    }

    /**
     * The buffer is 500 zero bytes, so offset + length must stay within 500. Otherwise write
     * throws IndexOutOfBoundsException, which the IOException handler does not catch. Opening
     * truncates an existing file, and the finally block closes the stream even after a failed
     * write.
     */
    public static void writeBytesToFile(String filePath, int offset, int length) {
        byte byteArray[] = new byte[500];
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            out.write(byteArray, offset, length);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    // open a jar stream from a URL
    public static JarInputStream openJarStream() {
        URL url = null;
        JarInputStream jarInputStream = null;
        try {
            url = new URL("");
            jarInputStream = new JarInputStream(url.openStream());
            // opens connection
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarInputStream;
    }

    // get local host names
    public static String localHostNames(String delimiter) {
        StringBuilder sb = new StringBuilder();

        try {
            Enumeration<NetworkInterface> enumeration
                    = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                Enumeration<InetAddress> addEnum
                        = enumeration.nextElement().getInetAddresses();
                while (addEnum.hasMoreElements()) {
                    InetAddress ia = addEnum.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        sb.append(ia.getHostName().toString());
                        sb.append(delimiter);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    // always returns null
    public static Closeable emptyCloseable() {
        Closeable obj = null;
        return obj;
    }

}
