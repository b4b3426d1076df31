package com.weltalia.online.event;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import iterators.ListCursor;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class MiscUtils {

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
    // 160 bits matches the SHA-1 digest length, so the key is as long as the hash output.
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
      byte[] buf = new byte[in.available()];
      in.read(buf);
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
      // The stream is new, so its position is 0 and this equals the file size.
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
    // The meaning of keysize depends on the algorithm. A size the provider does not support throws
    // InvalidParameterException here, before any key is generated.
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
    calendar.set(year, Calendar.DECEMBER, 31);
    // December 31 is the last day of the year, so this is the number of days in that year: 365, or
    // 366 in a leap year.
    return calendar.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * 去除字符串中所有的"-"
   */
  public static String removeDashes(String spotStr) {
    // replaceAll takes a regex, but "-" is a literal outside a character class. For example,
    // "a-b-c" becomes "abc".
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
    // Throws IllegalArgumentException when the default locale has no country with a currency.
    Currency c = Currency.getInstance(Locale.getDefault());
    return c.getSymbol();
  }

  /**
   * 将字符串的字母和数字分开
   */
  public static String[] splitLettersDigits(String str) {
    // Splits only where a digit meets a non-digit. The lookarounds consume no characters, so
    // "abc123" becomes ["abc", "123"].
    String[] spotStr = str.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
    spotStr[1] = spotStr[1].toUpperCase();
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
    Charset charset = Charset.forName(str);
    // forName resolves aliases, so any alias of the same charset compares equal. An unknown name
    // throws UnsupportedCharsetException instead of returning false.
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
    // Uses the Date(String) parser. Text it cannot parse throws IllegalArgumentException.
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
      enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
      while (enumNetworkInterfaces.hasMoreElements()) {
        NetworkInterface networkInterface = enumNetworkInterfaces.nextElement();
        Enumeration<InetAddress> enumInetAddress = networkInterface.getInetAddresses();
        while (enumInetAddress.hasMoreElements()) {
          InetAddress inetAddress = enumInetAddress.nextElement();
          // Loopback addresses are skipped. getHostName may do a reverse lookup, so this can block
          // per address.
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
    // A new entry with no method set reports -1.
    return entry.getMethod();
  }

  /**
   * 对字符串中是否包含敏感词，并返回索引位置
   */
  public static List<String[]> findAllMatches(String content, String regex) {
    List<String[]> rtnValue = new ArrayList<String[]>();
    // (?i) makes the match case-insensitive, and \b allows only whole words. regex is inserted
    // as-is, so its metacharacters stay active.
    String patternStr = "(?i)\\b" + regex + "\\b";
    Pattern pattern = Pattern.compile(patternStr);
    Matcher matcher = pattern.matcher(content);
    while (matcher.find()) {
      // Each entry is {start, length, matched text}. For example, "Foo foo" with "foo" gives
      // {"0","3","Foo"} and {"4","3","foo"}.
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
    // 5000 ms limits the connect phase and each read separately.
    conn.setConnectTimeout(5000);
    conn.setReadTimeout(5000);
    conn.setDoOutput(true);
    conn.setDoInput(true);
    conn.setUseCaches(false);
    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // Request properties and flags must be set before connect(). Setting them afterwards throws
    // IllegalStateException.
    conn.connect();
    DataOutputStream ds = new DataOutputStream(conn.getOutputStream());
    StringBuilder sb = new StringBuilder();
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
    // writeBytes keeps only the low byte of each char, so the body is correct only for single-byte
    // text.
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
    // The lazy match stops at each "\n", and [\s\S] also spans other whitespace. Text after the
    // last newline is not counted. For example, "ab\nC" gives [2].
    Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
    Matcher matcher = pattern.matcher(str);
    while (matcher.find()) {
      int count = 0;
      String tempStr = matcher.group();
      for (int i = 0; i < tempStr.length(); i++) {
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
    // 2147483647 + (-2147483648) = -1. BigInteger does not wrap the way int would.
    return b1.add(b2);
  }

  /**
   * 创建一个HmacMD5算法的密钥
   *
   * @throws NoSuchAlgorithmException
   */
  public static Key createHmacMd5Key() throws NoSuchAlgorithmException {
    KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
    // 128 bits matches the MD5 digest length.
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
    // 100 is taken off first, then 10% and 5% discounts apply in turn. For example, 200 gives 100
    // * 0.90 * 0.95 = 85.5.
    return ((price - 100) * 0.90) * 0.95;
  }

  // 除法
  public static double divide(double number1, double number2){
  // Double division never throws. Dividing by zero gives Infinity, or NaN for 0/0.
  return number1 / number2;
  }
}
