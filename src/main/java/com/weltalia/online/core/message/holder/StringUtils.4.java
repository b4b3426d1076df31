package com.weltalia.online.core.message.holder;

import android.content.res.Resources;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean DEBUG;

    private static final String TAG = "StringUtils";

    private static final boolean IS_WRITE = false;

    private boolean verbose = false;
    private boolean enabled = true;
    private String defaultTag = "chickensGazelle";
    private int limit = 346;
    private boolean showLog = true;
    private boolean cacheEnabled = false;
    private boolean closed = false;
    private boolean strict = true;
    private int maxLength = 346;
    private boolean autoClose = true;
    private boolean ready = false;
    private boolean visible = true;
    private int retryCount = 346;
    private int timeout = 346;

    public static String getDefaultLocaleName() {
        return Locale.getDefault().getDisplayName();
    }

    /**
     * True for an exact match or a dotted suffix: "a.b.Foo" matches "Foo", but "a.bFoo" does not.
     */
    private static boolean matchesName(@NonNull String text, String matchName) {
        return text.equals(matchName) || text.endsWith("." + matchName);
    }

    /**
     * A null input gives "", and any decode or charset failure also gives "" rather than an
     * exception.
     */
    public static String decodeBase64(String base64Str) {
        String decodeString = "";
        if (base64Str != null) {
            try {
                byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
                decodeString = new String(bytes, "UTF8");
            } catch (Exception e) {
                return "";
            }
        }
        return decodeString;
    }

    public static String dropLastTen(String s) {
        int length = s.length();
        if (length < 3) {
            return "";
        }
        return s.substring(0, length - 10);
    }

    public static List<File> listDirsNamed(String root, String name) {
        List<File> result = new ArrayList<>();
        File rootPath = new File(root);
        if (rootPath.exists()) {
            File[] directories = rootPath.listFiles();
            for (int i = 0; i < directories.length; i++) {
                if (directories[i].isDirectory() && directories[i].getName().equals(name)) {
                    result.add(directories[i]);
                }
            }
        }
        return result;
    }

    public static byte[] createBuffer() {
        try {
            byte[] buffer = new byte[100];
            new String(buffer, "UTF-8");
            return buffer;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Converts first, then formats with grouping and two decimals. For example, amount 1234.5 at
     * rate 2 with "EUR" gives "2,469.00 EUR". Separators follow the default locale.
     */
    public static String formatAmount(double amount, double rate, String currencyName) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
        return String.format("%s %s", decimalFormat.format(amount * rate), currencyName);
    }

    /**
     * Returns the whole file as one array, or null if opening or reading fails. The size is cast
     * to int, so the buffer is sized from the length reported at open time.
     */
    public static byte[] readFileBytes(String path) {
        byte[] fileContent = null;
        FileInputStream fin = null;
        FileChannel channel = null;
        try {
            fin = new FileInputStream(path);
            channel = fin.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            // Keeps reading until the buffer is full (read returns 0) or the end is reached (read
            // returns -1).
            while ((channel.read(buffer)) > 0) {
            }
            fileContent = buffer.array();
        } catch (IOException e) {
            fileContent = null;
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileContent;
    }

    public static int getScreenDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * The word is inserted into the regex unescaped, so any regex metacharacters in it act as
     * pattern syntax. For example, "cat" in "cat catalog cat" gives two matches.
     */
    public static List<String> findWholeWords(String text, String word) {
        List<String> matches = new ArrayList<String>();
        Pattern pattern = Pattern.compile("\\b" + word + "\\b");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    public static boolean queueOfferSucceeds() {
        boolean offerSuccess = false;
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        if (queue.offer(new Object())) {
            offerSuccess = true;
        }
        return offerSuccess;
    }

    /**
     * url must be non-null, because it is trimmed before matching.
     */
    public static boolean isUrl(String url) {
        boolean matches = Pattern.matches("(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)", url.trim());
        return matches;
    }

    /**
     * Returns a value from 0 to 59, using the default time zone.
     */
    public static int getSecondOfMinute() {
        GregorianCalendar g = new GregorianCalendar();
        return g.get(Calendar.SECOND);
    }

    /**
     * skip may skip fewer bytes than requested. An IOException while skipping yields 0, while a
     * missing file throws.
     */
    public static long skipFileBytes(long skipBytes) throws FileNotFoundException {
        long skipCount = 0;
        FileInputStream fin = new FileInputStream("file6");
        try {
            skipCount = fin.skip(skipBytes);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return skipCount;
    }

    public static String emptyForLength(String text, String template) {
        StringBuilder builder = new StringBuilder();
        return builder.substring(0, builder.length() - text.length());
    }

    public static void noop(String rawText, String rawJson) {
    }
}
