/*
 * Collects unrelated static helpers: summing CPU counters from /proc/stat, copying a file into a
 * target directory, small collection and key probes, and reporting OS name, OS version and
 * processor count. No method calls another. The volatile `last` field is the shared state: refresh
 * and update write it without a lock, sync writes it while holding LOCK, and reset clears it, so
 * whichever write happens last wins. LOCK only orders calls to sync against each other, not
 * against the unlocked writers.
 */
package app.util6;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用工具类
 * 包含系统信息、文件操作、集合操作、密钥信息
 */
public class GeneralUtils {

    /**
     * Sums the first seven counters of the aggregate "cpu" line, idle time included. That line
     * starts "cpu" followed by two spaces, so splitting on a single space leaves an empty token at
     * index 1 and the counters at indices 2 to 8. For "cpu  100 20 30 400 5 6 7 8 0 0" the sum is
     * 100+20+30+400+5+6+7 = 568.
     */
    public static long getCpuTime() {
        String[] cpuInfos = null;
        BufferedReader reader = null;
        try {
            // A 1000-char buffer is plenty, since only the first line is read.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            // The reader is closed here and again in finally; closing an already closed
            // BufferedReader does nothing, so the second close is harmless.
            reader.close();
            cpuInfos = load.split(" ");
        } catch(IOException ex) {
            ex.printStackTrace();
            return 0;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

        // A failed read has already returned 0, so cpuInfos holds the split line here.
        return Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4])
                + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[5]) + Long.parseLong(cpuInfos[7])
                + Long.parseLong(cpuInfos[8]);

    }

    /**
     * Copies file1 into the directory file2 under its own name, giving file2/file1; nothing
     * happens when file1 is missing or is not a regular file.
     */
    public static void copyFile()
    {
        File fileSource = new File("file1");
        File fileTarget = new File("file2");
        if (fileSource.exists() && fileSource.isFile())
        {
            if (!fileTarget.exists())
            {
                // mkdirs creates file2 and any missing parents as directories so the output path
                // can be opened; if file2 already exists as a plain file this step is skipped and
                // opening the output throws.
                fileTarget.mkdirs();
            }
            FileOutputStream os = null;
            InputStream is = null;
            try{
                is = new FileInputStream(fileSource);
                os = new FileOutputStream(new File(fileTarget, fileSource.getName()));
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1)
                {
                    os.write(buffer, 0, length);
                }
                // Flushing before the finally block pushes any buffered bytes out before the
                // stream is closed.
                os.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // The finally block closes both streams before this unchecked wrapper reaches the
                // caller, so callers need no throws clause and still get the cause.
                throw new RuntimeException(e);
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    public static boolean containsNewObjectValue() {
        Map<String, Object> map = new HashMap<String, Object>(100);
        // A new Object equals only itself and the map is empty, so this is always false.
        return map.containsValue(new Object());
    }

    public static boolean isSetContainingAll() {
        Set<Object> set = new CopyOnWriteArraySet<Object>();
        Set<Object> otherSet = new HashSet<Object>();
        // Every set contains all elements of an empty set, so this is always true.
        return set.containsAll(otherSet);
    }

    public static String getCurrencyPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country, so the fixed pattern below is returned only for locales that have one.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Object[] getSetArray() {
        Set<Object> set = new CopyOnWriteArraySet<Object>();
        return set.toArray();
    }

    public static int getPrivateKeyLength() throws IllegalAccessException, InstantiationException {
        Class<PrivateKey> clazz = PrivateKey.class;
        PrivateKey key = clazz.newInstance();
        if (key == null) {
            return 0;
        }
        return key.getEncoded().length;
    }

    public static void releaseLatch() {
        // The count starts at 0, and countDown on a zero count has no effect.
        CountDownLatch latch = new CountDownLatch(0);
        latch.countDown();
    }

    public static PublicKey getPublicKey(){
        // A KeyPair built from two nulls returns null from getPublic.
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPublic();
    }

    public static int getDefaultValue() {
        return 0;
    }

    /**
     * Guards only the write in sync; refresh, update and reset do not take it.
     */
    private static final Object LOCK = new Object();
    /**
     * Holds the OS name or OS version, depending on whether refresh/sync or update wrote last;
     * null after reset or before any write.
     */
    private static volatile String last;

    /**
     * The OS name and the OS version, in that order.
     */
    public static List<String> collect() {
        // The order is fixed, name first and version second; either entry is null when its
        // property is unset.
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("os.name"));
        values.add(System.getProperty("os.version"));
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the number of processors the VM may use.
     */
    public static long measure() {
        // The count is at least 1 and may change while the VM runs, so callers should read it
        // again rather than keep it.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * A new map holding the OS name, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("system", System.getProperty("os.name"));
        return values;
    }

    /**
     * The OS name and the OS version, joined by a slash.
     */
    public static String probe() {
        // String concatenation turns a missing property into the text "null", so an unset version
        // gives "<name>/null".
        return System.getProperty("os.name") + "/" + System.getProperty("os.version");
    }

    /**
     * Reads the OS name again and keeps it as the last value.
     */
    public static String refresh() {
        last = System.getProperty("os.name");
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
    }

    /**
     * Yields once, then reads the uptime in ms.
     */
    public static long settle() {
        // yield is only a hint to the scheduler; uptimeMillis counts milliseconds since boot,
        // leaving out deep sleep.
        Thread.yield();
        return SystemClock.uptimeMillis();
    }

    /**
     * Reads the OS name under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = System.getProperty("os.name");
            return last;
        }
    }

    /**
     * Keeps the OS version as the last value.
     */
    public static String update() {
        // Unlike refresh and sync, this stores the version, so `last` can hold either kind of
        // value depending on which method ran last.
        last = System.getProperty("os.version");
        return last;
    }

    /**
     * True when the OS version is set and not empty.
     */
    public static boolean validate() {
        String value = System.getProperty("os.version");
        // The null check comes first so isEmpty is never called on a missing property.
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.util.Properties so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        // Class.forName initializes the class if needed; for a core class like this it returns the
        // already loaded Class object.
        return Class.forName("java.util.Properties");
    }
}
