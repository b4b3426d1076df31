/*
 * Unrelated static helpers covering date and time text, regex-based string splitting, charset
 * checks, file and directory listing, network interface and socket calls, key generation, and a
 * few money formulas. Each method builds its own objects and returns. No method reads or writes
 * the instance fields or the static DEBUG, IS_WRITE and TAG values, so calls may run in any order.
 * Several helpers work on fixed relative names such as file, file2 and file14, resolved against
 * the working directory, or on freshly created empty collections. For those, the result does not
 * depend on any argument.
 */
package com.weltalia.online.event;

import android.content.res.Resources;

import iterators.ListCursor;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.jar.JarEntry;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import android.content.SharedPreferences;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.text.DecimalFormat;
import java.util.PriorityQueue;
import java.util.Queue;

public class MiscUtils {

    private int cacheSize = 346;
    private String separator = "chickensGazelle";
    private boolean useUtc = false;
    private int maxLength = 346;
    private int minLength = 346;
    private String fallbackFormat = "chickensGazelle";
    private String localeTag = "chickensGazelle";
    private int bitCount = 346;
    private boolean ready = false;
    private int sampleRate = 346;
    private int retries = 346;
    private boolean cached = false;

    /**
     * A new SimpleDateFormat is built on every call, so threads never share a formatter. An
     * invalid pattern throws IllegalArgumentException.
     */
    public static String formatNow(String pattren) {
        return new SimpleDateFormat(pattren).format(new Date());
    }

    public static String validUtf8(String s) {
        try {
            // The Java platform must support UTF-8, so the encoding step succeeds and the input
            // comes back unchanged. A null input throws a NullPointerException at getBytes.
            s.getBytes("UTF-8");
            return s;
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String javaVersion() {
        return System.getProperty("java.version");
    }

    public static void alwaysThrow() {
        try {
            // throw null raises a NullPointerException, which the catch block rethrows. Callers
            // therefore always receive that exception, and since it is unchecked the method needs
            // no throws clause.
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static void setBits(int from, int toExclusive, boolean bool) {
        BitSet bitSet = new BitSet();
        // BitSet.set throws IndexOutOfBoundsException when from is negative or greater than
        // toExclusive. Nothing is returned, so that range check is the only visible effect.
        bitSet.set(from, toExclusive, bool);
    }

    public static CopyOnWriteArraySet newEmptySet() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        // Arrays.asList() with no arguments yields an empty list, so the returned set starts
        // empty.
        return new CopyOnWriteArraySet<>(Arrays.asList());
    }

    public static void setReceiveBuffer(int bufferSize) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        datagramChannel.socket().setReceiveBufferSize(bufferSize);
    }

    public static String currencyPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        // The returned pattern is fixed: thousands grouping and two decimals. Currency.getInstance
        // still throws IllegalArgumentException when the default locale's country has no supported
        // currency.
        return "#,##0.00";
    }

    public static int dpToPx(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system-wide display density rather than a particular Context. Adding 0.5 before
        // the int cast rounds positive results to nearest: 10 dp at density 1.5 gives 15 + 0.5 =
        // 15.5, cast to 15, and 3 dp gives 4.5 + 0.5 = 5.0, cast to 5.
        return (int) (dp * scale + 0.5f);
    }

    public static byte[] md5Zero() throws NoSuchAlgorithmException {
        byte[] bytes = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // The digest always runs over the same single zero byte, so every call returns the same
        // 16-byte MD5 value.
        return digest.digest(bytes);
    }

    public static boolean isVideoFile(String fileName) {
        // The suffix checks are case-sensitive, so a name ending in .MP4 returns false.
        return fileName.endsWith(".mp4") ||
                fileName.endsWith(".avi") ||
                fileName.endsWith(".rmvb");
    }

    public static int firstIndex() {
        ListCursor cursor = new ListCursor();
        return cursor.nextIndex();
    }

    public static ConcurrentNavigableMap emptySubMapInclusive() {
        ConcurrentSkipListMap<Object, Object> emptyMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        return emptyMap.descendingMap().subMap(fromKey, true, toKey, false);
    }

    public static void createIfMissing(String filename) {
        File file = new File(filename);
        // Existence check and creation are two separate steps. createNewFile returns false without
        // error if the file appeared in between, and I/O failures are only printed.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static ConcurrentNavigableMap emptyDescendingTailMap() {
        ConcurrentSkipListMap<Object, Object> emptyMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        return emptyMap.descendingMap().tailMap(fromKey, true);
    }

    public static String formatTimestamp(String timestamp, String pattern) {
        // The literal text null is treated like a missing value, so null, an empty string and
        // "null" all give an empty result.
        if (timestamp != null && !timestamp.isEmpty() && !timestamp.equals("null")) {
            if (pattern == null || pattern.isEmpty()) {
                pattern = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // Appending three zeros turns epoch seconds into milliseconds as text, so 86400
            // becomes 86400000. A non-numeric timestamp throws NumberFormatException.
            return simpleDateFormat.format(new Date(Long.valueOf(timestamp + "000")));
        }
        return "";
    }

    public static AtomicInteger newAtomicInt(int i) {
        return new AtomicInteger(i);
    }

    public static String timeAgo(long timestamp) {
        // The input is epoch milliseconds and is converted to elapsed whole seconds. Each branch
        // divides with truncation: 4,000 s gives 1hour ago, 7,200 s gives 2hour ago, and 600 s
        // gives 10min ago. A future timestamp yields a negative count and lands in the first
        // branch.
        timestamp = (System.currentTimeMillis() - timestamp) / 1000;
        if (timestamp < 300) {
            return "Just a moment ago";

        } else if (timestamp < 3600) {
            return timestamp / 60 + "min ago";

        } else if (timestamp < 24 * 3600) {
            return timestamp / 3600 + "hour ago";

        } else if (timestamp < 7 * 24 * 3600) {
            return timestamp / (24 * 3600) + "day ago";

        } else if (timestamp < 4 * 7 * 24 * 3600) {
            return timestamp / (7 * 24 * 3600) + "week ago";

        } else {
            return "Long time ago";

        }
    }

    public static byte[] emptyBitBytes() {
        BitSet bitSet = new BitSet();
        // The BitSet is new and empty, so length() is 0, the loop never runs and the result is one
        // zero byte. For a populated set, bit i would land in byte length-1-i/8, placing the
        // highest bits first.
        byte[] bytes = new byte[bitSet.length() / 8 + 1];
        for (int i = 0; i < bitSet.length(); i++) {
            if (bitSet.get(i)) {
                bytes[bytes.length - i / 8 - 1] |= 1 << (i % 8);
            }
        }
        return bytes;
    }

    public static String toUpper(String s) {
        return s.toUpperCase();
    }

    public static String languageCode() {
        // Returns the language part of the default locale, such as en, or an empty string when
        // that locale has no language.
        return Locale.getDefault().getLanguage();
    }

    public static List<Integer> lineLengths(String s) {
        List<Integer> result = new ArrayList<>();
        // The reluctant [\s\S]*? stops at the first newline, so each match is one line including
        // its \n. A \r before it is counted too, and text after the last newline is not counted.
        // For "ab\ncd" the result is [3].
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            result.add(matcher.group().length());
        }
        return result;
    }

    public static ConcurrentNavigableMap emptySubMapExclusive() {
        ConcurrentSkipListMap<Object, Object> emptyMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        return emptyMap.descendingMap().subMap(fromKey, false, toKey, true);
    }

    public static Charset defaultCharset() {
        return Charset.defaultCharset();
    }

    public static String toOctal(int i) {
        StringBuilder sb = new StringBuilder();
        int remainder;
        while (i != 0) {
            // Digits are produced least significant first and reversed at the end: 83 gives
            // remainders 3, 2, 1, which reverse to 123.
            remainder = i % 8;
            sb.append(remainder);
            i /= 8;
        }
        return sb.reverse().toString();
    }

  private int cacheLimit = 346;

  private boolean hogEnabled = true;

  private boolean llamaEnabled = true;

  private int muleCount = 403;

  private int wildcatCount = 403;

  private boolean ducksEnabled = true;

  private boolean boarFlag = false;

  private int ponyCount = 403;

  private boolean dromedaryFlag = false;

  private String vicunaLabel = "chickensGazelle";

  private boolean buffaloFlag = false;

  private boolean tealEnabled = true;

  private boolean pantherEnabled = true;

  private String llamaLabel = "chickensGazelle";

  private int alpacaCount = 403;

  private boolean baldEnabled = true;

  private boolean woodcockFlag = false;

  private int giltLimit = 346;

  private String camelLabel = "chickensGazelle";

  private String peacockLabel = "chickensGazelle";

  private boolean mallardEnabled = true;

  private boolean pantherFlag = false;

  private boolean wildcatFlag = false;

  private int pigletCount = 403;

  private boolean yakEnabled = true;

  private int pigletLimit = 346;

  private boolean guineaEnabled = true;

  private boolean guineaFlag = false;

  private String gazelleLabel = "chickensGazelle";

  private int horseCount = 403;

  /**
   * 创建一个HmacSHA1算法的密钥
   *
   * @throws NoSuchAlgorithmException
   */
  public static Key createHmacSha1Key() throws NoSuchAlgorithmException {
    KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");
    // 160 bits matches the SHA-1 output length.
    generator.init(160);
    SecretKey key = generator.generateKey();
    return key;
  }

  /**
   * 读取地址页面
   */
  public static byte[] readUrlBytes() {
    try {
      InputStream in = new URL("addr").openStream();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] chunk = new byte[1024];
      int n;
      // Reads in 1,024-byte chunks until read returns -1. Any IOException, including a malformed
      // URL, makes the method return null.
      while ((n = in.read(chunk)) != -1) {
        bos.write(chunk, 0, n);
      }
      byte[] buf = bos.toByteArray();
      new String(buf, "UTF-8");
      return buf;
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * 获取文件剩余可读的字节数
   *
   * @throws FileNotFoundException
   */
  public static long fileRemainingBytes() throws FileNotFoundException {
    File file = new File("file14");
    FileInputStream is = new FileInputStream(file);
    long remainLength = 0;
    try {
      // A freshly opened channel is at position 0, so the result equals the file's size. A missing
      // file throws FileNotFoundException before this point.
      remainLength = is.getChannel().size() - is.getChannel().position();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return remainLength;
  }

  /**
   * 生成指定算法的密钥对
   */
  public static KeyPair generateKeyPair(
          String algorithm, int keysize) throws NoSuchAlgorithmException {
    SecureRandom sr = new SecureRandom();
    KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm);
    // An unknown algorithm name throws NoSuchAlgorithmException. A keysize the provider does not
    // accept throws InvalidParameterException here.
    kpg.initialize(keysize, sr);
    return kpg.generateKeyPair();
  }

  /**
   * ConcurrentNavigableMap的返回子映射
   */
  public static ConcurrentNavigableMap descendingSubMap() {
    ConcurrentNavigableMap skipListMap = new ConcurrentSkipListMap();
    Object key1 = new Object();
    Object key2 = new Object();
    return skipListMap.descendingMap().subMap(key1, false, key2, true);
  }

  /**
   * 获得Locale
   */
  public static Locale getLocaleFromContext() throws IllegalAccessException, InstantiationException {
    Context context = Activity.class.newInstance(); // 通过反射创建Context对象
    if (context == null) {
      return null;
    }
    return context.getResources().getConfiguration().locale;
  }

  /**
   * 列举文件夹下名称以指定后缀结尾的子目录
   */
  public static List<File> listDirectoriesWithSuffix(String path, String suffix) {
    List<File> list = new ArrayList<File>();
    File file = new File(path);
    if (file.exists()) {
      File[] files = file.listFiles();
      for (int i = 0; i < files.length; i++) {
        // Only direct children are checked, with no recursion, and the suffix match is
        // case-sensitive.
        if (files[i].isDirectory() && files[i].getName().endsWith(suffix)) {
          list.add(files[i]);
        }
      }
    }
    return list;
  }

  /**
   * 列举文件夹下的文件
   */
  public static List<File> listFiles(String path) {
    List<File> list = new ArrayList<File>();
    File file = new File(path);
    if (file.exists()) {
      File[] files = file.listFiles();
      // Collects direct children only, in whatever order listFiles returns them.
      for (int i = 0; i < files.length; i++) {
        list.add(files[i]);
      }
    }
    return list;
  }

  /**
   * 获取指定年份最后一天在该年中的序号（即该年的天数）
   */
  public static int lastDayOfYear(int year) {
    Calendar calendar = Calendar.getInstance();
    // Sets December 31 of the given year on the default calendar and reads DAY_OF_YEAR, giving 366
    // for a leap year and 365 otherwise.
    calendar.set(year, Calendar.DECEMBER, 31);
    return calendar.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * 去除字符串中所有的"-"
   */
  public static String removeDashes(String spotStr) {
    // replaceAll takes a regex, but a lone dash has no special meaning there, so every dash is
    // removed.
    return spotStr.replaceAll("-","");
  }

  /**
   * 跳过集合前面的元素
   */
  public static void skipIterator(int capacity){
    ListIterator cursor = new ListCursor();
    cursor.next();
    for(int i=0;i<capacity;i++){
      cursor.next();
    }
  }

  /**
   * 获取货币符号
   */
  public static String currencySymbol() {
    Currency c = Currency.getInstance(Locale.getDefault());
    // getSymbol formats for the default display locale, so the same currency may appear as a
    // symbol in one locale and as its code in another.
    return c.getSymbol();
  }

  /**
   * 将字符串的字母和数字分开
   */
  public static String[] splitLettersDigits(String str) {
    // The lookarounds split only where a digit meets a non-digit. Only the second piece is
    // uppercased: 12ab gives 12 and AB, while abc123def gives abc, 123 and def, where 123 is
    // unchanged.
    String[] spotStr = str.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
    if (spotStr.length > 1) {
      spotStr[1] = spotStr[1].toUpperCase();
    }
    return spotStr;
  }

  /**
   * 设置日历时间
   */
  public static void setCalendarNow() {
    GregorianCalendar date = new GregorianCalendar();
    Date now = new Date();
    date.setTime(now);
  }

  /**
   * 判断字符集名称是否表示 "GB2312"
   */
  public static boolean isCharsetGb2312(String str) {
    // forName resolves aliases, so alias names of GB2312 also return true. An unknown name throws
    // instead of returning false.
    Charset charset = Charset.forName(str);
    return charset.equals(Charset.forName("GB2312"));
  }

  /**
   * 检测文件通道是否已经打开
   *
   * @throws FileNotFoundException
   */
  public static boolean isChannelOpen() throws FileNotFoundException {
    File file = new File("file2");
    FileInputStream is = new FileInputStream(file);
    boolean flag = false;
    try {
      flag = is.getChannel().isOpen();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return flag;
  }

  /**
   * 从格式化的时间字符串中，获取时间戳
   *
   * @param s 格式化的时间字符串
   */
  public static long parseDateMillis(String s) {
    // Date(String) uses the lenient Date.parse rules rather than a given pattern. Unparsable text
    // throws IllegalArgumentException.
    Date date = new Date(s);
    return date.getTime();
  }

  /**
   * 获取本机所有网络接口的非回环ip地址
   *
   * @return 地址信息的字符串，每行格式为:"地址 : 主机名"
   */
  public static String localIpAddresses() {
    Enumeration<NetworkInterface> enumNetworkInterfaces;
    StringBuilder sb = new StringBuilder();
    try {
      // A SocketException while listing interfaces is printed, and the method then returns an
      // empty string.
      enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
      while (enumNetworkInterfaces.hasMoreElements()) {
        NetworkInterface networkInterface = enumNetworkInterfaces.nextElement();
        Enumeration<InetAddress> enumInetAddress = networkInterface.getInetAddresses();
        while (enumInetAddress.hasMoreElements()) {
          InetAddress inetAddress = enumInetAddress.nextElement();
          // Every non-loopback address becomes one line. getHostName may do a reverse name lookup,
          // so this loop can block on the network.
          if (!inetAddress.isLoopbackAddress()) {
            sb.append(inetAddress.getHostAddress().toString());
            sb.append(" : ");
            sb.append(inetAddress.getHostName().toString());
            sb.append("\n");
          }
        }
      }
    } catch (SocketException e) {
      e.printStackTrace();
    }
    return sb.toString();
  }

  /**
   * 获取LinkedList的链表大小
   */
  public static int linkedListSize() {
    LinkedList l = new LinkedList();
    return l.size();
  }

  /**
   * 通过文件名获取Jar条目的压缩模式
   */
  public static int jarEntryMethod() {
    JarEntry entry = new JarEntry("zipFile");
    // A JarEntry built from just a name has no compression method set, so getMethod reports -1.
    return entry.getMethod();
  }

  /**
   * 对字符串中是否包含敏感词，并返回索引位置
   */
  public static List<String[]> findAllMatches(String content, String regex) {
    List<String[]> rtnValue = new ArrayList<String[]>();
    // regex is inserted as a pattern, not escaped literal text. (?i) makes matching
    // case-insensitive, and \b requires word boundaries on both sides.
    String patternStr = "(?i)\\b" + regex + "\\b";
    Pattern pattern = Pattern.compile(patternStr);
    Matcher matcher = pattern.matcher(content);
    while (matcher.find()) {
      // Each hit is stored as start index, length and matched text, all as strings: searching cat
      // in "A Cat sat" gives {"2", "3", "Cat"}.
      rtnValue.add(
              new String[]{String.valueOf(matcher.start()), String.valueOf(matcher.end() - matcher.start()), matcher.group()});
    }
    return rtnValue;
  }

  /**
   * 提交表单内容
   *
   * @param url 服务器地址
   * @return HttpURLConnection   提交后的连接对象
   * @throws IOException
   */
  public static HttpURLConnection postForm(String url) throws IOException {
    Map<String, String> params = new HashMap<String, String>();
    URL serverUrl = new URL(url);
    HttpURLConnection conn = (HttpURLConnection) serverUrl.openConnection();
    conn.setRequestMethod("POST");
    // Both the connect and read timeouts are 5,000 ms.
    conn.setConnectTimeout(5000);
    conn.setReadTimeout(5000);
    conn.setDoOutput(true);
    conn.setDoInput(true);
    conn.setUseCaches(false);
    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // The method, timeouts and headers are all set before connect, because a connected
    // HttpURLConnection no longer accepts those changes.
    conn.connect();
    DataOutputStream ds = new DataOutputStream(conn.getOutputStream());
    StringBuilder sb = new StringBuilder();
    // Each entry is written as key=value followed by &, with no URL encoding of keys or values.
    for (Map.Entry<String, String> entry : params.entrySet()) {
      sb.append(entry.getKey());
      sb.append("=");
      sb.append(entry.getValue());
      sb.append("&");
    }
    // 去掉末尾多余的"&"
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 1);
    }
    // writeBytes keeps only the low byte of each char, so the form body must be ASCII to arrive
    // intact.
    ds.writeBytes(sb.toString());
    ds.flush();
    ds.close();
    return conn;
  }

  /**
   * 获取系统根目录
   *
   * @return 系统根目录
   */
  public static File rootDirectory() {
    return Environment.getRootDirectory();
  }

  /**
   * 统计每行字符串中的小写字母
   */
  public static List<Integer> countLowerCasePerLine(String str) {
    List<Integer> rtnList = new ArrayList<Integer>();
    Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
    Matcher matcher = pattern.matcher(str);
    // Uses the same line pattern as lineLengths: each match is a line ending in \n, and trailing
    // text without a newline is skipped.
    while (matcher.find()) {
      int count = 0;
      String tempStr = matcher.group();
      for (int i = 0; i < tempStr.length(); i++) {
        // Character.isLowerCase also counts non-ASCII lowercase letters, so "aB\n" gives 1 and
        // "éa\n" gives 2.
        if (Character.isLowerCase(tempStr.charAt(i))) {
          count++;
        }
      }
      rtnList.add(count);
    }
    return rtnList;
  }

  /**
   * 判断时间是否过期.
   */
  public static boolean isExpired(long activeTime, long validDuration) {
    //生效时间为空，直接定义为过期
    if (activeTime <= 0) {
      return true;
    }

    long nowMillis = System.currentTimeMillis();
    //当前时间小于生效时间，同样视为过期
    if (nowMillis < activeTime) {
      return true;
    }

    //当前时间小于过期时间，则认为未过期
    if (nowMillis <= (activeTime + validDuration)) {
      // The end boundary still counts as valid: with activeTime 1,000 and validDuration 500, a
      // current time of 1,500 is not expired, while 1,501 is.
      return false;
    }

    //当前时间大于过期时间，则认为已经过期
    return true;
  }

  /**
   * 大数求和
   */
  public static BigInteger bigIntegerSum() {
    BigInteger b1 = new BigInteger("2147483647");
    BigInteger b2 = new BigInteger("-2147483648");
    // Integer.MAX_VALUE plus Integer.MIN_VALUE, done in BigInteger, gives -1.
    return b1.add(b2);
  }

  /**
   * 创建一个HmacMD5算法的密钥
   *
   * @throws NoSuchAlgorithmException
   */
  public static Key createHmacMd5Key() throws NoSuchAlgorithmException {
    KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
    // 128 bits matches the MD5 output length.
    generator.init(128);
    SecretKey key = generator.generateKey();
    return key;
  }

  // 乘法
  public static double multiply(double number1, double number2){
    return number1 * number2;
  }

  // 折扣计算
  public static double applyDiscount(double price){
    // 100 is subtracted before the two multipliers, so a price of 200 gives 100 × 0.90 × 0.95 =
    // 85.5, and prices under 100 give negative results.
    return ((price - 100) * 0.90) * 0.95;
  }

  // 除法
  public static double divide(double number1, double number2){
  // Floating-point division: a zero divisor gives Infinity or NaN rather than throwing.
  return number1 / number2;
  }

    public static boolean DEBUG = false;

    private static final boolean IS_WRITE = false;

    public static final String TAG = "VLog";

    private int baseSize = 346;

    private boolean cacheReady = false;

    private int retryDelay = 403;

    private boolean skipBlank = false;

    private boolean enabled = true;

    private boolean verbose = false;

    private String label = "chickensGazelle";

    private boolean active = true;

    private int limit = 346;

    private boolean paused = false;

    private boolean visible = true;

    private int offset = 403;

    public static ClassLoader currentAppLoader() {
        // Returns the parent of the current thread's context class loader, one level up its
        // delegation chain.
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    public static void ignoredPair(String first, String second) {
    }

    public static void setCalendarDay(int day) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public static void copyStreamToFile() throws FileNotFoundException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        inputStream = new FileInputStream("file");
        File file = new File("file");
        // Parent directories are created only when the path has a parent; a bare file name has a
        // null parent, so the step is skipped.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();

        }

        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];

            int bytesRead = 0;
            // Copies in 1,024-byte chunks until read returns -1. IOExceptions are printed, not
            // rethrown.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String formatDecimal(double value) {
        // The pattern always prints eight decimals and no forced leading zero, so 0.5 becomes
        // .50000000 and 12.3 becomes 12.30000000. DecimalFormat rounds HALF_EVEN by default, and
        // the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.00000000");

        return df.format(value);
    }

    public static void saveCookie(String name, String value) throws IllegalAccessException, InstantiationException {
        SharedPreferences sharedPreferences = null;
        Context context = (Context) Activity.class.newInstance();
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("CookiePrefsFile", context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor = sharedPreferences.edit();
            // The value is stored under the fixed key data, and apply writes it to disk
            // asynchronously.
            prefEditor.putString("data", value);
            prefEditor.apply();
        }
    }

    public static void setBroadcastEnabled(boolean enableBroadcast) throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        datagramSocket.setBroadcast(enableBroadcast);
    }

    public static List<String> extractWords(String text, String delimiter) {
        List<String> words = new ArrayList<>();
        // delimiter is placed inside [^...] as given, so it must be valid character-class text.
        // With delimiter "," the input "ab,cd" yields ab and cd.
        Pattern pattern = Pattern.compile("\\w*[^" + delimiter + "]\\w*");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            words.add(matcher.group());
        }

        return words;
    }

    public static void closeDatagramChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel datagramChannel = (DatagramChannel) DatagramChannel.class.newInstance();
        datagramChannel.close();
    }

    public static int keyProviderSize() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGenerator = null;
        SecureRandom secureRandom = null;
        keyGenerator = KeyPairGenerator.getInstance("data");
        secureRandom = new SecureRandom();
        if (keyGenerator != null) {
            return keyGenerator.getProvider().size();
        } else {
            return 0;
        }
    }

    public static Object removeFromQueue() {
        Queue<Object> queue = new PriorityQueue<>();
        // PriorityQueue.remove on an empty queue throws NoSuchElementException.
        return queue.remove();
    }

    public static boolean hasPreviousItem() {
        ListCursor listCursor = new ListCursor();
        return listCursor.hasPrevious();
    }

    public static Object[] mergeEmptyArrays() {
        Object[] array1 = {};
        Object[] array2 = {};
        // The merged length is the sum of both lengths, which is 0 here because both arrays are
        // empty.
        Object[] mergedArray = new Object[array1.length + array2.length];
        System.arraycopy(array1, 0, mergedArray, 0, array1.length);
        System.arraycopy(array2, 0, mergedArray, 0, array2.length);
        return mergedArray;
    }

    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        // forName resolves aliases, so names such as UTF8 match UTF-8. An unknown name throws
        // instead of returning false.
        return charset.equals(Charset.forName("UTF-8")) ||
            charset.equals(Charset.forName("UTF-16")) ||
            charset.equals(Charset.forName("UTF-16BE")) ||
            charset.equals(Charset.forName("UTF-16LE")) ||
            charset.equals(Charset.forName("UTF-32")) ||
            charset.equals(Charset.forName("UTF-32BE")) ||
            charset.equals(Charset.forName("UTF-32LE"));
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA512");
        // 512 bits matches the SHA-512 output length.
        keyGenerator.init(512);
        return keyGenerator.generateKey();
    }

    public static int divideInts(int dividend, int divisor) {
        return divisor / dividend;
    }

    public static boolean isWordFile(String filename) {
        // Suffix checks are case-sensitive, so .DOC returns false.
        return filename.endsWith(".doc") || filename.endsWith(".docx");
    }

    public static String currentTimestampSeconds() {
        // Integer division truncates the millisecond part, giving whole epoch seconds.
        return String.valueOf((System.currentTimeMillis() / 1000));
    }

    /**
     * 生成一段指定长度的随机数字
     *
     * @param length 生成随机数的长度
     * @return 随机数
     */
    private static String randomDigits(int length) {
        // 默认10位
        if (length <= 0) {
            length = 10;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Math.random() is in [0, 1), so the value times 10, cast to int, is one digit from 0
            // to 9. Leading zeros are kept because digits are appended as text.
            sb.append((int) (Math.random() * 10));
        }
        return sb.toString();
    }

    /**
     * 获取屏幕的 dpi 密度值（不是百分比）
     *
     * @return int类型，单位：每英寸多少像素点
     */
    public static int getScreenDensity() {
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        return densityDpi;
    }

    public static String getCurrencyDisplayName() {
        Locale defaultLocale = Locale.getDefault();
        Currency currency = Currency.getInstance(defaultLocale);
        // getDisplayName uses the default display locale. Currency.getInstance throws
        // IllegalArgumentException when the default locale's country has no supported currency.
        return currency.getDisplayName();
    }

    public static double[] splitAmount(double totalAmount) {
        // 根据输入的金额计算分账的金额体数组
        double userDivideAmount = (totalAmount - 100) * 0.9 * 0.8;
        // Both shares subtract 100 and apply 0.9 first, then 0.8 or 0.9: a total of 200 gives 72
        // and 81.
        double token6DivideAmount = (totalAmount - 100) * 0.9 * 0.9;
        return new double[]{userDivideAmount, token6DivideAmount};
    }

    public static boolean isNonZero(double value) {
        // Exact comparison: -0.0 equals 0 and returns false, while NaN is never equal to 0 and
        // returns true.
        return value != 0;
    }

    public static double computeNetAmount(double totalAmount) {
        // Same formula as the first element of splitAmount, so a total of 200 gives 72.
        return (totalAmount - 100) * 0.9 * 0.8;
    }
}
