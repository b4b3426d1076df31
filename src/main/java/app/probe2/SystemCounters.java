/*
 * Static probes that tokenize a string, read a fresh atomic counter, multiply the int bounds as
 * BigIntegers and enumerate Hashtable keys. One of them reads the CPU's maximum frequency by
 * running cat on a sysfs file in a child process.
 */
package app.probe2;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicLong;

public class SystemCounters {
    public static List<Object> splitIntoTokens() {
        StringTokenizer st = new StringTokenizer("100");
        List<Object> t = new ArrayList<>();
        // The default delimiters are whitespace, so "100" yields a single token and the list
        // [100].
        while (st.hasMoreElements()) {
            t.add(st.nextElement());
        }
        return t;
    }

    public static long readCounter() {
        AtomicLong a = new AtomicLong();
        // A no-argument AtomicLong starts at 0.
        return a.get();
    }

    public static String readMaxCpuFreq() {
        Process process;
        String result = "";

        try {
            String Location = "/system/bin/cat";
            String MyPATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
            String[] args = {Location, MyPATH};
            ProcessBuilder proc = new ProcessBuilder(args);
            // cat runs as a child process, and only its standard output is read.
            process = proc.start();

            InputStream in = process.getInputStream();
            byte[] re = new byte[24];

            // The output is read in 24-byte chunks and concatenated; the trim on return strips
            // surrounding whitespace such as a trailing newline.
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException replaces whatever was read with N/A.
            result = "N/A";
        }
        return result.trim();
    }

    public static BigInteger bigIntProduct() {
        BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        BigInteger product = max.multiply((min));
        return product;
    }

    public static Enumeration<Object> emptyKeyEnumeration() {
        Hashtable<Object, Object> h = new Hashtable<Object, Object>();
        // keys on an empty Hashtable gives an enumeration with no elements.
        Enumeration<Object> keys = h.keys();
        return keys;
    }
}
