package app.device3;

import android.app.Activity;
import android.content.Context;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkInfoReader {
    public static String getAtomicFlagString() {
        final AtomicBoolean atB = new AtomicBoolean();
        return atB.toString();
    }

    public static String formatCurrency() {
        Currency c = Currency.getInstance(Locale.getDefault());
        // The symbol depends on the default locale; getInstance throws for locales with no
        // country.
        return c.getSymbol()+" #,##0.00";
    }

    public static String getIpAddresses() {
        StringBuilder ips = new StringBuilder();
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Loopback addresses are skipped, and every other address, IPv6 included, is
                    // listed as "address : hostname".
                    if (!inetAddress.isLoopbackAddress()) {
                        ips.append(inetAddress.getHostAddress().toString());
                        ips.append(" : ");
                        // getHostName can do a reverse DNS lookup, which may block; run this off
                        // the main thread.
                        ips.append(inetAddress.getHostName().toString());
                        ips.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return ips.toString();
    }

    public static byte[] getPrivateKeyBytes() {
        // Both keys are null, so getEncoded throws NullPointerException.
        KeyPair kp = new KeyPair(null, null);
        PrivateKey pvt = kp.getPrivate();
        return pvt.getEncoded();
    }

    public static boolean containsSentinelKey() {
        // The capacity hint of 100 does not add entries, so containsKey is always false.
        Map map1 = new HashMap<>(100);
        Object a = new Object();
        return map1.containsKey(a);

    }

    public static String getJavaVendor() {
        return System.getProperty("java.vendor");
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same as new Date(); the output is second-resolution local time.
        Date now = new Date(System.currentTimeMillis());
        return formatter.format(now);
    }

    public static  boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        Locale currentLocale = context.getResources().getConfiguration().locale;
        return currentLocale.getLanguage().equals("fr");
    }

    public static boolean addSentinelValue() {
        Set set1 = new HashSet<>();
        Object a = new Object();
        // A new set and a fresh object mean add always returns true.
        return set1.add(a);
    }

    public static int getCurrentHourOfDay() {
        Calendar l = new GregorianCalendar();
        return l.get(Calendar.HOUR_OF_DAY);
    }

    public static Object removeFromQueue() {
        Queue<String> cq1 = new ConcurrentLinkedQueue<>();
        // The queue is empty, so remove throws NoSuchElementException.
        return cq1.remove();
    }
    public static void placeholder() {
    }

}
