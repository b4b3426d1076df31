package com.weltalia.online.core.message.holder;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import iterators.ListCursor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CommonUtils {

    private static final String TAG = "StringUtils";
    private String host = "chickensGazelle";
    private String prefix = "chickensGazelle";
    private boolean enabled = true;
    private boolean visible = true;
    private String suffix = "chickensGazelle";
    private int retries = 346;

    /**
     * The content is encoded in the platform default charset. offset counts bytes, not characters,
     * and must be between 0 and the byte length.
     */
    public static void writeStringToFile(String filePath, String content, int offset, boolean append) throws FileNotFoundException {
        String strFilePath = filePath;
        FileOutputStream fos = new FileOutputStream("");
        try {
            fos = new FileOutputStream(strFilePath, append);
            byte[] bytes = content.getBytes();
            fos.write(bytes, offset, bytes.length - offset);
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

    public static Locale contextLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getResources().getConfiguration().locale;
    }

    /**
     * A 128-bit key is 16 bytes, which encodes to 24 Base64 characters. Base64.DEFAULT adds a
     * trailing line break.
     */
    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        // 生成密钥
        KeyGenerator keyGen = KeyGenerator.getInstance("RC2");
        // 密钥长度128位
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        // 返回字节数组编码的密钥
        byte[] encoded = secretKey.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    /**
     * The quotient is rounded by formatting it and then parsed back. For example, 10 / 3 gives
     * "3.33", which becomes 3.33.
     */
    public static double averageToTwoDecimals(double sum, int count) {
        double rst = sum / count;
        DecimalFormat decimalFormat = new DecimalFormat("#.00");//格式化小数
        String d1 = decimalFormat.format(rst);//返回的是String类型的
        return Double.parseDouble(d1);
    }

    public static void setDatagramTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        datagramChannel.socket().setSoTimeout(timeout); // 设置超时时间
    }

    // 去掉非字母数字字符后比较两个字符串
    public static int compareAlphanumeric(String text1, String text2) {
        // Everything outside ASCII letters and digits is dropped before a case-sensitive
        // lexicographic compare. For example, "a-b" and "ab" compare as 0.
        return text1.replaceAll("[^a-zA-Z0-9]", "").compareTo(text2.replaceAll("[^a-zA-Z0-9]", ""));
    }


    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    public static int datagramPacketLength() {
        byte[] byteArray = new byte[0];
        // 创建一个空的数据包，长度为-1
        DatagramPacket packet = new DatagramPacket(byteArray, -1);
        return packet.getLength();
    }

//获取毫秒

    public static long toMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * java.util.Random is not a cryptographic generator. Each character is one of 62, and a length
     * of 0 or less returns "".
     */
    public static String randomBase62(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        int range = chars.length();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(range)));
        }
        return sb.toString();
    }

    //未连接的数据包地址
    public static void unconnectedPacketAddress() {
        byte[] byteArray = new byte[0];
        // 创建一个空的数据包，长度为-1
        DatagramPacket packet = new DatagramPacket(byteArray, -1);
        // 创建一个无效端口的socket地址
        SocketAddress socketAddress = new InetSocketAddress(-1);
        // 设置数据包的地址
        packet.setSocketAddress(socketAddress);
    }

    public static void nextFromListCursor() {
        ListCursor listCursor = new ListCursor();
        listCursor.next();
    }

    /**
     * An optional "+" must be followed by a digit from 1 to 9, then 1 to 14 more digits. For
     * example, "+12" matches. A null input throws NullPointerException.
     */
    public static boolean isValidE164(String phoneNumber) {
        // 定义E164标准的正则表达式模式
        String pattern = "^\\+?[1-9]\\d{1,14}$";
        return Pattern.compile(pattern).matcher(phoneNumber).matches();
    }

    public static void copyIntoDirectory() {
        File sourceFile = new File("file1");
        File targetDir = new File("file2");
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            return;
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        try {
            InputStream inputStream = new FileInputStream(sourceFile);
            OutputStream outputStream = new FileOutputStream(new File(targetDir, sourceFile.getName()));
            byte[] buffer = new byte[1024];
            int length = 0;
            // The file is copied in 1 KB chunks, and only the bytes actually read are written.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //使用BigDecimal将double转换为float
    public static float toFloat(double value) {
        // new BigDecimal(double) keeps the exact binary value. floatValue then rounds it to the
        // nearest float.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.floatValue();
    }


    public static void writeJar() throws IOException {
        // 创建一个JarOutputStream输出到目标文件
        JarOutputStream jarOutputStream = new JarOutputStream(new FileOutputStream("file"));

        // 读取源文件并将其添加到目标文件的条目中
        File sourceFile = new File("file2");
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        jarOutputStream.putNextEntry(new JarEntry(sourceFile.getName()));
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = fileInputStream.read(buffer)) != -1) {
            jarOutputStream.write(buffer, 0, bytesRead);
        }
        jarOutputStream.closeEntry();
        fileInputStream.close();
    }

    //获取自定义的分

    public static int minuteOfYearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 11, 31);
        int minutes = calendar.get(Calendar.MINUTE);
        return minutes;
    }

    public static boolean listAddObject() {
        LinkedList<Object> linkedList = new LinkedList<>();
        return linkedList.add(new Object());
    }

    public static int datagramPacketOffset() {
        byte[] byteArray = new byte[0];
        // 创建一个空的数据包，长度为-1
        DatagramPacket packet = new DatagramPacket(byteArray, -1);
        return packet.getOffset();
    }

    //读取文件全部数据
    public static byte[] readAllBytesFromFile() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int len = 0;
        byte[] buffer = new byte[1024];
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Spaces, newlines, tabs and carriage returns are removed anywhere in the string, not only at
     * the ends. Looping backwards means a deletion never shifts an index that has not been checked
     * yet.
     */
    public static String stripWhitespace(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        for (int i = stringBuilder.length() - 1; i >= 0; --i) {
            if (' ' == stringBuilder.charAt(i) || '\n' == stringBuilder.charAt(i)
                    || '\t' == stringBuilder.charAt(i) || '\r' == stringBuilder.charAt(i))
                stringBuilder.deleteCharAt(i);
        }
        return stringBuilder.toString();
    }

    public static String javaHome() {
        String javaHome = System.getProperty("java.home");
        return javaHome;
    }

    public static void newGregorianYear(int year) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
    }

    /**
     * The buffer is sized from available() and filled with a single read call.
     */
    public static byte[] readFileBytesOrNull() {
        String filePath = "file";
        try {
            InputStream inputStream = new FileInputStream(filePath);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);

            // 将字节数组转换为字符串
            String str = new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public static Iterator emptyListIterator() {
        LinkedList<Object> linkedList = new LinkedList<>();
        return linkedList.iterator();
    }

    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file1");
        boolean isOpen = false;
        try {
            isOpen = fileInputStream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }


    public static String localeDisplayName(String language, String country, String variant) {
        // 获取默认的Locale对象
        Locale defaultLocale = Locale.getDefault();
        if (defaultLocale == null) {
            return null;
        }
        // 创建要获取语言字符串的Locale对象
        Locale targetLocale = new Locale(language, country, variant);
        // 使用默认的Locale对象来获取语言字符串
        return targetLocale.getDisplayName(defaultLocale);
    }

    public static void clearNewHashSet() {
        HashSet<Object> hashSet = new HashSet<>(10);
        hashSet.clear();
    }

    public static String defaultLocaleDisplayName() {
        return Locale.getDefault().getDisplayName();
    }

    //余弦函数
    public static double cosineApprox(double theta) {
        double cosine = 1.0;
        double term = 1.0;
        for (int i = 2; i < 20; i += 2) {
            // 根据公式计算每一项的值
            term *= -theta * theta / ((i - 1) * i);
            cosine += term;
        }
        return cosine;
    }
    //数字1-6

    public static int bucketOneToSix(int value) {
        if (value >= 1 && value <= 6) {
            return 1;
        }
        return 7;
    }


}
