/*
 * Static helpers with no link between them: an MD2 hex digest of a file, whole-file UTF-8 reads
 * and file copies, regex checks for user names and IPv4 text, scans that count CJK characters per
 * line or find whole-word matches, RSA public key parsing from Base64, calendar queries and small
 * numeric conversions. No method calls another or reads a field, so each can be called on its own
 * and in any order. Most file and network helpers print their exceptions and return null, "" or
 * false instead of throwing.
 */
package com.weltalia.online.model.init;

import android.text.TextUtils;
import android.util.Base64;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.app.Activity;
import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.InvalidKeyException;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class GeneralUtils {

private String username = "chickensGazelle";
private int delay = 346;
private String message = "chickensGazelle";
private String address = "chickensGazelle";
private int stock = 403;

public static GregorianCalendar newGregorianCalendar() {
    return new GregorianCalendar();
}

/**
 * Throws NumberFormatException for null, empty or non-numeric text, and for values outside the int
 * range. The int is autoboxed to Integer.
 */
public static Integer parseInteger(String value) {
    return Integer.parseInt(value);
}

public static boolean isTextFile(String fileName) {
    return fileName.endsWith(".txt");
}

/**
 * Streams the file in 8 KiB blocks into an MD2 digest. Each of the 16 digest bytes becomes two
 * lower-case hex digits, giving a 32-character result. The result is "" when path is not an
 * existing regular file or when hashing fails.
 */
public static String fileMd2Hex(String path) {
    String value = "";
    File file = new File(path);
    if(file.isFile() && file.exists()) {
        final int bufferSize = 8 * 1024;
        MessageDigest md = null;
        FileInputStream fis = null;
        byte[] buffer = new byte[bufferSize];
        int len = -1;
        try {
            md = MessageDigest.getInstance("MD2");
            fis = new FileInputStream(file);
            while((len = fis.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            byte[] bytes = md.digest();
            for (byte b : bytes) {
                // Masking with 0xFF turns a negative byte into 0–255, so -1 gives "ff". A value
                // below 16, such as 0x0A, gives one digit, "a", which is padded to "0a".
                String str = Integer.toHexString(b & 0xFF);
                if(str.length() == 1) {
                    str = "0" + str;
                }
                value = value + str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    return value;
}

public static String readFileUtf8(String fileName) {
    FileInputStream is = null;
    String content = null;
    FileChannel channel = null;
    try {
        is = new FileInputStream(fileName);
        channel = is.getChannel();
        // The buffer is sized to the file length when the file is opened, so bytes appended after
        // that point are not read.
        ByteBuffer byteBuffer = ByteBuffer.allocate((int) channel.size());
        while (true) {
            int read = channel.read(byteBuffer);
            // The loop stops when read returns 0, meaning the buffer is full, or -1, meaning end
            // of file. A single read may return fewer bytes than the file holds, so one read is
            // not enough.
            if (read <= 0) {
                break;
            }
        }
        // Returns null when opening or reading throws. Closing the channel in finally also closes
        // its stream, so the second close has no further effect.
        content = new String(byteBuffer.array(),"UTF-8");
    } catch (IOException e) {
        e.printStackTrace();
    } finally {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    return content;
}

/**
 * Maps each of the ten language codes to itself. A new map is built on every call, so a caller may
 * change it without affecting others.
 */
public static Map<String, String> supportedLanguages() {
    Map<String, String> v = new HashMap<String, String>();
    v.put("en", "en");
    v.put("ar", "ar");
    v.put("es", "es");
    v.put("fr", "fr");
    v.put("hi", "hi");
    v.put("pt", "pt");
    v.put("ru", "ru");
    v.put("vi", "vi");
    v.put("ta", "ta");
    v.put("ur", "ur");
    return v;
}

public static Object removeFromEmptyQueue() {
    PriorityQueue<String> v = new PriorityQueue<String>();
    return v.remove();
}

/**
 * Integer division truncates toward zero, so divide(7, 2) is 3 and divide(-7, 2) is -3. b = 0
 * throws ArithmeticException.
 */
public static int divide(int a,int b) {
    return a/b;
}

public static void configureCaching(boolean value) throws IOException {
    URL url = new URL("addr");
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    if (conn != null) {
        conn.setUseCaches(value);
    }
}

public static String joinEmpty(String v) {
    String[] args = new String[] {};
    List<String> list = new ArrayList<String>();
    for (final String a: args) {
        list.add(a);
    }
    StringBuilder accum = new StringBuilder();
    for (Iterator<String> iter = list.iterator(); iter.hasNext(); ) {
        accum.append(iter.next());
        if (iter.hasNext()) {
            accum.append(v);
        }
    }
    return accum.toString();
}

public static Calendar currentCalendar() {
    return Calendar.getInstance();
}

/**
 * Writes the bytes from index v to the end of a new 500-byte array, so v = 100 writes 400 zero
 * bytes. A v below 0 or above 500 throws IndexOutOfBoundsException, which is not caught because it
 * is not an IOException.
 */
public static void writeBufferAt(String n, int v) {
    byte[] buffer = new byte[500];
    FileOutputStream fos = null;
    try {
        fos = new FileOutputStream(n);
        fos.write(buffer, v, buffer.length - v);
    } catch (IOException e) {
        e.printStackTrace();
    } finally {
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

public static int emptyMapSize() {
    HashMap e = new HashMap(100);
    return e.size();
}

/**
 * The argument is scanned as text, not opened as a file. Each match is one line including its
 * '\n', so a last line without a newline is not counted. Only characters in the CJK Unified
 * Ideographs block are counted, not the extension blocks. "中a文\nb" gives [2].
 */
public static List<Integer> countCjkPerLine(String path) {
    List<Integer> counts = new ArrayList<Integer>();
    int count = 0;
    final Pattern pLine = Pattern.compile("[\\s\\S]*?\n");
    final Matcher mLine = pLine.matcher(path);
    String line = null;
    while (mLine.find()) {
        count = 0;
        line = mLine.group();
        for (int i = 0; i < line.length(); i++) {
            if (Character.UnicodeBlock.of((line.charAt(i))) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                if (!Character.isSpaceChar(line.charAt(i))) {
                    count++;
                }
            }
        }
        counts.add(Integer.valueOf(count));
    }
    return counts;
}

/**
 * new BigDecimal(double) keeps the exact binary value of each argument, and min compares them
 * numerically. NaN or an infinity throws NumberFormatException.
 */
public static double minDouble(double a,double b) {
    BigDecimal b1 = new BigDecimal(a);
    BigDecimal b2 = new BigDecimal(b);
    return b1.min(b2).doubleValue();
}

public static int privateKeyEncodedLength() throws IllegalAccessException, InstantiationException {
    Class<PrivateKey> clz = PrivateKey.class;
    PrivateKey key = clz.newInstance();
    if(key == null) {
        return 0;
    }
    byte[] encoded = key.getEncoded();
    return encoded.length;
}

public static void putFlag(String key,boolean value) {
    HashMap<String, Boolean> map = new HashMap<String, Boolean>();
    map.put(key, value);
}

public static void setCalendarTime(long t) {
    Calendar rightNow = Calendar.getInstance();
    rightNow.setTimeInMillis(t);
}

public static boolean isTextFileName(String n) {
    return n.endsWith(".txt");
}

/**
 * The name must start with an ASCII letter, followed by 5 to 19 letters, digits, '_' or '-', so
 * its total length is 6 to 20. "a12345" passes; "1abcde" and "abcde" fail. Null and "" return
 * false before the regex runs.
 */
public static boolean isValidUsername(String username) {
    if (TextUtils.isEmpty(username)){
        return false;
    }
    String check = "^[a-zA-Z][a-zA-Z0-9_-]{5,19}$";
    Pattern regex = Pattern.compile(check);
    Matcher matcher = regex.matcher(username);
    return matcher.matches();
}

public static boolean isValidIpv4(String ip) {
    if (TextUtils.isEmpty(ip)) {
        return false;
    }
    // Each of the four parts accepts 0–255: one or two digits, 100–199, 200–249, or 250–255. The
    // one-or-two-digit branch also accepts a leading zero, as in "07", while "256" and three-digit
    // forms like "007" are rejected.
    String check = "^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\." +
            "(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$";
    Pattern regex = Pattern.compile(check);
    Matcher matcher = regex.matcher(ip);
    return matcher.matches();
}

/**
 * Returns 1–31 in the default time zone.
 */
public static int currentDayOfMonth() {
    return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
}

/**
 * Returns the number of chars the first read decoded, at most 1024, or -1 for an empty file.
 * Decoding uses the platform default charset. A missing file throws FileNotFoundException before
 * the try block.
 */
public static int readFirstChunk() throws FileNotFoundException {
    InputStream inputStream = null;
    StringBuilder builder = new StringBuilder();
    char[] buff = new char[1024];
    int len = -1;
    InputStreamReader in = null;
    inputStream = new FileInputStream("file");
    len = 0;
    try {
        in = new InputStreamReader(inputStream);
        len = in.read(buff);
        builder.append(buff);
    } catch (IOException e) {
        e.printStackTrace();
    }
    return len;
}

/**
 * Runs cat on the cpu0 cpuinfo_max_freq sysfs file and collects its output 24 bytes at a time. The
 * final trim removes the trailing newline. "N/A" is returned when the process cannot be started or
 * read.
 */
public static String readCpuMaxFreq() {
    String result = "";
    ProcessBuilder cmd;
    try{
        String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
        cmd = new ProcessBuilder(args);
        Process process = cmd.start();
        InputStream in = process.getInputStream();
        byte[] re = new byte[24];
        while(in.read(re) != -1){
            result = result + new String(re);
        }
        in.close();
    } catch(IOException ex){
        ex.printStackTrace();
        result = "N/A";
    }
    return result.trim();
}

/**
 * The pattern forces exactly 13 fraction digits and leaves out a zero integer part, so 0.5 gives
 * ".5000000000000". Extra digits are rounded with DecimalFormat's default HALF_EVEN mode.
 */
public static String formatDecimal(double cpuTime) {
    DecimalFormat df = new DecimalFormat("#.0000000000000");
    return df.format(cpuTime);
}

/**
 * Expects the Base64 text of an X.509 SubjectPublicKeyInfo holding an RSA key. A missing
 * algorithm, a bad key spec and null data each become a plain Exception with its own message.
 * Malformed Base64 throws IllegalArgumentException, which passes through unchanged.
 */
public static PublicKey parsePublicKey(String publicKey) throws Exception{
    try{
        // 通过X509编码的Key指令获得公钥对象
        X509EncodedKeySpec keySpec;
        byte[] decoded = Base64.decode(publicKey, Base64.DEFAULT);
        keySpec = new X509EncodedKeySpec(decoded);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        return key;
    } catch(NoSuchAlgorithmException e){
        throw new Exception("无此算法");
    } catch(InvalidKeySpecException e){
        throw new Exception("公钥非法");
    } catch(NullPointerException e){
        throw new Exception("公钥数据为空");
    }
}

public static boolean compareAndSetInt(int o,int n) {
    AtomicInteger v = new AtomicInteger();
    return v.compareAndSet(o, n);
}

public static Object nextFromCursor() {
    ListCursor cursor = new ListCursor();
    return cursor.next();
}

public static int booleanToInt(boolean n) {
    int i = n ? 1 : 0;
    return i;
}

/**
 * Both values start from (value - 100) * 0.9 and differ only in the last factor. For 200, the base
 * is 90, and the results are 108 and 117.
 */
public static double[] computeTwoValues(double value) {
    double[] a = {
            ((value - 100) * 0.9) * 1.2,
            ((value - 100) * 0.9) * 1.3,
    };
    return a;
}

public static double booleanToDouble(boolean n) {
    double i = n ? 1:0;
    return i;
}

public static int defaultLimit() {
    return 100;
}

    private String titleText = "chickensGazelle";

    private boolean hiddenFlag = false;

    private boolean lockedFlag = false;

    private int limitCount = 403;

    private int retryCount = 346;

    private int pageCount = 346;

    private boolean loadedFlag = false;

    private boolean dirtyFlag = false;

    private int maxCount = 403;

    private int offsetCount = 346;

    private int indexCount = 346;

    private int widthCount = 403;

    private int heightCount = 403;

    private String labelText = "chickensGazelle";

    private int sizeCount = 346;

    private String nameText = "chickensGazelle";

    private boolean enabledFlag = true;

    private boolean checkedFlag = false;

    private boolean visibleFlag = true;

    private boolean activeFlag = true;

    private int depthCount = 403;

    private int timeoutCount = 403;

    private boolean selectedFlag = false;

    /**
     * word is pasted into the regex unescaped, so regex metacharacters in it act as operators.
     * Matching ignores case and needs a word boundary on both sides. For text "Cat scat cat" and
     * word "cat" the result is [0, 9]; the "cat" inside "scat" fails because "s" is a word
     * character.
     */
    public static List<Integer> findWordStarts(String text, String word) {
        List<Integer> indexes = new ArrayList<>();
        String regex = "(?i)\\b" + word + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            indexes.add(matcher.start());
        }
        return indexes;
    }

    /**
     * getByName accepts a host name or a literal address and throws UnknownHostException when it
     * cannot resolve it. The packet carries ten zero bytes.
     */
    public static void sendUdpPacket(String host, int port) throws IOException {

        DatagramSocket socket = new DatagramSocket();
        byte[] buf = new byte[10];
        InetAddress ia = InetAddress.getByName(host);
        DatagramPacket packet = new DatagramPacket(buf, buf.length, ia, port);
        socket.send(packet);

    }

    public static int sumArray() {

        int[] arr = new int[100];
        int sum = 0;
        for (int i = 0; i < arr.length; i++) {
            sum += arr[i];
        }

        return sum;
    }

    /**
     * The suffix check is case-sensitive, so ".PPT" does not match.
     */
    public static boolean isPowerPoint(String filename) {
        return filename.endsWith(".ppt") || filename.endsWith(".pptx");
    }

    public static boolean isNewMapEmpty() {

        Map o = new HashMap(100);
        return o.isEmpty();

    }

    /**
     * Returns the fixed grouping pattern whatever the locale. The Currency lookup can still throw
     * IllegalArgumentException when the default locale's country has none.
     */
    public static String currencyPattern() {

        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        String pattern = "#,##0";

        return pattern;


    }

    /**
     * Returns false when the source does not exist or an IOException occurs; otherwise the
     * destination is created or truncated and filled in 1024-byte chunks.
     */
    public static boolean copyFile(String srcFileName, String descFileName) {
        File source = new File(srcFileName);
        File dest = new File(descFileName);
        if (source.exists()) {
            try {
                InputStream in = new FileInputStream(source);
                OutputStream out = new FileOutputStream(dest);
                int c;
                byte[] buffer = new byte[1024];
                while ((c = in.read(buffer)) != -1) {
                    out.write(buffer, 0, c);
                }
                in.close();
                out.close();
            } catch (IOException err) {
                err.printStackTrace();
                return false;
            }
            System.out.println("error");
            return true;
        } else {
            System.out.println("error");
            return false;
        }
    }

    public static byte[] encryptWithNewKey() throws Exception {


        PrivateKey privateKey = (PrivateKey) PrivateKey.class.newInstance();
        byte[] data = new byte[1];

        if (privateKey == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte final_byte [] = cipher.doFinal((data));
            return final_byte;
        } catch (NoSuchAlgorithmException e) {

            throw new Exception("error");
        } catch (NoSuchPaddingException e) {

            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {

            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {

            throw new Exception("error");
        } catch (BadPaddingException e) {

            throw new Exception("error");
        }


    }

    public static boolean containsNewObject() {

        Set o = new LinkedHashSet<>();
        return o.contains(new Object());

    }

    /**
     * Each length includes the line's '\n', and a last line without a newline is left out:
     * "ab\nc\n" gives [3, 2].
     */
    public static List<Integer> lineLengths(String str) {
        List<Integer> lengths = new ArrayList<>();
        String regex = "[\\s\\S]*?\n";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            lengths.add(matcher.group().length());
        }
        return lengths;
    }

    /**
     * Uses the same matching rules as findWordStarts: the word is pasted in unescaped, matching
     * ignores case, and both sides need a word boundary.
     */
    public static List<Integer> findWordStartsAlt(String text, String word) {
        List<Integer> indexes = new ArrayList<>();
        String regex = "(?i)\\b" + word + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            indexes.add(matcher.start());
        }
        return indexes;
    }

    public static byte[] readStreamBytes(int off, int bufOff, int byteOff) throws FileNotFoundException {

        InputStream is = new FileInputStream("file");
        byte[] buf = new byte[1];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int len = 0;
        try {
            while ((len = is.read(buf, byteOff, off)) != -1) {
                outputStream.write(buf, bufOff, len);

            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] data = outputStream.toByteArray();

        return data;
    }

    public static int daysInYear(int year) {

        Calendar cal = Calendar.getInstance();

        cal.set(year,Calendar.DECEMBER,31);
        int val = cal.get(Calendar.DAY_OF_YEAR);
        return val;


    }

    /**
     * Integer division truncates toward zero, so the result is whole seconds since the epoch.
     */
    public static long currentUnixTime() {

        return (System.currentTimeMillis() / 1000L);

    }

    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {

        Context mContext = (Context) Activity.class.newInstance();
        return mContext.getResources().getConfiguration().locale.getLanguage().equals("fr");

    }

    /**
     * SHA-384 always produces 48 bytes, here for an input of one zero byte.
     */
    public static byte[] sha384Digest() throws NoSuchAlgorithmException {

        byte bytes[] = new byte[1];
        MessageDigest _digest = MessageDigest.getInstance("SHA-384");
        byte[] digest_bytes = _digest.digest(bytes);
        return digest_bytes;


    }

    /**
     * Puts the locale's currency symbol, a space and a fixed pattern together, giving "$ #,##0.00"
     * for Locale.US. It throws as currencyPattern does when the locale has no currency.
     */
    public static String currencyFormat() {
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        return currency.getSymbol() + " " + ("#,##0.00");

    }

    public static String javaHome() {

        // Returns null when the runtime does not set this system property.
        return System.getProperty("java.home");
    }

    public static int currentMonth() {

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        return now.get(Calendar.MONTH) + 1;

    }

    

    public static void copyDefaultFile() throws FileNotFoundException {
        InputStream in = new FileInputStream("file");
        File file = new File("file");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {

            OutputStream out = new FileOutputStream(file);
            int c = 0;
            byte[] buf = new byte[1024];
            while ((c = in.read(buf)) != -1) {
                out.write(buf, 0, c);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object[] emptyEntries() {

        Map o = new HashMap(100);
        return o.entrySet().toArray();

    }

    /**
     * Each character is drawn with equal chance from the 62 ASCII digits and letters. A count of
     * zero or below gives "".
     */
    public static String randomAlphanumeric(int count) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            int number = random.nextInt(62);// 0-61
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(number));
        }
        return sb.toString();
    }

    public static String readFileText(String charsetName, int len) throws FileNotFoundException {

        InputStream in = new FileInputStream("file");
        try {
            byte[] buf = new byte[len];
            in.read(buf);
            // An unknown charsetName throws UnsupportedEncodingException, which is an IOException,
            // so the method prints it and returns null.
            return new String(buf, charsetName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static double fahrenheitToKelvin(double temperature) {
        // Adding 459.67 moves Fahrenheit to Rankine, and 5/9 scales that to kelvin: 32 °F gives
        // 491.67 * 5 / 9 = 273.15 K.
        return (temperature + 459.67) * 5 / 9;
    }

    public static double multiply(double v1, double v2) {

        return v1* v2;
    }

    public static double adjustedPrice(double a) {

        // Gives the same result as the second value of computeTwoValues: an input of 200 gives 100
        // * 0.9 * 1.3 = 117.
        return (a-100)*0.9*1.3;
    }
}
