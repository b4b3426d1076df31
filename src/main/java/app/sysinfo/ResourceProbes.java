/*
 * Static probes cover file streams, UDP sockets, the device's network addresses, concurrent and
 * legacy collections and jar entry metadata. getLocalAddresses walks every network interface and
 * collects its non-loopback addresses as text; the other methods each build a fresh object and
 * return one value from it. No fields exist, so calls are independent and can run in any order.
 */
package app.sysinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

public class ResourceProbes {

    public static SocketAddress getEmptyPacketAddress() throws UnknownHostException {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);

        InetAddress address = InetAddress.getByAddress(new byte[0]);
        SocketAddress socketAddress = packet.getSocketAddress();
        return socketAddress;
    }

    /**
     * Opens "file" and closes it at once; a missing file throws FileNotFoundException before the
     * try.
     */
    public static void closeFileStream() throws FileNotFoundException {
        InputStream iStream = new FileInputStream("file");
        try {
            iStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument constructor binds to a port the system picks, so the number is positive and
     * can differ between calls.
     */
    public static int getLocalSocketPort() throws SocketException {
        DatagramSocket s = new DatagramSocket();
        return s.getLocalPort();
    }

    public static BufferedReader openDefaultReader() throws FileNotFoundException {
        InputStream iStream = new FileInputStream("");
        Charset defaultCharset = Charset.defaultCharset();
        InputStreamReader inputStreamReader = new InputStreamReader(iStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        return bufferedReader;
    }

    /**
     * Collects both IPv4 and IPv6 addresses; interfaces with no addresses add nothing, and on
     * SocketException the addresses gathered so far are returned.
     */
    public static List<String> getLocalAddresses() {
        // Get network interface
        Enumeration<NetworkInterface> networkInterfaces;
        List<String> ipAddresses = new ArrayList<>();
        try {
            networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ipAddresses.add(inetAddress.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ipAddresses;
    }

    /**
     * The set is empty, so adding a new object returns true; CopyOnWriteArraySet copies its
     * backing array on each add.
     */
    public static boolean addObjectToSet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        Object o = new Object();
        return set.add(o);
    }

    public static byte[] getParamsEncoded() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        return ap.getEncoded();
    }

    public static void openWriteSettings() {
        Intent s = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        s.setData(Uri.parse("package:" + ((Activity)null).getPackageName()));
        ((Activity)null).startActivity(s);
    }

    /**
     * Capacity 100 doesn't add entries, so the result is true.
     */
    public static boolean isHashMapEmpty() {
        HashMap<Object, Object> map = new HashMap<Object, Object>(100);
        return map.isEmpty();
    }

    /**
     * The Hashtable is empty, so containsValue returns false.
     */
    public static boolean hashtableHasValue() {
        Hashtable<Object, Object> map = new Hashtable<Object, Object>();
        Object o = new Object();
        return map.containsValue(o);
    }

    /**
     * An entry built from a name alone has no compression method set, so getMethod returns -1.
     */
    public static int getEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getMethod();
    }

    /**
     * The map is empty, so the result is false; containsValue walks the whole map.
     */
    public static boolean mapHasValue() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<Object, Object>();
        Object o = new Object();
        return map.containsValue(o);
    }

    /**
     * Always returns null, so callers must check for null before calling close.
     */
    public static Closeable getNullCloseable() {
        return null;
    }

}
