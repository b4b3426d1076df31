/*
 * Static helpers that report device and network facts and run small standalone checks. The locale
 * and model helpers return platform values directly. Both address helpers walk every network
 * interface and every address on it, skipping loopback. One collects all the addresses into a map;
 * the other stops at the first match. The rest render an int in base 2, read a whole file into a
 * byte array through a channel, or build a latch, channel or packet and return or discard one fact
 * about it. Each call stands alone, with no required order.
 */
package com.weltalia.online.model.init;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.util.Enumeration;

/**
 * Helpers for device, network and file information.
 */
public class DeviceInfo {
    private boolean enableLogging = true;
    private boolean useSecureTransport = false;
    private boolean allowCellular = true;
    private boolean debugMode = false;

    private String hostName = "chickensGazelle";
    private String userAgent = "chickensGazelle";

    private int initialDelayMs = 403;
    private int connectTimeoutMs = 346;
    private int tertiaryTimeoutMs = 403;
    private int readTimeoutMs = 403;

    private boolean cacheEnabled = false;
    private boolean compressPayload = false;
    private boolean followRedirects = true;
    private boolean validateCertificates = true;
    private boolean persistState = false;
    private boolean batchingEnabled = false;
    private boolean notifyOnChange = true;
    private boolean autoReconnect = true;
    private boolean keepAlive = true;
    private boolean showProgress = true;
    private boolean strictMode = false;

    private String serverUrl = "chickensGazelle";
    private boolean useProxy = false;
    private boolean trustAllHosts = false;
    private boolean offlineMode = false;
    private boolean verifySignature = true;
    private String apiKey = "chickensGazelle";
    private String sessionToken = "chickensGazelle";
    private boolean retryPending = false;
    private boolean closed = false;

    /**
     * Get the current device locale
     */
    public static java.lang.String currentLocale() {
        // Locale.toString joins language and country with an underscore, for example "en_US"; a
        // locale without a country gives just "en".
        return java.util.Locale.getDefault().toString();
    }


    /**
     * Get a map that contains the device's known non-loopback addresses
     *
     * @return - a map with the host address as the key and the host name as the value
     */

    public static java.util.Map<java.lang.String, java.lang.String> getHostAddressMap() {
        // Keys are the textual addresses, so an address reported twice keeps the host name from
        // the later interface. getHostName may do a reverse lookup and wait on it, and it falls
        // back to the address text when no name resolves. On SocketException the map built so far
        // is returned, possibly empty but never null.
        java.util.Map<java.lang.String, java.lang.String> ipMacMap = new java.util.HashMap();
        try {
            java.util.Enumeration<java.net.NetworkInterface> nets = java.net.NetworkInterface.getNetworkInterfaces();
            while (nets.hasMoreElements()) {
                java.net.NetworkInterface inet = (java.net.NetworkInterface) nets.nextElement();
                java.util.Enumeration<java.net.InetAddress> bluetoothNets = inet.getInetAddresses();
                while (bluetoothNets.hasMoreElements()) {
                    java.net.InetAddress inetAddress = (java.net.InetAddress) bluetoothNets.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ipMacMap.put(inetAddress.getHostAddress().toString(), inetAddress.getHostName().toString());
                    }
                }
            }
        } catch (java.net.SocketException socketException) {
            socketException.printStackTrace();
        }
        return ipMacMap;
    }

    public static String deviceModel() {
        return android.os.Build.MODEL;
    }

    public static java.util.Iterator emptyIterator() {
        java.util.concurrent.CopyOnWriteArraySet set = new java.util.concurrent.CopyOnWriteArraySet();
        java.util.Iterator it = set.iterator();
        return it;
    }

    public static void awaitZeroLatch() throws java.lang.InterruptedException {
        // A latch whose count starts at zero is already open, so await does not wait for any
        // countDown.
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(0);
        latch.await();
    }

    public static void createNonBlockingChannel() throws java.io.IOException, java.lang.IllegalAccessException, java.lang.InstantiationException {
        java.nio.channels.DatagramChannel channel = java.nio.channels.DatagramChannel.open();
        // The channel is switched to non-blocking and closed in the same call, so nothing is left
        // open for the caller.
        channel.configureBlocking(false);
        channel.close();
    }

    public static int emptyPacketLength() {
        // A packet built over a zero-length buffer with length 0 reports length 0.
        java.net.DatagramPacket packet = new java.net.DatagramPacket(new byte[0], 0);
        return packet.getLength();
    }

    public static java.lang.String toBinary(int i) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        // Remainders modulo 2 are appended least significant first, and the reverse puts them in
        // reading order. Example: 6 gives 0, then 1 from 3, then 1 from 1, so "011" reversed is
        // "110". Input 0 never enters the loop and yields the empty string.
        for (int remainder = 2, result = i; 0 != result; sb.append(result % remainder), result = result / remainder) ;
        return sb.reverse().toString();
    }

    public static byte[] readAllBytes(String path) {
        FileInputStream s = null;
        FileChannel fc = null;
        try {
            s = new FileInputStream(path);
            fc = s.getChannel();
            // The buffer is sized once from the channel size at open. The cast means the file must
            // fit in an int. The loop reads until read returns 0 (buffer full) or -1 (end of
            // file).
            java.nio.ByteBuffer byteBuffer = java.nio.ByteBuffer.allocate((int) fc.size());
            while (true) {
                int r = fc.read(byteBuffer);
                if (r > 0) {
                } else {
                    break;
                }
            }
            // The whole backing array is returned at its allocated length. If fewer bytes were
            // read, the tail stays zero.
            byte[] res = byteBuffer.array();
            return res;
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a missing file, makes the method return null after
            // printing the trace.
            return null;
        } finally {
            try {
                // The channel is closed before its stream. Closing either one closes the shared
                // file, so the second close has no further effect.
                if (fc != null) {
                    fc.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (s != null) {
                    s.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     *
     * @return - the first non-loopback host address, or null if there is none
     */
    public static String firstNonLoopbackAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                Enumeration<InetAddress> addresses = ni.getInetAddresses();

                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        // Addresses are returned in enumeration order, and the first one may be
                        // IPv6 with a scope suffix such as "%wlan0". The method returns null when
                        // every address is loopback or when the interface list cannot be read.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}
