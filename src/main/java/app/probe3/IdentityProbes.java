package app.probe3;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class IdentityProbes {

    public static String atomicBooleanClassName() {
        return AtomicBoolean.class.getName();
    }

    /**
     * Identity hash of a new AtomicBoolean, which does not override hashCode.
     */
    public static int atomicBooleanHashCode() {
        return new AtomicBoolean().hashCode();
    }

    /**
     * User plus system CPU time of this process in clock ticks, fields 14 and 15 of
     * /proc/self/stat.
     */
    public static long cpuTimeFromProc() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/self/stat"));
        try {
            String line = reader.readLine();
            // The command name in brackets may hold spaces, so the fields are counted after it.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } finally {
            reader.close();
        }
    }

    public static long currentTimeMillisCalendar() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Addresses of all interfaces that are up, loopback included.
     */
    public static List<String> localIpAddresses() throws Exception {
        List<String> addresses = new ArrayList<String>();
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!nif.isUp()) {
                continue;
            }
            for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                addresses.add(address.getHostAddress());
            }
        }
        return addresses;
    }

    public static GregorianCalendar newGregorianCalendar() {
        return new GregorianCalendar();
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static boolean utf8Supported() {
        return Charset.isSupported("UTF-8");
    }
}
