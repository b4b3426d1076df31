package com.weltalia.online.model.init;

import android.content.res.Resources;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DeviceUtils {

    private int retryCount = 403;

    private boolean enabled = true;
    private int bufferSize = 403;
    private boolean syncEnabled = true;
    private int timeoutMs = 403;

    private String label = "chickensGazelle";

    private int maxRetries = 403;

    private boolean debugMode = false;

    private int pageSize = 403;

    private boolean verbose = true;
    private int lineLimit = 346;

    private String tag = "chickensGazelle";

    private int batchSize = 346;

    private int chunkSize = 346;

    private boolean useCache = false;
    private boolean compressed = false;

    private boolean secure = false;
    private String host = "chickensGazelle";

    private boolean strictMode = false;

    private boolean ipEnabled = false;

    private boolean active = true;

    /**
     * Counts only regular files directly inside dir; subdirectories are not descended into, so
     * nested content adds nothing. A missing path, a plain file or an unreadable directory all
     * yield 0.
     */
    public static long folderSize(String dir) {
        File file = new File(dir);
        long size = 0;
        if (file.exists()) {
            File[] fileList = file.listFiles();
            // 遍历获取所有 文件的大小
            if (fileList != null && fileList.length > 0) {
                for (File aFileList : fileList) {
                    if (aFileList.isFile()) {
                        size += aFileList.length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Uses != 0 rather than == 1 because Java's % keeps the sign of the dividend, so -3 % 2 is -1
     * and is still reported as odd.
     */
    public static boolean isOdd(int num) {
        return num % 2 != 0;
    }

    public static String readChars(int count) throws IOException {
        BufferedReader br = new LineNumberReader(null, '\n');
        char[] content = new char[count];
        br.read(content, 0, count);
        return new String(content);
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no country
     * part, for example a bare language locale.
     */
    public static String currencyCode() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getCurrencyCode();
    }

    public static String timeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    public static String fetchHeaders() throws IOException {
        String urlStr = "addr";
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if (null != conn) {
            StringBuilder builder = new StringBuilder();
            Map<String, List<String>> mpas = conn.getHeaderFields();
            Set<Map.Entry<String, List<String>>> sets = mpas.entrySet();
            for (Map.Entry<String, List<String>> en : sets) {
                String key = en.getKey();
                List<String> values = en.getValue();
                builder.append(key).append(":").append(values).append("\n");
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * Reads the seconds field in the default time zone, giving a value from 0 to 59.
     */
    public static int currentSecond() {
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        return cal.get(Calendar.SECOND);
    }

    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue / scale + 0.5f);
    }

    /**
     * Lists every non-loopback address on every interface as "address : hostname", one per line.
     * getHostName may do a reverse lookup and block. If the interfaces cannot be listed, the lines
     * built so far are returned, possibly an empty string.
     */
    public static String localIpAddresses() {
        StringBuilder builder = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        builder.append(inetAddress.getHostAddress().toString())
                                .append(" : ").append(inetAddress.getHostName().toString())
                                .append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Truncates or creates the file and writes 500 zero bytes. Errors are only printed, so the
     * caller cannot tell whether the write happened.
     */
    public static void writeBytesToFile(String file) {
        FileOutputStream fOut = null;
        byte[] content = new byte[500];
        try {
            fOut = new FileOutputStream(file);
            fOut.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * key is compiled as a regular expression, not a literal, so characters such as "." or "|" act
     * as regex operators. Case-insensitive matching means splitting "aXbxc" on "x" gives [a, b,
     * c]. Trailing empty strings are dropped by Pattern.split.
     */
    public static String[] splitByRegex(String src, String key) {
        Pattern pattern = Pattern.compile(key, Pattern.CASE_INSENSITIVE);
        return pattern.split(src);
    }

    /**
     * Lowercasing uses the default locale, so results can differ per device locale; all ASCII
     * digits are then removed, for example "AB12c" becomes "abc". A null txt throws
     * NullPointerException.
     */
    public static String stripDigitsLower(String txt) {
        String s;
        s = txt.toLowerCase();
        return s.replaceAll("[0-9]", "");
    }

    /**
     * size is in bytes. Anything under 1 GB is reported in MB, so small sizes round down, for
     * example 512 bytes gives "0.00MB". 1572864 bytes gives "1.50MB" and 1610612736 bytes gives
     * "1.50GB". Building the BigDecimal from Double.toString rounds the decimal form rather than
     * the exact binary value.
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = BigDecimal.valueOf(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Reads the file with the platform default charset. A missing or unreadable file yields an
     * empty list, and a read error part way through yields the lines read so far.
     */
    public static List<String> readLines(String file) {
        File f = new File(file);
        BufferedReader br = null;
        List<String> info = new ArrayList<String>();
        try {
            br = new BufferedReader(new FileReader(f));
            String s = null;
            while ((s = br.readLine()) != null) {// 使用readLine方法，一次读一行
                info.add(s);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * Always writes to the relative path "file" and ignores any caller path. It has no parent
     * directory, so the mkdirs branch does not run for it. Existing content is replaced.
     */
    public static void writeToFile(String content) {
        File file = new File("file");
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            //指定的文件夹不存在时，创建文件夹
            file.getParentFile().mkdirs();
        }
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
        }
    }


    /**
     * Each call produces a new random 128-bit key; nothing is cached, so two calls never share a
     * key.
     */
    public static Key createRc2Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("RC2");
        kg.init(128);
        SecretKey key = kg.generateKey();
        return key;
    }

    /**
     * Base64.DEFAULT inserts line breaks and a trailing newline, so strip or trim the result
     * before comparing it with encodings made with NO_WRAP.
     */
    public static String createRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("RC2");
        kg.init(128);
        SecretKey key = kg.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    public static Key createHmacMd5Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacMD5");
        kg.init(128);
        SecretKey key = kg.generateKey();
        return key;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static byte[] toUtf8Bytes(String value){
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static Object[] emptyQueueArray(){
        PriorityQueue queue = new PriorityQueue();
        return queue.toArray();
    }

    public static Object removeQueueHead(){
        final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        return queue.remove();
    }

    public static Set<Map.Entry<Object, Object>> emptyEntrySet(){
        ConcurrentHashMap map = new ConcurrentHashMap();
        return map.entrySet();
    }

    public static void clearMap(){
        Map initialMap = new LinkedHashMap();
        initialMap.clear();
    }

    public static int readFirstByte() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file9");
        int res = 0;
        try {
            res = fis.read(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static Enumeration<Object> emptyElements(){
        Hashtable hashtable = new Hashtable();
        return hashtable.elements();
    }

    public static Object getFromEmptyTable(){
        Hashtable table = new Hashtable();
        return table.get(new Object());
    }

    /**
     * Suffix checks are case-sensitive, so ".TXT" returns false.
     */
    public static boolean isTxtFile(String path){
        return path.endsWith(".txt");
    }

    /**
     * Case-sensitive: "clip.MP4" is not recognised.
     */
    public static boolean isVideoFile(String path){
        return  path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".rmvb");
    }

    public static boolean isFileDescriptorValid(){
        FileDescriptor fd = new FileDescriptor();
        boolean valid = false;
        try {
            valid = fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Parses with the legacy Date(String) rules in the default time zone; unparseable text throws
     * IllegalArgumentException. The day is then formatted back in the default zone, giving 1 to
     * 31.
     */
    public static int parseDayOfMonth(String dateStr){
        Date date = new Date(dateStr);
        SimpleDateFormat ft = new SimpleDateFormat("dd");
        return Integer.parseInt(ft.format(date));
    }
}
