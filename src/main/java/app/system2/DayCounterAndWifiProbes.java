/*
 * Static probes that each read one value from the runtime: the calendar day, a fresh set or
 * counter, the Wi-Fi system service and an environment variable. None of them keep state between
 * calls.
 */
package app.system2;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DayCounterAndWifiProbes {
    public static int getDayOfMonth() {
        // Calendar.getInstance uses the default time zone and locale, and DAY_OF_MONTH is 1-based,
        // running from 1 to 31.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isHashSetEmpty() {
        HashSet<String> set = new HashSet<>(10);
        return set.isEmpty();
    }

    public static int decrementCounter() {
        AtomicInteger counter = new AtomicInteger();
        // A new AtomicInteger starts at 0, so decrementAndGet always returns -1.
        return counter.decrementAndGet();
    }

    public static String getWifiInfo() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context != null) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wm.getConnectionInfo();
        }

        return null;
    }

    public static String getComputerName() {
        Map<String, String> env = System.getenv();
        // System.getenv returns an unmodifiable map, and get yields null when the variable is not
        // defined in this process's environment.
        return env.get("COMPUTERNAME");
    }
}
