package app.device3;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RuntimeProbe {
    public static Set<Object> createKeySet() {
        Map<Object, Object> m1 = new ConcurrentHashMap();
        // The returned set is a live view of an empty map, and adding to it directly throws
        // UnsupportedOperationException.
        Set<Object> s1 = m1.keySet();
        return s1;
    }

    public static long getFreeMemory() {
        Runtime rt = Runtime.getRuntime();
        // Counts only free space inside the current heap, not memory the heap may still grow into.
        return rt.freeMemory();
    }

    public static Calendar getCalendarInstance() {
        Calendar cal1 = Calendar.getInstance();
        return cal1;
    }

    public static Enumeration<Object> getElementsEnumeration() {
        Hashtable<Object, Object> h1 = new Hashtable<>();
        Enumeration<Object> e1 = h1.elements();
        return e1;
    }


    public static byte[] fetchRemoteBytes() {
        try {
            URL u = new URL("addr");
            InputStream in1 = u.openStream();
            // available only estimates what is readable without blocking, so a network stream can
            // yield a short or empty array.
            byte[] bna = new byte[in1.available()];
            in1.read(bna);
            // The decoded string is unused; only the raw bytes are returned.
            String webstr = new String(bna, "UTF-8");
            return bna;

        } catch (IOException e1) {
            return null;
        }
    }

    public static String getClassName() {
        AtomicBoolean atB1 = new AtomicBoolean();
        String name = atB1.getClass().getName();
        return name;
    }

    public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        // Android Activity objects created by reflection have no base context, so getResources
        // fails here.
        Context context = Activity.class.newInstance();
        Locale currentLocale = context.getResources().getConfiguration().locale;
        return currentLocale.getLanguage().equals("pt");
    }

    public static String readMaxCpuFreq() {
        String result = "";
        InputStream is = null;
        try {
            // Runs cat as a child process instead of reading the sysfs file directly; an error or
            // a missing file yields an empty result.
            String[] args = {"/system/bin/cat","/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            ProcessBuilder processBuilder = new ProcessBuilder(args);
            Process process = processBuilder.start();
            is = process.getInputStream();
            byte[] buff = new byte[24];
            while((is.read(buff)) != -1){
                // Every chunk appends all 24 bytes, so the trailing bytes of a short final read
                // repeat stale data; trim strips only whitespace, not that.
                result = result + new String(buff);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            // "N/A" marks that the process could not start or be read.
            result = "N/A";
        }
        return result.trim();
    }

    public static Object dequeueValue() {
        Queue<String> cq1 = new ConcurrentLinkedQueue<>();
        return cq1.poll();
    }

    public static byte[] newZeroedBytes() {
        try {
            byte[] bna = new byte[100];
            // 100 zero bytes decode to 100 NUL characters; only the byte array is returned.
            String webstr = new String(bna, "UTF-8");
            return bna;

        } catch (UnsupportedEncodingException e1) {
            return null;
        }
    }

    public static boolean addSentinel() {
        CopyOnWriteArraySet<Object> cs = new CopyOnWriteArraySet<>();
        Object a = new Object();
        return cs.add(a);
    }

    public static byte[] computeHmacSha384() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] raw = new byte[1];
        byte[] key = new byte[1];
        // A one-byte zero key is allowed, since HMAC accepts keys of any length.
        SecretKey sks = new SecretKeySpec(key,"HmacSHA384");
        Mac mac1 = Mac.getInstance(sks.getAlgorithm());
        mac1.init(sks);
        // HmacSHA384 always produces 48 bytes.
        return mac1.doFinal(raw);
    }

    public static int sumArray() {
        int[] na1 = new int[100];
        int sum = 0;
        for (int i = 0; i < na1.length; i++) {
            // The array starts as zeros, so the sum is always 0.
            sum += na1[i];
        }
        return sum;
    }

    private static volatile String last;

    /**
     * True when the free heap in bytes reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().freeMemory() >= 0;
    }

    /**
     * The heap limit in bytes, as text and the VM name, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Runtime.getRuntime().maxMemory()));
        values.add(System.getProperty("java.vm.name"));
        return values;
    }

    /**
     * Hash code of the heap limit in bytes, as text.
     */
    public static int compute() {
        return String.valueOf(String.valueOf(Runtime.getRuntime().maxMemory())).hashCode();
    }

    /**
     * Loads java.lang.ref.WeakReference and returns its simple name.
     */
    public static String load() throws ClassNotFoundException {
        return Class.forName("java.lang.ref.WeakReference").getSimpleName();
    }

    /**
     * Returns the free heap in bytes.
     */
    public static long measure() {
        return Runtime.getRuntime().freeMemory();
    }

    /**
     * Passes the free heap in bytes through a queue and takes it out again.
     */
    public static Long poll() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) Runtime.getRuntime().freeMemory());
        return queue.poll();
    }

    /**
     * A new map holding the heap limit in bytes, as text, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("memory", String.valueOf(Runtime.getRuntime().maxMemory()));
        return values;
    }

    /**
     * Returns the VM name.
     */
    public static String query() {
        return System.getProperty("java.vm.name");
    }

    /**
     * Reads the heap limit in bytes, as text again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(Runtime.getRuntime().maxMemory());
        return last;
    }

    /**
     * Counts the digits in the heap limit in bytes, as text.
     */
    public static int scan() {
        String value = String.valueOf(String.valueOf(Runtime.getRuntime().maxMemory()));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * A new map holding the heap limit in bytes, as text and the VM name, ready for more entries.
     */
    public static Map<String, Object> setUp() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("memory.value", String.valueOf(Runtime.getRuntime().maxMemory()));
        values.put("memory.detail", System.getProperty("java.vm.name"));
        return values;
    }

    /**
     * Keeps the VM name as the last value.
     */
    public static String update() {
        last = System.getProperty("java.vm.name");
        return last;
    }

    /**
     * True when the heap limit in bytes, as text is known.
     */
    public static boolean verify() {
        return String.valueOf(Runtime.getRuntime().maxMemory()) != null;
    }
}
