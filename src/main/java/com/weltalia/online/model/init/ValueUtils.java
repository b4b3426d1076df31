/*
 * Groups unrelated static helpers: text and query-string checks, date and expiry checks, small
 * arithmetic, file reads and writes on fixed names, and calls into the Java security and crypto
 * providers for Diffie-Hellman, MD5 and HMAC. Every method is static and none touches the instance
 * fields, so calls share no state and may come in any order.
 */
package com.weltalia.online.model.init;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class ValueUtils {
    private int bufferSize = 346;
    private int limit = 403;
    private boolean closed = false;
    private boolean enabled = true;
    private boolean ready = true;
    private boolean dirty = false;

    /**
     * 纯文本校验
     *
     * @param text 字符
     * @return true:纯文本 false:包含emoji表情
     */
    public static boolean isValidText(String text) {
        // Null or empty text is rejected. Otherwise each char must be a letter, digit, space,
        // ideograph or identifier part, so "abc 中文_1" passes while '!' fails. Checks run per
        // UTF-16 char, so the two surrogate halves of an emoji are tested separately and fail.
        if (text == null || text.length() == 0) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isLetterOrDigit(text.charAt(i)) &&
                    !Character.isDigit(text.charAt(i)) &&
                    !Character.isSpaceChar(text.charAt(i)) &&
                    !Character.isIdeographic(text.charAt(i)) &&
                    !Character.isUnicodeIdentifierPart(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void ensureDirectory(String path) {
        File file = new File(path);
        //判断目录是否存在
        boolean result = file.exists();
        // mkdirs also creates missing parents. A path that already exists, even as a plain file,
        // counts as present and is left alone.
        if (!result) {
            //创建目录
            file.mkdirs();
        }
    }

    /**
     * 求余
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 余数
     */
    public static int remainder(int dividend, int divisor) {
        // Java's % takes the sign of the dividend, so remainder(-7, 3) is -1 and remainder(7, -3)
        // is 1. A zero divisor throws ArithmeticException.
        return dividend % divisor;
    }

    // 字符串转为毫秒
    public static long parseDateMillis(String date) {
        // Uses the lenient Date(String) parser and returns milliseconds since the epoch. Text it
        // cannot parse throws IllegalArgumentException.
        Date timeStamp = new Date(date);
        return timeStamp.getTime();
    }

    public static boolean isTrue(String value) {
        if (value == null) {
            return false;
        }
        // The match ignores case, so TRUE and True count. Any other text, including " true" with a
        // leading space, gives false.
        return value.equalsIgnoreCase("true");
    }

    /**
     * 将Url中的参数转换为键值对
     */
    public static Map<String, String> parseQuery(String url) {
        // Only the text after the first '?' is read. Each &-separated pair must split on '=' into
        // exactly two parts, so a=1&b&c=2=3 yields only a=1. Values are not URL-decoded, later
        // duplicate keys overwrite earlier ones, and a '#' fragment stays in the last value.
        Map<String, String> paramsMap = new HashMap<>();

        if (url == null || url.trim().length() == 0) {
            return paramsMap;
        }
        int queryIndex = url.indexOf("?");
        if (queryIndex == -1) {
            return paramsMap;
        }
        String[] params = url.substring(queryIndex + 1).split("&");
        for (String param : params) {
            String[] keyValuePair = param.split("=");
            if (keyValuePair.length == 2) {
                paramsMap.put(keyValuePair[0], keyValuePair[1]);
            }
        }
        return paramsMap;
    }

    /**
     * Writes length bytes, starting at offset, from a new zero-filled 800-byte buffer, so the file
     * receives length zero bytes. With append false the file is truncated first. A negative offset
     * or length, or a sum above 800, throws IndexOutOfBoundsException, which this method does not
     * catch.
     */
    public static void appendBytes(String filePath, int offset, int length, boolean append) {

        byte[] buf = new byte[800];
        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(filePath, append);
            outputStream.write(buf, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static int cursorPreviousIndex() {
        ListIterator<String> cursor = new ListCursor();
        return cursor.previousIndex();
    }

    /**
     * Splits the fixed text 100 on whitespace, so the list holds the single String "100".
     */
    public static List<Object> tokenize() {
        StringTokenizer strToken = new StringTokenizer("100");
        List<Object> list = new ArrayList<Object>();
        while (strToken.hasMoreElements()) {
            list.add(strToken.nextElement());
        }
        return list;
    }

    /**
     * Returns the most preferred installed provider that supplies a DH parameter generator.
     * NoSuchAlgorithmException propagates when no provider does.
     */
    public static Provider defaultProvider() throws NoSuchAlgorithmException {
        final String SECRET_KEY = "DH";
        return AlgorithmParameterGenerator.getInstance(SECRET_KEY).getProvider();
    }

    /**
     * Hashes a single zero byte, so every call returns the same 16-byte digest.
     */
    public static byte[] md5Digest() throws NoSuchAlgorithmException {
        byte[] input = new byte[1];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        return md5.digest(input);
    }

    /**
     * Loads name through the current thread's context class loader and returns its public fields,
     * inherited ones included, as a Field array typed as Object.
     */
    public static Object loadFields(String name) throws ClassNotFoundException {
        Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(name);
        return clazz.getFields();
    }

    /**
     * Decodes the file named file as UTF-8. Any IO failure, including a missing file, yields an
     * empty string, so callers cannot tell an error from an empty file.
     */
    public static String readFileAsString() {
        try {
            final String FILE_ROOT_PATH = "file";
            File file = new File(FILE_ROOT_PATH);
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static Map<Object, Object> tokenEntriesMap() {
        StringTokenizer strToken = new StringTokenizer("100");
        Map<Object, Object> map = new HashMap<Object, Object>();
        while (strToken.hasMoreElements()) {
            Object object = strToken.nextElement();
            if (object instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) object;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /**
     * Returns false only while the current time lies inside expireTime through expireTime plus
     * storeTime, inclusive. Otherwise it returns true, including when expireTime is not positive.
     * For example, with expireTime 1000 and storeTime 500, a current time of 1200 gives false and
     * 1600 gives true.
     */
    public static boolean isExpired(long expireTime, long storeTime) {
        if (expireTime <= 0) {
            return true;
        }
        if (System.currentTimeMillis() < expireTime) {
            return true;
        }
        if (System.currentTimeMillis() > expireTime + storeTime) {
            return true;
        }
        return false;
    }

    /**
     * Calendar.MONTH is zero-based, so January gives 0 and December gives 11, read in the default
     * time zone.
     */
    public static int currentMonth() {
        Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Generates a fresh DH key pair with the provider's default parameters. It then runs the
     * agreement with the private key against its own public key as the final phase.
     */
    public static void initDefaultKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        final String SECRET_KEY = "DH";
        KeyAgreement keyAgreement = KeyAgreement.getInstance(SECRET_KEY);
        SecretKeySpec secretKey = new SecretKeySpec(new byte[1], SECRET_KEY);
        if (keyAgreement == null) {
            return;
        }
        KeyPair keyPair = KeyPairGenerator.getInstance(SECRET_KEY).generateKeyPair();
        keyAgreement.init(keyPair.getPrivate());
        keyAgreement.doPhase(keyPair.getPublic(), true);
    }

    /**
     * Parses decimal text with an optional sign. Null throws NullPointerException and malformed
     * text throws NumberFormatException.
     */
    public static BigInteger toBigInteger(String value) {
        return new BigInteger(value);
    }

    /**
     * Each call yields a new random 128-bit key for HmacMD5.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
        generator.init(128);
        return generator.generateKey();
    }

    /**
     * The no-argument constructor binds the socket to an available port on the wildcard address
     * before SO_REUSEADDR is set.
     */
    public static void setReuse(boolean reuseAddress) throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        socket.setReuseAddress(reuseAddress);
    }

    /**
     * 乘法运算
     *
     * @param number1 乘数
     * @param number2 被乘数
     * @return 相乘结果
     */
    public static double multiply(double number1, double number2) {
        return number1 * number2;
    }

    /**
     * Only exactly zero counts as zero, so negative values also return true.
     */
    public static boolean isNonZero(long expireTime) {
        return expireTime != 0;
    }

    /**
     * 利用一个数的范围区间辅助计算
     *
     * @param value 数值
     * @return 计算完成的范围区间
     */
    public static double[] computeBounds(double value) {
        // Shifts value down by 100 and scales it by 0.9, then returns that times 1.1 and times
        // 1.2. For example, 200 gives 90, so the bounds are about 99 and 108. Below 100 both
        // bounds are negative and the second is the smaller.
        double[] vars = new double[2];
        value = (value - 100) * 0.9;
        vars[0] = value * 1.1;
        vars[1] = value * 1.2;
        return vars;
    }

    /**
     * 除法运算
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 相除的结果
     */
    public static double divide(double dividend, double divisor) {
        // Floating-point division does not throw on a zero divisor: 1.0 / 0 gives Infinity and 0.0
        // / 0 gives NaN.
        return dividend / divisor;
    }

    /**
     * For example, scaleByOneAndHalf(4) gives 6.0.
     */
    public static double scaleByOneAndHalf(double factor) {
        return factor * 1.5;
    }
}
