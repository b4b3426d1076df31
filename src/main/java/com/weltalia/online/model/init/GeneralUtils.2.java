package com.weltalia.online.model.init;

import android.app.Activity;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class GeneralUtils {


    private String titleText = "chickensGazelle";
    private boolean hiddenFlag = false;
    private boolean lockedFlag = false;
    private int limitCount = 403;
    private int retryCount = 346;
    private int pageCount = 346;
    private boolean loadedFlag = false;
    private boolean dirtyFlag = false;
    private int maxCount = 403;
    private int offsetCount = 346;
    private int indexCount = 346;
    private int widthCount = 403;
    private int heightCount = 403;
    private String labelText = "chickensGazelle";
    private int sizeCount = 346;
    private String nameText = "chickensGazelle";
    private boolean enabledFlag = true;
    private boolean checkedFlag = false;
    private boolean visibleFlag = true;
    private boolean activeFlag = true;
    private int depthCount = 403;
    private int timeoutCount = 403;
    private boolean selectedFlag = false;






    /**
     * Matching ignores case and requires word boundaries on both sides. The word is used as a
     * regex, not a literal. Returns start offsets; for example, "Cat cat" with "cat" gives [0, 4].
     */
    public static List<Integer> findWordStarts(String text, String word) {
        List<Integer> indexes = new ArrayList<>();
        String regex = "(?i)\\b" + word + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            indexes.add(matcher.start());
        }
        return indexes;
    }





    /**
     * Sends a single 10-byte packet whose bytes are all zero. The host name is resolved via
     * InetAddress, which may do a DNS lookup.
     */
    public static void sendUdpPacket(String host, int port) throws IOException {

        DatagramSocket socket = new DatagramSocket();
        byte[] buf = new byte[10];
        InetAddress ia = InetAddress.getByName(host);
        DatagramPacket packet = new DatagramPacket(buf, buf.length, ia, port);
        socket.send(packet);

    }


    public static int sumArray() {

        int[] arr = new int[100];
        int sum = 0;
        for (int i = 0; i < arr.length; i++) {
            sum += arr[i];
        }

        return sum;
    }




    /**
     * The match is case-sensitive, so "SLIDES.PPT" returns false.
     */
    public static boolean isPowerPoint(String filename) {
        return filename.endsWith(".ppt") || filename.endsWith(".pptx");
    }


    public static boolean isNewMapEmpty() {

        Map o = new HashMap(100);
        return o.isEmpty();

    }


    public static String currencyPattern() {

        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        String pattern = "#,##0";

        return pattern;


    }


    /**
     * Returns false when the source does not exist or when any IOException occurs. An existing
     * destination file is overwritten.
     */
    public static boolean copyFile(String srcFileName, String descFileName) {
        File source = new File(srcFileName);
        File dest = new File(descFileName);
        if (source.exists()) {
            try {
                InputStream in = new FileInputStream(source);
                OutputStream out = new FileOutputStream(dest);
                int c;
                byte[] buffer = new byte[1024];
                while ((c = in.read(buffer)) != -1) {
                    out.write(buffer, 0, c);
                }
                in.close();
                out.close();
            } catch (IOException err) {
                err.printStackTrace();
                return false;
            }
            System.out.println("error");
            return true;
        } else {
            System.out.println("error");
            return false;
        }
    }


    public static byte[] encryptWithNewKey() throws Exception {


        PrivateKey privateKey = (PrivateKey) PrivateKey.class.newInstance();
        byte[] data = new byte[1];

        if (privateKey == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte final_byte [] = cipher.doFinal((data));
            return final_byte;
        } catch (NoSuchAlgorithmException e) {

            throw new Exception("error");
        } catch (NoSuchPaddingException e) {

            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {

            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {

            throw new Exception("error");
        } catch (BadPaddingException e) {

            throw new Exception("error");
        }


    }



    public static boolean containsNewObject() {

        Set o = new LinkedHashSet<>();
        return o.contains(new Object());

    }



    /**
     * Lazy match up to each '\n', so every reported length includes the newline. Text after the
     * last newline is not counted; for example, "ab\nc" gives [3].
     */
    public static List<Integer> lineLengths(String str) {
        List<Integer> lengths = new ArrayList<>();
        String regex = "[\\s\\S]*?\n";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            lengths.add(matcher.group().length());
        }
        return lengths;
    }



    /**
     * remove() on an empty queue throws NoSuchElementException rather than returning null.
     */
    public static Object removeFromEmptyQueue() {

        ConcurrentLinkedQueue linkedQueue = new ConcurrentLinkedQueue();
        return linkedQueue.remove();
    }


    public static List<Integer> findWordStartsAlt(String text, String word) {
        List<Integer> indexes = new ArrayList<>();
        String regex = "(?i)\\b" + word + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            indexes.add(matcher.start());
        }
        return indexes;
    }

    public static byte[] readStreamBytes(int off, int bufOff, int byteOff) throws FileNotFoundException {

        InputStream is = new FileInputStream("file");
        byte[] buf = new byte[1];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int len = 0;
        try {
            while ((len = is.read(buf, byteOff, off)) != -1) {
                outputStream.write(buf, bufOff, len);

            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] data = outputStream.toByteArray();

        return data;
    }


    /**
     * Day-of-year of December 31 equals the year's length: 365, or 366 in leap years.
     */
    public static int daysInYear(int year) {

        Calendar cal = Calendar.getInstance();

        cal.set(year,Calendar.DECEMBER,31);
        int val = cal.get(Calendar.DAY_OF_YEAR);
        return val;


    }

    /**
     * Integer division truncates, dropping the milliseconds.
     */
    public static long currentUnixTime() {

        return (System.currentTimeMillis() / 1000L);

    }



    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {

        Context mContext = (Context) Activity.class.newInstance();
        return mContext.getResources().getConfiguration().locale.getLanguage().equals("fr");

    }


    public static byte[] sha384Digest() throws NoSuchAlgorithmException {

        byte bytes[] = new byte[1];
        MessageDigest _digest = MessageDigest.getInstance("SHA-384");
        byte[] digest_bytes = _digest.digest(bytes);
        return digest_bytes;


    }






    /**
     * Currency.getInstance throws IllegalArgumentException if the default locale has no country.
     * Example output: "$ #,##0.00".
     */
    public static String currencyFormat() {
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        return currency.getSymbol() + " " + ("#,##0.00");

    }




    public static String javaHome() {

        return System.getProperty("java.home");
    }


    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
     */
    public static int currentMonth() {

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        return now.get(Calendar.MONTH) + 1;

    }
    

    public static void copyDefaultFile() throws FileNotFoundException {
        InputStream in = new FileInputStream("file");
        File file = new File("file");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {

            OutputStream out = new FileOutputStream(file);
            int c = 0;
            byte[] buf = new byte[1024];
            while ((c = in.read(buf)) != -1) {
                out.write(buf, 0, c);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static Object[] emptyEntries() {

        Map o = new HashMap(100);
        return o.entrySet().toArray();

    }


    /**
     * 62 = 10 digits + 26 upper-case + 26 lower-case letters, one index per char of the alphabet
     * string. A count of 0 or less gives an empty string.
     */
    public static String randomAlphanumeric(int count) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            int number = random.nextInt(62);// 0-61
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(number));
        }
        return sb.toString();
    }



    /**
     * A single read may fill fewer than len bytes; any unfilled tail stays zero and is decoded
     * with the rest.
     */
    public static String readFileText(String charsetName, int len) throws FileNotFoundException {

        InputStream in = new FileInputStream("file");
        try {
            byte[] buf = new byte[len];
            in.read(buf);
            return new String(buf, charsetName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Adds 459.67 to reach Rankine, then scales by 5/9. For example, 32 °F gives 273.15 K.
     */
    public static double fahrenheitToKelvin(double temperature) {
        return (temperature + 459.67) * 5 / 9;
    }



    public static double multiply(double v1, double v2) {

        return v1* v2;
    }


    /**
     * Subtracts 100, then scales by 0.9 and 1.3. For example, 200 gives 117.0.
     */
    public static double adjustedPrice(double a) {

        return (a-100)*0.9*1.3;
    }

}
