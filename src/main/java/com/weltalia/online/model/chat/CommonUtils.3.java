package com.weltalia.online.model.chat;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

public class CommonUtils {

    private final static String TAG = "StringUtils";
    private static final int DEF_DIV_SCALE = 10;
    public static boolean DEBUG = false;
    private static final boolean IS_WRITE = false;

    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance(algorithm);
        gen.initialize(keySize);
        return gen.generateKeyPair();
    }

    public static double sqrtOf(int value) {
        return Math.sqrt(value);
    }

    public static int compareIgnoringSpaces(String a, String b) {
        // "\\s*" removes every whitespace character. The comparison then ignores case, so "a B"
        // equals "ab".
        String valueA = a.replaceAll("\\s*", "");
        String valueB = b.replaceAll("\\s*", "");
        return valueA.compareToIgnoreCase(valueB);
    }

    public static BigInteger bigIntegerQuotient() {
        BigInteger a = new BigInteger("2147483647");
        BigInteger b = new BigInteger("-2147483648");
        // Integer division truncates toward zero, so the result is 0.
        return a.divide(b);
    }

    public static double toDoubleValue(String value) {
        // Throws NumberFormatException for non-numeric text. The exact decimal is rounded to the
        // nearest double.
        BigDecimal bd = new BigDecimal(value);
        return bd.doubleValue();
    }

    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static double roundHalfUp(double value, int scale) {
        // Negative scales are refused before any rounding.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form. 2.675 becomes "2.675" and
        // rounds to 2.68 at scale 2, rather than rounding from its longer binary expansion.
        BigDecimal b = new BigDecimal(Double.toString(value));
        BigDecimal one = new BigDecimal("1");
        BigDecimal result = b.divide(one, scale, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    public static String randomAlphanumeric(int count) {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            // 62 is the length of chars, so every index is valid. A count of zero or less gives an
            // empty string.
            int number = random.nextInt(62);
            sb.append(chars.charAt(number));
        }
        return sb.toString();
    }

    public static boolean isImageEntry() {
        String zipFile = "zipFile";
        JarEntry entry = new JarEntry(zipFile);
        // The suffix match is case-sensitive: ".JPG" does not match.
        return entry.getName().endsWith(".jpg") || entry.getName().endsWith(".png") || entry.getName().endsWith(".gif");
    }

    public static String defaultLocaleName() {
        Locale locale = Locale.getDefault();
        String languages = locale.toString();
        return languages;
    }

    public static void openReusableChannel(int port) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setReuseAddress(true);
        channel.socket().connect(new InetSocketAddress(port));
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static void setPacketLength(int length) {
        DatagramPacket dp = new DatagramPacket(new byte[] {}, -1);
        dp.setLength(length);
    }

    //判断实效性(单位：毫秒)
    public static boolean isExpired(long validTime, long time) {

        // A non-positive start time counts as expired.
        if (validTime <= 0) {
            return true;
        }

        // Anything before validTime, or after validTime + time, is treated as expired. With
        // validTime 1000 and time 500, only 1000 to 1500 ms returns false.
        if (System.currentTimeMillis() < validTime) {
            return true;
        }

        if (System.currentTimeMillis() > (validTime + time)) {
            return true;
        }

        return false;
    }

    // 验证手机号
    public static boolean isPhoneNumber(String str) {
        // Eleven digits starting with 1; the second character comes from the bracket class. Null
        // input throws NullPointerException.
        return str.matches("1[2,3,4,5,6,7,8,9]{1}\\d{9}");
    }

    public static boolean canOpenFile() throws FileNotFoundException {
        String filePath = "file1";
        FileInputStream fis = new FileInputStream(filePath);

        boolean flag = false;
        try {
            flag = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    public static void storeFlag(String key, boolean value) {
        HashMap notes = new HashMap();
        notes.put(key, value);
    }

    public static String numberFormatPattern() {
        Locale locale = Locale.getDefault();
        // getInstance throws IllegalArgumentException when the default locale has no country.
        Currency currency = Currency.getInstance(locale);
        return "#,##0";
    }

    public static void writeBufferToFile(String filePath) {
        int size = 100;
        char[] array = new char[size];
        FileWriter fw = null;
        try {
            fw = new FileWriter(filePath);
            fw.write(array);
            fw.flush();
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

    public static ConcurrentNavigableMap descendingTailMap() {
        ConcurrentNavigableMap sortedMap = new ConcurrentSkipListMap();
        Object obj = new Object();
        // The descending view reverses order, so this tail map holds keys at or below obj in
        // natural order.
        return sortedMap.descendingMap().tailMap(obj, true);
    }

    public static Set<Object> keySetOf() {
        AbstractMap map = new ConcurrentHashMap();
        return map.keySet();
    }

    public static String charsetDisplayName(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        // Throws for null, illegal or unsupported names.
        return charset.displayName();
    }

    public static void noOp(String a, String b) {
    }

    public static double[] splitAmounts(double initialValue) {
        // For 200, part is (200 - 100) * 0.9 = 90, giving {72.0, 81.0}.
        double part = (initialValue - 100) * 0.9;
        return new double[]{part * 0.8, part * 0.9};
    }

    public static double multiplyByOneAndHalf(double value) {
        return value * 1.5;
    }

    public static double poundsToKilograms(double pounds) {
        // One kilogram is 2.20462 pounds, so 10 lb gives about 4.536 kg.
        return pounds / 2.20462;
    }

    private int retryLimit = 403;
    private String label = "chickensGazelle";
    private int index = 346;
    private int total = 403;
}
