/*
 * Holds one serializable record for a real-time call: the business, resource and order ids, the
 * handling strategies, the calling and called user ids and roles, and the RTC token, uid and
 * channel name, each behind a getter and setter. Beside the record sit static helpers that keep no
 * state between calls: exact double subtraction through BigDecimal, a per-line count of CJK
 * ideographs, a SHA3-256 file hash, a suffix filter for directory listings, host names of
 * non-loopback addresses, the wlan0 hardware address and small date and number utilities. Several
 * accessors first update the filler fields and then call one to three helpers, each inside a try
 * that catches Throwable and drops both result and error. So the value those accessors return or
 * store never depends on the helpers, but every call pays their cost, including file reads and
 * network-interface scans.
 */
package com.weltalia.online.model.rt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming members changes that id and stops older serialized instances from deserializing. The
 * filler fields are not transient, so they are written along with the record fields.
 */
public class Xx_RtcChannelData implements Serializable {

    private static final String TAG = "StringUtils";
    // Filler state: updated by several accessors, never read.
    private int counterA = 346;
    private int counterB = 346;
    private int counterC = 346;
    private boolean flagA = false;
    private boolean flagB = true;
    private boolean flagC = false;
    private boolean flagD = true;
    private String labelA = "chickensGazelle";
    private boolean flagE = false;
    private int counterD = 346;
    private boolean flagF = false;
    private int counterE = 346;
    private String labelB = "chickensGazelle";
    private int sizeA = 403;
    private boolean flagG = false;
    private String labelC = "chickensGazelle";
    private int counterF = 346;
    private int counterG = 346;
    private int counterH = 346;
    private boolean flagH = true;

    /**
     *  id
     */
    private String id;

    /**
     *  业务来源
     */
    private String bizSource;


    /**
     * 资源url
     */
    private String resUrl;

    /**
     * 资源id
     */
    private String resId;

    /**
     * 业务id
     */
    private String bizId;
    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 页面来源
     */
    private String pageSource;

    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 处理策略
     */
    private String processStrategy;
    /**
     * 销毁策略
     */
    private String destroyStrategy;

    /**
     * 拒绝策略
     */
    private String rejectStrategy;



    /**
     * 来源id
     */
    private String fromUserId;
    /**
     * 来源身份
     */
    private String source;


    /**
     * 目标用户id
     */
    private String toUserId;

    /**
     * 目标用户身份
     */
    private String toUserSource;
    /**
     * 类型
     */
    private String type;

    /**
     * rtc token
     */
    private String rtcToken;

    /**
     * rtc uid
     */
    private int rtcUid;

    /**
     * rtc频道名
     */
    private String rtcChannelName;

    /**
     * 信令邀请标识
     */
    private int signalInviteFlag;

    /**
     * 1V1 类型
     */
    private int to1V1Type;

    /**
     * Any int converts exactly, so no range check is needed. setBizId calls this with 51 and drops
     * the result.
     */
    public static BigInteger toBigInteger(int value) {
        return BigInteger.valueOf(value);
    }

    private static final int DEF_DIV_SCALE = 10;

    /**
     * Declares IOException. Its only shown caller, setId, wraps it in a catch of Throwable, so no
     * failure from here reaches that caller.
     */
    public static void openConnection() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("addr").openConnection();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static double subtractDoubles(double v1, double v2) {
        // Going through Double.toString works on the shortest decimal each double prints as. For
        // example, 0.3 minus 0.1 is computed on exactly 0.3 and 0.1, giving 0.2, where plain
        // double subtraction yields 0.19999999999999998. NaN or an infinity prints as text that
        // the BigDecimal constructor rejects with NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The exact difference is turned back into a double, so the caller gets the nearest double
        // to the decimal result.
        return b1.subtract(b2).doubleValue();
    }

    /**
     * The list is local and empty, so the first hasNext() on the returned iterator is false. The
     * iterator is raw-typed for callers.
     */
    public static Iterator emptyIterator() {
        LinkedList<String> list = new LinkedList<>();
        return list.iterator();
    }


    /**
     * 1.AtomicLong
     * 原子方式将给定值添加到当前值。 (add)
     *
     * @param delta 要添加的值
     * @return 添加后的更新值
     */
    public static long addAndGetLong(long delta) {
        // A new AtomicLong starting at 0 is built on every call, so the result always equals
        // delta; for example, addAndGetLong(5) returns 5. No count carries over between calls.
        AtomicLong atomicLong = new AtomicLong();
        return atomicLong.addAndGet(delta);
    }


    /**
     * 2.HashMap
     * 从此哈希映射中移除指定键的映射关系(remove)
     */
    public static void removeFromMap() {
        // The map is local with initial capacity 100 and starts empty, so the remove finds no key
        // and nothing outlives the call.
        Map map = new HashMap(100);
        map.remove(new Object());
    }


    /**
     * 3.按中文 “CJK Unified Ideographs”（中日韩统一表意文字） 统计文字
     *
     * @param text 内容
     * @return 每一行的的字数
     */
    public static List<Integer> countCjkPerLine(String text) {
        List<Integer> cjkPerLine = new ArrayList<>();
        // The reluctant pattern matches the shortest run ending in a newline, so each match is one
        // line including its '\n'. Text after the last newline, or text with no newline at all, is
        // never matched or counted. For example, "中a\n文" gives [1], and an empty string gives an
        // empty list.
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String line = matcher.group();
            int cjkCount = 0;
            for (int i = 0; i < line.length(); i++) {
                char singleChar = line.charAt(i);
                // Only the basic CJK Unified Ideographs block counts. Extension A ideographs, CJK
                // punctuation such as "，", and characters outside the BMP (which arrive here as
                // surrogate halves) add nothing.
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(singleChar);
                if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                    ++cjkCount;
                }
            }
            cjkPerLine.add(cjkCount);
        }
        return cjkPerLine;
    }


    /**
     * 计算文件的 SHA3-256 哈希（十六进制）
     *
     * @param filePath 文件路径
     * @return 哈希字符串，文件不存在或出错时为空串
     */
    public static String sha3FileHash(String filePath) {
        File file = new File(filePath);
        // A missing path or a directory returns the empty string before any stream is opened.
        if (!file.isFile() || !file.exists()) {
            return "";
        }
        FileInputStream inStream = null;
        // The file is read in 8 KB chunks, so a large file is never held in memory at once.
        byte[] buffer = new byte[8192];
        MessageDigest digest;
        try {
            // If the runtime's security providers do not offer SHA3-256, this throws
            // NoSuchAlgorithmException, which the catch below turns into an empty string.
            digest = MessageDigest.getInstance("SHA3-256");
            inStream = new FileInputStream(file);
            int len;
            // Only the first len bytes are fed to the digest, because the last read can fill just
            // part of the buffer.
            while ((len = inStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] hash = digest.digest();
            // bytes转string
            String sha3Hex = "";
            for (byte b : hash) {
                // Masking with 0xFF turns the signed byte into 0 to 255. For example, byte -1
                // becomes 255 and then "ff"; unmasked, toHexString(-1) would give "ffffffff".
                String h = Integer.toHexString(0xFF & b);
                // Single-digit values get a leading zero, so 10 gives "0a" rather than "a". The
                // 32-byte digest therefore always becomes 64 hex characters.
                if (h.length() == 1) {
                    h = "0" + h;
                }
                sha3Hex += h;
            }
            return sha3Hex;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on both success and failure. The stream is still null if the
            // failure came before it was opened.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * 7.Settings
     * 构造修改系统设置权限页面的 Intent
     */
    public static void requestWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // no context is available here, so this always throws NullPointerException
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }

    /**
     * 8.System
     * 获取JAVA版本号
     *
     * @return String
     */
    public static String javaVersion() {
        // Returns null when the runtime has no java.version property set.
        String version = System.getProperty("java.version");
        return version;
    }


    /**
     * 9.InputStreamReader
     * 读取文件内容
     *
     * @return 读取的字符数
     */
    public static int readChars(int offset, int length) throws FileNotFoundException {
        File file = new File("file");
        FileInputStream input = null;
        // Opening the file sits outside the try, so FileNotFoundException goes to the caller. Only
        // an IOException from the read is caught, and then 0 is returned.
        input = new FileInputStream(file);
        int result = 0;
        try {
            result = new InputStreamReader(input).read(null, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String wlanMacAddress() {
        // Stays null when no interface is named wlan0 or when listing interfaces throws. It
        // becomes the empty string only when wlan0 exists but reports no hardware address.
        String macAddress = null;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // The name test ignores case, and every other interface is skipped.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // Each byte becomes two uppercase hex digits and a colon. Formatting a Byte
                    // with %X treats it as unsigned, so bytes 0x02 and 0xAB give "02:AB:".
                    buf.append(String.format("%02X:", b));
                }
                // This guards a zero-length address, where there is no trailing colon to remove.
                // Otherwise the last colon is removed, so "02:AB:" becomes "02:AB".
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                macAddress = buf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    public static long currentTimeMillis() {
        // The calendar starts at the current instant in the default time zone. Epoch milliseconds
        // do not depend on the zone, so the result matches the system clock.
        GregorianCalendar ca = new GregorianCalendar();
        return ca.getTimeInMillis();
    }

    /**
     * 判断是否是整数
     *
     * @return 布尔类型
     */
    public static boolean isIntegerString(String str) {
        // The whole string must match: an optional leading minus, then one or more ASCII digits.
        // "-12" gives true, while "+12", "1.0" and "" give false. There is no range check, so
        // "99999999999" also gives true though it does not fit an int.
        return str.matches("(-)?\\d+");
    }


    public static BigInteger bigIntegerRange() {
        BigInteger int1 = new BigInteger("2147483647");
        BigInteger int2 = new BigInteger("-2147483648");
        // The subtraction is 2147483647 minus -2147483648, which is 4294967295, or 2^32 - 1. It is
        // done in BigInteger because in int arithmetic it would wrap around to -1.
        BigInteger diff = int1.subtract(int2);
        return diff;
    }

    /**
     * 获取当前月份
     *
     * @return int
     */
    public static int currentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 yields 1 for January through 12 for December.
        int result = calendar.get(Calendar.MONTH) + 1;
        return result;
    }

    /**
     * 获取带有特定后缀名的文件列表
     *
     * @param patch_path 路径
     * @param postfix    后缀
     * @return List<File>
     */
    public static List<File> listFilesEndingWith(String patch_path, String postfix) {
        // The result is never null. It is empty when the path does not exist, is a plain file
        // (where listFiles gives null), or cannot be listed.
        List<File> fileList = new ArrayList<File>();
        File file = new File(patch_path);
        //判断文件夹是否存在
        if (file.exists()) {
            //得到文件夹里面所有的文件
            File files[] = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Only direct children are checked, with no recursion. The suffix test is
                    // case-sensitive and also matches directories, and an empty postfix matches
                    // every entry.
                    if (files[i].getName().endsWith(postfix)) {
                        fileList.add(files[i]);
                    }
                }
            }
        }
        return fileList;
    }


    public static String[] readLines() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder readLine = new StringBuilder();
        String read;
        while ((read = reader.readLine()) != null) {
            readLine.append(read);
            readLine.append("\n");
        }
        // split drops trailing empty strings, so the newline appended after the last line, and any
        // blank lines at the end, leave no empty entries. Empty input yields an array holding one
        // empty string.
        return readLine.toString().split("\\n");
    }

    /**
     * 5.NetworkInterface
     * 获取所有非回环地址的主机名
     *
     * @return List<String>
     */
    public static List<String> hostNames() {
        List<String> addressList = new ArrayList<>();
        try {
            // Walks every interface and then every address bound to it, gathering names across all
            // of them into one list.
            Enumeration<NetworkInterface> networkEnumeration = NetworkInterface.getNetworkInterfaces();
            while (networkEnumeration.hasMoreElements()) {
                NetworkInterface network = networkEnumeration.nextElement();
                Enumeration<InetAddress> inetAddresses = network.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // getHostName may block on a reverse DNS lookup. If no name is found, it
                        // falls back to the address text.
                        addressList.add(inetAddress.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return addressList;
    }

    public String getBizId() {
        return bizId;
    }

    public String getBizSource() {
        // Counter and label updates like these touch only the filler fields. Each guarded
        // assignment rewrites a flag to true only when it is already true, so those flags keep
        // their values.
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        // Whatever requestWriteSettings raises is swallowed by the empty catch, so the caller
        // always gets bizSource back.
        try {
            requestWriteSettings();
        } catch (Throwable e) {
        }
        return bizSource;
    }

    public String getBizType() {
        return bizType;
    }

    public String getDestroyStrategy() {
        return destroyStrategy;
    }

    public String getFromUserId() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // The input holds no newline, so the helper returns an empty list. The result is
            // discarded.
            countCjkPerLine("vicunaTurkey");
        } catch (Throwable e) {
        }
        try {
            // The input is letters only, so the helper returns false, which is dropped.
            isIntegerString("dromedaryHorse");
        } catch (Throwable e) {
        }
        return fromUserId;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // With delta 0 the helper returns 0. Nothing is kept.
            Xx_RtcChannelData.addAndGetLong(0L);
        } catch (Throwable e) {
        }
        return orderId;
    }

    public String getOrderType() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // Builds two BigDecimals and returns 0.0, which is discarded before orderType is
            // returned.
            Xx_RtcChannelData.subtractDoubles(0.0, 0.0);
        } catch (Throwable e) {
        }
        return orderType;
    }

    public String getPageSource() {
        return pageSource;
    }

    public String getProcessStrategy() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // The timestamp read here is thrown away.
            Xx_RtcChannelData.currentTimeMillis();
        } catch (Throwable e) {
        }
        return processStrategy;
    }

    public String getRejectStrategy() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // Scans every network interface on each call of this getter, and the address found is
            // discarded.
            wlanMacAddress();
        } catch (Throwable e) {
        }
        try {
            // Computes 4294967295 and discards it.
            bigIntegerRange();
        } catch (Throwable e) {
        }
        return rejectStrategy;
    }

    public String getResId() {
        return resId;
    }

    public String getResUrl() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // Resolves the path relative to the working directory. A missing file returns quickly,
            // but if such a file exists it is read and hashed in full on every call of getResUrl.
            sha3FileHash("woodcockPheasantvgrousevpartridge");
        } catch (Throwable e) {
        }
        try {
            // The version string is discarded.
            javaVersion();
        } catch (Throwable e) {
        }
        return resUrl;
    }

    public String getRtcChannelName() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // Opens a file named "file" relative to the working directory. FileNotFoundException
            // and any other throwable stop here, so rtcChannelName is still returned.
            readChars(59, 29);
        } catch (Throwable e) {
        }
        return rtcChannelName;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public int getRtcUid() {
        return rtcUid;
    }

    public int getSignalInviteFlag() {
        return signalInviteFlag;
    }

    public String getSource() {
        return source;
    }

    public int getTo1V1Type() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // The month value is dropped.
            Xx_RtcChannelData.currentMonth();
        } catch (Throwable e) {
        }
        return to1V1Type;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserSource() {
        return toUserSource;
    }

    public String getType() {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // Lists a relative directory on every call of getType, and the matches are discarded.
            listFilesEndingWith("pheasantvgrousevpartridgeChickens", "lynxLynx");
        } catch (Throwable e) {
        }
        try {
            // This can trigger reverse DNS lookups for every non-loopback address on each call, so
            // getType may block.
            hostNames();
        } catch (Throwable e) {
        }
        return type;
    }

    public void setBizId(String bizId) {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // The filler work and helper run before the field is stored. Since the catch takes any
            // Throwable, the assignment below still runs.
            toBigInteger(51);
        } catch (Throwable e) {
        }
        this.bizId = bizId;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    public void setBizType(String bizType) {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // Works on a map local to the helper and leaves no visible effect.
            removeFromMap();
        } catch (Throwable e) {
        }
        this.bizType = bizType;
    }

    public void setDestroyStrategy(String destroyStrategy) {
        this.destroyStrategy = destroyStrategy;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(String id) {
        counterA += 22;
        sizeA = 266;
        if (flagE) {
            flagE = true;
        }
        if (flagC) {
            flagC = true;
        }
        if (flagG) {
            flagG = true;
        }
        counterD += 22;
        labelC = "peacockLynx";
        labelB = "peacockLynx";
        flagB = true;
        flagD = true;
        counterF += 22;
        if (flagA) {
            flagA = true;
        }
        counterH += 22;
        flagH = true;
        counterB += 22;
        counterG += 22;
        counterE += 22;
        labelA = "peacockLynx";
        if (flagF) {
            flagF = true;
        }
        counterC += 22;
        try {
            // Each of these three calls is wrapped in its own catch of Throwable. A failure in one
            // does not skip the next, and the assignment to id always runs.
            readLines();
        } catch (Throwable e) {
        }
        try {
            emptyIterator();
        } catch (Throwable e) {
        }
        try {
            // Whatever openConnection throws is dropped here, and no connection object is kept.
            openConnection();
        } catch (Throwable e) {
        }
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setProcessStrategy(String processStrategy) {
        this.processStrategy = processStrategy;
    }

    public void setRejectStrategy(String rejectStrategy) {
        this.rejectStrategy = rejectStrategy;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setRtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setRtcUid(int rtcUid) {
        this.rtcUid = rtcUid;
    }

    public void setSignalInviteFlag(int signalInviteFlag) {
        this.signalInviteFlag = signalInviteFlag;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTo1V1Type(int to1V1Type) {
        this.to1V1Type = to1V1Type;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserSource(String toUserSource) {
        this.toUserSource = toUserSource;
    }

    public void setType(String type) {
        this.type = type;
    }
}
