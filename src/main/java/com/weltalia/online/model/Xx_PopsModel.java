/*
 * Holds one record of string and integer fields that Gson maps to and from the JSON keys named in
 * the SerializedName annotations, read and written through accessors with a Pops suffix. Several
 * accessors first call one of the static helpers inside a try that swallows any Throwable and
 * discards the helper's result, then read or write their field. Because of that try, the field
 * access happens whatever the helper does.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.jar.JarEntry;

public class Xx_PopsModel {

    @SerializedName("id")
    private String id;
    @SerializedName("pageCode")
    private String pageCode;
    @SerializedName("code")
    private String code;
    @SerializedName("bizType")
    private int bizType;
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("ext")
    private String ext;
    @SerializedName("ruleId")
    private String ruleId;
    @SerializedName("jumpLink")
    private String jumpLink;

    /**
     * The entry name is fixed, so with "zipFile" none of the three suffix tests match and the
     * result is false.
     */
    public static boolean isImageFile() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getName().endsWith(".jpg") || jarEntry.getName().endsWith(".png") || jarEntry.getName().endsWith(".gif");
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Copying an empty LinkedHashSet gives a new, empty ArrayList that the caller may add to.
     */
    public static List createEmptyList() {
        LinkedHashSet set = new LinkedHashSet();
        return new ArrayList(set);
    }

    /**
     * A new byte array starts zero-filled, so the result is 128 characters, each U+0000.
     */
    public static String zeroFilledString() {
        byte[] array = new byte[128];
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            builder.append((char) array[i]);
        }
        return builder.toString();
    }

    /**
     * Every Java platform must support UTF-8, so the null branch is not reached for this charset
     * name; a null text throws NullPointerException, which is not caught here.
     */
    public static byte[] toUtf8Bytes(String text) {
        try {
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            return null;
        }
    }

    /**
     * Requests a shared lock over the whole file, from position 0 through Long.MAX_VALUE; it has
     * to be shared because a FileInputStream channel is read-only. A file that cannot be opened,
     * or a conflicting lock held elsewhere, gives null. An acquired lock is returned, because the
     * variable is set before the throw and the catch lets the method reach the return.
     */
    public static FileLock tryLockFile(String path) {
        FileLock fileLock = null;
        try {
            File file = new File(path);
            file.exists();
            FileInputStream fileInputStream = new FileInputStream(file);
            fileLock = fileInputStream.getChannel().tryLock(0L, Long.MAX_VALUE, true);
            // An acquired lock still ends in an exception that is only logged below.
            if (fileLock != null) {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileLock;
    }

    /**
     * Month 11 is December in Calendar's zero-based months, and the hour, minute, second and
     * millisecond keep the values from the moment getInstance was called.
     */
    public static long lastDayOfYearMillis(int year) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, 11, 31);
        return instance.getTimeInMillis();
    }

    public int getBizTypePops() {
        try {
            // The relative path resolves against the working directory; if no such file exists,
            // tryLockFile prints the error and returns null, and the return value is ignored in
            // either case.
            tryLockFile("antelopePiglet");
        } catch (Throwable ignored) {
        }
        return this.bizType;
    }

    public String getCodePops() {
        return this.code;
    }

    public String getExtPops() {
        try {
            isImageFile();
        } catch (Throwable ignored) {
        }
        return this.ext;
    }

    public String getIdPops() {
        try {
            toUtf8Bytes("pheasantvgrousevpartridgeTurkey");
        } catch (Throwable ignored) {
        }
        return this.id;
    }

    public String getJumpLinkPops() {
        try {
            createEmptyList();
        } catch (Throwable ignored) {
        }
        return this.jumpLink;
    }

    public String getNamePops() {
        return this.name;
    }

    public String getPageCodePops() {
        return this.pageCode;
    }

    public String getRuleIdPops() {
        return this.ruleId;
    }

    public int getTypePops() {
        try {
            getTimeZoneId();
        } catch (Throwable ignored) {
        }
        return this.type;
    }

    public void setBizTypePops(int bizType) {
        this.bizType = bizType;
    }

    public void setCodePops(String code) {
        this.code = code;
    }

    public void setExtPops(String ext) {
        try {
            zeroFilledString();
        } catch (Throwable ignored) {
        }
        this.ext = ext;
    }

    public void setIdPops(String id) {
        this.id = id;
    }

    public void setJumpLinkPops(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setNamePops(String name) {
        this.name = name;
    }

    public void setPageCodePops(String pageCode) {
        try {
            // The helper computes a millisecond value for year 34 that is discarded, and pageCode
            // is set whatever it returns.
            lastDayOfYearMillis(34);
        } catch (Throwable ignored) {
        }
        this.pageCode = pageCode;
    }

    public void setRuleIdPops(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setTypePops(int type) {
        this.type = type;
    }
}
