/*
 * Static helpers for file-name and string checks, file reads and writes, calendar and time-zone
 * lookups, BigDecimal rounding, simple arithmetic and unit conversion, regex matching, key-pair
 * generation and datagram socket settings. Each helper works on its arguments, on objects it
 * creates and on platform defaults such as the default locale and time zone. None of them keeps
 * state in this class between calls, so they can be called in any order. The one exception is
 * parseJsonList, which reads the static gson field and returns null while that field is null.
 * Several file helpers catch IOException and print the stack trace, so a failed write returns
 * normally instead of throwing.
 */
package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import app.ActivityStack;
import com.pelriren.chat.base.BaseApplication;
import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.security.KeyPairGenerator;
import java.util.Map;
import java.util.TimeZone;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import android.annotation.SuppressLint;
import android.graphics.Color;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import lombok.SneakyThrows;

public class CommonUtils {
    private static final String TAG = "StringUtils";

    private String primaryName = "chickensGazelle";
    private String secondaryName = "chickensGazelle";
    private int heiferSize = 403;
    private int guineaSize = 403;
    private int giltSize = 346;
    private boolean mustangEnabled = true;
    private boolean buffaloEnabled=false;
    private int pantherSize=346;
    private String chickensLabel="chickensGazelle";
    private boolean buffaloReady=true;
    private boolean llamaActive=false;
    private boolean pantherActive=false;
    private boolean dromedaryReady = true;
    private int vicunaSize=403;
    private int boarSize=403;
    private int threadCount=346;
    private boolean hogActive = false;
    private int mallardSize = 346;
    private int baldSize = 403;
    private boolean thoroughbredActive = false;
    private int gannetSize=403;
    private boolean lynxReady = true;
    private int horseSize= 403;
    private int offsetValue=346;
    private boolean gannetActive=false;
    private int pigletSize=403;
    private boolean giltReady=true;
    private boolean woodcockActive=false;
    private String yakLabel="chickensGazelle";
    private int peacockSize=403;
    private boolean peacockReady=true;
    private int dromedarySize=346;

    public static void sendPacket() throws IOException, IllegalAccessException, InstantiationException {
        ((DatagramChannel) DatagramChannel.class.newInstance()).send((ByteBuffer) ByteBuffer.class.newInstance(), (SocketAddress) SocketAddress.class.newInstance());
    }

    public static void addToLinkedMap() {
        new LinkedHashMap<>().put(new Object(), new Object());
    }

    public static void putInHashMap(String key, boolean value) {
        new HashMap<>().put(key, value);
    }

    /**
     * 判断指定文件是否是HTML文件（扩展名为.html或.htm）
     * @return 如果是HTML文件则返回true，否则返回false
     */
    public static boolean isHtmlFile(String path) {

        // Matching is case-sensitive and tests only the raw suffix, so "index.HTML" returns false.
        // A null path throws NullPointerException.
        if (path.endsWith(".html") || path.endsWith(".htm")) {//扩展名为.html或.htm
            return true;
        }
        return false;
    }

    /**
     * 转换为小写字母
     *
     * @param: A string
     * @return: A string
     */
    public static String toLower(String A) {
        // Uses the casing rules of the default locale. A null argument throws
        // NullPointerException.
        return A.toLowerCase();
    }

    /**
     * 判断是否需要显示权限申请的说明
     *
     * @param permission 需要申请的权限
     * @return boolean  是否应显示说明
     */
    public static boolean shouldShowPermissionRationale(String permission) {
        // Passes whatever activity ActivityStack reports as current, so the answer depends on
        // which activity that is at the moment of the call.
        return ActivityCompat.shouldShowRequestPermissionRationale(
                ActivityStack.getInstance().currentActivity(), permission);
    }

    /**
     * 转为大写并去掉字符串中所有数字字符
     *
     * @param s - 要处理的字符串
     * @return 转为大写并去掉数字字符后的字符串
     */
    public static String removeDigits(String s) {
        // Upper-cases first, then strips only the ASCII digits 0 to 9, so "ab12c" becomes "ABC".
        // Digits from other scripts survive because the class is [0-9].
        return s.toUpperCase().replaceAll("[0-9]", "");
    }

    /**
     * @param path
     * @function 判断是否为css格式的文件
     * @return boolean
     */
    public static boolean isCssFile(String path) {
        // Case-sensitive suffix test, so "style.CSS" returns false.
        if (path.endsWith(".css")) {
            return true;
        }
        return false;
    }

    /**
     * 创建AtomicLong对象
     *
     * @param num 初始值
     * @return AtomicLong对象
     */
    public static AtomicLong newAtomicLong(int num) {
        // The int widens to long, so any int, negatives included, is kept exactly.
        return new AtomicLong(num);
    }

    /**
     * 将列表中的内容写入文本至指定路径下面的文件
     * @param fileName
     */
    public static void writeLinesToFile(String fileName) {
        List<String> lines = new ArrayList<String>();
        FileWriter fw = null;
        try {
            // FileWriter opens the file for overwrite with the platform default charset, so an
            // existing file is truncated before anything is written.
            fw = new FileWriter(fileName);
            for (String line : lines) {
                // Each line is written with no separator between lines.
                fw.write(line);
            }
            fw.flush();//写入磁盘
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // fw stays null if the constructor failed, and the null check keeps finally from
            // throwing a second exception.
            if (fw != null) {
                try {
                    fw.close();//关闭释放资源
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 加载指定的类并返回其所有公共方法
     * @param className
     * @return
     * @throws ClassNotFoundException
     */
    public static Object loadClassMethods(String  className) throws ClassNotFoundException {
        // Uses the calling thread's context class loader, so which classes can be found depends on
        // the thread this runs on.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();//获得当前的类加载器
        // ClassLoader.loadClass does not run the class's static initializers.
        Class<?> c = loader.loadClass(className);
        // getMethods returns public methods only, inherited ones included. The array is returned
        // typed as Object, so callers must cast it back to Method[].
        Method[] method = c.getMethods();
        return  method;
    }

    /**
     * 获取指定Unix毫秒时间所对应的星期码（1-7）
     * @param unixTimeOfMillisecond
     * @return
     */
    public static int getDayOfWeek(long unixTimeOfMillisecond) {
        //使用Calendar来计算指定Unix毫秒时间所对应的星期码
        Calendar calendar = Calendar.getInstance();
        //设置Calendar的时间为指定的Unix毫秒时间
        calendar.setTimeInMillis(unixTimeOfMillisecond);
        //返回星期码
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 查找指定目录下所有以指定前缀开头的文件
     * @param folderPath
     * @param prefix
     * @return
     */
    public static List<File> findFilesByPrefix(String folderPath, String prefix) {
        List<File> result = new ArrayList<>();
        File folder = new File(folderPath);
        // A missing folder yields an empty list rather than an exception.
        if (folder.exists()) {
            File[] files = folder.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, which
            // also ends in an empty list.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Only regular files match, so subdirectories are skipped and the search does
                    // not descend into them. The prefix test is case-sensitive, and a null prefix
                    // throws NullPointerException.
                    if (files[i].isFile() && files[i].getName().startsWith(prefix)) {
                        result.add(files[i]);
                    }
                }
            }
        }
        return result;
    }

    public static void clearCopyOnWriteSet(){
        CopyOnWriteArraySet <  String  >  set  =   new  CopyOnWriteArraySet <  String  > ();

        set.clear();

    }

    public static void skipIterator(int skipCount) {
        ListIterator<String> it = new ListCursor();
        it.next();
        for (int i = 0; i <skipCount ; i++) {
            it.next();
        }
    }

    public static boolean isEnglishLanguage() throws IllegalAccessException, InstantiationException {
        // Reads the language from the application's resource configuration rather than from
        // Locale.getDefault().
        String language = BaseApplication.getAppContext().getResources().getConfiguration().locale.getLanguage();
        // Only the language code is compared, so both en_US and en_GB configurations count as
        // English.
        boolean isEnglish = language.equals("en");
        return isEnglish;
    }

    /**
     * 将十进制数转换为二进制数的字符串表示
     * @param number
     * @return
     */
    public static String toBinaryString(int number) {
        StringBuilder binary = new StringBuilder();
        while (number != 0) {
            // Remainders are collected lowest bit first and reversed at the end. For example, 6
            // gives remainders 0, 1, 1, which become "110".
            binary.append(number % 2);
            number /= 2;
        }
        return binary.reverse().toString();
    }

    /**
     * 判断给定的字符串是否是合法的Unicode标识字符串
     * @param str
     * @return
     */
    public static boolean isValidIdentifier(String str) {
        // Null or empty input is rejected before the loop runs.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Every char, the first included, only has to be an identifier part, so a leading
            // digit as in "1abc" is accepted.
            if (!Character.isUnicodeIdentifierPart(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 取当前Unix毫秒时间的方法接口
     * @return
     */
    public static long currentTimeMillis() {
        // getInstance captures the current instant, so this reads the same clock as
        // System.currentTimeMillis().
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * 设置socket为广播类型
     * @param isSet 如果为true，将socket设置为广播类型，如果为false，取消广播类型
     */
    public static void setBroadcastEnabled(boolean isSet) throws SocketException {
        // Binds a new socket to an ephemeral port. The flag applies only to that socket, which is
        // closed before returning, and a SocketException from binding or setBroadcast propagates
        // to the caller.
        DatagramSocket socket = new DatagramSocket();
        socket.setBroadcast(isSet);
        socket.close();
    }

    /**
     * 校验给定的字符串是否为合法的手机号码
     * @param number
     * @return
     */
    public static boolean isValidPhoneNumber(String number) {
        // Allows an optional leading plus, a first digit from 1 to 9, then 1 to 14 more digits, so
        // 2 to 15 digits in all. For example, "+1234567" matches, while "0123" fails on its
        // leading zero. The pattern is compiled anew on each call.
        Pattern pattern = Pattern.compile("^\\+?[1-9]\\d{1,14}$");
        // A null number throws NullPointerException from matcher.
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    public  static int getCurrentDayOfWeek(String timeZone) {
        //使用Calendar来计算当前时区的时间
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        // DAY_OF_WEEK is read in the given zone, so near midnight two zones can return different
        // days (1 is Sunday and 7 is Saturday).
        calendar.setTime(new Date());
        //返回当前星期码
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String readFileAsString(int length) throws FileNotFoundException {
        // The stream is opened outside the try, so a missing file throws FileNotFoundException to
        // the caller. Read errors are printed instead, and the method then returns null.
        InputStream is = new FileInputStream("file");
        try {
            // Bytes are decoded with the platform default charset.
            Charset charset = Charset.defaultCharset();
            byte[] buffer = new byte[length];
            is.read(buffer);
            return new String(buffer, charset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getCurrencyInfo() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country or an unsupported one.
        Currency currency = Currency.getInstance(Locale.getDefault());
        StringBuilder sb = new StringBuilder();
        // The code and the display name are appended with no separator, so "USD" and "US Dollar"
        // give "USDUS Dollar".
        sb.append(currency.getCurrencyCode()).append(currency.getDisplayName());
        return sb.toString();
    }


    public static String randomUuid() {
        // randomUUID produces a random version 4 UUID, and toString gives its 36-character
        // hyphenated form.
        UUID uuid = UUID.randomUUID();
        String uuidStr = uuid.toString();
        return uuidStr;
    }



    /**
     * 计算两个数的商
     * @param dividend 被除数
     * @param divisor 除数
     * @return 商
     */
    public static double divide(double dividend, double divisor) {
        // Floating-point division, so a zero divisor gives Infinity or NaN instead of throwing.
        return dividend / divisor;
    }

    /**
     * 计算百分比
     * @param  total 总数
     *
     * @param  count 个数

     * @return 百分比
     */
    public static double percentage(int total, int count) {
        // The cast applies before the division, so 1 of 3 gives 33.33… rather than 0. A total of 0
        // gives Infinity, or NaN when count is also 0.
        return (double) count / total * 100;
    }

    /**
     * 判断一个数值是否不等于0
     * @param value 待判断的数值
     * @return 如果value不等于0返回true，否则返回false
     */
    public static boolean isNonZero(double value) {
        // -0.0 compares equal to 0 and returns false, while NaN returns true.
        return value != 0;
    }

    /**
     * 计算一个数的平方
     * @param number 待计算的数值
     * @return 数值的平方
     */
    public static int square(int number) {
        // int multiplication wraps on overflow. For example, 46341 squared exceeds
        // Integer.MAX_VALUE and comes back negative.
        return number * number;
    }

    /**
     * Read by parseJsonList, which returns null while this field is null.
     */
    private static Gson gson;

    private int defaultWidth = 346;

    private int defaultHeight = 346;

    private int defaultCount = 346;

    private String defaultTag = "chickensGazelle";

    private boolean enabled = true;

    private int defaultLimit = 403;

    private int defaultSize = 403;

    private boolean visible = true;

    private int defaultOffset = 403;

    private boolean active = false;

    private int defaultIndex = 403;

    private int defaultLength = 346;

    private boolean loaded = false;

    private boolean cached = false;

    private boolean ready = false;

    private boolean dirty = true;

    private boolean locked = true;

    private int defaultPadding = 403;

    private int defaultMargin = 403;

    private int defaultTimeout = 403;

    private boolean paused = false;

    private boolean muted = true;

    private int defaultInterval = 403;

    private int defaultDelay = 403;

    private int defaultCapacity = 403;

    private boolean selected = true;

    private String defaultLabel = "chickensGazelle";

    private boolean expanded = true;

    private boolean checked = true;

    private boolean synced = false;

    private boolean pending = false;

    public static void setDatagramReceiveBufferSize(int size) throws IllegalAccessException, InstantiationException, java.net.SocketException {
        // try-with-resources closes the channel when the block exits, whether the size was set or
        // an exception was thrown.
        try (DatagramChannel channel = DatagramChannel.open()) {
            channel.socket().setReceiveBufferSize(size);
        } catch (java.net.SocketException e) {
            // SocketException is a subclass of IOException, so this catch must come first or it
            // would be wrapped too. Other IOExceptions, such as from open or close, are rewrapped
            // carrying only their message.
            throw e;
        } catch (IOException e) {
            throw new java.net.SocketException(e.getMessage());
        }
    }

    public static boolean isDatagramReuseAddress() throws java.net.SocketException {
        // Reports the SO_REUSEADDR setting of a newly bound socket.
        java.net.DatagramSocket datagramSocket = new java.net.DatagramSocket();
        return datagramSocket.getReuseAddress();
    }

    public static char[] readChars(int offset, int length) throws IOException {
        BufferedReader reader = new LineNumberReader(new StringReader(""), 10);
        char[] chars = new char[length];
        // The array holds exactly length chars, so any offset above 0 makes offset + length
        // overrun it and read throws IndexOutOfBoundsException. A negative length already fails
        // when the array is allocated.
        reader.read(chars, offset, length);
        return chars;
    }

    public static void initKeyPairGenerator(int keySize) throws java.security.NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        if (keyPairGenerator == null) {
            return;
        }
        keyPairGenerator.initialize(keySize);
    }

    public static String getDefaultLanguage() {
        Locale locale = Locale.getDefault();
        // Returns only the language code, for example "en" for en_US.
        return locale.getLanguage();
    }

    public static void writeBufferToFile(String filePath, boolean append) {
        FileOutputStream fn = null;
        try {
            // Writes 1024 zero bytes. With append true they go after the existing content;
            // otherwise the file is truncated first.
            byte[] b = new byte[1024];
            fn = new FileOutputStream(filePath, append);
            fn.write(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fn != null) {
                try {
                    fn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double roundDouble(double value, int scale) {
        // A negative scale is refused before any work is done.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form, so 2.675 stays 2.675 rather
        // than the binary value just below it, and rounding it to scale 2 gives 2.68.
        java.math.BigDecimal b = new java.math.BigDecimal(Double.toString(value));
        java.math.BigDecimal one = new java.math.BigDecimal("1");
        // Dividing by one with a scale and HALF_UP rounding sets the scale, with ties rounded away
        // from zero. For example, -1.5 at scale 0 gives -2.
        return b.divide(one, scale, java.math.BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static List<String> findWordsOfLength(String text, int length) {
        List<String> words = new ArrayList<>();
        // Matches runs of exactly length word characters, not whole words. For length 3, "abcdef"
        // yields "abc" and "def", and "abcd" yields "abc". A negative length makes Pattern.compile
        // throw PatternSyntaxException.
        String patternString = "\\w{" + length + "}";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(text);
        // find resumes after the end of each match, so matches never overlap.
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Context context = BaseApplication.getAppContext();
        // Only the language code is compared, so any locale whose language is zh returns true,
        // whatever its country.
        return context.getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    public static byte[] bitSetToBytes() {
        java.util.BitSet bs = new java.util.BitSet();
        // length() is one past the highest set bit, so an empty set gives a single zero byte. A
        // length of 8 gives 2 bytes, because one byte is always added.
        int bytesLen = bs.length() / 8 + 1;
        byte[] byteArray = new byte[bytesLen];
        for (int i = 0; i < bs.length(); i++) {
            if (bs.get(i)) {
                // Bytes are counted from the end of the array. Bit 0 lands in the lowest bit of
                // the last byte, and bit 9 lands in bit 1 of the second-to-last byte.
                byteArray[bytesLen - i / 8 - 1] |= 1 << (i % 8);
            }
        }
        return byteArray;
    }

    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();
        // The year is taken in the default time zone, so around New Year it can differ from the
        // year in UTC.
        return c.get(Calendar.YEAR);
    }

    public static Calendar createCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based as Calendar expects, so 0 means January. Milliseconds are not
        // cleared and carry over from the current time.
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static void writeEmptyFile(String fileName, String filePath) throws IOException {
        byte[] buf = {};
        // Opening the stream creates the file or truncates an existing one, so the result is an
        // empty file at filePath.
        FileOutputStream out = new FileOutputStream(filePath);
        out.write(buf);
        out.close();
    }

    public static <T> List<Map<String, T>> parseJsonList(String json) {
        // Returns null before any parsing while the static gson field is null.
        if (gson != null) {
            return gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return null;
    }

    public static String getDefaultTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    public static void placeholder() {
    }

    public static double multiply(double a, double b) {
        return a * b;
    }

    public static int getQuarter(int month) {
        // Months are taken here as 1 to 12, unlike Calendar's zero-based months. Any other value,
        // such as 0 or 13, falls through to quarter 4.
        if (month >= 1 && month <= 3)
            return 1;
        else if (month >= 4 && month <= 6)
            return 2;
        else if (month >= 7 && month <= 9)
            return 3;
        else {
            return 4;
        }
    }

    private static final int DEF_DIV_SCALE = 10;

    public static boolean DEBUG = false;

    private static final boolean IS_WRITE = false;

    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException for an unknown algorithm name. initialize
        // throws the unchecked InvalidParameterException for a key size the provider does not
        // support.
        KeyPairGenerator gen = KeyPairGenerator.getInstance(algorithm);
        gen.initialize(keySize);
        // Each call generates a fresh key pair; nothing is cached.
        return gen.generateKeyPair();
    }

    public static double sqrtOf(int value) {
        // The int widens to double, and a negative value returns NaN instead of throwing.
        return Math.sqrt(value);
    }

    public static int compareIgnoringSpaces(String a, String b) {
        // \s* also matches empty runs, but replacing those adds nothing, so only whitespace is
        // removed. "a b" and "AB" therefore compare as 0.
        String valueA = a.replaceAll("\\s*", "");
        String valueB = b.replaceAll("\\s*", "");
        return valueA.compareToIgnoreCase(valueB);
    }

    public static BigInteger bigIntegerQuotient() {
        BigInteger a = new BigInteger("2147483647");
        BigInteger b = new BigInteger("-2147483648");
        // BigInteger division truncates toward zero. 2147483647 / -2147483648 is -0.99…, so the
        // result is 0.
        return a.divide(b);
    }

    public static double toDoubleValue(String value) {
        // BigDecimal parses the exact decimal text. "1e2" gives 100.0, while text with surrounding
        // spaces throws NumberFormatException.
        BigDecimal bd = new BigDecimal(value);
        return bd.doubleValue();
    }

    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static double roundHalfUp(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Same steps as roundDouble. For example, 1.005 at scale 2 gives 1.01, because
        // Double.toString keeps the text "1.005".
        BigDecimal b = new BigDecimal(Double.toString(value));
        BigDecimal one = new BigDecimal("1");
        BigDecimal result = b.divide(one, scale, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    public static String randomAlphanumeric(int count) {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            // 62 is the length of chars, so every index from nextInt falls inside the string. A
            // count of 0 or less skips the loop.
            int number = random.nextInt(62);
            sb.append(chars.charAt(number));
        }
        return sb.toString();
    }

    public static boolean isImageEntry() {
        String zipFile = "zipFile";
        JarEntry entry = new JarEntry(zipFile);
        // The suffix tests are case-sensitive, so ".JPG" does not count.
        return entry.getName().endsWith(".jpg") || entry.getName().endsWith(".png") || entry.getName().endsWith(".gif");
    }

    public static String defaultLocaleName() {
        Locale locale = Locale.getDefault();
        // toString gives forms such as "en_US", or just "en" when the locale has no country.
        String languages = locale.toString();
        return languages;
    }

    public static void openReusableChannel(int port) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setReuseAddress(true);
        channel.socket().connect(new InetSocketAddress(port));
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static void setPacketLength(int length) {
        // A negative length fails first at the array allocation with NegativeArraySizeException.
        DatagramPacket dp = new DatagramPacket(new byte[length], length);
        dp.setLength(length);
    }

    //判断实效性(单位：毫秒)
    public static boolean isExpired(long validTime, long time) {

        // A start time of zero or less counts as expired.
        if (validTime <= 0) {
            return true;
        }

        // Before validTime the window has not opened yet, and that also returns true.
        if (System.currentTimeMillis() < validTime) {
            return true;
        }

        // After validTime + time the window has closed. With validTime 1000 and time 500, only a
        // clock reading from 1000 to 1500 inclusive gives false.
        if (System.currentTimeMillis() > (validTime + time)) {
            return true;
        }

        return false;
    }

    // 验证手机号
    public static boolean isPhoneNumber(String str) {
        // String.matches must cover the whole input: a leading 1, one more character from the
        // class, then nine digits, 11 characters in all. The second digit is never 0 or 1.
        return str.matches("1[2,3,4,5,6,7,8,9]{1}\\d{9}");
    }

    public static boolean canOpenFile() throws FileNotFoundException {
        String filePath = "file1";
        // A missing file throws FileNotFoundException before the try, so false comes back only
        // when getChannel or isOpen fails.
        FileInputStream fis = new FileInputStream(filePath);

        boolean flag = false;
        try {
            flag = fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return flag;
    }

    public static void storeFlag(String key, boolean value) {
        HashMap notes = new HashMap();
        notes.put(key, value);
    }

    public static String numberFormatPattern() {
        Locale locale = Locale.getDefault();
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, so this call can fail even though the returned pattern is fixed.
        Currency currency = Currency.getInstance(locale);
        return "#,##0";
    }

    public static void writeBufferToFile(String filePath) {
        int size = 100;
        // The 100 chars are all zero; they are encoded with the default charset into a truncated
        // file.
        char[] array = new char[size];
        FileWriter fw = null;
        try {
            fw = new FileWriter(filePath);
            fw.write(array);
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

    public static ConcurrentNavigableMap descendingTailMap() {
        ConcurrentNavigableMap sortedMap = new ConcurrentSkipListMap();
        Object obj = new Object();
        return sortedMap.descendingMap().tailMap(obj, true);
    }

    public static Set<Object> keySetOf() {
        AbstractMap map = new ConcurrentHashMap();
        return map.keySet();
    }

    public static String charsetDisplayName(String charsetName) {
        // forName throws IllegalCharsetNameException for a malformed name,
        // UnsupportedCharsetException for an unknown one and IllegalArgumentException for null.
        Charset charset = Charset.forName(charsetName);
        return charset.displayName();
    }

    public static void noOp(String a, String b) {
    }

    public static double[] splitAmounts(double initialValue) {
        // 200 gives part 90, so the array holds 72 and 81. Inputs below 100 produce negative
        // values.
        double part = (initialValue - 100) * 0.9;
        return new double[]{part * 0.8, part * 0.9};
    }

    public static double multiplyByOneAndHalf(double value) {
        return value * 1.5;
    }

    public static double poundsToKilograms(double pounds) {
        // Divides by the number of pounds in a kilogram, so 10 lb gives about 4.536 kg.
        return pounds / 2.20462;
    }

    private int retryLimit = 403;

    private String label = "chickensGazelle";

    private int index = 346;

    private int total = 403;

    public static int unsetPort() {
        final int i = -1;
        DatagramPacket p = new DatagramPacket(new byte[0], i);
        return p.getPort();
    }

    private int width = 403;

    private String title = "chickensGazelle";

    private int count = 403;

    private int height = 346;

    private String summary = "chickensGazelle";

    @SneakyThrows
    public static FileLock lockFile(String name, long beginPoint) {
        FileLock lock = null;
        FileInputStream fin= new FileInputStream("file");
        FileChannel channel= fin.getChannel();
        lock=channel.tryLock();
        if(lock==null){
            return null;
        }else{
            try {
                File file= new File(name);
                if(!file.exists()){
                    file.createNewFile();
                }
                FileInputStream fileInputStream= new FileInputStream(file);
                FileChannel fileChannel = fileInputStream.getChannel();
                lock = fileChannel.tryLock(0, Long.MAX_VALUE, true);
                if (lock != null) {
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return lock;
    }

    public static boolean isTrueString(String s) {
        if(s == null){
            return false;
        }
        // The comparison ignores case, so "TRUE" and "True" count, while " true" with a leading
        // space does not.
        return s.equalsIgnoreCase("true");
    }

    public static boolean touchFile(String path,String c) {
        if(path==null){
            return false;
        }
        byte[] bs = new byte[0];
        OutputStream outStream;
        try {
              // The stream creates or truncates the file named by c, not by path. Any exception,
              // such as from a null c, is swallowed and reported as false.
              outStream = new FileOutputStream(c);
            outStream.write(bs);
            outStream.flush();
            outStream.close();
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean removeNothing() {
        Set<String> hs= new HashSet<>();
        return  hs.remove(new Object());
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(int y, int m, int d, int h, int min, int s, String fmt ) {
        Calendar calendar= Calendar.getInstance();
        // m is zero-based as Calendar expects, so 0 means January. The calendar is lenient, so
        // out-of-range values roll over; for example, m = 12 gives January of y + 1.
        calendar.set(y, m, d, h, min, s);
        // Formats in the default locale and time zone. An invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        return sdf.format(calendar.getTime());
    }

    public static long toEpochSeconds(int y, int m, int d, int h, int min, int s) {
        Calendar calendar= Calendar.getInstance();
        calendar.set(y, m, d, h, min, s);
        // The fields are read in the default time zone. Milliseconds carried over from the current
        // time are dropped by the integer division.
        return calendar.getTimeInMillis()/1000;
    }

    public static int argbColor(int a, int r, int g, int b) {
        // Expects each component from 0 to 255 and packs them with alpha highest, so (255, 255, 0,
        // 0) gives opaque red, 0xFFFF0000.
        return Color.argb(a, r, g, b);
    }

    public static String toUpper(String input) {
        // Null passes through as null; case mapping uses the default locale.
        return input==null?null:input.toUpperCase();
    }

    public static String domainOf(String input) {
        // Splits at the first '@', so "a@b@c" returns "b@c". Input with no '@' gives an empty
        // result.
        int i = input.indexOf('@');
        if(i < 0)
            return "";
        int j = i + 1;
        return input.substring(j);
    }

    public static List<Integer> findWordIndexes(String input, String word) {
        List<Integer> ss= new ArrayList<>();
        // (?i) makes matching case-insensitive and \b requires word boundaries. Searching "cat" in
        // "Cat catalog cat" therefore gives indexes 0 and 12, while "catalog" is skipped.
        word = "(?i)\\b" + word + "\\b";
        Pattern p= Pattern.compile(word );
        Matcher m=p.matcher(input);
        while(m.find())
        {
            // m.start() gives the char index in input where each match begins.
            ss.add(m.start());
        }
        return ss;
    }

    public static long toLong(double d) {
        // new BigDecimal(double) keeps the exact binary value, and longValue drops the fraction
        // toward zero, so -2.7 gives -2. NaN or infinity throws NumberFormatException.
        return new BigDecimal(d).longValue();
    }

    //文件复制
    public static void copyFile(String oldPath$Name, String newPath$Name) {
        FileInputStream in = null;
        FileOutputStream out = null;
        File oldfile = new File(oldPath$Name);
        File newfile = new File(newPath$Name);
        // A missing source, or a source that is a directory, means nothing is copied and nothing
        // is reported.
        if (oldfile.exists() && oldfile.isFile()) {
            try {
                in = new FileInputStream(oldfile);
                // Opening the output creates or truncates the target before any byte is read.
                out = new FileOutputStream(newfile);
                // Copies in 1 KB chunks. Each write uses the count from read, so the last partial
                // chunk is not padded.
                byte[] buffer = new byte[1024];
                int read = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double kmToNauticalMiles(double km) {
        // One nautical mile is 1.852 km, so 3.704 km gives 2.
        return km / 1.852;
    }

    public static int bucketSize(int n) {
        // Values from 1 to 6 inclusive map to 6; everything else, including 0 and negatives, maps
        // to 12.
        if(n >= 1 && n <= 6)
            return 6;
        return 12;
    }

    public static double identity(double x) {
        return x;
    }

    public static double[] bounds(double x) {
        // 200 gives a base of 90, so the bounds are 81 and 99. Below 100 the base turns negative,
        // and lower then exceeds upper.
        double lower = 0.9 * ((x-100) * 0.9);
        double upper = 1.1 * ((x-100) * 0.9);
        return new double[]{lower, upper};
    }
}
