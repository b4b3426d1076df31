/*
 * Stateless static helpers, chiefly a restart counter stored as decimal text in a file and read,
 * incremented and rewritten on each call, plus small checks on JarEntry, atomics, sets and
 * BigInteger arithmetic.
 */
package app.call.status;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

public class RestartTracker {

    public static boolean removeFromTempSet() {
        Set<Object> tempSet = new CopyOnWriteArraySet<>();
        // Removing from an empty set finds nothing, so the result is false.
        final boolean result = tempSet.remove(new Object());
        return result;
    }

    public static long getZeroLong(){
        AtomicLong zeroLong = new AtomicLong();
        // An AtomicLong starts at 0.
        return zeroLong.get();
    }

    public static int getJarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // A new JarEntry has no compression method set, so getMethod returns -1.
        return jarEntry.getMethod();
    }

    /**
     * The stored count is read into the map under "data", incremented, and written back to
     * the file as plain text.
     */
    public static void incrementRestartCounter() {
        // The relative name resolves against the process working directory.
        File file = new File("restart_counter.txt");
        try {
            String content = "";
            if (file.exists()) {
                FileInputStream fileInputStream = new FileInputStream(file);
                // available() is used as the whole file length. A missing file starts the count.
                int length = fileInputStream.available();
                byte [] bytes = new byte[length];
                fileInputStream.read(bytes);
                fileInputStream.close();

                content = new String(bytes);
            }

            Map<String, Integer> countMap = new HashMap<>();
            // Blank or whitespace-only content counts as no prior value; non-numeric text throws
            // NumberFormatException, which the IOException catch does not handle, so it reaches
            // the caller.
            if (!content.trim().isEmpty()) {
                countMap.put("data", Integer.parseInt(content.trim()));
            }

            if (countMap.containsKey("data")) {
                // A file holding "4" followed by a newline trims to 4 and becomes 5; an absent or
                // blank file starts at 1.
                countMap.put("data", countMap.get("data") + 1);
            } else {
                countMap.put("data", 1);
            }

            String dataString = String.valueOf(countMap.get("data"));

            // FileOutputStream truncates the file, so the new count replaces the old text and is
            // written with no trailing newline.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(dataString.getBytes());
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static BigInteger largeNegativeProduct() {
        String a = "2147483647";
        String b = "-2147483648";
        BigInteger bigIntegerA = new BigInteger(a);
        BigInteger bigIntegerB = new BigInteger(b);
        // Multiplying Integer.MAX_VALUE by Integer.MIN_VALUE in BigInteger avoids int overflow:
        // 2147483647 × −2147483648 = −4611686016279904256.
        return bigIntegerA.multiply(bigIntegerB);
    }
}
