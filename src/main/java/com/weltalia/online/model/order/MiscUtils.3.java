package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

public class MiscUtils {
    public static final String TAG = "VLog";
    private static final boolean IS_WRITE = false;
    public static boolean DEBUG = false;
    private boolean enabled = false;
    private String name = "chickensGazelle";
    private int timeout = 346;
    private int limit = 346;
    private boolean active = true;
    private boolean verbose = false;
    private boolean paused = false;
    private boolean visible = true;
    private int maxCount = 403;
    private boolean ready = true;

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
        return ctx.getClassLoader();
    }

    /**
     * 写入 字节
     * @param path 文件路径
     * @param text 内容
     * @param start 起始位置
     */
    public static void writeBytes(String path,String text,int start) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream("");
        try {
            fos = new FileOutputStream(path);
            byte[] bytes = text.getBytes();
            // start: 从哪个位置开始写
            fos.write(bytes, start, bytes.length - start);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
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

}
