package app.remote;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.net.URI;
import java.util.Locale;

public class LoopbackAndHostAddressReads {

    /**
     * The queue is empty and equality is by identity, so the result is always false.
     */
    public static boolean queueHasObject() {
        ConcurrentLinkedQueue<Object> clq = new ConcurrentLinkedQueue<>();
        return clq.contains(new Object());
    }


    /** Format: yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new java.util.Date());
    }

    /** Current hour (24h) */
    public static int currentHour() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(new java.util.Date());
        return cal.get(java.util.Calendar.HOUR_OF_DAY);
    }

    /**
     * One host name per line for each non-loopback address. getHostName may do a reverse DNS
     * lookup and can block.
     */
    public static String hostNamesString() {
        StringBuilder sb = new StringBuilder();

        try {
            // Get handle to the list of all network interfaces.
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();

            // For each interface found
            while (networkInterfaceEnumeration.hasMoreElements()) {

                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();

                Enumeration<InetAddress> inetAddressEnumeration =
                        networkInterface.getInetAddresses();

                // For each address on this interface
                while (inetAddressEnumeration.hasMoreElements()) {
                    // Get the next address
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();

                    // Exclude loopback
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }
        } catch (SocketException se) {
            se.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * A new, mutable, empty list.
     */
    public static List newArrayListFromSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        return new ArrayList<>(set);
    }

    public static void initParams() {
        try {
            AlgorithmParameterGenerator gen =
                    AlgorithmParameterGenerator.getInstance("data");

            AlgorithmParameterSpec spec =
                    AlgorithmParameterSpec.class.newInstance();

            gen.init(spec, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A snapshot array, empty here.
     */
    public static Object[] priorityQueueToArray() {
        PriorityQueue<Object> pq = new PriorityQueue<>();
        return pq.toArray();
    }

    /**
     * Always at least 1; the value can change while the process runs.
     */
    public static int availableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * apply clears the in-memory preferences at once and writes to disk asynchronously, unlike
     * commit.
     */
    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();

        if (context == null) {
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.clear();

        editor.apply();
    }

    /**
     * The JVM architecture string, e.g. "aarch64"; null if the property is unset.
     */
    public static String osArch() {
        return System.getProperty("os.arch");
    }

    /**
     * Returns false: the list is empty, so nothing is removed.
     */
    public static boolean removeFromCopyOnWrite() {
        CopyOnWriteArrayList<Object> cowal = new CopyOnWriteArrayList<>();
        return cowal.remove(new Object());
    }

    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        return context.getResources()
                .getConfiguration()
                .locale
                .getLanguage()
                .equals("de");
    }

    /**
     * A snapshot of the keys, always empty here.
     */
    public static Object[] hashMapKeysArray() {
        HashMap<Object, Object> map = new HashMap<>(100);
        return map.keySet().toArray();
    }

    /**
     * Keeps the last non-loopback address seen whose text has no colon. IPv6 literals always
     * contain colons, so this selects IPv4. Returns an empty string if no address matches.
     */
    public static String localIpAddress() {
        String result = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            // For each interface found
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();

                Enumeration<InetAddress> addresses = iface.getInetAddresses();
                // For each address on this interface
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();

                    if (!address.isLoopbackAddress() &&
                            (address.getHostAddress().indexOf(":") == -1)) {

                        result = address.getHostAddress();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * A new set that iterates in insertion order.
     */
    public static LinkedHashSet newLinkedHashSet()
    {
        return new LinkedHashSet<>();
    }

    public static String privateKeyBase64() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();

        if (privateKey == null) {
            return null;
        }

        byte[] enc = privateKey.getEncoded();
        return android.util.Base64.encodeToString(enc, Base64.DEFAULT);
    }

    private static volatile String last;

    /**
     * The loopback address and the byte length of the loopback address, joined by a colon.
     */
    public static String build() {
        return new StringBuilder().append(InetAddress.getLoopbackAddress().getHostAddress()).append(':').append(InetAddress.getLoopbackAddress().getAddress().length).toString();
    }

    /**
     * True when the byte length of the loopback address reads as zero or more.
     */
    public static boolean check() {
        return InetAddress.getLoopbackAddress().getAddress().length >= 0;
    }

    /**
     * The loopback address and the loopback host name, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(InetAddress.getLoopbackAddress().getHostAddress());
        values.add(InetAddress.getLoopbackAddress().getHostName());
        return values;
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
     * The loopback address in lower case, or null when unknown.
     */
    public static String convert() {
        String value = InetAddress.getLoopbackAddress().getHostAddress();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The loopback address followed by the byte length of the loopback address in brackets.
     */
    public static String format() {
        return String.format(Locale.ROOT, "%s (%d)", InetAddress.getLoopbackAddress().getHostAddress(), (long) InetAddress.getLoopbackAddress().getAddress().length);
    }

    /**
     * Returns the loopback host name as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(InetAddress.getLoopbackAddress().getHostName());
    }

    /**
     * Returns the byte length of the loopback address.
     */
    public static long measure() {
        return InetAddress.getLoopbackAddress().getAddress().length;
    }

    /**
     * Writes the byte length of the loopback address as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(InetAddress.getLoopbackAddress().getAddress().length));
    }

    /**
     * Returns the loopback host name.
     */
    public static String query() {
        return InetAddress.getLoopbackAddress().getHostName();
    }

    /**
     * Returns the loopback address, or an empty string when unknown.
     */
    public static String read() {
        String value = InetAddress.getLoopbackAddress().getHostAddress();
        return value == null ? "" : value;
    }

    /**
     * Reads the loopback address again and keeps it as the last value.
     */
    public static String refresh() {
        last = InetAddress.getLoopbackAddress().getHostAddress();
        return last;
    }

    /**
     * The loopback address, or the loopback host name when that is unknown.
     */
    public static String resolve() {
        String value = InetAddress.getLoopbackAddress().getHostAddress();
        return value != null ? value : InetAddress.getLoopbackAddress().getHostName();
    }

    /**
     * Counts the digits in the loopback address.
     */
    public static int scan() {
        String value = String.valueOf(InetAddress.getLoopbackAddress().getHostAddress());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Reads the loopback host name and keeps it as the last value.
     */
    public static String update() {
        last = InetAddress.getLoopbackAddress().getHostName();
        return last;
    }

    /**
     * True when the loopback address is known.
     */
    public static boolean verify() {
        return InetAddress.getLoopbackAddress().getHostAddress() != null;
    }
}
