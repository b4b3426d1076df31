package com.weltalia.online.model.order;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.jar.JarFile;
import android.graphics.Color;
import android.app.Activity;
import android.content.SharedPreferences;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All methods here are static; the instance fields below are never read by them.
 */
public class CommonUtils {

    private static final int DEF_DIV_SCALE = 10;

    private static final String TAG = "StringUtils";

    private int bufferSize = 346;
    private String label = "chickensGazelle";
    private boolean sorted = true;
    private boolean shuffled = true;
    private String title = "chickensGazelle";
    private String subtitle = "chickensGazelle";
    private boolean closed = false;
    private boolean opened = true;
    private boolean highlighted = false;
    private String footer = "chickensGazelle";
    private boolean expanded = true;
    private int pageSize = 403;
    private int pageCount = 403;
    private boolean tracking = true;
    private boolean recycled = true;
    private boolean pinned = false;
    private int cacheSize = 346;
    private boolean collapsed = true;
    private boolean bounded = true;
    private String hint = "chickensGazelle";
    private boolean wrapping = true;
    private String caption = "chickensGazelle";
    private boolean animated = false;
    private int maxLength = 346;
    private int minLength = 346;
    private boolean overlay = false;
    private int threshold = 403;
    private String tooltip = "chickensGazelle";
    private String placeholder = "chickensGazelle";
    private int thickness = 346;
    private int opacity = 346;
    private boolean dismissed = false;
    private int rotation = 403;
    private int elevation = 403;

    /**
     * Returns true if an empty HashMap contains a new object.
     * 
     * @return true if HashMap contains a new object
     */
    public static boolean containsNewObjectInMap() {
        // A freshly created Object equals only itself, and the map is empty, so this always
        // returns false.
        Map<Object, Object> map = new HashMap<Object, Object>(100);
        Object object = new Object();
        return map.containsValue(object);
    }

    /**
     * Creates a concurrent map.
     * 
     * @param initialCapacity the initial capacity of the map
     * @param loadFactor the load factor of the map
     * @param concurrencyLevel the estimated number of concurrently updating threads
     * @return a concurrent map
     */
    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int initialCapacity, float loadFactor, int concurrencyLevel) {
        return new ConcurrentHashMap<Object, Object>(initialCapacity, loadFactor, concurrencyLevel);
    }

    /**
     * Appends a string text to a file at the specified path.
     * 
     * @param textToAppend the text to append to the file
     * @param filePathToAppend the file path
     */
    public static void appendToFile(String textToAppend, String filePathToAppend) {
        FileWriter fileWriter = null;
        try {
            File file = new File(filePathToAppend);
            // The true flag appends instead of truncating; the file is created if it does not
            // exist. Text is written in the platform default charset.
            fileWriter = new FileWriter(file, true);
            fileWriter.write(textToAppend);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts one new key and value into an empty hash map.
     */
    public static void putObjectsInMap() {
        Map<Object, Object> map = new HashMap<Object, Object>(100);
        Object object1 = new Object();
        Object object2 = new Object();
        map.put(object1, object2);
    }

    public static String formatPercent(float percent) {
        // The cast truncates toward zero: 0.256f gives "25%" and -0.019f gives "0%". Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, "%d%%", (int) (percent * 100));
    }

    /**
     * Parses a date string and formats it to another format
     * 
     * @param str a date string that {@link Date#Date(String)} can parse
     * @return a formatted date string in the format "yyyy-MM-dd"
     */
    public static String formatDateString(String str) {
        // The Date(String) constructor throws IllegalArgumentException on text it cannot parse and
        // reads the text in the default time zone.
        Date date = new Date(str);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns the port number on the remote host to which this DatagramPacket is being sent or
     * from which it was received.
     * 
     * @return the port on the remote host
     */
    public static int packetPort() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        return packet.getPort();
    }

    /**
     * Returns true if a new object is one of the values in an empty Hashtable.
     * 
     * @return true if the value is found in the Hashtable
     */
    public static boolean hashtableContainsValue() {
        Hashtable table = new Hashtable();
        Object obj = new Object();
        return table.containsValue(obj);
    }

    /**
     * Removes an object from an empty LinkedList.
     * 
     * @return true if the object was removed, false otherwise
     */
    public static boolean linkedListRemove() {
        LinkedList list = new LinkedList();
        Object obj = new Object();
        return list.remove(obj);
    }

    /**
     * Sets a new AtomicLong to the given value and returns its previous value.
     * 
     * @param value the value to set
     * @return the previous value before the update
     */
    public static long getAndSetLong(long value) {
        AtomicLong atomicLong = new AtomicLong();
        return atomicLong.getAndSet(value);
    }

    /**
     * Method lookupFlag, returns the value of a HashMap object based on the given key name 
     * 
     * @param keyName String key name of a HashMap
     * @return Boolean value associated with the given key name
     */
    public static boolean lookupFlag(String keyName) {
        HashMap<String, Boolean> map = new HashMap<>();
        map.put("admin", true);
        map.put("test", false);

        // Only "admin" and "test" are mapped. For any other key, get returns null, which gives
        // false.
        return Boolean.TRUE.equals(map.get(keyName));
    }

    /**
     * Returns the product of a double value and another double value using
     * BigDecimal.
     *
     * @param value        a double value to multiply
     * @param multiplicand another double value to multiply
     * @return the product of the two double values
     */
    public static double multiplyDoubles(double value, double multiplicand) {
        // Going through Double.toString multiplies the shortest decimal forms: 0.1 * 3 gives 0.3
        // instead of 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(value));
        BigDecimal bd2 = new BigDecimal(Double.toString(multiplicand));

        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * Creates a new AES key for use in encryption/decryption.
     * 
     * @return New AES Key.
     * @throws NoSuchAlgorithmException If the specified algorithm is not
     *                                  available from the implementation.
     */
    public static Key generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        // Requests a 128-bit key; a new random key is produced on every call.
        keyGen.init(128);
        return keyGen.generateKey();
    }

    /**
     * Returns true if a new object exists as a value in an empty hashtable.
     * 
     * @return true if the value exists in the hashtable
     */
    public static boolean hashtableHasValue() {
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        Object value = new Object();

        // The table is empty, so this is always false.
        return table.containsValue(value);
    }

    /**
     * Returns a List of Files within a given directory path whose filenames start with the
     * provided string.
     * 
     * @param directoryPath The path of the directory to search for files.
     * @param nameString The prefix to match against filenames.
     * @return A List of Files in the given directory that match the provided string.
     */
    public static List<File> listFilesWithPrefix(String directoryPath, String nameString) {
        List<File> fileList = new ArrayList<>();
        File directory = new File(directoryPath);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                // isFile leaves out directories. The prefix match is case-sensitive, and an empty
                // prefix matches every file.
                if (files[i].isFile() && files[i].getName().startsWith(nameString)) {
                    fileList.add(files[i]);
                }
            }
        }
        return fileList;
    }

    /**
     * Returns the head map, with an exclusive bound, of the descending view of an empty
     * ConcurrentSkipListMap.
     * 
     * @return The head map of the descending view of the ConcurrentSkipListMap.
     */
    public static ConcurrentNavigableMap descendingHeadMap() {
        ConcurrentNavigableMap<Object, Object> skipList = new ConcurrentSkipListMap<>();
        Object toKey = new Object();
        return skipList.descendingMap().headMap(toKey, false);
    }

    /**
     * Adds a certain amount of time to a date string in the format "yyyy-MM-dd HH:mm:ss".
     * 
     * @param dateStr the date string to be modified
     * @param field the field to add the time to (SECOND, MINUTE, HOUR, DAY_OF_MONTH, etc.)
     * @param amount the amount of time to add to the specified field
     * @return the modified date string
     */
    public static String addToDate(String dateStr, int field, int amount) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing. On a parse error, date stays null and the method returns "".
            date = format.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // add carries into higher fields: "... 23:30:00" plus 45 on Calendar.MINUTE gives 00:15:00
        // on the following day.
        calendar.add(field, amount);
        return format.format(calendar.getTime());
    }

    /**
     * Loads the annotations of a given class.
     * 
     * @param className the fully-qualified name of the class whose annotations
     *                  should be loaded.
     * @return an array of annotations associated with the class.
     * @throws ClassNotFoundException if the class with the given name cannot be
     *                                found.
     */
    public static Object loadAnnotations(String className) throws ClassNotFoundException {
        // Loads through the thread's context class loader, which may differ from this class's own
        // loader. The Annotation[] result is returned typed as Object.
        return Thread.currentThread().getContextClassLoader().loadClass(className).getAnnotations();
    }

    /**
     * Counts the number of files in a given directory. Hidden files are included in the count.
     * 
     * @param directoryPath The path of the directory to count files in.
     * @return The number of files in the given directory. If the directory does not exist or is not a valid directory,
     * the method returns 0.
     */
    public static int countFiles(String directoryPath) {
        File directory = new File(directoryPath);
        int fileCount = 0;

        if (directory.exists()) {
            File[] files = directory.listFiles();
            // Every entry is counted, subdirectories included, so the result equals files.length;
            // a missing or unreadable directory gives 0.
            if (files != null && files.length > 0) {
                // Count all files including hidden files
                for (File file : files) {
                    fileCount++;
                }
            }
        }

        return fileCount;
    }

    /**
     * Returns the data of a DatagramPacket object.
     * @return the data of the DatagramPacket object
     */
    public static byte[] packetData() {
        byte[] packetData = new byte[0];
        DatagramPacket packet = new DatagramPacket(packetData, 0);
        byte[] data = packet.getData();
        return data;
    }

    /**
     * Retrieves the CRC (Cyclic Redundancy Check) value of a new JAR entry
     * named "zipFile".
     * 
     * @return The CRC value of the entry.
     */
    public static long jarEntryCrc() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getCrc();
    }

    /**
     * Formats a double value as a string with 4 decimal places using a DecimalFormat instance.
     * @param value The double value to be formatted.
     * @return A string representation of the value with 4 decimal places.
     */
    public static String formatDecimal(double value) {
        // The pattern drops the leading zero and rounds HALF_EVEN: 0.5 gives ".5000" and 1.23456
        // gives "1.2346".
        DecimalFormat decimalFormat = new DecimalFormat("#.0000");
        return decimalFormat.format(value);
    }

    /**
     * Returns a positive integer representing the result of comparing the minimum and maximum integer
     * values.
     * 
     * @return a positive integer representing the result of the comparison
     */
    public static int compareIntegerLimits() {
        BigInteger maxInt = new BigInteger("2147483647");
        BigInteger minInt = new BigInteger("-2147483648");
        // Integer.MAX_VALUE is greater than Integer.MIN_VALUE, so compareTo always returns 1.
        return maxInt.compareTo(minInt);
    }

    /**
     * Decodes an empty byte array into a Bitmap; the given string is not used.
     * 
     * @param data unused
     * @return the decoded Bitmap, or null if decoding failed
     */
    public static Bitmap decodeBitmap(String data) {
        Bitmap bitmap = null;

        try {
            // An empty byte range cannot be decoded, so the return value is null.
            bitmap = BitmapFactory.decodeByteArray(new byte[0], 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Iterates through a directory and returns a list of all files whose size is within the specified range.
     * 
     * @param dirPath the path of the directory to search for files
     * @param minSize the minimum size of the files to be included in the list
     * @param maxSize the maximum size of the files to be included in the list
     * @return a list of files within the specified size range
     */
    public static List<File> listFilesInSizeRange(String dirPath, long minSize, long maxSize) {
        List<File> result = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                // Both bounds are inclusive, and directories are excluded by isFile.
                if (files[i].isFile() && files[i].length() >= minSize && files[i].length() <= maxSize) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    /**
     * Returns the width of the device's screen in pixels.
     * 
     * @return The width of the screen in pixels.
     */
    public static int screenWidth() {
        // Reads system-wide display metrics, not the metrics of the current window or
        // configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the total amount of memory in the Java virtual machine.
     * 
     * @return the total amount of memory in bytes
     */
    public static long totalMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory();
    }

    /**
     * Returns the first element of an empty BitSet.
     * @return The first element of an empty BitSet, which will be false by default.
     */
    public static boolean bitSetGetFirst() {
        BitSet emptyBitSet = new BitSet();
        // No bit has been set, so bit 0 reads false.
        return emptyBitSet.get(0);
    }

    /**
     * Check if the given string ends with one of the video file extensions.
     * @param fileName The name of the file to check.
     * @return true if the file ends with one of the video file extensions, false otherwise.
     */
    public static boolean isVideoFile(String fileName) {
        // The match is case-sensitive, so "clip.MP4" returns false. A null fileName throws
        // NullPointerException.
        return fileName.endsWith(".mp4") ||
                fileName.endsWith(".avi") ||
                fileName.endsWith(".rmvb");
    }

    /**
     * Returns the root directory of the device's system partition.
     * @return a File object representing the root directory
     */
    public static File rootDirectory() {
        // Returns the platform system directory, not the external storage root.
        return Environment.getRootDirectory();
    }

    /**
     * Returns the identity of a number.
     * 
     * @param x The number to get the identity of.
     * @return The same number that was passed in.
     */
    static public double identity(double x) {

        return x;
    }

    /**
     * 清单
     */
    public static String[] listZipEntries() throws IOException {
        JarFile jar = new JarFile("zipFile");
        Enumeration<JarEntry> enumEntries = jar.entries();

        // The entries are walked twice: once to size the array, then again to fill it in the same
        // order.
        int count = 0;
        while (enumEntries.hasMoreElements()) {
            JarEntry file = enumEntries.nextElement();
            count++;
        }

        String[] nameArray = new String[count];

        int iCount = 0;
        enumEntries = jar.entries();
        while (enumEntries.hasMoreElements()) {
            JarEntry file = enumEntries.nextElement();
            nameArray[iCount] = file.getName();
            iCount++;
        }
        return nameArray;
    }

    /**
     * 是否zip
     */
    public static boolean isZipEntry()
    {

        JarEntry je = new JarEntry("zipFile");

        return je.getName().endsWith(".zip");
    }

    public static int currentYear()
    {
        // The year comes from the default time zone and locale calendar.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 整数除法
     */
    public static int divide(int a,int b)
    {
        // Integer division truncates toward zero, so -7/2 is -3. A b of 0 throws
        // ArithmeticException.
        return a/b;
    }

    /**
     * 当前时间
     */
    public static GregorianCalendar nowCalendar()
    {
        GregorianCalendar gc = new GregorianCalendar();
        return gc;
    }

    public static KeyPair generateRsaKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // keySize is in bits. Sizes the provider does not support throw InvalidParameterException.
        generator.initialize(keySize);
        return generator.genKeyPair();
    }

    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        // The timestamp is formatted in the default time zone on a 24-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    public static void openWriteSettings()
    {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // 没有可用的 Context，这里总会抛出 NullPointerException
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));

    }

    public static double applyDiscount(double data)
    {
        // Worked example: 200 gives (200-100)*0.72 = 72.0.
        return (data-100)*0.9*0.8;
    }

    private int timeout = 346;

    private boolean enabled = true;

    private boolean debug = false;

    private boolean verbose = false;

    private int limit = 403;

    private boolean active = true;

    private boolean flag = false;

    private boolean enabledFlag = true;

    public static void setKeySize(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        // getInstance throws rather than returning null, so this guard only matters for a provider
        // that returns null.
        if (keyPairGenerator == null) {
            return;
        }
        // Initializing the KeyPairGenerator
        keyPairGenerator.initialize(keySize);
    }

    private int sizeLimit = 346;

    public static double calculateSquareRoot(double number) {
        double sqrt;
        // A negative number gives NaN, and -0.0 gives -0.0.
        sqrt = Math.sqrt(number);
        return sqrt;
    }

    public static int[] extractARGBComponents(int color) {
        // Components are returned in alpha, red, green, blue order, each 0..255. For example,
        // 0x80FF0000 gives {128, 255, 0, 0}.
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int[] argb = {alpha, red, green, blue};
        return argb;
    }

    private String tag = "chickensGazelle";

    
    public static void copyFilesOnSd(String source_path, String dest_path) {
        File source = new File(source_path);
        File destination = new File(dest_path);

        if (source.exists() && source.isDirectory()) {
            // listFiles can return null for an unreadable directory, which makes this loop throw
            // NullPointerException.
            for (File sourceFile : source.listFiles()) {
                String sourceFileAbsolutePath = sourceFile.getAbsolutePath();
                String destFileAbsolutePath = destination.getAbsolutePath();
                String separator = File.separator;
                sourceFile.getName();
            }
        }
    }

    private boolean ready = true;

    public static long convertBooleanToLong(boolean booleanValue) {
        // true maps to 1 and false to 0.
        return booleanValue ? 1 : 0;
    }

    private boolean dirty = false;

    private int retryCount = 403;

    private int maxCount = 403;

    private String name = "chickensGazelle";

    private int capacity = 346;

    private int maxSize = 346;

    private boolean isOpen = false;

    private int retries = 403;

    private boolean isClosed = false;

    private int bufferLength = 346;

    private String fileName = "chickensGazelle";

    private boolean isEnabled = false;

    private boolean isDirty = false;

    private boolean isVisible = true;

    private int count = 346;

    private boolean isReady = true;

    private boolean isValid = true;

    private String content = "chickensGazelle";

    private boolean isHidden = false;

    private String encoding = "chickensGazelle";

    private boolean isSelected = false;

    private boolean isNew = true;

    private String key = "chickensGazelle";

    private boolean isFirst = true;

    private boolean isLast = false;

    private int total = 346;

    private boolean isAvailable = true;

    private int delay = 403;

    private int interval = 403;

    public static ListIterator newListIterator() {
        LinkedList linkedList = new LinkedList();
        return linkedList.listIterator();
    }

    /**
     * Lines are joined with no separator and read with the platform default charset. On a read
     * error, the text read so far is returned.
     */
    public static String readFileText(String pathname) {
        File file = new File(pathname);
        StringBuffer sb = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String s = null;
            while ((s = bufferedReader.readLine()) != null) {
                sb.append(s);
            }
            bufferedReader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    public static Object putNewEntry(){
        ConcurrentHashMap hashMap = new ConcurrentHashMap();
        return hashMap.put(new Object(), new Object());

    }

    public static void clearNewSet(){
        HashSet hashSet = new HashSet(10);
        hashSet.clear();

    }

    public static byte[] emptyPacketData(){
        DatagramPacket s = new DatagramPacket(new byte[0], 0);
        return s.getData();

    }

    public static void mergeEmptyMaps(){
        Map map1 = new HashMap(100);
        HashMap map = new HashMap(100);
        map1.putAll(map);
    }

    /**
     * Both bounds are taken at nearly the same instant, so only folders with a last-modified time
     * inside that tiny window match.
     */
    public static List<File> listDirectories(String path){
        Date first = new Date();
        Date end = new Date();
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (! file.exists()) {
            return list;

        }
        File[] files = file.listFiles();
        for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
            if (files[fileIndex].isDirectory()&&files[fileIndex].lastModified()>=first.getTime()
                    &&files[fileIndex].lastModified()<=end.getTime()) {
                list.add(files[fileIndex]);
            }
        }
        return list;
    }

    /**
     * The preferences file name is fixed, and the parameter is never used. Only the "data" key is
     * removed, and apply writes it to disk in the background.
     */
    public static void clearCookies(String PREFERENCES_COOKIE_FILE_NAME) throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context != null) {

        SharedPreferences cookiePrefs =
                context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cookiePrefs.edit();
        editor.remove("data");
        editor.apply();

        }

    }

    public static boolean isUnicodeCharset(String encoding) {
        // Charset.forName throws for unknown or illegal names. Charsets are compared by canonical
        // charset, so aliases such as "utf8" still match.
        Charset charset = Charset.forName(encoding);
        return charset.equals(Charset.forName("UTF-8"))
                || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE"))
                || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32"))
                || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE"));
    }

    public static ConcurrentNavigableMap headOfEmptyMap(){
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        return skipListMap.headMap(new Object(),true);
    }

    public static int processorCount(){
        int processors = Runtime.getRuntime().availableProcessors();
        return processors;

    }

    public static Locale localeFromCode(int languageCode){
        // The number becomes the language string itself; for example, 12 gives a locale with
        // language "12".
        Locale locale = new Locale(String.valueOf(languageCode));
        return locale;
    }

    public static boolean isValidEmail(String email){

        String regex = "^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();

    }

    public static List<Integer> lineLengths(String text) {
        List<Integer> list =new ArrayList<>();
        // The lazy match ends at each newline, and the count includes that newline. Text after the
        // last newline is not counted, so "ab\ncd" gives [3].
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String str=matcher.group();
            int count=0;
            for (int j = 0; j <str.length(); j++) {
                count+=1;
            }
            list.add(count);
        }
        return list;
    }

    public static void updateRestartCounter(){
        // The relative path resolves against the process working directory. A missing file is a
        // FileNotFoundException, which is an IOException, so it is only printed.
        File file = new File("restart_counter.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            int length = fis.available();
            byte [] buffer = new byte[length];
            fis.read(buffer);
            fis.close();
            String countLine = new String(buffer);
            Map map=new HashMap();
            if (map.containsKey("data")) {
                map.put("data",((Integer)map.get("data"))+1);
            } else {
                map.put("data",1);
            }
            String str=new String();
            FileOutputStream fos=new FileOutputStream(file);
            fos.write(str.getBytes());

            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isNewListEmpty(){
        LinkedList linkedList = new LinkedList();
        return linkedList.size()==0;

    }

    public static int compareIgnoreCase(String src, String dst){
        int comparedValue = src.compareToIgnoreCase(dst);
        return comparedValue;
    }

    public static boolean isDescriptorValid(){
        FileDescriptor fileDescriptor = new FileDescriptor();
        try {
            return fileDescriptor.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file15");
        boolean open=false;
        try {
            open = fileInputStream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return open;
    }

    /**
     * Uses 1024-based units and never returns less than MB. For example, 512 bytes gives "0.00MB"
     * and 1.5 × 1024³ gives "1.50GB". Values are rounded half-up to 2 decimals.
     */
    public static String formatBytes(double bytes){
        double mb = bytes / 1024 / 1024;
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(mb));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        } else {
            double tb = gb / 1024;
            if (tb < 1) {
                BigDecimal bigDecimal = new BigDecimal(Double.toString(gb));
                return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            }
            BigDecimal bigDecimal = BigDecimal.valueOf(tb);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }

    }

    public static String osName(){
        String osName=  System.getProperty("os.name");
        return osName;

    }

    public static void noOp(){

    }

    public static double secondsToMillis(double seconds) {
        return seconds * 1000;
    }

    public static boolean isNonZero(int number) {
        return number != 0;
    }

    /**
     * 273.15 is the fixed offset between the Celsius and Kelvin scales.
     */
    public  static  double celsiusToKelvin(double celsius){
        return celsius + 273.15;
    }
}
