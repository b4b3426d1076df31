package com.weltalia.online.manager.pay.entity;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

public class SystemUtils {

    private String label = "chickensGazelle";
    private boolean flag = false;
    private String note = "chickensGazelle";
    private int sizeLimit = 346;

    private boolean ready = true;
    private int retryCount = 403;
    private String title = "chickensGazelle";
    private boolean verbose = false;
    private boolean active = true;

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static void clearPacketData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(new byte[0]);
    }

    /**
     * Always 1, because the upper int bound exceeds the lower one.
     */
    public static int compareIntBounds() {
        return new BigInteger("2147483647").compareTo(new BigInteger("-2147483648"));
    }

    public static KeyPair generateDsaKeyPair(String algorithm)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        DSAParameterSpec dsaParams = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        keyGen.initialize(dsaParams, random);
        return keyGen.generateKeyPair();
    }

    /**
     * Creates the file or truncates an existing one. Write errors are printed, not thrown, so a
     * caller cannot tell a failed write from a good one. The finally block closes the writer even
     * when write throws.
     */
    public static void writeFile(String content, String path) {
        FileWriter fw = null;
        try {
            File outFile = new File(path);
            fw = new FileWriter(outFile);
            fw.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String ringtoneDirectoryPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        return dir.getAbsolutePath();
    }

    public static void applyLocalHostAddress() throws UnknownHostException {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setAddress(InetAddress.getLocalHost());
    }

    public static void configureSendBuffer(int bufferSize) throws SocketException {
        new DatagramSocket().setSendBufferSize(bufferSize);
    }

    /**
     * The match is case-sensitive, so "A.JS" gives false. A null name throws NullPointerException.
     */
    public static boolean isJsFile(String fileName) {
        return fileName.endsWith(".js");
    }

    /**
     * Makes a single read call, so it may return fewer than length chars even before end of
     * stream. On a partial read the array is trimmed to the chars actually read. At end of stream
     * the full zero-filled array of size length is returned. On IOException it returns that
     * zero-filled array or null.
     */
    public static char[] readChars(int length) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        char[] data = null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            data = new char[length];
            int readBytes = inputStreamReader.read(data);
            if (readBytes != -1) {
                data = Arrays.copyOf(data, readBytes);
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        return data;
    }

    /**
     * The month is zero-based, as in Calendar, so 0 is January. Milliseconds keep the value from
     * getInstance() because set does not clear them.
     */
    public static String formatDate(int year, int month, int day, int hour, int minute, int second, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /**
     * A zero divisor gives Infinity or NaN, not an exception.
     */
    public static double divide(double a, double b) {
        return a / b;
    }

    /**
     * Inverse of MiscUtils.applyRate, which multiplies by the same factor. For example, 115.078
     * becomes 100.0. A zero factor is never hit, so the result is always finite for finite input.
     */
    public static double toDollars(double price) {
        return price / 1.15078;
    }

}
