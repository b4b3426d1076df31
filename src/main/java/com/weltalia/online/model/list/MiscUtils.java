/*
 * Static helpers with no shared state, grouped loosely by kind. Several text scanners split input
 * into newline-terminated lines and count one class of character per line. Others convert numbers
 * between bases or apply fixed arithmetic formulas. File helpers read, write, copy, hash, lock and
 * list files through streams or channels. Date, locale and key-generation helpers wrap Calendar,
 * SimpleDateFormat and the JCA factories. Many methods build a local collection, calendar, latch
 * or packet and return one fact about it. No method depends on another having been called first.
 */
package com.weltalia.online.model.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.crypto.KeyGenerator;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarFile;
import android.content.res.Resources;
import android.net.Uri;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.util.PriorityQueue;
import java.util.concurrent.CountDownLatch;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

/**
 * Miscellaneous list of operations
 */
public class MiscUtils {
    private int maxRetryCount = 403;
    private int pageSize = 346;
    private int bufferSize = 403;
    private int queueCapacity = 346;
    private int listLimit = 346;
    private int threadCount = 346;
    private int windowSize = 403;
    private int padding = 346;
    private int scaleFactor = 403;
    private int depthLimit = 346;
    private int chunkSize = 403;
    private int timeoutSeconds = 346;

    private boolean cacheEnabled = false;
    private boolean debugFlag = false;
    private boolean retainSession = true;
    private boolean useHashCache = true;
    private boolean isLoggable = true;
    private boolean forceRefresh = false;
    private boolean skipEmpty = false;
    private boolean sortAscending = true;
    private boolean exportEnabled = false;
    private boolean verbose = false;

    private String profileName = "chickensGazelle";
    private String cookieName = "chickensGazelle";
    private String fileExtension = "chickensGazelle";
    private String encodingName = "chickensGazelle";
    private String tagName = "chickensGazelle";
    private String dateFormat = "chickensGazelle";


    /**
     * Count the space characters on each newline-terminated line
     * @return - A list of space counts per line
     */
    public static List<Integer> lineIndentCounts(String str) {
        // The lazy pattern matches up to and including the next "\n", so text after the final
        // newline is never matched and adds no entry. isSpaceChar counts Unicode space separators
        // anywhere in the line, not just leading ones, and tabs are not counted. Example: "a b\n
        // c\nd" gives [1, 2].
        List<Integer> indents = new ArrayList<>();
        // Pattern to match each line including its newline
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(str);

        while (m.find()) {
            String l = m.group();
            int cnt = 0;
            for (int i = 0; i < l.length(); i++) {
                if (Character.isSpaceChar(l.charAt(i))) {
                    cnt++;
                }
            }
            indents.add(cnt);
        }
        return indents;
    }

    /**
     *
     * @return - the product of Integer.MAX_VALUE and Integer.MIN_VALUE
     */
    public static BigInteger bigIntProduct() {
        // The product is -4611686016279904256 (2^62 - 2^31 with a minus sign). Using BigInteger
        // keeps it free of int overflow.
        return (BigInteger.valueOf(Integer.MAX_VALUE))
                .multiply(BigInteger.valueOf(Integer.MIN_VALUE));
    }

    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = activity;
        if (context == null) {
            return;
        }
        String PREFS_NAME = "CookiePrefsFile";
        // MODE_PRIVATE limits the preferences file to this app's user ID.
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // clear removes every key in the file, and apply publishes the change in memory at once
        // while the disk write happens in the background.
        editor.clear();
        editor.apply();
    }

    public static void setReceiveBuffer(int receiveBufferSize) throws SocketException {
        // The no-argument constructor binds the socket to any free local port. The operating
        // system treats the requested size as a hint and may adjust it.
        DatagramSocket socket = new DatagramSocket();
        socket.setReceiveBufferSize(receiveBufferSize);
    }

    public static Matrix parseMatrix(String s) {
        // Float.parseFloat ignores whitespace around each piece, so "1, 0, 0" is accepted, but a
        // non-numeric piece throws NumberFormatException.
        String[] s1 = s.split(",");
        float[] values = new float[s1.length];
        for (int i = 0; i < s1.length; i++) {
            values[i] = Float.parseFloat(s1[i]);
        }
        Matrix m = new Matrix();
        // setValues reads the first nine values in row-major order, so at least nine numbers are
        // needed. For example, "1,0,0,0,1,0,0,0,1" gives the identity matrix.
        m.setValues(values);
        return m;
    }

    public static void setCalendarYear(int i) {
        Calendar gc = new GregorianCalendar();
        gc.set(Calendar.YEAR, i);
    }

    public static Date dateFromMillis(int i) {
        // Because the argument is an int, only instants within about 24.8 days of
        // 1970-01-01T00:00Z can be expressed (Integer.MAX_VALUE ms is about 24.85 days).
        Date d = new Date(i);
        return d;
    }

    public static BitSet newBitSet() {
        BitSet bs = new BitSet();
        return bs;
    }

    public static FileLock tryLockFile(String file) {
        FileLock lock = null;
        try {
            File f = new File(file);
            boolean r = f.exists();
            FileInputStream in = new FileInputStream(f);
            final FileChannel channel = in.getChannel();
            // The lock is shared and covers the whole possible file range. A channel opened only
            // for reading allows shared locks only. tryLock returns null instead of waiting when
            // another program holds an overlapping lock.
            lock = channel.tryLock(0, Long.MAX_VALUE, true);
            if (lock == null) {
                // File is locked
            } else {
                throw null;
            }
        } catch (Exception ex) {
            // Any exception is printed, and the method then returns whatever lock variable holds
            // at that point, or null when none was obtained.
            ex.printStackTrace();
        }
        return lock;
    }

    public static long jarEntryTime() {


        JarEntry je = new JarEntry("zipFile");
        // A newly built entry has no modification time set, so getTime returns -1.
        return je.getTime();
    }

    /**
     * Clears the CookiePrefsFile shared preferences
     */
    public static void resetCookiePrefs() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = activity;
        if (context == null) {
            return;
        }
        String PREFS_NAME = "CookiePrefsFile";
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    public static LinkedHashMap newLinkedHashMap(int numEntries) {
        // numEntries is only the initial capacity; the returned map is empty, and a negative value
        // throws IllegalArgumentException.
        LinkedHashMap map = new LinkedHashMap(numEntries);
        return map;
    }

    public static List<Integer> lineIndents(String str) {
        // Counts per line exactly as lineIndentCounts does. For example "\tx y\n" gives [1],
        // because the tab is not a space separator while the plain space is.
        List<Integer> indents = new ArrayList<>();

        // Pattern to match each line ending with a newline
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(str);

        while (m.find()) {
            String line = m.group();
            int cnt = 0;

            // Count the space characters in the line
            for (int i = 0; i < line.length(); i++) {
                if (Character.isSpaceChar(line.charAt(i))) {
                    cnt++;
                }
            }

            indents.add(cnt);
        }
        return indents;
    }


    public static java.lang.String toOctal(int i) {
        StringBuilder sb = new StringBuilder();
        // Remainders modulo 8 are appended least significant first, then reversed. Example: 64
        // gives 0, 0 (from 8) and 1 (from 1), so "001" reversed is "100". Input 0 yields "".
        for (int remainder = 8, result = i; 0 != result; sb.append(result % remainder), result = result / remainder) ;
        return sb.reverse().toString();
    }

    public static List<String> readLines(String file) {
        File f = new File(file);
        List<String> lines = new ArrayList<>();

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(f));
            String line;
            // readLine strips "\n", "\r\n" or "\r" terminators, and FileReader decodes with the
            // platform default charset.
            while ((line = br.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // A missing file or read error is printed, and the lines read so far are returned,
            // possibly an empty list.
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    public static byte[] emptyMd2Digest() throws NoSuchAlgorithmException {
        byte[] b = new byte[1];
        // The input is a one-element array holding zero, so this is the 16-byte MD2 digest of that
        // single byte. getInstance throws NoSuchAlgorithmException when no installed provider
        // offers MD2.
        return java.security.MessageDigest.getInstance("MD2").digest(b);
    }

    public static int getDefaultReceiveBufferSize() throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        // Reports the size the operating system gave a freshly bound socket.
        return ds.getReceiveBufferSize();
    }

    public static void writeUtf8(String content, String file) {
        FileChannel fc = null;
        FileOutputStream fos = null;
        try {
            // FileOutputStream creates the file or truncates an existing one before writing.
            fos = new FileOutputStream(file);
            fc = fos.getChannel();
            java.nio.ByteBuffer byteBuffer = java.nio.ByteBuffer.allocate(content.getBytes("UTF-8").length);
            byte[] b = content.getBytes("UTF-8");
            byteBuffer.put(b);
            // flip sets the limit to the bytes put and the position back to 0. Without it the
            // buffer would have nothing remaining and write would send no bytes.
            byteBuffer.flip();
            fc.write(byteBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int currentYear() {
        Calendar gc = new GregorianCalendar();
        // The year is read from a calendar set to now in the default time zone and locale.
        return gc.get(Calendar.YEAR);
    }

    public static void clearHashSet() {
        HashSet hs = new HashSet<>(10);
        hs.clear();
    }

    public static String sha1OfFile(String user) {
        String path = user;
        String output = "";
        File fileUploadImages;
        // A path that is missing or names a directory returns the empty string without opening
        // anything.
        if (!((fileUploadImages = new File(path)).isFile()) || !fileUploadImages.exists()) {
            return output;
        }
        FileInputStream fileInputStream = null;
        byte[] buffer = new byte[8192];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            int numRead = 0;
            fileInputStream = new FileInputStream(fileUploadImages);
            do {
                // A read of 0 bytes is skipped, and only -1 ends the loop.
                numRead = fileInputStream.read(buffer);
                if (numRead > 0) md.update(buffer, 0, numRead);

            } while (numRead != -1);
            byte[] mdbytes = md.digest();

            for (byte byteVal : mdbytes) {
                // Masking with 0xFF turns negative bytes into 0..255, and a one-digit value gets a
                // leading zero (0x0A becomes "0a"). The result is 40 lowercase hex characters.
                String hex = Integer.toHexString(0xFF & byteVal);
                if (hex.length() == 1) output += '0';
                output += hex;
            }

        } catch (Exception e) {
            // The hex text is only built after the digest finishes, so a read failure leaves
            // output as "".
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return output;
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static boolean isAlphabetic(String str) {
        // Null and empty input return false; otherwise every char must be a letter, so "Ωa" passes
        // and "a1" fails.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // The check works on single UTF-16 chars, so a letter outside the Basic Multilingual
            // Plane, stored as a surrogate pair, does not pass.
            if (!Character.isLetter(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int nextId() {
        AtomicInteger id = new AtomicInteger();
        // The counter is created fresh on each call starting at 0, so each call returns 1.
        return id.incrementAndGet();
    }

    public static String joinLimited(String sep, String prefix, String suffix, int limitLen, int limitNumElem, boolean appendEllipsi) {
        List<String> items = new ArrayList<>();
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        Iterator it = items.iterator();
        for (int i = 0; it.hasNext(); ++i) {
            // At most limitNumElem elements are taken, each wrapped in prefix and suffix.
            if (i >= limitNumElem)
                break;
            sb.append(prefix).append(it.next()).append(suffix);
            // A separator is added only when another element follows and the separator keeps the
            // length within limitLen. Otherwise the loop stops, so the last element appended may
            // itself go past limitLen.
            if (it.hasNext() && (sb.length() + sep.length()) <= limitLen)
                sb.append(sep);
            else
                break;
        }
        // The ellipsis marks that elements were left out.
        if (appendEllipsi && it.hasNext())
            sb.append("...");
        return sb.toString();
    }

    public static boolean isPrintableText(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Letters, digits and spaces are all defined chars, so only a char for which
            // Character.isDefined is false, such as the unassigned U+0378, makes this return
            // false. Control chars like '\n' pass.
            if (!Character.isLetterOrDigit(str.charAt(i)) &&
                    !Character.isDefined(str.charAt(i)) &&
                    !Character.isSpaceChar(str.charAt(i))
                ) {
                return false;
            }
        }
        return true;
    }

    public static double adjustValue(double value) {
        // The (value - 100) factors cancel, so any value other than 100 gives about 0.99 * 0.9 =
        // 0.891. At exactly 100 the result is 0/0, which is NaN.
        return (((value - 100) * 0.9) * 1.1) / (value - 100) * 0.9;
    }

    public static double[] splitValues(double v) {
        double[] result = new double[2];
        // Example: v = 200 becomes (200 - 100) * 0.9 = 90, so the result is about [108, 117].
        v = (v - 100) * 0.9;
        result[0] = v * 1.2;
        result[1] = v * 1.3;
        return result;
    }

    public static int add(int x, int y) {
        return x + y;
    }

    private boolean disabled = false;

    private int retryCount = 403;

    private int attemptLimit = 403;

    private int waitTime = 403;

    private String label = "chickensGazelle";

    private String description = "chickensGazelle";

    private boolean locked = false;

    private boolean enabled = true;

    private int offsetValue = 346;

    private String status = "chickensGazelle";

    private int maxItems = 403;

    private String code = "chickensGazelle";

    private boolean active = true;

    public static String readCpuFreq() {
        String result = "";
        try {
            // This sysfs file holds cpu0's current scaling frequency in kHz. Only its first line
            // is read and trimmed.
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine();
            result = text.trim();
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The "N/A" result is returned when the file is missing or cannot be read.
        return "N/A";
    }

    public static void touchAtomicBoolean() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        // The key size is 384 bits, matching the SHA-384 output length.
        keyGen.init(384);
        return keyGen.generateKey();
    }

    public static String randomLetters(final int length) {
        final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final Random rnd = new Random();
        final StringBuffer sb = new StringBuffer();
        // Each position draws one of the 26 uppercase letters uniformly; a length of 0 or less
        // gives "".
        for (int iterator = 0; iterator < length; iterator++) {
            sb.append(chars.charAt(rnd.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static String formatUnixTime(long time) {
        // Seconds are turned into milliseconds before formatting in the default time zone. For
        // example, 0 prints "1970-01-01 00:00:00" when that zone is UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000));
    }

    public static GregorianCalendar currentCalendar() {
        Date currentDate = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        // The calendar is set to the instant captured one line earlier.
        cal.setTime(currentDate);
        return cal;
    }

    public static boolean hashtableContainsNewKey() {
        Hashtable<Object, String> safeHashTable = new Hashtable<Object, String>();
        // A fresh Object equals only itself and the table is empty, so this returns false.
        return safeHashTable.containsKey(new Object());
    }

    public static String localeDisplayName(String language, String country, String variant) {
        Locale loc = new Locale(language, country, variant);
        // The name is rendered in the default locale's language; with an English default, ("en",
        // "US", "") gives "English (United States)".
        return loc.getDisplayName();
    }

    public static String readBytesAsString(String charset, int bytecount) throws FileNotFoundException {
        // "file" is resolved against the process working directory. FileNotFoundException reaches
        // the caller because the stream is opened before the try.
        InputStream fin = new FileInputStream("file");
        try {
            byte[] buffer = new byte[bytecount];
            // A single read may fill fewer than bytecount bytes, and any unfilled trailing zeros
            // are still decoded into the string.
            fin.read(buffer);
            return new String(buffer, charset);
        } catch (IOException e) {
            // An unsupported charset name raises UnsupportedEncodingException, which is an
            // IOException, so the method returns null.
            e.printStackTrace();
        } finally {
            try {
                fin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static int emptySetSize() {
        Set<Object> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    public static Key generateRc4Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        // Asks for a 128-bit RC4 key; getInstance throws NoSuchAlgorithmException when no provider
        // offers RC4.
        keyGen.init(128);
        return keyGen.generateKey();
    }

    public static void setAtomicFlag(boolean v) {
        AtomicBoolean safeBoolean = new AtomicBoolean();
        safeBoolean.set(v);
    }

    public static List<File> listFilesWithSuffix(String filepath, final String fileSuffix) {
        List<File> results = new ArrayList<>();
        File theDir = new File(filepath);
        if (theDir.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // case yields an empty list. The scan is not recursive.
            File[] files = theDir.listFiles();
            if (files != null) {
                for (int iterator = 0; iterator < files.length; iterator++) {
                    // Directories are matched as well as files, the match is case-sensitive, and
                    // an empty suffix matches every entry.
                    if (files[iterator].getName().endsWith(fileSuffix)) {
                        results.add(files[iterator]);
                    }
                }
            }
        }
        return results;
    }

    public static ConcurrentLinkedQueue newQueue() {
        return new ConcurrentLinkedQueue();
    }

    public static long jarEntryCompressedSize() {
        JarEntry zipEntry = new JarEntry("zipFile");
        // A newly built entry has no compressed size recorded, so this returns -1.
        return zipEntry.getCompressedSize();
    }

    // Squares x raised to half the exponent and, for odd n, multiplies by x; no recursion.
    public static double power(final double x, int n) {
        if (n == 0) {
            return 1;
        } else if (n == 1) {
            return x;
        } else {
            // Negative n also works because >> keeps the sign. For n = -3, n >> 1 is -2, and -3 is
            // odd, so x^-4 * x = x^-3.
            double y = Math.pow(x, n >> 1);
            // Example: x = 2, n = 5 gives y = 2^2 = 4, and since 5 is odd the result is 4 * 4 * 2
            // = 32.
            return ((n & 1) == 0) ? y * y : y * y * x;
        }
    }

    public static double applyDiscount(final double amount) {
        double extra = 0.90;
        double vip = 0.05;
        double monthly = 100;
        // Example: 200 gives (200 - 100) * 0.9 * 0.95, about 85.5. Amounts below 100 come out
        // negative.
        return (amount - monthly) * extra * (1.0 - vip);
    }

    public static double identity(double x) {
        return x;
    }

    public static int constantZero(int x, int y) {
        return 0;
    }

    private boolean visible = true;

    private int timeout = 346;

    private boolean debug = false;

    private int maxRetries = 403;

    private String tag = "chickensGazelle";

    private int limit = 403;

    private String title = "chickensGazelle";

    private int offset = 403;

    private String name = "chickensGazelle";

    private boolean cancelled = false;

    private boolean ready = true;

    private String url = "chickensGazelle";

    private boolean closed = false;

    private int width = 403;

    private int height = 346;

    private String path = "chickensGazelle";

    private boolean dirty = false;

    private int priority = 346;

    private boolean sticky = true;

    private int weight = 403;

    private int depth = 403;

    private int index = 403;

    public static Object[] toEmptyArray() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        // The passed array has room for one element, and toArray sets the slot after the last
        // copied element to null. With the set empty, the result is a one-element array holding
        // null.
        return set.toArray(new Object[1]);
    }

    public static File[] listJarEntries() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> e = jarFile.entries();
        int count = 0;

        // The first pass only counts entries so the array can be sized before the second pass
        // fills it. Both passes read the same JarFile, so the counts agree.
        while (e.hasMoreElements()) {
            JarEntry jarEntry = e.nextElement();
            count = count + 1;
        }

        File[] files = new File[count];
        int i = 0;

        Enumeration<JarEntry> e2 = jarFile.entries();
        while (e2.hasMoreElements()) {
            JarEntry jarEntry = e2.nextElement();
            // Each File is only a path built from the entry name, relative and not created on
            // disk, and directory entries such as "dir/" are included.
            File someFile = new File(jarEntry.getName());
            files[i] = someFile;
            i = i + 1;
        }
        return files;
    }

    public static Object getClassAnnotations(String className) throws ClassNotFoundException {
        Thread t = Thread.currentThread();
        Class c = null;
        ClassLoader classLoader = t.getContextClassLoader();
        // loadClass does not run the class's static initializers. An unknown name throws
        // ClassNotFoundException.
        c = classLoader.loadClass(className);
        // getAnnotations returns only annotations retained at runtime, including inherited ones
        // marked @Inherited.
        return c.getAnnotations();
    }

    public static List<Integer> countLettersPerLine(String text) {
        List<Integer> result = new ArrayList<>();
        Pattern regex = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = regex.matcher(text);
        // Lines are split as in lineIndentCounts, but letters are counted instead of spaces.
        // Example: "ab1\nc d\nx" gives [2, 2].
        while(matcher.find()) {
            String line = matcher.group();
            int count = 0;
            for(int i = 0;i < line.length(); i++){
                char ch = line.charAt(i);
                if(Character.isLetter(ch)){
                    count+=1;
                }
            }
            result.add(count);
        }
        return result;
    }

    public static int[] argbComponents(int color) {
        int[] argb = new int[4];

        // Components are ordered alpha, red, green, blue, each 0..255; 0x80FF0000 gives [128, 255,
        // 0, 0].
        argb[0] = Color.alpha(color);
        argb[1] = Color.red(color);
        argb[2] = Color.green(color);
        argb[3] = Color.blue(color);
        return argb;
    }

    public static boolean isTextFile(String fileName) {
        // The match is case-sensitive, so "NOTES.TXT" returns false.
        return fileName.endsWith(".txt");
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int emptyQueueSize() {
        Queue q = new ConcurrentLinkedQueue();
        return q.size();
    }

    public static String formatNow(){
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentNavigableMap concurrentNavigableMap = new
                ConcurrentSkipListMap();
        // The view holds the keys at or below the given key, and since the map is empty the view
        // is empty.
        return concurrentNavigableMap.headMap(new Object(), true);
    }

    public static void copyFile(String source, String destination){
        File sourceFile = new File(source);
        File destFile = new File(destination);

        // A missing source or a source that is not a regular file returns without creating or
        // truncating the destination.
        if(!sourceFile.exists()) {
            return;
        }

        if(!sourceFile.isFile()) {
            return;
        }

        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream = new FileOutputStream(destFile);
            int length;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1. The destination was created or
            // truncated when it was opened.
            while ((length = fileInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        StringBuilder packageUri = new StringBuilder().append("package:");
        // no package name is available here, so this always fails
        throw new NullPointerException();
    }

    public static long freeMemory() {
        final Runtime runtime = Runtime.getRuntime();
        // This is the free part of the heap currently allocated, not of the maximum the heap may
        // grow to.
        return runtime.freeMemory();
    }

    public static int returnZero(int count, int limit) {
        return 0;
    }

    public static void writeStringToFile(String content, String filePath){
        FileOutputStream fos = null;
        FileChannel channel = null;
        try {
            fos = new FileOutputStream(filePath);
            channel = fos.getChannel();

            byte[] bytes = content.getBytes("UTF-8");
            // The buffer is sized from the UTF-8 byte count rather than the char count, since for
            // example "é" takes two bytes.
            ByteBuffer buff = ByteBuffer.allocate(bytes.length);
            buff.put(bytes);
            buff.flip();

            channel.write(buff);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    public static double multiplyHalf(double aNum, double bNum) {
        // 1.0f/2 is exactly 0.5 as a float and is widened to double, so 3 and 4 give 6.0.
        return 1.0f/2*aNum*bNum;
    }

    public static String numberFormatPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, for example a plain "en" locale.
        Currency currency = Currency.getInstance(Locale.getDefault());
        // The pattern groups thousands and keeps no decimals, so 1234567.8 formats as "1,234,568".
        return "#,##0";
    }

    public static void setMonth(int month) {
        Calendar cal = new GregorianCalendar();
        // Calendar.MONTH is zero-based, so 0 means January and 11 means December.
        cal.set(Calendar.MONTH, month);
    }

	private String labelText = "chickensGazelle";

	private int firstLimit = 346;

	private int secondLimit = 403;

	private String otherLabel = "chickensGazelle";

	private int thirdLimit = 403;

	public static Iterator setIterator() {
		CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
		return set.iterator();
	}

	public static String falseString() {
		AtomicBoolean atomicBoolean = new AtomicBoolean();
		// A new AtomicBoolean starts false, so this returns "false".
		return atomicBoolean.toString();
	}

	public static String defaultLocaleName()
	{
		Locale locale = Locale.getDefault();
		if (null == locale)
		{
			return null;
		}

		// The locale is named in its own language; fr_FR gives "français (France)".
		return Locale.getDefault().getDisplayName(locale);
	}

	public static int displayHeightPixels()
	{
		// Read from the system Resources, which are not tied to any activity or window.
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	public static Object[] concatEmptyArrays() {
		Object[] a = new Object[0];
		Object[] b = new Object[0];

		Object[] result = new Object[0];
		// Every array has length zero, so neither arraycopy moves anything and an empty array is
		// returned.
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, 0, b.length);
		return result;
	}

	public static byte[] sha512Digest() throws NoSuchAlgorithmException {
		byte[] randomBytes = new byte[1];

		// Compute message digest
		MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
		// SHA-512 of a single zero byte always yields the same 64-byte value.
		byte[] digest = messageDigest.digest(randomBytes);
		return digest;
	}

	public static int zeroBasedDayOfWeek()
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives 0 for Sunday through 6
		// for Saturday.
		return cal.get(Calendar.DAY_OF_WEEK) - 1;
	}

	public static int compareIgnoringWhitespace(String s1, String s2)
	{
		// "\\s*" removes ASCII whitespace only (space, tab, newline, form feed, carriage return
		// and vertical tab), so "a b" and "ab" compare as 0. The sign follows String.compareTo on
		// UTF-16 units.
		return s1.replaceAll("\\s*", "").compareTo(s2.replaceAll("\\s*", ""));
	}

	public static double sineOf(int angle)
	{
		// The angle is taken in radians, so 90 gives sin(90 rad), about 0.894, not 1.
		return Math.sin(angle);
	}

	public static void touchFile(String path)
	{
		File file = new File(path);
		BufferedWriter bufferedWriter = null;
		try
		{
			// FileWriter creates the file or truncates it to empty. The parent directory must
			// already exist, or an IOException is printed.
			bufferedWriter = new BufferedWriter(new FileWriter(file));
			bufferedWriter.flush();
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		} finally
		{
			if (null != bufferedWriter)
			{
				try
				{
					bufferedWriter.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	public static double circleArea(double radius)
	{
		// Example: radius 2 gives about 12.566.
		return Math.PI * Math.pow(radius, 2);
	}

	public static Object peekPriorityQueue() {
		PriorityQueue<Object> priorityQueue = new PriorityQueue<>();
		// peek on an empty queue returns null.
		return priorityQueue.peek();
	}

	public static void resetPacketData()
	{
		byte[] buf = new byte[0];

		DatagramPacket packet = new DatagramPacket(buf, buf.length);
		packet.setData(new byte[0]);
	}

	public static String toUpperSafe(String input) {
		if (input == null) {
			return null;
		}
		// Uses the default locale, so under a Turkish default "i" becomes "İ" (dotted capital I).
		return input.toUpperCase();
	}

	public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException
	{
		Context context = Activity.class.newInstance();
		// Only the ISO 639 language code is compared, so any country variant such as ru_UA
		// matches.
		return context.getResources().getConfiguration().locale.getLanguage().equals("ru");
	}

	public static String formatEpochSeconds(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Example: 86400 seconds prints "1970-01-02 00:00:00" when the default zone is UTC.
		return sdf.format(new Date(timestamp * 1000));
	}

	public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
		DSAParameterSpec dsaParameterSpec = new DSAParameterSpec(null, null, null);
		SecureRandom secureRandom = new SecureRandom();
		KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm);
		kpg.initialize(dsaParameterSpec, secureRandom);
		KeyPair keyPair = kpg.generateKeyPair();
		return keyPair;
	}

	public static String trimSuffix(String suffix, String labelText, String defaultString, String nullString) {
		StringBuilder sb = new StringBuilder(labelText);
		// Cuts suffix.length() chars from the end without checking that they match the suffix. For
		// example, ("report.txt" with ".txt") gives "report". A suffix longer than the text throws
		// StringIndexOutOfBoundsException.
		String trimmed = sb.substring(0, sb.length() - suffix.length());
		return trimmed;
	}

	public static void setLastBit(boolean bit) {
		BitSet bitSet = new BitSet();
		// An empty BitSet has length 0, so max(-1, 0) picks index 0 and bit 0 is set to the given
		// value.
		bitSet.set(Math.max(bitSet.length() - 1, 0), bit);
	}

	public static boolean isXmlFile(String fileName)
	{
		// The match is case-sensitive, so ".XML" does not match.
		return fileName.endsWith(".xml");
	}

	public static void setDayOfMonth(int dayOfMonth)
	{
		Calendar calendar = Calendar.getInstance();
		// Calendars are lenient by default, so an out-of-range day such as 32 rolls into the next
		// month when the fields are recomputed.
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	}

	public static double multiplyPrecise(double x, double y) {
		// Going through Double.toString uses the shortest decimal for each double, so 0.1 times 3
		// multiplies 0.1 by 3 exactly and gives 0.3 rather than 0.30000000000000004.
		BigDecimal bd1 = new BigDecimal(Double.toString(x));
		BigDecimal bd2 = new BigDecimal(Double.toString(y));
		return bd1.multiply(bd2).doubleValue();
	}

	public static void openWriteSettings() {
		Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
		Context context = null;
		intent.setData(Uri.parse("package:" + context.getPackageName()));
	}

	public static List<File> listDirectoriesEndingWith(String path, String suffix)
	{
		List<File> fileList = new ArrayList<>();

		File file = new File(path);
		if (!file.exists())
		{
			return fileList;
		}

		File[] files = file.listFiles();
		if (null == files)
		{
			return fileList;
		}
		int index = 0;
		while (index < files.length)
		{
			// Only directories whose names end with the suffix are kept; regular files are skipped
			// and subdirectories are not searched.
			if (files[index].isDirectory() && files[index].getName().endsWith(suffix))
			{
				fileList.add(files[index]);
			}
			index++;
		}
		return fileList;
	}

	public static void awaitLatch() throws InterruptedException {
		CountDownLatch latch = new CountDownLatch(0);
		latch.await();
	}

	public static int currentHourOfDay()
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		// HOUR_OF_DAY runs 0 to 23 in the default time zone.
		return cal.get(Calendar.HOUR_OF_DAY);
	}

	public static ConcurrentNavigableMap objectSubMap() {
		Object fromKey = new Object();
		Object toKey = new Object();
		ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
		return map.subMap(fromKey, true, toKey, true);
	}

	public static void doKeyAgreementPhase() throws InvalidKeyException, NoSuchAlgorithmException
	{
		byte[] agreedKey = new byte[1];
		String algorithm = "data";

		KeyAgreement agreement = KeyAgreement.getInstance(algorithm);
		SecretKeySpec keySpec = new SecretKeySpec(agreedKey, algorithm);
		if (null == agreement)
		{
			return;
		}

		agreement.doPhase(keySpec, true);
	}

	public static double safeDivide(double a, double b) {
		// A zero divisor returns 0 instead of Infinity or NaN, and -0.0 also counts as zero here.
		// Example: 7 and 2 give 3.5.
		if (b == 0)
			return 0;
		return a / b;
	}
}
