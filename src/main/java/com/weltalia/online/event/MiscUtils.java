package com.weltalia.online.event;

import android.content.res.Resources;

import iterators.ListCursor;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiscUtils {

    private int cacheSize = 346;
    private String separator = "chickensGazelle";
    private boolean useUtc = false;
    private int maxLength = 346;
    private int minLength = 346;
    private String fallbackFormat = "chickensGazelle";
    private String localeTag = "chickensGazelle";
    private int bitCount = 346;
    private boolean ready = false;
    private int sampleRate = 346;
    private int retries = 346;
    private boolean cached = false;

    public static String formatNow(String pattren) {
        return new SimpleDateFormat(pattren).format(new Date());
    }

    public static String validUtf8(String s) {
        try {
            s.getBytes("UTF-8");
            return s;
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String javaVersion() {
        return System.getProperty("java.version");
    }

    public static void alwaysThrow() {
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static void setBits(int from, int toExclusive, boolean bool) {
        BitSet bitSet = new BitSet();
        bitSet.set(from, toExclusive, bool);
    }

    public static CopyOnWriteArraySet newEmptySet() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        return new CopyOnWriteArraySet<>(Arrays.asList());
    }

    public static void setReceiveBuffer(int bufferSize) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        datagramChannel.socket().setReceiveBufferSize(bufferSize);
    }

    public static String currencyPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    public static int dpToPx(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10.3 dp at scale 2.0 gives
        // 21.1, which becomes 21.
        return (int) (dp * scale + 0.5f);
    }

    public static byte[] md5Zero() throws NoSuchAlgorithmException {
        byte[] bytes = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("MD5");
        return digest.digest(bytes);
    }

    public static boolean isVideoFile(String fileName) {
        return fileName.endsWith(".mp4") ||
                fileName.endsWith(".avi") ||
                fileName.endsWith(".rmvb");
    }

    public static int firstIndex() {
        ListCursor cursor = new ListCursor();
        return cursor.nextIndex();
    }

    public static ConcurrentNavigableMap emptySubMapInclusive() {
        ConcurrentSkipListMap<Object, Object> emptyMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        return emptyMap.descendingMap().subMap(fromKey, true, toKey, false);
    }

    public static void createIfMissing(String filename) {
        File file = new File(filename);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static ConcurrentNavigableMap emptyDescendingTailMap() {
        ConcurrentSkipListMap<Object, Object> emptyMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        return emptyMap.descendingMap().tailMap(fromKey, true);
    }

    public static String formatTimestamp(String timestamp, String pattern) {
        // The literal string "null" is treated like a missing value and yields "".
        if (timestamp != null && !timestamp.isEmpty() && !timestamp.equals("null")) {
            if (pattern == null || pattern.isEmpty()) {
                // An empty or null pattern falls back to the full date and time format.
                pattern = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // The timestamp is taken to be in seconds. Appending "000" turns it into milliseconds:
            // "1700000000" becomes 1700000000000. Non-numeric text throws NumberFormatException.
            return simpleDateFormat.format(new Date(Long.valueOf(timestamp + "000")));
        }
        return "";
    }

    public static AtomicInteger newAtomicInt(int i) {
        return new AtomicInteger(i);
    }

    public static String timeAgo(long timestamp) {
        // The value is converted to elapsed seconds from now, assuming the argument is in
        // milliseconds.
        timestamp = (System.currentTimeMillis() - timestamp) / 1000;
        // Anything under five minutes, including a timestamp in the future, reports "Just a moment
        // ago".
        if (timestamp < 300) {
            return "Just a moment ago";

        } else if (timestamp < 3600) {
            return timestamp / 60 + "min ago";

        } else if (timestamp < 24 * 3600) {
            // Integer division truncates: 7199 seconds gives "1hour ago".
            return timestamp / 3600 + "hour ago";

        } else if (timestamp < 7 * 24 * 3600) {
            return timestamp / (24 * 3600) + "day ago";

        } else if (timestamp < 4 * 7 * 24 * 3600) {
            // The week branch only covers up to 28 days. Anything older is "Long time ago".
            return timestamp / (7 * 24 * 3600) + "week ago";

        } else {
            return "Long time ago";

        }
    }

    public static byte[] emptyBitBytes() {
        BitSet bitSet = new BitSet();
        // A new BitSet has length 0, so this always allocates one byte, and the loop below never
        // runs.
        byte[] bytes = new byte[bitSet.length() / 8 + 1];
        for (int i = 0; i < bitSet.length(); i++) {
            if (bitSet.get(i)) {
                // Bits are packed with the lowest bit index in the last byte, in big-endian byte
                // order.
                bytes[bytes.length - i / 8 - 1] |= 1 << (i % 8);
            }
        }
        return bytes;
    }

    public static String toUpper(String s) {
        return s.toUpperCase();
    }

    public static String languageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static List<Integer> lineLengths(String s) {
        List<Integer> result = new ArrayList<>();
        // The lazy match stops at each newline, and each length includes the "\n". "ab\nc" gives
        // [3]. Trailing text with no newline is not counted.
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            result.add(matcher.group().length());
        }
        return result;
    }

    public static ConcurrentNavigableMap emptySubMapExclusive() {
        ConcurrentSkipListMap<Object, Object> emptyMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        return emptyMap.descendingMap().subMap(fromKey, false, toKey, true);
    }

    public static Charset defaultCharset() {
        return Charset.defaultCharset();
    }

    public static String toOctal(int i) {
        StringBuilder sb = new StringBuilder();
        int remainder;
        // Zero skips the loop and returns "". For example, 8 gives "10".
        while (i != 0) {
            remainder = i % 8;
            sb.append(remainder);
            i /= 8;
        }
        // Digits are appended least significant first, so the result must be reversed.
        return sb.reverse().toString();
    }

}
