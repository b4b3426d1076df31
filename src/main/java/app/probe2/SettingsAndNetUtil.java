/*
 * Builds a write-settings Intent, opens and connects a datagram channel with address reuse, and
 * checks iterators over empty lists. It also concatenates the default locale's currency code and
 * display name, and copies an empty iterable into a new list.
 */
package app.probe2;

import android.content.Intent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SettingsAndNetUtil {

    public static void requestWriteSettings() {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        (new StringBuilder()).append("package:");
        throw null;
    }

    // --- Reflective DatagramChannel instantiation ---
    public static void openReusableSocket() throws IllegalAccessException, InstantiationException, IOException {
        // DatagramChannel is abstract, so its factory method creates it; it is closed after use.
        try (DatagramChannel channel = DatagramChannel.open()) {
            // SO_REUSEADDR only takes effect if set before the socket is bound, hence before
            // connect.
            channel.socket().setReuseAddress(true);
            channel.socket().connect(new InetSocketAddress((InetAddress) null, 0));
        }
    }

    // --- Iterator pattern ---
    public static boolean isEmptyIterable() {
        List<String> list = new ArrayList<>();
        Iterator<String> it = list.iterator();
        // A new list's iterator has no next element, so this returns true.
        return !it.hasNext();
    }

    // --- Currency code and display name ---
    public static String getCurrencyInfo() {
        Currency c = Currency.getInstance(Locale.getDefault());
        // Code and name are joined with no separator, e.g. "USD" and "US Dollar" give "USDUS
        // Dollar"; the name is localized to the default locale.
        return c.getCurrencyCode() + c.getDisplayName();
    }

    // --- Iterator + copy pattern ---
    public static <T> List<T> copyToList() {
        // The source is empty, so the loop never runs and a new empty list is returned; T is
        // inferred at the call site.
        Iterable<T> src = new ArrayList<>();
        List<T> result = new ArrayList<>();
        for (T item : src) {
            result.add(item);
        }
        return result;
    }
}
