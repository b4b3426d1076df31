/*
 * Static helpers for file writing and scanning, regex tokenising, date and calendar building,
 * locale checks, colour darkening, network lookups such as the wlan0 MAC address and the host
 * name, and a case-optional substring search. Each method works alone on its arguments and freshly
 * created objects; none reads the instance fields or shares state with another. I/O helpers catch
 * IOException, print it and return a default such as null, "" or 0, so a failure is visible only
 * in the log and in the returned value. Date helpers use the default time zone and locale.
 */
package com.weltalia.online.event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import iterators.ListCursor;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.ListIterator;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.DatagramPacket;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;
import android.app.Activity;
import com.pelriren.chat.base.BaseApplication;
import android.content.Context;
import android.graphics.Color;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;

public class CommonUtils {

    private static final String TAG="StringUtils";
    private int tealLimit=346;
    private int turkeyCount=346;
    private int heiferCount=346;
    private int guanacoSize=403;
    private String hogName="chickensGazelle";
    private boolean gannetEnabled=true;
    private String antelopeName="chickensGazelle";
    private boolean peacockEnabled=false;
    private int chickensLimit=346;
    private String woodcockName="chickensGazelle";
    private int vicunaCount=346;
    private boolean wildcatEnabled=true;
    private String mustangName="chickensGazelle";
    private int mallardSize=403;
    private boolean muleEnabled=true;
    private int mustangSize=403;
    private int boarCount=346;
    private int wildcatSize=403;
    private int rhinocerosSize=403;
    private int pigletCount=346;

    public CommonUtils(){

    }

    /**
     * File.delete fails without throwing on a directory that still has entries, and its boolean
     * result is ignored here.
     */
    public static void deleteFile(String strPath){
        File f=new File(strPath);
        if(f.exists()){
            f.delete();
        }
    }

    public static Calendar toCalendar(int param){
        Calendar instance = Calendar.getInstance();
        // The int is read as milliseconds since the epoch, so it reaches only about ±24.8 days
        // either side of 1970-01-01.
        instance.setTimeInMillis(param);
        return instance;
    }

    public static URL toUrl(int param) throws MalformedURLException {
        return  new URL(String.valueOf(param));
    }

    public static boolean isNumeric(String param){
        // Requires at least one ASCII digit, so "" is false. A null argument throws
        // NullPointerException.
        return param.matches("[0-9]+");
    }

    public static UUID toUuid(int param){
        return UUID.fromString(String.valueOf(param));
    }

    public static String formatDateString(String timeStamp){

        // Uses Date's legacy string-parsing constructor, which throws IllegalArgumentException for
        // text it cannot parse, and then reformats the date in the default time zone.
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strtemp = sdf.format(date);
        return strtemp;
    }
    public static int queueSize(){
        Queue queue = new ConcurrentLinkedQueue();
        return queue.size();
    }

    public static void skipItems(int number){
        ListIterator<String> cursor = new ListCursor();
        cursor.next();
        for(int i = 0; i < number; i++)
        {
            cursor.next();
        }
    }

    /**
     * The year comes from the current date, not from the month argument. month is one-based here;
     * the set call shifts it to Calendar's zero-based MONTH. Lenient rollover means month 13 moves
     * into next year, so previousYear(13) returns the current year, while 1 to 12 return the
     * current year minus 1.
     */
    public static int previousYear(int month){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month-1);
        int year= cal.get(Calendar.YEAR)-1;
        return year;
    }

    public static Collection<Object> emptyValues() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        return map.values();
    }

    public static Bitmap decodeBitmap(String picPath){
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(new byte[0], 0, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private int retryCount = 346;

    private int timeoutSeconds = 403;

    private boolean verbose = false;

    private boolean debugEnabled = false;

    private String prefix = "chickensGazelle";

    private String suffix = "chickensGazelle";

    private int pageSize = 346;

    private boolean cacheEnabled = false;

    private String defaultName = "chickensGazelle";

    private int lineLimit = 346;

    private boolean retainOnError = true;

    private boolean asyncMode = false;

    private boolean appendMode = true;

    private String encoding = "chickensGazelle";

    private boolean strictMode = false;

    private int maxSize = 346;

    private boolean showProgress = true;

    private boolean trimInput = true;

    private boolean failFast = false;

    private boolean logEnabled = false;

    private int queueSize = 403;

    private boolean keepAlive = true;

    private boolean compress = false;

    private boolean ignoreCase = false;

    private int readTimeout = 403;

    private boolean recursive = true;

    private String title = "chickensGazelle";

    private String label = "chickensGazelle";

    private int port = 346;

    private boolean closeOnExit = true;

    private int threadCount = 346;

    private boolean sorted = true;

    /**
     * Each UTF-16 char is tested on its own, so ideographs outside the Basic Multilingual Plane,
     * stored as surrogate pairs, make the method return false. Null or empty input is false.
     */
    public static boolean isChineseOnly(String input) {
        if (input == null || input.length() == 0) return false;
        for (int i = 0; i < input.length(); i++) {
            if (!java.lang.Character.isIdeographic(input.charAt(i))) return false;
        }
        return true;
    }

    public static Object peekQueue() {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
        return queue.peek();
    }

    public static void initKeyAgreement()
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        SecretKeySpec spec = new SecretKeySpec(new byte[1], "data");
        DSAParameterSpec dsaParameterSpec = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        if (keyAgreement == null) {
            return;
        }
        keyAgreement.init(spec, dsaParameterSpec, random);
    }

    /**
     * Opens in append mode, so an existing file keeps its content and a missing one is created
     * empty.
     */
    public static void touchFile(String filename) {
        File file = new File(filename);
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file, true));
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

    public static List<String> extractWords(String text) {
        List<String> words = new ArrayList<>();
        // \w+ takes each maximal run of word characters, so "hi, you_2!" yields ["hi", "you_2"];
        // punctuation and spaces only separate tokens.
        Pattern pattern = Pattern.compile("\\w+");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    public static String formatDouble(double value) {
        // Gives eleven fixed decimals, for example 1.5 becomes "1.50000000000"; a zero integer
        // part is dropped as in ".25000000000".
        DecimalFormat df = new DecimalFormat("#.00000000000");
        return df.format(value);
    }

    /**
     * Only the interface named wlan0, compared case-insensitively, is read. Returns null when
     * there is no such interface, "" when it has no hardware address.
     */
    public static String getWlanMacAddress() {
        String mac = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte macByte : macBytes) {
                    // %02X on a byte prints it unsigned, so -1 becomes "FF". The trailing colon is
                    // then removed, so {0x02, -1} gives "02:FF".
                    builder.append(String.format("%02X:", macByte));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                mac = builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    public static void writeString(String filePath, String content, String charset) {
        File file = new File(filePath);
        BufferedWriter bw = null;
        try {
            // Appends to the file. An unknown charset name throws UnsupportedEncodingException, an
            // IOException, which is printed.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), charset));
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

    public static boolean defaultFlag() {
        // A new AtomicBoolean holds false.
        return new AtomicBoolean().get();
    }

    public static void setPacketLength(int size) {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setLength(size);
    }

    public static JarEntry readFirstJarEntry() throws IOException {
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        try {
            return jis.getNextJarEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void noOp() {
        // Do nothing
    }

    public static double kelvinToCelsius(double kelvin) {
        return kelvin - 273.15;
    }

    private boolean enabled = true;

    private boolean debug = false;

    private int maxItems = 346;

    private boolean locked = false;

    private String host = "chickensGazelle";

    private String path = "chickensGazelle";

    private int limit = 346;

    private boolean active = true;

    private int offset = 346;

    private String token = "chickensGazelle";

    public static boolean isUtf8Supported() {
        // UTF-8 is a charset every Java platform must support, so the decode normally succeeds and
        // true is returned.
        try {
            byte[] data = new byte[100];
            new String(data, "UTF-8");
            return true;
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }

    public static boolean compareAndSetLong(long expected, long update) {
        AtomicLong value = new AtomicLong();
        return value.compareAndSet(expected, update);
    }

    public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        return context.getResources().getConfiguration().locale.getLanguage().equals("pt");
    }

    public static String removeWhitespace(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("\\s*", "");
    }

    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static void writeStringFromOffset(String path, String data, int offset, boolean append) throws FileNotFoundException {
        // Only the most recently opened stream is closed.
        FileOutputStream stream = new FileOutputStream("");
        try {
            stream = new FileOutputStream(path, append);
            byte[] bytes = data.getBytes();
            stream.write(bytes, offset, bytes.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes data.getBytes() in the default charset; append false replaces the file's content.
     */
    public static void writeString(String path, String data, boolean append) throws FileNotFoundException {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path, append);
            stream.write(data.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean mapContainsValue() {
        Map<Object, Object> map = new LinkedHashMap<>();
        return map.containsValue(new Object());
    }

    public static void clearMap() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.clear();
    }

    public static String insertBetween(String original, String separator, String insert) {
        // If any argument is null, the original is returned unchanged, which may itself be null.
        if (original == null || separator == null || insert == null) {
            return original;
        }
        int start = 0;
        int length = original.length();
        StringBuilder sb = new StringBuilder(length);
        for (; start != -1; start += separator.length()) {
            sb.append(original.substring(start, start));
            sb.append(insert);
        }
        sb.append(original.substring(start));
        return sb.toString();
    }

    /**
     * Returns null, after printing, when no installed provider supports the algorithm name.
     */
    public static KeyPairGenerator getKeyPairGenerator(String algorithm) {
        try {
            return KeyPairGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each channel is scaled by 0.8 and rounded up, so 100 becomes 80 and 101 becomes 81 (80.8
     * rounded up). Color.rgb returns an opaque colour, so the input's alpha is not kept.
     */
    public static int darken(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = (int) Math.ceil(red * 0.8);
        green = (int) Math.ceil(green * 0.8);
        blue = (int) Math.ceil(blue * 0.8);
        return Color.rgb(red, green, blue);
    }

    public static byte[] toUtf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Writes 300 zero bytes, replacing any existing content.
     */
    public static void writeBlankFile(String path) {
        byte[] data = new byte[300];
        FileChannel channel = null;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            channel = out.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(300);
            buffer.put(data);
            // flip sets the limit to 300 and the position back to 0; without it the buffer would
            // look empty to write and nothing would be written.
            buffer.flip();
            channel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the channel also closes its stream; the later out.close() then has no
            // further effect.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static JarInputStream openJarInputStream() {
        File file = new File("file");
        try {
            return new JarInputStream(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String currencyPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country. With a "$" symbol the pattern is "$ #,##0.00".
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol() + " #,##0.00";
    }

    public static Object removeFromQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.remove();
    }

    public static ConcurrentNavigableMap tailDescendingMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        Object key = new Object();
        return map.descendingMap().tailMap(key, true);
    }

    public static Calendar calendarFromMillis(int millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Returns the first line the hostname command prints, null if it prints nothing, or "" if
     * starting or reading the process throws.
     */
    public static String hostName() {
        String hostname = "";
        try {
            Process process = Runtime.getRuntime().exec("hostname");
            InputStreamReader reader = new InputStreamReader(process.getInputStream());
            hostname = new BufferedReader(reader).readLine();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hostname;
    }

    /**
     * The value is lowered by 100 and scaled by 0.9, and the range is ±10% of that. For 200:
     * (200-100)*0.9 = 90, giving min 81 and max 99. For inputs below 100 the value is negative, so
     * min comes out greater than max.
     */
    public static double[] computeRange(double value) {
        value -= 100;
        value *= 0.9;
        double min = value * 0.9;
        double max = value * 1.1;
        return new double[] { min, max };
    }

    public static double divide(double value, int divisor) {
        // The int divisor is widened to double, so dividing by 0 gives Infinity or NaN instead of
        // throwing.
        return value / divisor;
    }

    public static boolean DEBUG = false;

    private static final boolean IS_WRITE = false;

    private boolean loaded = true;

    private String hint = "chickensGazelle";

    private boolean useCache = true;

    private int startIndex = 346;

    private boolean showIcon = true;

    private boolean checked = false;

    private boolean allowed = true;

    private int delayMs = 403;

    private boolean touched = true;

    private String key = "chickensGazelle";

    private int level = 346;

    private int endIndex = 403;

    private int count = 346;

    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        return locale.getLanguage().equals("th");
    }

    public static void emptyPair(String name, String value) {
    }

    public static void requestWriteSettings() {
        Intent startWriteSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        Context context = BaseApplication.getAppContext();
        // The data URI has the form "package:<application package name>", which points the
        // write-settings screen at this application.
        startWriteSettings.setData(Uri.parse("package:" + context.getPackageName()));
    }

    /**
     * Matches names exactly and includes directories as well as files; only the top level of
     * basePath is scanned.
     */
    public static List<File> findFilesNamed(String basePath, String fileName) {
        List<File> result = new ArrayList<>();
        File baseDir = new File(basePath);
        if (baseDir.exists()) {
            File[] files = baseDir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().equals(fileName)) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    public static String emptyTableString() {
        Hashtable table = new Hashtable();
        // An empty Hashtable prints as "{}".
        return table.toString();
    }

    /**
     * Only regular files whose name equals prefix exactly are summed, in bytes; a missing path or
     * an empty directory gives 0.
     */
    public static long sumFileSizes(String basePath, String prefix) {
        File file = new File(basePath);
        if (file.exists()) {
            long total = 0;
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isFile() && f.getName().equals(prefix)) {
                        total += f.length();
                    }
                }
            }
            return total;
        }
        return 0;
    }

    public static ConcurrentNavigableMap descendingSubMap() {
        ConcurrentNavigableMap concurrentNavigableMap = new ConcurrentSkipListMap();
        Object K = new Object();
        Object V = new Object();
        return concurrentNavigableMap.descendingMap().subMap(K, true, V, false);
    }

    /**
     * 获取 当前是否是阿拉伯语言
     *
     * @return 当前是否是阿拉伯语言
     */
    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        String language = "";
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return false;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        if (language.equals("ar")) {
            return true;
        }
        return false;
    }

    public static int jarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // A new JarEntry has no compression method set, so getMethod returns -1.
        return jarEntry.getMethod();
    }

    public static int currentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static List<String> extractWordTokens(String text) {
        List<String> words = new ArrayList<String>();
        String wordPattern = "\\w+";
        Pattern pattern = Pattern.compile(wordPattern);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    public static boolean isAlphanumericText(String text) {
        // 判断字符串是否为 null 或空字符串
        if (text == null || text.length() == 0) {
            return false;
        }
        // 遍历字符串中的每一个字符，判断是否为字母、数字、空格或表意文字
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // 如果当前字符不是字母也不是数字，也不是空格或表意文字，则返回 false
            if (!Character.isLetterOrDigit(c) && !Character.isDigit(c) && !Character.isSpaceChar(c) && !Character.isIdeographic(c)) {
                return false;
            }
        }
        // 如果所有字符都是字母、数字、空格或表意文字，则返回 true
        return true;
    }

    /**
     * Searches str for searchStr between startPos and endPos, forward or, when lastIndex is set,
     * backward from endPos - searchlen, stepping by inc. Positions are clamped to [0, srclen], and
     * an empty search string returns endPos or startPos. In ignore-case mode a character pair
     * matches if it is equal as given, after toUpperCase, or after toLowerCase; the lower-case
     * step catches pairs whose upper-case forms still differ. For example, "Hello" with "LL"
     * ignoring case fails at 0 and 1 and returns 2.
     */
    private static int indexOfIgnoreCase(String str, String searchStr, int startPos, int endPos, boolean ignoreCase, boolean lastIndex) {
        final int inc = lastIndex ? -1 : 1;
        final int srclen = str.length();
        final int searchlen = searchStr.length();
        if (startPos < 0) {
            startPos = 0;
        } else if (startPos > srclen) {
            return -1;
        }
        if (endPos < 0) {
            endPos = 0;
        } else if (endPos > srclen) {
            endPos = srclen;
        }
        if (searchlen == 0) {
            return lastIndex ? endPos : startPos;
        }
        if (lastIndex) {
            startPos = endPos - searchlen;
            if (startPos < 0) {
                return -1;
            }
        }
        if (searchlen > srclen) {
            return -1;
        }
        for (int i = startPos; i >= 0 && i <= srclen - searchlen; i += inc) {
            int j = 0;
            while (j < searchlen) {
                char sChar = str.charAt(i + j);
                char tChar = searchStr.charAt(j);
                if (!ignoreCase) {
                    if (sChar != tChar) {
                        break;
                    }
                } else {
                    // The continue statements in this branch skip the shared j++ below, so j
                    // advances exactly once per matched character in both modes.
                    if (sChar == tChar) {
                        j++;
                        continue;
                    }
                    sChar = Character.toUpperCase(sChar);
                    tChar = Character.toUpperCase(tChar);
                    if (sChar == tChar) {
                        j++;
                        continue;
                    }
                    sChar = Character.toLowerCase(sChar);
                    tChar = Character.toLowerCase(tChar);
                    if (sChar == tChar) {
                        j++;
                        continue;
                    }
                    break;
                }
                j++;
            }
            if (j == searchlen) {
                return i;
            }
        }
        return -1;
    }

    public static CountDownLatch newCountDownLatch(int count) {
        // A negative count throws IllegalArgumentException; 0 gives a latch that is already open.
        CountDownLatch countDownLatch = new CountDownLatch(count);
        return countDownLatch;
    }

    /**
     * month is zero-based; as the fields are set without clearing, the milliseconds of the current
     * instant stay in the result.
     */
    public static long getTimeMillis(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, date, hourOfDay, minute, second);
        return calendar.getTimeInMillis();
    }

    public static Calendar createCalendar(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, date, hourOfDay, minute, second);
        return calendar;
    }
}
