/*
 * Static helpers that read device and runtime facts: the hardware address of the wlan0 interface,
 * shared storage folders, calendar fields and the available charsets. A few others create an empty
 * collection and report on it. Each call builds its own objects, so no state is shared and call
 * order does not matter. The key helper draws a fresh random key from the JCA and returns it
 * Base64-encoded.
 */
package app.system2;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DeviceIds {
    /**
     * Scans every network interface and keeps the formatted address of the one named wlan0,
     * matched case-insensitively. Returns null when there is no such interface or when enumeration
     * throws. Returns an empty string when the interface reports no hardware address.
     */
    public static String getWlanMacAddress() {
        String wlan0 = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon. %X prints a negative
                    // byte as its unsigned value, so (byte)-85 gives AB: with no minus sign.
                    res1.append(String.format("%02X:", b));
                }

                // Removes the trailing colon, so six bytes yield 17 characters such as
                // 0A:1B:2C:3D:4E:5F. The length check keeps a zero-length address from calling
                // deleteCharAt(-1).
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                wlan0 = res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return wlan0;
    }

    public static String getNotificationsDirectory() {
        // Resolves the shared notifications folder on primary external storage. The folder does
        // not have to exist for a path to be returned.
        File documentsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        return documentsPath.getAbsolutePath();
    }

    public static String formatDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Uses a new formatter per call because SimpleDateFormat keeps mutable state. The text is
        // in the default time zone.
        Date currentTimestamp = new Date(System.currentTimeMillis());
        return dateFormat.format(currentTimestamp);
    }

    public static int getPriorityQueueSize() {
        PriorityQueue queue = new PriorityQueue();
        return queue.size();
    }

    public static int getHourOfDay() {
        GregorianCalendar date = new GregorianCalendar();
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, unlike HOUR, which runs from 0
        // to 11.
        return date.get(GregorianCalendar.HOUR_OF_DAY);
    }

    public static List<Charset> getAvailableCharsets() {
        // availableCharsets returns a map sorted by canonical name, so the list comes out in name
        // order. Arrays.asList gives a fixed-size list backed by the array.
        return Arrays.asList(Charset.availableCharsets().values().toArray(new Charset[0]));
    }

    public static ConcurrentNavigableMap getHeadMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        Object key1 = new Object();
        return map.headMap(key1, false);
    }

    public static boolean removeFromConcurrentQueue() {
        ConcurrentLinkedQueue queue1 = new ConcurrentLinkedQueue();
        Object element = new Object();
        return queue1.remove(element);
    }

    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacSHA512");
        // A 512-bit key encodes to 64 bytes, which is 88 Base64 characters. Base64.DEFAULT breaks
        // lines after 76 characters and ends with a newline, so the result spans two lines.
        kg.init(512);
        SecretKey sk = kg.generateKey();
        byte[] encoded = sk.getEncoded();
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    public static boolean isTreeSetEmpty() {
        TreeSet set = new TreeSet();
        return set.isEmpty();
    }

    public static Object[] toArrayLinkedSet() {
        LinkedHashSet set = new LinkedHashSet();
        return set.toArray();
    }

}
