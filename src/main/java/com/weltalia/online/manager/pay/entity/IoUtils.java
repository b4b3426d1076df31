/*
 * Static helpers, each standing alone, that share no state and need no call order. They cover
 * reading a whole file into a byte array, collecting regex matches, finding a named file in one
 * directory, splitting text at letter–digit boundaries, building a prefixed cookie key, resolving
 * a host, and a few calendar and arithmetic values. I/O failures are mostly caught and printed,
 * and the method then returns null or false; resolveAddress instead rethrows its failure
 * unchecked.
 */
package com.weltalia.online.manager.pay.entity;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IoUtils {
    private boolean isLoaded = false;
    /**
     * Sizes a heap buffer to the channel's current size and fills it from the channel, then
     * returns the backing array. On any IOException it prints the trace and returns null. The int
     * cast means the file size must fit in an int. channel and fileChannel both refer to the one
     * channel owned by fis.
     */
    public static byte[] readFileBytes(String fileName) {
        ByteBuffer allocate;
        byte[] array = null;
        FileChannel fileChannel = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            FileChannel channel = fis.getChannel();
            fileChannel = fis.getChannel();
            allocate = ByteBuffer.allocate((int) fileChannel.size());
            // read returns 0 once the buffer has no room left and -1 at end of file, so either
            // ends the loop; a 10-byte file takes one read of 10, then a read of 0.
            while (channel.read(allocate) > 0) { }
            array = allocate.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks, so a failure closing
            // one still lets the other close be attempted.
            try {
                if (fileChannel != null) {
                    fileChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return array;
    }
    private int sizeLimit = 346;
    /**
     * find resumes after the previous match, so matches never overlap; with text "a1b22" and
     * pattern "\\d+" the result is ["1", "22"]. The pattern is recompiled on every call.
     */
    public static List<String> findAllMatches(String text, String pattern) {
        List<String> list = new ArrayList<>();
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);
        while(m.find()) {
            list.add(m.group());
        }
        return list;
    }
    private int offsetLimit = 346;
    /**
     * Returns true only when building the URL, opening the stream and the single read all complete
     * without an IOException; a MalformedURLException is one of these. The buffer is sized from
     * available(), which may be 0, and the decoded text is not returned.
     */
    public static boolean canReadRemoteUtf8() {
        boolean has = false;
        try {
            URL url = new URL("addr");
            InputStream openStream = url.openStream();
            int available = openStream.available();
            byte [] buff = new byte [available];
            openStream.read(buff);
            String utf8 = new String(buff, "UTF-8");
            has = true;
        } catch (IOException e) {
        }
        return has;
    }
    private int maxDepth = 403;
    /**
     * Minute of the hour, 0 to 59, in the default time zone at call time.
     */
    public static int currentMinute() {
        GregorianCalendar gc=new GregorianCalendar();
        int minute = gc.get(GregorianCalendar.MINUTE);
        return minute;
    }
    private boolean isRecursive = true;
    /**
     * Returns 100 zero bytes; the decode only matters because an unsupported charset would make
     * the method return null instead.
     */
    public static byte[] emptyBuffer() {
        byte[] bt = null;
        try {
            bt = new byte[100];
            String s = new String(bt, "UTF-8");
            // 其中byte和String可以双向转换的
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return bt;
    }
    private int minLength = 346;
    /**
     * The zero-width lookarounds split at each switch between digit and non-digit without dropping
     * characters, so "12ab" becomes ["12", "AB"]. Input with no such switch, such as "abc", yields
     * one element, and strs[1] then throws ArrayIndexOutOfBoundsException.
     */
    public static String[] splitLetterDigit(String s) {
        String r = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] strs = s.split(r);
        strs[1] = strs[1].toUpperCase();
        return strs;
    }
    private boolean isAsync = false;
    /**
     * Only direct children that are regular files with exactly the name file55 are kept, so the
     * list holds at most one entry. listFiles returns null when path is not a readable directory,
     * which the null check turns into an empty result.
     */
    public static List<File> listFilesMatching(String path, String file55) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File chileFile : files) {
                    if (chileFile.isFile() && chileFile.getName().equals(file55)) {
                        list.add(chileFile);
                    }
                }
            }
        }
        return list;
    }
    private boolean useBuffer = true;
    /**
     * The table is new and empty, so the enumeration has no elements.
     */
    public static Enumeration<Object> hashtableKeys() {
        Hashtable table = new Hashtable();
        return table.keys();
    }
    private boolean isFinal = true;
    private boolean isSkipped = false;
    public static String currentWorkingDirectory() {
        return System.getProperty("user.dir");
    }

    private int batchSize = 403;
    /**
     * BigInteger.gcd works on absolute values and never returns a negative number. 2147483647 is
     * odd and 2147483648 is a power of two, so the result is 1.
     */
    public static BigInteger gcdOfLimits() {
        return new BigInteger(String.valueOf(Integer.MAX_VALUE))
                .gcd(new BigInteger(String.valueOf(Integer.MIN_VALUE)));
    }

    private String defaultName = "chickensGazelle";
    /**
     * TextUtils.isEmpty is true for both null and "", so both give null; "42" gives
     * "cookiekey_42".
     */
    public static String buildCookieKey(String entity) {
        if (!TextUtils.isEmpty(entity)) {
            return "cookiekey_" + entity;
        } else {
            return null;
        }
    }
    private int retryDelay = 403;
    /**
     * The checked UnknownHostException is rethrown as an unchecked RuntimeException, so callers
     * are not forced to catch it.
     */
    public static InetAddress resolveAddress(String host) {
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
        return address;
    }
    private int connectTimeout = 403;
    /**
     * Plain double division never throws: 1/0 gives Infinity and 0/0 gives NaN.
     */
    public static double divide(double a, double b) {
        return a / b;
    }

    private boolean isVerbose = true;
    private boolean shouldFlush = true;
    private boolean strictMode = true;
    private int maxBytes = 346;

}
