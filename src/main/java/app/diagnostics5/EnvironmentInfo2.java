package app.diagnostics5;

import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static helpers for maps, system properties, counters and storage paths.
 */
public class EnvironmentInfo2 {
    public static ConcurrentNavigableMap getExclusiveSubMap() {
        ConcurrentSkipListMap<Object, String> conSkipMap3 = new ConcurrentSkipListMap<>();
        Object fromKey3 = Integer.valueOf(0);
        Object toKey3 = Integer.valueOf(1);
        ConcurrentNavigableMap<Object, String> navigableMap3 =
                conSkipMap3.subMap(fromKey3, false, toKey3, true);
        return navigableMap3;
    }
    public static String getVendorUrl() {
        // May be null where the runtime does not define this property.
        String vendorUrl3 = System.getProperty("java.vendor.url");
        return vendorUrl3;
    }
    public static long incrementCounter() {
        AtomicLong atLong3 = new AtomicLong();
        // A new AtomicLong starts at 0, so this returns 1.
        long incrementedValue3 = atLong3.incrementAndGet();
        return incrementedValue3;
    }
    public static long getCurrentTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis;
    }
    public static String getMaxIntString() {
        // 2147483647 is Integer.MAX_VALUE, so the string round-trips unchanged.
        BigInteger bI3 = new BigInteger("2147483647");
        String bigIntegerStr3 = bI3.toString();
        return bigIntegerStr3;
    }
    public static String getDcimPath() {
        File dir3 = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String path3 = dir3.getAbsolutePath();
        return path3;
    }
}
