/*
 * Static probes cover environment facts, locale currency, socket options and fresh empty
 * collections. readHostname runs the hostname command and readFileBytes reads a local file. Both
 * turn I/O failures into a default return value instead of throwing.
 */
package app.login;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

import iterators.ListCursor;

public class EnvironmentInfo {

    public static Object pollPriorityQueue() {
        PriorityQueue queue = new PriorityQueue();
        // poll on an empty queue returns null rather than throwing.
        return queue.poll();
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static String getCurrencySymbolPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        // The symbol is prefixed to a decimal pattern with grouping and two decimals, for example
        // "$ #,##0.00" for a US default locale.
        return currency.getSymbol() + " #,##0.00";
    }

    public static int getReceiveBufferSize3() throws SocketException {
        // The socket binds to any free local port, and finally closes it even when reading the
        // option throws.
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getReceiveBufferSize();
        } finally {
            socket.close();
        }
    }

    public static boolean hasPreviousItem() {
        ListCursor listIterator = new ListCursor();
        return listIterator.hasPrevious();
    }

    public static Calendar getCalendarInstance() {
        return Calendar.getInstance();
    }

    public static Object putIntoConcurrentMap() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        // put on a new map returns the previous value for the key, which is null here.
        return map.put(new Object(), new Object());
    }

    public static String readHostname() {
        // The value stays empty if exec or reading throws, and readLine can set it to null when
        // the command prints nothing.
        String hostname = "";
        java.lang.Process process = null;
        try {
            process = Runtime.getRuntime().exec("hostname");
            InputStreamReader inputStream = new InputStreamReader(process.getInputStream());
            BufferedReader reader = new BufferedReader(inputStream);
            // Only the first line of the command's output is kept.
            hostname = reader.readLine();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // destroy runs on both success and failure, so the child process does not outlive
                // the call.
                process.destroy();
            }
        }
        return hostname;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static byte[] readFileBytes() {
        try {
            FileReader fileReader = new FileReader("file");
            try {
                char[] data = new char[1024];
                // At most 1024 chars are taken in one read call. read returns -1 at end of file,
                // so Math.max clamps it to 0 and an empty file yields an empty array.
                int l = fileReader.read(data);
                String dataStr = new String(data, 0, Math.max(l, 0));
                // FileReader decodes with the platform default charset, and the text is re-encoded
                // here as UTF-8.
                byte[] bytes = dataStr.getBytes("UTF-8");
                return bytes;
            } finally {
                fileReader.close();
            }
        } catch (IOException e) {
            // A missing file or a read error yields null, not an empty array.
            return null;
        }
    }
}
