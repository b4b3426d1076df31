package app.sysinfo;

import android.os.Looper;

import java.net.DatagramSocket;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class RuntimeInfo {

    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * Month of the year, 0 (January) to 11, in the default time zone.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Keys 3 down to 2 of the descending view of a map holding 1 to 3.
     */
    public static ConcurrentNavigableMap<Integer, String> getDescendingSubMap() {
        ConcurrentSkipListMap<Integer, String> map = new ConcurrentSkipListMap<Integer, String>();
        map.put(1, "a");
        map.put(2, "b");
        map.put(3, "c");
        return map.descendingMap().subMap(3, true, 2, true);
    }

    /**
     * The public half of a new P-256 elliptic curve pair.
     */
    public static PublicKey getPublicKeyFromPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair().getPublic();
    }

    public static int getQueueSize() {
        return new LinkedList<Object>().size();
    }

    /**
     * Whether a new UDP socket may send broadcasts; the socket is closed again.
     */
    public static boolean isBroadcastEnabled() throws Exception {
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getBroadcast();
        } finally {
            socket.close();
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
