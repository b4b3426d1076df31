package app.device3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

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
import java.util.ArrayList;
import java.util.List;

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
        // Both keys are null, so there are no bytes to return.
        KeyPair kp = new KeyPair(null, null);
        PrivateKey pvt = kp.getPrivate();
        return pvt == null ? null : pvt.getEncoded();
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
        Locale currentLocale = Resources.getSystem().getConfiguration().locale;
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

    private static volatile String last;

    /**
     * True when the length of the loopback address in bytes reads as zero or more.
     */
    public static boolean check() {
        return InetAddress.getLoopbackAddress().getAddress().length >= 0;
    }

    /**
     * The loopback address and the default HTTP user agent, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(InetAddress.getLoopbackAddress().getHostAddress());
        values.add(System.getProperty("http.agent"));
        return values;
    }

    /**
     * Hash code of the loopback address.
     */
    public static int compute() {
        return String.valueOf(InetAddress.getLoopbackAddress().getHostAddress()).hashCode();
    }

    /**
     * Loads java.net.URI and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.net.URI").getSimpleName();
    }

    /**
     * Returns the length of the loopback address in bytes.
     */
    public static long measure() {
        return InetAddress.getLoopbackAddress().getAddress().length;
    }

    /**
     * Passes the length of the loopback address in bytes through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) InetAddress.getLoopbackAddress().getAddress().length);
        return queue.poll();
    }

    /**
     * A new map holding the loopback address, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("network", InetAddress.getLoopbackAddress().getHostAddress());
        return values;
    }

    /**
     * Returns the default HTTP user agent.
     */
    public static String query() {
        return System.getProperty("http.agent");
    }

    /**
     * Reads the loopback address again and keeps it as the last value.
     */
    public static String refresh() {
        last = InetAddress.getLoopbackAddress().getHostAddress();
        return last;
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
     * Keeps the default HTTP user agent as the last value.
     */
    public static String update() {
        last = System.getProperty("http.agent");
        return last;
    }

    /**
     * True when the loopback address is known.
     */
    public static boolean verify() {
        return InetAddress.getLoopbackAddress().getHostAddress() != null;
    }
}
