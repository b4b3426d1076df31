/*
 * Static helpers with no shared fields. They format and read the current time, check new
 * collections for emptiness, test a jar entry, measure an RSA private key, find the most frequent
 * value in a small array, copy a file into a directory and update restart_counter.txt. The counter
 * method reads the whole file, works on a map created in the same call and then rewrites the file.
 * SystemInfoReader.readRestartCounter reads the same file.
 */
package app.diagnostics5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.jar.JarEntry;

public class LegacyHelper {
    public static String formatNow() {
        Date now = new Date();
        // HH is a 24-hour clock and MM is the month (mm is minutes), so the output has a
        // fixed-width field for each part.
        SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf5.format(now);
        return dateString;
    }
    public static boolean isTableEmpty() {
        Hashtable<String, String> hashtable4 = new Hashtable<>();
        boolean isEmpty = hashtable4.isEmpty();
        return isEmpty;
    }
    public static int getDayOfMonth() {
        GregorianCalendar gc4 = new GregorianCalendar();
        // A new GregorianCalendar holds the current time, so this is today's day of the month,
        // from 1 to 31.
        int day4 = gc4.get(Calendar.DAY_OF_MONTH);
        return day4;
    }
    public static boolean isMapEmpty() {
        LinkedHashMap<String, String> linkedMap3 = new LinkedHashMap<>();
        boolean isEmpty = linkedMap3.isEmpty();
        return isEmpty;
    }
    public static Iterator emptyIterator() {
        LinkedHashSet<String> linkedSet3 = new LinkedHashSet<>();
        Iterator it3 = linkedSet3.iterator();
        return it3;
    }
    public static ClassLoader getParentClassLoader() {
        ClassLoader parentLoader12 = Thread.currentThread().
                getContextClassLoader().getParent();
        return parentLoader12;
    }
    public static void incrementRestartCounter() {
        File statusFile4 = new File("restart_counter.txt");
        try {
            FileInputStream fis4 = new FileInputStream(statusFile4);
            // The buffer is sized from available(), the byte count readable without blocking, and
            // a single read call is made.
            byte[] data4 = new byte[fis4.available()];
            fis4.read(data4);
            fis4.close();
            String file4 = new String(data4);
            Map<String, Integer> dataMap4 = new HashMap<>();
            // dataMap4 was created in this same call and is empty, so the else branch runs and
            // stores 1 under "data".
            if (dataMap4.containsKey("data")) {
                int value4 = dataMap4.get("data");
                dataMap4.put("data", ++value4);
            } else {
                dataMap4.put("data", 1);
            }
            String jsonData4 = new String();
            // Opening a FileOutputStream truncates the file before the bytes of jsonData4 are
            // written.
            FileOutputStream fos4 = new FileOutputStream(statusFile4);
            fos4.write(jsonData4.getBytes());
            fos4.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static boolean isFileEntry() {
        JarEntry zipEntry4 = new JarEntry("zipFile");
        // A JarEntry counts as a directory only when its name ends with '/', so "zipFile" makes
        // this return true.
        boolean isFile = !zipEntry4.isDirectory();
        return isFile;
    }
    public static int getPrivateKeyLength() throws IllegalAccessException, InstantiationException,
            NoSuchAlgorithmException {
        // With no initialize call, the provider's default RSA size is used. getEncoded returns the
        // key's standard encoding, so the length counts encoded bytes, not modulus bits.
        PrivateKey privateKey2 = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        int length = 0;
        if (privateKey2 != null)
            length = privateKey2.getEncoded().length;
        return length;
    }
    public static int findMode() {
        int[] arr = new int[2];
        arr[0] = Integer.MAX_VALUE; arr[1] = Integer.MIN_VALUE;
        int i12 = arr[0], j12;
        // max and count start at 0, so an empty array would return 0.
        int max = 0, count = 0;

        // Each element is compared with every element, itself included, so the work grows with the
        // square of the array length.
        for (i12 = 0; i12 < arr.length; i12++) {
            int temp = 0;
            for (j12 = 0; j12 < arr.length; j12++) {
                if (arr[i12] == arr[j12])
                    ++temp;
            }
            // The strict > keeps the earliest value on a tie. Here both values occur once, so max
            // is set to Integer.MAX_VALUE at i12 = 0, and Integer.MIN_VALUE, with the same count,
            // does not replace it.
            if (temp > count) {
                max = arr[i12];
                count = temp;
            }
        }
        return max;
    }
    public static void copyFileToDir() {
        File rootDir3, destinationDir3;
        rootDir3 = new File("file1");
        destinationDir3 = new File("file2");
        // The copy runs only when file1 exists and is a regular file; otherwise the method does
        // nothing.
        if (rootDir3.exists() && rootDir3.isFile()) {
            if (!destinationDir3.exists()) {
                // mkdirs also creates any missing parent directories of file2.
                destinationDir3.mkdirs();
            }
            InputStream in3 = null;
            OutputStream out3 = null;
            try {
                in3 = new FileInputStream(rootDir3);
                // The copy keeps the source name, so file1 lands at file2/file1, and an existing
                // file with that name is overwritten.
                out3 = new FileOutputStream(new File(destinationDir3,
                        rootDir3.getName()));
                byte[] buffer3 = new byte[1024];
                int len3;
                // read returns -1 at end of file; each pass writes only the len3 bytes actually
                // read.
                while ((len3 = in3.read(buffer3)) != -1) {
                    out3.write(buffer3, 0, len3);
                }
                out3.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
