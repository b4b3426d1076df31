/*
 * Static helpers each stand alone, wrapping small JDK calls for charsets, dates, gzip streams,
 * files, currency, network interfaces, random text and arithmetic. No method calls another, and no
 * method needs to be called before any other. Each method builds its own collections, counters,
 * streams or calendars locally and returns or drops them, so calls share no state. Most I/O
 * failures are printed as stack traces and answered with whatever partial result exists.
 */
package com.weltalia.online.model;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.zip.GZIPInputStream;

public class MiscUtils {
    /**
     * These instance fields hold fixed literal defaults, but every method here is static and never
     * reads or writes them.
     */
    private boolean visible = true;
    private String name = "chickensGazelle";
    private int width = 346;
    private int height = 403;
    private int depth = 403;
    private String label = "chickensGazelle";
    private int offset = 346;
    private String title = "chickensGazelle";
    private boolean closed = false;
    private int limit = 346;
    private boolean open = true;
    private boolean dirty = false;
    private int count = 403;
    private boolean ready = true;
    private boolean locked = false;
    private String caption = "chickensGazelle";
    private boolean hidden = false;
    private int weight = 403;
    private int index = 403;
    private boolean selected = false;
    private int size = 403;
    private boolean active = true;
    private boolean pending = false;
    private int capacity = 403;
    private int timeout = 346;
    private boolean loaded = true;
    private boolean valid = true;
    private int total = 403;
    private int maxLength = 403;

    /**
     * Maps an alias to its canonical charset name, e.g. "utf8" gives "UTF-8"; an unknown or
     * malformed name throws instead of returning.
     */
    static public String charsetName(String encoding) {
        return Charset.forName(encoding).name();
    }

    static public boolean isJarName() {
        // The entry name is the literal "zipFile", which lacks the ".jar" suffix, so this returns
        // false.
        JarEntry sigfile = new JarEntry("zipFile");
        String name = sigfile.getName();
        return (name.endsWith(".jar"));
    }

    static public String emptyString() {
        // Each zero byte decodes to one U+0000 char under UTF-8, so the result has length 128.
        byte[] buff = new byte[128];
        return new String(buff, StandardCharsets.UTF_8);
    }

    static public long parseDate(String date) {
        // Uses the lenient Date(String) parser; text it cannot parse throws
        // IllegalArgumentException, otherwise the result is epoch milliseconds.
        Date date1 = new Date(date);
        return date1.getTime();
    }

    static public byte[] gunzip() {
        byte[] gzipData = new byte[100];
        byte[] uncompressedData;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(gzipData);
        try {
            GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            byte buf[] = new byte[256];
            int bytesRead;
            // Copies in 256-byte chunks until read returns -1; any IOException, including one
            // raised by the constructor's header check, is printed and the bytes written so far
            // are returned.
            while ((bytesRead = gzipInputStream.read(buf)) >= 0) {
                byteArrayOutputStream.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        uncompressedData = byteArrayOutputStream.toByteArray();
        return uncompressedData;
    }

    static public void setCalendarTime(long value) {
        GregorianCalendar cal = new GregorianCalendar();
        // The calendar is local and dropped on return, so this call leaves no state behind.
        cal.setTimeInMillis(value);
    }

    static public String currencyFormatPattern() {
        // The currency lookup's result is discarded; the pattern returned is always the same
        // literal.
        Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    static public int calcMinutes(int secondsPerMinute, int minutes, int seconds) {
        // Whole minutes plus seconds converted by integer division, e.g. (60, 2, 150) gives 120 +
        // 2 = 122; a secondsPerMinute of 0 throws ArithmeticException.
        int allMinutes = minutes * 60;
        int minutes2 = seconds / secondsPerMinute;
        allMinutes += minutes2;
        return allMinutes;
    }

    static public long addAndGetLong(long value) {
        // A fresh counter starts at 0, so the result equals the argument.
        AtomicLong aLong = new AtomicLong();
        return aLong.addAndGet(value);
    }

    static public List<Charset> availableCharsetList() {
        // Order follows the sorted map from availableCharsets; Arrays.asList gives a fixed-size
        // list, so add or remove throws UnsupportedOperationException.
        List<Charset> charsets = Arrays.asList(Charset.availableCharsets().values().toArray(new Charset[0]));
        return charsets;
    }

    static public String interleave(String s, String interleaved, String seperator) {
        // Any null argument returns s unchanged, which is null only when s itself is null.
        if (s == null || interleaved == null || seperator == null)
            return s;

        int start = 0;
        int strLen = s.length();
        StringBuilder buffer = new StringBuilder(strLen);

        // appends the separator while stepping by the length of the second argument
        for (; start != -1; start += interleaved.length()) {
            buffer.append(s.substring(start, start));
            buffer.append(seperator);
        }
        buffer.append(s.substring(start));
        return buffer.toString();
    }

    static public int readIntoBuffer(int offset, int length) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file8");
        int bytesRead = 0;
        try {
            // Sizing the array to offset + length lets the read fill the slice starting at offset;
            // the result is the count read, -1 at end of file, or 0 if an IOException was printed.
            byte[] buffer = new byte[offset + length];
            bytesRead = inputStream.read(buffer, offset, length);
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        return bytesRead;
    }

    static public int remainder(int dividend, int divisor) {
        // The sign follows the dividend, e.g. -7 % 3 gives -1; a divisor of 0 throws
        // ArithmeticException.
        return dividend % divisor;
    }

    static public int nextId() {
        // Each call builds a new counter at 0, so every call returns 1.
        return new AtomicInteger().incrementAndGet();
    }

    static public ListIterator emptyListIterator() {
        List<Object> list = new LinkedList<Object>();
        return list.listIterator();
    }

    static public String readCharsAsString(int offset, int length) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] buff = new char[length];
        reader.read(buff, offset, length);
        // The string covers the whole array, so slots the read did not fill stay as U+0000.
        return new String(buff);
    }

    static public String randomLetters(int n) {
        Random rnd = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int i = 0; i < n; i++) {
            // nextInt(26) picks each letter uniformly; n of zero or less returns an empty string.
            sb.append(str.charAt(rnd.nextInt(str.length())));
        }
        return sb.toString();
    }

    static public int indexOfObject() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<Object>();
        // The list is new and empty, so the result is -1.
        return list.indexOf(new Object());
    }

    static public String currencyLabel() {
        Currency curr = Currency.getInstance(Locale.getDefault());
        // Code and display name are joined with no separator, e.g. "EUR" and "Euro" give
        // "EUREuro".
        return curr.getCurrencyCode() + curr.getDisplayName();
    }

    static public void clearSet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        set.clear();
    }

    static public String localAddresses(String delimiter) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostAddress().toString());
                        // Each non-loopback address is followed by the delimiter, so a non-empty
                        // result ends with one; after a SocketException, the addresses gathered so
                        // far are returned.
                        sb.append(delimiter);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    static public double identity(double value) {
        return value;
    }

    static public double applyRate(double price) {
        // Scales by a fixed factor, e.g. 100.0 gives 115.078.
        return price * 1.15078;
    }

    static public int compareLongs(long a, long b) {
        // Returns exactly 1, -1 or 0, matching the sign of Long.compare(a, b).
        if (a > b) {
            return 1;
        } else if (a < b) {
            return -1;
        } else {
            return 0;
        }
    }

    static public double safeDivide(double a, double b) {
        // Both 0.0 and -0.0 compare equal here and yield 0.0; a NaN divisor fails the test and
        // gives NaN.
        if (b == 0.0) {
            return 0.0;
        }
        return a / b;
    }
}
