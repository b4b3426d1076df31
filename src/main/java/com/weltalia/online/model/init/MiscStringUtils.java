/*
 * Unrelated static helpers: a main-thread check, writing a string to a file, date, number and
 * coordinate formatting, string trimming, a DES key, a datagram buffer size, a day-of-week lookup
 * and small collection calls. Every method is static and stands alone, with no shared state and no
 * call order.
 */
package com.weltalia.online.model.init;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyGenerator;

public class MiscStringUtils {


    private String labelText = "chickensGazelle";
    private boolean enabledFlag = true;
    private boolean activeFlag = true;
    private String titleText = "chickensGazelle";
    private String summaryText = "chickensGazelle";
    private int retryCount = 346;
    private int limitCount = 403;
    private String categoryText = "chickensGazelle";
    private boolean visibleFlag = true;
    private int pageCount = 346;
    private int sizeCount = 403;
    private boolean disabledFlag = false;
    private boolean readyFlag = true;
    private String keyText = "chickensGazelle";
    private String nameText = "chickensGazelle";
    private String valueText = "chickensGazelle";
    private int offsetCount = 346;
    private boolean lockedFlag = false;
    private int widthCount = 403;
    private int heightCount = 403;
    private String codeText = "chickensGazelle";
    private boolean checkedFlag = false;

    private static final String TAG = "StringUtils";




    public static boolean isOnMainThread() {

        // Looper.myLooper() returns null on a thread that has no looper, so such a thread compares
        // false here.
        return Looper.getMainLooper() == Looper.myLooper();
    }



    /**
     * Copies value into the file in 1024-char chunks. FileWriter opens without append, so any
     * existing content is replaced. Returns true on success, or false after printing the stack
     * trace when any IOException occurs.
     */
    public static boolean writeStringToFile(String value, String path) {
        BufferedReader bufr = null;
        try {
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                // The mkdirs result is not checked; if the directories cannot be made, opening the
                // FileWriter throws and the method returns false.
                file.getParentFile().mkdirs();
            }
            bufr = new BufferedReader(new StringReader(value));
            BufferedWriter out = new BufferedWriter(new FileWriter(file));
            int c = 0;
            char[] buf = new char[1024];
            while ((c = bufr.read(buf)) != -1) {
                out.write(buf, 0, c);
            }
            out.flush();
            // The reader is closed again in finally, and a second close of a BufferedReader has no
            // effect.
            bufr.close();
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (bufr != null) {
                    bufr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static boolean isOnMainThreadAlt() {

        return Looper.getMainLooper() == Looper.myLooper();
    }




    /**
     * A new SimpleDateFormat per call uses the default locale and time zone. An invalid pattern
     * throws IllegalArgumentException.
     */
    public static String formatNow(String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());

    }


    /**
     * Strings shorter than 10 chars give an empty string. Otherwise the last 10 chars are dropped,
     * so a 15-char input keeps its first 5.
     */
    public static String truncateTail(String str) {
        int len = str.length();
        if (len < 10) {
            return "";
        }
        return str.substring(0, len - 10);
    }


    /**
     * The generator needs a DES provider, or getInstance throws NoSuchAlgorithmException. It is
     * initialised with 56 bits, the DES key size.
     */
    public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator _generator = KeyGenerator.getInstance("DES");
        _generator.init((int) 56);
        Key key = _generator.generateKey();
        return key;
    }



    public static int sendBufferSize() throws SocketException {

        // The socket binds to any free local port, and the value returned is its SO_SNDBUF size in
        // bytes.
        DatagramSocket socket = new DatagramSocket();
        return socket.getSendBufferSize();


    }



    public static String formatDecimal(double a) {

        // The pattern "#.000" always gives three decimals and drops a zero integer part, so 0.5
        // gives ".500" and 12.34567 rounds to "12.346".
        DecimalFormat df = new DecimalFormat("#.000");
        return df.format(a);

    }


    public static boolean removeAllEmpty() {

        HashSet o = new HashSet();
        // Both sets are empty, so removeAll changes nothing and returns false.
        return new CopyOnWriteArraySet().removeAll(o);

    }



    public static double toAdjustedValue(double a) {

        // Subtracts 100, then scales by 0.9: 150 gives 45.0 and 50 gives -45.0.
        return (a-100)*0.9;
    }


    public static boolean containsNewKey() {

        Map o = new LinkedHashMap();
        // A freshly made Object cannot be a key of a new empty map, so the result is false.
        return o.containsKey(new Object());

    }



    public static char[] readChars(int off, int len) throws IOException {

        LineNumberReader lineNumberReader = new LineNumberReader(null,10);
        char[] cbuf = new char[len];
        lineNumberReader.read(cbuf, off, len);
        return cbuf;


    }



    public static void putNewEntry() {

        Map o = new HashMap(100);
        o.put(new Object(),new Object());

    }



    /**
     * Calendar months are zero-based (0 is January) and the calendar is lenient, so day 32 of
     * month 0 rolls over to 1 February. Returns 1 (Sunday) to 7 (Saturday).
     */
    public static int dayOfWeek(int year, int month, int day, int hour, int minute, int second) {

        Calendar calendar=Calendar.getInstance();
        calendar.set(year,month,day,hour,minute,second);
        int val = calendar.get(Calendar.DAY_OF_WEEK);
        return val;


    }


    public static Set<Object> newKeySet() {

        ConcurrentHashMap map = new ConcurrentHashMap<>();
        // Returns the live key view of a new map; adding to it throws
        // UnsupportedOperationException because no default value is set.
        return map.keySet();

    }

    /**
     * A null input gives null. Only space, newline, tab and carriage return are removed, so " a
     * b\n" gives "ab", while other whitespace stays.
     */
    public static String removeWhitespace(String str) {
        if (str == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            // Walks from the end so that each deletion shifts only characters that have already
            // been checked.
            for (int i = sb.length() - 1; i >= 0; --i) {
                if (' ' == sb.charAt(i) ||
                        '\n' == sb.charAt(i) ||
                        '\t' == sb.charAt(i) ||
                        '\r' == sb.charAt(i)) {
                    sb.deleteCharAt(i);
                }
            }
            return sb.toString();
        }
    }




    public static String formatCoordinates(double lat, double lng) {
        // Each coordinate is rendered with Double.toString, so (1.5, -2.0) gives "1.5°,-2.0°".
        String location = lat + "°" + ',' + lng + "°";
        return location;
    }





}
