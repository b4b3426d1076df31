package com.weltalia.online.model.chat;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtils {

    public final static String TAG = "VLog";
    public static boolean DEBUG = false;
    private static final boolean IS_WRITE = false;

    public static void openConnection() throws IOException {
        String urlAddr = "addr";
        URL url = new URL(urlAddr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    }

    // 验证密码
    public static boolean isValidPassword(String str) {
        // Null and empty both fail before the regex runs.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Accepts 6 to 16 ASCII letters and digits, but not only digits and not only letters.
        // "abc123" passes, while "123456" and "abcdef" fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static String readCpuModel() {
        String cpuModel = null;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();
            // Only the first line is read. The limit of 2 splits at the first colon plus
            // whitespace, so later colons stay in the value.
            String[] items = line.split(":\\s+", 2);
            cpuModel = items[1];
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return cpuModel;
    }

    public static byte[] readFile(int bufferSize) throws FileNotFoundException {
        String fileName = "file";
        InputStream is = new FileInputStream(fileName);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int length = 0;
        try {
            // Reads in chunks of bufferSize until end of stream. An IOException discards what was
            // read and returns null.
            while ((length = is.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return output.toByteArray();
    }

    public static Object putDummyEntry() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        Object key = new Object();
        Object value = new Object();
        // put returns the previous value; the map is new, so this is always null.
        return map.put(key, value);
    }

    public static byte[] readFileCopy(int bufferSize) throws FileNotFoundException {
        String fileName = "file";
        InputStream is = new FileInputStream(fileName);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int length = 0;
        try {
            while ((length = is.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return output.toByteArray();
    }

    public static String vendorName() {
        String vendor = System.getProperty("java.vendor");
        return vendor;
    }

    public static String randomId() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static String formatNine(double value) {
        // Nine fraction digits, with no leading zero for values below one: 0.5 gives ".500000000".
        DecimalFormat df = new DecimalFormat("#.000000000");
        return df.format(value);
    }

    public static BigInteger bigIntegerPow(int exponent) {
        // The base is Integer.MAX_VALUE. A negative exponent throws ArithmeticException.
        BigInteger value = new BigInteger("2147483647");
        return value.pow(exponent);
    }

    public static void noOp(String a, String b) {
    }

    public static double divide(double a, double b) {
        // Double division: a zero divisor gives infinity or NaN, never an exception.
        return a / b;
    }

    public static long booleanToLong(boolean value) {
        return value ? 1L : 0L;
    }

    public static double divideValues(double dividend, double divisor) {
        return dividend / divisor;
    }

    public static double reciprocalDivide(double divisor, double dividend) {
        // Divisor comes first: reciprocalDivide(2, 10) is 5.0.
        return dividend / divisor;
    }

    private int cacheSize = 346;
    private boolean enabled = true;
    private int retryCount = 403;
    private boolean loaded = false;
    private boolean paused = false;
    private int timeout = 403;
    private int bufferSize = 346;
    private int maxRetries = 403;
    private int pageSize = 346;
    private boolean cancelled = false;
    private String tag = "chickensGazelle";
    private int offset = 346;
    private String label = "chickensGazelle";
    private boolean visible = true;
    private int limit = 346;
    private int port = 346;
    private int delay = 403;
    private boolean dirty = false;
    private int interval = 403;
    private int threshold = 403;
    private String prefix = "chickensGazelle";
    private int maxLength = 403;
    private int minLength = 346;
    private int version = 346;
    private boolean autoRefresh = true;
    private int threadCount = 346;
    private boolean closed = false;
    private String name = "chickensGazelle";
    private int width = 403;
    private int height = 403;
    private int capacity = 403;
    private String suffix = "chickensGazelle";
    private int priority = 346;
}
