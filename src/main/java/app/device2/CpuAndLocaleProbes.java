/*
 * Static helpers that look up device and runtime values: cpu0's minimum clock read from sysfs
 * through a child `cat` process, country and language from the locale, screen height from the
 * system Resources, processor count, a JVM property and a free UDP port, plus a few small
 * collection and file calls. The methods share no state, so they can be called in any order, and
 * each call does its own lookup.
 */
package app.device2;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class CpuAndLocaleProbes {

    /**
     * Reads the minimum allowed clock speed of cpu0 from sysfs.
     *
     * @return the value read, or "N/A" if it cannot be read
     */
    public static String readCpuMinFreq() {
        // The try assigns either the read text or "N/A" in the catch, so `cpu` is no longer null
        // by the time it is trimmed.
        String cpu = null;

        try {
            String tempString = "";
            String[] cmd = {
                    "/system/bin/cat",
                    "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"
            };
            ProcessBuilder cmdbuilder = new ProcessBuilder(cmd);
            Process process = cmdbuilder.start();

            InputStream in = process.getInputStream();
            byte[] re = new byte[24];

            // Reads until the child's output reaches end of stream, which `read` signals with -1.
            while (in.read(re) != -1) {
                tempString = tempString + new String(re);
            }
            in.close();
            cpu = tempString;
        } catch (IOException ex) {
            ex.printStackTrace();
            cpu = "N/A";
        }

        // `trim` strips characters at or below space from both ends, which removes the newline
        // `cat` prints and any NUL characters left in the unfilled part of the 24-byte buffer.
        return cpu.trim();
    }

    public static String getCountryName() {
        return Locale.getDefault().getDisplayCountry();
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        Locale appLocale = Resources.getSystem().getConfiguration().locale;
        // `getLanguage` gives the lowercase ISO code, so an exact match on "pt" covers every
        // Portuguese region.
        return appLocale.getLanguage().equals("pt");
    }

    public static ConcurrentNavigableMap createEmptyNavigableMap() {
        Object low = "";
        Object high = "";
        // Both bounds are the same key and both ends are inclusive, so the view can hold only the
        // key "". Putting any other key through it throws IllegalArgumentException.
        return new ConcurrentSkipListMap().subMap(low, true, high, true);
    }

    public static void openAndCloseFile() throws FileNotFoundException {
        // The path is relative to the process working directory. FileNotFoundException from
        // opening propagates to the caller.
        InputStream stream = new FileInputStream("file");
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int getEphemeralUdpPort() throws SocketException {
        // A socket made with no arguments binds to any free local port, and that port number is
        // returned.
        return new DatagramSocket().getLocalPort();
    }

    public static boolean isItalianLocale() throws IllegalAccessException, InstantiationException {
        Locale appLocale = Resources.getSystem().getConfiguration().locale;
        return appLocale.getLanguage().equals("it");
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    public static byte[] getEmptyMapBytes() {
        // The map is empty whatever its capacity, so this gives the bytes of "{}" in the platform
        // default charset.
        return new HashMap<String, String>(100).toString().getBytes();
    }

}
