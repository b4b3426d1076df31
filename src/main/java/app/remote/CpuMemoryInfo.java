package app.remote;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class CpuMemoryInfo {

    /**
     * Free bytes within the current heap of this VM, not device RAM.
     */
    public static long getFreeMemory() {
        Runtime rt = Runtime.getRuntime();
        return rt.freeMemory();
    }

    /**
     * Current frequency of cpu0 as the kernel reports it in sysfs, in kHz. Falls back to "N/A"
     * when the file is missing or unreadable.
     */
    public static String readCpuFrequency() {
        try (FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
             BufferedReader br = new BufferedReader(fr)) {
            // trim removes the newline the sysfs file ends with.
            return br.readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "N/A";
    }

    /**
     * The map is created here and never filled, so this is always true.
     */
    public static boolean isCacheEmpty() {
        ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
        return cache.isEmpty();
    }

    public static ConcurrentNavigableMap descendingTailMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>(); 
        Object fromKey = new Object(); 
        return map.descendingMap().tailMap(fromKey, true); 
    }

    /**
     * True when the heap limit in bytes reads as zero or more.
     */
    public static boolean check() {
        return Runtime.getRuntime().maxMemory() >= 0;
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
     * Writes the heap limit in bytes as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Runtime.getRuntime().maxMemory()));
    }

    /**
     * Returns the VM name, or an empty string when unknown.
     */
    public static String read() {
        String value = System.getProperty("java.vm.name");
        return value == null ? "" : value;
    }
}
