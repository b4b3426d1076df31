package app.remote;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.ArrayList;
import java.util.List;

public class EnvironmentInfo {
    public static File rootDirectory() {
        return Environment.getRootDirectory();
    }

    public static Date now() {
        long now = System.currentTimeMillis();
        return new Date(now);
    }

    /**
     * 2147483647 fits in an int, so intValue() returns it unchanged.
     */
    public static int maxIntValue() {
        BigInteger big = new BigInteger("2147483647");
        return big.intValue();
    }

    /**
     * The return value is always null. The connection info is fetched but not used.
     */
    public static String fetchWifiInfo() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) return (String) null;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return (String) null;
    }

    /**
     * The list is empty, so remove finds nothing and returns false.
     */
    public static boolean removeFromList() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        Object item = new Object();
        return list.remove(item);
    }

    /**
     * Year in the default time zone and locale.
     */
    public static int currentYear() {
        Calendar cal = new GregorianCalendar();
        int res = cal.get(Calendar.YEAR);
        return res;
    }

    /**
     * The queue is unbounded, so add always returns true.
     */
    public static boolean enqueueObject() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        Object o = new Object();
        return queue.add(o);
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
}
