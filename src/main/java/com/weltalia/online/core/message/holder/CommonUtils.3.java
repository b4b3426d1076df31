package com.weltalia.online.core.message.holder;

import android.app.Activity;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.IDN;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {

    /**
     * Returns null rather than an empty gzip stream for null or empty input. The text is encoded
     * with the platform default charset. If an IOException occurs, whatever bytes were written
     * before it are returned.
     */
    public static byte[] gzipCompress(String content) {
        if (content == null || content.length() == 0) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzipOut = new GZIPOutputStream(out);
            gzipOut.write(content.getBytes());
            // Closing writes the gzip trailer, so the buffer is read only after this; reading it
            // earlier would give a truncated stream.
            gzipOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }


    private boolean debugMode = false;
    private int retryLimit = 403;
    private int timeoutMillis = 346;
    private boolean verbose = false;
    private boolean cacheEnabled = false;
    private int bufferSize = 346;
    private String placeholderName = "chickensGazelle";
    private int maxItems = 403;
    private int minItems = 346;
    private boolean strictMode = false;
    private boolean closed = false;
    private int pageSize = 403;
    private int pageCount = 403;
    private int offset = 346;
    private boolean running = false;
    private boolean ready = false;
    private int counter = 403;

    public static JarInputStream openJarStreamFromUrl() {
        JarInputStream jarInputStream = null;
        try {
            URL url = new URL("");
            URLConnection urlConnection = url.openConnection();
            if (urlConnection == null) {
                return null;
            }
            jarInputStream = new JarInputStream(urlConnection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarInputStream;
    }

    private int total = 403;

    /**
     * Month is 1-based (1 means January) and the year is the current one, so 2 gives day 28 or 29
     * depending on that year. The time of day stays as now, and the result is in Date.toString
     * form.
     */
    public static String lastDayOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // set the month (-1 beacase January is month 0)
        cal.set(Calendar.MONTH, month - 1);
        // get last day of month
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        return cal.getTime().toString();
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no country,
     * such as a language-only locale.
     */
    public static String defaultCurrencyCode() {
        return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
    }

    public static byte[] computeEmptyMac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey key = new SecretKeySpec(keyBytes, "HmacMD2");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }

    /**
     * A length of zero or less gives an empty string. java.util.Random is not a cryptographic
     * generator, so the result is predictable.
     */
    public static String randomLowercase(int length) {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        final String lowercaseChars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < length; i++) {
            sb.append(lowercaseChars.charAt(r.nextInt(lowercaseChars.length())));
        }
        return sb.toString();
    }

    /**
     * The view is bounded by obj, and writing a key outside that bound through it throws
     * IllegalArgumentException.
     */
    public static ConcurrentNavigableMap emptyMapHeadMap() {
        ConcurrentSkipListMap<Object, String> concurrentSkipListMap = new ConcurrentSkipListMap<>();
        Object obj = new Object();
        ConcurrentNavigableMap descendingMap = concurrentSkipListMap.descendingMap();
        ConcurrentNavigableMap headMap = descendingMap.headMap(obj, false);
        return headMap;
    }

    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        Class<?> clazz = Activity.class;
        Object o = clazz.newInstance();
        Context appContext = (Context) o;
        Locale current = appContext.getResources().getConfiguration().locale;
        return current.getLanguage().equals("en");
    }

    /**
     * Size minus position: a freshly opened stream is at position 0, so this is the whole file
     * length. A missing file throws; an IOException while reading sizes yields 0.
     */
    public static long remainingFileBytes() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file14");
        long remaining = 0;
        try {
            remaining = fileInputStream.getChannel().size() - fileInputStream.getChannel().position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return remaining;
    }

    /**
     * The BitSet is local, so the call has no lasting effect. It throws IndexOutOfBoundsException
     * if startIndex is negative or greater than endIndex.
     */
    public static void setBitRange(int startIndex, int endIndex, boolean value) {
        BitSet bitset = new BitSet();
        bitset.set(startIndex, endIndex, value);
    }

    public static void setOutputEnabled(boolean enabled) throws IOException {
        // open connection to a dummy address
        URL url = new URL("addr");
        URLConnection con = url.openConnection();
        HttpURLConnection httpCon = null;
        if (con != null) {
            httpCon = (HttpURLConnection) con;
            httpCon.setDoOutput(enabled);
        }
    }

    public static void setDatagramSendBuffer(int bufferSize) throws IllegalAccessException, InstantiationException, SocketException {
        Class<?> clazz = DatagramChannel.class;
        Object o = clazz.newInstance();
        DatagramChannel datagramChannels = (DatagramChannel) o;
        datagramChannels.socket().setSendBufferSize(bufferSize);
    }

    public static boolean isTextFile(String fileName) {
        return fileName.endsWith(".txt");
    }

    /**
     * Index 11 is December in Calendar. MONTH reads back 0-based, so adding 1 gives 12 for any
     * year.
     */
    public static int decemberMonth(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, 11, 31);
        int month = cal.get(Calendar.MONTH);
        return month + 1;
    }


    public static boolean isHashtableEmpty() {
        Hashtable<Object, String> h = new Hashtable<>();
        return h.isEmpty();

    }

    public static Object getFromEmptyMap() {
        ConcurrentHashMap<Object, String> concurrentMap = new ConcurrentHashMap<>();
        Object obj = new Object();
        String value = concurrentMap.get(obj);
        return value;
    }

    /**
     * Month is 1-based and the year is the current one, so 4 gives 30 and 2 gives 28 or 29.
     */
    public static int daysInMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // set the month (-1 beacase January is month 0)
        cal.set(Calendar.MONTH, month - 1);
        // get last day of month
        int lastDay = cal.getActualMaximum(Calendar.DATE);
        return lastDay;
    }

    public static byte[] emptyDatagramData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getData();
    }

    /**
     * Returns null when the name cannot be resolved. The lookup may block on the network, and
     * Android rejects network calls on the main thread.
     */
    public static String resolveHostAddress(String hostName) {
        try {
            InetAddress address = InetAddress.getByName(hostName);
            return address.getHostAddress();
        } catch (UnknownHostException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Throws IllegalArgumentException for labels that do not meet IDNA rules; for example,
     * "bücher.example" becomes "xn--bcher-kva.example".
     */
    public static String toAsciiDomain(String src) {
        return IDN.toASCII(src);
    }

    /**
     * new BigDecimal(double) is exact, and longValue truncates toward zero: 2.9 gives 2 and -2.9
     * gives -2. NaN and infinities throw NumberFormatException.
     */
    public static long doubleToLong(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.longValue();
    }

    /**
     * Formats in the default time zone and locale.
     */
    public static String todayDate() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(now);
    }


    public static float booleanToFloat(boolean condition) {
        return condition ? 1f : 0f;
    }

    /**
     * Maps 1 to 3, 2 to 6 and 3 to 9. Every other value, including 0 and negatives, gives 12.
     */
    public static int mapLevelToValue(int LeastTimeUnit) {
        if (LeastTimeUnit == 1) {
            return 3;
        } else if (LeastTimeUnit == 2) {
            return 6;
        } else if (LeastTimeUnit == 3) {
            return 9;
        }
        return 12;
    }
}
