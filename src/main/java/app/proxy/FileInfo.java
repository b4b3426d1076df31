package app.proxy;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Locale;

/**
 * Locale and small file reads. Each call is quick.
 */
public class FileInfo {

    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getMaxIntegerString() {
        return String.valueOf(Integer.MAX_VALUE);
    }

    /**
     * A new packet has no address, so this is null.
     */
    public static InetAddress getPacketAddress() {
        return new DatagramPacket(new byte[8], 8).getAddress();
    }

    public static int getRemainingFileBytes() throws IOException {
        FileInputStream in = new FileInputStream("/proc/version");
        try {
            return in.available();
        } finally {
            in.close();
        }
    }

    public static boolean isTurkishLocale() {
        return "tr".equals(Locale.getDefault().getLanguage());
    }

    /**
     * First line of cpu0's current scaling frequency, in kHz.
     */
    public static String readCpuScalingFreq() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"));
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }

    public static String readFileAsString() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }
}
