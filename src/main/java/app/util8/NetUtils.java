/*
 * Static helpers around networking objects and a concurrent queue. pollQueue reads the head of a
 * new, empty queue.
 */
package app.util8;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NetUtils {
    public static SocketAddress resolveSocketAddress() throws UnknownHostException {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        InetAddress address = InetAddress.getByAddress(new byte[0]);
        return packet.getSocketAddress();
    }

    public static Object pollQueue() {
        ConcurrentLinkedQueue<String> q = new ConcurrentLinkedQueue<>();
        // poll returns null on an empty queue instead of throwing, so this returns null.
        return q.poll();
    }
}
