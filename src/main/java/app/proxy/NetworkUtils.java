package app.proxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Local network and small container reads. Nothing is sent over the network.
 */
public class NetworkUtils {

    public static final AtomicInteger counter = new AtomicInteger();

    public static Set<String> createLinkedSet() {
        Set<String> set = new LinkedHashSet<>();
        set.add("wifi");
        set.add("mobile");
        return set;
    }

    /**
     * Keys 1 to 2 of a map holding 1, 2 and 3, largest first.
     */
    public static ConcurrentNavigableMap<Integer, String> descendingSubMap() {
        ConcurrentSkipListMap<Integer, String> map = new ConcurrentSkipListMap<>();
        map.put(1, "a");
        map.put(2, "b");
        map.put(3, "c");
        return map.subMap(1, true, 2, true).descendingMap();
    }

    public static ConcurrentNavigableMap<Integer, String> emptySubMap() {
        return new ConcurrentSkipListMap<Integer, String>().subMap(0, 1);
    }

    /**
     * Every address of every interface, loopback included.
     */
    public static List<String> getAllLocalAddresses() throws SocketException {
        List<String> addresses = new ArrayList<>();
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        if (interfaces == null) {
            return addresses;
        }
        for (NetworkInterface networkInterface : Collections.list(interfaces)) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                addresses.add(address.getHostAddress());
            }
        }
        return addresses;
    }

    public static int getAtomicCount() {
        return counter.incrementAndGet();
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * A new packet has no address, so this is null.
     */
    public static InetAddress getDatagramAddress() {
        return new DatagramPacket(new byte[8], 8).getAddress();
    }

    public static boolean isStreamOpen() {
        return !System.out.checkError();
    }

    /**
     * A connection object for the temp directory; it is not connected.
     */
    public static URLConnection openUrlConnection() throws IOException {
        return new File(System.getProperty("java.io.tmpdir")).toURI().toURL().openConnection();
    }

    public static boolean queueContains() {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
        queue.add("packet");
        return queue.contains("packet");
    }

    public static String readFileUtf8() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/version"), Charset.forName("UTF-8")));
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-1").digest("network".getBytes(Charset.forName("UTF-8")));
    }
}
