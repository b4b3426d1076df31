/*
 * Static helpers that mix counters, empty-collection checks, system properties, currency
 * formatting, BigInteger arithmetic, network interface scanning and file reads. Each method works
 * on local objects and shares no state. The file readers use fixed names and handle errors
 * differently: readFileAsChars prints the trace and returns what it has, readFileText returns "",
 * and getProcessCpuTime parses this process's stat file under /proc.
 */
package app.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Currency;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Device/Misc - mixed helper methods.
 */
public class MiscUtils {

    public static long decrementCounter() {
        AtomicLong counter = new AtomicLong();
        // A new AtomicLong starts at 0, so decrementAndGet returns -1.
        return counter.decrementAndGet();
    }

    public static Object[] mapValuesArray() {
        Map<Object, Object> map = new HashMap<>(100);
        return map.values().toArray();
    }

    public static String readVendor() {
        // Reads the java.vendor system property, which is null if unset.
        return System.getProperty("java.vendor");
    }

    public static char[] readFileAsChars() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        char[] data = null;
        try {
            InputStreamReader reader = new InputStreamReader(fileInputStream);
            // A single read of up to 1024 characters; longer content is cut at that point.
            data = new char[1024];
            int length = reader.read(data);
            // Trims the array to the count actually read, so a 10-character file gives a
            // 10-element array; at end of stream (-1) the full 1024-element array of NUL chars is
            // kept.
            if (length != -1) {
                data = Arrays.copyOf(data, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean isCopyListEmpty() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        return list.isEmpty();
    }

    public static Map<String, String> getIpHostMap() {
        Map<String, String> map = new HashMap<>();
        try {
            // Walks every network interface and each address on it, IPv6 ones included.
            Enumeration<NetworkInterface> enumNIC = NetworkInterface.getNetworkInterfaces();
            while (enumNIC.hasMoreElements()) {
                NetworkInterface ifc = enumNIC.nextElement();
                Enumeration<InetAddress> enumAdds = ifc.getInetAddresses();
                while (enumAdds.hasMoreElements()) {
                    InetAddress addr = enumAdds.nextElement();
                    if (!addr.isLoopbackAddress()) {
                        // The key is the textual IP and the value the host name; getHostName may
                        // do a blocking reverse DNS lookup, and a repeated address overwrites the
                        // earlier entry.
                        map.put(addr.getHostAddress().toString(), addr.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            // A failure while listing interfaces keeps whatever entries were added so far.
            e.printStackTrace();
        }
        return map;
    }

    public static long getProcessCpuTime() {
        String[] toks = null;
        try {
            // /proc/<pid>/stat holds one line of space-separated fields for this process; the
            // reader buffer is 1000 characters.
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);
            String load = br.readLine();
            br.close();
            // Get the important split elements from the data:
            toks = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Zero-based fields 13 to 16 of the stat line are utime, stime, cutime and cstime in clock
        // ticks, so the sum is CPU time of this process plus its waited-for children.
        long time = (Long.parseLong(toks[13]) + Long.parseLong(toks[14]) + Long.parseLong(toks[15]) + Long.parseLong(toks[16]));
        return time;
    }

    public static String getCurrencyPattern() {
        // For an en_US default locale this gives "$ #,##0", a DecimalFormat pattern with grouping
        // and no decimals; a default locale without a country makes Currency.getInstance throw
        // IllegalArgumentException.
        return Currency.getInstance(Locale.getDefault()).getSymbol() + " #,##0";
    }

    public static Object[] emptySortedArray() {
        // The TreeSet is empty, so no comparator is needed and the array has length 0.
        TreeSet<Object> treeSet = new TreeSet<>();
        return treeSet.toArray();
    }

    public static int linkedListSize() {
        LinkedList<Object> linkedList = new LinkedList<>();
        return linkedList.size();
    }

    public static BigInteger bigGcd() {
        BigInteger bigint1 = new BigInteger("2147483647");
        BigInteger bigint2 = new BigInteger("-2147483648");
        // 2147483647 is 2^31-1 and the magnitude of -2147483648 is 2^31; consecutive integers are
        // coprime, so the result is 1, and gcd is never negative.
        return bigint1.gcd(bigint2);
    }

    public static String readFileText() {
        try {
            File file = new File("file");
            FileInputStream stream = new FileInputStream(file);
            // Same steps as EnvironmentUtils.readFileAsString: buffer sized by available(), one
            // read, then UTF-8 decoding.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            // Ignore
        }
        return "";
    }

    public static void noOp() {
        // no-op
    }

    public static void noOpTwo() {
        // noop
    }
}
