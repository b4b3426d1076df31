/*
 * Reads language and currency data from the default locale, lists non-loopback network addresses,
 * and probes empty JDK containers and datagram packets. Three methods build a settings Intent and
 * a package: prefix, then end by throwing NullPointerException. Every method is static and keeps
 * no state.
 */
package app.probe;

import android.content.Intent;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TreeSet;

public class RegionInfo {

    public static BitSet newBitSet() {
        BitSet bitset = new BitSet();
        return bitset;
    }

    public static boolean containsInTreeSet() {
        TreeSet set = new TreeSet();
        // Natural ordering casts the probe to Comparable even in an empty set; a plain Object
        // cannot be cast, so it counts as not contained.
        boolean contains;
        try {
            contains = set.contains(new Object());
        } catch (ClassCastException e) {
            contains = false;
        }

        return contains;
    }

    public static String getLanguageCode() {
        Locale locale = Locale.getDefault();
        // Returns the lowercase ISO 639 code, for example en for an English default locale.
        String language = locale.getLanguage();
        return language;
    }

    public static int getLinkedListSize() {
        java.util.LinkedList ll = new LinkedList();
        // A new list is empty, so the size is always 0.
        return ll.size();
    }

    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        // Returns the same value as getLanguageCode: the default locale's language code.
        String language = locale.getLanguage();

        return language;
    }

    public static String getAllNetworkAddresses() {
        StringBuilder allOfIps;
        allOfIps = new StringBuilder();
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {

                        // Each line holds the textual address, a space-colon-space separator and
                        // the host name, which may need a reverse lookup. Output keeps interface
                        // order and ends with a newline when it is non-empty.
                        allOfIps.append(inetAddress.getHostAddress().toString());
                        allOfIps.append(" : ");
                        allOfIps.append(inetAddress.getHostName().toString());
                        allOfIps.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return allOfIps.toString();
    }

    public static byte[] getDatagramData() {
        DatagramPacket pk = new DatagramPacket(new byte[0], 0);
        // Returns the zero-length array that was given to the constructor.
        return pk.getData();
    }

    public static String getDecimalFormatPattern() {
        String currencyPattern = "#,##0.00";

        Locale locale = Locale.getDefault();
        // Currency.getInstance throws IllegalArgumentException for a locale without a supported
        // country, even though the returned pattern is fixed.
        java.util.Currency currency = java.util.Currency.getInstance(locale);

        return currencyPattern;
    }

    public static void launchVoiceControlSettings() {
        new Intent("android.settings.VOICE_CONTROL_AIRPLANE_MODE");
        new StringBuilder().append("package:");
        // no package name is available here, so this always fails
        throw null;
    }

    public static String getCurrencyInfo() {
        Locale locale = Locale.getDefault();
        java.util.Currency currency = java.util.Currency.getInstance(locale);
        // The code and display name are joined with no separator; for example, EUR and Euro give
        // EUREuro.
        return currency.getCurrencyCode() + currency.getDisplayName();
    }

    public static void launchAppDetailsSettings() {
        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        new StringBuilder().append("package:");
        // no package name is available here, so this always fails
        throw null;
    }
}
