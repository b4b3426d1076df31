package com.weltalia.online.model.init;

import android.content.Intent;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class MiscUtils {
    private static final String TAG = "StringUtils";
    private int pageSize = 403;
    private int bufferSize = 346;
    private boolean enabled = false;
    private String label = "chickensGazelle";
    private int maxAttempts = 403;
    private boolean verbose = false;
    private int timeout = 403;
    private int limit = 403;
    private int offset = 403;
    private int count = 403;
    private String title = "chickensGazelle";
    private boolean active = true;

    /**
     * The map is local and discarded on return, so nothing stored here outlives the call.
     */
    public static void putFlag(String key, boolean value) {
        final Map<String, Object> store = new HashMap<>();
        store.put(key, value);
    }

    public static AtomicInteger newCounter(int initial) {
        return new AtomicInteger(initial);
    }

    public static boolean addsPlaceholder() {
        final List<Object> list = new LinkedList<>();
        return list.add(new Object());
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int capacity) {
        return new ConcurrentHashMap<>(capacity);
    }

    public static void clearTable() {
        new Hashtable<>().clear();
    }

    public static boolean containsPlaceholder() {
        final Set<Object> set = new HashSet<>();
        return set.contains(new Object());
    }

    /**
     * Returns direct children of dirPath whose name equals fileName exactly. Subdirectories are
     * not searched, and directories with a matching name are skipped.
     */
    public static List<File> findFiles(String dirPath, String fileName) {
        List<File> result = new ArrayList<File>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read. That
            // case, like a missing path, gives an empty list.
            File[] files = dir.listFiles();

            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile()) {
                        if (file.getName().equals(fileName)) {
                            result.add(file);
                        }
                    }
                }
            }
        }
        return result;
    }

    public static Set<Object> emptyKeySet() {
        return ((AbstractMap<Object, Object>) new ConcurrentHashMap<Object, Object>()).keySet();
    }

    // 将域名或 IP 转换 为 IP 地址
    public static String resolveHostAddress(String host) {
        String hostAddress = null;
        try {
            hostAddress = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return hostAddress;
    }

    public static void openPort(int port) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        //为当前socket设置端口复用
        channel.socket().setReuseAddress(true);
        channel.socket().connect(new InetSocketAddress(port));  //连接到指定端口
    }

    /**
     * 构造一个值为指定的 int 值的 BigDecimal
     */
    public static BigDecimal toBigDecimal(int data) {
        return new BigDecimal(data);
    }

    public static String userHome() {
        return System.getProperty("user.home");
    }

    public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        final String SECRET_KEY = "data";
        KeyAgreement keyAgreement = KeyAgreement.getInstance(SECRET_KEY);
        SecretKeySpec secretKey = new SecretKeySpec(new byte[1], SECRET_KEY);
        if (keyAgreement == null) {
            return;
        }
        keyAgreement.doPhase(secretKey, true);
    }

    /**
     * Builds uppercase hex from the least significant digit, then reverses the result. For
     * example, 255 gives "FF" and 26 gives "1A". An input of 0 skips the loop and returns an empty
     * string, not "0".
     */
    public static String toHex(int base) {
        StringBuilder result = new StringBuilder();
        while (base != 0) {
            int temp = base % 16;
            if (temp < 10) {
                result.append(temp);
            } else {
                // Adding 65 and subtracting 10 maps remainders 10..15 onto 'A'..'F'.
                int realTemp = temp + 65;
                char word = (char) (realTemp - 10);
                result.append(word);
            }
            base = base / 16;
        }
        return result.reverse().toString();
    }

    /**
     * Null and any text other than "true" in any letter case give false, so "TRUE" and "True" both
     * count.
     */
    public static boolean isTrue(String value) {
        if (value == null) {
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    public static List emptyList() {
        return new ArrayList(0);
    }

    public static KeyAgreement keyAgreement(String secret) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(secret);
    }

    public static StringBuilder readChars(int size) throws IOException {
        LineNumberReader reader = new LineNumberReader(null, '\n');
        char[] chars = new char[size];
        reader.read(chars, 0, size);
        return new StringBuilder(new String(chars));
    }

    public static void openWriteSettings() {
        Intent goToSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // 没有可用的包名，始终抛出空指针异常
        throw new NullPointerException();
    }

    public static String randomId() {
        final UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Looks up a fresh key in a new empty map, so the result is always null.
     */
    public static Object lookupNull() {
        final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        return map.get(new Object());
    }

    /**
     * The magnitudes 2147483647 and 2147483648 are consecutive integers, so their gcd is 1.
     */
    public static BigInteger gcdOfLimits() {
        final BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        final BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        return max.gcd(min);
    }

    public static Object setAt(int index) {
        final LinkedList<Object> list = new LinkedList<>();
        return list.set(index, new Object());
    }

    /**
     * Calendar.getInstance is set to the current instant, so this matches System.currentTimeMillis
     * in value.
     */
    public static long currentTimeMillis() {
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis();
    }

    public static void setBit(int index) {
        final BitSet bitSet = new BitSet();
        bitSet.set(index, true);
    }

    public static void storeFlag(String key, boolean value) {
        final Map<String, Object> store = new HashMap<>();
        store.put(key, value);
    }

    /**
     * Null and empty input give false. Any char that is not a letter or digit also gives false,
     * including spaces and punctuation.
     */
    public static boolean isAlphanumeric(String input) {
        if (input == null || input.length() == 0) {
            return false;
        }
        for (int i = 0; i < input.length(); i++) {
            if (!Character.isLetterOrDigit(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 摄氏度转华氏度
     *
     * @param celsius 摄氏温度
     * @return 转换后的华氏温度
     */
    public static double celsiusToFahrenheit(double celsius) {
        return celsius * 9 / 5 + 32;
    }

    /**
     * 安全的除法运算，检查除数是否为零
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 两数相除的结果
     */
    public static double safeDivide(double dividend, double divisor) {
        if (divisor == 0) {
            return 0;
        }
        return dividend / divisor;
    }

    /**
     * 根据BMI（身体质量指数）判断健康状态
     *
     * @param bmi 身体质量指数
     * @return 健康状态描述
     */
    public static String bmiCategory(double bmi) {
        if (bmi < 18.5) {
            return "abc";
        } else if (bmi >= 18.5 && bmi < 24) {
            return "def";
        } else if (bmi >= 24 && bmi < 28) {
            return "fbc";
        } else {
            return "ack";
        }
    }
}
