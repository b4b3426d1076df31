/*
 * Static, independent probe methods that read one value from the platform, clock, locale or a
 * collection, or perform one side effect such as writing a file. Many of them build a fresh local
 * object, use it once and discard it. No state is shared between methods, so they can be called in
 * any order.
 */
package app.probe2;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ClockStorageAndQueueProbes {
    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static Collection<Object> concurrentValues() {
        ConcurrentHashMap<Object, Object> chm = new ConcurrentHashMap<Object, Object>();
        // The returned view is backed by the map, which is empty, so it holds no values; the map
        // is reachable only through this view.
        return chm.values();
    }

    public static ClassLoader getParentLoader() {
        // Returns the parent of the thread's context class loader; a null context loader would
        // make this call throw NullPointerException.
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    public static int getCurrentHour() {
        Calendar cal = Calendar.getInstance();
        // HOUR_OF_DAY is the 24-hour field, 0 to 23, in the default time zone; for example 3 PM
        // gives 15.
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static String getUserDir() {
        return System.getProperty("user.dir");
    }

    public static int getHourNow() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance already holds the current time, so setTime only moves it to a
        // slightly later instant; the hour matches getCurrentHour except across an hour boundary.
        calendar.setTime(new Date());
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static void resetPacketData() {
        byte[] buf = new byte[0];
        // The packet length matches the empty buffer before setData runs.
        DatagramPacket packet = new DatagramPacket(buf, buf.length);
        packet.setData(new byte[0]);
    }

    public static String bytesToString() {
        int i = 0;
        final int n = 128;
        byte[] by = new byte[n];
        StringBuilder strBuild = new StringBuilder();
        // The new array is zero-filled, so each of the 128 passes appends the char with code 0;
        // the result is 128 characters long, not an empty string.
        while (i < n) {
            strBuild.append((char) by[i]);
            i++;
        }
        return strBuild.toString();
    }

    public static boolean queueAddObject() {
        LinkedList<Object> list = new LinkedList<>();
        Object elem = new Object();
        // LinkedList.add appends to the tail and always returns true.
        return list.add(elem);
    }

    public static Object peekQueue() {
        ConcurrentLinkedQueue<Object> maxValueQueue = new ConcurrentLinkedQueue<Object>();
        // peek on this empty queue returns null without throwing, unlike element, which would
        // throw.
        return maxValueQueue.peek();
    }

    public static boolean removeSentinel() {
        LinkedList<Object> list = new LinkedList<>();
        Object elem = new Object();
        // The object was never added, and Object equality is identity, so remove finds nothing and
        // returns false.
        return list.remove(elem);
    }

    public static void truncateFile() {
        File file = new File("file");
        try {
            // Opening without the append flag truncates the file or creates it; the relative name
            // resolves against the working directory.
            FileOutputStream os = new FileOutputStream(file);
            byte[] data = "".getBytes();
            os.write(data);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openAppSettings() {
        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        new StringBuilder().append("package:");
        // The package name source is null here, so this always fails with a NullPointerException
        throw null;
    }

    public static String getCountryName() {
        // The country name is localized for the default locale; for example a default of en_US
        // gives United States.
        return Locale.getDefault().getDisplayCountry();
    }

    public static void putDummyEntry() {
        Hashtable<Object, Object> h = new Hashtable<Object, Object>();
        Object key = new Object();
        Object value = new Object();
        // The map is local and dropped on return, so the entry has no effect outside this call.
        h.put(key, value);
    }

    public static String formatToday() {
        Date date = new Date();
        // Uses the default locale and time zone; MM is the month, while lowercase mm would mean
        // minutes.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }
}
