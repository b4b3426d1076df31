/*
 * Static helpers that each build a short-lived JDK object and return one property of it, keeping
 * no state between calls.
 */
package app.signin;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceInfoUtils {
    public static int getDatagramSoTimeout() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        int timeout = socket.getSoTimeout();
        return timeout;
    }
    
    /**
     * Copies a newly made, empty LinkedHashSet, so the returned HashSet always has size zero and
     * nothing from the source is shared.
     */
    public static Set createEmptyHashSet() {
        LinkedHashSet source = new LinkedHashSet();
        HashSet copy = new HashSet(source);
        return copy;
    }

    public static String getDecimalFormatPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        String pattern = "#,##0";
        return pattern;
    }
}
