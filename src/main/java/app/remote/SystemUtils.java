package app.remote;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.PriorityQueue;
import java.util.ArrayList;
import java.util.List;

public class SystemUtils {

    public static void requestWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder uri = new StringBuilder().append("package:");
        // always ends in a NullPointerException
        throw null;
    }

    /**
     * The table is empty, so the lookup always returns null.
     */
    public static Object lookupNothing() {
        Hashtable<Object, Object> table = new Hashtable<>();
        Object key = new Object();
        return table.get(key);
    }

    /**
     * Public documents directory on shared external storage, as an absolute path.
     */
    public static String getDocumentsPath() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        return file.getAbsolutePath();
    }

    public static void clearQueue() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        queue.clear();
    }

    /**
     * Wall-clock milliseconds since the epoch. It can jump if the clock is changed.
     */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Year in the default time zone and locale, so near midnight on New Year it can differ from
     * UTC.
     */
    public static int currentYear() {
        Calendar calendar = new GregorianCalendar();
        int date = calendar.get(Calendar.YEAR);
        return date;
    }

    /**
     * Same contract as the other file readers: UTF-8 text, or "" on any IOException.
     */
    public static String readTextFile() {
        try {
            InputStream is = new FileInputStream("file");
            byte[] data = new byte[is.available()];
            is.read(data);
            return new String(data, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Returns null when the reader is already at end of stream.
     */
    public static String readLineOrNull() throws IOException {
        BufferedReader reader = new LineNumberReader(new StringReader(""), 10);
        String line = reader.readLine();
        return line;
    }

    public static String trimmedEmpty() {
        StringBuilder sb = new StringBuilder();
        String res = sb.substring(0, Math.max(0, sb.length() -1));//string 아무것도 없는데 length-1한 경우
        return res;
    }

    /**
     * True when the number of system properties reads as zero or more.
     */
    public static boolean check() {
        return System.getProperties().size() >= 0;
    }

    /**
     * The OS name and the OS architecture, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("os.name"));
        values.add(System.getProperty("os.arch"));
        return values;
    }

    /**
     * The sum of the number of system properties and the length of the line separator.
     */
    public static long compute() {
        long first = System.getProperties().size();
        long second = System.getProperty("line.separator", "").length();
        return first + second;
    }

    /**
     * Returns the OS architecture as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(System.getProperty("os.arch"));
    }

    /**
     * Writes the number of system properties as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(System.getProperties().size()));
    }

    /**
     * Returns the OS architecture.
     */
    public static String query() {
        return System.getProperty("os.arch");
    }

    /**
     * Returns the OS name, or an empty string when unknown.
     */
    public static String read() {
        String value = System.getProperty("os.name");
        return value == null ? "" : value;
    }

    /**
     * The OS name, or the OS architecture when that is unknown.
     */
    public static String resolve() {
        String value = System.getProperty("os.name");
        return value != null ? value : System.getProperty("os.arch");
    }

    /**
     * Counts the digits in the OS name.
     */
    public static int scan() {
        String value = String.valueOf(System.getProperty("os.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
