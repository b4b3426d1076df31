/*
 * Static probes for class loaders, the local socket address, the locale name and BigInteger
 * arithmetic, plus operations with no result on a latch, a set and a map. Nothing is shared
 * between calls.
 */
package app.billing;

import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class SystemProbe {
    public static void pulseLatch() {
        CountDownLatch latch = new CountDownLatch(0);
        // A latch made with count 0 is already open, and countDown at zero does nothing.
        latch.countDown();
    }

    public static ClassLoader parentClassLoader() {
        // getContextClassLoader can return null, and getParent then throws NullPointerException. A
        // loader at the top of its chain has a null parent.
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    public static String localIpAddress() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getLocalAddress().getHostAddress();
    }

    public static String defaultLocaleName() {
        // toString joins the language and country with an underscore, for example en_US.
        return Locale.getDefault().toString();
    }

    public static void removeFromSet() {
        Set<Object> values = new LinkedHashSet<Object>();
        values.remove(new Object());
    }

    public static BigInteger multiplyBigNumbers() {
        // BigInteger does not overflow, so 2147483647 * -2147483648 gives the exact
        // -4611686016279904256, which is far outside int range.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE))
                .multiply(new BigInteger(String.valueOf(Integer.MIN_VALUE)));
    }

    public static void clearMap() {
        Map<Object, Object> counts = new HashMap<>(100);
        counts.clear();
    }
}
