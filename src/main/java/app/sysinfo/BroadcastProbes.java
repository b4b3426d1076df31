package app.sysinfo;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class BroadcastProbes {

    public static boolean getBroadcast() throws SocketException {
        try (DatagramSocket s = new DatagramSocket()) {
            // False unless SO_BROADCAST has been turned on for the socket.
            return s.getBroadcast();
        }
    }

    public static int atomicHashCode() {
        AtomicBoolean flag = new AtomicBoolean();
        // An identity hash, not based on the value held.
        return flag.hashCode();
    }

    public static ConcurrentNavigableMap descendingMap2() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object lower = "";
        Object upper = "";
        // In a descending view, lower must sort at or above upper; both bounds are Strings, which
        // the skip-list map can compare.
        return map.descendingMap().subMap(lower, true, upper, false);
    }

}
