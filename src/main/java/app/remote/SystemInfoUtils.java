package app.remote;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.ArrayList;
import java.util.List;

public class SystemInfoUtils {

    /**
     * Returns a calendar in the default time zone and locale, set to the current instant.
     */
    public static GregorianCalendar currentCalendar() {
        Date date = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        return cal;
    }

    /**
     * Iterator over a new empty list, so hasNext is false from the start; CopyOnWriteArrayList
     * iterators also reject remove.
     */
    public static Iterator<?> emptyIterator() {
        CopyOnWriteArrayList<Object> coll = new CopyOnWriteArrayList<>();
        return coll.iterator();
    }

    /**
     * Null if the property is not set.
     */
    public static String getUserHome() {
        return System.getProperty("user.home");
    }

    /**
     * Reads cpu0's highest frequency as the kernel reports it in this sysfs file. Returns "N/A" if
     * the process cannot be started or its output cannot be read.
     */
    public static String readCpuMaxFreq() {
        String result = "";
        final ProcessBuilder builder = new ProcessBuilder(
                "/system/bin/cat",
                "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
        );

        try {
            Process p = builder.start();
            final InputStream is = p.getInputStream();
            final byte[] buffer = new byte[24];
            while(is.read(buffer) != -1){
                result += new String(buffer);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "N/A";
        }
        // Trim strips surrounding whitespace, such as the newline the file ends with.
        return result.trim();
    }

    public static int packetOffset() {
        byte[] payload = new byte[0];
        DatagramPacket pkt = new DatagramPacket(payload, payload.length);
        return pkt.getOffset();
    }

    /**
     * Returns "zipFile", the name passed in; no archive is opened.
     */
    public static String jarEntryName() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName();
    }

    public static AlgorithmParameterSpec getAlgorithmParameterSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        return params.getParameterSpec(null);
    }

    /**
     * True when the heap limit in bytes reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().maxMemory() >= 0;
    }

    /**
     * The VM name and the VM version, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("java.vm.name"));
        values.add(System.getProperty("java.vm.version"));
        return values;
    }

    /**
     * The sum of the heap limit in bytes and the number of processors.
     */
    public static long compute() {
        long first = Runtime.getRuntime().maxMemory();
        long second = Runtime.getRuntime().availableProcessors();
        return first + second;
    }

    /**
     * Returns the VM version as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(System.getProperty("java.vm.version"));
    }

    /**
     * Writes the heap limit in bytes as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Runtime.getRuntime().maxMemory()));
    }

    /**
     * Returns the VM version.
     */
    public static String query() {
        return System.getProperty("java.vm.version");
    }

    /**
     * Returns the VM name, or an empty string when unknown.
     */
    public static String read() {
        String value = System.getProperty("java.vm.name");
        return value == null ? "" : value;
    }
}
