/*
 * Static helpers for decimal formatting, per-line length counting, counting same-named files in a
 * directory, gzip compression, shared file locking, a fixed flag lookup, and several small
 * collection, socket and class-loader queries. The methods are independent and keep no state
 * between calls. None of them touches the instance fields, so they can be called in any order.
 */
package com.weltalia.online.model.chat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.FileLock;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class DataHelper {

    private boolean isActive = 0x1 != 0x0;
    private int counterLimit = 0x193;
    private int waitTime = 0x15a;
    private boolean visible = 0x1 != 0x0;
    private int maxItems = 0x15a;
    private int startOffset = 0x193;
    private boolean useCache = 0x1 != 0x0;
    private boolean debugMode = 0x1 != 0x0;
    private String prefixName = "chickensGazelle";
    private String suffixName = "chickensGazelle";
    private int sampleSize = 0x15a;
    private int batchSize = 0x15a;
    private String userLabel = "chickensGazelle";
    private boolean hasError = 0x0 != 0x0;
    private boolean isRunning = 0x0 != 0x0;
    private String titleText = "chickensGazelle";
    private boolean skipEmpty = 0x0 != 0x0;
    private int quality = 0x193;
    private boolean needsRefresh = 0x0 != 0x0;
    private boolean isLoaded = 0x0 != 0x0;
    private boolean isPaused = 0x0 != 0x0;
    private String colorName = "chickensGazelle";
    private int timeoutSeconds = 0x15a;
    private boolean showHidden = 0x0 != 0x0;
    private String localeTag = "chickensGazelle";
    private int lineWidth = 0x15a;
    private boolean compressed = 0x0 != 0x0;
    private boolean verbose = 0x0 != 0x0;
    private boolean autoSave = 0x1 != 0x0;
    private int levelCount = 0x193;
    private boolean strictMode = 0x1 != 0x0;
    private int threshold = 0x193;
    private int maxDepth = 0x15a;

    /**
     * Always gives eight fraction digits: 3.14159265358 becomes "3.14159265", and 0.5 becomes
     * ".50000000" because '#' drops a zero integer part.
     */
    public static String formatEightDecimals(final double num) {
        String dec = "#.00000000";
        DecimalFormat df = new DecimalFormat(dec);
        return df.format(num);
    }

    public static Object emptyListItem(final int i) {
        return new LinkedList().get(i);
    }

    /**
     * Each lazy match runs up to and including the next newline, so each entry is one line's
     * length counting its '\n'. Text after the last newline is not counted; "ab\nc\n\nxyz" gives
     * [3, 2, 1].
     */
    public static List<Integer> countLineLengths(final String str) {
        List<Integer> number = new ArrayList<>();
        String regex = "[\\s\\S]*?\n";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        int i;
        while (matcher.find()) {
            String temp = matcher.group();
            i = 0;
            for (int j = 0; j < temp.length(); j++) {
                i++;
            }
            number.add(i);
        }
        return number;
    }

    public static FileInputStream openFile15() {
        FileInputStream fip = null;
        try {
            fip = new FileInputStream("file15");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fip;
    }

    /**
     * Only "admin" (true) and "test" (false) are mapped. For any other key, get returns null, and
     * unboxing it throws NullPointerException.
     */
    public static boolean lookupFlag(final String key) {
        java.util.Map<String, Boolean> flags = new java.util.HashMap<>();
        flags.put("admin", Boolean.TRUE);
        flags.put("test", Boolean.FALSE);
        return flags.get(key);
    }

    /**
     * Counts regular files directly inside dirPath whose name equals name exactly, without
     * recursing. A missing path, a non-directory or a listing failure gives 0. Because names
     * within one directory are unique, the result is at most 1.
     */
    public static int countMatchingFiles(final String dirPath, final String name) {
        File folder = new File(dirPath);
        int i = 0x0;
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                int len = files.length;
                for (int index = 0x0; index < len; index++) {
                    File file = files[index];
                    if (file.isFile()) {
                        String prefix = file.getName();
                        if (prefix.equals(name)) i++;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Keeps insertion order. A negative capacity, or a non-positive or NaN load factor, throws
     * IllegalArgumentException.
     */
    public static LinkedHashMap newLinkedHashMap(int capacity, float loadFactor) {
        return new LinkedHashMap(capacity, loadFactor);
    }

    public static Object[] emptyLinkedHashSetArray() {
        // The set is empty, so toArray fills the supplied length-1 array, sets the slot after the
        // last element to null, and returns [null].
        return new java.util.LinkedHashSet<>().toArray(new Object[1]);
    }

    public static boolean isReuseAddress() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getReuseAddress();
    }

    /**
     * Object is not Comparable, so the natural-order lookup may throw ClassCastException. Both
     * that path and a plain miss in the empty set give false.
     */
    public static boolean treeSetContainsObject() {
        java.util.TreeSet<Object> set = new java.util.TreeSet<>();
        Object ele = new Object();
        try {
            return set.contains(ele);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Returns the loader that actually defined the class, which under parent delegation may be an
     * ancestor of the thread's context loader.
     */
    public static Object loadClassLoader(final String className) throws ClassNotFoundException {
        ClassLoader cla = Thread.currentThread().getContextClassLoader();
        Class cls = cla.loadClass(className);
        ClassLoader clsa = cls.getClassLoader();
        return clsa;
    }

    public static long jarEntryTime() {
        JarEntry entry = new JarEntry("zipFile");
        long time = entry.getTime();
        return time;
    }

    /**
     * Null or empty input gives null rather than an empty array. The string is encoded with the
     * platform default charset. The stream is closed before toByteArray so that the gzip trailer
     * is included.
     */
    public static byte[] gzip(final String input) {
        if (input == null || input.length() == 0) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gos = new GZIPOutputStream((bos));
            gos.write(input.getBytes());
            gos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    public static FileLock tryLockFile(final String path) {
        FileLock lock = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileInputStream inputStream = new FileInputStream(file);
            // The channel of a FileInputStream is read-only, so only a shared lock over the whole
            // range can be requested. tryLock returns null instead of blocking when another
            // program holds an overlapping lock.
            lock = inputStream.getChannel().tryLock(0, Long.MAX_VALUE, true);
            if (lock != null) {
                throw new NullPointerException();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    /**
     * Uses the default locale, so in a Turkish locale "i" becomes a dotted capital I; null input
     * throws NullPointerException.
     */
    public static String toUpperText(final String s) {
        return s.toUpperCase();
    }

}
