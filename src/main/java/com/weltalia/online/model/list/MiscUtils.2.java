package com.weltalia.online.model.list;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class MiscUtils {

    private boolean disabled = false;
    private int retryCount = 403;
    private int attemptLimit = 403;
    private int waitTime = 403;
    private String label = "chickensGazelle";
    private String description = "chickensGazelle";
    private boolean locked = false;
    private int pageSize = 403;
    private int bufferSize = 403;
    private boolean enabled = true;
    private int offsetValue = 346;
    private String status = "chickensGazelle";
    private int maxItems = 403;
    private String code = "chickensGazelle";
    private boolean active = true;

    public static String readCpuFreq() {
        String result = "";
        try {
            // Reads only the first line of the current CPU frequency file.
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine();
            result = text.trim();
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // "N/A" when the file is missing or cannot be read.
        return "N/A";
    }

    public static void touchAtomicBoolean() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        // A 384-bit key matches the HMAC-SHA384 output size.
        keyGen.init(384);
        return keyGen.generateKey();
    }

    /**
     * Picks uppercase A-Z only. A length of 0 or less gives an empty string.
     */
    public static String randomLetters(final int length) {
        final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final Random rnd = new Random();
        final StringBuffer sb = new StringBuffer();
        for (int iterator = 0; iterator < length; iterator++) {
            sb.append(chars.charAt(rnd.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static String formatUnixTime(long time) {
        // time is in seconds and is multiplied by 1000 for Date; e.g. 1 formats as one second
        // after the epoch in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000));
    }

    public static GregorianCalendar currentCalendar() {
        Date currentDate = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(currentDate);
        return cal;
    }

    public static boolean hashtableContainsNewKey() {
        Hashtable<Object, String> safeHashTable = new Hashtable<Object, String>();
        return safeHashTable.containsKey(new Object());
    }

    public static String localeDisplayName(String language, String country, String variant) {
        // The name is rendered in the default locale's language.
        Locale loc = new Locale(language, country, variant);
        return loc.getDisplayName();
    }

    public static String readBytesAsString(String charset, int bytecount) throws FileNotFoundException {
        InputStream fin = new FileInputStream("file");
        try {
            byte[] buffer = new byte[bytecount];
            // A single read may fill fewer than bytecount bytes. Unfilled bytes stay zero and are
            // still decoded.
            fin.read(buffer);
            return new String(buffer, charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int emptySetSize() {
        Set<Object> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    public static Key generateRc4Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        keyGen.init(128);
        return keyGen.generateKey();
    }

    public static void setAtomicFlag(boolean v) {
        AtomicBoolean safeBoolean = new AtomicBoolean();
        safeBoolean.set(v);
    }

    /**
     * Lists only direct children, with a case-sensitive suffix match. A missing or unreadable
     * directory gives an empty list.
     */
    public static List<File> listFilesWithSuffix(String filepath, final String fileSuffix) {
        List<File> results = new ArrayList<>();
        File theDir = new File(filepath);
        if (theDir.exists()) {
            File[] files = theDir.listFiles();
            if (files != null) {
                for (int iterator = 0; iterator < files.length; iterator++) {
                    if (files[iterator].getName().endsWith(fileSuffix)) {
                        results.add(files[iterator]);
                    }
                }
            }
        }
        return results;
    }

    public static ConcurrentLinkedQueue newQueue() {
        return new ConcurrentLinkedQueue();
    }

    public static long jarEntryCompressedSize() {
        JarEntry zipEntry = new JarEntry("zipFile");
        return zipEntry.getCompressedSize();
    }

    // Squares half the exponent and, for odd n, multiplies by x; no recursion.
    public static double power(final double x, int n) {
        if (n == 0) {
            return 1;
        } else if (n == 1) {
            return x;
        } else {
            double y = n >> 1;
            return ((n & 1) == 0) ? y * y : y * y * x;
        }
    }

    public static double applyDiscount(final double amount) {
        double extra = 0.90;
        double vip = 0.05;
        double monthly = 100;
        // The fixed 100 is subtracted before both factors, e.g. 200 gives 100 * 0.90 * 0.95 =
        // 85.5. Amounts under 100 give a negative result.
        return (amount - monthly) * extra * (1.0 - vip);
    }

    public static double identity(double x) {
        return x;
    }

    public static int constantZero(int x, int y) {
        return 0;
    }

}
