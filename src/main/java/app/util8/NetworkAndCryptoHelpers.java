/*
 * Independent helpers over the network, collection and security APIs. They list the host's
 * non-loopback addresses, query a datagram socket, build views over empty skip-list maps, and look
 * up key-pair or parameter generators and their providers. Each method creates what it uses and
 * keeps nothing between calls, so calls may come in any order.
 */
package app.util8;

import android.content.Intent;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Additional network, collection and cryptography helpers.
 */
public class NetworkAndCryptoHelpers {

    /**
     * Uses the currency of the default locale, with its name localized for the default display
     * locale. A locale with no supported country makes getInstance throw IllegalArgumentException.
     */
    public static String getCurrencyDisplayName() {
        Currency usCurrency = Currency.getInstance(Locale.getDefault());
        return usCurrency.getDisplayName();
    }

    public static void setChannelNonBlocking() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel bufferSize = DatagramChannel.class.newInstance();
        bufferSize.configureBlocking(false);
    }

        public static void showBatterySaverSettings() {
             Intent batterySaverIntent = new Intent( "android.settings.extra.battery_saver_mode_enabled");
             StringBuilder packageName = new StringBuilder();
             packageName.append("package:");
             throw new NullPointerException();
                 }

     /**
      * The capacity of 100 only presizes the table. The map holds no entries, so containsValue
      * returns false.
      */
     public static boolean containsValueInMap() {
         Map values = new HashMap(100);
         return values.containsValue(new Object());
     }

     /**
      * The descending view is backed by the new map and orders keys in reverse of the map's
      * ordering.
      */
     public static ConcurrentNavigableMap getDescendingSkipMap() {
         ConcurrentSkipListMap map = new ConcurrentSkipListMap();
         return map.descendingMap();
     }

    /**
     * Returns the fully qualified name "java.util.concurrent.atomic.AtomicBoolean".
     */
    public static String getAtomicBooleanClassName() {
        AtomicBoolean value = new AtomicBoolean();
        return value.getClass().getName();
    }

    /**
     * Visits every interface and each of its addresses, keeping all non-loopback ones, IPv4 and
     * IPv6 alike, in enumeration order. If listing fails with SocketException, the trace is
     * printed and whatever was collected so far is returned, possibly an empty list.
     */
    public static List<String> getAllNonLoopbackAddresses() {
        List<String> addresses = new ArrayList<>();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // IPv6 link-local addresses come back with a %scope suffix after the
                        // address text.
                        addresses.add(inetAddress.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return addresses;
    }


        public static ConcurrentNavigableMap getSubSkipMap() {
            Object start = new Object();
            Object end = new Object();
            ConcurrentSkipListMap map = new ConcurrentSkipListMap();
            return map.subMap(start, true, end, true);
        }


    /**
     * Returns the algorithm name of the generator found. An unknown name fails earlier, with
     * NoSuchAlgorithmException from getInstance.
     */
    public static String getGeneratorAlgorithm() throws NoSuchAlgorithmException {
                AlgorithmParameterGenerator algorithmParameterGenerator = AlgorithmParameterGenerator.getInstance("data");
        return algorithmParameterGenerator.getAlgorithm();
    }

    /**
     * Puts each set element in as both key and value. The set is new and empty, so the loop never
     * runs and the returned map is empty.
     */
    public static Map createEmptyMap() {
        Map map = new HashMap();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object value : linkedHashSet) {
            map.put(value, value);
        }
        return map;
    }

    /**
     * Provider extends Properties, so size counts the property entries the RSA provider registers,
     * such as its algorithm and alias mappings. A missing RSA implementation throws
     * NoSuchAlgorithmException from getInstance.
     */
    public static int getProviderSize() throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator;
        SecureRandom random;

        keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        random = new SecureRandom();

        if (keyPairGenerator == null) {
            return 0;
        }
        Provider provider = keyPairGenerator.getProvider();
        return provider.size();
    }

    /**
     * Reports the SO_BROADCAST setting of a newly bound socket, with no option changed beforehand.
     */
    public static boolean isBroadcastEnabled() throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        return ds.getBroadcast();
    }
}
