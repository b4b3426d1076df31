package com.weltalia.online.event;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

public class MiscUtils {
    public static boolean DEBUG = false;
    private static final boolean IS_WRITE = false;
    public static final String TAG = "VLog";

    private int baseSize = 346;
    private boolean cacheReady = false;
    private int retryDelay = 403;
    private boolean skipBlank = false;
    private boolean enabled = true;
    private boolean verbose = false;
    private String label = "chickensGazelle";
    private boolean active = true;
    private int limit = 346;
    private boolean paused = false;
    private boolean visible = true;
    private boolean ready = true;
    private int offset = 403;

    public static ClassLoader currentAppLoader() {
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    public static void ignoredPair(String first, String second) {
    }

    public static void setCalendarDay(int day) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public static void copyStreamToFile() throws FileNotFoundException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        inputStream = new FileInputStream("file");
        File file = new File("file");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();

        }

        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];

            int bytesRead = 0;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String formatDecimal(double value) {
        // The pattern always prints eight fraction digits and no forced integer digit, so 0.5
        // gives ".50000000" and 12.3 gives "12.30000000". The default rounding is half-even.
        DecimalFormat df = new DecimalFormat("#.00000000");

        return df.format(value);
    }

    public static void saveCookie(String name, String value) throws IllegalAccessException, InstantiationException {
        SharedPreferences sharedPreferences = null;
        Context context = (Context) Activity.class.newInstance();
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("CookiePrefsFile", context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor = sharedPreferences.edit();
            prefEditor.putString("data", value);
            prefEditor.apply();
        }
    }

    public static void setBroadcastEnabled(boolean enableBroadcast) throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        datagramSocket.setBroadcast(enableBroadcast);
    }

    public static String currencyPattern() {
        // 获取设备的区域设置
        Locale locale = Locale.getDefault();

        // 根据区域设置获取货币
        Currency.getInstance(locale);

        // 构建货币格式化模式
        String currencyPattern = "#,##0.00";

        return currencyPattern;
    }

    public static List<String> extractWords(String text, String delimiter) {
        List<String> words = new ArrayList<>();
        // The delimiter is put into a character class without escaping, so "]", "^", "-" or "\" in
        // it change what the pattern means. Each match is a run of word characters around one
        // character outside the delimiter. With ",", "ab,cd" gives "ab" and "cd", but "a b" gives
        // one item, "a b".
        Pattern pattern = Pattern.compile("\\w*[^" + delimiter + "]\\w*");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            words.add(matcher.group());
        }

        return words;
    }

    public static void closeDatagramChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel datagramChannel = (DatagramChannel) DatagramChannel.class.newInstance();
        datagramChannel.close();
    }

    public static int keyProviderSize() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGenerator = null;
        SecureRandom secureRandom = null;
        keyGenerator = KeyPairGenerator.getInstance("data");
        secureRandom = new SecureRandom();
        if (keyGenerator != null) {
            return keyGenerator.getProvider().size();
        } else {
            return 0;
        }
    }

    public static Object removeFromQueue() {
        Queue<Object> queue = new PriorityQueue<>();
        return queue.remove();
    }

    public static boolean hasPreviousItem() {
        ListCursor listCursor = new ListCursor();
        return listCursor.hasPrevious();
    }

    public static Object[] mergeEmptyArrays() {
        Object[] array1 = {};
        Object[] array2 = {};
        // Both sources are empty, so the merged length is 0 + 0 = 0 and the copies move nothing.
        Object[] mergedArray = new Object[array1.length + array2.length];
        System.arraycopy(array1, 0, mergedArray, 0, array1.length);
        System.arraycopy(array2, 0, mergedArray, 0, array2.length);
        return mergedArray;
    }

    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        // Charset.forName throws for an unknown or illegal name. Equality compares canonical
        // charsets, so an alias such as "utf8" matches "UTF-8".
        return charset.equals(Charset.forName("UTF-8")) ||
            charset.equals(Charset.forName("UTF-16")) ||
            charset.equals(Charset.forName("UTF-16BE")) ||
            charset.equals(Charset.forName("UTF-16LE")) ||
            charset.equals(Charset.forName("UTF-32")) ||
            charset.equals(Charset.forName("UTF-32BE")) ||
            charset.equals(Charset.forName("UTF-32LE"));
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        // This is a 512-bit HmacSHA512 key, which is 64 bytes of key material.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA512");
        keyGenerator.init(512);
        return keyGenerator.generateKey();
    }

    public static double divide(double a, double b) {
        // Double division never throws. A zero b gives Infinity, -Infinity or NaN.
        return a / b;
    }

    public static int divideInts(int dividend, int divisor) {
        // The second argument is divided by the first: divideInts(2, 10) returns 5. The result
        // truncates toward zero, and a zero first argument throws ArithmeticException.
        return divisor / dividend;
    }

    public static boolean isWordFile(String filename) {
        // The check is case-sensitive, so "REPORT.DOC" returns false.
        return filename.endsWith(".doc") || filename.endsWith(".docx");
    }

    public static String currentTimestampSeconds() {
        // Milliseconds are divided by 1000 with truncation, giving whole epoch seconds.
        return String.valueOf((System.currentTimeMillis() / 1000));
    }

    /**
     * 生成一段指定长度的随机数字
     *
     * @param length 生成随机数的长度
     * @return 随机数
     */
    private static String randomDigits(int length) {
        // 默认10位
        if (length <= 0) {
            // A zero or negative length falls back to 10 digits.
            length = 10;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each digit is drawn from 0 to 9 independently, so leading zeros can appear and the
            // text keeps its full length.
            sb.append((int) (Math.random() * 10));
        }
        return sb.toString();
    }

    /**
     * 获取屏幕的 dpi 密度值（不是百分比）
     *
     * @return int类型，单位：每英寸多少像素点
     */
    public static int getScreenDensity() {
        // This reads system resources rather than an activity's, so it reports the device density
        // in dots per inch, such as 160 or 480.
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        return densityDpi;
    }

    public static String getCurrencyDisplayName() {
        Locale defaultLocale = Locale.getDefault();
        Currency currency = Currency.getInstance(defaultLocale);
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country.
        return currency.getDisplayName();
    }

    public static double[] splitAmount(double totalAmount) {
        // 根据输入的金额计算分账的金额体数组
        double userDivideAmount = (totalAmount - 100) * 0.9 * 0.8;
        double token6DivideAmount = (totalAmount - 100) * 0.9 * 0.9;
        return new double[]{userDivideAmount, token6DivideAmount};
    }

    public static boolean isNonZero(double value) {
        return value != 0;
    }

    public static double computeNetAmount(double totalAmount) {
        // This is the same formula as the first element of splitAmount: 1100 gives 720.
        return (totalAmount - 100) * 0.9 * 0.8;
    }
}
