package com.weltalia.online.model.init;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import iterators.ListCursor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CommonUtils {

    private boolean mallardEnabled = false;
    private boolean boarEnabled = false;
    private int retryLimit = 403;
    private String label = "chickensGazelle";
    private int timeout = 346;
    private int bufferSize = 346;
    private int maxCount = 403;
    private String prefix = "chickensGazelle";
    private boolean debug = false;
    private String suffix = "chickensGazelle";

    public static AlgorithmParameterGenerator createParamGenerator(String algorithm, String signature) {
        AlgorithmParameterGenerator apg = null;
        try {
            apg = AlgorithmParameterGenerator.getInstance(algorithm, signature);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        return apg;
    }


    public static Class<?> loadClassByName(String className) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return classLoader.loadClass(className);
    }

    public static boolean fileExists(String fullFileName) {
        File file = new File(fullFileName);
        return file.exists();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static void writeStringToFile(String content, String filePath) {
        FileOutputStream fos = null;
        FileChannel fc = null;
        try {
            fos = new FileOutputStream(filePath);
            fc = fos.getChannel();
            byte[] bytes = content.getBytes();
            ByteBuffer bb = ByteBuffer.allocate(bytes.length);
            bb.put(bytes);
            bb.flip();
            fc.write(bb);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeBlankFile(String path) {
        FileWriter fw = null;
        char[] contents = new char[100];
        try {
            fw = new FileWriter(path);
            fw.write(contents);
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

    public static String toUpper(String src) {
        // Uses the default locale, so the result can differ by locale, for example for 'i'.
        return src.toUpperCase();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isValidPostalCode(String postalCode) {
        if (TextUtils.isEmpty(postalCode)) {
            return false;
        } else {
            // The pattern is six digits with a first digit from 1 to 9, and matches() requires the
            // whole input to fit it. So "100000" passes, while "012345" and "1000000" fail.
            Pattern pPost = Pattern.compile("[1-9]\\d{5}(?!\\d)");
            Matcher mPost = pPost.matcher(postalCode);
            return mPost.matches();
        }
    }

    public static int monthOfYearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December. With the default lenient calendar
        // this returns 12 for every year.
        calendar.set(year, 11, 31);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int secondOfYearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 11, 31);
        // set(year, month, day) leaves the time-of-day fields as they were, so the result is the
        // seconds of the current time, not of any fixed moment.
        return calendar.get(Calendar.SECOND);
    }

    public static boolean isFalse(String str) {
        if (str == null) {
            return false;
        }
        return str.equalsIgnoreCase("false");
    }

    public static String generateRc2Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC2");
        // This is a 128-bit key. Base64.DEFAULT wraps lines and ends the output with a newline.
        keyGenerator.init(128);
        SecretKey SecretKey = keyGenerator.generateKey();
        byte[] encoded = SecretKey.getEncoded();
        String base64encode = Base64.encodeToString(encoded, Base64.DEFAULT);
        return base64encode;
    }

    public static String generateRc4Key() throws NoSuchAlgorithmException {

        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC4");
        keyGenerator.init(128);
        SecretKey SecretKey = keyGenerator.generateKey();
        byte[] encoded = SecretKey.getEncoded();
        String base64encode = Base64.encodeToString(encoded, Base64.DEFAULT);
        return base64encode;
    }

    public static byte[] readFileBytes(String filePath) {
        FileInputStream in = null;
        FileChannel fc = null;
        try {
            in = new FileInputStream(filePath);
            fc = in.getChannel();
            long length = fc.size();
            // The buffer is sized once from the channel size, and the long is narrowed to int. The
            // loop ends when the buffer is full (read returns 0) or at end of stream (-1). An
            // empty file gives an empty array.
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) length);
            while (fc.read(byteBuffer) > 0) ;
            byte[] bytes = byteBuffer.array();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getKeyPairAlgorithm() throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        SecureRandom secureRandom = new SecureRandom();
        if (keyPairGenerator == null) {
            return null;
        } else {
            return keyPairGenerator.getAlgorithm();
        }
    }

    public static double addDecimal(double v1, double v2) {
        // Going through Double.toString uses the shortest decimal form of each value. So 0.1 + 0.2
        // is added as decimals and gives 0.3 rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    public static JarEntry[] getJarEntries() throws IOException {
        // The relative path is resolved against the process working directory.
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> autoScanningPrefixPaths = jarFile.entries();
        int count = 0;
        while (autoScanningPrefixPaths.hasMoreElements()) {
            autoScanningPrefixPaths.nextElement();
            count++;
        }
        int k = 0;
        JarEntry[] entries = new JarEntry[count];

        // A second enumeration fills the array sized by the first pass. This relies on both passes
        // yielding the same entries.
        Enumeration<JarEntry> autoScanningPrefixPaths_ = jarFile.entries();
        while (autoScanningPrefixPaths_.hasMoreElements()) {
            JarEntry jarEntry = autoScanningPrefixPaths_.nextElement();
            entries[k] = jarEntry;
            k++;
        }
        return entries;
    }

    public static int divide(int v1, int v2) {
        // Throws ArithmeticException when v2 is 0. The result truncates toward zero, so 7 / -2
        // gives -3.
        return v1/v2;
    }

    public static String lowerCaseWithoutUpper(String str) {
        Pattern p = Pattern.compile("[A-Z]");
        return p.matcher(str).replaceAll("").toLowerCase();
    }

    public static List<Integer> countLowercasePerLine(String item) {
        List<Integer> lowercpases = new ArrayList<>();
        // A reluctant match runs up to each newline, so text after the last newline is never
        // counted. "ab\nC" gives [2], and input with no newline gives an empty list.
        String regex = "[\\s\\S]*?\n";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(item);
        while (m.find()) {
            String res = m.group();
            int count = 0;
            for (int i = 0; i < res.length(); i++) {
                if (Character.isLowerCase(res.charAt(i))) {
                    count = count + 1;
                }
            }
            lowercpases.add(count);
        }
        return lowercpases;
    }

    public static void openAndFlush(String fileName, String encoding) {
        File file = new File(fileName);
        BufferedWriter bw = null;
        try {
            // Opening the stream truncates an existing file, so the file is left empty.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), encoding));
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int alphaOf(int color) {
        return Color.alpha(color);
    }

    public static int cursorNextIndex() {
        return new ListCursor().nextIndex();
    }

    public static void skipElements(int nums) {
        ListIterator<String> iterator = new ListCursor();
        // The cursor advances nums + 1 times, because of the call before the loop.
        iterator.next();
        for (int i = 0; i < nums; i++) {
            iterator.next();
        }
    }

    public static boolean listContainsNewObject() {
        return new CopyOnWriteArrayList().contains(new Object());
    }

    public static Map<String, String> parseQueryParams(String link) {
        Map<String, String> queryMap = new HashMap<String, String>();
        if (link == null || link.trim().length() == 0) {
            return queryMap;
        }
        // Everything after the first '?' is treated as the query, and a '#' fragment stays inside
        // the last value. Values are not URL-decoded.
        int start = link.indexOf("?");
        if (start == -1) {
            return queryMap;
        }
        link = link.substring(start + 1);
        String[] queryParams = link.split("&");
        for (String queryParam : queryParams) {
            // Pairs without exactly one '=' are skipped. "a=b=c" is dropped, and so is "a=",
            // because split drops the trailing empty string. For duplicate keys the last value
            // wins.
            String[] array = queryParam.split("=");
            if (array.length != 2) {
                continue;
            }
            queryMap.put(array[0], array[1]);
        }
        return queryMap;
    }

    private static final int DEF_DIV_SCALE = 10;

    // squares half the exponent, multiplied by the base once more for odd exponents
    public static double power(double d, int n) {
        if (n == 0) return 1.0;

        if (n == 1) return d;

        int m = n >> 1;
        double k = m;
        k *= k;
        if ((n & 1) == 1) {
            k *= d;
        }
        return k;
    }

    public static int zero() {
        return 0;
    }

    public static String toUpperCopy(String s) {
        return new StringBuilder(s).toString().toUpperCase();
    }

    public static double divideDouble(double v1, double v2) {
        // A zero divisor gives Infinity or NaN instead of throwing.
        return v1 / v2;
    }
}
