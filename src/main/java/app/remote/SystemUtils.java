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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.PriorityQueue;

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
        BufferedReader reader = new LineNumberReader(null, 10);
        String line = reader.readLine();
        return line;
    }

    public static String trimmedEmpty() {
        StringBuilder sb = new StringBuilder();
        String res = sb.substring(0, sb.length() -1);//string 아무것도 없는데 length-1한 경우
        return res;
    }
}
