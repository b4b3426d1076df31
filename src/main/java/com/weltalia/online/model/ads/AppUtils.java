/*
 * Collection of independent static helpers for string and regex checks, reading, writing and
 * hashing files, dates and calendars, host lookup and key generation. No method shares state with
 * another: each builds its own objects, uses them and returns. Many of the file helpers catch
 * IOException, print the stack trace and then return null, an empty value or a partial result
 * instead of throwing. Callers therefore have to tell failure apart from the return value rather
 * than from an exception. The private instance fields hold fixed starting values, and no method of
 * the class touches them because every method is static.
 */
package com.weltalia.online.model.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import android.os.Looper;
import iterators.ListCursor;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AppUtils {

    private boolean enabled   = true;
    private String  label     = "chickensGazelle";
    private int     count     = 403;
    private boolean visible   = true;
    private String  caption   = "chickensGazelle";
    private boolean hidden    = false;
    private int     total     = 403;
    private boolean locked    = false;
    private String  title     = "chickensGazelle";
    private int     limit     = 403;
    private int     size      = 403;
    private boolean active    = true;
    private boolean ready     = true;
    private boolean paused    = false;
    private String  note      = "chickensGazelle";
    private boolean muted     = false;
    private int     width     = 403;
    private int     height    = 346;
    private int     depth     = 346;
    private String  hint      = "chickensGazelle";
    private int     level     = 346;
    private boolean loaded    = true;
    private int     offset    = 403;
    private String  text      = "chickensGazelle";
    private String  heading   = "chickensGazelle";
    private boolean dirty     = false;
    private int     index     = 403;
    private boolean busy      = false;
    private boolean stale     = false;
    private boolean expired   = false;
    private int     amount    = 403;
    private String  marker    = "chickensGazelle";
    private boolean checked   = true;

    /**
     * The symbol depends on the default locale, for example "$" for Locale.US. It throws
     * IllegalArgumentException when that locale has no supported country.
     */
    public static String currencySymbol() {
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    /**
     * mo is zero-based, so 0 is January. The calendar is lenient, so mo 12 rolls into January of
     * the next year. The time of day is kept from now, and the result runs from 1 for SUNDAY to 7
     * for SATURDAY.
     */
    public static int dayOfWeek(int y, int mo, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, mo, d);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Opens "file10" relative to the working directory, and a missing file throws
     * FileNotFoundException to the caller. One read may fill fewer than maxLen bytes, leaving the
     * rest as zero, and a negative maxLen throws NegativeArraySizeException.
     */
    public static byte[] readFileHead(int maxLen) throws FileNotFoundException {
        FileInputStream in  = new FileInputStream("file10");
        byte[]          buf = null;
        try { buf = new byte[maxLen]; in.read(buf); } catch (IOException e) { e.printStackTrace(); }
        return buf;
    }

    /**
     * null and "" give false. "\t\n" gives true, and "\ta" stops at 'a' and gives false.
     */
    public static boolean isAllControlChars(String s) {
        if (s == null || s.length() == 0) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isISOControl(s.charAt(i))) return false;
        }
        return true;
    }

    public static void openUnknownSourcesSettings() {
        new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * toUpperCase uses the default locale, so in a Turkish locale "i" becomes a dotted capital I.
     */
    public static String toUpperOrNull(String s) {
        return (s == null) ? null : s.toUpperCase();
    }

    /**
     * The packet is built with an empty buffer and length 0, so this always returns 0.
     */
    public static int packetLength() {
        return new DatagramPacket(new byte[0], 0).getLength();
    }

    /**
     * Packs the three components with alpha 0xFF, so rgb(255, 0, 0) gives 0xFFFF0000. Each
     * component is expected in 0..255.
     */
    public static int rgbColor(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }

    /**
     * Uses the old Date(String) parser, which reads the local time zone unless the text names one.
     * Text it cannot parse throws IllegalArgumentException.
     */
    public static long parseDateMillis(String dateStr) {
        return new Date(dateStr).getTime();
    }

    /**
     * The word is placed into the regex as it stands, so characters such as '.' act as regex
     * syntax. "(?i)" makes the match case-insensitive, and "\b" on both sides keeps "cat" from
     * matching inside "concatenate".
     */
    public static List<String[]> findWordMatchesWithContext(String text, String word) {
        List<String[]>   hits  = new ArrayList<String[]>();
        Pattern          pat   = Pattern.compile("(?i)" + "\\b" + word + "\\b");
        Matcher          mat   = pat.matcher(text);
        String[]         entry = null;

        while (mat.find()) {
            // Layout of each entry: [0] start, [1] length, [2] matched text, [3] up to 10 chars
            // before, [4] up to 10 chars after, [5] before, match and after together. For "the big
            // cat sat" and "cat" this gives "8", "3", "cat", "the big ", " sat" and the whole
            // string.
            entry = new String[6];
            entry[0] = String.valueOf(mat.start());
            entry[1] = String.valueOf(mat.end() - mat.start());
            entry[2] = mat.group();
            // max and min clamp the window to the string, so a match near either end gets a
            // shorter context instead of an index error.
            entry[3] = text.substring(Math.max(mat.start() - 10, 0), mat.start());
            entry[4] = text.substring(mat.end(), Math.min(mat.end() + 10, text.length()));
            entry[5] = text.substring(Math.max(mat.start() - 10, 0),
                                      Math.min(mat.end() + 10, text.length()));
            hits.add(entry);
        }
        return hits;
    }

    /**
     * Creates or truncates the file and writes the content in the named charset. An unknown
     * charset name raises UnsupportedEncodingException, which is an IOException, so it is caught
     * and printed. The finally block closes the writer in every case.
     */
    public static void writeTextFile(String path, String content, String charset){
            File file = new File(path);
            BufferedWriter bw = null;
            try {
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charset));
                bw.write(content);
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
     * Uses the same word-boundary, case-insensitive regex as findWordMatchesWithContext. Each hit
     * keeps the case it has in the text.
     */
    public static List<String> findWordMatches(String text, String word) {
        List<String> hits = new ArrayList<String>();
        Pattern      pat  = Pattern.compile("(?i)" + "\\b" + word + "\\b");
        Matcher      mat  = pat.matcher(text);
        while (mat.find()) hits.add(mat.group());
        return hits;
    }

    /**
     * The list is new and empty, so this always returns -1.
     */
    public static int lastIndexOfMissing() {
        return new LinkedList<>().lastIndexOf(new Object());
    }

    public static byte[] encodedParameters() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        byte[]              data;
            data = ap.getEncoded();
        return data;
    }

    /**
     * Reads "file" relative to the working directory. It returns null when the file is missing,
     * the whole text when reading succeeds, and whatever was read before an IOException.
     */
    public static String readFileText() {
        File file = new File("file");
        if (!file.exists()) return null;
        StringBuilder sb = new StringBuilder();
        Reader        r  = null;
        char[]        buf= new char[1024];
        int           n;
        try { r = new FileReader(file);
            while ((n = r.read(buf)) != -1) sb.append(buf, 0, n);
        } catch (IOException e) { e.printStackTrace(); }
        return sb.toString();
    }

    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Activity a = Activity.class.newInstance();
        return a.getResources().getConfiguration().locale.getLanguage().equals("th");
    }

    public static void writeObjectToFile(String path) {
        Object              obj = new Object();
        FileOutputStream    fos = null;
        ObjectOutputStream  oos = null;
        try {
            fos = new FileOutputStream(path);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(obj);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            // Closing the ObjectOutputStream also closes fos under it, so the second close finds
            // the stream already shut and has no effect.
            if (oos != null) {
                try { oos.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            if (fos != null) {
                try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }
    }

    public static File rootDirectory() { return Environment.getRootDirectory(); }

    /**
     * A literal IP string comes back without a lookup, and a null host gives the loopback address.
     * A name lookup can block, and on Android's main thread it throws
     * NetworkOnMainThreadException, which is not caught here.
     */
    public static String resolveHostAddress(String host) {
        try { return InetAddress.getByName(host).getHostAddress(); }
        catch (UnknownHostException e) { e.printStackTrace(); return null; }
    }

    public static boolean isCardNumber(String s) {
        if (TextUtils.isEmpty(s)) return false;
        // Accepts 16 to 19 bare digits, or 6 digits, a separator and 10 to 13 digits, or four
        // groups of 4, 4, 4 and 4 to 7 digits. Each separator is a hyphen or space on its own, so
        // "1234-5678 9012-3456" matches. Only the shape is checked, not any check digit.
        String pattern = "^\\d{16,19}$|^\\d{6}[- ]\\d{10,13}$|^\\d{4}[- ]\\d{4}[- ]\\d{4}[- ]\\d{4,7}$";
        return Pattern.compile(pattern).matcher(s).matches();
    }

    /**
     * Unlike the file-only helpers, this keeps directories as well. It is not recursive, and a
     * missing path gives an empty list.
     */
    public static List<File> listAllFiles(String path) {
        List<File> out  = new ArrayList<File>();
        File       root = new File(path);
        if (root.exists()) {
            File[] files = root.listFiles();
            if (files != null) {
                for (int i = 0, n = files.length; i < n; i++)
                    out.add(files[i]);
            }
        }
        return out;
    }

    /**
     * A view of a new empty map, so it is always empty.
     */
    public static Collection emptyValues() { return new LinkedHashMap().values(); }

    /**
     * Ignores case, so "TRUE" gives true while "yes" and null give false.
     */
    public static boolean isTrueString(String s) {
        if (s == null) return false;
        return s.equalsIgnoreCase("true");
    }

    public static void setDatagramTimeout(int timeoutMs)
            throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel.class.newInstance().socket().setSoTimeout(timeoutMs);
    }

    /**
     * A new packet's offset is always 0.
     */
    public static int packetOffset() {
        return new DatagramPacket(new byte[0], 0).getOffset();
    }

    // rounds x to `scale` fractional digits, half up
    public static double roundDouble(double x, int scale) {
        if (scale < 0) throw new IllegalArgumentException("The scale must be a positive integer or zero");
        // Going through Double.toString rounds the decimal form shown for x rather than its binary
        // expansion. So roundDouble(2.675, 2) gives 2.68, whereas new BigDecimal(2.675) would hold
        // 2.67499… and give 2.67. Dividing by one only applies the scale and the rounding mode.
        return new BigDecimal(Double.toString(x))
                .divide(new BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * Returns the path of the public Movies folder on external storage, whether or not that folder
     * exists yet.
     */
    public static String moviesDirectoryPath() {
        return Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .getAbsolutePath();
    }

    /**
     * Subtracts 100 first, then applies 0.9 and 0.95. So 300 gives 200 × 0.855 = 171, and a base
     * below 100 gives a negative result, for example 50 gives -42.75.
     */
    public static double discountedPrice(double base) {
        return (base - 100) * 0.9 * 0.95;
    }

    private boolean cacheEnabled = false;

    private String prefsName = "chickensGazelle";

    private int retryCount = 403;

    private String tag = "chickensGazelle";

    private int timeoutMs = 346;

    private boolean verbose = false;

    private boolean strict = false;

    private boolean useCache = true;

    private boolean closed = false;

    private int maxSize = 403;

    private int bufferSize = 403;

    /**
     * The suffix match is case-sensitive, so "A.PDF" gives false. A null argument throws
     * NullPointerException.
     */
    public static boolean isPdf(String str) {
        if (str.endsWith(".pdf")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns "" for a missing path or a directory. If the provider has no SHA3-384, the error is
     * caught and the still-empty buffer is returned.
     */
    public static String fileSha3Hex(String inputFilePath){
        File inputFile = new File(inputFilePath);
        if(!inputFile.isFile() || !inputFile.exists()){
            return "";
        }
        FileInputStream fileInputStream = null;
        byte[] bytesBuffer = new byte[8192];
        int bytesRead = -1;
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA3-384");
            fileInputStream = new FileInputStream(inputFile);
            while ((bytesRead = fileInputStream.read(bytesBuffer)) != -1) {
                messageDigest.update(bytesBuffer, 0, bytesRead);
            }
            byte[] digested = messageDigest.digest();
            for (byte b : digested) {
                // "& 0xFF" turns a negative byte into 0..255, so -1 becomes "ff". The pad below
                // turns 0x0A into "0a", giving 96 hex chars for the 48-byte digest.
                String tmp = Integer.toHexString(b & 0xFF);
                if (tmp.length() == 1)
                    tmp = "0" + tmp;
                sb.append(tmp);
            }
        }catch (Exception oe){
            oe.printStackTrace();
        }finally {
            if(fileInputStream != null){
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }

    /**
     * Hashes a single 0x00 byte, so the 32-byte digest is the same on every call.
     */
    public static byte[] sha256OfZeroByte() throws NoSuchAlgorithmException {
        byte[] testByte = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return digest.digest(testByte);
    }

    public static void saveCookieData(String cookieKey, String cookieData) throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if(context == null){
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(  "CookiePrefsFile", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("data", cookieData);
        editor.apply();
    }

    public static void placeholder() {}

    /**
     * A new entry has no compressed size recorded yet, so this returns -1.
     */
    public static long zipEntryCompressedSize() {
        return new JarEntry("zipFile").getCompressedSize();
    }

    /**
     * Always prints 13 fraction digits, so 1.5 gives "1.5000000000000".
     */
    public static String formatLong(double d) {
        DecimalFormat df1 = new DecimalFormat("#.0000000000000");
        return df1.format(d);
    }

    public static String[] splitLettersAndDigits(String str) {
        // The lookarounds split at each change between a digit and a non-digit without using up
        // any characters. So "Abc123Def" becomes ["abc", "123", "Def"], with only the first piece
        // lowercased. An empty string gives [""].
        final String INIT_AND_LAST = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] strings = str.split(INIT_AND_LAST);
        String fp = strings[0];
        strings[0] = fp.toLowerCase();
        return strings;
    }

    public static boolean isValidMobile(String mobile) {
        // Accepts exactly 11 digits: one of the listed three-digit prefixes followed by 8 digits,
        // for example "13812345678". The "15" branch leaves out 154, and a null argument throws
        // NullPointerException.
        String regExp = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    /**
     * A new entry has no CRC recorded yet, so this returns -1.
     */
    public static long zipEntryCrc() {
        return new JarEntry("zipFile").getCrc();
    }

    /**
     * A negative initialCapacity throws IllegalArgumentException.
     */
    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap<>(initialCapacity);
    }

    public static boolean containsInEmptyTable() {
        return new Hashtable<>().containsValue(new Object());
    }

    public static void removeFromEmptySet() {
        new LinkedHashSet<>().remove(new Object());
    }

    /**
     * FileNotFoundException is an IOException, so it is caught inside and does not reach the
     * caller despite the throws clause. getBytes uses the platform default charset, and the file
     * is overwritten.
     */
    public static void writeFile(String filePath, String content) throws FileNotFoundException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            fos.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the JVM's architecture string, for example "aarch64" on 64-bit ARM.
     */
    public static String osArch() {
        return System.getProperty("os.arch") ;
    }

    public static String stripWhitespace(String str) {
        // "\\s*" also matches empty runs, but replacing those with "" changes nothing, so every
        // whitespace char is removed. For example " a b\t" becomes "ab".
        return str == null ? null : str.replaceAll("\\s*", "");
    }

    private static final String TAG = "StringUtils";

    private int retries = 346;

    public static boolean newAtomicBooleanValue() {
        AtomicBoolean ab = new AtomicBoolean();
        return ab.get();
    }

    public static void setMonthOnNewCalendar(int month) {
        GregorianCalendar calendar = new GregorianCalendar();
        // Field 2 is Calendar.MONTH, which is zero-based. The lenient calendar rolls out-of-range
        // months into another year.
        calendar.set(2, month);
    }

    public static boolean isMainThread() {
        // myLooper is null on a thread that has no Looper, so such threads give false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static boolean isNewSetEmpty() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.isEmpty();
    }

    public static byte[] readFileBytes(String path) {
        FileInputStream stream = null;
        FileChannel fileChannel = null;
        byte[] result = null;
        try {
            stream = new FileInputStream(path);
            fileChannel = stream.getChannel();
            // The buffer is sized to the whole file. The loop keeps reading until read returns 0
            // once the buffer is full, or -1 at end of file. An empty file gives an empty array,
            // and an IOException gives null.
            ByteBuffer buffer = ByteBuffer.allocate((int) fileChannel.size());
            while ((fileChannel.read(buffer)) > 0) {
            }
            result = buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static String buildEmptyPrefix(String suffix) {
        StringBuilder prefixBuilder = new StringBuilder();
        String prefix = prefixBuilder.substring(0, prefixBuilder.length() - suffix.length());
        return prefix;
    }

    public static String formatEpochSeconds(long seconds) {
        // Seconds are turned into milliseconds, then formatted with a 24-hour clock in the default
        // time zone and locale.
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
        return formatted;
    }

    public static int indexOfInEmptyList() {
        LinkedList<Object> list = new LinkedList<>();
        int i = list.lastIndexOf(new Object());
        return i;
    }

    public static Key generateHmacSha1Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        keyGenerator.init(160);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

    public static boolean containsValueInEmptyMap() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        boolean contains = map.containsValue(new Object());
        return contains;
    }

    /**
     * A new counter starts at 0, so this always returns 1.
     */
    public static long nextCounterValue() {
        AtomicLong counter = new AtomicLong();
        long value = counter.incrementAndGet();
        return value;
    }

    /**
     * Zero and negative input both give "00:00:00". For 3725, hours are 1, the remaining 125
     * seconds give 2 minutes, and 5 seconds are left, so the result is "01:02:05". Hours above 99
     * print wider, so 360000 gives "100:00:00".
     */
    public static String formatDuration(long totalSeconds) {
        if (totalSeconds <= 0) {
            return "00:00:00";
        }
        long hoursPart = TimeUnit.SECONDS.toHours(totalSeconds);
        long minutesPart = TimeUnit.SECONDS.toMinutes(totalSeconds - TimeUnit.HOURS.toSeconds(hoursPart));
        long secondsPart = totalSeconds - TimeUnit.HOURS.toSeconds(hoursPart) - TimeUnit.MINUTES.toSeconds(minutesPart);
        return String.format("%02d:%02d:%02d", hoursPart, minutesPart, secondsPart);
    }

    public static Date currentDate() {
        return new Date(System.currentTimeMillis());
    }

    public static boolean isUrl(String url) {
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
        Pattern patt = Pattern.compile(regex);
        // The input is trimmed first, and the whole remaining string must match. A null url throws
        // NullPointerException.
        Matcher matcher = patt.matcher(url.trim());
        boolean isMatch = matcher.matches();
        return isMatch;
    }

    /**
     * Null or empty input is returned unchanged. An unknown charset is caught and printed.
     */
    public static String gzipToString(String source, String charset) {
        String result = source;
        if (source != null && source.length() != 0) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                GZIPOutputStream gzip = new GZIPOutputStream(baos);
                gzip.write(source.getBytes(charset));
                gzip.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            result = new String(baos.toByteArray());
        }
        return result;
    }

    /**
     * Computes b divided by a with integer division, which truncates toward zero, so divide(2, 7)
     * gives 3. An a of 0 throws ArithmeticException.
     */
    public static int divide(int a, int b) {
        int c = b / a;
        return c;
    }

    public static boolean hasAnyValue() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        boolean has = hashtable.containsValue(new Object());
        return has;
    }

    public static List<File> listFilesWithPrefix(String dirPath, String prefix) {
        File[] fileArray = null;
        List<File> list = new ArrayList<>();
        File directory = new File(dirPath);
        if (directory.exists()) {
            fileArray = directory.listFiles();
            for (int i = 0; i < fileArray.length; i++) {
                // The prefix test is case-sensitive, so "log" keeps "log1.txt" but not "Log.txt".
                // Directories are skipped.
                if (fileArray[i].isFile() && fileArray[i].getName().startsWith(prefix)) {
                    list.add(fileArray[i]);
                }
            }
        }
        return list;
    }

    /**
     * Returns "" for a missing path or a directory. Otherwise it returns 56 lowercase hex chars
     * for the 28-byte SHA-224 digest.
     */
    public static String sha224OfFile(String filePath) {
        String checksum = "";
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            byte[] buffer = new byte[8192];
            int count;
            FileInputStream fis = null;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-224");
                fis = new FileInputStream(file);
                while ((count = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, count);
                }
                byte[] hash = digest.digest();
                for (byte b : hash) {
                    String hex = Integer.toHexString(255 & b);
                    if (hex.length() == 1) {
                        hex = "0" + hex;
                    }
                    checksum = checksum + hex;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return checksum;
    }

    public static long getAndSetCounter(long value) {
        AtomicLong counter = new AtomicLong();
        // A new counter holds 0, so the old value returned is always 0.
        long oldValue = counter.getAndSet(value);
        return oldValue;
    }

    public static int shiftedMonth(int offset) {
        Calendar cal = Calendar.getInstance();
        // Field 2 is MONTH. Setting offset - 2 and adding 1 on read turns offset 5 into 4. Offset
        // 0 sets -2, which the lenient calendar rolls back to November of the previous year,
        // giving 11.
        cal.set(2, offset - 2);
        int monthCombined = cal.get(2) + 1;
        return monthCombined;
    }

    public static int currentMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        // Zero-based, so 0 is January and 11 is December.
        int month = calendar.get(2);
        return month;
    }

    public static void resetListCursor() {
        ListCursor cursor = new ListCursor();
        cursor.set(null);
    }

    public static void setPacketLength(int length) {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        // The buffer is empty, so only a length of 0 is accepted. Any other value throws
        // IllegalArgumentException.
        packet.setLength(length);
    }

    public static Date parseDate(String dateString, String format) {
        // An invalid pattern throws IllegalArgumentException here, before the try. Text that does
        // not parse gives null, and parse may stop early and ignore trailing text.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(dateString);
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void writeBytesFrom(String path, int offset) {
        FileOutputStream stream = null;
        try {
            byte[] data = new byte[500];
            stream = new FileOutputStream(path);
            // Writes 500 - offset zero bytes, so offset 100 writes 400. The file is truncated
            // first, and an offset outside 0..500 throws IndexOutOfBoundsException, which this
            // catch does not handle.
            stream.write(data, offset, 500 - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * The source is a new empty list, so the result is always empty.
     */
    public static <T> List<T> copyToList() {
        Iterable<T> source = new ArrayList<>();
        List<T> list = new ArrayList<>();
        for (T t : source) {
            list.add(t);
        }
        return list;
    }

    /**
     * Case-sensitive, and a null name throws NullPointerException.
     */
    public static boolean endsWithTxt(String name) {
        return name.endsWith(".txt");
    }

    public static Key generateDesedeKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        // A size of 168 selects three-key Triple DES.
        keyGenerator.init(168);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

    public static double[] computeRatePair(double rate) {
        // x is 90% of the amount above 100, and the pair holds 1.2x and 1.3x. So a rate of 200
        // gives x = 90 and the pair [108, 117].
        double x = (rate - 100.0d) * 0.9d;
        double y = 1.2d * x;
        double z = 1.3d * x;
        double[] ratePair = new double[2];
        ratePair[0] = y;
        ratePair[1] = z;
        return ratePair;
    }

    public static boolean isNonZero(long value) {
        return value != 0;
    }
}
