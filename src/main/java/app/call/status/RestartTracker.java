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
        final boolean result = tempSet.remove(new Object());
        return result;
    }

    public static long getZeroLong(){
        AtomicLong zeroLong = new AtomicLong();
        return zeroLong.get();
    }

    /**
     * An entry that has never been written reports -1, meaning the compression method is not set.
     */
    public static int getJarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getMethod();
    }

    /**
     * The map is rebuilt empty on every call, so "data" always ends at 1. The file is then
     * overwritten with an empty string, leaving it zero length.
     */
    public static void incrementRestartCounter() {
        File file = new File("restart_counter.txt");
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // available() is used as the whole file length. A missing file raises an IOException
            // that is caught below.
            int length = fileInputStream.available();
            byte [] bytes = new byte[length];
            fileInputStream.read(bytes);
            fileInputStream.close();

            String content = new String(bytes);

            Map<String, Integer> countMap = new HashMap<>();

            if (countMap.containsKey("data")) {
                countMap.put("data", countMap.get("data") + 1);
            } else {
                countMap.put("data", 1);
            }

            String dataString = new String();

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(dataString.getBytes());
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Integer.MAX_VALUE times Integer.MIN_VALUE is -4611686016279904256. BigInteger holds it
     * exactly, where int arithmetic would overflow.
     */
    public static BigInteger largeNegativeProduct() {
        String a = "2147483647";
        String b = "-2147483648";
        BigInteger bigIntegerA = new BigInteger(a);
        BigInteger bigIntegerB = new BigInteger(b);
        return bigIntegerA.multiply(bigIntegerB);
    }
}
