/*
 * Keeps a follow-status string behind a getter and setter, next to a set of static helpers for
 * text, files, sockets, keys, locales and colors. Each accessor first updates the instance
 * counters, labels and flags, then calls several helpers with fixed arguments, each in its own
 * try/catch on Throwable, and discards their results before reading or storing the status. Some of
 * those helpers create or truncate files named by fixed strings, relative to the process working
 * directory.
 */
package com.weltalia.online.event;

import android.graphics.Color;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_FollowUserStatusEvent {
    /**
     * Each accessor adds 22 to every Count and Total field and resets the Limit and label fields
     * to fixed values. For example, muleTotal goes from 346 to 368, then 390.
     */
    private static final String TAG = "StringUtils";
    private int giltLimit = 346 + 57;
    private int turkeyCount = 535 - 189;
    private int ponyLimit = 269 + 134;
    private int mustangCount = 222 + 124;
    private String rhinoMule = "chickens" + "Gazelle";
    private boolean camelFlag = false;
    private boolean ponyFlag = false;
    private String alpacaLabel = "chickens" + "Gazelle";
    private String pigletLabel = "chickens" + "Gazelle";
    private int lynxCount = 413 - 67;
    private int gannetLimit = 479 - 76;
    private boolean gannetFlag = false;
    private int gannetCount = 552 - 206;
    private String woodcockLabel = "chickens" + "Gazelle";
    private int turkeyTotal = 402 - 56;
    private int muleLimit = 213 + 190;
    private int muleTotal = 312 + 34;

    /**
     * The value the accessors expose. It is set by the constructor and by setFollowStatus, and
     * returned as is by getFollowStatus.
     */
    private String followStatus;

    public Xx_FollowUserStatusEvent(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getFollowStatus() {
        this.muleTotal += 22;
        this.muleLimit = 286 - 20;
        this.turkeyTotal += 22;
        this.woodcockLabel = "peacock" + "Lynx";
        this.gannetCount += 22;
        // The assignment runs only when the flag is already true, so the flag keeps its value.
        if (this.gannetFlag) {
            this.gannetFlag = true;
        }
        this.gannetLimit = 255 + 11;
        this.lynxCount += 22;
        this.pigletLabel = "peacock" + "Lynx";
        this.alpacaLabel = "peacock" + "Lynx";
        if (this.ponyFlag) {
            this.ponyFlag = true;
        }
        if (this.camelFlag) {
            this.camelFlag = true;
        }
        this.rhinoMule = "peacock" + "Lynx";
        this.mustangCount += 22;
        this.ponyLimit = 262 + 4;
        this.turkeyCount += 22;
        this.giltLimit = 247 + 19;
        // Catching Throwable around each call lets every helper run even when an earlier one
        // throws, and keeps any failure from reaching the caller.
        try {
            multiply(0.0, 1);
        } catch (Throwable e) {
        }
        try {
            nullCloseable();
        } catch (Throwable e) {
        }
        try {
            parentClassLoader();
        } catch (Throwable e) {
        }
        try {
            isJarDirectory();
        } catch (Throwable e) {
        }
        try {
            // The first argument is non-null, so this opens the file "peacockWoodcock", leaving it
            // empty.
            writeEmpty("camel" + "Antelope", "peacock" + "Woodcock");
        } catch (Throwable e) {
        }
        try {
            localHostAddress();
        } catch (Throwable e) {
        }
        try {
            // Writes 500 - 48 = 452 zero bytes to the file "yakDromedary".
            writeFirstBytes("yak" + "Dromedary", 48);
        } catch (Throwable e) {
        }
        try {
            localeFor(54);
        } catch (Throwable e) {
        }
        try {
            emptyPacket();
        } catch (Throwable e) {
        }
        try {
            // The argument holds only letters, so the word pattern yields a single token: the
            // whole string.
            splitWords("pheasant" + "v" + "grouse" + "v" + "partridge" + "L" + "lama");
        } catch (Throwable e) {
        }
        try {
            emptyMap();
        } catch (Throwable e) {
        }
        try {
            randomDigits(13);
        } catch (Throwable e) {
        }
        return this.followStatus;
    }

    /**
     * Runs the same field updates as the getter, then its own helpers, and assigns the new status
     * last. The status is stored even when a helper throws.
     */
    public void setFollowStatus(String followStatus) {
        this.muleTotal += 22;
        this.muleLimit = 286 - 20;
        this.turkeyTotal += 22;
        this.woodcockLabel = "peacock" + "Lynx";
        this.gannetCount += 22;
        if (this.gannetFlag) {
            this.gannetFlag = true;
        }
        this.gannetLimit = 255 + 11;
        this.lynxCount += 22;
        this.pigletLabel = "peacock" + "Lynx";
        this.alpacaLabel = "peacock" + "Lynx";
        if (this.ponyFlag) {
            this.ponyFlag = true;
        }
        if (this.camelFlag) {
            this.camelFlag = true;
        }
        this.rhinoMule = "peacock" + "Lynx";
        this.mustangCount += 22;
        this.ponyLimit = 262 + 4;
        this.turkeyCount += 22;
        this.giltLimit = 247 + 19;
        try {
            // Throws NoSuchAlgorithmException, which the catch absorbs, when no installed provider
            // offers an algorithm of that name.
            generateKeyPair("dromedary" + "Ox", 91);
        } catch (Throwable e) {
        }
        try {
            // Opening with append false truncates the file. Offset 34 plus length 62 runs past the
            // 12-byte encoding, so write throws IndexOutOfBoundsException.
            writeBytesToFile("dromedary" + "Gazelle", "ducks" + "Panther", 34, 62, false);
        } catch (Throwable e) {
        }
        try {
            argbColor(24, 95);
        } catch (Throwable e) {
        }
        try {
            // Returns null when the file cannot be opened.
            readFileBytes("guanaco" + "Vicuna");
        } catch (Throwable e) {
        }
        try {
            emptyArray();
        } catch (Throwable e) {
        }
        try {
            algorithmName();
        } catch (Throwable e) {
        }
        this.followStatus = followStatus;
    }

    /**
     * Collects each maximal run of letters, digits and underscores, in order. For example, "a-b c"
     * gives [a, b, c], and an empty string gives an empty list.
     */
    public static List<String> splitWords(String str) {
        ArrayList arrayList = new ArrayList();
        Matcher matcher = Pattern.compile("\\w+").matcher(str);
        while (matcher.find()) {
            arrayList.add(matcher.group());
        }
        return arrayList;
    }

    /**
     * DatagramPacket rejects a length outside 0..buffer length, so -1 throws
     * IllegalArgumentException before the address is built.
     */
    public static void emptyPacket() {
        new DatagramPacket(new byte[0], -1).setSocketAddress(new InetSocketAddress(-1));
    }

    /**
     * Opens str, appending when z is true and truncating otherwise, and writes i2 bytes of str2's
     * default-charset encoding starting at offset i. An IOException is printed and swallowed,
     * while an out-of-range offset or length propagates after the finally block closes the stream.
     */
    public static void writeBytesToFile(String str, String str2, int i, int i2, boolean z) throws FileNotFoundException {
        FileOutputStream fileOutputStream = null;
        try {
            FileOutputStream fileOutputStream2 = new FileOutputStream(str, z);
            fileOutputStream = fileOutputStream2;
            fileOutputStream2.write(str2.getBytes(), i, i2);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is still null when the constructor throws, so the null check avoids a
            // second exception here.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * An unconnected socket has no remote address, so getInetAddress returns null and
     * getHostAddress throws NullPointerException. Try-with-resources still closes the socket.
     */
    public static String localHostAddress() throws SocketException {
        try (DatagramSocket datagramSocket = new DatagramSocket()) {
            return datagramSocket.getInetAddress().getHostAddress();
        }
    }

    public static ClassLoader parentClassLoader() {
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    /**
     * The number becomes the language field as decimal text. For example, 54 gives a Locale with
     * language "54".
     */
    public static Locale localeFor(int i) {
        return new Locale(String.valueOf(i));
    }

    /**
     * JarEntry reports a directory only for names ending in "/", so this fixed name always gives
     * false.
     */
    public static boolean isJarDirectory() {
        return new JarEntry("zipFile").isDirectory();
    }

    /**
     * A non-positive length falls back to 10 digits. Each digit is floor(random * 10), in 0..9, so
     * m = 13 gives a 13-character string.
     */
    private static String randomDigits(int m) {
        if (m <= 0) {
            m = 10;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < m; i++) {
            stringBuffer.append((int) (Math.random() * 10.0d));
        }
        return stringBuffer.toString();
    }

    /**
     * Keeps the red, green and blue of i and replaces its alpha with i2. For example, i = 24 and
     * i2 = 95 give alpha 95, red 0, green 0, blue 24.
     */
    public static int argbColor(int i, int i2) {
        return Color.argb(i2, Color.red(i), Color.green(i), Color.blue(i));
    }

    public static String algorithmName() throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance("").getAlgorithm();
    }

    /**
     * i is the key size passed to initialize. The provider decides which sizes it accepts.
     */
    public static KeyPair generateKeyPair(String str, int i) throws NoSuchAlgorithmException {
        KeyPairGenerator instance = KeyPairGenerator.getInstance(str);
        instance.initialize(i);
        return instance.generateKeyPair();
    }

    /**
     * The source set is always empty, so the loop never runs and the result is an empty HashMap.
     */
    public static Map emptyMap() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        HashMap hashMap = new HashMap();
        for (Object obj : linkedHashSet) {
            hashMap.put(obj, obj);
        }
        return hashMap;
    }

    /**
     * Writes the last 500 - i bytes of a zeroed 500-byte buffer. An i outside 0..500 throws
     * IndexOutOfBoundsException after the file has been truncated.
     */
    public static void writeFirstBytes(String str, int i) {
        byte[] bArr = new byte[500];
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(str);
            fileOutputStream.write(bArr, i, 500 - i);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The set is empty, and the given array has room, so toArray returns that one-slot array with
     * its slot set to null.
     */
    public static Object[] emptyArray() {
        return new LinkedHashSet().toArray(new Object[1]);
    }

    public static byte[] readFileBytes(String str) {
        FileInputStream fileInputStream = null;
        FileChannel fileChannel = null;
        try {
            fileInputStream = new FileInputStream(str);
            fileChannel = fileInputStream.getChannel();
            // The buffer is sized to the whole file. The loop stops when read returns 0 (buffer
            // full) or -1 (end of file), so an empty file gives a zero-length array.
            ByteBuffer allocate = ByteBuffer.allocate((int) fileChannel.size());
            while (fileChannel.read(allocate) > 0) {
            }
            return allocate.array();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Channel and stream are closed in separate try blocks, so a failure closing one does
            // not skip the other.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only str is null-checked. The file written is str2, and it ends up empty. Any exception
     * turns into a false result.
     */
    public static boolean writeEmpty(String str, String str2) {
        if (str == null) {
            return false;
        }
        try {
            byte[] bArr = new byte[0];
            OutputStream fileOutputStream = new FileOutputStream(str2);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Closeable nullCloseable() {
        return null;
    }

    public static double multiply(double d, int i) {
        return d * i;
    }
}
