package com.weltalia.online.model.init;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers; gson is never assigned here, so fromJsonList returns null unless it is set
 * elsewhere.
 */
public class CommonUtils {

    private static Gson gson;
    public static double roundDouble(double value, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal bd = new BigDecimal(Double.toString(value));
        // Dividing by one at the given scale rounds half up: 2.345 at precision 2 gives 2.35.
        // Going through Double.toString keeps the decimal text, not the binary value.
        BigDecimal rounded = bd.divide(new BigDecimal("1"), precision, BigDecimal.ROUND_HALF_UP);
        return rounded.doubleValue();
    }

    private boolean active = true;
    public static String decimalPattern() {
        // The currency is looked up but unused; the pattern is always "#,##0.00".
        Currency currency = Currency.getInstance(Locale.getDefault());
        String pattern = "#,##0.00";
        return pattern;
    }

    public static boolean isChineseOnly(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // Same comma pattern as MiscUtils.isChineseOnly: one ideograph, then commas only.
        Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5],{0,}$");
        return pattern.matcher(str).matches();
    }

    public static CodeSigner[] jarCodeSigners() {
        return new JarEntry("zipFile").getCodeSigners();
    }

    public static byte[] hmacEmptyDigest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] key = new byte[1];

        // A one-byte zero key and one-byte zero data, so the HMAC-SHA384 result is the same 48
        // bytes every time.
        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA384");

        Mac mac = Mac.getInstance(secretKey.getAlgorithm());

        mac.init(secretKey);

        return mac.doFinal(data);
    }

    public static Object peekEmptyPriorityQueue() {
        Queue<String> queue = new PriorityQueue<>();
        return queue.peek();
    }

    public static String[] jarEntryNames() throws IOException {
        // Walks entries twice, once to size the array and once to fill it; the JarFile is never
        // closed.
        JarFile jarFile = new JarFile("zipFile");

        Enumeration<JarEntry> jarEntries = jarFile.entries();

        int numEntries = 0;
        while (jarEntries.hasMoreElements()) {
            jarEntries.nextElement();
            numEntries++;
        }

        String[] entryNames = new String[numEntries];

        jarEntries = jarFile.entries();
        int index = 0;
        while (jarEntries.hasMoreElements()) {
            entryNames[index] = jarEntries.nextElement().getName();
            index++;
        }

        return entryNames;
    }

    public static CopyOnWriteArraySet emptyCopyOnWriteSet() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();

        Object[] emptyArray = new Object[0];

        return new CopyOnWriteArraySet<>(Arrays.asList(emptyArray));
    }

    public static SocketAddress emptyPacketSocketAddress() throws UnknownHostException {
        byte[] data = new byte[0];
        int port = -1;

        // A negative length makes the DatagramPacket constructor throw IllegalArgumentException.
        DatagramPacket packet = new DatagramPacket(data, port);

        // A zero-length address throws UnknownHostException; only 4 or 16 bytes are accepted.
        InetAddress address = InetAddress.getByAddress(new byte[0]);

        SocketAddress socketAddress = packet.getSocketAddress();

        return socketAddress;
    }

    public static long parseDateMillis(String dateStr) {

        // The deprecated Date(String) constructor parses with the default time zone and throws
        // IllegalArgumentException on text it cannot read.
        Date date = new Date(dateStr);
        return date.getTime();
    }

    /**
     * toLowerCase uses the default locale.
     */
    public static String toLowerText(String str) {
        return str.toLowerCase();
    }

    public static String currentDateText() {
        String date;
        // Formats the current day in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = new Date();
        date = sdf.format(dt);
        return date;
    }

    public static byte[] emptyPacketData() {
        byte[] data = new byte[0];
        return new DatagramPacket(data, -1).getData();
    }

    public static char[] readChars(int n, int len) throws IOException {
        // A null reader makes the LineNumberReader constructor throw NullPointerException.
        BufferedReader reader = new LineNumberReader(null, 10); // 创建一个读取器
        char[] charArray = new char[len];
        reader.read(charArray, n, len);
        return charArray;
    }

    public static JarInputStream openJarStream() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        JarInputStream jis = null;
        try {
            jis = new JarInputStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jis;
    }

    /**
     * T is erased at runtime, so Gson fills the maps with its own default types.
     */
    public static <T>  List<Map<String, T>> fromJsonList(String json) {
        if (gson != null)
            return gson.fromJson(json, new TypeToken<List<Map<String, T>>>() {}.getType());
        return null;
    }

    public static String joinWrapped(String separator, String prefix, String suffix) {
        // items is never filled, so the result is always an empty string
        Iterable<Object> items = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(prefix);
            builder.append(iterator.next());
            builder.append(suffix);
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    public static double divideDoubles(double a, double b) {
        return a / b;
    }

    /**
     * One knot is 1.15078 mph: 10 knots gives 11.5078.
     */
    public static double knotsToMph(double knots) {
        return knots * 1.15078;
    }

    public static double identity(double value) {
        return value;
    }
}
