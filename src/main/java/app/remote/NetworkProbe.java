package app.remote;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import iterators.ListCursor;
import java.net.InetAddress;
import java.net.URI;

public class NetworkProbe {
    /**
     * Value of the os.arch system property. It is null if the property is unset.
     */
    public static String getOsArch() {
        String arch = System.getProperty("os.arch");
        return arch;
    }

    public static ConcurrentNavigableMap emptyTailMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>(); 
        Object key = new Object(); 
        return map.tailMap(key, true); 
    }

    /**
     * The channel is opened on an ephemeral loopback port, an empty buffer is allocated, addr is
     * the channel's own local address, and send writes the buffer's remaining bytes to addr.
     */
    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        try (DatagramChannel dc = DatagramChannel.open()) {
            dc.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            ByteBuffer buf = ByteBuffer.allocate(0);
            SocketAddress addr = dc.getLocalAddress();
            dc.send(buf, addr);
        }
    }

    public static Object previousElement() {
        ListCursor listCursor = new ListCursor();
        return listCursor.previous();
    }

    /**
     * True when the byte length of the loopback address reads as zero or more.
     */
    public static boolean check() {
        return InetAddress.getLoopbackAddress().getAddress().length >= 0;
    }

    /**
     * The sum of the byte length of the loopback address and the port of a local URI (8080).
     */
    public static long compute() {
        long first = InetAddress.getLoopbackAddress().getAddress().length;
        long second = URI.create("http://127.0.0.1:8080/").getPort();
        return first + second;
    }

    /**
     * Writes the byte length of the loopback address as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(InetAddress.getLoopbackAddress().getAddress().length));
    }

    /**
     * Returns the loopback address, or an empty string when unknown.
     */
    public static String read() {
        String value = InetAddress.getLoopbackAddress().getHostAddress();
        return value == null ? "" : value;
    }
}
