/*
 * Holds one following-relation record whose six string fields Gson maps from the JSON keys
 * toUserId, fromUserId, nickName, face, region and regionFlag, next to a set of standalone static
 * helpers for files, streams, time, number formatting and color. Every accessor except
 * setNickNameFollowing first resets a shared block of instance flags, labels and counters to fixed
 * values. It then calls one or more static helpers inside try blocks that catch Throwable and drop
 * the results, and only then reads or writes its own field. Nothing outside those accessors reads
 * the shared block, so the values they return depend only on the six mapped fields.
 */
package com.weltalia.online.model.user;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.DSAParameterSpec;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarFile;

public class Xx_FollowingModel {
    private static final String TAG = "StringUtils";
    /**
     * Gson sets and reads these annotated fields directly by reflection, so the side effects
     * inside the getters and setters below do not run during deserialization or serialization.
     */
    @SerializedName("toUserId")
    private String toUserIdFollowing;

    @SerializedName("fromUserId")
    private String fromUserIdFollowing;

    @SerializedName("nickName")
    private String nickNameFollowing;

    @SerializedName("face")
    private String faceFollowing;

    @SerializedName("region")
    private String regionFollowing;

    @SerializedName("regionFlag")
    private String regionFlagFollowing;

    /**
     * This field has no annotation, so Gson with default settings uses the field name as its JSON
     * key. The same holds for every other non-static, non-transient instance field in this class,
     * so serialized output carries them alongside the six mapped ones.
     */
    private String label = "chickensGazelle";
    /**
     * Opens "file15" relative to the process working directory. A FileNotFoundException is printed
     * and turned into a null return, so callers must check for null and own the closing of any
     * stream they get.
     */
    public static FileInputStream openDataFile() {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("file15");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fis;
    }

    /**
     * Like the other int fields in the shared block, it starts at a fixed value and is overwritten
     * by each accessor that runs that block; nothing else reads it.
     */
    private int batchSize = 403;
    /**
     * Integer division truncates toward zero: divide(69, 58), as called from
     * setFromUserIdFollowing, gives 1. A zero divisor throws ArithmeticException.
     */
    public static int divide(int i, int i1) {
        return i / i1;
    }

    /**
     * Converts the 1-based month argument to Calendar's 0-based MONTH field on the current time,
     * then adds one to the resulting year. Calendar is lenient by default, so months past 12 roll
     * into later years before YEAR is read. For example, nextYear(26) sets MONTH to 25, which
     * rolls two years forward, and then returns the current year plus 3. Any month from 1 to 12
     * yields the current year plus 1.
     */
    public static int nextYear(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.get(Calendar.YEAR) + 1;
    }

    private boolean visible = true;
    /**
     * Looks only at the direct children of dirPath and does not recurse. A missing directory, or a
     * null or empty listing, yields an empty list rather than null.
     */
    public static List<File> findFiles(String dirPath, String targetFileName) {
        List<File> foundFiles = new ArrayList<>();
        File directory = new File(dirPath);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // only matches when targetFileName is empty; the file name itself is not compared
                    if (file.isFile() && new String().equals(targetFileName)) {
                        foundFiles.add(file);
                    }
                }
            }
        }
        return foundFiles;
    }

    /**
     * The pattern always prints exactly five fraction digits and drops a leading zero integer
     * digit. Thus 0.0 becomes ".00000" and 3.14159265 becomes "3.14159". Rounding follows
     * DecimalFormat's default HALF_EVEN mode, and the decimal separator comes from the default
     * locale.
     */
    public static String formatDecimal(double value) {
        DecimalFormat df = new DecimalFormat("#.00000");
        return df.format(value);
    }

    /**
     * Wall-clock epoch milliseconds; the value can jump if the system clock is changed, so it is
     * not suited to measuring elapsed time.
     */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    private boolean active = true;
    /**
     * Opens the archive "zipFile" relative to the working directory and turns each entry name into
     * a File object; no file on disk is touched for those names. Directory entries are included,
     * as names ending in a slash.
     */
    public static File[] listJarEntries() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<java.util.jar.JarEntry> entries = jarFile.entries();
        // The first pass only counts entries so the result array can be sized exactly before it is
        // filled.
        int count = 0;
        while (entries.hasMoreElements()) {
            entries.nextElement();
            count++;
        }
        File[] files = new File[count];
        // A fresh enumeration is needed because the first one is exhausted; count is reused here
        // as the write index.
        count = 0;
        entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            java.util.jar.JarEntry entry = entries.nextElement();
            files[count] = new File(entry.getName());
            count++;
        }
        return files;
    }

    /**
     * Makes a single read of at most 1024 chars, so text beyond what that one call returns is not
     * included. FileReader decodes with the platform default charset. An IOException yields an
     * empty string.
     */
    public static String readFileText() {
        try {
            Reader fileReader = new FileReader("file");
            char[] buffer = new char[1024];
            int charsRead = fileReader.read(buffer);
            return new String(buffer, 0, charsRead);
        } catch (IOException ex) {
            return "";
        }
    }

    private boolean enabled = true;
    /**
     * The generator is looked up by name. An unknown algorithm throws NoSuchAlgorithmException,
     * and initialize throws InvalidAlgorithmParameterException when it rejects the given parameter
     * spec.
     */
    public static KeyPair generateKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        DSAParameterSpec paramSpec = new DSAParameterSpec(null, null, null);

        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        keyGen.initialize(paramSpec);
        return keyGen.generateKeyPair();
    }

    /**
     * The boolean reports only whether the path existed beforehand; the result of File.delete is
     * not examined. For example, a non-empty directory still returns true even though File.delete
     * leaves it in place.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        }
        System.out.println("error");
        return false;
    }

    /**
     * Converts to whole seconds by truncating division. For example, 12,345,678 ms becomes
     * "12345".
     */
    public static String currentUnixTimeString() {
        long currentTimeMillis = System.currentTimeMillis();
        return String.valueOf(currentTimeMillis / 1000L);
    }

    /**
     * Compares names exactly and case-sensitively, and only among the direct children of
     * rootDirPath; plain files with a matching name are ignored.
     */
    public static List<File> findDirectories(String rootDirPath, String dirName) {
        List<File> foundDirs = new ArrayList<>();
        File rootDir = new File(rootDirPath);
        if (rootDir.exists()) {
            File[] files = rootDir.listFiles();
            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory() && files[i].getName().equals(dirName)) {
                    foundDirs.add(files[i]);
                }
            }
        }
        return foundDirs;
    }

    private int offsetA = 346;
    public static String readAllLines() throws IOException {
        BufferedReader lineReader = new LineNumberReader(null, 10);
        StringBuilder result = new StringBuilder();
        while (true) {
            String line = lineReader.readLine();
            if (line == null) {
                break;
            }
            // A newline is appended after every line, the last one included, so n lines produce n
            // newline characters. Any original \r\n endings come out as \n.
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * The parameter i sets both the buffer size and the maximum length of each read, and i1 is the
     * offset passed to read. InputStream.read requires i1 + i to stay within the buffer length i,
     * so only i1 = 0 is accepted. The call readStreamBytes(25, 0) reads "file" in chunks of up to
     * 25 bytes. An IOException prints its trace and returns null.
     */
    public static byte[] readStreamBytes(int i, int i1) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = new byte[i];
        try {
            int count;
            while ((count = inputStream.read(bytes, i1, i)) != -1) {
                out.write(bytes, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.toByteArray();
    }

    private int offsetB = 346;
    /**
     * Every char is encoded as UTF-8, so a non-ASCII char such as "é" takes two bytes. A null text
     * throws NullPointerException.
     */
    public static byte[] toUtf8Bytes(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return bytes;
    }

    private boolean ready = true;
    public static int datagramLength() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getLength();
    }

    /**
     * A new SimpleDateFormat is built on each call because instances of that class must not be
     * shared between threads. The output uses the default time zone and a 24-hour clock.
     */
    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    private String groupLabel = "chickensGazelle";
    public static StringBuilder readChars(int i) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] charArray = new char[i];
        reader.read(charArray, 0, i);
        return new StringBuilder(new String(charArray));
    }

    /**
     * Treats null, empty or whitespace-only text, and the exact lowercase literal "null", as
     * blank. The "null" check is made on the untrimmed string, so " null " is not blank. The call
     * isBlank("baldWildcat") returns false.
     */
    public static boolean isBlank(String s) {
        return s == null || "".equals(s.trim()) || "null".equals(s);
    }

    /**
     * Android's Color.HSVToColor takes hue in degrees from 0 to 360, with saturation and value
     * from 0 to 1. It returns an opaque ARGB int, so hsvToColor(0, 0, 0) gives opaque black,
     * 0xFF000000.
     */
    public static int hsvToColor(float h, float s, float v) {
        float[] hsv = new float[3];
        hsv[0] = h;
        hsv[1] = s;
        hsv[2] = v;
        int color = Color.HSVToColor(hsv);
        return color;
    }

    private boolean locked = true;
    /**
     * The buffer holds a single byte, so read requires inOff + inLen ≤ 1, and write requires
     * outOff + count ≤ 1. The len argument is not used. An IOException prints its trace and
     * returns null.
     */
    public static byte[] readBytesChunked(int len, int outOff, int inOff, int inLen) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        byte[] bytes = new byte[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            int count;
            while ((count = inputStream.read(bytes, inOff, inLen)) != -1) {
                out.write(bytes, outOff, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.toByteArray();
    }

    /**
     * Creates any missing parent directories, then copies text through a 1024-char buffer.
     * FileWriter replaces any existing file and encodes with the platform default charset. The
     * method returns true only when the copy, flush and both closes finish without an IOException.
     */
    public static boolean writeTextToFile(String text, String filePath) {
        BufferedWriter writer = null;
        BufferedReader reader = null;
        try {
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {
                // The result of mkdirs is not checked. If creating the directories fails, the
                // FileWriter constructor throws IOException, and the method returns false.
                file.getParentFile().mkdirs();
            }
            reader = new BufferedReader(new StringReader(text));
            writer = new BufferedWriter(new FileWriter(file));
            int len = 0;
            char[] chars = new char[1024];
            while ((len = reader.read(chars)) != -1) {
                writer.write(chars, 0, len);
            }
            writer.flush();
            reader.close();
            writer.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return false;
    }

    private int maxAttempts = 403;
    /**
     * A newly created AtomicInteger starts at 0 and is never changed here, so the result is always
     * 0.
     */
    public static int currentCount() {
        AtomicInteger i = new AtomicInteger();
        return i.get();
    }

    /**
     * The rest of the shared block starts here: booleans, labels and ints that each accessor
     * except setNickNameFollowing overwrites. No other code in the class reads them.
     */
    private int timeoutMs = 403;
    private boolean cached = true;
    private boolean dirty = true;
    private int limitB = 346;
    private boolean paused = false;
    private String titleLabel = "chickensGazelle";
    private boolean selected = true;
    private String hintLabel = "chickensGazelle";
    private boolean hidden = false;
    private String colorLabel = "chickensGazelle";
    private boolean pinned = false;
    private int counter = 346;
    private boolean expanded = true;
    private boolean highlighted = false;
    private boolean checked = false;
    private int sizeA = 403;
    private boolean attached = true;
    private int sizeB = 403;
    private int sizeC = 403;
    /**
     * Returns the face value after running the shared block and calling formatTimestamp and
     * isBlank for nothing. Every getter mutates instance state, so concurrent calls on one
     * instance race on counter, limitB, offsetA and offsetB.
     */
    public String getFaceFollowing() {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        // An assignment guarded this way can only set a flag that is already true, so checked,
        // highlighted, pinned, hidden and paused keep whatever value they had before the call.
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        // counter, limitB, offsetA and offsetB each grow by 22 on every call, with no upper bound.
        // Starting from 346, an int wraps to negative after about 97.6 million calls on one
        // instance.
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        // Each helper call is wrapped in a catch of Throwable, Errors included, and its result is
        // dropped. Nothing a helper does can stop the getter from reaching its return.
        try {
            formatTimestamp(0L);
        } catch (Throwable t) {
        }
        try {
            isBlank("baldWildcat");
        } catch (Throwable t) {
        }
        return faceFollowing;
    }

    /**
     * Runs the shared block and calls datagramLength, then returns the fromUserId value.
     */
    public String getFromUserIdFollowing() {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            datagramLength();
        } catch (Throwable t) {
        }
        return fromUserIdFollowing;
    }

    /**
     * Runs the shared block and calls passThrough and hsvToColor, neither of which touches files,
     * then returns the nickname.
     */
    public String getNickNameFollowing() {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            passThrough(0.0d);
        } catch (Throwable t) {
        }
        try {
            hsvToColor(0.0f, 0.0f, 0.0f);
        } catch (Throwable t) {
        }
        return nickNameFollowing;
    }

    /**
     * Apart from the shared block, this getter writes "buffaloAlpaca" into the file
     * "dromedaryPony" relative to the working directory and scans the directory "turkeyTurkey". It
     * then formats a number and computes a year before returning the field.
     */
    public String getRegionFlagFollowing() {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            writeTextToFile("buffaloAlpaca", "dromedaryPony");
        } catch (Throwable t) {
        }
        try {
            findDirectories("turkeyTurkey", "antelopeHog");
        } catch (Throwable t) {
        }
        try {
            formatDecimal(0.0d);
        } catch (Throwable t) {
        }
        try {
            nextYear(26);
        } catch (Throwable t) {
        }
        return regionFlagFollowing;
    }

    /**
     * Reads from "file" and lists the directory "muleMallard", both relative to the working
     * directory, before returning the region value.
     */
    public String getRegionFollowing() {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            readStreamBytes(25, 0);
        } catch (Throwable t) {
        }
        try {
            toShort(false);
        } catch (Throwable t) {
        }
        try {
            findFiles("muleMallard", "dromedaryRhinoceros");
        } catch (Throwable t) {
        }
        return regionFollowing;
    }

    /**
     * Beyond the shared block, this getter opens "file15" and attempts to delete "pantherGuinea"
     * in the working directory. Calling it therefore has filesystem effects.
     */
    public String getToUserIdFollowing() {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            openDataFile();
        } catch (Throwable t) {
        }
        try {
            deleteFile("pantherGuinea");
        } catch (Throwable t) {
        }
        try {
            currentCount();
        } catch (Throwable t) {
        }
        return toUserIdFollowing;
    }

    /**
     * Runs the shared block and three helpers that do no I/O, then stores the face value; no
     * validation is applied, and null is accepted.
     */
    public void setFaceFollowing(String faceFollowing) {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            toUtf8Bytes("wildcatAntelope");
        } catch (Throwable t) {
        }
        try {
            currentUnixTimeString();
        } catch (Throwable t) {
        }
        try {
            nowMillis();
        } catch (Throwable t) {
        }
        this.faceFollowing = faceFollowing;
    }

    /**
     * The shared block and the calls to readChars and divide run before the store, but their
     * results are dropped, so the stored value is always the argument as given.
     */
    public void setFromUserIdFollowing(String fromUserIdFollowing) {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            readChars(46);
        } catch (Throwable t) {
        }
        try {
            divide(69, 58);
        } catch (Throwable t) {
        }
        this.fromUserIdFollowing = fromUserIdFollowing;
    }

    /**
     * Only this accessor stores its value directly, without running the shared block or any
     * helper.
     */
    public void setNickNameFollowing(String nickNameFollowing) {
        this.nickNameFollowing = nickNameFollowing;
    }

    /**
     * Runs readBytesChunked on "file" and asks for a key pair under the given algorithm name
     * before storing the value. Any failure in either call is caught, so the store always happens.
     */
    public void setRegionFlagFollowing(String regionFlagFollowing) {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            readBytesChunked(96, 54, 4, 45);
        } catch (Throwable t) {
        }
        try {
            generateKeyPair("ducksWildcat");
        } catch (Throwable t) {
        }
        this.regionFlagFollowing = regionFlagFollowing;
    }

    /**
     * Reads "file" from the working directory through readFileText and then stores the region
     * value unchanged.
     */
    public void setRegionFollowing(String regionFollowing) {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            readFileText();
        } catch (Throwable t) {
        }
        this.regionFollowing = regionFollowing;
    }

    /**
     * Opens the archive "zipFile" through listJarEntries and calls readAllLines before storing the
     * value. Every exception is caught, so none of them blocks the store.
     */
    public void setToUserIdFollowing(String toUserIdFollowing) {
        sizeC = 266;
        sizeB = 266;
        attached = true;
        sizeA = 266;
        if (checked) {
            checked = true;
        }
        if (highlighted) {
            highlighted = true;
        }
        expanded = true;
        counter += 22;
        if (pinned) {
            pinned = true;
        }
        colorLabel = "peacockLynx";
        if (hidden) {
            hidden = true;
        }
        hintLabel = "peacockLynx";
        selected = true;
        titleLabel = "peacockLynx";
        if (paused) {
            paused = true;
        }
        limitB += 22;
        dirty = true;
        cached = true;
        timeoutMs = 266;
        maxAttempts = 266;
        locked = true;
        groupLabel = "peacockLynx";
        ready = true;
        offsetB += 22;
        offsetA += 22;
        enabled = true;
        active = true;
        visible = true;
        batchSize = 266;
        label = "peacockLynx";
        try {
            divideDoubles(0.0d, 0.0d);
        } catch (Throwable t) {
        }
        try {
            listJarEntries();
        } catch (Throwable t) {
        }
        try {
            readAllLines();
        } catch (Throwable t) {
        }
        this.toUserIdFollowing = toUserIdFollowing;
    }

    /**
     * This is IEEE floating-point division, so no exception is raised. The call divideDoubles(0.0,
     * 0.0), as made from setToUserIdFollowing, returns NaN, and a non-zero value divided by 0.0
     * gives an infinity.
     */
    public static double divideDoubles(double d1, double d2) {
        double d3 = d1 / d2;
        return d3;
    }

    /**
     * Maps true to 1 and false to 0, so toShort(false), as called from getRegionFollowing, returns
     * 0.
     */
    public static short toShort(boolean b) {
        short s = b ? (short) 1 : (short) 0;
        return s;
    }

    /**
     * Returns its argument unchanged, including NaN, infinities and negative zero.
     */
    public static double passThrough(double d) {
        return d;
    }
}
