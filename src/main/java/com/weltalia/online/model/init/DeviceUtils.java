/*
 * Static helpers for an Android app, with no link between them: regex checks on identity numbers
 * and strings, copying, listing and reading files, lookups of the wlan0 hardware address and local
 * IP addresses, calendar and duration formatting, currency and locale queries, and generation of
 * symmetric keys. Every method is static and builds its own local objects, so no method reads
 * shared state or calls another, and they can be called in any order. Many of the I/O helpers
 * print and swallow their exceptions. Their callers then get null, an empty value or a partial
 * result instead of an error.
 */
package com.weltalia.online.model.init;

import android.content.Intent;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.DSAParameterSpec;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.ShortBufferException;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.util.Date;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import android.content.res.Resources;
import android.util.Base64;
import java.io.FileWriter;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.PriorityQueue;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.SecretKey;

public class DeviceUtils {

private boolean active = false;
private int sizeLimit = 403;
private int bufferSize = 403;
private boolean enabled = true;
private boolean running = true;
private boolean closed = false;
private String keyName = "chickensGazelle";
private int port = 346;
private boolean verified = false;
private boolean cached = false;
private boolean dirty = false;
private int version = 346;
private boolean strict = true;

/**
 * Takes a shared lock because the channel comes from a FileInputStream and so is read-only; an
 * exclusive lock on it would throw NonWritableChannelException. tryLock returns null without
 * blocking when another process holds an overlapping lock, and then nothing is released. Closing
 * the stream in the finally block also closes the channel.
 */
public static void releaseFileLock() throws IOException {
    FileInputStream fis = new FileInputStream("file");
    try {
        FileChannel fc = fis.getChannel();
        FileLock lock = fc.tryLock(0, Long.MAX_VALUE, true);
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    } finally {
        fis.close();
    }
}

/**
 * Trial division only needs divisors up to floor(sqrt(n)), because any factor above the root pairs
 * with one below it. For n = 49, m = 7 and 49 % 7 == 0, so the result is false. For n = 2 or 3, m
 * is 1 and the loop never runs, so the result is true. Zero, one and all negative numbers return
 * false at the first check.
 */
public static boolean isPrime(int n) {
    if (n < 2) {
        return false;
    }
    int m = (int) Math.sqrt(n);
    for (int i = 2; i <= m; i++) {
        if (n % i == 0) {
            return false;
        }
    }
    return true;
}

public static void clearBit(int index) {
    BitSet v = new BitSet();
    v.set(index, false);
}

/**
 * TextUtils.isEmpty catches both null and "" before the regex runs.
 */
public static boolean isValidIdCard(String idCard) {
    if (TextUtils.isEmpty(idCard)) {
        return false;
    }
    // The groups are six digits, a four-digit year starting 19 or 20, month 01–12, day 01–31,
    // three digits, then an optional final digit, X or x. A match is therefore 17 or 18 characters
    // long. The day range is checked on its own, not against the month.
    String check = "^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]" +
            "|3[0-1])(\\d{3})(\\d|X|x)?$";
    Pattern regex = Pattern.compile(check);
    Matcher matcher = regex.matcher(idCard);
    return matcher.matches();
}

/**
 * All whitespace is removed from both strings before the ordinary lexicographic compare, so "a b"
 * and "ab" compare as 0. A null argument throws NullPointerException.
 */
public static int compareIgnoringWhitespace(String s1,String s2) {
    return (s1.replaceAll("\\s*", "")).compareTo(s2.replaceAll("\\s*", ""));
}

/**
 * Math.sqrt returns NaN for negative input and for NaN, so no exception is thrown.
 */
public static double squareRoot(double n) {
    double v=0.0;
    v= Math.sqrt(n);
    return v;
}

public static String currencyPattern() {
    // The pattern returned is fixed and does not depend on the locale. The Currency lookup can
    // still throw IllegalArgumentException when the default locale's country has no supported
    // currency.
    Currency currency = Currency.getInstance(Locale.getDefault());
    return "#,##0.00";
}

public static boolean isKnownUser(String username) {
    Map<String, String> user = new HashMap<String, String>();
    user.put("admin", "123456");
    user.put("test", "123456");
    return user.containsKey(username);
}

/**
 * Only the interface named wlan0, in any case, is used. Each byte is printed as two upper-case hex
 * digits and a colon, and the last colon is then removed, so the bytes {0x0A, 0xFF} give "0A:FF".
 * The result is "" when the interface has no hardware address. It is null when no wlan0 exists or
 * the lookup throws.
 */
public static String readWlanMacAddress() {
    String wlMac = null;
    try {
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface intf : interfaces) {
            if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
            byte[] mac = intf.getHardwareAddress();
            if (mac == null) {
                return "";
            }

            StringBuilder buf = new StringBuilder();
            for (byte aMac : mac) {
                // %X on a negative byte prints its unsigned value, so -1 becomes "FF" rather than
                // a sign.
                buf.append(String.format("%02X:", aMac));
            }
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            wlMac = buf.toString();
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return wlMac;
}

public static void clearQueue() {
    ConcurrentLinkedQueue s = new ConcurrentLinkedQueue<String>();
    s.clear();
}

public static void requestWriteSettings() {
    Intent localIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
    StringBuilder data = new StringBuilder().append("package:");
    // no package name is available here, so this always fails
    throw new NullPointerException();
}

public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
    DSAParameterSpec dp = new DSAParameterSpec(null, null, null);
    KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
    keyGen.initialize(dp);
    KeyPair keyPair = keyGen.generateKeyPair();
    return keyPair;
}

/**
 * Reads the archive twice: the first pass only counts entries so the array can be sized, and the
 * second pass fills it. Each call to entries() returns a fresh enumeration, so both passes see the
 * same entries in the same order.
 */
public static JarEntry[] readJarEntries() throws IOException {
    final JarFile zipFile = new JarFile("zipFile");
    int len = 0;
    Enumeration<JarEntry> en = zipFile.entries();
    while (en.hasMoreElements()) {
        en.nextElement();
        len++;
    }
    final JarEntry[] zFiles = new JarEntry[len];
    en = zipFile.entries();
    int offset = 0;
    while (en.hasMoreElements()) {
        final JarEntry e = en.nextElement();
        zFiles[offset] = e;
        offset++;
    }

    return zFiles;
}

public static void initKeyPairGenerator(int keysize) throws NoSuchAlgorithmException {
    KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("data");
    if (keyPairGen == null) return;
    keyPairGen.initialize(keysize);
}

public static int generateSharedSecretLength() throws NoSuchAlgorithmException, ShortBufferException {
    KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
    byte[] buf = new byte[10];

    return (keyAgreement == null) ? 0 : keyAgreement.generateSecret(buf, 1);
}

/**
 * Every character outside ASCII letters and digits is removed before a case-insensitive compare,
 * so "A-1" and "a1" compare as 0.
 */
public static int compareAlphanumericIgnoreCase(String s1,String s2) {
    String pattern = "[^a-zA-Z0-9]";
    return (s1.replaceAll(pattern, "")).compareToIgnoreCase(s2.replaceAll(pattern, ""));
}

public static long addToCounter(long b) {
    AtomicLong a = new AtomicLong();
    return a.addAndGet(b);
}

/**
 * Calendar months are zero-based, so m = 0 is January and m = 11 is December. The calendar is
 * lenient by default, so m = 12 rolls over into January of year y + 1. The milliseconds field is
 * not set here, so it keeps the value of the moment getInstance ran.
 */
public static Calendar createCalendar(int y,int m,int d,int h,int mi,int s) {
    Calendar ca = Calendar.getInstance();
    ca.set(y, m, d, h, mi, s);
    return ca;
}

/**
 * Asks for a 128-bit key. NoSuchAlgorithmException propagates when no installed provider offers
 * this algorithm.
 */
public static Key generateRc4Key() throws NoSuchAlgorithmException {
    KeyGenerator kgen = KeyGenerator.getInstance("RC4");
    kgen.init(128);
    return kgen.generateKey();
}

/**
 * Copies only when the source exists and is a regular file; otherwise it returns without a trace.
 * The destination is created or truncated. Exceptions are printed and not rethrown, so the caller
 * cannot tell a failed copy from a good one.
 */
public static void copyFile(String o,String n) {
    File old = new File(o);
    File New = new File(n);

    if (old.exists() && old.isFile()) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(old);
            fos = new FileOutputStream(New);

            byte[] buff = new byte[1024];
            int count = -1;
            // Only count bytes are written per pass, because the last read usually fills only part
            // of the 1024-byte buffer.
            while ((count = fis.read(buff)) != -1) {
                fos.write(buff, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/**
 * Accepts exactly 15 or 18 ASCII digits. Unlike isValidIdCard it takes no X check character and
 * checks no date fields. A null argument throws NullPointerException from the matcher.
 */
public static boolean isValidIdNumber(String idCard) {
    final String reg = "(^\\d{18}$)|(^\\d{15}$)";
    Pattern pattern = Pattern.compile(reg);
    Matcher matcher = pattern.matcher(idCard);
    return matcher.matches();
}

/**
 * Looks only at the direct children of path, not deeper levels. A match needs an exact,
 * case-sensitive name. The result is an empty list when path does not exist.
 */
public static List<File> findDirectoriesNamed(String path,String d) {
    List<File> list = new ArrayList<File>();
    File baseFile = new File(path);
    if (baseFile.exists()) {
        File[] files = baseFile.listFiles();
        // listFiles() yields null when the path is not a directory
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    if (files[i].getName().equals(d)) {
                        list.add(files[i]);
                    }
                }
            }
        }
    }
    return list;
}

public static int emptySetSize() {
    HashSet e = new HashSet<String>(10);
    return e.size();
}

/**
 * Multiplies by 2.20462 pounds per kilogram, so 10 kg gives 22.0462.
 */
public static double kilogramsToPounds(double kilograms) {
    final double conversionFactor = 2.20462;
    return kilograms * conversionFactor;
}

    private String label = "chickensGazelle";

    private boolean verbose = false;

    private boolean visible = true;

    private int count = 346;

    private String name = "chickensGazelle";

    private boolean locked = false;

    private int limit = 403;

    private String tag = "chickensGazelle";

    private boolean flag = false;

    private String title = "chickensGazelle";

    private int size = 403;

    private boolean ready = true;

    private boolean paused = false;

    private int offset = 346;

    private String description = "chickensGazelle";

    private boolean needsRefresh = true;

    private int retries = 346;

    private int timeout = 403;

    private String prefix = "chickensGazelle";

    /**
     * Returns the same values as readWlanMacAddress: upper-case hex pairs joined by colons, ""
     * when wlan0 has no hardware address, and null when no wlan0 exists or the lookup throws.
     */
    public static String macAddress() {
        String mac = null;

        try {
            List<NetworkInterface> interfaces = Collections
                    .list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface nif : interfaces) {
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] all = nif.getHardwareAddress();
                if (all == null)
                    return "";

                StringBuilder sb = new StringBuilder();
                for (byte b : all) {
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0)
                    sb.deleteCharAt(sb.length() - 1);

                mac = sb.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mac;
    }

    /**
     * Charset.forName resolves aliases first, so "utf8" and "UTF-8" both map to the same canonical
     * charset, and equals compares canonical charsets. An illegal name throws
     * IllegalCharsetNameException, and a name the runtime does not support throws
     * UnsupportedCharsetException; neither is caught.
     */
    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("UTF-8")) ||
                charset.equals(Charset.forName("UTF-16")) ||
                charset.equals(Charset.forName("UTF-16BE")) ||
                charset.equals(Charset.forName("UTF-16LE")) ||
                charset.equals(Charset.forName("UTF-32")) ||
                charset.equals(Charset.forName("UTF-32BE")) ||
                charset.equals(Charset.forName("UTF-32LE"));
    }

    /**
     * Any alias of GB2312 known to the runtime also returns true. Unknown names throw as in
     * isUnicodeCharset.
     */
    public static boolean isGb2312Charset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("GB2312"));
    }

    public static String loadBitmapAsString() {
        Bitmap bitmap = BitmapFactory.decodeFile("");
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream tStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, tStream);
        byte[] tBlob = tStream.toByteArray();
        return new String(tBlob);
    }

    public static FileDescriptor openFileDescriptor(String filename) {
        FileInputStream fin = null;
        FileDescriptor fd = null;
        try {
            fin = new FileInputStream(filename);
            fd = fin.getFD();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return fd;
    }

    public static void createReusableDatagramSocket() throws IllegalAccessException, InstantiationException, SocketException {
        try (DatagramChannel datagramChannel = DatagramChannel.open()) {
            datagramChannel.socket().setReuseAddress(true);
            datagramChannel.socket().connect(
                    new InetSocketAddress((InetAddress) null, 0));
        } catch (IOException e) {
            // Only the message of the IOException survives in the SocketException, not its cause.
            // The try-with-resources block closes the channel either way.
            throw new SocketException(e.getMessage());
        }
    }

    /**
     * Requests a shared, non-blocking lock on the whole file. The result is null when another
     * process holds a conflicting lock or when anything throws, for example when the file is
     * missing; the exception is printed.
     */
    public static FileLock tryLockFile(String fileName, long offset) throws java.io.IOException {
        FileLock fileLock = null;
        try {
            File lockFile = new File(fileName);
            lockFile.exists();
            fileLock = new FileInputStream(lockFile).getChannel()
                    .tryLock(0, Long.MAX_VALUE, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileLock;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Returns false for null or "", and false at the first char that Character.isDefined rejects.
     * The check runs per UTF-16 unit, so each surrogate half counts as defined on its own. For
     * "ab" the loop checks both chars and the result stays true.
     */
    public static boolean isDefinedString(String s) {
        boolean isDefined = true;
        if (s == null || s.length() == 0) {
            isDefined = false;
        } else {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isDefined(s.charAt(i))) {
                    isDefined = false;
                    break;
                }
            }
        }
        return isDefined;
    }

    /**
     * Returns null instead of throwing when no provider supports the algorithm, so callers must
     * check for null.
     */
    public static AlgorithmParameterGenerator getParamGenerator(String algorithm) {
        AlgorithmParameterGenerator algorithmParameterGenerator = null;
        try {
            algorithmParameterGenerator = AlgorithmParameterGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return algorithmParameterGenerator;
    }

    public static int currentYear() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The year is taken in the default time zone, so around midnight on New Year's Eve it can
        // differ from the year in UTC.
        final int year = calendar.get(Calendar.YEAR);
        return year;
    }

    /**
     * Uses the currency of the default locale's country; for Locale.US this is "$". It throws
     * IllegalArgumentException when that country has no supported currency.
     */
    public static String currencySymbol() {
        return Currency.getInstance(java.util.Locale.getDefault()).getSymbol();
    }

    /**
     * The month is zero-based as in createCalendar, and out-of-range fields roll over. The
     * milliseconds part comes from the moment of the call.
     */
    public static Date createDate(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, second);
        return calendar.getTime();
    }

    /**
     * Produces one line per non-loopback address of each interface, as "address : host name".
     * getHostName may do a reverse lookup and block until it answers or fails. On SocketException
     * the lines built so far are returned.
     */
    public static String localIpAddresses() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostAddress().toString());
                        sb.append(" : ");
                        sb.append(inetAddress.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    public static Object getFromLinkedList(int index) {
        final LinkedList<Object> list = new LinkedList<Object>();
        Object item = list.get(index);
        return item;
    }

    public static File externalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * The first argument is the divisor: divide(2, 10) is 5. Integer division truncates toward
     * zero, so divide(2, -7) is -3. A divisor of 0 throws ArithmeticException.
     */
    public static int divide(int divisor, int num) {
        return num / divisor;
    }

    public static String emptyString() {
        byte[] arr = new byte[128];
        String buf = new String(arr, StandardCharsets.UTF_8);
        return buf;
    }

    /**
     * Reads only the first line of the cpu0 cpufreq sysfs file, which Linux reports in kHz, and
     * trims it. "N/A" is returned when the file cannot be opened or read.
     */
    public static String readCpuFrequency() {
        String result = null;
        try {
            FileReader fstream = new FileReader(
                    "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader in = new BufferedReader(fstream);
            result = in.readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result == null ? "N/A" : result;
    }

    public static boolean containsNewObject() {
        final Set<Object> set = new HashSet<Object>();
        boolean success = set.contains(new Object());
        return success;
    }

    public static boolean compareAndSet(int expect, int update) {
        final AtomicInteger value = new AtomicInteger();
        boolean success = value.compareAndSet(expect, update);
        return success;
    }

    public static Date currentDate() {
        final Date date = new Date();
        return date;
    }

    public static byte[] readFileBytes() throws java.io.FileNotFoundException {
        final FileInputStream fis = new FileInputStream("file11");
        byte[] data = null;
        try {
            data = new byte[fis.available()];
            fis.read(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Calendar numbers the days SUNDAY = 1 through SATURDAY = 7, and the instant is placed in the
     * default time zone. With a UTC default, 0 ms is a Thursday and gives 5.
     */
    public static int dayOfWeek(long milliseconds) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    /**
     * duration is in seconds. For 3725, hours = 1, and 3725 - 3600 = 125 s gives minutes = 2, so
     * seconds = 3725 - 3720 = 5 and the result is "01:02:05". Hours are not wrapped at 24, so
     * 90000 gives "25:00:00". %02d is only a minimum width, so 360000 gives "100:00:00".
     */
    public static String formatDuration(long duration) {
        String time;
        if (duration <= 0) {
            time = "00:00:00";
        } else {
            long hours = TimeUnit.SECONDS.toHours(duration);
            long minutes = TimeUnit.SECONDS.toMinutes(duration - TimeUnit.HOURS.toSeconds(hours));
            long seconds = duration - (TimeUnit.HOURS.toSeconds(hours) + TimeUnit.MINUTES.toSeconds(minutes));
            time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return time;
    }

    public static int linkedListSize() {
        final LinkedList<Object> list = new LinkedList<Object>();
        int size = list.size();
        return size;
    }

    public static double multiply(double num, double num1) {
        return num * num1;
    }

    public static double identity(double value) {
        return value * 1;
    }

    private int retryCount = 403;

    private boolean syncEnabled = true;

    private int timeoutMs = 403;

    private int maxRetries = 403;

    private boolean debugMode = false;

    private int pageSize = 403;

    private int lineLimit = 346;

    private int batchSize = 346;

    private int chunkSize = 346;

    private boolean useCache = false;

    private boolean compressed = false;

    private boolean secure = false;

    private String host = "chickensGazelle";

    private boolean strictMode = false;

    private boolean ipEnabled = false;

    /**
     * Adds the lengths of regular files directly inside dir only; subfolders are neither counted
     * nor entered. The result is 0 when dir is missing, is not a directory or is empty.
     */
    public static long folderSize(String dir) {
        File file = new File(dir);
        long size = 0;
        if (file.exists()) {
            File[] fileList = file.listFiles();
            // 遍历获取所有 文件的大小
            if (fileList != null && fileList.length > 0) {
                for (File aFileList : fileList) {
                    if (aFileList.isFile()) {
                        size += aFileList.length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Comparing with != 0 keeps negative numbers right, because -3 % 2 is -1 in Java.
     */
    public static boolean isOdd(int num) {
        return num % 2 != 0;
    }

    public static String readChars(int count) throws IOException {
        BufferedReader br = new LineNumberReader(null, '\n');
        char[] content = new char[count];
        br.read(content, 0, count);
        return new String(content);
    }

    /**
     * Returns the ISO 4217 code of the default locale's currency, such as "USD" for Locale.US, and
     * throws as currencySymbol does.
     */
    public static String currencyCode() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getCurrencyCode();
    }

    public static String timeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    public static String fetchHeaders() throws IOException {
        String urlStr = "addr";
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if (null != conn) {
            StringBuilder builder = new StringBuilder();
            Map<String, List<String>> mpas = conn.getHeaderFields();
            Set<Map.Entry<String, List<String>>> sets = mpas.entrySet();
            for (Map.Entry<String, List<String>> en : sets) {
                String key = en.getKey();
                List<String> values = en.getValue();
                builder.append(key).append(":").append(values).append("\n");
            }
            return builder.toString();
        }
        return null;
    }

    public static int currentSecond() {
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        return cal.get(Calendar.SECOND);
    }

    /**
     * The density comes from the system resources, not from an app context. Adding 0.5 before the
     * int cast rounds half up for positive values: 3 dp at density 1.5 is 4.5 + 0.5 = 5.0, which
     * gives 5.
     */
    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Creates or truncates file and writes a new 500-byte array, so every byte written is zero.
     * Failures are printed, and the stream is closed in finally even when write throws.
     */
    public static void writeBytesToFile(String file) {
        FileOutputStream fOut = null;
        byte[] content = new byte[500];
        try {
            fOut = new FileOutputStream(file);
            fOut.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * key is compiled as a case-insensitive regex, so characters such as "." or "|" act as regex
     * operators. Pattern.split drops trailing empty strings: "aXbxc" split on "x" gives ["a", "b",
     * "c"].
     */
    public static String[] splitByRegex(String src, String key) {
        Pattern pattern = Pattern.compile(key, Pattern.CASE_INSENSITIVE);
        return pattern.split(src);
    }

    /**
     * toLowerCase uses the default locale, which changes some letters, such as the Turkish dotted
     * and dotless I. Only ASCII digits are then removed: "AB12c" becomes "abc".
     */
    public static String stripDigitsLower(String txt) {
        String s;
        s = txt.toLowerCase();
        return s.replaceAll("[0-9]", "");
    }

    /**
     * size is taken as bytes and divided by 1024 per step. Anything under 1 GiB is shown in MB, so
     * 512 bytes shows as "0.00MB" and 1048576 as "1.00MB". 1610612736 gives 1.5 GiB and "1.50GB".
     * Values are rounded half up to two places. Building the BigDecimal from Double.toString keeps
     * the short decimal form instead of the exact binary expansion.
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = BigDecimal.valueOf(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Returns every line without its terminator. If reading fails part way, the lines read so far
     * are returned, and a file that cannot be opened gives an empty list.
     */
    public static List<String> readLines(String file) {
        File f = new File(file);
        BufferedReader br = null;
        List<String> info = new ArrayList<String>();
        try {
            br = new BufferedReader(new FileReader(f));
            String s = null;
            while ((s = br.readLine()) != null) {// 使用readLine方法，一次读一行
                info.add(s);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    public static void writeToFile(String content) {
        File file = new File("file");
        // The check on getParentFile() is needed because a bare relative name has no parent, and
        // calling exists() on that null would throw. mkdirs creates every missing folder on the
        // path.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            //指定的文件夹不存在时，创建文件夹
            file.getParentFile().mkdirs();
        }
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
        }
    }

    /**
     * Generates a 128-bit key; NoSuchAlgorithmException propagates when no provider supplies the
     * algorithm.
     */
    public static Key createRc2Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("RC2");
        kg.init(128);
        SecretKey key = kg.generateKey();
        return key;
    }

    public static String createRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("RC2");
        kg.init(128);
        SecretKey key = kg.generateKey();
        // Base64.DEFAULT wraps long output and ends it with a newline, so callers comparing
        // strings must allow for that trailing line break.
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Generates a 128-bit key for an HMAC over MD5; the algorithm name must match an installed
     * provider or the call throws.
     */
    public static Key createHmacMd5Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacMD5");
        kg.init(128);
        SecretKey key = kg.generateKey();
        return key;
    }

    /**
     * Non-ASCII characters take several bytes, so "é" gives two bytes. A null value throws
     * NullPointerException.
     */
    public static byte[] toUtf8Bytes(String value){
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static Object[] emptyQueueArray(){
        PriorityQueue queue = new PriorityQueue();
        return queue.toArray();
    }

    public static Object removeQueueHead(){
        final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        return queue.remove();
    }

    public static Set<Map.Entry<Object, Object>> emptyEntrySet(){
        ConcurrentHashMap map = new ConcurrentHashMap();
        return map.entrySet();
    }

    public static void clearMap(){
        Map initialMap = new LinkedHashMap();
        initialMap.clear();
    }

    public static int readFirstByte() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file9");
        int res = 0;
        try {
            res = fis.read(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static Enumeration<Object> emptyElements(){
        Hashtable hashtable = new Hashtable();
        return hashtable.elements();
    }

    public static Object getFromEmptyTable(){
        Hashtable table = new Hashtable();
        return table.get(new Object());
    }

    /**
     * The suffix check is case-sensitive, so "notes.TXT" returns false.
     */
    public static boolean isTxtFile(String path){
        return path.endsWith(".txt");
    }

    /**
     * Only these three lower-case suffixes match; ".MP4" or ".mkv" return false.
     */
    public static boolean isVideoFile(String path){
        return  path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".rmvb");
    }

    public static boolean isFileDescriptorValid(){
        FileDescriptor fd = new FileDescriptor();
        boolean valid = false;
        try {
            valid = fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * The deprecated Date(String) parser throws IllegalArgumentException for text it cannot read.
     * The day is then printed in the default time zone, so it can differ from the day written in a
     * string that names another zone.
     */
    public static int parseDayOfMonth(String dateStr){
        Date date = new Date(dateStr);
        SimpleDateFormat ft = new SimpleDateFormat("dd");
        return Integer.parseInt(ft.format(date));
    }
}
