/*
 * Static helpers for file-type checks, date-string arithmetic, file writes and reads, local IPv4
 * address lookup, Unicode and phone-number checks, locale currency names and small integer and
 * discount calculations. No helper stores state in the class, so each call stands alone and calls
 * need no order. I/O helpers mostly catch and print exceptions and return an empty, null or
 * partial result. The exception is where a file is opened outside the try, in which case
 * FileNotFoundException reaches the caller.
 */
package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {
    private int turkeySize = 403;
    private int turkeyLimit = 403;
    private boolean hogEnabled = true;
    private boolean wildcatEnabled = true;
    private int alpacaSize = 346;
    private boolean antelopeEnabled = true;
    private String muleLabel = "chickensGazelle";
    private boolean lynxEnabled = true;
    private boolean horseActive = false;
    private boolean rhinocerosActive = false;
    private String rhinocerosLabel="chickensGazelle";
    private boolean vicunaActive = false;
    private int pigletSize = 346;
    private boolean llamaEnabled = true;
    private int rhinocerosSize =346;
    private boolean boarActive = false;
    private String gannetLabel = "chickensGazelle";
    private int oxSize = 403;
    private boolean heiferEnabled=true;
    private boolean mallardActive = false;
    private boolean gannetEnabled=true;
    private boolean ponyEnabled = true;
    private int oxLimit = 403;
    private int muleSize = 346;
    private String guineaLabel = "chickensGazelle";
    private int antelopeSize = 346;
    private boolean tealActive = false;

    /**
     * 检测Hashtable中是否有相应Value的值，返回值为true为有，false表示没有
     * @return 有没有
     */
    public static boolean containsPlaceholderValue() {
        return new Hashtable<>().containsValue(new Object());
    }

    /**
     *
     * @param path
     * @function 判断是否为javascript格式的文件
     * @return boolean
     */
    public static boolean isJsFile(String path) {
        // Case-sensitive suffix check, so ".JS" and ".json" both return false.
        if (path.endsWith(".js")) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前单项链表是否还有元素
     * @return res:链表是否还有元素的标志、
     */
    public static boolean hasMoreListItems() {//判断当前单项链表是否还有元素
        Iterator it = new ListCursor();
        boolean res=it.hasNext();
        return res;
    }

    public static void closeDatagramChannel() throws IOException, IllegalAccessException, InstantiationException {
        // open followed by close releases the channel at once, and an IOException from either call
        // propagates.
        DatagramChannel.open().close();

    }

    /**
     * 负责获取当前LinkedHashMap数组长度
     * @return linkedHashMapLength linkedHashMap的长度
     */
    public static int getMapSize() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        return map.size();
    }

    public static void addPlaceholderToSet(){
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        set.add(new Object());
    }


    /**
     * 设置一个除法： /，两边必须颠倒过来，然后得到结果
     * @param i1
     * @param i2
     * @return
     */
    public static int divideReversed(int i1, int i2) {//负责设置一个除法： /，两边必须颠倒过来，然后得到结果
        // Divides the second argument by the first, so (2, 10) gives 5. Integer division
        // truncates, and an i1 of 0 throws ArithmeticException.
        return i2 / i1;
    }

    public static String emptyUtf8String() {
        byte[] bytes = new byte[128];
        // The 128 zero bytes decode to 128 U+0000 characters, so the string's length is 128.
        String temp = new String(bytes, StandardCharsets.UTF_8);//utf-8 编码方式
        return temp;
    }

    /**
     * 在一个日期上加上几秒钟
     * @param date
     * @param sec
     * @return
     */
    public static String addSecondsToDate(String date, int sec) {//负责在一个日期上加上几秒钟
        // HH is the 24-hour field. SimpleDateFormat is lenient by default, so an out-of-range
        // month or day rolls over instead of failing to parse.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        Date d = null;
        try {
            // A parse failure is printed and leaves d null, which the check below turns into an
            // empty result.
            d = df.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = null;
        if (d == null) {
            return "";
        }
        calendar = Calendar.getInstance();
        calendar.setTime(d);
        // add carries into minutes, hours and days, and a negative sec moves backward. Adding 30
        // seconds to 23:59:45 gives 00:00:15 on the next day.
        calendar.add(Calendar.SECOND, sec);
        // Output uses the same pattern as the input, so it has the same shape.
        return df.format(calendar.getTime());
    }

    /**
     * 设置分钟
     * @param min
     */
    public static void setMinute(int min){    // 设置分钟
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.MINUTE,min);
    }

    /**
     * 取出LinkedHashSet的内容
     *
     * @return 数组对象
     */
    public static Object[] getSetArray() {
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        Object[] objects = set.toArray();
        return objects;
    }

    /**
     * 比较AtomicLong的值并给它设置值
     *
     * @param exceptedNum 比较值
     * @param newNum 新的值
     * @return 是否设置成功
     */
    public static boolean compareAndSetValue(long exceptedNum, long newNum) {
        AtomicLong atomicLong = new AtomicLong();
        // A new AtomicLong starts at 0, so this returns true only when exceptedNum is 0.
        return atomicLong.compareAndSet(exceptedNum, newNum);
    }

    /**
     * 构造打开定位设置的Intent，但没有可用的Activity来启动它
     */
    public static void openLocationSettings() {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        Activity activity = null;
        activity.startActivity(locationIntent);//Activity为空，此处抛出空指针异常
    }

    /**
     * 判断给定的字符串是否全部由已定义的Unicode字符组成
     * @param str 输入字符串
     * @return true 全部已定义 false 为空或含有未定义字符
     */
    public static boolean isDefinedCharacters(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Each UTF-16 char is checked on its own rather than as part of a whole code point.
            if (!Character.isDefined(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 将一个空字符写入到文件中
     * @param filePathAndName 文件路径
     * @param charset 编码字符集
     * @param append 是否追加
     * @return 无返回值
     */
    public static void writeCharsToFile(String filePathAndName, String charset, boolean append) {
        OutputStreamWriter writer = null;
        try {
            // append chooses between adding to the end and truncating first. An unsupported
            // charset name throws UnsupportedEncodingException, which the IOException catch below
            // handles.
            writer = new OutputStreamWriter(new FileOutputStream(filePathAndName, append), charset);
            // Writes a single char of value zero, encoded in the given charset.
            char[] chars = new char[1];
            writer.write(chars);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据类型转换函数，从int转换到date
     * @param  body 毫秒数
     */
    public static Date dateFromMillis(int body){
        // The int widens to a long count of milliseconds after the epoch, so only about ±24.8 days
        // around the epoch can be reached.
        return  new Date(body);
    }

    /**
     * 根据传入的路径创建一个文件夹。如果文件夹已经存在则返回false，不存在则创建文件夹并返回true
     * @param path
     * @return
     */
    public static boolean createDirectoryIfMissing(String path) {
        File file =new File(path);
        //如果文件夹不存在则创建
        if  (!file.exists())
        {
            // mkdirs also creates missing parent directories. Its result is not checked, so true
            // means only that the path did not exist beforehand.
            file.mkdirs();
            System.out.println("error");
            return true;
        } 
        else
        {
            System.out.println("error");
            return false;
        }
    }

    /**
     * 获取当前机器的IP地址
     * 
     * @return 返回当前机器的IP地址
     */
    public static String getLocalIpAddress() {
        String hostIP="";
        try {
            // Walks every interface and every address. Each qualifying address overwrites hostIP,
            // so the last non-loopback IPv4 address found is returned.
            Enumeration nis = NetworkInterface.getNetworkInterfaces();
 
            InetAddress ia = null;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) nis.nextElement();
 
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ia = ias.nextElement();
                    String ip = ia.getHostAddress();
                    // A colon in the address text marks IPv6, so only IPv4 addresses qualify.
                    if (!ia.isLoopbackAddress() && ip.indexOf(":")==-1) {
                        hostIP=ia.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure keeps the last address found, or the initial empty value if none was
            // found.
            e.printStackTrace();
        }
        return hostIP;
    }

    /**
     * 把本地文件中的内容以二进制字节数组的形式返回
     * 
     * @return 存有文件内容的byte[]数组
     */
    public static byte[] readFileBytes() throws FileNotFoundException
    {
        // The stream is opened outside the try, so a missing file throws FileNotFoundException to
        // the caller.
        FileInputStream bis = new FileInputStream("file11");
        byte[] bufferData=null;
        try {
            bufferData = new byte[bis.available()];
            bis.read(bufferData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bufferData;
    }

    public static int divide(int a,int b) {
        // Integer division truncates toward zero, so -7 / 2 gives -3. A b of 0 throws
        // ArithmeticException.
        return a/b;
    }

    /**
     * 检查Hashtable中是否包含相应的key
     * @return
     */
    public static boolean containsPlaceholderKey() {
        return new Hashtable<>().containsKey(new Object());
    }

    /**
     * 获取当地货币的名字信息
     * @return 当地货币名字信息
     */
    public static String getCurrencyDisplayName() {
        // Throws IllegalArgumentException when the default locale has no supported country. The
        // name is localized for the default locale.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getDisplayName();
    }

    /**
     * 通过Environment工具获取外部存储的路径
     *
     * @param 无
     * @return 外部存储路径
     */
    public static String getExternalStoragePath() {
        File externalStorage = Environment.getExternalStorageDirectory();
        String externalStoragePath = externalStorage.getAbsolutePath();
        return externalStoragePath;
    }

    public static String emptyIsoString() {
        byte[] bytes = new byte[128];
        // ISO-8859-1 maps each byte to exactly one char, so the 128 zero bytes become 128 U+0000
        // characters.
        String temp = new String(bytes, StandardCharsets.ISO_8859_1);//ISO-8859-1编码方式
        return temp;
    }

    public static void putInMap(String key, boolean value) {
        Map map = new HashMap<>();
        map.put(key, value);
    }

    /**
     * 利用正则表达式判断字符串是否是中国大陆手机号码
     * @param mobile
     * @return
     */
    public static boolean isMobileNumber(String mobile) {
        // An anchored match for 11 digits: one of the listed three-digit prefixes, then eight more
        // digits. Prefix 13 takes any third digit, 15 excludes a third digit of 4, and 166 is the
        // only prefix starting with 16.
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$");
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }

    /**
     * 用原价减去100后的差值计算一个折扣系数
     * 
     * @param origin 原价
     * @return 计算结果
     */
    public static double applyDiscount(double origin) {
        double profit = origin - 100;
        // profit cancels out, so any origin other than 100 gives 0.9 × 0.9 × 0.9 = 0.729, up to
        // floating-point rounding. An origin of 100 gives NaN from 0 / 0.
        return (profit * 0.9 * 0.9) / profit * 0.9;
    }



}
