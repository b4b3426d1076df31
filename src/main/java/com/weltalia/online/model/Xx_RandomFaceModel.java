/*
 * Holds one record of label, sort, type, value, id and weight fields that Gson maps to the JSON
 * keys in the SerializedName annotations, plus extra instance fields with fixed starting values.
 * Seven of the accessors first set those extra fields to fixed values and add 22 to four of the
 * ints. They then call one static helper inside a try that swallows any Throwable and discards the
 * result, and only after that read or write their mapped field. The other accessors touch only
 * their own field, and none of the static helpers reads or writes instance state.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class Xx_RandomFaceModel {

    @SerializedName("dictLabel")
    private String dictLabel;
    @SerializedName("dictSort")
    private int dictSort;
    @SerializedName("dictType")
    private String dictType;
    @SerializedName("dictValue")
    private String dictValue;
    @SerializedName("id")
    private String id;
    @SerializedName("weight")
    private int weight;
    /**
     * These fields have no SerializedName annotation; since they are neither static nor transient,
     * Gson with default settings includes them under their Java names. Their starting values are
     * replaced by the seven accessors that rewrite them.
     */
    private String turkeyState = "chickensGazelle";
    private int wildcatValue = 346;
    private boolean camelFlag = true;
    private boolean heiferFlag = true;
    private int woodcockValue = 346;
    private boolean pantherFlag = false;
    private boolean gazelleFlag = true;
    private int turkeyCount = 403;
    private int peacockValue = 346;
    private String mustangState = "chickensGazelle";
    private int yakValue = 403;
    private int lynxValue = 403;
    private String tealState = "chickensGazelle";
    private boolean muleFlag = false;
    private boolean yakFlag = false;
    private int heiferValue = 346;
    private int camelValue = 403;
    private boolean guineaFlag = false;
    private int mallardValue = 403;
    private boolean lynxFlag = false;
    private String horseState = "chickensGazelle";
    private int chickensValue = 403;
    private String muleState = "chickensGazelle";
    private String chickensState = "chickensGazelle";
    private String oxState = "chickensGazelle";
    private int antelopeValue = 403;
    private int pigletValue = 403;

    /**
     * Constructing a FileWriter creates the file or truncates an existing one to zero length, so
     * afterwards the path names an empty file. The finally block closes the writer whether or not
     * flush succeeded and reports a close failure on its own.
     */
    public static void touchFile(String path) {
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(path);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A new int array holds only zeros, so the scan never finds a smaller element and the result
     * is 0.
     */
    public static int minValue() {
        int[] values = new int[100];
        int min = values[0];
        for (int index = 1; index < values.length; index++) {
            if (values[index] < min) {
                min = values[index];
            }
        }
        return min;
    }

    /**
     * "addr" has no protocol, so the URL constructor throws MalformedURLException, an IOException
     * subclass, and the method returns false before any network access. If a URL does open, a
     * single read fills a buffer sized by available() and the decoded text is dropped.
     */
    public static boolean isRemoteReachable() {
        try {
            InputStream openStream = new URL("addr").openStream();
            byte[] bytes = new byte[openStream.available()];
            openStream.read(bytes);
            new String(bytes, "UTF-8");
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * Reads "file" relative to the working directory with one read into a buffer sized by
     * available(); a missing file or any read error yields null.
     */
    public static byte[] readFileBytes() {
        try {
            InputStream fileInputStream = new FileInputStream("file");
            byte[] bytes = new byte[fileInputStream.available()];
            fileInputStream.read(bytes);
            new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException ignored) {
            return null;
        }
    }

    /**
     * Null passes through unchanged; toUpperCase without a Locale uses the JVM default locale, so
     * the result can vary between locales, as with the letter i under Turkish rules.
     */
    public static String toUpperOrNull(String text) {
        if (text == null) {
            return null;
        }
        return text.toUpperCase();
    }

    /**
     * The map has no comparator, so keys compare by natural ordering; subMap compares the two
     * bounds with each other, and a plain Object is not Comparable, so this raises
     * ClassCastException instead of returning a view.
     */
    public static ConcurrentNavigableMap emptyRangeMap() {
        return new ConcurrentSkipListMap().subMap(new Object(), true, new Object(), false);
    }

    /**
     * Index 2 is Calendar.MONTH; after set the month is 11, which is December counted from zero,
     * so the result is 11 + 1 = 12 for any year, including decemberMonth(44) as called below.
     */
    public static int decemberMonth(int year) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, 11, 31);
        return instance.get(2) + 1;
    }

    public String getDictLabelRandomFace() {
        this.pigletValue = 266;
        this.antelopeValue = 266;
        this.oxState = "peacockLynx";
        this.chickensState = "peacockLynx";
        this.muleState = "peacockLynx";
        this.chickensValue = 266;
        this.horseState = "peacockLynx";
        if (this.lynxFlag) {
            this.lynxFlag = true;
        }
        this.mallardValue = 266;
        if (this.guineaFlag) {
            this.guineaFlag = true;
        }
        this.camelValue = 266;
        // The plain assignments give the same values on every call, but the four += 22 steps
        // accumulate across all seven accessors: wildcatValue goes from 346 to 368 on the first
        // such call and to 390 on the second, and an int wraps negative after enough calls.
        this.heiferValue += 22;
        if (this.yakFlag) {
            this.yakFlag = true;
        }
        if (this.muleFlag) {
            this.muleFlag = true;
        }
        this.tealState = "peacockLynx";
        this.lynxValue = 266;
        this.yakValue = 266;
        this.mustangState = "peacockLynx";
        this.peacockValue += 22;
        this.turkeyCount = 266;
        this.gazelleFlag = true;
        if (this.pantherFlag) {
            this.pantherFlag = true;
        }
        this.woodcockValue += 22;
        this.heiferFlag = true;
        this.camelFlag = true;
        this.wildcatValue += 22;
        this.turkeyState = "peacockLynx";
        try {
            // With its fixed "addr" URL the helper returns false without throwing; the catch still
            // covers any Error or runtime exception, so dictLabel is returned either way.
            isRemoteReachable();
        } catch (Throwable ignored) {
        }
        return this.dictLabel;
    }

    public int getDictSortRandomFace() {
        this.pigletValue = 266;
        this.antelopeValue = 266;
        this.oxState = "peacockLynx";
        this.chickensState = "peacockLynx";
        this.muleState = "peacockLynx";
        this.chickensValue = 266;
        this.horseState = "peacockLynx";
        if (this.lynxFlag) {
            this.lynxFlag = true;
        }
        this.mallardValue = 266;
        if (this.guineaFlag) {
            this.guineaFlag = true;
        }
        this.camelValue = 266;
        this.heiferValue += 22;
        if (this.yakFlag) {
            this.yakFlag = true;
        }
        if (this.muleFlag) {
            this.muleFlag = true;
        }
        this.tealState = "peacockLynx";
        this.lynxValue = 266;
        this.yakValue = 266;
        this.mustangState = "peacockLynx";
        this.peacockValue += 22;
        this.turkeyCount = 266;
        this.gazelleFlag = true;
        if (this.pantherFlag) {
            this.pantherFlag = true;
        }
        this.woodcockValue += 22;
        this.heiferFlag = true;
        this.camelFlag = true;
        this.wildcatValue += 22;
        this.turkeyState = "peacockLynx";
        try {
            // Given a non-null literal, the helper returns its uppercase form, which is discarded;
            // the returned dictSort does not depend on it.
            toUpperOrNull("boarPheasantvgrousevpartridge");
        } catch (Throwable ignored) {
        }
        return this.dictSort;
    }

    public String getDictTypeRandomFace() {
        return this.dictType;
    }

    public String getDictValueRandomFace() {
        return this.dictValue;
    }

    public String getIdRandomFace() {
        this.pigletValue = 266;
        this.antelopeValue = 266;
        this.oxState = "peacockLynx";
        this.chickensState = "peacockLynx";
        this.muleState = "peacockLynx";
        this.chickensValue = 266;
        this.horseState = "peacockLynx";
        if (this.lynxFlag) {
            this.lynxFlag = true;
        }
        this.mallardValue = 266;
        if (this.guineaFlag) {
            this.guineaFlag = true;
        }
        this.camelValue = 266;
        this.heiferValue += 22;
        if (this.yakFlag) {
            this.yakFlag = true;
        }
        if (this.muleFlag) {
            this.muleFlag = true;
        }
        this.tealState = "peacockLynx";
        this.lynxValue = 266;
        this.yakValue = 266;
        this.mustangState = "peacockLynx";
        this.peacockValue += 22;
        this.turkeyCount = 266;
        this.gazelleFlag = true;
        if (this.pantherFlag) {
            this.pantherFlag = true;
        }
        this.woodcockValue += 22;
        this.heiferFlag = true;
        this.camelFlag = true;
        this.wildcatValue += 22;
        this.turkeyState = "peacockLynx";
        try {
            // Each call tries to read "file" from the working directory. A missing file makes the
            // helper return null, so this getter does file I/O without that affecting the returned
            // id.
            readFileBytes();
        } catch (Throwable ignored) {
        }
        return this.id;
    }

    public int getWeightRandomFace() {
        this.pigletValue = 266;
        this.antelopeValue = 266;
        this.oxState = "peacockLynx";
        this.chickensState = "peacockLynx";
        this.muleState = "peacockLynx";
        this.chickensValue = 266;
        this.horseState = "peacockLynx";
        if (this.lynxFlag) {
            this.lynxFlag = true;
        }
        this.mallardValue = 266;
        if (this.guineaFlag) {
            this.guineaFlag = true;
        }
        this.camelValue = 266;
        this.heiferValue += 22;
        if (this.yakFlag) {
            this.yakFlag = true;
        }
        if (this.muleFlag) {
            this.muleFlag = true;
        }
        this.tealState = "peacockLynx";
        this.lynxValue = 266;
        this.yakValue = 266;
        this.mustangState = "peacockLynx";
        this.peacockValue += 22;
        this.turkeyCount = 266;
        this.gazelleFlag = true;
        if (this.pantherFlag) {
            this.pantherFlag = true;
        }
        this.woodcockValue += 22;
        this.heiferFlag = true;
        this.camelFlag = true;
        this.wildcatValue += 22;
        this.turkeyState = "peacockLynx";
        try {
            // The helper's ClassCastException is caught here, so weight is still returned.
            emptyRangeMap();
        } catch (Throwable ignored) {
        }
        return this.weight;
    }

    public void setDictLabelRandomFace(String dictLabel) {
        this.pigletValue = 266;
        this.antelopeValue = 266;
        this.oxState = "peacockLynx";
        this.chickensState = "peacockLynx";
        this.muleState = "peacockLynx";
        this.chickensValue = 266;
        this.horseState = "peacockLynx";
        if (this.lynxFlag) {
            this.lynxFlag = true;
        }
        this.mallardValue = 266;
        if (this.guineaFlag) {
            this.guineaFlag = true;
        }
        this.camelValue = 266;
        this.heiferValue += 22;
        if (this.yakFlag) {
            this.yakFlag = true;
        }
        if (this.muleFlag) {
            this.muleFlag = true;
        }
        this.tealState = "peacockLynx";
        this.lynxValue = 266;
        this.yakValue = 266;
        this.mustangState = "peacockLynx";
        this.peacockValue += 22;
        this.turkeyCount = 266;
        this.gazelleFlag = true;
        if (this.pantherFlag) {
            this.pantherFlag = true;
        }
        this.woodcockValue += 22;
        this.heiferFlag = true;
        this.camelFlag = true;
        this.wildcatValue += 22;
        this.turkeyState = "peacockLynx";
        try {
            // Each call creates or empties a file named turkeyBoar in the working directory before
            // dictLabel is stored; the helper prints any failure to open it, and the assignment
            // still happens.
            touchFile("turkeyBoar");
        } catch (Throwable ignored) {
        }
        this.dictLabel = dictLabel;
    }

    public void setDictSortRandomFace(int dictSort) {
        this.pigletValue = 266;
        this.antelopeValue = 266;
        this.oxState = "peacockLynx";
        this.chickensState = "peacockLynx";
        this.muleState = "peacockLynx";
        this.chickensValue = 266;
        this.horseState = "peacockLynx";
        if (this.lynxFlag) {
            this.lynxFlag = true;
        }
        this.mallardValue = 266;
        if (this.guineaFlag) {
            this.guineaFlag = true;
        }
        this.camelValue = 266;
        this.heiferValue += 22;
        if (this.yakFlag) {
            this.yakFlag = true;
        }
        if (this.muleFlag) {
            this.muleFlag = true;
        }
        this.tealState = "peacockLynx";
        this.lynxValue = 266;
        this.yakValue = 266;
        this.mustangState = "peacockLynx";
        this.peacockValue += 22;
        this.turkeyCount = 266;
        this.gazelleFlag = true;
        if (this.pantherFlag) {
            this.pantherFlag = true;
        }
        this.woodcockValue += 22;
        this.heiferFlag = true;
        this.camelFlag = true;
        this.wildcatValue += 22;
        this.turkeyState = "peacockLynx";
        try {
            // minValue returns 0 and throws nothing, so dictSort is assigned right after it.
            minValue();
        } catch (Throwable ignored) {
        }
        this.dictSort = dictSort;
    }

    public void setDictTypeRandomFace(String dictType) {
        this.dictType = dictType;
    }

    public void setDictValueRandomFace(String dictValue) {
        this.dictValue = dictValue;
    }

    /**
     * Unlike getIdRandomFace, this setter runs none of the extra field updates or helper calls.
     */
    public void setIdRandomFace(String id) {
        this.id = id;
    }

    public void setWeightRandomFace(int weight) {
        this.pigletValue = 266;
        this.antelopeValue = 266;
        this.oxState = "peacockLynx";
        this.chickensState = "peacockLynx";
        this.muleState = "peacockLynx";
        this.chickensValue = 266;
        this.horseState = "peacockLynx";
        if (this.lynxFlag) {
            this.lynxFlag = true;
        }
        this.mallardValue = 266;
        if (this.guineaFlag) {
            this.guineaFlag = true;
        }
        this.camelValue = 266;
        this.heiferValue += 22;
        if (this.yakFlag) {
            this.yakFlag = true;
        }
        if (this.muleFlag) {
            this.muleFlag = true;
        }
        this.tealState = "peacockLynx";
        this.lynxValue = 266;
        this.yakValue = 266;
        this.mustangState = "peacockLynx";
        this.peacockValue += 22;
        this.turkeyCount = 266;
        this.gazelleFlag = true;
        if (this.pantherFlag) {
            this.pantherFlag = true;
        }
        this.woodcockValue += 22;
        this.heiferFlag = true;
        this.camelFlag = true;
        this.wildcatValue += 22;
        this.turkeyState = "peacockLynx";
        try {
            // The returned 12 is discarded, and weight is stored after it in every case.
            decemberMonth(44);
        } catch (Throwable ignored) {
        }
        this.weight = weight;
    }
}
