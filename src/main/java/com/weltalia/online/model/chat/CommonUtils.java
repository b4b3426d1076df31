package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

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

        // The check is case-sensitive, so "page.HTML" returns false. A null path throws
        // NullPointerException.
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
        // The no-argument toLowerCase uses the default locale, so results for some letters can
        // differ between device language settings.
        return A.toLowerCase();
    }

    /**
     * 判断是否需要显示权限申请的说明
     *
     * @param permission 需要申请的权限
     * @return boolean  是否应显示说明
     */
    public static boolean shouldShowPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(null, permission);
    }

    /**
     * 转为大写并去掉字符串中所有数字字符
     *
     * @param s - 要处理的字符串
     * @return 转为大写并去掉数字字符后的字符串
     */
    public static String removeDigits(String s) {
        // Upper-casing runs before digit removal. Only ASCII 0-9 are removed, and digits from
        // other scripts are kept. Example: "a1b2" gives "AB".
        return s.toUpperCase().replaceAll("[0-9]", "");
    }

    /**
     * @param path
     * @function 判断是否为css格式的文件
     * @return boolean
     */
    public static boolean isCssFile(String path) {
        // This is a case-sensitive suffix match, so ".CSS" is not recognised.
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
        // The int is widened to long, so the starting value stays within the int range.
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
            fw = new FileWriter(fileName);
            for (String line : lines) {
                fw.write(line);
            }
            fw.flush();//写入磁盘
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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
        // Classes are resolved through the calling thread's context loader. An unknown name throws
        // ClassNotFoundException.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();//获得当前的类加载器
        Class<?> c = loader.loadClass(className);
        // getMethods returns public methods only, including inherited ones, and the array is
        // returned typed as Object.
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
        // An empty list is returned when the folder is missing, is not a directory, or cannot be
        // listed (listFiles gives null).
        List<File> result = new ArrayList<>();
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Only plain files directly in the folder count, and subfolders are not
                    // searched. The prefix match is case-sensitive, and an empty prefix matches
                    // every file.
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
        String language = ((Context)Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage();
        boolean isEnglish = language.equals("en");
        return isEnglish;
    }

    /**
     * 将十进制数转换为二进制数的字符串表示
     * @param number
     * @return
     */
    public static String toBinaryString(int number) {
        // Remainders come out lowest bit first, so the builder is reversed at the end. Example: 6
        // gives remainders 0,1,1, then "110". An input of 0 skips the loop and returns "".
        StringBuilder binary = new StringBuilder();
        while (number != 0) {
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
        // Null and empty input are rejected before any character is checked.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Each char is tested on its own, so the two halves of a surrogate pair are judged
            // separately.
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
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * 设置socket为广播类型
     * @param isSet 如果为true，将socket设置为广播类型，如果为false，取消广播类型
     */
    public static void setBroadcastEnabled(boolean isSet) throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        socket.setBroadcast(isSet);
    }

    /**
     * 校验给定的字符串是否为合法的手机号码
     * @param number
     * @return
     */
    public static boolean isValidPhoneNumber(String number) {
        // An optional leading "+" is allowed, then a first digit of 1-9, then 1-14 more digits,
        // for 2-15 digits in all. Spaces or dashes make the match fail.
        Pattern pattern = Pattern.compile("^\\+?[1-9]\\d{1,14}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    public  static int getCurrentDayOfWeek(String timeZone) {
        //使用Calendar来计算当前时区的时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        //返回当前星期码
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String readFileAsString(int length) throws FileNotFoundException {
        InputStream is = new FileInputStream("file");
        try {
            Charset charset = Charset.defaultCharset();
            byte[] buffer = new byte[length];
            is.read(buffer);
            return new String(buffer, charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCurrencyInfo() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country.
        Currency currency = Currency.getInstance(Locale.getDefault());
        StringBuilder sb = new StringBuilder();
        // Code and name are joined with no separator. Example: "USD" followed by "US Dollar" gives
        // "USDUS Dollar".
        sb.append(currency.getCurrencyCode()).append(currency.getDisplayName());
        return sb.toString();
    }


    public static String randomUuid() {
        // This is a random (version 4) UUID, returned as 36 characters with hyphens.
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
        // Double division never throws. A zero divisor gives Infinity, or NaN when the dividend is
        // also zero.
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
        // The cast happens before dividing, so integer division cannot truncate the result.
        // Example: count 1, total 4 gives 0.25 * 100 = 25.0. A total of 0 gives Infinity or NaN.
        return (double) count / total * 100;
    }

    /**
     * 判断一个数值是否不等于0
     * @param value 待判断的数值
     * @return 如果value不等于0返回true，否则返回false
     */
    public static boolean isNonZero(double value) {
        // NaN counts as non-zero, and -0.0 equals 0, so -0.0 gives false.
        return value != 0;
    }

    /**
     * 计算一个数的平方
     * @param number 待计算的数值
     * @return 数值的平方
     */
    public static int square(int number) {
        // int multiplication wraps without an exception. Any value of 46341 or larger in magnitude
        // overflows.
        return number * number;
    }

}
