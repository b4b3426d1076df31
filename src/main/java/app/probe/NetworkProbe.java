/*
 * Helpers that return views of empty concurrent collections, the system display density, the wlan0
 * hardware address and a decoded zero-filled buffer. readWlanMacAddress walks every network
 * interface, picks the one named wlan0 and formats its address bytes as colon-separated hex.
 */
package app.probe;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class NetworkProbe {
    public static ConcurrentNavigableMap descendingHeadMap() {
        ConcurrentNavigableMap<Object, Object> cMap = new ConcurrentSkipListMap<>();
        Object obj = new Object();
        // In the descending view, headMap(obj, false) covers the keys that sort after obj in the
        // map's natural order.
        return cMap.descendingMap().headMap(obj, false);
    }

    public static int lastIndexOfList() {
        LinkedList<Object> linkedList = new LinkedList<>();
        // No element of an empty list equals a new Object, so the result is -1.
        return linkedList.lastIndexOf(new Object());
    }

    public static float displayDensity() {
        // density is the dp-to-pixel scale. For example, a 320 dpi screen gives 2.0 against the
        // 160 dpi baseline.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.density;
    }

    public static String readWlanMacAddress() {
        String wlanMacAddress = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // The match ignores case, so "WLAN0" also qualifies.
                if (!intf.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    // An interface with no hardware address returns "" at once. When no wlan0
                    // exists at all, the result is null instead.
                    return "";
                }

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    // Formatter treats a Byte as 8 bits, so negative bytes print unsigned. For
                    // example, 0x0A and 0xFF give "0A:FF:" before trimming.
                    buf.append(String.format("%02X:", aMac));
                }
                if (buf.length() > 0) {
                    // Drops the trailing colon. The length check covers a zero-length address
                    // array.
                    buf.deleteCharAt(buf.length() - 1);
                }
                // If several interfaces match, the last one's address is kept.
                wlanMacAddress = buf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wlanMacAddress;
    }

    public static String utf8Text() {
        try {
            byte[] info = new byte[100];
            // 100 zero bytes decode to 100 NUL characters.
            return new String(info, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The constructor that takes a charset name throws a checked exception, which must be
            // handled. Here it maps to "".
            return "";
        }
    }

    public static Closeable nullCloseable() {
        return null;
    }

    public static void doNothing() {
    }
}
