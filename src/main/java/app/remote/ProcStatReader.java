/*
 * The main helper reads the first line of /proc/stat and sums its CPU time counters; another reads
 * one character from a file. The rest build empty skip-list views, add two BigIntegers, or report
 * on the current thread and the live thread count. Nothing is shared between calls, and each read
 * opens its file afresh.
 */
package app.remote;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.ArrayList;
import java.util.List;

public class ProcStatReader {

    public static ConcurrentNavigableMap subMapSkipList() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        // With the empty string as both inclusive bounds, the view can only ever hold the key "";
        // on this new map it is empty.
        return map.subMap("", true, "", true); 
    }

    public static void initAlgorithmParams() {
        try {
            AlgorithmParameterGenerator gen =
                    AlgorithmParameterGenerator.getInstance("data");

            AlgorithmParameterSpec spec =
                    AlgorithmParameterSpec.class.newInstance();

            gen.init(spec, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AlgorithmParameterSpec getAlgorithmParameterSpec()
            throws NoSuchAlgorithmException, InvalidParameterSpecException {

        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        return params.getParameterSpec(null);
    }

    public static BigInteger sumBigIntegers() {
        BigInteger big1 = new BigInteger("2147483647");
        BigInteger big2 = new BigInteger("-2147483648");
        // The int maximum plus the int minimum gives -1, exact because BigInteger does not wrap.
        return big1.add(big2);
    }

    public static long cpuTotalTicks() {
        BufferedReader reader = null;

        try {
            FileInputStream fis = new FileInputStream("/proc/stat");
            InputStreamReader isr = new InputStreamReader(fis);
            reader = new BufferedReader(isr, 1000);

            String line = reader.readLine();
            // The reader is closed before parsing, since only the first line is needed.
            reader.close();

            // The aggregate line starts with "cpu" and two spaces, so splitting on one space
            // leaves an empty string at index 1 and the counters begin at index 2: user, nice,
            // system, idle, iowait, irq, softirq. For "cpu  10 20 30 40 5 6 7 0" the sum is
            // 10+20+30+40+5+6+7 = 118; later fields are left out.
            String[] parts = line.split(" ");

            // A line with too few fields or non-numeric text throws an unchecked exception that
            // the IOException handler does not catch.
            return Long.parseLong(parts[2]) +
                    Long.parseLong(parts[3]) +
                    Long.parseLong(parts[4]) +
                    Long.parseLong(parts[6]) +
                    Long.parseLong(parts[5]) +
                    Long.parseLong(parts[7]) +
                    Long.parseLong(parts[8]);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException, including a missing /proc/stat, so 0 also means the
        // file could not be read.
        return 0;
    }

    public static int readFirstChar() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file");
        InputStreamReader in    = new InputStreamReader(stream);

        int returnValue = 0;
        char[] input = new char[1];

        try {
            // read returns how many chars went into the one-slot array: 1 for a character, -1 at
            // end of file; 0 stays when the read fails.
            returnValue = in.read(input);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the FileInputStream under it, on success or
                // failure.
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return returnValue;
    }

    /**
     * True when the number of live threads in the caller's group reads as zero or more.
     */
    public static boolean check() {
        return Thread.activeCount() >= 0;
    }

    /**
     * The current thread's name and the current thread's state, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Thread.currentThread().getName());
        values.add(Thread.currentThread().getState().name());
        return values;
    }

    /**
     * The sum of the number of live threads in the caller's group and the current thread's
     * priority.
     */
    public static long compute() {
        long first = Thread.activeCount();
        // Priorities run from 1 to 10 with 5 as normal, so 8 live threads seen from a
        // normal-priority thread give 13.
        long second = Thread.currentThread().getPriority();
        return first + second;
    }

    /**
     * Returns the current thread's state as text ("null" when unknown).
     */
    public static String load() {
        // The calling thread is running when it asks, so this gives "RUNNABLE".
        return String.valueOf(Thread.currentThread().getState().name());
    }

    /**
     * Writes the number of live threads in the caller's group as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Thread.activeCount()));
    }

    /**
     * Returns the current thread's name, or an empty string when unknown.
     */
    public static String read() {
        String value = Thread.currentThread().getName();
        return value == null ? "" : value;
    }
}
