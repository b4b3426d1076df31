/*
 * Static helpers for device and network information: finding a local IPv4 address, generating an
 * RC4 key or a random UUID, reading calendar time and checking the system language.
 * getLocalIpAddress walks every network interface and each of its addresses and keeps the last one
 * that qualifies. The methods keep no state between calls.
 */
package app.device;

import android.content.res.Resources;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import javax.crypto.KeyGenerator;

public class SystemInfo {

    public static Key generateRc4Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("RC4");
        // 128 is the key size in bits.
        kg.init(128);

        return kg.generateKey();
    }

    public static Iterator emptyIterator() {
        List l = new LinkedList();
        return l.iterator();
    }

    public static String getLocalIpAddress() {
        String localIp = "";
        try {
            // A later match overwrites an earlier one, so the result is the last qualifying
            // address in enumeration order.
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // IPv6 text always contains a colon, so excluding ":" keeps only IPv4 forms
                    // and skips loopback ones.
                    if (!inetAddress.isLoopbackAddress()
                            && (inetAddress.getHostAddress().indexOf(":") == -1)) {
                        localIp = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no address qualifies, or the enumeration throws, the empty string is returned.
        return localIp;
    }

    public static String generateUuid() {
        // A random version-4 UUID as 36 characters: 32 hex digits in five hyphen-separated groups.
        return UUID.randomUUID().toString();
    }

    public static void openReusableDatagramSocket() throws IllegalAccessException,
            InstantiationException, SocketException {
        DatagramChannel chan = DatagramChannel.class.newInstance();
        chan.socket().setReuseAddress(true);
        chan.socket().connect(new InetSocketAddress((InetAddress) null, 0));
    }

    public static long getCalendarTimeMillis() {
        Calendar begin = new GregorianCalendar();
        // Gives the current time in epoch milliseconds, read through a calendar set to now.
        return begin.getTimeInMillis();
    }

    public static boolean isJapaneseLocale() throws IllegalAccessException,
            InstantiationException {
        // Compares the system-wide language code, lowercase as Locale.getLanguage returns it,
        // against "ja".
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        return language.equals("ja");
    }

}
