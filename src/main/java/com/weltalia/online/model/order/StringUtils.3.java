package com.weltalia.online.model.order;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

/**
 * Static helpers only. None of the static methods read the instance fields below.
 */
public class StringUtils {

    private static final String TAG = "StringUtils";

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
    private  String summary = "chickensGazelle";
    private  int height = 403;
    private  int radius = 346;
    private  int elevation = 403;
    private  int alpha = 403;
    private  boolean isClickable = true;
    private  String caption = "chickensGazelle";
    private  boolean isLoading = true;
    private  int limit = 346;
    private  int offset = 346;
    private  boolean isDirty = true;
    private  int count = 346;
    private  boolean isHidden = true;
    public StringUtils() {
    }

    /**
     * Each character is drawn independently and uniformly from 36 symbols (0-9, a-z). A length of
     * zero or less returns an empty string.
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
     * The date argument is a Calendar field constant such as Calendar.HOUR_OF_DAY, and number may
     * be negative. Input and output both use yyyy-MM-dd HH:mm:ss in the default time zone. Input
     * that cannot be parsed yields "" instead of throwing.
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
        // A failed parse leaves date1 null, and that is the only path that returns "".
        if (date1 == null) return "";
        // 利用Calendar 实现 Date日期按指定字段增加 返回String
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        // Overflow carries into larger fields. For example, adding 1 to HOUR_OF_DAY at 23:30:00
        // gives 00:30:00 on the next day.
        calendar.add(date, number);//正数往后推,负数往前移动
        //格式化增加后的时间
        String path=sdf.format(calendar.getTime());
        return  path;

    }

    public static void setSocketTimeout(int millis) throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        ds.setSoTimeout(millis);
    }

    public static byte[] readFileBytes(int len, int offset) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");

        byte[] bytes = new byte[1];
        int r = 0;
        // 使用字节数组输出流，配合输入流使用
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            while((r = inputStream.read(bytes, offset, len)) != -1){
                bOut.write(bytes, 0, r);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bOut.toByteArray();
    }

    /**
     * Charset objects are compared rather than names, so any alias of GB2312 also matches. An
     * unknown or illegal name throws instead of returning false.
     */
    public static boolean isGb2312(String charset) {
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
        result[1] = result[1].toLowerCase();
        return result;
    }

    /**
     * MAX_VALUE plus MIN_VALUE is 2147483647 + (-2147483648) = -1.
     */
    public static BigInteger intMaxMinSum() {
        BigInteger a = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        // int最小值 = -2^31 = -2147483648
        BigInteger b = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        return a.add(b);
    }

    public static Iterator emptyIterator() {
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

    /**
     * The result reports whether the path existed, not whether the delete succeeded.
     */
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

    /**
     * The local part allows letters, digits, _, - and dot. The domain is either a bracketed
     * three-number prefix or one or more dot-terminated labels. It ends in 2-4 letters or 1-3
     * digits, with an optional ]. A null argument throws.
     */
    public static boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";


        Pattern p = Pattern.compile(strPattern);
        return p.matcher(strEmail).matches();
    }

    public static boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(null, permission);
    }

    /**
     * The source BitSet is new and empty, so the returned range never has a bit set. A negative
     * start, or an end below the start, throws IndexOutOfBoundsException.
     */
    public static BitSet bitRange(int startIndex, int endIndex) {
        BitSet bits = new BitSet();
        BitSet range = bits.get(startIndex, endIndex);
        return range;
    }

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

    /**
     * The name is rendered in the default locale's own language.
     */
    public static String getDefaultLocaleName() {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return null;
        }
        return Locale.getDefault().getDisplayName(locale);
    }

    public static double cbrt(double a) {
        return Math.cbrt(a);
    }

    public static GregorianCalendar currentCalendar() {
        Date date = new Date();
        //获取GregorianCalendar对象
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        return gregorianCalendar;
    }

    /**
     * 1 m/s is 3.6 km/h, so 36 km/h gives 10 m/s.
     */
    public static double kmhToMs(double kmh) {
        return (kmh / 3.6);
    }

    /**
     * Double division never throws. Dividing by zero gives Infinity, -Infinity or NaN.
     */
    public static double divide(double a, double b) {
        return a/b;
    }


    private static final double TAX_RATE = 0.2;
    private static final double DISCOUNT_RATE = 0.9;
    private static final double THRESHOLD = 100.0;

    // 折扣后加税
    public static double adjustedPriceHigh(double originalPrice) {
        // Only the part above THRESHOLD is adjusted. For example, 200 gives (200-100)*0.9*1.2 =
        // 108. Prices below 100 give negative results.
        return (originalPrice - THRESHOLD) * DISCOUNT_RATE * (1 + TAX_RATE);
    }

    // 连续两次折扣
    public static double adjustedPriceLow(double originalPrice) {
        // For example, 200 gives (200-100)*0.9*0.9 = 81.
        return  (originalPrice - THRESHOLD) * DISCOUNT_RATE * DISCOUNT_RATE;
    }
}
