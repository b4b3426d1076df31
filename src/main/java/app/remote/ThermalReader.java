package app.remote;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import android.content.Intent;
import android.os.BatteryManager;
import java.io.File;

public class ThermalReader {

    /**
     * The thermal zone file reports millidegrees Celsius, e.g. "42000" means 42.0 °C. Lines are
     * joined without separators. Returns an empty string if the read fails.
     */
    public static String readThermalTemp() {
        BufferedReader reader;
        String line;
        StringBuffer temp = new StringBuffer();
        Process process = null;

        try {
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = reader.readLine()) != null) {
                temp.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The cat process is always destroyed, even when reading fails.
            if (process != null) {
                process.destroy();
            }
        }

        return temp.toString();
    }

    /**
     * Returns -1 because no address was set on the packet.
     */
    public static int datagramPort() {
        byte[] payload = new byte[0];
        DatagramPacket pkt = new DatagramPacket(payload, payload.length);
        return pkt.getPort();
    }

    /**
     * Always true for a new set.
     */
    public static boolean treeSetEmpty() {
        return new TreeSet<>().isEmpty();
    }

    public static LinkedHashSet newLinkedHashSet()
    {
        return new LinkedHashSet<>();
    }

    /**
     * True only on the UI thread. myLooper is null on a thread without a looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * True when the overheat health code (3) reads as zero or more.
     */
    public static boolean check() {
        return BatteryManager.BATTERY_HEALTH_OVERHEAT >= 0;
    }

    /**
     * The sum of the overheat health code (3) and 1 when the thermal zone folder exists, else 0.
     */
    public static long compute() {
        long first = BatteryManager.BATTERY_HEALTH_OVERHEAT;
        long second = (new File("/sys/class/thermal").exists() ? 1 : 0);
        return first + second;
    }

    /**
     * Returns the battery temperature extra name as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(BatteryManager.EXTRA_TEMPERATURE);
    }

    /**
     * Writes the overheat health code (3) as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(BatteryManager.BATTERY_HEALTH_OVERHEAT));
    }

    /**
     * Returns the battery change action, or an empty string when unknown.
     */
    public static String read() {
        String value = Intent.ACTION_BATTERY_CHANGED;
        return value == null ? "" : value;
    }
}
