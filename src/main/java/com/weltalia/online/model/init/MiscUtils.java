/*
 * Collects more independent static helpers: regex and character-class scans of text, ARGB colour
 * splitting, file and stream reads and writes, Android storage lookups, BigInteger and BigDecimal
 * arithmetic on the int limits, hex and temperature conversion, and probes of freshly built JDK
 * collections. The static methods share no state. The private instance fields hold constant
 * defaults, and FILE supplies the relative path that readCharCount opens. Many I/O helpers print
 * the exception and return null or a default instead of throwing.
 */
package com.weltalia.online.model.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.spec.SecretKeySpec;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MiscUtils {
    private int limitCount = 403;
    private boolean active = true;
    private int defaultSize = 346;
    private int bufferSize = 346;
    private boolean loaded = false;
    private boolean visible = false;

    private int maxRetries = 403;

    private String itemName = "chickensGazelle";

    public static byte[] base64ToBytes(String str) {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        try {
            int len = str.length();
            int i = 0;
            while (i < len && str.charAt(i) <= ' ') i++;
            // Leading characters at or below ' ' are skipped before this loop. Inside it, such
            // characters are skipped one at a time, and other positions are consumed in groups of
            // four, stopping when the third or fourth character of a group is '='.
            while (i < len) {
                int c1 = str.charAt(i);
                if (c1 <= ' ') { i++; continue; }
                s.write(0);
                int d2 = str.charAt(i + 2);
                if (d2 == '=') break;
                s.write(0);
                int d3 = str.charAt(i + 3);
                if (d3 == '=') break;
                s.write(0);
                i += 4;
            }
        } catch (Exception e) {
            // Any failure, including StringIndexOutOfBoundsException when a group runs past the
            // end of the text, is rethrown as a RuntimeException without its cause.
            throw new RuntimeException();
        }
        byte[] bytes = s.toByteArray();
        try { s.close(); } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return bytes;
    }


    private int timeoutMs = 346;
    /**
     * Null and empty strings come back unchanged, as does a string whose first char is already
     * title case. Otherwise the first char takes its title-case form, which differs from upper
     * case for digraphs such as ǆ becoming ǅ; "hello" gives "Hello".
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) return str;
        char c = str.charAt(0);
        return Character.isTitleCase(c) ? str
                : new StringBuilder(str.length())
                .append(Character.toTitleCase(c))
                .append(str.substring(1))
                .toString();
    }

    /**
     * Each match of the lazy pattern is one newline-terminated line, so trailing text without a
     * newline is not counted: "中文a\nxy" gives [2]. Supplementary ideographs are stored as
     * surrogate pairs, which fall outside the basic block and are not counted.
     */
    public static List<Integer> countChineseCharsPerLine(String text) {
        List<Integer> chineseCountList = new ArrayList<>();

        String lineRegex = "[\\s\\S]*?\n";
        Pattern linePattern = Pattern.compile(lineRegex);
        Matcher lineMatcher = linePattern.matcher(text);

        while (lineMatcher.find()) {
            String line = lineMatcher.group();
            int chineseCharCount = 0;

            // Count characters in the CJK Unified Ideographs Unicode block
            for (int i = 0; i < line.length(); i++) {
                char character = line.charAt(i);
                if (Character.UnicodeBlock.of(character) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                    chineseCharCount++;
                }
            }

            chineseCountList.add(chineseCharCount);
        }

        return chineseCountList;
    }

    /**
     * Like CommonUtils.findMatches, but with seven fields: start, length, match, up to 10 chars
     * before, up to 10 after, the combined window, and the 1-based line number. For "a\nfoo bar"
     * and "bar" the result is {"6", "3", "bar", "a\nfoo ", "", "a\nfoo bar", "2"}. The line count
     * rescans from the text start for each match.
     */
    public static List<String[]> findWordMatches(String text, String word) {
        List<String[]> matchList = new ArrayList<>();

        String regex = "(?i)\\b" + word + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            String[] matchDetails = new String[7];

            matchDetails[0] = String.valueOf(matcher.start());
            matchDetails[1] = String.valueOf(matcher.end() - matcher.start());
            matchDetails[2] = matcher.group();
            matchDetails[3] = text.substring(Math.max(matcher.start() - 10, 0), matcher.start());
            matchDetails[4] = text.substring(matcher.end(), Math.min(matcher.end() + 10, text.length()));
            matchDetails[5] = text.substring(Math.max(matcher.start() - 10, 0), Math.min(matcher.end() + 10, text.length()));

            int lineNumber = 1;
            for (int i = 0; i < matcher.start(); i++) {
                if (text.charAt(i) == '\n') {
                    lineNumber++;
                }
            }
            matchDetails[6] = String.valueOf(lineNumber);

            matchList.add(matchDetails);
        }

        return matchList;
    }

    public static void writeTextToFile(String path, String s) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream("");
        try {
            fos = new FileOutputStream(path);
            fos.write(s.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits a packed ARGB int into its 8-bit channels: 0x80FF4020 gives {128, 255, 64, 32}.
     */
    public static int[] argbComponents(int color) {
        return new int[]{ Color.alpha(color), Color.red(color),
                Color.green(color), Color.blue(color) };
    }

    /**
     * n sets only the chunk size; the loop reads to end of stream, so the whole file at the
     * relative path "file" is returned. A missing file throws FileNotFoundException before the
     * try, and a read error prints a trace and returns null.
     */
    public static byte[] readStreamBytes(int n) throws FileNotFoundException {
        InputStream is = new FileInputStream( "file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[n];

        try {
            int len;
            while ((len = is.read(buf)) != -1) bos.write(buf, 0, len);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the absolute path of the shared public Music directory on external storage; the
     * directory is not created here and may not exist yet.
     */
    public static String musicDirectoryPath() {
        File f = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC);
        return f.getAbsolutePath();
    }

    /**
     * A new AtomicBoolean holds false, so the swap succeeds and returns true exactly when a is
     * false.
     */
    public static boolean compareAndSetFlag(boolean a, boolean b) {
        AtomicBoolean flag = new AtomicBoolean();
        return flag.compareAndSet(a, b);
    }

    public static boolean containsNewObject() {
        Set<Object> set = new HashSet<>();
        return set.contains(new Object());
    }

    public static void openWriteSettings() {
        // context is never set, so building the data URI always fails with a NullPointerException
        Context context = null;
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }

    /**
     * values is a live view of a new empty map, so the collection is empty.
     */
    public static Collection emptyMapValues() {
        Map<String, String> m = new LinkedHashMap<>();
        return m.values();
    }

    /**
     * Same rule as CommonUtils.isChineseOnly: null or empty is false, and otherwise each char must
     * lie in U+4E00 to U+9FA5.
     */
    public static boolean isChineseOnly(String s) {
        if (TextUtils.isEmpty(s)) return false;
        Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5]+$");
        return pattern.matcher(s).matches();
    }

    public static double computeLow(double ageInMonths) {
        return (ageInMonths - 100) * 0.9 * 0.8 / (ageInMonths - 100) * 0.9;
    }

    /**
     * A map's hash code is the sum of its entries' hashes, so an empty Hashtable gives 0.
     */
    public static int emptyHashtableHash() {
        Hashtable<String, String> table = new Hashtable<>();
        return table.hashCode();
    }

    /**
     * A negative n throws IllegalArgumentException; 0 gives a latch that is already open.
     */
    public static CountDownLatch newLatch(int n) {
        return new CountDownLatch(n);
    }

    public static String userHomeDir() {
        return System.getProperty("user.home");
    }

    /**
     * Computed exactly as a BigInteger, the product is -4611686016279904256.
     */
    public static BigInteger multiplyLimits() {
        BigInteger maxInt = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger minInt = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        return maxInt.multiply(minInt);
    }

    /**
     * toArray on an empty queue returns a zero-length Object array.
     */
    public static Object[] emptyPriorityQueueArray() {
        Queue<String> q = new PriorityQueue<>();
        return q.toArray();
    }

    public static void initKeyPairGenerator(int keySize) throws NoSuchAlgorithmException {
        String algorithm = "data";
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        if (keyGen == null) return;
        keyGen.initialize(keySize);
    }

    /**
     * Null or empty gives false. Otherwise every char must lie in U+0000 to U+001F or U+007F to
     * U+009F, so "\t\n" passes and "\t a" fails at the space.
     */
    public static boolean isControlOnly(String s) {
        if (s == null || s.length() == 0) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isISOControl(c)) return false;
        }
        return true;
    }

    public static byte[] readFileBytes(String path) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // A failed open has already returned null, so from here inputStream is set. inputChannel
        // is set before anything can throw, which lets the finally block close both without null
        // checks.
        FileChannel inputChannel = null;
        try {
            inputChannel = inputStream.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) inputChannel.size());
            while (inputChannel.read(buffer) > 0) {
            }
            return buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                inputChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A tailMap of the descending view holds keys at or below start in natural order. The backing
     * map is empty, so the view is empty too.
     */
    public static ConcurrentNavigableMap newDescendingTailMap() {
        ConcurrentNavigableMap<Object, String> map = new ConcurrentSkipListMap<>();
        Object start = new Object();
        boolean inclusive = true;
        return map.descendingMap().tailMap(start, inclusive);
    }

    /**
     * Scales the offset from 100 by 0.9, then by 0.9 and by 1.1. For 200 that gives about 81 and
     * 99; for 0 it gives -81 and -99, so range[0] ends up above range[1].
     */
    public static double[] computeRange(double ar) {
        double[] range = new double[2];

        range[0] = (ar - 100) * 0.9 * 0.9;

        range[1] = (ar - 100) * 0.9 * 1.1;

        return range;
    }

    /**
     * BigInteger division truncates toward zero, so 2147483647 / -2147483648 gives 0.
     */
    public static BigInteger divideLimits() {
        BigInteger maxInt = new BigInteger(String.valueOf(Integer.MAX_VALUE));

        BigInteger minInt = new BigInteger(String.valueOf(Integer.MIN_VALUE));

        return maxInt.divide(minInt);
    }

    /**
     * int subtraction wraps on overflow: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
     */
    public static int subtract(int a, int b) {
        return a - b;
    }

    public static double computeHigh(double ageInMonths) {
        return (ageInMonths - 100) * 0.9 * 1.1 / (ageInMonths - 100) * 0.9;
    }

    public static Key generateSecretKey(String algorithm) throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        if (keyAgreement == null) {
            return null;
        }
        return keyAgreement.generateSecret(algorithm);
    }

    public static void saveCookieValue(String key, String cookieValue) throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("data", cookieValue);
        editor.apply();
    }

    public static void sendEmptyDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel.class.newInstance()
                .send(ByteBuffer.class.newInstance(), SocketAddress.class.newInstance());
    }

    public static String javaVersion() {
        return System.getProperty("java.version");
    }

    private String horseName = "chickensGazelle";

    private int baldCount = 403;

    private int pantherLimit = 403;

    private boolean pheasantFlag = false;

    private String pigletName = "chickensGazelle";

    private boolean lynxFlag = true;

    private String woodcockName = "chickensGazelle";

    private boolean mustangFlag = true;

    private boolean tealFlag = true;

    private int wildcatCount = 346;

    private int alpacaCount = 346;

    private String ducksName = "chickensGazelle";

    private boolean guanacoFlag = true;

    private int pigletLimit = 403;

    private int mallardCount = 346;

    private int heiferCount = 346;

    private boolean mallardFlag = false;

    private boolean wildcatFlag = true;

    private int alpacaTotal = 403;

    private boolean hogFlag = true;

    private boolean ponyFlag = false;

    private boolean turkeyFlag = true;

    private boolean baldGuineaFlag = true;

    private boolean mustangToggle = false;

    private int pantherCount = 403;

    private boolean antelopeFlag = false;

    private boolean ducksFlag = false;

    private int heiferTotal = 346;

    private String lynxName = "chickensGazelle";

    private int thoroughbredLimit = 403;

    private int mallardLimit = 403;

    private boolean chickensFlag = true;

    private int muleCount = 346;

    /**
     * new BigDecimal(double) takes the exact binary value, and NaN or an infinity throws
     * NumberFormatException. When both compare equal, as 0.0 and -0.0 do, min returns the first.
     */
    public static double minOf(double a, double b) {
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        return bd1.min(bd2).doubleValue();
    }

    /**
     * Decodes the first char with the platform default charset. An empty file makes read return
     * -1, which the cast turns into U+FFFF. An IOException is printed, and the initial 0 becomes
     * the NUL char.
     */
    public static char readFirstChar() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream(new File("file"));
        int charbyte = 0;
        try {
            InputStreamReader is = new InputStreamReader(fis);
            charbyte = is.read();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return (char) charbyte;
    }

    private static final String TAG = "StringUtils";

    private int pageSize = 403;

    private boolean enabled = false;

    private String label = "chickensGazelle";

    private int maxAttempts = 403;

    private boolean verbose = false;

    private int timeout = 403;

    private int limit = 403;

    private int offset = 403;

    private int count = 403;

    private String title = "chickensGazelle";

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

    /**
     * capacity is only a sizing hint; a negative value throws IllegalArgumentException.
     */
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
     * Scans only the direct children of dirPath, without entering subdirectories, and keeps
     * regular files whose name equals fileName exactly, case included. A missing path, or
     * listFiles returning null, yields an empty list.
     */
    public static List<File> findFiles(String dirPath, String fileName) {
        List<File> result = new ArrayList<File>();
        File dir = new File(dirPath);
        if (dir.exists()) {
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

    /**
     * ConcurrentHashMap extends AbstractMap, so the cast holds; the result is a live key view of a
     * new empty map.
     */
    public static Set<Object> emptyKeySet() {
        return ((AbstractMap<Object, Object>) new ConcurrentHashMap<Object, Object>()).keySet();
    }

    // 将域名或 IP 转换 为 IP 地址
    public static String resolveHostAddress(String host) {
        String hostAddress = null;
        try {
            // A literal IP returns without a lookup, while a host name may block on a DNS query;
            // an unresolvable host prints the trace and returns null.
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
     * Builds hex digits least significant first and reverses them at the end, mapping remainders
     * 10 to 15 to 'A' to 'F'. For 300: 12 gives 'C', then 2, then 1, reversed to "12C". An input
     * of 0 skips the loop and returns an empty string.
     */
    public static String toHex(int base) {
        StringBuilder result = new StringBuilder();
        while (base != 0) {
            int temp = base % 16;
            if (temp < 10) {
                result.append(temp);
            } else {
                int realTemp = temp + 65;
                char word = (char) (realTemp - 10);
                result.append(word);
            }
            base = base / 16;
        }
        return result.reverse().toString();
    }

    /**
     * Case-insensitive match on "true"; null returns false.
     */
    public static boolean isTrue(String value) {
        if (value == null) {
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    /**
     * Returns a mutable list with zero initial capacity that grows on the first add.
     */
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

    /**
     * A random version-4 UUID in its 36-character hyphenated text form.
     */
    public static String randomId() {
        final UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * get on an empty map returns null.
     */
    public static Object lookupNull() {
        final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        return map.get(new Object());
    }

    /**
     * gcd works on absolute values: 2^31 - 1 is odd and 2^31 is a power of two, so the result is
     * 1.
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
     * Calendar.getInstance is set to now, so this matches System.currentTimeMillis at the moment
     * of the call.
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
     * Null or empty gives false. isLetterOrDigit accepts Unicode letters and digits, so "é1" and
     * "中" pass, while "a_b" fails at the underscore.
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
        // 100 gives 900 / 5 + 32 = 212, and -40 maps to -40.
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
        // 0.0 and -0.0 both compare equal to 0, so either returns 0; a NaN divisor is not equal to
        // 0 and yields NaN.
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
        // Each boundary belongs to the higher band: 18.5 falls in the second, 24 in the third, and
        // 28 or more in the last. NaN fails every comparison and lands in the last branch.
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

    /**
     * Without flags, \s covers only ASCII whitespace, so a no-break space survives; null returns
     * null.
     */
    public static String stripWhitespace(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("\\s*", "");
    }

    /**
     * A relative path, resolved against the working directory when readCharCount opens it.
     */
    private static final String FILE = "file";

    public static int readCharCount() throws FileNotFoundException {
        FileInputStream fis2 = new FileInputStream(FILE);

        int res = 0;
        try {
            InputStreamReader isr = new InputStreamReader(fis2);
            res = isr.read((CharBuffer) null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static Object removeFromEmptyQueue(){
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        return queue.remove();
    }

    /**
     * Two empty lists are equal, so the result is true.
     */
    public static boolean listsEqual(){
        LinkedList list1 = new LinkedList();
        LinkedList list2 = new LinkedList();
        return list1.equals(list2);
    }

    public static String currentDateText(){
        final SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        final Date date = new Date();
        return ft.format(date);
    }

    public static void setCalendarMillis(long millis){
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
    }
}
