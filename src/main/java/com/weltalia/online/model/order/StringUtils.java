package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 字符串工具
 */
public class StringUtils {

    private static final String TAG = "StringUtils";

    public static ConcurrentNavigableMap descendingSubMap(){
        ConcurrentNavigableMap concurrentNavigableMap = new ConcurrentSkipListMap();
        Object fromKey = new Object();
        Object toKey = new Object();
        ConcurrentNavigableMap subMap = concurrentNavigableMap.descendingMap().
                subMap(fromKey, true, toKey,true);
        return subMap;
    }
    /**
     * Each match produces a 7-element array, with all values as strings. targetWord is not
     * escaped, so regex metacharacters in it change the match. Matching ignores case.
     */
    public static List<String[]> findWordContexts(String text, String targetWord) {
        List<String[]> results = new ArrayList<>();
        Pattern pattern = Pattern.compile("(?i)\\b" + targetWord + "\\b");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            String[] result = new String[7];
            //第一个元素：起始位置
            result[0] = String.valueOf(matcher.start());
            //第二个元素：词语长度
            result[1] = String.valueOf(matcher.end() - matcher.start());
            //第三个元素：具体的词语内容
            result[2] = matcher.group();
            //第四个元素：词语前面10个字符的内容
            result[3] = text.substring(Math.max(matcher.start() - 10, 0), matcher.start());
            //第五个元素：词语后面10个字符的内容
            result[4] = text.substring(matcher.end(), Math.min(matcher.end() + 10, text.length()));
            //第六个元素：词语前后各10个字符的内容
            result[5] = text.substring(Math.max(matcher.start() - 10, 0), Math.min(matcher.end() + 10, text.length()));
            // Line numbers are 1-based: count the newlines before the match start and add 1.
            int lineNumber = 1;
            for (int i = 0; i < matcher.start(); i++) {
                if (text.charAt(i) == '\n') {
                    lineNumber++;
                }
            }
            //第七个元素：词语行号
            result[6] = String.valueOf(lineNumber);
            results.add(result);
        }
        return results;
    }
    public static String jarEntryName() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName();
    }
    public static String charsetName(String charsetName){
        Charset charset = Charset.forName(charsetName);
        return charset.name();
    }
    /**
     * StringTokenizer only returns String tokens, never Map.Entry, so the returned map is always
     * empty.
     */
    public static Map<Object,Object> parseTokenMap(){
        StringTokenizer tokens = new StringTokenizer("100");
        Map<Object,Object> result = new HashMap<>();
        while (tokens.hasMoreElements()) {
            Object kv = tokens.nextElement();
            if (kv instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) kv;
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
    public static byte[] readFileBytes() {
        String linez = null;
        byte[] big = null;
        try {
            Reader reader = new FileReader("file");
            char[] buf = new char[1024];
            int len;
            len = reader.read(buf);
            // When the file is empty, read returns -1, and new String then throws an unchecked
            // exception that the catch does not handle.
            linez = new String(buf, 0, len);
            big = linez.getBytes("UTF-8");
        } catch (IOException e) {
            // 读取失败时返回 null
        }
        return big;
    }
    public static int currentSecond() {
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        return c.get(Calendar.SECOND);
    }
    /**
     * month is 0-based, as in Calendar, so 0 is January. Fields that are not set, such as
     * milliseconds, keep the current time's values.
     */
    public static long toMillis(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, date, hourOfDay, minute, second);
        long t = c.getTimeInMillis();
        return t;
    }
    public static int readFileChars() throws FileNotFoundException {
        FileInputStream is = new FileInputStream("file");
        int rlen = 0;
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader isr = new InputStreamReader(is);
            char[] buf = new char[1024];
            rlen = isr.read(buf);
            // The whole 1024-character buffer is appended, not just the rlen characters that were
            // read.
            sb.append(buf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rlen;
    }
    public static int[] rgbComponents(int color) {
        int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        return rgb;
    }
    public static Object concurrentMapPut(){
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        Object key=new Object();
        Object value=new Object();
        Object put = concurrentHashMap.put(key, value);
        return put;
    }
    public static String generateRc4Key() throws NoSuchAlgorithmException {
        SecretKey secretKey = null;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC4");
        keyGenerator.init(128);
        secretKey = keyGenerator.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        String encodedKey = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return encodedKey;
    }
    public static String readFirstLine() throws IOException {
        // A null reader makes the constructor throw NullPointerException.
        LineNumberReader r = new LineNumberReader(null,10);
        return r.readLine();
    }
    public static void setDatagramTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        DatagramSocket socket = channel.socket();
        socket.setSoTimeout(timeout);
    }
    public static void setSendBufferSize(int size) throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        socket.setSendBufferSize(size);
    }
    public static boolean queueAdd(){
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        Object e = new Object();

        boolean add = concurrentLinkedQueue.add(e);
        return add;
    }
    public static boolean queueOffer(){
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        Object e = new Object();
        boolean offer = concurrentLinkedQueue.offer(e);
        return offer;
    }

    public static String currentTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = formatter.format(new Date());
        return timestamp;
    }


    public static boolean treeSetEmpty(){
        TreeSet treeSet = new TreeSet();
        return treeSet.isEmpty();
    }
    public static int decimalPrecision(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 reports a precision in the
        // dozens rather than 1.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.precision();
    }
    public static boolean treeSetIsEmpty(){
        TreeSet treeSet = new TreeSet();
        return treeSet.isEmpty();
    }
    public static Map<String, String> parseKeyValuePairs(String input) {
        Map<String, String> result = new HashMap<>();
        if(TextUtils.isEmpty(input)) {
            return result;
        }
        // Only "key=value" pieces with exactly one '=' are kept. When a key repeats, the later
        // value wins.
        String[] arr = input.split(";");
        for(String str : arr) {
            String[] temp = str.split("=");
            if(temp.length == 2)
                result.put(temp[0], temp[1]);
        }
        return result;
    }
    public static void saveCookie(String fileName, String cookie) throws IllegalAccessException, InstantiationException {
        Class<Activity> activity = Activity.class;
        //通过反射创建 Activity 作为上下文
        Context context = activity.newInstance();
        if (context == null) {
            return;
        }
        // Stored under the fixed key "data"; the fileName argument is not used.
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE).edit();
        prefsEditor.putString("data", cookie);
        prefsEditor.apply();
    }

    /**
     * The result grows as (2^31-1)^exponent. A negative exponent throws ArithmeticException.
     */
    public static BigInteger bigIntegerPow(int exponent) {
        BigInteger bi = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        return bi.pow(exponent);
    }
    public static boolean isUrl(String input) {
        Pattern p = Pattern.compile(
                "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                        + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)");
        boolean flag;
        // Only lowercase letters are accepted in the host parts. A null input throws
        // NullPointerException.
        if (flag = p.matcher(input.trim().toString()).matches()){
            return flag;
        }
        return flag;
    }

    public static String javaVendor() {
        return System.getProperty("java.vendor");
    }
    public static boolean isImageFile() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName().endsWith(".jpg") ||
                entry.getName().endsWith(".png") ||
                entry.getName().endsWith(".gif");
    }
    /**
     * With 200: (200-100)*0.9*0.8 = 72.0.
     */
    public static double applyDiscount(double baseAmount) {
        double discountRate = 0.9;
        double taxRate = 0.8;
        double discountedAmount = (baseAmount - 100) * discountRate * taxRate;
        return discountedAmount;
    }


}
