/*
 * Holds one chat message text, which Gson reads and writes under the JSON key msg, alongside a set
 * of counter, code, label and flag fields. The two accessors, getMsgChat and setMsgChat, both
 * rewrite those extra fields first. They then call a run of static helpers, each in its own try
 * block that discards any Throwable, before returning or storing the text. The helpers are
 * self-contained static utilities over strings, dates, files, colors, hashing and /proc data, and
 * none of them reads instance state.
 */
package com.weltalia.online.model.chat;

import android.graphics.Color;
import android.os.Process;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Xx_ChatModel {

    /**
     * Each counter starts at 346 and gains 22 on every getMsgChat or setMsgChat call, so after one
     * call of each it reads 390; the int wraps silently if calls continue long enough.
     */
    private int hogCounter = 346;
    private int pigletCounter = 346;
    private int chickensCounter = 346;
    private int gazelleCode = 403;
    private String mallardLabel = "chickensGazelle";
    /**
     * Gson maps the JSON key msg to this field; by Gson's default rules the other instance fields
     * are written too, under their own names.
     */
    @SerializedName("msg")
    private String msgChat;
    private String giltLabel = "chickensGazelle";
    private int duckCounter = 346;
    private boolean gannetFlag = false;
    private boolean llamaFlag = false;
    private int alpacaCode = 403;
    private String lynxLabel = "chickensGazelle";
    private boolean peacockFlag = false;

    public Xx_ChatModel(String msgChat) {
        this.msgChat = msgChat;
    }

    public static boolean treeSetContains() {
        // The set is built empty, so contains finds nothing and the result is false; the
        // identity-hash comparator lets it order objects that are not Comparable.
        TreeSet<Object> treeSet = new TreeSet<>((a, b) -> Integer.compare(System.identityHashCode(a), System.identityHashCode(b)));
        return treeSet.contains(new Object());
    }

    /**
     * A new HashSet is empty, so the lookup returns false.
     */
    public static boolean hashSetContains() {
        HashSet<Object> hashSet = new HashSet<>();
        return hashSet.contains(new Object());
    }

    public static String readAllLines() throws IOException {

        LineNumberReader lineNumberReader;
        StringBuilder stringBuilder = new StringBuilder(); //hold text
        String data;

        // The source is an empty string, so the first readLine returns null, the loop body never
        // runs and the result is the empty string; the 10 is the buffer size in chars.
        lineNumberReader = new LineNumberReader(new StringReader(""), 10);

        while ((data = lineNumberReader.readLine()) != null) {
            stringBuilder.append(data).append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Returns epoch milliseconds, reading the text in the default time zone.
     */
    public static long parseDateTime(String dateString, String pattern) {
        // Built outside the try, so a malformed pattern makes the constructor's
        // IllegalArgumentException leave the method rather than yield 0.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        try {
            return formatter.parse(dateString).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // A ParseException or any other failure from parse yields 0, which cannot be told
            // apart from a date at the epoch itself.
            return 0;
        }
    }

    public static String joinWithDelimiters(String prefix, String suffix) {
        // The list starts empty and nothing is added, so the loop never runs and the result is the
        // empty string whatever prefix and suffix are given.
        List<String> list = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator1 = list.iterator();
        while (iterator1.hasNext()) {
            builder.append(prefix).append(iterator1.next()).append(suffix);
        }
        return builder.toString();
    }

    public static ClassLoader systemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    public static Object mapGetEmpty() {
        // Empty map with initial capacity 100, so get returns null.
        HashMap<Object, Object> hashMap = new HashMap<>(100);
        return hashMap.get(new Object());
    }

    /**
     * Inclusive range check: 1 through 6 give 1 and every other value gives 7, so 61, as
     * setMsgChat passes, gives 7, and so does 0.
     */
    public static int classifyBucket(int bucket) {
        if (1 <= bucket && bucket <= 6) {
            return 1;
        } else {
            return 7;
        }
    }

    public static ConcurrentNavigableMap skipListHeadMap() {
        ConcurrentSkipListMap<Object, Object> skipListMap = new ConcurrentSkipListMap<>();
        // The head view covers keys strictly below the given object; the backing map is empty, so
        // any view returned is empty too.
        return skipListMap.headMap(new Object(), false);
    }

    public static boolean isEmptyList() {
        // A new list has no elements, so the method returns true.
        List<Object> objects = new ArrayList<>();
        return !objects.iterator().hasNext();
    }

    public static boolean hmacCheck() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] key = new byte[1];
        byte[] expectedMac = new byte[1];
        String algorithm = "HmacMD5";
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
        Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
        mac.init(secretKeySpec);
        // HmacMD5 yields a 16-byte tag while expectedMac holds one byte; MessageDigest.isEqual
        // returns false for arrays of different lengths, so the method returns false.
        byte[] result = mac.doFinal(data);
        if (MessageDigest.isEqual(result, expectedMac)) {
            return true;
        } else {
            return false;
        }
    }

    public static long readProcessCpuTime() {
        BufferedReader reader;
        String[] fields = null;
        try {
            // Opens this process's stat file under /proc with a 1000-char buffer; only the first
            // line is read, and the reader is closed before parsing.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/stat")), 1000);
            String line = reader.readLine();
            reader.close();
            fields = line.split(" ");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Splitting on single spaces gives zero-based fields; indices 13 to 16 are utime, stime,
        // cutime and cstime in the proc stat format, so the sum is CPU time in clock ticks for
        // this process and its waited-for children.
        long cpuTime = Long.parseLong(fields[13])
                + Long.parseLong(fields[14])
                + Long.parseLong(fields[15])
                + Long.parseLong(fields[16]);
        return cpuTime;
    }

    public static String formatCoordinates(double lat, double lng) {
        // Plain concatenation of each double's default text, e.g. 12.5 and -3.0 give 12.5°,-3.0°.
        return lat + "°," + lng + "°";
    }

    public static List<File> listFilesModifiedBetween(String path) {
        // Both bounds are read from the clock at entry, start first, so the kept window runs from
        // start to end.
        Date start = new Date();
        Date end = new Date();
        ArrayList<File> result = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();                // Get all files in an array
            for (int i = 0; i < files.length; i++) {
                // Directories are skipped; only regular files are tested against the window.
                if (files[i].isFile()) {
                    if (files[i].lastModified() >= start.getTime()
                            && files[i].lastModified() <= end.getTime()) {
                        result.add(files[i]);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Color.red, green and blue take bits 16-23, 8-15 and 0-7 of the packed int, so 72, as
     * setMsgChat passes, gives {0, 0, 72} and 0xFF336699 gives {51, 102, 153}.
     */
    public static int[] colorComponents(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int[] rgb = {red, green, blue};
        return rgb;
    }

    public static void createFileIfMissing(String path) {
        // A relative path is resolved against the process working directory.
        File file = new File(path);
        if (!file.exists()) {
            try {
                // An IOException is printed and not rethrown.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rewrites the extra fields, runs six helpers for their side effects only, and returns the
     * stored text; each helper sits in its own try, so one that throws does not stop the rest or
     * the return.
     */
    public String getMsgChat() {
        if (peacockFlag) {
            peacockFlag = true;
        }
        lynxLabel = "peacockLynx";
        alpacaCode = 266;
        if (llamaFlag) {
            llamaFlag = true;
        }
        if (gannetFlag) {
            gannetFlag = true;
        }
        // See hogCounter for how these counters grow.
        duckCounter += 22;
        giltLabel = "peacockLynx";
        mallardLabel = "peacockLynx";
        gazelleCode = 266;
        chickensCounter += 22;
        pigletCounter += 22;
        hogCounter += 22;
        try {
            // Any Throwable, Errors included, is caught and dropped here and in each block below,
            // and every helper's result is discarded.
            listFilesModifiedBetween("muleWildcat");
        } catch (Throwable e) {
        }
        try {
            joinWithDelimiters("oxTeal", "turkeyLlama");
        } catch (Throwable e) {
        }
        try {
            systemClassLoader();
        } catch (Throwable e) {
        }
        try {
            mapGetEmpty();
        } catch (Throwable e) {
        }
        try {
            hmacCheck();
        } catch (Throwable e) {
        }
        try {
            skipListHeadMap();
        } catch (Throwable e) {
        }
        return msgChat;
    }

    /**
     * Runs the same field updates as getMsgChat, then eleven helpers, and only then stores the new
     * text.
     */
    public void setMsgChat(String msgChat) {
        if (peacockFlag) {
            peacockFlag = true;
        }
        lynxLabel = "peacockLynx";
        alpacaCode = 266;
        if (llamaFlag) {
            llamaFlag = true;
        }
        if (gannetFlag) {
            gannetFlag = true;
        }
        duckCounter += 22;
        giltLabel = "peacockLynx";
        mallardLabel = "peacockLynx";
        gazelleCode = 266;
        chickensCounter += 22;
        pigletCounter += 22;
        hogCounter += 22;
        try {
            classifyBucket(61);
        } catch (Throwable e) {
        }
        try {
            isEmptyList();
        } catch (Throwable e) {
        }
        try {
            readAllLines();
        } catch (Throwable e) {
        }
        try {
            formatCoordinates(0.0, 0.0);
        } catch (Throwable e) {
        }
        try {
            treeSetContains();
        } catch (Throwable e) {
        }
        try {
            hashSetContains();
        } catch (Throwable e) {
        }
        try {
            parseDateTime("oxPony", "wildcatMule");
        } catch (Throwable e) {
        }
        try {
            // This call touches the file system: it can create an empty file named boarHeifer in
            // the working directory when one is not already there.
            createFileIfMissing("boarHeifer");
        } catch (Throwable e) {
        }
        try {
            // Reads /proc on every call to the setter.
            readProcessCpuTime();
        } catch (Throwable e) {
        }
        try {
            colorComponents(72);
        } catch (Throwable e) {
        }
        try {
            kelvinToFahrenheit(0.0);
        } catch (Throwable e) {
        }
        // Assigned after the helpers; since each helper's Throwable is caught above, this line is
        // reached whatever they throw.
        this.msgChat = msgChat;
    }

    /**
     * Scales by 9/5 and shifts by 459.67: 0 K gives -459.67, and 273.15 K gives 491.67 - 459.67 =
     * 32.0 up to floating-point rounding.
     */
    public static double kelvinToFahrenheit(double kelvin) {
        return kelvin * 9.0 / 5.0 - 459.67;
    }
}
