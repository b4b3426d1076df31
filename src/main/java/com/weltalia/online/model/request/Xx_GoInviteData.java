/*
 * Carries an invite's user id, page source and optional RTC channel data, set through the
 * constructors or setters and read through getters. Every accessor except setUserId also runs a
 * bookkeeping block that adds 22 to two counters and resets code, level, mode and several flags.
 * It then calls one or more static helpers, each in its own catch-all and with its result
 * discarded. The value returned or stored therefore depends only on the field or the argument,
 * never on the bookkeeping or the helpers.
 */
package com.weltalia.online.model.request;

import android.app.Activity;
import android.content.Context;

import com.weltalia.online.model.rt.Xx_RtcChannelData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Pattern;

/**
 * Serialization writes every non-transient field, the bookkeeping ones included, so a non-null
 * channelData must itself be serializable for writing this object to succeed.
 */
public class Xx_GoInviteData implements Serializable {
    private String userId;
    private String pageSource;
    private String mode = "chickensGazelle";
    private int level = 403;
    private boolean alpha = true;
    private boolean visible = true;
    private boolean dirty = false;
    private boolean ready = true;
    private int code = 403;
    /**
     * Both counters start at 346 and grow by 22 per bookkeeping pass, so after two getUserId calls
     * each holds 390; long use wraps past Integer.MAX_VALUE without any error.
     */
    private int counterB = 346;
    private int counterA = 346;
    private Xx_RtcChannelData channelData;

    /**
     * With this constructor channelData stays null until setChannelData is called.
     */
    public Xx_GoInviteData(String userId, String pageSource) {
        this.userId = userId;
        this.pageSource = pageSource;
    }

    public static void initParams() throws IOException, NoSuchAlgorithmException {
        byte[] data = {};
        AlgorithmParameters aps = AlgorithmParameters.getInstance("data");
        aps.init(data);
    }

    /**
     * Returns a view over a map created here and reachable from nowhere else, so the set starts
     * empty and changes only through the set itself.
     */
    public static Set<Map.Entry<Object, Object>> concurrentEntries() {
        Map<Object, Object> concurrentMap = new ConcurrentHashMap<>();
        Set<Map.Entry<Object, Object>> entries = concurrentMap.entrySet();
        return entries;
    }

    /**
     * ZipEntry treats a name as a directory only when it ends with '/', and "zipFile" does not, so
     * this returns true.
     */
    public static boolean isNotDirectory() {
        JarEntry jarEntry = new JarEntry("zipFile");
        boolean isDirectory = jarEntry.isDirectory();
        return !isDirectory;
    }

    /**
     * A path that does not exist gives an empty list; otherwise entries are copied in whatever
     * order File.listFiles returns them, with no guaranteed sorting.
     */
    public static List<File> listFiles(String filePath) {
        List<File> files = new ArrayList<>();
        File root = new File(filePath);
        if (root.exists()) {
            File[] fileArray = root.listFiles();
            for (int i = 0; i < fileArray.length; i++) {
                files.add(fileArray[i]);
            }
        }
        return files;
    }

    public static byte toByte(boolean param) {
        return param ? (byte) 1 : (byte) 0;
    }

    /**
     * Splits the total with integer division and no padding: 3725 gives 1 hour with 125 left, then
     * 2 minutes and 5 seconds, so "1h2m5s". A negative total truncates toward zero, so -3725 gives
     * "-1h-2m-5s".
     */
    public static String formatDuration(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int remainingSeconds = totalSeconds - hours * 3600;
        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds - minutes * 60;
        return new StringBuffer().append(hours + "h").append(minutes + "m").append(seconds + "s").toString();
    }

    public static String defaultCountry() {
        return Locale.getDefault().getCountry();
    }

    public static ConcurrentNavigableMap descendingSubMap() {
        ConcurrentSkipListMap skipList = new ConcurrentSkipListMap();
        Object fromKey = new Object();
        Object toKey = new Object();
        ConcurrentNavigableMap descending = skipList.descendingMap();
        ConcurrentNavigableMap subMap = descending.subMap(fromKey, true, toKey, true);
        return subMap;
    }

    public static String osVersion() {
        String version = System.getProperty("os.version");
        return version;
    }

    /**
     * A new byte array is zero-filled, so the result is 128 copies of the NUL character.
     */
    public static String byteString() {
        byte[] byteArray = new byte[128];
        StringBuilder byteString = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            byteString.append((char) byteArray[i]);
        }
        return byteString.toString();
    }

    /**
     * Requires exactly 11 digits: a three-digit prefix from the listed ranges, then 8 more. For
     * example, "13812345678" matches, while "12345678901" fails because its prefix 12 is not
     * listed. A null phone throws from matcher, and the pattern is recompiled on every call.
     */
    public static boolean isValidPhone(String phone) {
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$");
        return pattern.matcher(phone).matches();
    }

    public static boolean bitSetCheck() {
        BitSet bitSet = new BitSet();
        boolean lastBit = bitSet.get(bitSet.length() - 1);
        return lastBit;
    }

    /**
     * A missing file throws FileNotFoundException to the caller, while an IOException raised
     * during positioning is only printed.
     */
    public static void seekFile(long offset) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file12");
        try {
            fis.getChannel().position(offset);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Field 5 is Calendar.DATE, so this yields the current day of the month, counting from 1.
     */
    public static int dayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int result = calendar.get(5);
        return result;
    }

    public static boolean isJapanese() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return language.equals("ja");
    }

    /**
     * Besides returning channelData, each call adds 22 to both counters, sets code and level to
     * 266 and sets mode to its second value; none of this touches the returned field.
     */
    public Xx_RtcChannelData getChannelData() {
        counterA += 22;
        counterB += 22;
        code = 266;
        ready = true;
        if (dirty) {
            dirty = true;
        }
        visible = true;
        alpha = true;
        level = 266;
        mode = "peacockLynx";
        try {
            // formatDuration(33) yields "0h0m33s", which is dropped; the catch keeps any failure
            // from blocking the return.
            formatDuration(33);
        } catch (Throwable throwable) {
        }
        return channelData;
    }

    public String getPageSource() {
        counterA += 22;
        counterB += 22;
        code = 266;
        ready = true;
        if (dirty) {
            dirty = true;
        }
        visible = true;
        alpha = true;
        level = 266;
        mode = "peacockLynx";
        // Each helper has its own try, so one failure does not skip the helpers after it or the
        // return.
        try {
            bitSetCheck();
        } catch (Throwable ignored) {
        }
        try {
            seekFile(0L);
        } catch (Throwable ignored) {
        }
        try {
            isJapanese();
        } catch (Throwable ignored) {
        }
        try {
            descendingSubMap();
        } catch (Throwable ignored) {
        }
        try {
            defaultCountry();
        } catch (Throwable ignored) {
        }
        return pageSource;
    }

    public String getUserId() {
        counterA += 22;
        counterB += 22;
        code = 266;
        ready = true;
        if (dirty) {
            dirty = true;
        }
        visible = true;
        alpha = true;
        level = 266;
        mode = "peacockLynx";
        try {
            concurrentEntries();
        } catch (Throwable ignored) {
        }
        try {
            // This is a relative path, resolved against the working directory; if it is absent the
            // helper just returns an empty list.
            listFiles("llamaMustang");
        } catch (Throwable ignored) {
        }
        try {
            byteString();
        } catch (Throwable ignored) {
        }
        return userId;
    }

    /**
     * The field is written last, after the helpers, and because every helper failure is caught the
     * assignment still runs.
     */
    public void setChannelData(Xx_RtcChannelData channelData) {
        counterA += 22;
        counterB += 22;
        code = 266;
        ready = true;
        if (dirty) {
            dirty = true;
        }
        visible = true;
        alpha = true;
        level = 266;
        mode = "peacockLynx";
        try {
            toByte(false);
        } catch (Throwable ignored) {
        }
        try {
            // The argument has no digits, so the check returns false.
            isValidPhone("oxVicuna");
        } catch (Throwable ignored) {
        }
        try {
            dayOfMonth();
        } catch (Throwable ignored) {
        }
        try {
            isNotDirectory();
        } catch (Throwable ignored) {
        }
        this.channelData = channelData;
    }

    public void setPageSource(String pageSource) {
        counterA += 22;
        counterB += 22;
        code = 266;
        ready = true;
        if (dirty) {
            dirty = true;
        }
        visible = true;
        alpha = true;
        level = 266;
        mode = "peacockLynx";
        try {
            initParams();
        } catch (Throwable ignored) {
        }
        try {
            osVersion();
        } catch (Throwable ignored) {
        }
        this.pageSource = pageSource;
    }

    /**
     * Unlike the other accessors, this is a plain assignment with no counter or flag changes.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sets all three data fields at once, so channelData is available without a later setter call.
     */
    public Xx_GoInviteData(String userId, String pageSource, Xx_RtcChannelData channelData) {
        this.userId = userId;
        this.pageSource = pageSource;
        this.channelData = channelData;
    }
}
