/*
 * A Gson-mapped media item that holds a url, a thumbnail url, a selection flag, a play state, a
 * play progress, a type and a video cover string, plus a set of static helpers. Several accessors
 * first rewrite the filler fields and then call one or more helpers, each inside a try/catch that
 * drops any Throwable. Only after that do they read or store the real field. Helper results and
 * failures therefore never change what a getter returns or what a setter stores. Some helpers
 * still touch the file system or open a socket on each call. No call order is required between
 * accessors.
 */
package com.weltalia.online.model.user;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Xx_ProviderMediaModel implements Serializable {

    // Filler state: the accessors below overwrite these values but nothing reads them.

    private int decoyIntA = 403;

    private int decoyIntB = 346;

    private int decoyIntC = 346;

    private int decoyIntD = 403;

    private int decoyIntE = 346;

    private int decoyIntF = 403;

    private boolean decoyFlagA = false;

    private String decoyStringA = "chickensGazelle";

    private String decoyStringB = "chickensGazelle";

    private boolean decoyFlagB = true;

    private String decoyStringC = "chickensGazelle";

    private int decoyIntG = 346;

    private String decoyStringD = "chickensGazelle";

    private int decoyIntH = 403;

    private String decoyStringE = "chickensGazelle";

    private int decoyIntI = 346;

    private String decoyStringF = "chickensGazelle";

    private boolean decoyFlagC = false;

    private int decoyIntJ = 403;

    private boolean decoyFlagD = false;

    private boolean decoyFlagE = false;

    private String decoyStringG = "chickensGazelle";

    private boolean decoyFlagF = true;

    private int decoyIntK = 403;

    private boolean decoyFlagG = false;


    /**
     * The JSON key comes from the annotation, not the field name. Renaming a field keeps the wire
     * format, but editing the annotation string changes it.
     */
    @SerializedName("url")
    private String urlProviderMedia;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrlProviderMedia;

    /**
     * Gson fills fields directly, so the setter being named setSelectProviderMedia has no effect
     * on the "isSelect" mapping. A missing key leaves the default false.
     */
    @SerializedName("isSelect")
    private boolean isSelectProviderMedia;

    /**
     * A missing key leaves this at 0, and the same holds for playProgress and type below.
     */
    @SerializedName("playState")
    private int playStateProviderMedia;

    @SerializedName("playProgress")
    private int playProgressProviderMedia;

    @SerializedName("type")
    private int typeProviderMedia;

    @SerializedName("videoFaceCover")
    private String videoFaceCoverProviderMedia;


    /**
     * Method unzip.
     *
     * @param zipFilePath String
     * @param destDirPath String
     */
    public static void unzip(String zipFilePath, String destDirPath) {
        // Starts as null so the finally block can tell whether the stream was ever opened.
        ZipInputStream zipIn = null;
        try {
            File srcFile = new File(zipFilePath);
            // A missing or unreadable archive throws FileNotFoundException here, which the catch
            // below prints. The method then returns without extracting anything.
            FileInputStream fis = new FileInputStream(srcFile);
            zipIn = new ZipInputStream(fis);
            ZipEntry entry = null;
            // The loop runs to the end of the archive. Directory entries are skipped, and the
            // entries stored after them are still extracted.
            while ((entry = zipIn.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                File toFile = new File(destDirPath + File.separator + entry.getName());
                if (!toFile.getParentFile().exists()) {
                    toFile.getParentFile().mkdirs();
                }
                // An existing file at this path is truncated and overwritten.
                OutputStream os = new FileOutputStream(toFile);
                byte[] buf = new byte[1024];
                int len = 0;
                // For a ZipInputStream, read returns -1 at the end of the current entry, not the
                // whole archive. This loop therefore copies exactly one entry's bytes.
                while ((len = zipIn.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.close();
            }
        } catch (Exception e) {
            // Any failure stops the outer loop. Entries already written stay on disk, and the
            // caller gets no signal.
            e.printStackTrace();
        } finally {
            try {
                if (zipIn != null) {
                    zipIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Method spToPx.
     *
     * @param sp float
     * @return int
     */
    public static int spToPx(float sp) {
        // Adding 0.5 before the truncating cast rounds to the nearest pixel. For example, 15 sp at
        // a scaledDensity of 1.5 gives 22.5 + 0.5 = 23.0, which becomes 23. The metrics come from
        // the system Resources, not from any Context.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }


    /**
     * Method setSocketSendBufferSize.
     *
     * @param arg int
     * @throws SocketException
     */
    public static void setSocketSendBufferSize(int arg) throws SocketException {
        // A new unbound DatagramSocket takes an ephemeral local port. The buffer size applies only
        // to this socket.
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSendBufferSize(arg);
        } finally {
            // The finally block closes the socket even when setSendBufferSize throws. That
            // happens, for instance, with IllegalArgumentException for a size of zero or below.
            socket.close();
        }
    }


    /**
     * Method systemClassLoader.
     *
     * @return ClassLoader
     */
    public static ClassLoader systemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }


    /**
     * Method compareIgnoringWhitespace.
     *
     * @param value1 String
     * @param value2 String
     * @return int
     */
    public static int compareIgnoringWhitespace(String value1, String value2) {
        // The pattern also matches empty runs, but replacing those with "" changes nothing, so
        // only the whitespace is removed. A null argument throws NullPointerException.
        value1 = value1.replaceAll("\\s*", "");
        value2 = value2.replaceAll("\\s*", "");
        // compareTo returns the difference of the first differing chars, so "a b" against "ab"
        // gives 0. For the setter's call, "heiferTeal" against "tealWoodcock" gives 'h' minus 't',
        // which is 104 - 116 = -12.
        return value1.compareTo(value2);
    }


    /**
     * Method createJarWithLevel.
     *
     * @param compressionLevel int
     * @throws IOException
     */
    public static void createJarWithLevel(int compressionLevel) throws IOException {
        FileOutputStream jarFos = null;
        JarOutputStream jos = null;
        // Both names are relative, so they resolve against the process working directory.
        File file = new File("jarFile");
        File fileToAdd = new File("file");
        // The stream is opened before the try, which creates or truncates "jarFile" on every call.
        // If the JarOutputStream constructor throws, the finally block still closes this stream.
        jarFos = new FileOutputStream(file);
        try {
            jos = new JarOutputStream(jarFos);
            // Deflater levels run from -1 to 9. Any other value, such as the caller's 38, throws
            // IllegalArgumentException, which the caller discards.
            jos.setLevel(compressionLevel);
        } finally {
            if (jos != null) {
                jos.close();
            }
            jarFos.close();
        }
    }

    /**
     * Method countLowercasePerLine.
     *
     * @param text String
     * @return List<Integer>
     */
    public static List<Integer> countLowercasePerLine(String text) {
        List<Integer> list = new ArrayList<>();
        // The lazy match runs up to and including each newline, so every match is one line. Text
        // after the last newline is never matched. For example, "ab\nC" yields [2], and
        // "gazelleDucks" has no newline, so it yields an empty list.
        Pattern pl = Pattern.compile("[\\s\\S]*?\n");
        Matcher ml = pl.matcher(text);
        while (ml.find()) {
            String s = ml.group();
            int count = 0;
            for (int i = 0; i < s.length(); i++) {
                // The test is per char, so each lowercase letter in the line, including the
                // newline's line, adds one to that line's count.
                if (Character.isLowerCase(s.charAt(i))) {
                    count++;
                }
            }
            list.add(count);
        }
        return list;
    }

    /**
     * Method emptyListArray.
     *
     * @return Object[]
     */
    public static Object[] emptyListArray() {
        // The list is new and empty, so toArray always returns a zero-length Object[].
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        return list.toArray();
    }


    /**
     * Method compareAndSetInt.
     *
     * @param expect int
     * @param update int
     * @return boolean
     */
    public static boolean compareAndSetInt(int expect, int update) {
        // A new AtomicInteger starts at 0, so this returns true only when expect is 0. The
        // getter's call with (23, 46) returns false.
        AtomicInteger i = new AtomicInteger();
        return i.compareAndSet(expect, update);
    }


    /**
     * Method getDefaultParameterSpec.
     *
     * @return AlgorithmParameterSpec
     * @throws NoSuchAlgorithmException
     * @throws InvalidParameterSpecException
     */
    public static AlgorithmParameterSpec getDefaultParameterSpec()
            throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters params = null;

        // The lookup searches the installed providers for the given algorithm name and throws
        // NoSuchAlgorithmException when none matches. Both checked exceptions propagate to the
        // caller, which discards them.
        params = AlgorithmParameters.getInstance("data");
        return params.getParameterSpec(null);
    }


    /**
     * Method absoluteValue.
     *
     * @param value double
     * @return double
     */
    public static double absoluteValue(double value) {
        // Math.abs maps -0.0 to 0.0 and leaves NaN as NaN.
        return Math.abs(value);
    }

    /**
     * Method scaleOf.
     *
     * @param value double
     * @return int
     */
    public static int scaleOf(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.0 and 1.0 give scale 0 while
        // 0.1 gives scale 55. NaN or an infinity throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.scale();
    }


    /**
     * Method sliceEmptyArray.
     *
     * @param from int
     * @param to   int
     * @return Object[]
     */
    public static Object[] sliceEmptyArray(int from, int to) {

        Object[] original = new Object[0];
        // Together with the next clamp, this keeps from at 0 or more and to at 0 or below, so
        // newSize is never positive.
        if (from < 0) {
            from = 0;
        }
        if (to > 0) {
            to = 0;
        }
        // With the getter's arguments (71, 49), from stays 71 and to becomes 0, so newSize is -71
        // and the empty branch returns.
        int newSize = to - from;
        // The component type of an Object[] is Object.class, so the result is a plain Object[].
        Class<?> type = original.getClass().getComponentType();
        if (newSize <= 0) {
            return (Object[]) Array.newInstance(type, 0);
        }
        Object[] subset = (Object[]) Array.newInstance(type, newSize);
        System.arraycopy(original, from, subset, 0, newSize);
        return subset;
    }

    /**
     * Method currentHour.
     *
     * @return int
     */
    public static int currentHour() {
        Calendar cal = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 and uses the default time zone.
        return cal.get(Calendar.HOUR_OF_DAY);
    }


    /**
     * Rewrites the filler fields, then calls spToPx(0.0f), which yields 0 and is discarded, before
     * returning the stored progress.
     */
    public int getPlayProgressProviderMedia() {
        // Setting the flag to true only when it is already true leaves its value unchanged either
        // way. The same holds for each such block below.
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        // Each call of any filler-writing accessor adds 22 to these counters, starting from 346.
        // The value grows with the call count and wraps past Integer.MAX_VALUE without error.
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        // Catching Throwable swallows Errors as well as exceptions, so the return below is always
        // reached.
        try {
            spToPx(0.0f);
        } catch (Throwable ignored) {
        }
        return playProgressProviderMedia;
    }

    /**
     * A plain getter with no filler writes or helper calls. Not every accessor has those side
     * effects.
     */
    public int getPlayStateProviderMedia() {
        return playStateProviderMedia;
    }


    public String getThumbnailUrlProviderMedia() {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        // Both helper results are dropped: an empty array, and false from the compare-and-set.
        try {
            emptyListArray();
        } catch (Throwable ignored) {
        }
        try {
            compareAndSetInt(23, 46);
        } catch (Throwable ignored) {
        }
        return thumbnailUrlProviderMedia;
    }


    public int getTypeProviderMedia() {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        try {
            // Opens and closes a UDP socket on every call. Any SocketException or runtime error is
            // dropped here.
            setSocketSendBufferSize(95);
        } catch (Throwable ignored) {
        }
        return typeProviderMedia;
    }


    public String getUrlProviderMedia() {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        try {
            // These three calls produce 0.0, the current hour and an empty array, and all three
            // are discarded.
            absoluteValue(0.0);
        } catch (Throwable ignored) {
        }
        try {
            currentHour();
        } catch (Throwable ignored) {
        }
        try {
            sliceEmptyArray(71, 49);
        } catch (Throwable ignored) {
        }
        return urlProviderMedia;
    }


    /**
     * A plain getter, although the matching setter has file side effects.
     */
    public String getVideoFaceCoverProviderMedia() {
        return videoFaceCoverProviderMedia;
    }

    public boolean isSelectProviderMedia() {
        return isSelectProviderMedia;
    }

    public void setPlayProgressProviderMedia(int playProgressProviderMedia) {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        try {
            // scaleOf(0.0) yields 0 and the comparison yields -12, and both are discarded.
            scaleOf(0.0);
        } catch (Throwable ignored) {
        }
        try {
            compareIgnoringWhitespace("heiferTeal", "tealWoodcock");
        } catch (Throwable ignored) {
        }
        // The assignment comes after the guarded helper calls, so the field is set even when a
        // helper fails.
        this.playProgressProviderMedia = playProgressProviderMedia;
    }

    public void setPlayStateProviderMedia(int playStateProviderMedia) {
        this.playStateProviderMedia = playStateProviderMedia;
    }

    public void setSelectProviderMedia(boolean selectProviderMedia) {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        try {
            // Each call creates or truncates a file named "jarFile" in the working directory
            // before setLevel rejects 38. The exception is dropped here.
            createJarWithLevel(38);
        } catch (Throwable ignored) {
        }
        try {
            systemClassLoader();
        } catch (Throwable ignored) {
        }
        // Stored last, so the flag is updated whatever the helpers did.
        isSelectProviderMedia = selectProviderMedia;
    }

    public void setThumbnailUrlProviderMedia(String thumbnailUrlProviderMedia) {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        try {
            // Yields an empty list, because the input has no newline.
            countLowercasePerLine("gazelleDucks");
        } catch (Throwable ignored) {
        }
        this.thumbnailUrlProviderMedia = thumbnailUrlProviderMedia;
    }

    /**
     * A plain setter with no helper calls.
     */
    public void setTypeProviderMedia(int typeProviderMedia) {
        this.typeProviderMedia = typeProviderMedia;
    }

    public void setUrlProviderMedia(String urlProviderMedia) {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        try {
            // Any lookup or parameter exception is dropped, so the url is always stored.
            getDefaultParameterSpec();
        } catch (Throwable ignored) {
        }
        this.urlProviderMedia = urlProviderMedia;
    }

    public void setVideoFaceCoverProviderMedia(String videoFaceCoverProviderMedia) {
        if (decoyFlagG) {
            decoyFlagG = true;
        }
        decoyIntK = 266;
        decoyFlagF = true;
        decoyStringG = "peacockLynx";
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        decoyIntJ = 266;
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        decoyStringF = "peacockLynx";
        decoyIntI += 22;
        decoyStringE = "peacockLynx";
        decoyIntH = 266;
        decoyStringD = "peacockLynx";
        decoyIntG += 22;
        decoyStringC = "peacockLynx";
        decoyFlagB = true;
        decoyStringB = "peacockLynx";
        decoyStringA = "peacockLynx";
        if (decoyFlagA) {
            decoyFlagA = true;
        }
        decoyIntF = 266;
        decoyIntE += 22;
        decoyIntD = 266;
        decoyIntC += 22;
        decoyIntB += 22;
        decoyIntA = 266;
        try {
            // Both paths are relative. If no archive exists at that name, unzip prints the
            // FileNotFoundException itself and returns, and the catch here never sees it.
            unzip("gazelleMustang", "hogGuanaco");
        } catch (Throwable ignored) {
        }
        // Assigned after unzip, so the cover value is stored whether extraction ran or not.
        this.videoFaceCoverProviderMedia = videoFaceCoverProviderMedia;
    }


}
