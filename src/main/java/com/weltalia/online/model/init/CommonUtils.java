/*
 * Gathers unrelated static helpers: BigDecimal rounding and double arithmetic, regex text checks
 * and searches, clock and calendar readouts, file reads and writes through streams, writers and
 * channels, jar listing, key generation and HMAC, and probes of freshly built JDK collections.
 * Apart from the recursion in power, no method calls another, and the methods share no mutable
 * state. The one static field they read is gson, which fromJsonList consults. The private instance
 * fields hold constant defaults that the static methods cannot reach. Many file helpers catch
 * IOException, print the trace, and return null, false or partial data instead of throwing.
 */
package com.weltalia.online.model.init;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import android.graphics.Color;
import android.util.Base64;
import iterators.ListCursor;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.KeyGenerator;

public class CommonUtils {

    /**
     * Read by fromJsonList; while it is null, that method returns null without parsing.
     */
    private static Gson gson;
    /**
     * Rounds half up to the given number of decimal places and rejects a negative precision.
     * Starting from Double.toString uses the double's short decimal text, not its exact binary
     * value. So 2.675 becomes "2.675" and rounds to 2.68 at precision 2, whereas new
     * BigDecimal(2.675) sits just below 2.675 and would give 2.67.
     */
    public static double roundDouble(double value, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal bd = new BigDecimal(Double.toString(value));
        // Dividing by one with an explicit scale and rounding mode is what applies the rounding:
        // "1.005" at precision 2 is exactly halfway and becomes 1.01.
        BigDecimal rounded = bd.divide(new BigDecimal("1"), precision, BigDecimal.ROUND_HALF_UP);
        return rounded.doubleValue();
    }

    private boolean active = true;
    /**
     * Returns the fixed DecimalFormat pattern with thousands grouping and exactly two fraction
     * digits, so 1234.5 formats as 1,234.50. The currency looked up for the default locale does
     * not affect the returned text.
     */
    public static String decimalPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        String pattern = "#,##0.00";
        return pattern;
    }

    /**
     * Null or empty input returns false before any regex work. The class spans U+4E00 to U+9FA5,
     * so "中文" matches, while "中文1", "中 文" or an ideograph outside that span do not.
     */
    public static boolean isChineseOnly(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // One or more ideographs and nothing else.
        Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * The entry is built from a name alone rather than read from a signed jar, so it carries no
     * signers and getCodeSigners returns null.
     */
    public static CodeSigner[] jarCodeSigners() {
        return new JarEntry("zipFile").getCodeSigners();
    }

    /**
     * Computes an HMAC-SHA384 tag over a one-byte message with a one-byte key and returns the
     * 48-byte output. The Mac is looked up by the key's own algorithm name so the two match. init
     * has to come before doFinal, or the Mac throws IllegalStateException.
     */
    public static byte[] hmacEmptyDigest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] key = new byte[1];

        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA384");

        Mac mac = Mac.getInstance(secretKey.getAlgorithm());

        mac.init(secretKey);

        return mac.doFinal(data);
    }

    /**
     * peek on an empty queue returns null instead of throwing.
     */
    public static Object peekEmptyPriorityQueue() {
        Queue<String> queue = new PriorityQueue<>();
        return queue.peek();
    }

    /**
     * Lists the entry names of the jar at the relative path "zipFile", resolved against the
     * working directory; a missing or unreadable file throws IOException. The first pass only
     * counts, so the array is sized exactly. The second pass takes a fresh enumeration and copies
     * names in order, which relies on entries() giving the same sequence each time.
     */
    public static String[] jarEntryNames() throws IOException {
        JarFile jarFile = new JarFile("zipFile");

        Enumeration<JarEntry> jarEntries = jarFile.entries();

        int numEntries = 0;
        while (jarEntries.hasMoreElements()) {
            jarEntries.nextElement();
            numEntries++;
        }

        String[] entryNames = new String[numEntries];

        jarEntries = jarFile.entries();
        int index = 0;
        while (jarEntries.hasMoreElements()) {
            entryNames[index] = jarEntries.nextElement().getName();
            index++;
        }

        return entryNames;
    }

    /**
     * The returned set is built from a zero-length array, so it starts empty; the set declared
     * first is a separate object.
     */
    public static CopyOnWriteArraySet emptyCopyOnWriteSet() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();

        Object[] emptyArray = new Object[0];

        return new CopyOnWriteArraySet<>(Arrays.asList(emptyArray));
    }

    public static SocketAddress emptyPacketSocketAddress() throws UnknownHostException {
        byte[] data = new byte[0];
        int port = -1;

        DatagramPacket packet = new DatagramPacket(data, port);

        InetAddress address = InetAddress.getByAddress(new byte[0]);

        SocketAddress socketAddress = packet.getSocketAddress();

        return socketAddress;
    }

    /**
     * Parses with the legacy Date(String) parser and returns epoch milliseconds. Text without a
     * zone suffix is read in the default time zone. Text the parser rejects throws
     * IllegalArgumentException.
     */
    public static long parseDateMillis(String dateStr) {

        Date date = new Date(dateStr);
        return date.getTime();
    }

    /**
     * Lowercases with the default locale, so output can vary by locale; under a Turkish locale "I"
     * becomes a dotless ı. Null input throws NullPointerException.
     */
    public static String toLowerText(String str) {
        return str.toLowerCase();
    }

    /**
     * Formats the current instant in the default time zone as a four-digit year, a zero-padded
     * month and a zero-padded day joined by hyphens. A new SimpleDateFormat is created per call
     * because that class is not safe to share across threads.
     */
    public static String currentDateText() {
        String date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = new Date();
        date = sdf.format(dt);
        return date;
    }

    /**
     * getData returns the same array passed to the constructor, so the result is the zero-length
     * array above.
     */
    public static byte[] emptyPacketData() {
        byte[] data = new byte[0];
        return new DatagramPacket(data, data.length).getData();
    }

    public static char[] readChars(int n, int len) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10); // 创建一个读取器
        char[] charArray = new char[len];
        reader.read(charArray, n, len);
        return charArray;
    }

    /**
     * A missing file throws FileNotFoundException from the constructor, outside the try. An
     * IOException while JarInputStream reads the manifest is printed and leaves jis null, so
     * callers must handle a null return.
     */
    public static JarInputStream openJarStream() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        JarInputStream jis = null;
        try {
            jis = new JarInputStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jis;
    }

    /**
     * Parses a JSON array of objects into a list of string-keyed maps, or returns null while gson
     * is unset. T is erased, so the TypeToken carries only a type variable. Gson therefore reads
     * map values as plain objects, and JSON numbers become Double under default settings.
     */
    public static <T>  List<Map<String, T>> fromJsonList(String json) {
        if (gson != null)
            return gson.fromJson(json, new TypeToken<List<Map<String, T>>>() {}.getType());
        return null;
    }

    public static String joinWrapped(String separator, String prefix, String suffix) {
        // items is never filled, so the result is always an empty string
        Iterable<Object> items = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(prefix);
            builder.append(iterator.next());
            builder.append(suffix);
            // A separator is added only when another item follows, so none trails the last item.
            // Items a and b with separator ",", prefix "[" and suffix "]" would give "[a],[b]".
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * Plain IEEE division: a nonzero a over 0.0 gives an infinity, and 0.0 over 0.0 gives NaN,
     * with no exception.
     */
    public static double divideDoubles(double a, double b) {
        return a / b;
    }

    /**
     * Multiplies by statute miles per nautical mile: 10 knots gives about 11.5078 mph.
     */
    public static double knotsToMph(double knots) {
        return knots * 1.15078;
    }

    public static double identity(double value) {
        return value;
    }

    private int wildcatLimit = 403;

    private boolean thoroughbredFlag = true;

    private String giltName = "chickensGazelle";

    private String antelopeName = "chickensGazelle";

    private int alpacaLimit = 403;

    private int baldLimit = 403;

    private String mallardName = "chickensGazelle";

    private String buffaloName = "chickensGazelle";

    private boolean oxFlag = true;

    private boolean peacockFlag = false;

    private boolean pantherFlag = true;

    private int dromedaryLimit = 403;

    private int vicunaCount = 346;

    private boolean muleFlag = false;

    private boolean pigletFlag = false;

    private boolean guineaFlag = false;

    private boolean yakFlag = true;

    private String mustangName = "chickensGazelle";

    private boolean boarFlag = true;

    private int heiferLimit = 403;

    private String thoroughbredName = "chickensGazelle";

    private boolean lynxFlag = false;

    private int guineaCount = 346;

    private int tealLimit = 403;

    private boolean giltFlag = true;

    private boolean pigletOxFlag = false;

    private int vicunaLimit = 403;

    private boolean guineaToggle = false;

    private int mustangLimit = 403;

    private boolean baldFlag = true;

    private boolean llamaFlag = true;

    private int vicunaTotal = 346;

    private int camelLimit = 403;

    /**
     * A missing file throws FileNotFoundException before the try. A newly opened stream has an
     * open channel, so the check returns true once construction succeeds. The false default
     * remains if the channel call throws.
     */
    public static boolean openChannelCheck() throws FileNotFoundException {
        boolean isOpen = false;
        FileInputStream fis = new FileInputStream(new File("file15"));
        try {
            isOpen = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * A fresh AtomicLong starts at 0, so every call returns -1.
     */
    public static long decrementCounter() {
        AtomicLong at = new AtomicLong();
        return at.decrementAndGet();
    }

    /**
     * 100 is an initial capacity hint, not a size; no entries are added, so the result is 0.
     */
    public static int emptyMapSize() {
        Map map = new HashMap(100);
        return map.size();
    }

    /**
     * FileWriter in append mode creates the file when absent and keeps existing bytes. Flushing an
     * empty buffer writes nothing, so the call either creates an empty file or leaves the current
     * one unchanged.
     */
    public static void appendFlush(String fileName) {
        File fout = new File(fileName);
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(fout, true));
            bw.flush(); //flush off the stream
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException ioe2) {
                    ioe2.printStackTrace();
                }
            }
        }
    }

    /**
     * A GregorianCalendar built with the default zone and locale is set to now, so this is the
     * current year there.
     */
    public static int currentYear() {
        GregorianCalendar date = new GregorianCalendar();
        return date.get(GregorianCalendar.YEAR);
    }

    /**
     * Reads the first serialized object from fileName. A missing file, a stream error or a class
     * absent from the classpath prints a trace and returns null, which callers cannot tell apart
     * from a stored null. The finally block runs on both paths.
     */
    public static Object readObject(String fileName) {
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;
        Object object = null;
        try {
            fileIn = new FileInputStream(fileName);
            objectIn = new ObjectInputStream(fileIn);
            object = objectIn.readObject();

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (objectIn != null) {
                try {
                    objectIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing objectIn also closes fileIn. This separate close covers the case where the
            // ObjectInputStream constructor failed and objectIn stayed null.
            if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return object;
    }

    /**
     * theWord is spliced in as regex text, so characters such as . or ( keep their regex meaning.
     * (?i) ignores case, and \b requires a word boundary on each side. For "say hello there" and
     * "HELLO", the result is one array: {"4", "5", "hello", "say ", " there"}.
     */
    public static List<String[]> findMatches(String text, String theWord) {
        List<String[]> result = new ArrayList<String[]>();
        String regex = "(?i)\\b" + theWord + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String index = String.valueOf(matcher.start());
            String length = String.valueOf(matcher.end() - matcher.start());
            String match = matcher.group();
            // Context is up to 10 characters on each side, clipped by Math.max and Math.min so
            // substring stays within the text at either end.
            String leftContext = text.substring(Math.max(matcher.start() - 10, 0), matcher.start());
            String rightContext = text.substring(matcher.end(), Math.min(matcher.end() + 10, text.length()));
            result.add(new String[] { index, length, match, leftContext, rightContext });
        }
        return result;
    }

    public static String toUpperCase(String val) {
        return val.toUpperCase();
    }

    /**
     * Resolves the path through the current thread's context class loader and returns null when no
     * resource is found; the caller owns the stream and closes it.
     */
    public static Object getResourceStream(String path) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        InputStream inputStream = classLoader.getResourceAsStream(path);
        return inputStream;
    }

    /**
     * Suffix checks are case-sensitive, so "clip.MP4" returns false; null throws
     * NullPointerException.
     */
    public static boolean isVideoFile(String filename) {
        return (filename.endsWith(".mp4") || filename.endsWith(".avi") || filename.endsWith(".rmvb"));
    }

    /**
     * Reads the relative path "file" in 1024-char chunks with the platform default charset. A
     * nonexistent file returns null. An IOException partway through prints a trace and returns
     * what was read before it.
     */
    public static String readFileContent() {
        String filePath = "file";
        File targetFile = new File(filePath);
        if (!targetFile.exists()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try {
            Reader reader = new FileReader(targetFile);
            int length;
            char[] buffer = new char[1024];
            while ((length = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * With inclusive false, the view covers keys strictly below b. The backing map is empty, so
     * the view starts empty, and writes through it land in map.
     */
    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentSkipListMap<Object, String> map = new ConcurrentSkipListMap<>();
        Object b = new Object();
        ConcurrentNavigableMap<Object, String> v = map.headMap(b, false);
        return v;
    }

    /**
     * Each of the length characters comes from the 36 digits and uppercase letters, with
     * nextInt(36) picking indices 0 to 35; a length of 0 or less gives an empty string.
     */
    public static String randomAlphanumeric(int length) {
        Random r = new Random();
        StringBuffer sb2 = new StringBuffer();
        for (int i = 0; i < length; i++) {
            char c = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(r.nextInt(36));
            sb2.append(c);
        }
        return sb2.toString();
    }

    /**
     * Charset.forName resolves aliases, so "utf8" compares equal to UTF-8. An unsupported name
     * throws UnsupportedCharsetException, and a malformed one throws IllegalCharsetNameException.
     */
    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        if (charset.equals(Charset.forName("UTF-8")) || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE")) || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32")) || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE")) ) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isJavaFile(String filePath ) {
        return filePath.endsWith(".java");
    }

    /**
     * Aliases such as "ASCII" resolve to US-ASCII and also return true.
     */
    public static boolean isAsciiCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("US-ASCII"));
    }

    /**
     * Writes 700 zero-valued bytes. A mode of exactly "append" adds them at the end, and any other
     * string truncates the file first. A null mode throws NullPointerException, which the
     * IOException handler does not catch.
     */
    public static void writeZeroBytes(String filename,String mode) {
        byte[] buffer = new byte[700];
        FileOutputStream fop = null;
        File file;
        try {
            file = new File(filename);
            fop = new FileOutputStream(file, mode.equals("append"));
            fop.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fop != null) {
                try {
                    fop.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * HOUR_OF_DAY is the 24-hour clock, 0 to 23, in the default time zone.
     */
    public static int currentHour() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    public static double absValue(double a) {
        return Math.abs(a);
    }

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap<Object, String> map = new ConcurrentSkipListMap<>();
        Object a = new Object();
        Object z = new Object();
        boolean b = false;
        boolean b2 = true;
        ConcurrentNavigableMap<Object, String> v = map.subMap(a, b, z, b2);
        return v;
    }

    /**
     * The Boolean from get is unboxed on return: "admin" gives true and "test" gives false. Any
     * other key maps to null, whose unboxing throws NullPointerException.
     */
    public static boolean lookupFlag(String key) {
        Map<String, Boolean> m2 = new HashMap<>();
        m2.put("admin", true);
        m2.put("test", false);
        return m2.get(key);
    }

    /**
     * A latch created with count 0 is already open, so await returns at once.
     */
    public static void awaitLatch() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(0);
        latch.await();
    }

    /**
     * MONTH is zero-based: January is 0 and December is 11.
     */
    public static int currentMonth() {
        GregorianCalendar date = new GregorianCalendar();
        return date.get(GregorianCalendar.MONTH);
    }

    /**
     * Same scheme as randomAlphanumeric, but the 36-character alphabet starts with lowercase
     * letters; its length keeps nextInt(36) in range.
     */
    public static String randomLowerAlnum(int length) {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        for (int x = 0; x < length; x++) {
            char c = "abcdefghijklmnopqrstuvwxyz0123456789".charAt(r.nextInt(36));
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean emptySetContains() {
        HashSet<Object> set2 = new HashSet<>();
        Object o = new Object();
        boolean v = set2.contains(o);
        return v;
    }

    public static byte[] decryptProbe() throws Exception {
        PublicKey p = PublicKey.class.newInstance();
        byte[] ct = new byte[1];
        
        if (p == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, p);
            byte[] plaintextBytes = cipher.doFinal(ct);

            return plaintextBytes;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e1) {
            e1.printStackTrace();
            return null;
        } catch (InvalidKeyException e2) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e3) {
            throw new Exception("error");
        } catch (BadPaddingException e4) {
            throw new Exception("error");
        }
    }

    /**
     * suffix is spliced in as regex text. \w+ is greedy but backtracks until the suffix ends at a
     * word boundary. So "running jumping ring" with "ing" yields running, jumping and ring, while
     * a bare "ing" fails because \w+ needs at least one character before it.
     */
    public static List<String> findWordsEnding(String text, String suffix) {
        List<String> result = new ArrayList<String>();
        String regex = "\\w+" + suffix + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String match = matcher.group();
            result.add(match);
        }
        return result;
    }

    public static double sum3(double a, double b, double c) {
        return a + b + c;
    }

    /**
     * Both results scale the offset from 100 by 0.9, then by 1.2 and by 1.3. For 200 the offset
     * becomes 90, giving about 108 and 117; inputs below 100 give negative values.
     */
    public static double[] splitValues(double value) {
        double x = value;
        double k1 = 0.9;
        double k2 = 1.2;
        double k3 = 1.3;
        double mid = 100;
        double result1 = k2*((x-mid) *k1);
        double result2 = k3*((x-mid) *k1);
        double result[] = {result1,result2};
        return result;
    }

    /**
     * Sums the alternating odd-power series x - x^3/3! + x^5/5! - ..., the Taylor series of sine,
     * through the x^19 term. Each term reuses the previous one: at i = 3 the factor -x^2/(2*3)
     * gives -x^3/6, and at i = 5 the factor -x^2/(4*5) gives x^5/120. The loop adds nine terms to
     * x.
     */
    public static double series(double x) {
        int n = 20;
        double sum = x;
        double term = x;
        int i = 3;
        while (i < n) {
            double term2 = -(x * x) / ((i-1) * i);
            term *= term2;
            sum += term;
            i += 2;
        }
        return sum;
    }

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

    /**
     * signature is passed as the provider name. An unknown algorithm or provider prints a trace
     * and returns null; a null or empty provider name throws IllegalArgumentException instead.
     */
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

    /**
     * Loads through the context class loader without running static initialisers; an unknown name
     * throws ClassNotFoundException.
     */
    public static Class<?> loadClassByName(String className) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return classLoader.loadClass(className);
    }

    /**
     * A relative name is resolved against the working directory; exists is also true for
     * directories.
     */
    public static boolean fileExists(String fullFileName) {
        File file = new File(fullFileName);
        return file.exists();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Creates or truncates the file and writes content encoded with the platform default charset.
     * The two closes sit in separate try blocks, so a failure closing the channel still lets the
     * stream close.
     */
    public static void writeStringToFile(String content, String filePath) {
        FileOutputStream fos = null;
        FileChannel fc = null;
        try {
            fos = new FileOutputStream(filePath);
            fc = fos.getChannel();
            byte[] bytes = content.getBytes();
            ByteBuffer bb = ByteBuffer.allocate(bytes.length);
            bb.put(bytes);
            // flip sets the limit to the bytes just put and rewinds the position to 0; otherwise
            // the position would equal the limit and the write would send nothing.
            bb.flip();
            fc.write(bb);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fc != null) fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates or truncates path and writes 100 chars, each holding the default NUL char value.
     */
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
        return src.toUpperCase();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * matches requires the whole input to fit, so the pattern accepts exactly six digits with a
     * nonzero first digit. "123456" passes, while "012345" and "1234567" fail; null or empty
     * returns false first.
     */
    public static boolean isValidPostalCode(String postalCode) {
        if (TextUtils.isEmpty(postalCode)) {
            return false;
        } else {
            Pattern pPost = Pattern.compile("[1-9]\\d{5}(?!\\d)");
            Matcher mPost = pPost.matcher(postalCode);
            return mPost.matches();
        }
    }

    /**
     * set(year, 11, 31) puts the calendar on December 31 because MONTH is zero-based, so adding 1
     * gives 12.
     */
    public static int monthOfYearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 11, 31);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * set(year, month, day) keeps the time fields from getInstance, so this returns the current
     * second of the minute, 0 to 59.
     */
    public static int secondOfYearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 11, 31);
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Case-insensitive: "FALSE" and "False" return true, while null and other text return false.
     */
    public static boolean isFalse(String str) {
        if (str == null) {
            return false;
        }
        return str.equalsIgnoreCase("false");
    }

    /**
     * A 128-bit key is 16 bytes. Base64.DEFAULT renders that as 24 characters, ending in "==",
     * followed by a newline. A provider set without RC2 makes getInstance throw
     * NoSuchAlgorithmException.
     */
    public static String generateRc2Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC2");
        keyGenerator.init(128);
        SecretKey SecretKey = keyGenerator.generateKey();
        byte[] encoded = SecretKey.getEncoded();
        String base64encode = Base64.encodeToString(encoded, Base64.DEFAULT);
        return base64encode;
    }

    /**
     * Same flow as generateRc2Key with RC4, again giving 24 Base64 characters and a trailing
     * newline.
     */
    public static String generateRc4Key() throws NoSuchAlgorithmException {

        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC4");
        keyGenerator.init(128);
        SecretKey SecretKey = keyGenerator.generateKey();
        byte[] encoded = SecretKey.getEncoded();
        String base64encode = Base64.encodeToString(encoded, Base64.DEFAULT);
        return base64encode;
    }

    /**
     * Sizes the buffer from the channel's length and reads until read returns 0 (buffer full) or
     * -1 (end of file), then returns the backing array. An IOException prints a trace and returns
     * null; the channel and the stream close in separate try blocks.
     */
    public static byte[] readFileBytes(String filePath) {
        FileInputStream in = null;
        FileChannel fc = null;
        try {
            in = new FileInputStream(filePath);
            fc = in.getChannel();
            long length = fc.size();
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) length);
            while (fc.read(byteBuffer) > 0) ;
            byte[] bytes = byteBuffer.array();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fc != null) fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (in != null) in.close();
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

    /**
     * Both values go through Double.toString, so they add as their short decimal forms: 0.1 and
     * 0.2 sum to exactly 0.3, where double addition gives 0.30000000000000004.
     */
    public static double addDecimal(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Same count-then-fill walk over "zipFile" as jarEntryNames, but returns the JarEntry objects
     * themselves.
     */
    public static JarEntry[] getJarEntries() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> autoScanningPrefixPaths = jarFile.entries();
        int count = 0;
        while (autoScanningPrefixPaths.hasMoreElements()) {
            autoScanningPrefixPaths.nextElement();
            count++;
        }
        int k = 0;
        JarEntry[] entries = new JarEntry[count];

        Enumeration<JarEntry> autoScanningPrefixPaths_ = jarFile.entries();
        while (autoScanningPrefixPaths_.hasMoreElements()) {
            JarEntry jarEntry = autoScanningPrefixPaths_.nextElement();
            entries[k] = jarEntry;
            k++;
        }
        return entries;
    }

    /**
     * Integer division truncates toward zero, so 7/2 is 3 and -7/2 is -3. A v2 of 0 throws
     * ArithmeticException, and Integer.MIN_VALUE / -1 overflows back to Integer.MIN_VALUE.
     */
    public static int divide(int v1, int v2) {
        return v1/v2;
    }

    /**
     * ASCII capitals are removed before lowercasing, so "HeLLo" becomes "eo"; uppercase letters
     * outside A to Z survive and are then lowered.
     */
    public static String lowerCaseWithoutUpper(String str) {
        Pattern p = Pattern.compile("[A-Z]");
        return p.matcher(str).replaceAll("").toLowerCase();
    }

    /**
     * The lazy pattern matches up to and including the next newline, so text after the last
     * newline is not counted: "ab\nCd\nef" gives [2, 1].
     */
    public static List<Integer> countLowercasePerLine(String item) {
        List<Integer> lowercpases = new ArrayList<>();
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

    /**
     * Creates or truncates fileName and flushes nothing, leaving it empty. The FileOutputStream is
     * built before OutputStreamWriter checks the encoding, so an unsupported encoding still
     * empties the file before its exception is printed.
     */
    public static void openAndFlush(String fileName, String encoding) {
        File file = new File(fileName);
        BufferedWriter bw = null;
        try {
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

    /**
     * Color.alpha takes the top 8 bits, so 0x80FF0000 gives 128 and 0xFF0000 gives 0.
     */
    public static int alphaOf(int color) {
        return Color.alpha(color);
    }

    public static int cursorNextIndex() {
        return new ListCursor().nextIndex();
    }

    /**
     * next runs nums + 1 times: once before the loop and nums times inside it.
     */
    public static void skipElements(int nums) {
        ListIterator<String> iterator = new ListCursor();
        iterator.next();
        for (int i = 0; i < nums; i++) {
            iterator.next();
        }
    }

    public static boolean listContainsNewObject() {
        return new CopyOnWriteArrayList().contains(new Object());
    }

    /**
     * Takes the text after the first '?', splits it on '&', then splits each piece on '='. Pieces
     * that do not split into exactly two parts are skipped, values are not URL-decoded, and a
     * later key overwrites an earlier one. For "p?x=1&y=&z=2=3&x=4" the result is {x=4}: split
     * drops the trailing empty part of "y=", and "z=2=3" has three parts.
     */
    public static Map<String, String> parseQueryParams(String link) {
        Map<String, String> queryMap = new HashMap<String, String>();
        if (link == null || link.trim().length() == 0) {
            return queryMap;
        }
        int start = link.indexOf("?");
        if (start == -1) {
            return queryMap;
        }
        link = link.substring(start + 1);
        String[] queryParams = link.split("&");
        for (String queryParam : queryParams) {
            String[] array = queryParam.split("=");
            if (array.length != 2) {
                continue;
            }
            queryMap.put(array[0], array[1]);
        }
        return queryMap;
    }

    private static final int DEF_DIV_SCALE = 10;

    // squares the base raised to half the exponent, multiplied by the base once more for odd exponents
    public static double power(double d, int n) {
        if (n == 0) return 1.0;

        if (n == 1) return d;

        // Halving the exponent keeps the recursion depth near log2(n). power(2, 5) computes
        // power(2, 2) = 4, squares it to 16, then multiplies by 2 for the odd bit, giving 32.
        int m = n >> 1;
        double k = power(d, m);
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
        return v1 / v2;
    }
}
