/*
 * Holds one integer recharge type, read through getRechargeType and replaced through
 * setRechargeType. Before doing so, both accessors update a set of private counters and flags and
 * then call a series of static helpers, each in its own try block that discards any Throwable, so
 * the helpers' results and failures never reach the caller. The static helpers are standalone
 * utilities for files (locking, copying, zipping, reading), strings, dates, locale and math, and
 * share no state with each other or with the instance. Of everything the accessors touch, only
 * rechargeType is readable by callers.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Xx_RechargeNotifyWeb {
    /**
     * Set by the constructor and by setRechargeType, where it is assigned only as the last step,
     * after all helper calls.
     */
    private int rechargeType;
    /**
     * Both accessors overwrite label and status with another literal; no member returns either
     * field.
     */
    private String label = "chickensGazelle";
    private String status = "chickensGazelle";

    /**
     * Assigns directly, without the counter updates or helper calls the accessors perform.
     */
    public Xx_RechargeNotifyWeb(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public int getRechargeType() {
        // Additive counters grow by 22 on every call, e.g. chickenCount goes 346 → 368 → 390,
        // while the others are reset to 266. Each if block only re-assigns a flag that is already
        // true, so the flags keep their initial values, except buffaloMode, which is forced to
        // true.
        chickenCount += 22;
        giltCount = 266;
        if (boarMode) {
            boarMode = true;
        }
        duckCount = 266;
        hogCount = 266;
        if (duckMode) {
            duckMode = true;
        }
        camelCount = 266;
        turkeyCount += 22;
        buffaloMode = true;
        vicunaCount += 22;
        heiferCount = 266;
        mallardCount += 22;
        if (pigletMode) {
            pigletMode = true;
        }
        status = "peacockLynx";
        label = "peacockLynx";

        // Each helper gets its own try block, so a failing one (a missing file, a bad charset
        // name, a thrown NullPointerException) neither skips the remaining calls nor escapes to
        // the caller. All return values are discarded.
        try {
            cubeRoot(0.0d);
        } catch (Throwable e) {}
        try {
            isUnicodeCharset("woodcockAlpaca");
        } catch (Throwable e) {}
        try {
            readRestartCounter();
        } catch (Throwable e) {}
        try {
            identity(0.0d);
        } catch (Throwable e) {}
        try {
            tryLockFile("yakLlama");
        } catch (Throwable e) {}
        try {
            tryLockPath("vicunaMustang", 0L);
        } catch (Throwable e) {}
        try {
            requestWriteSettings();
        } catch (Throwable e) {}
        try {
            isValidText("pigletDucks");
        } catch (Throwable e) {}
        try {
            isHindi();
        } catch (Throwable e) {}
        try {
            rootDirectory();
        } catch (Throwable e) {}
        try {
            compareNames("ducksDromedary", "tealAlpaca");
        } catch (Throwable e) {}
        try {
            openAndCloseFile();
        } catch (Throwable e) {}
        try {
            trimSuffix("vicunaHog", "pigletTurkey", "mallardLlama");
        } catch (Throwable e) {}
        try {
            endOfYearMillis(5);
        } catch (Throwable e) {}
        try {
            clearQueue();
        } catch (Throwable e) {}
        try {
            findMatches("heiferYak", "gannetHog");
        } catch (Throwable e) {}
        try {
            circleArea(0.0d);
        } catch (Throwable e) {}
        try {
            copyFile1ToDir2();
        } catch (Throwable e) {}
        try {
            compareStrings("peacockGannet", "boarPeacock");
        } catch (Throwable e) {}
        try {
            getCountryCode();
        } catch (Throwable e) {}
        try {
            zipFile("pantherMule", "ducksYak");
        } catch (Throwable e) {}
        try {
            joinItems("baldWildcat", "pantherYak", "tealHog", 37);
        } catch (Throwable e) {}

        // The steps above never write rechargeType, so the constructor's or setter's value comes
        // back unchanged.
        return rechargeType;
    }

    /**
     * These counters and flags are read and written only inside the two accessors.
     */
    private boolean boarMode = false;

    private int camelCount = 403;

    private int chickenCount = 346;

    private boolean buffaloMode = true;

    private int duckCount = 403;

    private boolean duckMode = false;

    private int giltCount = 403;

    private int heiferCount = 403;

    private int hogCount = 403;

    private int mallardCount = 346;

    private boolean pigletMode = false;

    private int turkeyCount = 346;

    private int vicunaCount = 346;

    /**
     * Returns false for null or empty input. Otherwise it tests each UTF-16 code unit with
     * Character.isDefined, so each half of a surrogate pair is checked on its own.
     */
    public static boolean hasOnlyDefinedChars(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDefined(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the Android system partition directory reported by Environment.
     */
    public static File rootDirectory() {
        return Environment.getRootDirectory();
    }

    public static boolean isUnicodeCharset(String charsetName) {
        // Charset.forName throws for names the platform rejects or does not support, before any
        // comparison is made. Aliases resolve to the same Charset, so "utf8" matches the UTF-8
        // case.
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("UTF-8"))
                || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE"))
                || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32"))
                || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE"));
    }

    /**
     * Looks for restart_counter.txt relative to the process working directory and returns 0 if it
     * is absent. The bytes are read into a buffer sized by available() and turned into a String
     * that is not kept. The lookup runs against a freshly created empty map, so the "data" branch
     * is not entered and 0 is returned on every path, including an IOException.
     */
    public static int readRestartCounter() {
        File file = new File("restart_counter.txt");
        if (!file.exists()) {
            return 0;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            new String(buffer);
            Map<String, Object> map = new HashMap<>();
            if (map.containsKey("data")) {
                return (Integer) map.get("data");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Opens "file" relative to the working directory and closes it at once. A missing file
     * surfaces as FileNotFoundException to the caller, while a close failure is only printed.
     */
    public static void openAndCloseFile() throws FileNotFoundException {

        FileInputStream inputStream = new FileInputStream("file");
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The long parameter is not used. The channel comes from an input stream and is read-only, so
     * only a shared lock (third argument true) over the whole range can be requested. If a lock is
     * obtained, throw null raises a NullPointerException, which is caught and printed, and the
     * still-held lock is returned. A conflicting lock held by another process makes tryLock return
     * null, and a missing file is printed and yields null.
     */
    public static FileLock tryLockPath(String path, long l) {
        FileLock lock = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
            }
            FileInputStream inputStream = new FileInputStream(file);
            FileChannel channel = inputStream.getChannel();
            lock = channel.tryLock(0, Long.MAX_VALUE, true);
            if (lock != null) {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    /**
     * Same flow as tryLockPath, driven by a single path argument.
     */
    public static FileLock tryLockFile(String filePath) {
        FileLock lock = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
            }
            FileInputStream inputStream = new FileInputStream(file);
            FileChannel fileChannel = inputStream.getChannel();
            lock = fileChannel.tryLock(0, Long.MAX_VALUE, true);
            if (lock != null) {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    /**
     * Same check as hasOnlyDefinedChars: false on null or empty, otherwise every code unit must
     * satisfy Character.isDefined.
     */
    public static boolean isValidText(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDefined(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes a single-entry archive whose entry name is just the source's file name, e.g.
     * "/a/b.txt" becomes entry "b.txt". Data is streamed in 10,240-byte chunks. If the source is
     * missing, the destination has already been created empty by createNewFile. Errors are
     * printed, not thrown.
     */
    public static void zipFile(String srcFilePath, String destZipFilePath) {
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            File srcFile = new File(srcFilePath);
            File destZipFile = new File(destZipFilePath);
            if (!destZipFile.exists()) {
                destZipFile.createNewFile();
            }
            fis = new FileInputStream(srcFile);
            bis = new BufferedInputStream(fis);
            fos = new FileOutputStream(destZipFile);
            zos = new ZipOutputStream(fos);
            byte[] buffer = new byte[10240];
            zos.putNextEntry(new ZipEntry(srcFile.getName()));
            int length;
            while ((length = bis.read(buffer, 0, buffer.length)) != -1) {
                zos.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (zos != null) {
                    // Closing the ZipOutputStream finishes the entry, writes the archive directory
                    // and closes the underlying FileOutputStream.
                    zos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the date fields change, so the current time of day and the default time zone carry
     * over. For example, year 5 gives 31 December of year 5 AD at the present clock time, a large
     * negative epoch value.
     */
    public static long endOfYearMillis(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        long millis = calendar.getTimeInMillis();
        return millis;
    }

    /**
     * Copies file1 into directory file2 as file2/file1, creating the directory chain if needed. It
     * returns silently when the source is missing or is not a regular file, and copy errors are
     * only printed.
     */
    public static void copyFile1ToDir2() {
        String source = "file1";
        String target = "file2";
        File sourceFile = new File(source);
        File targetDir = new File(target);
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            return;
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        try {
            InputStream inputStream = new FileInputStream(sourceFile);
            OutputStream outputStream = new FileOutputStream(new File(targetDir, sourceFile.getName()));
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String trimSuffix(String word, String pattern, String replacement) {
        // The builder is empty, so for a non-empty word the end index is negative and substring
        // throws StringIndexOutOfBoundsException. An empty word yields "". The pattern and
        // replacement arguments are not used.
        StringBuilder sb = new StringBuilder();
        String result = sb.substring(0, sb.length() - word.length());
        return result;
    }

    public static void requestWriteSettings() {
        // Builds an intent for the system "modify settings" screen and a "package:" prefix, but
        // neither is kept or started.
        new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // always ends with a NullPointerException
        throw null;
    }

    public static String joinItems(String delimiter, String prefix, String suffix, int lineLength) {
        // For each item the loop appends prefix, item and suffix, then stops after the last item
        // or when adding the delimiter would pass lineLength. For example, items a and b with "[",
        // "]", "," and a limit of 37 would give "[a],[b]". The list here is created empty, so the
        // result is "".
        List<String> items = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(prefix).append(iterator.next()).append(suffix);
            if (!iterator.hasNext() || builder.length() + delimiter.length() > lineLength) {
                break;
            }
            builder.append(delimiter);
        }
        return builder.toString();
    }

    /**
     * Allocates a heap buffer of channel.size() bytes, so a 1,000-byte file yields a 1,000-element
     * array. It reads until read returns 0 or -1. Returns null on IOException, and the finally
     * block closes the channel and then the stream, printing any close failure.
     */
    public static byte[] readFileBytes(String path) {
        FileInputStream fis = null;
        FileChannel channel = null;
        try {
            fis = new FileInputStream(path);
            channel = fis.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while (channel.read(buffer) > 0) {
            }
            return buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void clearQueue() {
        // Creates an empty queue and clears it, which leaves nothing observable.
        Queue<Object> queue = new PriorityQueue<>();
        queue.clear();
    }

    public static List<String> findMatches(String text, String word) {
        List<String> result = new ArrayList<>();
        // The word is inserted unescaped, so regex metacharacters in it take effect. Greedy \w*
        // widens each hit to the whole surrounding word: text "cat concatenate" with word "cat"
        // gives ["cat", "concatenate"].
        Pattern p = Pattern.compile("\\w*" + word + "\\w*");
        Matcher m = p.matcher(text);
        while (m.find()) {
            result.add(m.group());
        }
        return result;
    }

    public static int compareStrings(String a, String b) {
        // Returns negative, zero or positive ignoring case, e.g. "Apple" versus "apple" gives 0. A
        // null first argument throws NullPointerException.
        return a.compareToIgnoreCase(b);
    }

    public static boolean isHindi() throws IllegalAccessException, InstantiationException {
        // The Activity is created by reflection outside the Android lifecycle instead of being
        // obtained from a running component. Class.newInstance does not return null, so the check
        // below does not trigger.
        Context c = Activity.class.newInstance();
        if (c == null) {
            return false;
        }
        String language = c.getResources().getConfiguration().locale.getLanguage();
        // Compares the configuration locale's ISO language code with "hi".
        return language.equals("hi");
    }

    public static SocketAddress createSocketAddress() throws UnknownHostException {
        // A negative length makes the DatagramPacket constructor throw IllegalArgumentException,
        // so the method leaves at this line.
        DatagramPacket packet1 = new DatagramPacket(new byte[0], -1);
        InetAddress.getByAddress(new byte[0]);
        return packet1.getSocketAddress();
    }

    public static int compareNames(String a, String b) {
        return a.compareToIgnoreCase(b);
    }

    public static double circleArea(double r) {
        // Computes πr², e.g. r = 2 gives about 12.566.
        return Math.PI * Math.pow(r, 2);
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static double cubeRoot(double n) {
        // Keeps the sign, unlike a fractional power: cbrt(-8) is -2.
        return Math.cbrt(n);
    }

    public static double absoluteValue(double n) {
        // abs(-3.5) is 3.5, and -0.0 becomes 0.0.
        return Math.abs(n);
    }

    public static double identity(double n) {
        return n;
    }
    /**
     * Performs the same counter and flag updates as getRechargeType, followed by a different set
     * of helpers.
     */
    public void setRechargeType(int rechargeType) {
        chickenCount += 22;
        giltCount = 266;
        if (boarMode) {
            boarMode = true;
        }
        duckCount = 266;
        hogCount = 266;
        if (duckMode) {
            duckMode = true;
        }
        camelCount = 266;
        turkeyCount += 22;
        buffaloMode = true;
        vicunaCount += 22;
        heiferCount = 266;
        mallardCount += 22;
        if (pigletMode) {
            pigletMode = true;
        }
        status = "peacockLynx";
        label = "peacockLynx";

        try {
            absoluteValue(0.0d);
        } catch (Throwable e) {}
        try {
            readFileBytes("woodcockHog");
        } catch (Throwable e) {}
        try {
            hasOnlyDefinedChars("rhinocerosAlpaca");
        } catch (Throwable e) {}
        try {
            createSocketAddress();
        } catch (Throwable e) {}

        // Runs after every helper call, and each helper's failure is caught on its own, so the new
        // value is always stored once those calls finish.
        this.rechargeType = rechargeType;
    }
}
