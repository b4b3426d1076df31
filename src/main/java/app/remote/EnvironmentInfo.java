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
}
