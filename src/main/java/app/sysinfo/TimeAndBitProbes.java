/*
 * Static probes read jar entry metadata, make a random UUID, read calendar fields, multiply
 * BigIntegers, set a packet address and check that a file reads. Each builds fresh objects, with
 * nothing shared between calls.
 */
package app.sysinfo;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.BitSet;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

public class TimeAndBitProbes {

    /**
     * "zipFile" doesn't end with ".jar", so the result is false.
     */
    public static boolean endsWith2() {
        JarEntry entry = new JarEntry("zipFile");
        String s = entry.getName();

        if (s.endsWith(".jar"))
            return true;
        else
            return false;
    }

    /**
     * An entry built from a name alone has no time set, so getTime returns -1.
     */
    public static long getTime() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getTime();
    }

    /**
     * A random (version 4) UUID in the 36-character 8-4-4-4-12 hex form.
     */
    public static String randomUUID() {
        return UUID.randomUUID().toString();
    }

    public static boolean equals2() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = activity;
        boolean japaneseUser = context.getResources().getConfiguration().locale.getLanguage().equals("ja");
        return japaneseUser;
    }

    public static ConcurrentNavigableMap descendingMap() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object bound = new Object();
        return map.descendingMap().headMap(bound, true);
    }

    /**
     * Clearing a new empty list changes nothing.
     */
    public static void clear() {
        LinkedList<Object> list = new LinkedList<Object>();
        list.clear();
    }

    /**
     * 2147483647 * -2147483648 is -4611686016279904256, exact in BigInteger.
     */
    public static BigInteger multiply() {
        BigInteger x = new BigInteger("2147483647");
        return x.multiply(new BigInteger("-2147483648"));
    }

    public static void setSocketAddress() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        // Length 0 matches the empty buffer, and port 0 is within 0 to 65535.
        SocketAddress address = new InetSocketAddress(0);
        packet.setSocketAddress(address);
    }

    public static boolean get2() {
        BitSet bits = new BitSet();
        return bits.get(bits.length() - 1);
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), in the default time zone.
     */
    public static int get3() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Clearing a new empty queue changes nothing.
     */
    public static void clear2() {
        PriorityQueue<Object> list = new PriorityQueue<Object>();
        list.clear();
    }

    /**
     * MONTH counts from 0 for January, so March gives 2 + 1 = 3.
     */
    public static int getMonth() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * No CRC was set on the entry, so getCrc returns -1.
     */
    public static long getCrc2() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCrc();
    }

    /**
     * Any IOException, including a missing file, makes the result false.
     */
    public static boolean readFileCheck4() {
        boolean success;
        try {
            File file = new File("file");
            FileInputStream fis = new FileInputStream(file);
            int bytesRead = fis.available();
            byte[] buff = new byte[bytesRead];
            fis.read(buff);
            String str = new String(buff, "UTF-8");
            success = true;
        } catch (IOException e) {
            success = false;
        }
        return success;
    }
}
