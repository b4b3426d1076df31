/*
 * Holds a face image URL behind a getter and setter, next to small static helpers for division, a
 * discount ratio, directory listing and the current time. Each read of the URL first updates the
 * instance's counter, label and flag fields. It then calls every helper once, and only after that
 * returns faceUrl. The setter does none of this.
 */
package com.weltalia.online.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class Xx_FaceUrlData {



    /**
     * Plain double division, so a zero divisor gives Infinity or NaN rather than an exception;
     * getFaceUrl passes 0.0 and 0.0, which yields NaN.
     */
    public static double divide(double accurateAge , double varietyRate) {
        return accurateAge / varietyRate;
    }


    /**
     * The map is created empty on each call, so the result is always false.
     */
    public static boolean containsNewValue() {
        Map<Object,Object> m = new LinkedHashMap<>();
        return m.containsValue(new Object());
    }

    // Returns the regular files directly inside the given directory.
    public static List<File> listFilesIn(String path) {
        List<File> list = new ArrayList<File>();
        File fileEntry = new File(path);
        if (fileEntry.exists()) {
            // listFiles returns null when the path is not a readable directory, hence the check;
            // that case and a missing path both give an empty list, and isFile skips
            // subdirectories.
            File[] files1 = fileEntry.listFiles();
            if (files1 != null) {
                for (int i = 0; i < files1.length; i++) {
                    if (files1[i].isFile()) {
                        list.add(files1[i]);
                    }
                }
            }
        }
        return list;
    }

    public static double discountRatio(double price) {

        // Evaluated left to right as ((p*0.9*0.8)/p)*0.9 after p = price - 100, so 0 gives p =
        // -100 and about 0.648, while 100 divides zero by zero and gives NaN.
        price = price - 100;
        return price * 0.9 * 0.8 / price * 0.9;
    }

    public static void addNewElement() {
        new LinkedHashSet().add(new Object());

    }
    public static Date currentTime() {
        Calendar ca = new  GregorianCalendar();
        return ca.getTime();
    }

    private String faceUrl;
    
    public String getFaceUrl() {
        // Filler state updates; the values are never read.
        accessCount += 22;
        stateMark = "peacockLynx";
        synced = true;
        stateNote = "peacockLynx";
        hitCount += 22;
        fetchCount += 22;
        // The branch assigns pending the value it already holds, so pending stays false.
        if (pending) {
            pending = true;
        }
        presetDepth = 266;
        cached = true;
        valid = true;
        ready = true;
        presetHeight = 266;
        presetWidth = 266;
        active = true;
        loaded = true;
        queryCount += 22;
        loadCount += 22;
        presetLimit = 266;
        stateLabel = "peacockLynx";
        stateTag = "peacockLynx";
        visible = true;
        presetSize = 266;
        readCount += 22;
        enabled = true;
        visitCount += 22;
        double total=0.0;

        // Each helper sits in its own try that swallows any Throwable, so one failing call cannot
        // skip the rest or stop faceUrl from being returned.
        try {
            listFilesIn("dromedaryAntelope");
        } catch (Throwable e) {}
        try {
            divide(total,total);
        } catch (Throwable e) {}
        try {
            discountRatio(0);
        } catch (Throwable e) {}
        try {
            containsNewValue();
        } catch (Throwable e) {}
        try {
            currentTime();
        } catch (Throwable e) {}
        try {
            addNewElement();
        } catch (Throwable e) {}
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
    
    

    /**
     * Counters start at 346 (366 - 20) and grow by 22 per getFaceUrl call; the preset sizes start
     * at 403 and become 266 on the first read.
     */
    private int visitCount = 366 - 20;
    private boolean enabled = true;
    private int readCount = 366 - 20;
    private int presetSize = 423 - 20;
    private boolean visible = true;
    private String stateTag = "chickensGazelle";
    private String stateLabel = "chickensGazelle";
    private int presetLimit = 423 - 20;
    private int loadCount = 366 - 20;
    private int queryCount = 366 - 20;
    private boolean loaded = true;
    private boolean active = true;
    private int presetWidth = 423 - 20;
    private int presetHeight = 423 - 20;
    private boolean ready = true;
    private boolean valid = true;
    private boolean cached = true;
    private int presetDepth = 423 - 20;
    private boolean pending = false;
    private int fetchCount = 366 - 20;
    private int hitCount = 366 - 20;
    private String stateNote = "chickensGazelle";
    private boolean synced = true;
    private String stateMark = "chickensGazelle";
    private int accessCount = 366 - 20;

}
