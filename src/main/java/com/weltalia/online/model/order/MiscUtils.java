package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;

import iterators.ListCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarOutputStream;

import javax.crypto.KeyGenerator;

import android.os.Environment;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import android.os.Build;
import android.util.Base64;
import java.io.InputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.BitSet;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;
import android.content.res.Configuration;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Hashtable;
import java.util.Iterator;

public class MiscUtils {
    private boolean isDebug = false;
    private String status = "chickensGazelle";

    //여기서 부터 함수입니다
    public static boolean addObjectToList() {
        List<Object> objects = new LinkedList<Object>();
boolean add = objects.add(new Object());
return add;
    }
public static Object[] copyEmptyArrays() {
        Object[] array1 = new Object[0];
Object[] array2 = new Object[0];
Object[] mergedArray = new Object[0];

System.arraycopy(array1, 0, mergedArray, 0, 0);
// 将第二个数组的元素复制到结果数组中
System.arraycopy(array2, 0, mergedArray, 0, 0);
return mergedArray;
    }
public static double convertToPounds(double kg) {
        return kg * 2.20462;
    }
/**
 * Only the language code is compared, so both "ja_JP" and "ja" match.
 */
public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
Locale locale = Resources.getSystem().getConfiguration().locale;
String language = locale.getLanguage();
if (language.equals("ja")) {
    return true;
} else {

    return false;
}

    }
public static int getScreenHeight() {
        // System resources describe the whole display, not the app window.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
int height = displayMetrics.heightPixels;
return height;
    }
/**
 * Lists direct children, files and directories alike, in no guaranteed order. A missing directory
 * gives an empty list.
 */
public static List<File> listAllFiles(String directory) {
        List<File> files = new ArrayList<File>();
File file = new File(directory);
if (file.exists()) {
    File[] fileArray = file.listFiles();
    for (int i = 0; fileArray != null && i < fileArray.length; i++) {

        files.add(fileArray[i]);
    }
}
return files;

    }
public static long parseDateMillis(String dateTimeString) {
        // Date(String) is the deprecated lenient parser and throws IllegalArgumentException on
        // text it cannot read.
        Date date = new Date(dateTimeString);
long timeLong = date.getTime();
return timeLong;
    }
public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
/**
 * Returns a fresh random 128-bit key on every call.
 */
public static Key generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
keyGenerator.init(128);
Key key = keyGenerator.generateKey();
return key;
    }
/**
 * 56 is the effective DES key length; the encoded key is 8 bytes including parity bits.
 */
public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");
keyGenerator.init(56);
Key key = keyGenerator.generateKey();
return key;
    }
/**
 * With accessOrder true, entries are ordered by last access, as LRU caches need; false keeps
 * insertion order.
 */
public static LinkedHashMap createLinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity, loadFactor, accessOrder);

return linkedHashMap;
    }
/**
 * Writes a jar with no entries. Valid levels run from -1 (default) to 9, and other values throw
 * IllegalArgumentException.
 */
public static void createEmptyJar(int compressionLevel) throws IOException {
        File jarFile = new File("jarFile");
File file = new File("file");
FileOutputStream outputStream = new FileOutputStream(jarFile);
JarOutputStream jarOutputStream = new JarOutputStream(outputStream);

jarOutputStream.setLevel(compressionLevel);

jarOutputStream.close();
outputStream.close();
    }
public static void clearConcurrentMap() {
        ConcurrentMap<Object, Object> map = new ConcurrentHashMap();
map.clear();
    }
public static void setCalendarDayOfMonth(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

    }
public static String getCurrencyPattern() {
        // Currency.getInstance throws IllegalArgumentException for a locale with no country, such
        // as bare "en". A US locale gives "$ #,##0.00".
        Currency currency = Currency.getInstance(Locale.getDefault());
String format = currency.getSymbol() + " #,##0.00";
return format;
    }
public static BigInteger toBigInteger(int version) {
        BigInteger versionFlag = BigInteger.valueOf(version);
return versionFlag;
    }
public static boolean isNonZero(int input) {
        return (input != 0);

    }
/**
 * True only when the caller's looper is the main looper. A thread with no looper gets null and so
 * returns false.
 */
public static boolean isMainThread() {
        boolean uiThre;
if (Looper.getMainLooper() == Looper.myLooper()) {
    uiThre = true;
} else {

    uiThre = false;
}
return uiThre;
    }
public static boolean fileExists(String fileName) {
        File file = new File(fileName);
return file.exists();
    }
public static boolean hasNextItem() {
        ListCursor cursor = new ListCursor();
return cursor.hasNext();
    }
public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
Locale locale = context.getResources().getConfiguration().locale;
String language = locale.getLanguage();
if (language.equals("pt")) {
    return true;
} else {

    return false;
}

    }
public static boolean isCopyOnWriteListEmpty() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList();
return list.isEmpty();
    }
/**
 * For example, 150 gives (150-100)*0.9*1.1 = 49.5. Inputs below 100 give negative results.
 */
public static double computeAdjustedValue(double nonMemWastageGB) {
        return (nonMemWastageGB - 100) * 0.9 * 1.1;
    }

    private boolean enabled = true;

    private int width = 403;

    private int height = 346;

    private boolean visible = false;

    private int columnCount = 403;

    private boolean selected = false;

    private int rowCount = 346;

    private int startX = 346;

    private int startY = 346;

    private boolean active = true;

    private boolean running = true;

    private int endX = 346;

    private int endY = 403;

    private int padding = 346;

    private boolean dirty = false;

    private int marginLeft = 346;

    private boolean marginTop = true;

    private boolean locked = false;

    private int stride = 346;

    private int offset = 346;

    private int limit = 346;

    private int capacity = 346;

    private boolean cached = true;

    private boolean ready = false;

    private boolean paused = true;

    private int depth = 403;

    private boolean fullscreen = true;

    private int scale = 403;

    private boolean hidden = false;

    private int spacing = 403;

    private int weight = 403;

    private boolean verbose = true;

    private boolean debug = false;

    /**
     * Integer division of the second argument by the first, truncated toward zero: quotient(3, 10)
     * is 3. An n1 of zero throws ArithmeticException.
     */
    public static int quotient(int n1, int n2) {
        return n2/n1;
    }

    /**
     * Returns the size of an empty CopyOnWriteArrayList.
     * 
     * @return The size of an empty CopyOnWriteArrayList
     */
    public static int listSize() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        return list.size();
    }

    /**
     * Compares two strings ignoring case. Returns 0 if the strings are equal,
     * or a number less than 0 if str1 is less than str2, or a number greater
     * than 0 if str1 is greater than str2.
     * 
     * @param str1 First string.
     * @param str2 Second string.
     * @return An integer less than zero if str1 < str2, zero if str1 == str2,
     *         or an integer greater than zero if str1 > str2.
     */
    public static int compareIgnoreCase(String str1, String str2) {
        // Both arguments must be non-null; a null str1 or str2 throws NullPointerException.
        return str1.compareToIgnoreCase(str2);
    }

    /**
     * Closes a DatagramChannel object.
     * 
     * @throws IOException if there is an error while closing the channel
     */
    public static void closeDatagramChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.close();
    }

    /**
     * Returns the vendor URL of the installed Java Virtual Machine.
     * 
     * @return The vendor URL of the installed Java Virtual Machine.
     */
    public static String vendorUrl() {
        // Returns null when the runtime does not define this property.
        return System.getProperty("java.vendor.url");
    }

    /**
     * Generates a HMAC-MD5 hash of a one-byte message with a one-byte key.
     * 
     * @return The HMAC-MD5 hash.
     * @throws InvalidKeyException      If the key is invalid.
     * @throws NoSuchAlgorithmException If the algorithm is not supported.
     */
    public static byte[] hmacMd5Digest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] key = new byte[1];

        // The key and the message are each one byte long. The MAC is the same for every call, and
        // HMAC-MD5 output is always 16 bytes.
        SecretKey secretKey = new SecretKeySpec(key, "HmacMD5");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(message);
    }

    /**
     * Reads the contents of a file and returns it as a string.
     * 
     * @return The contents of the file as a string.
     */
    public static String readFileContent() {
        String content = "";
        try {
            // The relative name resolves against the process working directory. A single read call
            // returns at most 1024 chars, so longer content is cut off.
            FileReader reader = new FileReader("file");
            int length;
            char[] buffer = new char[1024];
            length = reader.read(buffer);
            content = new String(buffer, 0, Math.max(length, 0));
        } catch (IOException e) {

        }
        return content;

    }

    /**
     * Creates a DatagramChannel, enables address reuse on its socket and
     * connects the socket to the wildcard address on port 0.
     * 
     * @throws SocketException           if the socket option cannot be set or
     *                                   the socket cannot be connected
     * @throws IllegalAccessException    if the DatagramChannel cannot be
     *                                   accessed
     * @throws InstantiationException    if the DatagramChannel cannot be
     *                                   instantiated
     */
    public static void configureDatagramSocket() throws IllegalAccessException, InstantiationException, SocketException {
	    // Create a new DatagramChannel instance
	    DatagramChannel channel = DatagramChannel.class.newInstance();
	
	    // Set the SO_REUSEADDR option to true
	    channel.socket().setReuseAddress(true);
	
	    // Connect the DatagramChannel to a remote socket address (in this case, the wildcard address)
	    channel.socket().connect(new InetSocketAddress((InetAddress) null, 0));
	}

    /**
     * Formats a Date object as a String using a default pattern.
     * 
     * @param millis a long integer representing a Date object
     * @return a String representing the formatted Date object
     */
    public static String formatDateTime(long millis) {
        Date date = new Date(millis);
        // Uses the default time zone and locale with a 24-hour clock. For example, millis 0 in a
        // UTC zone gives "1970-01-01 00:00:00".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * Returns the compression method of a new jar entry named "zipFile".
     * 
     * @return The compression method of the entry.
     */
    public static int zipEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        // No method has been set on a freshly created entry, so this returns -1.
        return entry.getMethod();

    }

    /**
     * Returns a list of files in a directory with a size between two values.
     * 
     * @param dirPath The directory path.
     * @param minSize The minimum size of the files to include.
     * @param maxSize The maximum size of the files to include.
     * @return A list of files with a size between minSize and maxSize.
     */
    public static List<File> listFilesBySize(String dirPath, long minSize, long maxSize) {
        List<File> result = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; the loop
            // guard turns that into an empty result.
            for (int i = 0; files != null && i < files.length; i++) {
                // Both bounds are inclusive, and directories are not filtered out. If minSize is
                // greater than maxSize, nothing matches.
                if (files[i].length() >= minSize && files[i].length() <= maxSize) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    /**
     * Finds all sequences of adjacent word characters in the provided string of
     * the given length.
     * 
     * @param input  the string to search in
     * @param length the length of the sequences to find
     * @return a list of all sequences of adjacent word characters in the string
     *         of the given length
     */
    public static List<String> findWordsOfLength(String input, int length) {
        List<String> result = new ArrayList<>();
        // The length is spliced into the regex. Matches do not overlap and can be pieces of longer
        // words: length 3 on "abcdefg" yields "abc" and "def", but not "efg".
        Pattern pattern = Pattern.compile("\\w{" + length + "}");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    /**
     * Returns a boolean value from an AtomicBoolean object.
     *
     * @return the boolean value from the AtomicBoolean object
     */
    public static boolean atomicBooleanValue() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        return atomicBoolean.get();
    }

    static public String localHostAddress() throws SocketException {
       final DatagramSocket socket = new DatagramSocket();
       return socket.getInetAddress().getHostAddress();
    }

    
    /**
     * Compares two strings by only comparing their alphanumeric characters. Returns a negative
     * integer if string1 comes before string2 alphabetically, a positive integer if string1 comes
     * after string2 alphabetically, and 0 if the two strings are equal.
     * 
     * @param string1 the first string to compare
     * @param string2 the second string to compare
     * @return a negative integer if string1 comes before string2 alphabetically, a positive integer if
     *     string1 comes after string2 alphabetically, and 0 if the two strings are equal
     */
    public static int compareAlphanumeric(String string1, String string2) {
        // remove all non-alphanumeric characters from both strings
        string1 = string1.replaceAll("[^a-zA-Z0-9]", "");
        // Only ASCII letters and digits survive, so "a-b" and "ab" compare as 0. The comparison
        // stays case-sensitive, and uppercase sorts before lowercase.
        string2 = string2.replaceAll("[^a-zA-Z0-9]", "");
        
        // compare the cleaned strings
        int result = string1.compareTo(string2);
        
        return result;
    }

    /**
     * Writes a string of data to a file at a given path, starting at the specified offset and up to the given length.
     * Open and write errors are printed, not thrown.
     * @param path The path of the file to write to.
     * @param data The string of data to write.
     * @param offset The starting position of the data to write.
     * @param length The number of bytes to write.
     * @throws FileNotFoundException Declared only; a failed open is printed, not thrown.
     */
        public static void writeBytesToFile(String path, String data, int offset, int length) throws FileNotFoundException {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path);
                // getBytes uses the platform default charset. Offset and length count bytes, not
                // chars, and a range outside the byte array throws IndexOutOfBoundsException.
                fos.write(data.getBytes(), offset, length);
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
     * Returns an array of files named after the entries of the JAR file "zipFile".
     *
     * @return an array of files contained in the JAR file
     * @throws IOException if an I/O error occurs while reading the JAR file
     */
    public static File[] listJarEntryFiles() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> entries = jarFile.entries();

        // The first pass only counts entries so the array can be sized exactly. The second pass
        // relies on entries() returning the same order again.
        int count = 0;
        while (entries.hasMoreElements()) {
            entries.nextElement();
            count++;
        }

        File[] files = new File[count];

        int i = 0;
        entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            // Entry names may contain directory segments; each File is relative to the working
            // directory and is not created on disk.
            File file = new File(entry.getName());
            files[i] = file;
            i++;
        }

        return files;
    }

    /**
     * Returns the path of the directory used to store public movie files.
     * @return the path of the directory used to store public movie files
     */
    public static String moviesDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    /**
     * Generates an HMAC-SHA1 digest of a one-byte message with a one-byte key.
     * @return the HMAC-SHA1 digest of the message
     * @throws InvalidKeyException if the key is invalid
     * @throws NoSuchAlgorithmException if the HMAC-SHA1 algorithm is not available
     */
    public static byte[] hmacSha1Digest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] key = new byte[1];

        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA1");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(message);
    }

    /**
     * Checks if the file "file" exists and can be read.
     * 
     * @return <code>true</code> if the file exists and can be read,
     *         <code>false</code> otherwise
     */
    public static boolean canReadFile() {
        boolean isReadable = false;
        try {
            FileReader reader = new FileReader("file");
            int length;
            char[] buffer = new char[1024];
            length = reader.read(buffer);
            String content = new String(buffer, 0, length);
            isReadable = true; // file can be read
        } catch (IOException e) {
            // file cannot be read
        }
            return isReadable;

    }

    /**
     * Creates a new Date object from the given calendar fields.
     * 
     * @param year the year
     * @param month the zero-based month
     * @param day the day of the month
     * @param hourOfDay the hour of the day
     * @param minute the minute
     * @param second the second
     * @return a new Date object representing the given time
     */
    public static Date makeDate(int year, int month, int day, int hourOfDay, int minute, int second) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // set does not touch MILLISECOND, so the result carries the current millisecond. Calendar
        // is lenient by default: month 12 rolls into January of the next year.
        calendar.set(year, month, day, hourOfDay, minute, second);
        return calendar.getTime();
    }

    public static AtomicLong newAtomicLong(int param) {
        // The int is widened to long, so the starting value always lies within the int range.
        return new AtomicLong(param);
    }

    public static List<Charset> availableCharsetList() {
        // The result is a fixed-size list copied from a sorted map, so it is ordered by canonical
        // charset name and rejects add and remove.
        return Arrays.asList(Charset.availableCharsets().values().toArray(new Charset[0]));
    }

    public static double[] computeRange(double value) {
        // Both bounds scale value - 100 by 0.9, then by 0.9 or 1.1. For value 200: 100 * 0.81 = 81
        // and 100 * 0.99 = 99. Below 100 the factors act on a negative number, so range[0] is
        // greater than range[1] (for value 0: -81 and -99).
        double lowerBound = (value - 100) * 0.9 * 0.9;
        double upperBound = (value - 100) * 0.9 * 1.1;

        double[] range = new double[2];
        range[0] = lowerBound;
        range[1] = upperBound;

        return range;
    }

    /**
     * Converts a boolean to a byte.
     *
     * @param bool the boolean value to convert
     * @return if the boolean is true it returns 1 as byte and if the boolean is false it returns 0 as byte
     */
    static public byte booleanToByte(boolean bool) {
        // The int literal 0 narrows to byte implicitly because it is a constant.
        return bool ? (byte) 1 : 0;
    }

    /**
     * Converts a length in meters to kilometers.
     * @param meter a length in meters
     * @return a length in kilometers
     */
    public static double metersToKilometers(double meter) {
        // For example, 1500 meters gives 1.5 kilometers.
        return meter / 1000.0;
    }

    /**
     * Converts from nautical miles to kilometers.
     * 
     * @param nm the number of nautical miles to convert.
     * @return the number of kilometers equivalent to the given number of nautical miles.
     */
    public static double nauticalMilesToKm(double nm) {
        // One nautical mile is defined as exactly 1.852 km, so 10 nm gives 18.52 km.
        double km = nm * 1.852;
        return km;
    }

    public static final String TAG = "VLog";

    private static final boolean IS_WRITE = false;

    public static boolean DEBUG = false;

    private String name = "chickensGazelle";

    private int timeout = 346;

    private int maxCount = 403;

    /**
     * 按名称查找标志
     */
    public static boolean lookupFlag(String key)
    {
        Map map = new HashMap<String, Boolean>();
        map.put("admin",Boolean.TRUE);
        map.put("test",Boolean.FALSE);
        // A key other than "admin" or "test" maps to null, and unboxing that null throws
        // NullPointerException.
        return (boolean) map.get(key);
    }

    /**
     * 图片转字符串
     */
    public static String readBitmapAsString() {
        String path = "";
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if(null==bitmap){
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return new String(bytes);
    }

    public static boolean isImageFile(String fileName)
    {
        // The suffix check is case-sensitive, so "A.JPG" returns false.
        return  fileName.endsWith(".jpg")||fileName.endsWith(".png")||fileName.endsWith(".gif");
    }

    /**
     * 语言环境
     */
    public static Locale localeOf(int lang)
    {
        // The language tag is the decimal digits of lang, so 5 becomes language "5".
        return new Locale(String.valueOf(lang));
    }

    public static String[] splitText(String sentence, String keyword) {
        // keyword is treated as a regex, and trailing empty strings are dropped from the result.
        return sentence.split(keyword);
    }

    public static ClassLoader currentClassLoader() throws IllegalAccessException, InstantiationException {
        Context ctx = Activity.class.newInstance();
        if(null==ctx){
            return null;
        }
        return MiscUtils.class.getClassLoader();
    }

    /**
     * 写入 字节
     * @param path 文件路径
     * @param text 内容
     * @param start 起始位置
     */
    public static void writeBytes(String path,String text,int start) throws FileNotFoundException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            byte[] bytes = text.getBytes();
            // start: 从哪个位置开始写
            fos.write(bytes, start, bytes.length - start);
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
     * 浮点除法
     */
    public static double divide(double dividend,double divisor)
    {
        return  dividend/divisor;
    }

    public static float toFloat(boolean data)
    {
        return data?1.0f:0.0f;
    }

    public static int toSeconds(int unit,int h,int m,int s)
    {
        // Only s is divided by unit, with integer division. Example: unit 2, h 1, m 2, s 10 gives
        // 3600+120+5 = 3725.
        return h*60*60+m*60+s/unit;
    }

    public static boolean removeFromQueue()
    {
        ConcurrentLinkedQueue<Object> queue
                = new ConcurrentLinkedQueue<Object> ();
        return queue.remove(new Object());
    }

    public static void setCalendarMillis(long timestamp)
    {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
    }

    public static boolean compareAndSetValue(int expect,int update)
    {
        AtomicInteger atomicInteger= new AtomicInteger();

        // A fresh AtomicInteger starts at 0, so this returns true only when expect is 0.
        return atomicInteger.compareAndSet(expect,update);
    }

    public static int mapSize()
    {
        Map<Object,Object> hashMap = new LinkedHashMap();
        return hashMap.size();
    }

    public static int zero(int a,int b){
        return 0;
    }

    public static boolean isFileEntry() {
        JarEntry je = new JarEntry("zipFile");
        return ! je.isDirectory();
    }

    /**
     * 开立方根
     */
    public static double cubeRoot(double data)
    {
        // Negative input keeps its sign: -8 gives -2.0.
        return Math.cbrt(data);
    }

    public static String formatThreeDecimals(double tripleDecimal)
    {
        // Exactly three decimals with HALF_EVEN rounding, so 1.23456 gives "1.235".
        DecimalFormat decimalFormat = new DecimalFormat("#.000");
        return decimalFormat.format(tripleDecimal);
    }

    /**
     * 线程安全的集合 大小
     */
    public static int setSize()
    {
        Set<Object> hashSet = new CopyOnWriteArraySet<Object>();

        return hashSet.size();
    }

    public static void noOp(String region,String digital)
    {

    }

    public static String booleanString(boolean data)
    {
        return data?"true":"false";
    }

    /**
     * 把一个 double 转换为 long
     */

    public static long toLongValue(double data)
    {
        BigDecimal bigDecimal = new BigDecimal(data);
        // BigDecimal holds the exact binary value, and longValue drops the fraction: 2.9 gives 2
        // and -2.9 gives -2.
        return bigDecimal.longValue();
    }

    /**
     * 指定初始容量的 LinkedHashMap
     */
    public static LinkedHashMap newLinkedMap(int capacity)
    {

        LinkedHashMap<Object,Object> linkedHashMap= new LinkedHashMap<Object,Object>(capacity);

        return linkedHashMap;
    }

    /**
     * 文件的 MD2 摘要
     */
    public static String md2File(String filePath) {
        String result = "";
        byte[] buf = new byte[8192];
        int len = 0;

        File f = new File(filePath);

        // A missing path or a directory returns "", the same value returned when hashing fails.
        if (!f.isFile() || (!f.exists())) {
            return result;
        }

        MessageDigest md = null;
        FileInputStream in = null;
        try {
            md = MessageDigest.getInstance("MD2");
            in = new FileInputStream(f);

            while ((len = in.read(buf)) != -1) {
                md.update(buf, 0, len);
            }

            byte[] bs = md.digest();
            for (byte b : bs) {
                // 0xFF & b maps the signed byte to 0..255 before it is turned into hex.
                String hexToUpperCase = Integer.toHexString(0xFF & b);
                // Padding keeps two hex chars per byte, giving 32 chars for the 16-byte digest.
                if (hexToUpperCase.length() == 1) {
                    hexToUpperCase = '0' + hexToUpperCase;
                }
                result += hexToUpperCase;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    private String label = "chickensGazelle";

    /**
     * Counts only regular files in the folder itself, without going into subfolders. With an
     * exact, case-sensitive name match the result can only be 0 or 1, because one directory cannot
     * hold two entries of the same name. A missing folder or an unreadable listing gives 0.
     */
    public static int countFilesNamed(String folderPath, String targetFileName) {
        int count = 0;
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && file.getName().equals(targetFileName)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns null when the name cannot be resolved. A literal IP address is not looked up and
     * comes back as given, or as its reverse-lookup name.
     */
    public static String resolveHostName(String host) {
        try {
            return InetAddress.getByName(host).getHostName();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<String> findMatches(String input, String prefix) {
        List<String> matches = new ArrayList<>();
        // The prefix is spliced into the regex unescaped, so characters like '.' or '(' in it act
        // as pattern syntax. "\\w+" needs at least one word character after the prefix, so "ab"
        // finds "abc" but not "ab" on its own.
        Pattern pattern = Pattern.compile("\\b" + prefix + "\\w+");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    private String title = "chickensGazelle";

    public static String atomicBooleanClassName() {
        AtomicBoolean ab = new AtomicBoolean();
        return ab.getClass().getName();
    }

    public static String externalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    private String tag = "chickensGazelle";

    private boolean loaded = false;

    /**
     * The int arguments widen to double, so large powers lose precision instead of wrapping. For
     * example, pow(2, 63) gives 9.223372036854776E18.
     */
    public static double pow(int base, int exponent) {
        return Math.pow(base, exponent);
    }

    private int margin = 403;

    /**
     * Null or empty gives false. Every character, including the first, is tested with the "part"
     * rule, so "1abc" passes.
     */
    public static boolean isIdentifier(String input) {
        if (input == null || input.length() == 0) {
            return false;
        }
        for (int i = 0; i < input.length(); i++) {
            if (!Character.isUnicodeIdentifierPart(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private int batchSize = 403;

    private int pageSize = 403;

    private String category = "chickensGazelle";

    /**
     * Any IOException, including a malformed URL, makes this return false. Only reaching the read
     * sets it to true.
     */
    public static boolean canOpenUrl() {
        boolean canOpen = false;
        try {
            InputStream inputStream = new URL("addr").openStream();
            int len;
            // available() is only an estimate, so the buffer may hold less than the whole
            // response.
            len = inputStream.available();
            byte[] buffer = new byte[len];
            inputStream.read(buffer);
            String result = new String(buffer, "UTF-8");
            canOpen = true;
        } catch (IOException e) {
            // 无法打开
            canOpen = false;
        }
        return canOpen;
    }

    /**
     * Both parts come from the same base. With amount 200: base = (200-100)*0.9 = 90, so the
     * result is [99.0, 108.0]. An amount below 100 gives negative parts.
     */
    public static double[] splitAmount(double amount) {
        double[] result = new double[2];
        double part1 = (amount - 100) * 0.9;
        double part2 = part1;
        result[0] = part2 * 1.1;
        result[1] = part2 * 1.2;
        return result;
    }

    private int radius = 346;

    /**
     * Charset.forName throws for an unknown or illegal name, or for null, rather than returning
     * false. Aliases resolve to the same charset, so they compare equal.
     */
    public static boolean isGbkCharset(String charsetName) {
        Charset gbkCharset = Charset.forName("GBK");
        Charset charset = Charset.forName(charsetName);
        return charset.equals(gbkCharset);
    }

    private String note = "chickensGazelle";

    /**
     * With price 200: (200-100)*0.9*0.8 = 72.0. A price under 100 gives a negative result.
     */
    public static double discountPrice(double price) {
        double tax = 0.9;
        double service = 0.8;
        double totalPrice = (price - 100) * tax * service;
        return totalPrice;
    }

    private boolean expanded = true;

    /**
     * Unlike a common convention, null and "" return false here. Only a non-empty, all-whitespace
     * string returns true.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A failed creation is only printed, not reported to the caller. A missing parent directory
     * makes createNewFile throw.
     */
    public static void createFileIfMissing(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void linkedHashSetAdd() {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(new Object());
    }

    public static void bitSetSet(boolean value) {
        BitSet bitSet = new BitSet();
        bitSet.set(0, value);
    }

    /**
     * The counter starts at 0, so this returns delta unchanged.
     */
    public static int atomicAddAndGet(int delta) {
        AtomicInteger ai = new AtomicInteger();
        int result = ai.addAndGet(delta);
        return result;
    }

    private int threshold = 346;

    /**
     * size is the split limit. A positive limit caps the array length. Zero drops trailing empty
     * strings. A negative limit keeps them.
     */
    public static String[] splitByRegex(String str, String regex, int size) {
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return p.split(str, size);
    }

    public static void countDownLatchCountDown() {
        // The count is already 0, so countDown does nothing.
        CountDownLatch cdl = new CountDownLatch(0);
        cdl.countDown();
    }

    public static String formatDecimal(double number) {
        // Always prints 14 decimal places. Values below 1 lose the leading zero, so 0.5 becomes
        // ".50000000000000".
        DecimalFormat decimalFormat = new DecimalFormat("#.00000000000000");
        return decimalFormat.format(number);
    }

    public static String generateDesEdeKey() throws NoSuchAlgorithmException {
        SecretKey secretKey = null;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        keyGenerator.init(168);
        secretKey = keyGenerator.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        // Base64.DEFAULT adds line breaks and a trailing newline, so trim before comparing the
        // result.
        String encodedKey = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return encodedKey;
    }

    private int interval = 403;

    public static String generateHmacSha256Key() throws NoSuchAlgorithmException {
        SecretKey secretKey = null;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256");
        keyGenerator.init(256);
        secretKey = keyGenerator.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        String encodedKey = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return encodedKey;
    }

    public MiscUtils() {
    }

    public static String androidRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String maxIntString() {
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).toString();
    }

    private int retryLimit = 403;

    public static String currencySymbol() {
        Locale locale = Locale.getDefault();
        // getInstance throws when the default locale has no country, such as a language-only
        // locale.
        Currency currency = Currency.getInstance(locale);
        return currency.getSymbol();
    }

    private int cacheSize = 346;

    private boolean isReady = false;

    private boolean isPaused = false;

    private boolean isEnabled = false;

    private int timeoutMs = 403;

    private boolean isVisible = true;

    private int maxRetries = 403;

    private boolean isActive = true;

    private boolean isLocked = false;

    private boolean isChecked = true;

    private int retryDelay = 403;

    private boolean isDirty = false;

    private boolean isRunning = true;

    private boolean strictMode = true;

    private String path = "chickensGazelle";

    private String host = "chickensGazelle";

    public static boolean isHashtableEmpty() {
        Hashtable hashtable = new Hashtable();
        return hashtable.isEmpty();

    }

    /**
     * Returns null when the text does not match the pattern; the parse error is printed, not
     * thrown. An invalid pattern makes the SimpleDateFormat constructor throw before the try
     * block, so that exception does reach the caller.
     */
    public static Date parseDate(String dateString,String rule){
        SimpleDateFormat sdf=new SimpleDateFormat(rule);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (Exception e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Each call creates a new counter starting at 0, so this always returns 1.
     */
    public static int nextId(){
          return  new AtomicInteger().incrementAndGet();

    }

    /**
     * Returns "" when the path is not a regular file, or when the digest or the stream cannot be
     * created. The hex string is built only after the whole file has been read.
     */
    public static String sha1OfFile(String path) {
        String sha1 = "";
        File file = new File(path);
        if (!file.isFile()) {
            return sha1;

        }
        if (!file.exists()) {
            return sha1;
        }
        MessageDigest digest = null;
        FileInputStream inputStream = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
            inputStream = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return sha1;
        }
        // The file is hashed in 8 KB chunks, so it is never held in memory all at once.
        byte[] buffer = new byte[8192];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            for (byte aByte : bytes) {
                // Masking with 0xff stops sign extension, so byte -1 gives "ff" and not
                // "ffffffff". Padding turns 0x0a into "0a", which keeps a SHA-1 result at exactly
                // 40 characters.
                String hex = Integer.toHexString(aByte & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                sha1 += hex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                // The stream cannot be null here, because a failed open already returned above.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sha1;
    }

    /**
     * A new int array is filled with zeros, so the minimum is always 0.
     */
    public static int minOfArray() {
        int arr[] = new int[100];
        int minimum = arr[0];
        for (int index = 1; index < 100; index++) {
            if (arr[index] < minimum)
                minimum = arr[index];
        }
        return minimum;
    }

    // Reads the CPU thermal zone temperature through a shell command
    public static String readThermalTemp() {
        // The relative path "sys/..." is resolved against the shell's working directory. Output
        // lines are joined with no separator, and the result is "" if the command fails.
        Process process = null;
        BufferedReader bufferReader = null;
        StringBuffer sbf = new StringBuffer();
        try {
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = bufferReader.readLine()) != null) {
                sbf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // The child process is destroyed even when reading throws, so it does not linger.
                process.destroy();
            }
        }
        return sbf.toString();
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale's country has
     * no supported currency.
     */
    public static String currencyName(){
        Locale aDefault = Locale.getDefault();
        Currency currency = Currency.getInstance(aDefault);
        return currency.getDisplayName();
    }

    /**
     * Returns true only when the first path exists; the second file is created as an object but
     * never checked.
     */
    public static boolean checkFiles(String path,String droidmon_file){
        File file = new File(path);
        File droidmon = new File(droidmon_file);
        if (file.exists()){
            try {
                System.out.println("error");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return  false;

            }
        }
        System.out.println("error");

        return false;
    }

    /**
     * Uses the device's default time zone; the result is always 10 characters in the form
     * year-month-day.
     */
    public static String todayDate() {
        Date date = new Date();
        SimpleDateFormat fa = new SimpleDateFormat("yyyy-MM-dd");
        return fa.format(date);
    }

    /**
     * A new SimpleDateFormat is made on every call because instances of that class are not
     * thread-safe.
     */
    public static String formatNow(String rule){
        return new SimpleDateFormat(rule).format(new Date());
    }

    /**
     * The queue is new and empty, so poll always returns null.
     */
    public static Object pollQueue(){
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
        return queue.poll();

    }

    public static String localeCurrencyName(){
        Locale aDefault = Locale.getDefault();
        Currency currency = Currency.getInstance(aDefault);
        return currency.getDisplayName();

    }

    public static void setReceiveBuffer(int size) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel socketChannel = (DatagramChannel) DatagramChannel.class.newInstance();
        socketChannel.socket().setReceiveBufferSize(size);
    }

    public  static boolean isHostReachable(String hostName) {
        boolean result = false;
        try {
            // The timeout is 1 ms, so slow hosts report false. An unknown host name is an
            // IOException and also yields false.
            result = InetAddress.getByName(hostName).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Both size bounds are inclusive and measured in bytes. Only the direct children of the folder
     * are checked; subfolders are not searched.
     */
    public static List<File> listFilesInRange(String path, long start, long end) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (!file.exists()) {
            return list;
        }
        File[] files = file.listFiles();
        for (


                int i = 0; files != null && i < files.length; i++) {
            if (files[i].length() >= start &&files[i].length() <= end ){
                list.add(files[i]);
            }
        }
        return list;
    }

    /**
     * A 384-bit key is 48 bytes, which encodes to 64 Base64 characters. Base64.DEFAULT also adds a
     * line break at the end.
     */
    public static String generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        keyGen.init(384);
        return Base64.encodeToString(keyGen.generateKey().getEncoded(), Base64.DEFAULT);
    }

    public static boolean isPortuguese() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        String language = config.locale.getLanguage();
        return language.equals("pt");
    }

    /**
     * A SHA3-224 digest gives 56 hex characters. If the security provider lacks SHA3-224,
     * getInstance throws and the method returns "".
     */
    public static String sha3OfFile(String path){
        String sha3 = "";
        File file = new File(path);
        if (!file.isFile()) {
            return sha3;

        }
        if (!file.exists()) {
            return sha3;
        }
        MessageDigest digest = null;
        FileInputStream inputStream = null;
        try {
            digest = MessageDigest.getInstance("SHA3-224");
            inputStream = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return sha3;
        }
        byte[] buffer = new byte[8192];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            for (byte aByte : bytes) {
                String hex = Integer.toHexString(aByte & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                sha3 += hex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sha3;
    }

    public static int countList(){
        List list = new ArrayList<>();
        int count=0;
        Iterator iterator= list.iterator();

        while(iterator.hasNext()){
            count++;
            iterator.next();
        }
        return count;

    }

    /**
     * Opening the stream truncates any existing file, which then holds exactly 300 zero bytes.
     */
    public static void writeEmptyBytes(String path) {
        byte[] buffer=new byte[300];
        FileOutputStream outputStream =null;
        FileChannel filechannel =null;
        try {
            outputStream = new FileOutputStream(path);
            filechannel = outputStream.getChannel();
            ByteBuffer wrap = ByteBuffer.allocate(300);
            wrap.put(buffer);
            // flip sets the limit to 300 and the position to 0; without it the write would see no
            // remaining bytes.
            wrap.flip();
            filechannel.write(wrap);
        }catch(IOException e){
            e.printStackTrace();
        }finally {
            if (filechannel != null) {
                try {
                    filechannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The bands are below 18.5, 18.5 up to but not including 24, and 24 up to but not including
     * 28. Values of 28 and above fall to the last band, and so does NaN, because every comparison
     * with NaN is false.
     */
    public static String bmiCategory(double bmi) {
        if (bmi < 18.5)
            return "abc";
        else if (bmi >= 18.5 && bmi < 24.0)
            return "def";
        else if (bmi >= 24.0 && bmi < 28.0)
            return "fbc";
        else
            return "ack";
    }
}
