/*
 * Helpers that build an empty concurrent or linked collection, or a bare datagram packet, and
 * return a value or view from it; no state is kept between calls.
 */
package app.diagnostics2;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class CollectionHelper {
    public static Object[] copyCopyOnWriteArray() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        // An empty set yields a zero-length array.
        return set.toArray();
    }

    public static void setSocketAddressPacket() {
        DatagramPacket datagramPacket = new DatagramPacket(new byte[0], 0);
        // InetSocketAddress(0) is the wildcard address with port 0, which lets the system choose
        // the port when bound.
        datagramPacket.setSocketAddress(new InetSocketAddress(0));
    }

    public static ConcurrentNavigableMap getSkipListTailMap() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        // The tail map is a live view of the new, empty map, covering keys from fromKey upward,
        // inclusive.
        return map.tailMap(fromKey, true);
    }

    public static Iterator getLinkedListIterator() {
        LinkedList<Object> list = new LinkedList<>();
        // The list is empty, so the iterator's hasNext is false at once.
        return list.iterator();
    }
}
