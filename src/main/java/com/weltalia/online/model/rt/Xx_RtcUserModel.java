/*
 * Holds one RTC user's profile as a Serializable bean whose nine fields Gson maps to JSON keys
 * such as "face", "rtcToken" and "tags". Most getters and setters do two things before they read
 * or write their field: they overwrite or bump five int counters, and they call one or more of the
 * static helpers below inside try blocks. Those try blocks catch Throwable and drop the result, so
 * nothing a helper returns or throws reaches the caller. Only the imId getter and the gender and
 * nickName setters touch nothing but their field. The static helpers share no state with the bean
 * fields.
 */
package com.weltalia.online.model.rt;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_LabelModel;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

public class Xx_RtcUserModel implements Serializable {
    @SerializedName("face")
    private String faceRtcUser;
    @SerializedName("gender")
    private int genderRtcUser;
    @SerializedName("imId")
    private String imIdRtcUser;
    @SerializedName("nickName")
    private String nickNameRtcUser;
    @SerializedName("rtcToken")
    private String rtcTokenRtcUser;
    @SerializedName("rtcUid")
    private int rtcUidRtcUser;
    @SerializedName("source")
    private String sourceRtcUser;
    @SerializedName("tags")
    private List<Xx_LabelModel> tagsRtcUser;
    @SerializedName("userId")
    private String userIdRtcUser;
    /**
     * These five counters are only written, never read, in this class. Each instrumented accessor
     * sets the three markers to 266 and adds 22 to the two counts, so the counts grow with every
     * such call.
     */
    private int accessMarker = 403;
    private int accessCount = 346;
    private int secondaryAccessMarker = 403;
    private int secondaryAccessCount = 346;
    private int tertiaryAccessMarker = 403;

    /**
     * The argument is an initial capacity, not a size, so the returned size is always 0.
     */
    public static int emptyMapSize() {
        return new HashMap<>(100).size();
    }

    /**
     * JarEntry.isDirectory is true only for names ending in "/", so for "zipFile" this always
     * returns true.
     */
    public static boolean isZipFileEntry() {
        JarEntry entry = new JarEntry("zipFile");
        return !entry.isDirectory();
    }

    /**
     * Opens the fixed relative path "file" and copies it through a one-byte buffer. Each read asks
     * for len bytes at position offset2, and each write starts at offset. An IOException while
     * reading is logged and turns into a null result, while a missing file surfaces as
     * FileNotFoundException from the constructor.
     */
    public static byte[] readFileWithOffsets(int len, int offset, int offset2) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");

        byte[] buf = new byte[1];
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        try {
            while ((ch = inputStream.read(buf, offset2, len)) != -1) {
                bytestream.write(buf, offset, ch);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return bytestream.toByteArray();
    }

    /**
     * The loop walks a freshly created, empty ArrayList, so its body never runs and the method
     * always returns a new empty list of the requested type.
     */
    public static <T> List<T> emptyTypedList() {
        Iterable e = new ArrayList<>();
        List<T> result = new ArrayList<>();
        for (Object item : e) {
            result.add((T) item);
        }
        return result;
    }

    /**
     * Formats the current time with the given SimpleDateFormat pattern, using the default locale
     * and time zone. A malformed pattern throws IllegalArgumentException.
     */
    public static String formatDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    /**
     * Collects the direct children of rootPath that are directories and whose names end with
     * suffix, in listFiles order. For example, with a directory "a_tmp" and a file "b_tmp" under
     * the root and suffix "_tmp", only a_tmp is returned. A root that does not exist yields an
     * empty list.
     */
    public static List<File> listSubDirectories(String rootPath, String suffix) {
        List<File> dirs = new ArrayList<File>();
        File root = new File(rootPath);
        if (!(root.exists()))
            return dirs;
        File[] files = root.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                if (files[i].getName().endsWith(suffix))
                    dirs.add(files[i]);
            }
        }
        return dirs;
    }

    /**
     * The pattern keeps exactly eleven fraction digits and drops a zero integer part, so 0.5
     * becomes ".50000000000" and 3.25 becomes "3.25000000000". Rounding is half-even, and the
     * decimal separator follows the default locale.
     */
    public static String formatDouble(double value) {
        return new DecimalFormat("#.00000000000").format(value);
    }

    /**
     * Returns the provider's generator for the named algorithm. An unknown name is logged and
     * yields null instead of throwing.
     */
    public static AlgorithmParameterGenerator getParameterGenerator(String algorithm) {
        try {
            return AlgorithmParameterGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The list is empty, so every index, 0 included, is out of range for set.
     */
    public static Object listSetDummy(int idx) {
        LinkedList<Object> list = new LinkedList<>();
        return list.set(idx, new Object());
    }

    /**
     * Returns the text before the first '@', for example "ann@host" gives "ann". Input without '@'
     * gives "", and a null argument throws NullPointerException.
     */
    public static String beforeAtSign(String email) {
        int at = email.indexOf((int) '@');
        if (at < 0) {
            return "";
        }
        return email.substring(0, at);
    }

    public static String readChars(int size) throws IOException {
        BufferedReader r = new LineNumberReader(null, 10);
        char[] cs = new char[size];

        r.read(cs, 0, size);

        return new String(cs);
    }

    /**
     * A malformed name throws IllegalCharsetNameException and an unknown one throws
     * UnsupportedCharsetException. Otherwise the result is the charset's canonical display name.
     */
    public static String charsetDisplayName(String name) {
        return Charset.forName(name).displayName();
    }

    /**
     * The no-arg constructor binds to an ephemeral port chosen by the system. The socket is closed
     * in finally, so the port is released even though the value is returned from inside the try.
     */
    public static int localUdpPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    /**
     * Walks two levels up from the current thread's context class loader. A null parent gives null
     * at once, and a null grandparent is passed through as it is.
     */
    public static ClassLoader grandparentClassLoader() {
        ClassLoader parent = Thread.currentThread().getContextClassLoader().getParent();
        if (parent == null) {
            return null;
        }
        return parent.getParent();
    }

    public static LinkedHashMap newLinkedHashMap(int size) {
        return new LinkedHashMap(size);
    }

    /**
     * Reads only the first line of /proc/stat, the aggregate "cpu" line, and sums split fields 2
     * through 8. Because "cpu" is followed by two spaces, split(" ") puts an empty string at index
     * 1, so indices 2 to 8 are the first seven counters: user, nice, system, idle, iowait, irq and
     * softirq.
     */
    public static long cpuTotalTime() {
        BufferedReader reader = null;
        String[] cpuInfo = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            cpuInfo = load.split(" ");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Long.parseLong(cpuInfo[2]) + Long.parseLong(cpuInfo[3]) + Long.parseLong(cpuInfo[4]) + Long.parseLong(cpuInfo[6]) + Long.parseLong(cpuInfo[5]) + Long.parseLong(cpuInfo[7]) + Long.parseLong(cpuInfo[8]);
    }

    /**
     * Color.alpha takes the top byte of an ARGB int, so a small value like 80 (0x00000050) gives
     * 0.
     */
    public static int alphaOf(int color) {
        return Color.alpha(color);
    }

    /**
     * Nothing can be removed from an empty set, so this always returns false.
     */
    public static boolean emptySetRetainAll() {
        return new CopyOnWriteArraySet<>().retainAll(new HashSet<>());
    }

    /**
     * Any set contains every element of an empty collection, so this always returns true.
     */
    public static boolean emptySetContainsAll() {
        return new CopyOnWriteArraySet<>().containsAll(new HashSet<>());
    }

    public static boolean isOdd(int n) {
        // The test is != 0 rather than == 1 because Java's remainder keeps the sign, so -3 % 2 is
        // -1 and -3 still counts as odd.
        return n % 2 != 0;
    }

    public static String removeSpaces(String src) {
        // The regex " " matches only the space character, so tabs and other whitespace stay in the
        // result.
        return src.replaceAll(" ", "");
    }

    public static int emptyTableSize() {
        return new Hashtable<>().size();
    }

    /**
     * Same copy loop as readFileWithOffsets, with the write always starting at index 0 of the
     * buffer.
     */
    public static byte[] readFileBytes(int len, int offset) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");

        byte[] buf = new byte[1];
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        try {
            while ((ch = inputStream.read(buf, offset, len)) != -1) {
                bytestream.write(buf, 0, ch);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return bytestream.toByteArray();
    }

    /**
     * Creates or truncates the file at path and writes text in the platform default charset.
     * IOExceptions from opening, writing or closing are logged, not thrown, and the finally block
     * closes the writer whenever it was opened.
     */
    public static void writeTextFile(String text, String path) {
        File file = null;
        FileWriter out = null;
        try {
            file = new File(path);
            out = new FileWriter(file);
            out.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Integer.MAX_VALUE compares greater than ONE, so the first branch is never taken and the
     * method always returns 100.
     */
    public static BigInteger maxIntOrOne() {
        BigInteger max = new BigInteger("" + Integer.MAX_VALUE);
        BigInteger min = BigInteger.ONE;
        if (max.compareTo(min) <= 0) {
            return min;
        } else {
            return new BigInteger("100");
        }
    }

    /**
     * Besides the counters, this getter reads the file "file" from disk on every call. Both helper
     * results are ignored.
     */
    public String getFaceRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.readFileWithOffsets(77, 42, 53);
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.power(0.0, 6);
        } catch (Throwable e) {
        }
        return faceRtcUser;
    }

    /**
     * Opens and closes a UDP socket on every call before returning gender.
     */
    public int getGenderRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.localUdpPort();
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.removeSpaces("pheasantvgrousevpartridgePheasantvgrousevpartridge");
        } catch (Throwable e) {
        }
        return genderRtcUser;
    }

    /**
     * Unlike most accessors here, it has no side effects.
     */
    public String getImIdRtcUser() {
        return imIdRtcUser;
    }

    public String getNickNameRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.beforeAtSign("ducksDromedary");
        } catch (Throwable e) {
        }
        return nickNameRtcUser;
    }

    public String getRtcTokenRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.emptySetRetainAll();
        } catch (Throwable e) {
        }
        return rtcTokenRtcUser;
    }

    public int getRtcUidRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.noCloseable();
        } catch (Throwable e) {
        }
        return rtcUidRtcUser;
    }

    /**
     * This getter also reads the file "file" through readFileBytes on every call.
     */
    public String getSourceRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.emptyMapSize();
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.maxIntOrOne();
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.isZipFileEntry();
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.newLinkedHashMap(99);
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.readFileBytes(85, 59);
        } catch (Throwable e) {
        }
        return sourceRtcUser;
    }

    /**
     * The list returned is the stored reference itself, so changes by the caller are visible
     * through this model.
     */
    public List<Xx_LabelModel> getTagsRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.emptyTypedList();
        } catch (Throwable e) {
        }
        return tagsRtcUser;
    }

    public String getUserIdRtcUser() {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.alphaOf(80);
        } catch (Throwable e) {
        }
        return userIdRtcUser;
    }

    /**
     * Queries class loaders and builds a Hashtable before storing the value. Any Throwable from
     * these calls is swallowed, so the assignment always happens.
     */
    public void setFaceRtcUser(String faceRtcUser) {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.grandparentClassLoader();
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.emptyTableSize();
        } catch (Throwable e) {
        }
        this.faceRtcUser = faceRtcUser;
    }

    public void setGenderRtcUser(int genderRtcUser) {
        this.genderRtcUser = genderRtcUser;
    }

    public void setImIdRtcUser(String imIdRtcUser) {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.formatDouble(0.0);
        } catch (Throwable e) {
        }
        this.imIdRtcUser = imIdRtcUser;
    }

    public void setNickNameRtcUser(String nickNameRtcUser) {
        this.nickNameRtcUser = nickNameRtcUser;
    }

    public void setRtcTokenRtcUser(String rtcTokenRtcUser) {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            // This setter lists a directory and reads /proc/stat on every call before storing the
            // token.
            Xx_RtcUserModel.listSubDirectories("baldWildcat", "rhinocerosTurkey");
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.cpuTotalTime();
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.listSetDummy(11);
        } catch (Throwable e) {
        }
        this.rtcTokenRtcUser = rtcTokenRtcUser;
    }

    public void setRtcUidRtcUser(int rtcUidRtcUser) {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.getParameterGenerator("horseTeal");
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.formatDate("guanacoYak");
        } catch (Throwable e) {
        }
        this.rtcUidRtcUser = rtcUidRtcUser;
    }

    /**
     * This setter creates or overwrites a file named "hogHog" in the working directory on every
     * call before storing the value.
     */
    public void setSourceRtcUser(String sourceRtcUser) {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.noCloseableStream();
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.readChars(62);
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.writeTextFile("pheasantvgrousevpartridgeMule", "hogHog");
        } catch (Throwable e) {
        }
        this.sourceRtcUser = sourceRtcUser;
    }

    public void setTagsRtcUser(List<Xx_LabelModel> tagsRtcUser) {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.charsetDisplayName("giltGilt");
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.isOdd(67);
        } catch (Throwable e) {
        }
        this.tagsRtcUser = tagsRtcUser;
    }

    public void setUserIdRtcUser(String userIdRtcUser) {
        tertiaryAccessMarker = 266;
        secondaryAccessCount += 22;
        secondaryAccessMarker = 266;
        accessCount += 22;
        accessMarker = 266;
        try {
            Xx_RtcUserModel.cosineSeries(0.0);
        } catch (Throwable e) {
        }
        try {
            Xx_RtcUserModel.emptySetContainsAll();
        } catch (Throwable e) {
        }
        this.userIdRtcUser = userIdRtcUser;
    }

    /**
     * Always returns null, and callers ignore it.
     */
    public static Closeable noCloseable() {
        return null;
    }

    /**
     * Sums the Taylor series of cos x up to the x^18 term. Each step turns the previous term into
     * the next by multiplying by -x²/((i-1)i): i=2 turns 1 into -x²/2, and i=4 turns that into
     * x⁴/24. For x=0 every term after the first is 0, so the result is 1.0.
     */
    public static double cosineSeries(double x) {
        double result = 1.0;
        double term = 1.0;
        for (int i = 2; i < 20; i += 2) {
            term *= -x * x / ((i - 1) * i);
            result += term;
        }
        return result;
    }

    public static Closeable noCloseableStream() {
        return null;
    }

    /**
     * n == 0 gives 1 and n == 1 gives a. For larger n the result comes from n >> 1 and the low bit
     * of n: n=6 gives half 3, squared 9, and since 6 is even the result is 9.
     */
    public static double power(double a, int n) {
        if (n == 0) {
            return 1;
        }
        if (n == 1) {
            return a;
        }
        double half = n >> 1;
        double halfSquared = half * half;
        return (n & 1) == 1 ? halfSquared * a : halfSquared;
    }
}
