package app.system;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.JarURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class NetworkInfoUtils {

    public static LinkedHashSet<String> createLinkedHashSetCopy() {
        return new LinkedHashSet<String>(Arrays.asList("b", "a"));
    }

    public static SecretKey generateRc4Key() throws Exception {
        return KeyGenerator.getInstance("RC4").generateKey();
    }

    /**
     * Receive buffer size of a new UDP socket; the socket is closed again.
     */
    public static int getDatagramReceiveBufferSize() throws Exception {
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getReceiveBufferSize();
        } finally {
            socket.close();
        }
    }

    /**
     * -1: a new entry's compression method is not set.
     */
    public static int getJarEntryMethod() {
        return new JarEntry("entry").getMethod();
    }

    public static Object[] getLinkedHashSetArray() {
        return new LinkedHashSet<String>(Arrays.asList("b", "a")).toArray();
    }

    /**
     * Addresses of all interfaces, loopback included.
     */
    public static List<String> getLocalIpAddresses() throws Exception {
        List<String> addresses = new ArrayList<String>();
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                addresses.add(address.getHostAddress());
            }
        }
        return addresses;
    }

    /**
     * Path of the Podcasts directory on the primary external storage; it may not exist yet.
     */
    public static String getPodcastsDirectoryPathFromStorage() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PODCASTS;
    }

    public static String getUserName() {
        return System.getProperty("user.name");
    }

    public static boolean isFirstBitSet() {
        BitSet bits = new BitSet();
        bits.set(0);
        return bits.get(0);
    }

    /**
     * A connection to the root of a jar on the local host. Nothing is sent until the caller
     * connects or reads from it.
     */
    public static JarURLConnection openRemoteJarStream() throws IOException {
        return (JarURLConnection) new URL("jar:http://127.0.0.1/probe.jar!/").openConnection();
    }

    /**
     * All lines of /proc/version.
     */
    public static List<String> readAllLines() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
        try {
            List<String> lines = new ArrayList<String>();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            return lines;
        } finally {
            reader.close();
        }
    }
}
