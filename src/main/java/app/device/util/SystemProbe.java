/*
 * Small probes of collections, a latch, a file and UDP sockets; each builds its own objects and no
 * state is shared.
 */
package app.device.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;

import iterators.ListCursor;

public class SystemProbe {

    public static Set createEmptySet() {
        Set set = new LinkedHashSet();
        // Copying an empty LinkedHashSet gives an empty HashSet, and the copy does not keep
        // insertion order.
        return new HashSet<>(set);
    }

    public static ConcurrentNavigableMap createRangeMap() {
        Object minKey = Integer.MIN_VALUE;
        Object maxKey = Integer.MAX_VALUE;
        ConcurrentSkipListMap map = new ConcurrentSkipListMap<>();
        // Inclusive bounds at Integer.MIN_VALUE and Integer.MAX_VALUE let the view accept every
        // Integer key; the view is backed by the map.
        return map.subMap(minKey, true, maxKey, true);
    }

    public static void releaseLatch() {
        CountDownLatch latch = new CountDownLatch(0);
        // Calling countDown on a latch already at zero has no effect.
        latch.countDown();
    }

    public static void removeMissingKey() {
        LinkedHashMap map = new LinkedHashMap();
        map.remove(new Object());
    }

    public static boolean hasPreviousItem() {
        ListCursor cursor = new ListCursor();
        return cursor.hasPrevious();
    }

    public static long getFileSize() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file15");
        long size = 0l;
        try {
            // The size is read in bytes from the file channel. An IOException is printed and gives
            // 0, while a missing file throws from the constructor.
            size = fis.getChannel().size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    public static int getSendBufferSize5() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // The socket binds to an ephemeral port on the wildcard address, and the method reports
        // its SO_SNDBUF size.
        return socket.getSendBufferSize();
    }

    public static void setPacketAddress() {
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        // Port 0 on the wildcard address.
        InetSocketAddress address = new InetSocketAddress(0);
        packet.setSocketAddress(address);
    }

    public static int getDefaultValue() {
        return 0;
    }
}
