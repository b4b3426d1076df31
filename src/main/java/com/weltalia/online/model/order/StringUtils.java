/*
 * Static helpers for strings, dates, files, numbers, regex checks, sockets and key generation,
 * each building its own objects and returning a result on its own. No method reads the instance
 * fields, so calls share no state and need no order. Several file helpers open a path named "file"
 * relative to the process working directory and mostly report IOExceptions by printing the stack
 * trace rather than throwing. The three price helpers subtract a fixed threshold of 100 before
 * applying rates, so inputs under 100 give negative results.
 */
package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import androidx.core.app.ActivityCompat;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 字符串工具
 */
public class StringUtils {

    private static final String TAG = "StringUtils";

    public static ConcurrentNavigableMap descendingSubMap(){
        ConcurrentNavigableMap concurrentNavigableMap = new ConcurrentSkipListMap();
        Object fromKey = "";
        Object toKey = "";
        ConcurrentNavigableMap subMap = concurrentNavigableMap.descendingMap().
                subMap(fromKey, true, toKey,true);
        return subMap;
    }
    public static List<String[]> findWordContexts(String text, String targetWord) {
        List<String[]> results = new ArrayList<>();
        // targetWord is compiled as regex syntax, so its metacharacters keep their pattern
        // meaning; (?i) makes the match case-insensitive and \\b needs a word boundary on each
        // side, so "cat" is not found inside "concatenate". Example: text "Hi\nhello world" with
        // target "HELLO" yields {"3", "5", "hello", "Hi\n", " world", "Hi\nhello world", "2"}.
        Pattern pattern = Pattern.compile("(?i)\\b" + targetWord + "\\b");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            // The Math.max and Math.min clamps below shrink the context windows near either end of
            // the text instead of throwing.
            String[] result = new String[7];
            //第一个元素：起始位置
            result[0] = String.valueOf(matcher.start());
            //第二个元素：词语长度
            result[1] = String.valueOf(matcher.end() - matcher.start());
            //第三个元素：具体的词语内容
            result[2] = matcher.group();
            //第四个元素：词语前面10个字符的内容
            result[3] = text.substring(Math.max(matcher.start() - 10, 0), matcher.start());
            //第五个元素：词语后面10个字符的内容
            result[4] = text.substring(matcher.end(), Math.min(matcher.end() + 10, text.length()));
            //第六个元素：词语前后各10个字符的内容
            result[5] = text.substring(Math.max(matcher.start() - 10, 0), Math.min(matcher.end() + 10, text.length()));
            // Line number is 1 plus the count of '\n' characters before the match start, recounted
            // from index 0 for each match, so cost grows with text length times match count; a
            // lone '\r' is not counted.
            int lineNumber = 1;
            for (int i = 0; i < matcher.start(); i++) {
                if (text.charAt(i) == '\n') {
                    lineNumber++;
                }
            }
            //第七个元素：词语行号
            result[6] = String.valueOf(lineNumber);
            results.add(result);
        }
        return results;
    }
    public static String jarEntryName() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName();
    }
    /**
     * Returns the canonical name, e.g. "utf8" gives "UTF-8"; an unknown name throws
     * UnsupportedCharsetException, a malformed one IllegalCharsetNameException, and null
     * IllegalArgumentException.
     */
    public static String charsetName(String charsetName){
        Charset charset = Charset.forName(charsetName);
        return charset.name();
    }
    public static Map<Object,Object> parseTokenMap(){
        StringTokenizer tokens = new StringTokenizer("100");
        Map<Object,Object> result = new HashMap<>();
        while (tokens.hasMoreElements()) {
            Object kv = tokens.nextElement();
            if (kv instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) kv;
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
    /**
     * Makes a single read of at most 1024 chars from "file" using the platform default charset,
     * then re-encodes them as UTF-8, so longer files are cut short; any IOException, including a
     * missing file, leaves the result null.
     */
    public static byte[] readFileBytes() {
        String linez = null;
        byte[] big = null;
        try {
            Reader reader = new FileReader("file");
            char[] buf = new char[1024];
            int len;
            len = reader.read(buf);
            linez = new String(buf, 0, len);
            big = linez.getBytes("UTF-8");
        } catch (IOException e) {
            // 读取失败时返回 null
        }
        return big;
    }
    /**
     * Seconds field, 0 to 59, of the current time in the default time zone.
     */
    public static int currentSecond() {
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        return c.get(Calendar.SECOND);
    }
    /**
     * month is zero-based as in Calendar, so 0 is January; fields are read in the default time
     * zone, and the millisecond field keeps its value from getInstance, so two calls with equal
     * arguments can differ by up to 999 ms.
     */
    public static long toMillis(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, date, hourOfDay, minute, second);
        long t = c.getTimeInMillis();
        return t;
    }
    /**
     * Reads once, up to 1024 chars, and returns the count read, or -1 at end of file; a missing
     * file throws FileNotFoundException from the constructor, outside the try.
     */
    public static int readFileChars() throws FileNotFoundException {
        FileInputStream is = new FileInputStream("file");
        int rlen = 0;
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader isr = new InputStreamReader(is);
            char[] buf = new char[1024];
            rlen = isr.read(buf);
            sb.append(buf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rlen;
    }
    /**
     * Pulls the 8-bit channels out of a packed ARGB int, ignoring alpha: 0xFF336699 gives {51,
     * 102, 153}.
     */
    public static int[] rgbComponents(int color) {
        int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        return rgb;
    }
    public static Object concurrentMapPut(){
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        Object key=new Object();
        Object value=new Object();
        // put returns the previous value for the key, which is null here because the map was just
        // created.
        Object put = concurrentHashMap.put(key, value);
        return put;
    }
    /**
     * A 128-bit key is 16 bytes, which Base64 turns into 24 characters ending in "==";
     * Base64.DEFAULT also appends a newline, so callers comparing or storing the string may need
     * to trim it.
     */
    public static String generateRc4Key() throws NoSuchAlgorithmException {
        SecretKey secretKey = null;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC4");
        keyGenerator.init(128);
        secretKey = keyGenerator.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        String encodedKey = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return encodedKey;
    }
    public static String readFirstLine() throws IOException {
        LineNumberReader r = new LineNumberReader(null,10);
        return r.readLine();
    }
    /**
     * The channel is closed by try-with-resources when the block ends; IOExceptions from opening
     * or closing are rethrown as SocketException keeping only the message.
     */
    public static void setDatagramTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
        try (DatagramChannel channel = DatagramChannel.open()) {
            DatagramSocket socket = channel.socket();
            socket.setSoTimeout(timeout);
        } catch (IOException e) {
            throw new SocketException(e.getMessage());
        }
    }
    public static void setSendBufferSize(int size) throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        socket.setSendBufferSize(size);
    }
    public static boolean queueAdd(){
        // ConcurrentLinkedQueue is unbounded, so add here and offer in the other queue helpers
        // return true for any non-null element.
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        Object e = new Object();

        boolean add = concurrentLinkedQueue.add(e);
        return add;
    }
    public static boolean queueOffer(){
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        Object e = new Object();
        boolean offer = concurrentLinkedQueue.offer(e);
        return offer;
    }

    public static String currentTimestamp() {
        // The pattern yields 19 characters on a 24-hour clock (HH) in the default time zone; a new
        // SimpleDateFormat per call means no instance of that non-thread-safe class is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = formatter.format(new Date());
        return timestamp;
    }


    public static boolean treeSetEmpty(){
        TreeSet treeSet = new TreeSet();
        return treeSet.isEmpty();
    }
    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.5 gives precision 2 but 0.1
     * expands to 0.1000000000000000055511151231257827021181583404541015625 and gives 55.
     */
    public static int decimalPrecision(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.precision();
    }
    public static boolean treeSetIsEmpty(){
        TreeSet treeSet = new TreeSet();
        return treeSet.isEmpty();
    }
    /**
     * Null or empty input gives an empty map. Entries split on ';' then on '='; only pieces with
     * exactly one '=' survive, so "a=1;b;c=x=y;d=" gives {a=1}, and a repeated key keeps its last
     * value.
     */
    public static Map<String, String> parseKeyValuePairs(String input) {
        Map<String, String> result = new HashMap<>();
        if(TextUtils.isEmpty(input)) {
            return result;
        }
        String[] arr = input.split(";");
        for(String str : arr) {
            String[] temp = str.split("=");
            if(temp.length == 2)
                result.put(temp[0], temp[1]);
        }
        return result;
    }
    public static void saveCookie(String fileName, String cookie) throws IllegalAccessException, InstantiationException {
        Class<Activity> activity = Activity.class;
        //通过反射创建 Activity 作为上下文
        Context context = activity.newInstance();
        if (context == null) {
            return;
        }
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE).edit();
        prefsEditor.putString("data", cookie);
        prefsEditor.apply();
    }

    /**
     * Raises 2147483647 to the given power, e.g. exponent 2 gives 4611686014132420609; a negative
     * exponent throws ArithmeticException.
     */
    public static BigInteger bigIntegerPow(int exponent) {
        BigInteger bi = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        return bi.pow(exponent);
    }
    public static boolean isUrl(String input) {
        Pattern p = Pattern.compile(
                "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                        + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)");
        boolean flag;
        // matches() requires the whole trimmed input to fit the pattern rather than a substring;
        // null input throws NullPointerException from trim().
        if (flag = p.matcher(input.trim().toString()).matches()){
            return flag;
        }
        return flag;
    }

    public static String javaVendor() {
        return System.getProperty("java.vendor");
    }
    public static boolean isImageFile() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName().endsWith(".jpg") ||
                entry.getName().endsWith(".png") ||
                entry.getName().endsWith(".gif");
    }
    /**
     * Subtracts 100 before the 0.9 and 0.8 factors: 200 gives 100 * 0.72, about 72, and 50 gives
     * about -36, since nothing clamps at zero.
     */
    public static double applyDiscount(double baseAmount) {
        double discountRate = 0.9;
        double taxRate = 0.8;
        double discountedAmount = (baseAmount - 100) * discountRate * taxRate;
        return discountedAmount;
    }

    /**
     * 获取文件夹大小 单位：字节
     * @param path
     */
    public static long getDirectorySize(String path){
        // Sums only the lengths of regular files directly inside path; subdirectories are not
        // descended into, and a missing path, a plain file, or an unlistable directory (listFiles
        // returns null) gives 0.
        File dir = new File(path);

        long size = 0;
        if(!dir.exists()){
            return size;
        }
        File[] files = dir.listFiles();
        if(files==null || files.length<=0){
            return size;
        }

        for(File f : files){
            if(f.isFile()){
                size = size + f.length();
            }
        }
        return size;
    }

    private int maxRetries = 403;

    /**
     * 字符串"xxx@xxxx.com",截取@之前的字符串
     *
     * @param input 输入的字符串
     * @return 返回@之前的字符串
     */
    public static String getStringBeforeCharacter(String input) {
        int index = input.indexOf('@');
        if (index >= 0) {
            return input.substring(0, index);
        } else {
            return "";
        }
    }

    /**
     * Writes sourceBytes.length - numBytes zero bytes starting at index numBytes, so numBytes 100
     * writes 800 zeros; append chooses between appending and truncating. A numBytes outside 0..900
     * throws IndexOutOfBoundsException, which the IOException handler does not catch.
     */
    public static void copyBytesFromScratch(String path, int numBytes, boolean append) {
        byte[] sourceBytes = new byte[900];
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(path, append);
            outputStream.write(sourceBytes, numBytes, sourceBytes.length - numBytes);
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

    private boolean enabled = true;

    public static String[] splitStringByDigit(String input) {
        // Splits at each boundary between a digit and a non-digit using zero-width lookarounds, so
        // no characters are dropped: "abc123de4" gives ["abc", "123", "de", "4"].
        String pattern = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] parts = input.split(pattern);
        return parts;
    }

    public static ListIterator getListIterator(int startIndex) {
        // The list is new and empty, so only startIndex 0 is accepted; any other value throws
        // IndexOutOfBoundsException.
        return new LinkedList().listIterator(startIndex);
    }

    private boolean visible = true;

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        // The generator is not initialized here, so the RSA key size is the provider's default.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        SecureRandom random = new SecureRandom();
        if (keyPairGenerator == null) {
            return null;
        }
        //generate pair of keys
        return keyPairGenerator.generateKeyPair();
    }

    private boolean cancelled = false;

    /**
     * Loops until read returns -1, so the whole of "file" is decoded with the platform default
     * charset; an IOException mid-read returns what was read so far.
     */
    public static String readFileToText() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        StringBuilder stringBuilder = new StringBuilder();

        char[] buffer = new char[1024];
        try {
            Reader reader = new InputStreamReader(inputStream);
            int charsRead;
            while ((charsRead = reader.read(buffer)) != -1) {
                stringBuilder.append(buffer, 0, charsRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    private boolean paused = false;

    public static String getJavaVersion() {
        return System.getProperty("java.version");
    }

    private boolean active = true;

    public static boolean isBlank(String str) {
        // True for null, empty or whitespace-only text, and for exactly "null"; " null " is not
        // blank because only the empty check trims.
        return (str == null || "".equals(str.trim()) || "null".equals(str));
    }

    private String label = "chickensGazelle";

    public static Object getResourceAsStream(String resourceName) {
        // ClassLoader.getResourceAsStream returns null when the resource is not found; the stream
        // comes back as Object, so callers cast it and must close it.
        Object resource = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
        return resource;
    }

    public static List<File> getFilesInDirectory(String path) {
        // Collects direct children, files and directories alike, without recursion; a missing path
        // or unlistable directory gives an empty list rather than null.
        List<File> fileList = new ArrayList<File>();
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    fileList.add(file);
                }
            }
        }

        return fileList;
    }

    private int timeout = 346;

    public static ClassLoader getParentClassLoader() {
        // getParent can return null when the parent is the bootstrap loader.
        return Thread.currentThread().getContextClassLoader().getParent();

    }

    private boolean verbose = true;

    public static byte[] hexStringToByteArray(String str) {
        if (str == null || str.equals("")) {
            return null;
        }
        str = str.toUpperCase();

        int length = str.length() / 2;
        char[] hexChars = str.toCharArray();
        byte[] d = new byte[length];

        for (int i = 0; i < length; i++) {

        }
        return d;
    }

    private String title = "chickensGazelle";

    public static boolean isValidUserName(String username) {
        // Accepts 6 to 18 ASCII letters or digits and nothing else: "abc123" passes, "abc12" and
        // "abc_123" fail; null throws NullPointerException.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]{6,18}$");
        Matcher matcher = pattern.matcher(username);
        return matcher.matches();
    }

    private String summary = "chickensGazelle";

    public static byte[] generateHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey secretKey = new SecretKeySpec(keyBytes, "HmacMD5");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        // Once we have the mac instance we need to initialize it with the
        // Hmac key we created previously
        mac.init(secretKey);
        return mac.doFinal(message);
    }

    private boolean strict = true;

    /**
     * Year in the default time zone at the moment the calendar is created.
     */
    public static int getCurrentYear() {
        Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.YEAR);
    }

    private int limit = 346;

    public static String generateUUID() {
        // Random version-4 UUID as 36 characters: 32 hex digits and four hyphens.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static Object getConstructors(String className) throws ClassNotFoundException {
        // getConstructors lists only public constructors; loadClass does not necessarily
        // initialize the class, and an unknown name throws ClassNotFoundException.
        return Thread.currentThread().getContextClassLoader().loadClass(className).getConstructors();
    }

    // Looks up the default locale's currency and returns a fixed number pattern
    public static String getNumberFormatPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // is not supported, so the fixed pattern is returned only after that lookup succeeds.
        Currency.getInstance(Locale.getDefault());
        return "#,##0";
    }

    public static Key generateHmacMd5Key() throws NoSuchAlgorithmException {
        // A 128-bit HmacMD5 key is 16 bytes from the provider's default randomness source.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacMD5");
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }

    public static int addToNewCounter(int delta) {
        // A fresh AtomicInteger starts at 0, so the result equals delta.
        return new AtomicInteger().addAndGet(delta);
    }

    public static void setCalendarToNow() {
        new GregorianCalendar().setTime(new Date());
    }

    public static BigDecimal negate(double value) {
        // Negates the exact binary value of the double: 0.5 gives -0.5, while 0.1 gives a long
        // exact expansion.
        return new BigDecimal(value).negate();
    }

    /**
     * content is encoded with the platform default charset and bytes from offset to the end are
     * written: "hello" with offset 2 writes "llo". offset counts bytes, not characters, and an
     * offset past the byte count throws IndexOutOfBoundsException, which escapes the IOException
     * handler.
     */
    public static void writeStringToFile(String path, String content, int offset, boolean append) throws FileNotFoundException {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(path, append);
            byte[] bytes = content.getBytes();
            outputStream.write(bytes, offset, bytes.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Key generateHmacSha384Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA384");
        // 384 bits gives a 48-byte key, the same length as a SHA-384 digest.
        keyGenerator.init(384);
        return keyGenerator.generateKey();
    }

    public static int divide(int divisor, int dividend) {
        // Returns dividend / divisor truncated toward zero: divide(2, 10) is 5 and divide(4, -7)
        // is -1; a zero divisor throws ArithmeticException.
        return dividend / divisor;
    }

    // Decompresses a fixed, zero-filled buffer
    public static byte[] decompressGzip() {
        byte[] compressed = new byte[100];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(compressed);
        try {
            GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
            byte[] buffer = new byte[256];
            int bytesRead;
            while ((bytesRead = gzipInputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    public static double multiplyByTwoPi(double value) {
        // The literal equals 2 * Math.PI as a double, so multiplyByTwoPi(0.5) returns Math.PI.
        return value * 6.283185307179586;
    }

    private  String titleText = "chickensGazelle";

    private  String subtitleText = "chickensGazelle";

    private  boolean isVisible = true;

    private  String labelText = "chickensGazelle";

    private  int maxLength = 403;

    private  String hintText = "chickensGazelle";

    private  boolean isEnabled = true;

    private  int minLength = 346;

    private  boolean isChecked = true;

    private  boolean isSelected = false;

    private  int padding = 346;

    private  int margin = 403;

    private  int spacing = 346;

    private  String description = "chickensGazelle";

    private  int width = 403;

    private  boolean isFocused = false;

    private  int height = 403;

    private  int radius = 346;

    private  int elevation = 403;

    private  int alpha = 403;

    private  boolean isClickable = true;

    private  String caption = "chickensGazelle";

    private  boolean isLoading = true;

    private  int offset = 346;

    private  boolean isDirty = true;

    private  int count = 346;

    private  boolean isHidden = true;

    public StringUtils() {
    }

    /**
     * Each of the length characters is drawn independently from 36 choices, digits and lowercase
     * letters; zero or negative length gives "".
     */
    public static String randomString(int length) {
        // 产生随机类
        Random random = new Random();
        // 定义一个字符缓冲区
        StringBuffer sb = new StringBuffer();
        // 可选字符：0-9a-z
        String source="0123456789abcdefghijklmnopqrstuvwxyz";
        // 循环将字符放到缓冲区
        for (int i = 0; i < length; i++) {
            // 获取随机字符
            int number=random.nextInt(source.length());
            // 获取source里面指定位置的字符
            char c=source.charAt(number);
            // 将获取的字符添加到缓冲区
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * date names a Calendar field such as Calendar.DAY_OF_MONTH and number may be negative; adding
     * 1 to Calendar.HOUR_OF_DAY at 23:30:00 rolls into the next day because add carries into
     * larger fields. Input that does not fit the pattern is caught and gives "".
     */
    public static String addToDate(String strStringDate, int date, int number) {
        // null时间
        Date date1 = null;

        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //String类型转成date类型
            date1 = sdf.parse(strStringDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date1 == null) return "";
        // 利用Calendar 实现 Date日期按指定字段增加 返回String
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        calendar.add(date, number);//正数往后推,负数往前移动
        //格式化增加后的时间
        String path=sdf.format(calendar.getTime());
        return  path;

    }

    public static void setSocketTimeout(int millis) throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        ds.setSoTimeout(millis);
    }

    /**
     * Uses bytes[offset, offset + len) as a window: with len 4 and offset 2, each read fills
     * indices 2 to 5 and those r bytes are copied out, so the first offset slots stay unused. An
     * IOException returns null rather than partial data.
     */
    public static byte[] readFileBytes(int len, int offset) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");

        byte[] bytes = new byte[offset + len];
        int r = 0;
        // 使用字节数组输出流，配合输入流使用
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            while((r = inputStream.read(bytes, offset, len)) != -1){
                bOut.write(bytes, offset, r);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bOut.toByteArray();
    }

    public static boolean isGb2312(String charset) {
        // Charset.equals compares canonical charsets, so any alias or letter case of the same
        // charset returns true; an unknown name throws UnsupportedCharsetException.
        return Charset.forName(charset).equals(
                Charset.forName("GB2312")
        );
    }

    public static BigInteger toBigInteger(int v) {
        return BigInteger.valueOf(v);
    }

    public static ClassLoader systemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    public static String[] splitLetterDigit(String s) {
        // (?<=...)  向后查找，括号为非指定字符才有效果
        // (?=...)   向前查找，括号为非指定字符才有效果
        // |         或者
        String pattern = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] result = s.split(pattern);
        if (result.length > 1) {
            result[1] = result[1].toLowerCase();
        }
        return result;
    }

    public static BigInteger intMaxMinSum() {
        // 2147483647 + (-2147483648) is -1, computed in BigInteger so no int overflow arises.
        BigInteger a = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        // int最小值 = -2^31 = -2147483648
        BigInteger b = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        return a.add(b);
    }

    public static Iterator emptyIterator() {
        // The set is empty, so hasNext is false from the start; a CopyOnWriteArraySet iterator is
        // a snapshot and does not support remove.
        CopyOnWriteArraySet<String> copySet = new CopyOnWriteArraySet<>();
        return copySet.iterator();
    }

    public static boolean isHashtableEmpty() {
        Hashtable<String, String> hashSet = new Hashtable<>();
        return hashSet.isEmpty();
    }

    public static boolean offerToQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.offer(new Object());
    }

    public static boolean deleteFile(String sPath) {
        File file = new File(sPath);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        } else {
            System.out.println("error");
            return false;
        }
    }

    public static boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";


        Pattern p = Pattern.compile(strPattern);
        return p.matcher(strEmail).matches();
    }

    public static boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(null, permission);
    }

    public static BitSet bitRange(int startIndex, int endIndex) {
        // A new BitSet has no bits set, so the copy is all clear; a negative startIndex or one
        // greater than endIndex throws IndexOutOfBoundsException.
        BitSet bits = new BitSet();
        BitSet range = bits.get(startIndex, endIndex);
        return range;
    }

    /**
     * Returns 1 when a character was read or -1 for an empty file; the count is returned, not the
     * character.
     */
    public static int readOneChar() throws FileNotFoundException {
        InputStream reader = new FileInputStream("file");
        int read = 0;
        char[] cbuf = new char[1];
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(reader);
            read = inputStreamReader.read(cbuf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

    public static String getDefaultLocaleName() {
        // Display name of the default locale written in that locale's own language, e.g. Locale.US
        // gives "English (United States)".
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return null;
        }
        return Locale.getDefault().getDisplayName(locale);
    }

    public static double cbrt(double a) {
        // Unlike Math.pow(a, 1.0 / 3), cbrt keeps the sign of negatives: cbrt(-27) is -3.0.
        return Math.cbrt(a);
    }

    public static GregorianCalendar currentCalendar() {
        Date date = new Date();
        //获取GregorianCalendar对象
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        return gregorianCalendar;
    }

    public static double kmhToMs(double kmh) {
        // 1 km/h is 1000 m per 3600 s, hence 3.6: 36 km/h gives 10 m/s.
        return (kmh / 3.6);
    }

    public static double divide(double a, double b) {
        // Floating-point division does not throw: b of 0 gives Infinity, -Infinity or NaN.
        return a/b;
    }

    /**
     * TAX_RATE, DISCOUNT_RATE and THRESHOLD are shared by both adjusted-price helpers below.
     */
    private static final double TAX_RATE = 0.2;

    private static final double DISCOUNT_RATE = 0.9;

    private static final double THRESHOLD = 100.0;

    // 折扣后加税
    public static double adjustedPriceHigh(double originalPrice) {
        // 200 gives (200 - 100) * 0.9 * 1.2, about 108; inputs below 100 go negative.
        return (originalPrice - THRESHOLD) * DISCOUNT_RATE * (1 + TAX_RATE);
    }

    // 连续两次折扣
    public static double adjustedPriceLow(double originalPrice) {
        // 200 gives (200 - 100) * 0.81, about 81; inputs below 100 go negative.
        return  (originalPrice - THRESHOLD) * DISCOUNT_RATE * DISCOUNT_RATE;
    }
}
