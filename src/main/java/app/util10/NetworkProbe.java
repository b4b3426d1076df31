/*
 * Static probes on newly made empty collections, a BitSet and a UDP socket, each returning one
 * result.
 */
package app.util10;

import java.net.SocketException;

public class NetworkProbe {
    public static Object removeFromQueue() {
        // remove() on an empty queue throws NoSuchElementException, whereas poll() would return
        // null.
        return new java.util.concurrent.ConcurrentLinkedQueue().remove();
    }

    public static boolean bitSetGetZero() {
        // A new BitSet has every bit clear, so get(0) is false.
        return new java.util.BitSet().get(0);
    }

    public static boolean priorityQueueContains() {
        return new java.util.PriorityQueue().contains(new Object());
    }

    public static boolean hashMapContainsValue() {
        return new java.util.HashMap(100).containsValue(new Object());
    }

    public static String getLocalHostAddress() throws SocketException {
        return new java.net.DatagramSocket().getInetAddress().getHostAddress();
    }
}
