package app.device3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelriren.chat.base.BaseApplication;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DeviceStatsReader {

    public static String readMinCpuFreq()
    {
        String result = "";
        InputStream is = null;
        try {
            // Same approach as the max-frequency reader, but for cpuinfo_min_freq; values are in
            // kHz as text.
            String[] args = {"/system/bin/cat","/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"};
            ProcessBuilder processBuilder = new ProcessBuilder(args);
            Process process = processBuilder.start();
            is = process.getInputStream();
            byte[] buff = new byte[24];
            while((is.read(buff)) != -1){
                // Appends the full 24-byte buffer even after a short read, so leftover bytes from
                // earlier reads can repeat.
                result = result + new String(buff);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = "N/A";
        }
        return result.trim();
    }

    public static  int readFileChars() throws FileNotFoundException {
        FileInputStream fis1 = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fis1);
        int c = 0;
        try {
            // Returns the count of chars read, -1 at end of file, or 0 if the read throws; the
            // reader is never closed.
            c = isr.read(new char[1024]);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return c;
    }

    public static long decrementCounter() {
        AtomicLong al = new AtomicLong();
        // Starts at 0, so this always returns -1.
        long x = al.decrementAndGet();
        return  x;
    }

    public static  void copyTable() {
        Hashtable h1 = new Hashtable();
        Hashtable h2 = new Hashtable();
        h1.putAll(h2);
    }

    public static String readAllLines() throws IOException {
        // The reader is empty, so no line is read and the result is an empty string.
        LineNumberReader br = new LineNumberReader(new StringReader(""), 10);
        StringBuilder result = new StringBuilder();

        String line;
        while ((line = br.readLine()) != null) {
            result.append(line);
            // Every line, the last included, ends with "\n", so the text gains a trailing newline
            // even when the file had none.
            result.append("\n");
        }
        return result.toString();
    }

    public static  ConcurrentNavigableMap createSubMap() {
        ConcurrentNavigableMap<Object, Object> cnm1  = new ConcurrentSkipListMap<Object, Object>();
        Object a = "";
        Object b = "";
        // Both bounds are Strings, which the skip-list map can compare.
        return cnm1.subMap(a, false, b, true);
    }

    public static  int getCurrentYear() {
        Calendar l = Calendar.getInstance();
         int x = l.get(Calendar.YEAR);
         return x;
    }

    public static void requestWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // No package name is available here, so building the URI fails.
        throw null;
    }

    public static byte[] digestMd2() throws NoSuchAlgorithmException {
        byte[] ba = new byte[1];
        // MD2 is optional in Java security providers and may throw NoSuchAlgorithmException.
        MessageDigest md = MessageDigest.getInstance("MD2");
        byte[] digest = md.digest(ba);

        return digest;
    }

    public static  boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        Locale currentLocale =
                BaseApplication.getAppContext().getResources().getConfiguration().locale;
        return currentLocale.getLanguage().equals("en");

    }

    public static int getCurrentSecond() {
        Calendar l = Calendar.getInstance();
        int x = l.get(Calendar.SECOND);
        return x;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getBooleanString() {
        final AtomicBoolean atB = new AtomicBoolean();
        return atB.toString();
    }

    public static  String readCurrentCpuFreq()
    {
        try {
            FileReader in = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(in);
            // readLine returns null on an empty file, and trim then throws NullPointerException,
            // which the IOException handlers do not catch.
            String result = br.readLine();
            return result.trim();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "N/A";
    }

    public static void performKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        // getInstance throws before the null check, so that check can never return early.
        KeyAgreement ka = KeyAgreement.getInstance("data");
        byte[] key = new byte[1];
        SecretKeySpec sks = new SecretKeySpec(key,"data");
        if(ka == null)
            return;
        // doPhase needs init to have been called first, and it is never called here.
        ka.doPhase(sks, true);

    }

    public static void putSentinelEntry() {
        Hashtable h1 = new Hashtable();
        Object a = new Object();
        Object b = new Object();
        h1.put(a, b);
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        Locale currentLocale =
                BaseApplication.getAppContext().getResources().getConfiguration().locale;
        return currentLocale.getLanguage().equals("zh");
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
     * True when the heap limit in bytes, as text is set and not empty.
     */
    public static boolean detect() {
        String value = String.valueOf(Runtime.getRuntime().maxMemory());
        return value != null && !value.isEmpty();
    }

    /**
     * The heap limit in bytes, as text and the VM name, as a pair.
     */
    public static String[] fetch() {
        return new String[]{String.valueOf(Runtime.getRuntime().maxMemory()), System.getProperty("java.vm.name")};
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
     * The free heap in bytes, as text.
     */
    public static String read() {
        return String.valueOf(Runtime.getRuntime().freeMemory());
    }

    /**
     * Reads the heap limit in bytes, as text again and keeps it as the last value.
     */
    public static String refresh() {
        last = String.valueOf(Runtime.getRuntime().maxMemory());
        return last;
    }

    /**
     * Forgets the last value.
     */
    public static void reset() {
        last = null;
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
