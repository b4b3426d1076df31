package app.remote;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.util.LinkedHashSet;
import java.util.TreeSet;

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
        DatagramPacket pkt = new DatagramPacket(payload, -1);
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

}
