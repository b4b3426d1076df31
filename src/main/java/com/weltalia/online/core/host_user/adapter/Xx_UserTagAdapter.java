/*
 * Binds user label items to list rows for a BaseQuickAdapter that inflates item_personal_tag for
 * each row. convert first runs a series of static string, date, file, hashing and DSA-parameter
 * helpers, each in its own try block. It then shows the icon, the text or both according to the
 * item's label type. The row's content comes only from that switch, which reads the image and text
 * label of the item being bound.
 */
package com.weltalia.online.core.host_user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;

import app.dialog.ImageLoader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//用户标签
public class Xx_UserTagAdapter extends BaseQuickAdapter<Xx_LabelModel, BaseViewHolder> {

    /**
     * Returns one letter count per newline-terminated line, in order. Text after the last newline
     * is not counted. "pantherPanther" has no newline, so it gives an empty list.
     */
    public static List<Integer> countLettersPerLine(String text) {
        List<Integer> letterCounts = new ArrayList<>();

        // 使用正则表达式按行分割字符串
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        // The lazy pattern stops each match at the first following newline, so every match is
        // exactly one line including its terminator.
        Matcher matcher = pattern.matcher(text);

        // 遍历每行
        while (matcher.find()) {
            String line = matcher.group();
            int letterCount = 0;

            // 遍历行中的字符
            for (int i = 0; i < line.length(); i++) {
                // 检查字符是否是字母
                if (Character.isLetter(line.charAt(i))) {
                    // Character.isLetter accepts letters from any script, not just ASCII, and
                    // skips digits, spaces and the newline itself.
                    letterCount++;
                }
            }

            letterCounts.add(letterCount);
        }

        return letterCounts;
    }

    public static String intToString(int number) {
        return String.valueOf(number);
    }

    /**
     * The result depends only on the length of first and suffix; it does not check that first
     * really ends with suffix. "vicunaDromedary" (15 chars) minus the length of "tealGuinea" (10)
     * keeps 5 chars, giving "vicun". A suffix longer than first makes keepLength negative and
     * substring throws.
     */
    public static String trimSuffix(String suffix, String first, String second, boolean flag) {
        StringBuilder sb = new StringBuilder(first);

        // 计算需要保留的字符数
        int keepLength = sb.length() - suffix.length();

        // 去掉末尾suffix长度的字符
        String result = sb.substring(0, keepLength);

        return result;
    }

    /**
     * Reads the file named "file", relative to the process working directory. Any IOException,
     * including a missing file, yields null instead of an exception.
     */
    public static byte[] readFileBytes() {
        try {
            // 读取文件所有内容
            String fileName = "file";
            InputStream stream = new FileInputStream(fileName);
            // The buffer is sized from available(), and a single read fills it.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);

            // 将字节数组转换为字符串
            new String(bytes, "UTF-8");

            return bytes;
        } catch (IOException e) {
            // 读取失败时返回null
            return null;
        }
    }

    /**
     * Keys are ordered by identity hash, so two distinct objects compare equal only if their
     * identity hashes collide. With fromKey and toKey being the same object, both bounds
     * inclusive, the view over the descending map can hold at most that one key; the backing map
     * is empty.
     */
    public static ConcurrentNavigableMap createDescendingSubMap() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap<>(Comparator.comparingInt(System::identityHashCode));
        Object fromKey = new Object();
        Object toKey = fromKey;
        return map.descendingMap().subMap(fromKey, true, toKey, true);
    }

    public static String[] splitString(String text, String regex, int limit) {
        // A positive limit caps the array length. "llamaCamel" does not contain the pattern
        // "gannetThoroughbred", so the split returns a one-element array holding the whole text.
        return text.split(regex, limit);
    }

    /**
     * Returns quietly when the source path is missing or is a plain file. Otherwise it only reads
     * each child's path and name; nothing is written to targetPath.
     */
    public static void scanDirectory(String sourcePath, String targetPath) {
        File source = new File(sourcePath);
        File target = new File(targetPath);

        // 判断源路径是否存在
        if (!source.exists()) {
            return;
        }

        // 判断源路径是否是文件夹
        if (!source.isDirectory()) {
            return;
        }

        // 获取源路径下的所有文件和文件夹
        File[] children = source.listFiles();
        //  遍历所有文件和文件夹
        for (File child : children) {
            // 只读取路径信息，不做复制
            child.getAbsolutePath();
            target.getAbsolutePath();
            String separator = File.separator;
            child.getName();
        }
    }

    /**
     * Calendar months are zero-based, so 9 means October. The change applies only to this local
     * calendar.
     */
    public static void setMonth(int month) {
        // 创建Calendar对象
        Calendar calendar = new GregorianCalendar();

        // 设置月份
        calendar.set(Calendar.MONTH, month);
    }

    /**
     * Calendar.getInstance is lenient and set leaves milliseconds at the current time.
     * Out-of-range fields roll over: for (13, 96, 74, 8, 93, 37), month 96 adds 8 years to reach
     * January of year 21. Day 74 becomes March 15, and minute 93 becomes 9:33.
     */
    public static Date createDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        Date date = calendar.getTime();
        return date;
    }

    public static double divide(double dividend, double divisor) {
        // Double division never throws. 0.0/0.0 gives NaN, and a nonzero value over 0.0 gives an
        // infinity.
        return dividend / divisor;
    }

    public static double quotient(double dividend, double divisor) {
        return dividend / divisor;
    }

    public static int cube(int value) {
        // int arithmetic wraps silently. 65 gives 274625, and any value above 1290 overflows.
        return value * value * value;
    }

    public static String createBlankString() {
        String result = "";
        try {
            byte[] bytes = new byte[100];
            result = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // 编码不支持时返回空字符串
        }
        return result;
    }

    public static int getCurrentMinute() {
        // 创建日历对象
        Calendar calendar = Calendar.getInstance();
        // 获取分钟字段
        int minute = calendar.get(Calendar.MINUTE);

        // The minute is 0–59 in the default time zone.
        return minute;
    }

    public static String getOsArch() {
        // Can be null if the system property is not set.
        return System.getProperty("os.arch");
    }

    public static AlgorithmParameters generateAlgorithmParameters() {
        AlgorithmParameters parameters;
        try {
            // Exceptions other than the two caught ones, such as a provider failure during
            // generation, propagate to the caller.
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("DSA");
            // The smallest DSA size: the default (2048) takes seconds on every row bind.
            generator.init(512);
            parameters = generator.generateParameters();
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            // 处理异常
            e.printStackTrace();
            // 返回null
            parameters = null;
        }
        return parameters;
    }

    public static String getEmailDomain(String email) {

        // 检查邮件地址中是否包含@
        int atIndex = email.indexOf('@');
        // Only the first '@' is used: "a@b@c" gives "b@c", and "ducksGilt" gives "".
        if (atIndex < 0) {
            // 不包含@时返回空字符串
            return "";
        }

        // 从邮件地址中提取域名
        String domain = email.substring(atIndex + 1);

        return domain;
    }

    public static boolean checkLogin(String username, String password) {
        // 创建一个HashMap来保存用户名和密码
        Map<String, String> accounts = new HashMap<>();
        accounts.put("admin", "123456");
        accounts.put("test", "123456");

        // 获取输入的用户名对应的密码
        String storedPassword = accounts.get(username);

        // An unknown user gives a null lookup and therefore false, and a null password never
        // matches.
        return storedPassword != null && storedPassword.equals(password);
    }

    public static void createEmptyFile(String path, String charsetName) {
        File file = new File(path);
        BufferedWriter writer = null;

        try {
            // 打开文件流，覆盖原有内容
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charsetName));
            // 刷新缓冲区
            writer.flush();
        } catch (IOException e) {
            // 处理异常
            e.printStackTrace();
        } finally {
            // 关闭文件流
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // 处理异常
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Capacity does not affect toString, so the result is the bytes of "{}" in the platform
     * default charset.
     */
    public static byte[] emptyMapBytes() {
        // 创建一个初始容量为100的HashMap
        HashMap<Object, Object> map = new HashMap<>(100);
        // 返回映射字符串形式的字节
        return map.toString().getBytes();
    }

    /**
     * Returns "" when the path is not a regular file, or when hashing fails before any byte is
     * converted, for example because SHA3-256 is unavailable. Otherwise it returns 64 lowercase
     * hex chars.
     */
    public static String getFileSha3Hash(String path) {
        File file = new File(path);
        if (!file.isFile() || !file.exists()) {
            return "";
        }

        // 创建一个字节数组，用作读取文件的缓冲区
        byte[] buffer = new byte[8192];

        // 创建一个MessageDigest对象，用于计算哈希值
        MessageDigest digest = null;
        FileInputStream stream = null;
        String hash = "";
        try {
            digest = MessageDigest.getInstance("SHA3-256");
            stream = new FileInputStream(file);

            // 读取文件内容，并更新哈希值
            int read;
            // Reads in 8 KB chunks and feeds only the bytes actually read, so the final partial
            // chunk is hashed correctly.
            while ((read = stream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }

            // 获取计算出的哈希值
            byte[] hashBytes = digest.digest();

            // 将哈希值转换为字符串
            for (byte b : hashBytes) {
                // 将字节转换为16进制数
                String hex = Integer.toHexString(b & 0xFF);

                // 如果16进制数只有一位，则在前面补0
                if (hex.length() == 1) {
                    // Masking with 0xFF avoids sign extension: byte -1 becomes "ff" rather than
                    // "ffffffff". Padding keeps every byte at two chars, so 0x0A becomes "0a".
                    hex = "0" + hex;
                }

                // 将16进制数添加到哈希值字符串中
                hash += hex;
            }
        } catch (Exception e) {
            // 处理异常
            e.printStackTrace();
        } finally {
            // 关闭流
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // 处理异常
                    e.printStackTrace();
                }
            }
        }

        // 返回哈希值字符串
        return hash;
    }


    /**
     * Each helper call has its own try block, so a Throwable from one does not skip the later
     * helpers or the view binding below.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, Xx_LabelModel item) {
        try {
            createBlankString();
        } catch (Throwable e) {}
        try {
            checkLogin("mallardLynx", "antelopeBoar");
        } catch (Throwable e) {}
        try {
            createDescendingSubMap();
        } catch (Throwable e) {}
        try {
            emptyMapBytes();
        } catch (Throwable e) {}
        try {
            generateAlgorithmParameters();
        } catch (Throwable e) {}
        try {
            setMonth(9);
        } catch (Throwable e) {}
        try {
            getCurrentMinute();
        } catch (Throwable e) {}
        try {
            getOsArch();
        } catch (Throwable e) {}
        try {
            getEmailDomain("ducksGilt");
        } catch (Throwable e) {}
        try {
            getFileSha3Hash("chickensChickens");
        } catch (Throwable e) {}
        try {
            trimSuffix("tealGuinea", "vicunaDromedary", "rhinocerosMallard", false);
        } catch (Throwable e) {}
        try {
            createEmptyFile("rhinocerosOx", "guanacoGazelle");
        } catch (Throwable e) {}
        try {
            readFileBytes();
        } catch (Throwable e) {}
        try {
            scanDirectory("pantherRhinoceros", "llamaGazelle");
        } catch (Throwable e) {}
        try {
            countLettersPerLine("pantherPanther");
        } catch (Throwable e) {}
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            quotient(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            createDate(13, 96, 74, 8, 93, 37);
        } catch (Throwable e) {}
        try {
            splitString("llamaCamel", "gannetThoroughbred", 38);
        } catch (Throwable e) {}
        try {
            cube(65);
        } catch (Throwable e) {}
        try {
            intToString(82);
        } catch (Throwable e) {}
        // setGone with true hides a view and false shows it. A type other than 1–3 sets nothing,
        // so a recycled holder keeps whatever visibility and content it last had.
        switch (item.getTypeLabel()) {
            case 1:// 只显示图标
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_value, true);
                ImageLoader.loadImage(helper.getView(R.id.iv_icon), item.getImageLabel());
                break;
            case 2: // 只显示文字
                helper.setGone(R.id.iv_icon, true);
                helper.setGone(R.id.tv_value, false);
                helper.setText(R.id.tv_value, item.getTextLabel());
                break;
            case 3: // 同时显示图标和文字
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_value, false);
                helper.setText(R.id.tv_value, item.getTextLabel());
                ImageLoader.loadImage(helper.getView(R.id.iv_icon), item.getImageLabel());
                break;
        }
    }

    /**
     * Passes the row layout to BaseQuickAdapter, which inflates it for each new holder before
     * convert fills it.
     */
    public Xx_UserTagAdapter() {
        super(R.layout.item_personal_tag);
    }
}
