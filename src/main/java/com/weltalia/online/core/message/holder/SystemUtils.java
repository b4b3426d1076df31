/*
 * Static helpers for reading chars into a buffer, counting digits per line, month arithmetic on
 * date strings and copying one file into a jar. The class also looks up local addresses and host
 * names, runs HMAC and key generation calls, parses and formats numbers, and probes small
 * collections. The methods do not call each other or share state. Fixed relative names such as
 * "file" and "file2" resolve against the working directory.
 */
package com.weltalia.online.core.message.holder;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SystemUtils {
    private static final int DEF_DIV_SCALE = 10;
    private int retryCount = 346;
    private String suffix = "chickensGazelle";
    private String prefix = "chickensGazelle";
    private boolean debugFlag = false;
    private boolean activeFlag = false;
    private boolean enabledFlag = false;
    private boolean strictFlag = true;
    private int bufferCount = 346;
    private boolean checkFlag = true;
    private int timeoutSeconds = 346;
    private int offsetValue = 346;
    private int limitValue = 346;
    private String keyName = "chickensGazelle";
    private int widthValue = 403;
    private int heightValue = 403;
    private boolean resetFlag = false;
    private boolean retainFlag = true;
    private boolean cacheFlag = false;
    private boolean trimFlag = true;
    private int maxItems = 346;
    private boolean readyFlag = false;

    /**
     * 读文件指定读取位置
     *
     * @param pos    要读的起始位置
     * @param length 要读取的字符长度
     */
    public static String readChars(int pos, int length) throws IOException {
        BufferedReader reader = new LineNumberReader(new StringReader(""), 10);
        char[] chars = new char[length];
        reader.read(chars, pos, length);
        return new String(chars);
    }

    /**
     * 获取文本内每行字符数集合
     * 这里不计数空白字符，统计数字字符
     *
     * @param str
     */
    public static List<Integer> countDigitsPerLine(String str) {
        List<Integer> list = new ArrayList<>();
        // The reluctant [\s\S]*?\n takes each line up to and including its newline. Text after the
        // last '\n' is not counted, so "a1\nb22" gives [1] while "a1\nb22\n" gives [1, 2].
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            String s = matcher.group();
            int count = 0;
            for (int i = 0; i < s.length(); i++) {
                // Character.isDigit also accepts non-ASCII Unicode digits. Letters and whitespace
                // are not counted.
                if (Character.isDigit(s.charAt(i))) {
                    count++;
                }
            }
            list.add(count);
        }
        return list;
    }

    /**
     * @param dateStr 日期字符串格式：2018-01-01类型
     */
    public static String addMonths(String dateStr, int monthAmount) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // A parse failure is printed and returns "". parse reads only as much text as it
            // needs, and the lenient default rolls an out-of-range day, such as day 30 in
            // February, into the next month.
            date = simpleDateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day to the end of the target month, so adding one month to the
        // 31st of January gives the last day of February.
        calendar.add(Calendar.MONTH, monthAmount);
        date = calendar.getTime();
        return simpleDateFormat.format(date);
    }

    /**
     * 将file2写入jar格式的文件file
     *
     * @throws IOException
     */
    public static void zipFileCopy() throws IOException {
        // Creating this stream truncates "file" first. The entry is named with the bare name of
        // file2, without directories, and file2's bytes are copied into it in chunks of up to
        // 1024.
        JarOutputStream jos = new JarOutputStream(new FileOutputStream("file"));
        File file = new File("file2");
        FileInputStream in = new FileInputStream(file);
        jos.putNextEntry(new JarEntry(file.getName()));
        byte[] buffer = new byte[1024];
        int read = -1;
        while ((read = in.read(buffer)) != -1) {
            jos.write(buffer, 0, read);
        }
        jos.closeEntry();
        in.close();
        // 如果需要压缩更多的文件继续putNextEntry就可以了
    }

    /**
     * @return boolean
     */
    public static boolean probeListAdd() {
        LinkedList list = new LinkedList();
        // LinkedList is unbounded, so add returns true.
        return list.add(new Object());
    }

    /**
     * 获取用户名
     */
    public static String getUserName() {
        return System.getProperty("user.name");
    }

    /**
     * 设置网络连接输入是否可用
     *
     * @param flag       true/false
     * @throws IOException
     */
    public static void setDoInput(boolean flag) throws IOException {
        URL url = new URL("addr");
        // openConnection builds the connection object without contacting the server. setDoInput
        // only changes that object, and no request is sent.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection == null)
            return;
        connection.setDoInput(flag);
    }

    public static String zeroBytesToString() {
        byte[] b = new byte[128];
        int k;
        StringBuilder sb = new StringBuilder();

        for (k = 0; k < 128; k++) {
            sb.append((char) b[k]);
        }


        return sb.toString();
    }

    /**
     * @param formatVal
     * @return 返回保留小数点三位的结果
     */
    public static String formatThreeDecimals(double formatVal) {
        // Three fraction digits are always printed, so 2 gives "2.000" and 0.1234 gives ".123".
        // Rounding is HALF_EVEN, and the separator follows the default locale.
        java.text.DecimalFormat myformat = new java.text.DecimalFormat("#.000");
        return myformat.format(formatVal);
    }

    /**
     * 获取本地ip
     */
    public static Map<String, String> localHostMap() {
        Map<String, String> map = new HashMap<>();
        try {
            // Every non-loopback address on every interface is mapped from its text form to a host
            // name. getHostName may do a reverse lookup, and it falls back to the address text. A
            // SocketException while listing is printed, and the entries gathered so far are
            // returned.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface ni = en.nextElement();
                for (Enumeration<InetAddress> nis = ni.getInetAddresses(); nis.hasMoreElements(); ) {
                    InetAddress ia = nis.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        map.put(ia.getHostAddress().toString(), ia.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * hmacSHA1 加密
     *
     * @return byte[]
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     */

    public static byte[] hmacSha1Empty() throws InvalidKeyException, NoSuchAlgorithmException {
        String algorithm = "HmacSHA1";
        byte[] myMessage = new byte[1];
        byte[] myKey = new byte[1];

        // SecretKeySpec rejects an empty key array with IllegalArgumentException, so the key needs
        // at least one byte. Mac.doFinal returns the 20-byte HMAC-SHA1 of myMessage.
        SecretKey key = new SecretKeySpec(myKey, algorithm);
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(myMessage);
    }

    /**
     * 返回空LinkedHashSet的迭代器
     */
    public static Iterator emptySetIterator() {
        Set s = new LinkedHashSet();
        return s.iterator();
    }

    /**
     * @return 获取 当前默认区域语言环境
     */
    public static String getLocaleString() {
        Locale l = Locale.getDefault();
        return l.toString();
    }

    /**
     * 拆分字符串
     *
     * @param str     要拆分的字符串。
     * @param pattern 正则表达式。
     * @return 字符串数组
     */
    public static String[] splitRegex(String str, String pattern) {
        // CASE_INSENSITIVE applies to the pattern, so "aXbxc" split on "x" gives ["a", "b", "c"].
        // Trailing empty strings are removed.
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        return p.split(str);
    }

    /**
     * 除法
     *
     * @param num1
     * @param num2
     */
    public static int divide(int num1, int num2) {
        // num2 is divided by num1 with truncation toward zero, so divide(2, 7) gives 3. A num1 of
        // 0 throws ArithmeticException, and divide(-1, Integer.MIN_VALUE) overflows back to
        // Integer.MIN_VALUE.
        return num2 / num1;
    }

    /**
     * 创建并初始化一个KeyAgreement对象
     */

    public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgree = KeyAgreement.getInstance("data");
        String DES = "data";
        byte[] desKey = new byte[1];
        SecretKeySpec desKeySpec = new SecretKeySpec(desKey, DES);

        SecureRandom random = new SecureRandom();

        if (keyAgree == null)
            return;

        keyAgree.init(desKeySpec, random);
    }

    /**
     * 判断字符串 是否由字母或数字组成
     *
     * @param str
     */
    public static boolean isAlphanumeric(String str) {
        if (str == null || str.length() == 0) return false;
        for (int i = 0; i < str.length(); i++) {
            // isLetterOrDigit is already true for every digit, so any char that reaches the inner
            // test is not a digit and returns false. "abc123" gives true, while "ab_1" and "" give
            // false.
            if (!Character.isLetterOrDigit(str.charAt(i))) {
                if (Character.isDigit(str.charAt(i))) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 字符串转double
     *
     * @param v 准备转换的字符串
     * @return 转换后的双精度浮点数
     */
    public static double parseDouble(String v) {
        // BigDecimal parses the exact decimal text, and doubleValue then rounds to the nearest
        // double. Forms such as "NaN", text with surrounding spaces or a trailing "d" throw
        // NumberFormatException, and null throws NullPointerException.
        BigDecimal b = new BigDecimal(v);
        return b.doubleValue();
    }

    /**
     * DESEDE 密钥生成
     *
     * @throws NoSuchAlgorithmException
     */
    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        //实例化支持DESede算法的密钥生成器(算法名称命名需按规定，否则抛出异常)
        String cipherAlgorithm = "DESede";
        // 168 is the DESede key size in effective bits. getEncoded returns 24 bytes, parity bits
        // included.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(cipherAlgorithm);
        //生成密钥
        keyGenerator.init(168);
        SecretKey secretKey = keyGenerator.generateKey();
        //获取二进制密钥编码形式
        byte[] encoded = secretKey.getEncoded();
        // 将密钥转为base64编码
        String base64Key = Base64.encodeToString(encoded, Base64.DEFAULT);
        // 24 bytes encode to 32 Base64 chars. Base64.DEFAULT also appends a line terminator.
        return base64Key;
    }

    public static List<String> localHostNames() {
        List<String> list = new ArrayList<>();
        try {
            // This walk matches localHostMap but keeps only the host names, in interface order, so
            // duplicate names stay in the list.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface ni = en.nextElement();

                for (Enumeration<InetAddress> nis = ni.getInetAddresses(); nis.hasMoreElements(); ) {
                    InetAddress ia = nis.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        list.add(ia.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * @return 返回新建JarEntry的Crc
     */
    public static long jarEntryCrc() {
        // A JarEntry built from a name alone has no CRC set, so getCrc returns -1.
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getCrc();
    }

    public static int defaultCount() {
        return 100;
    }

}
