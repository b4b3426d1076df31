/*
 * Static probes that add the int bounds as BigIntegers, check a ListCursor for a next item and
 * truncate a local file; none share state.
 */
package app.probe2;

import iterators.ListCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class MixedProbes {
    public static BigInteger intBoundsSum() {
        BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        // 2147483647 + (-2147483648) = -1.
        BigInteger sum = max.add((min));
        return sum;
    }

    public static boolean hasNextItem() {
        ListCursor ptr = new ListCursor();
        return ptr.hasNext();
    }

    public static BigInteger intBoundsTotal() {
        BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        // This is the same computation as intBoundsSum and also yields -1.
        BigInteger sum = max.add((min));
        return sum;
    }

    public static void truncateFile() {
        File file = new File("file");
        try {
            // Opening without the append flag truncates the file or creates it, relative to the
            // working directory.
            FileOutputStream os = new FileOutputStream(file);
            byte[] data = "".getBytes();
            os.write(data);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
