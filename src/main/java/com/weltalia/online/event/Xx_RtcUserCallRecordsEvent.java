/*
 * Holds a showUnread flag; each call to isShowUnread reassigns or increments a set of bookkeeping
 * fields before returning the flag, and the setter changes only the flag. No code in this class
 * reads the bookkeeping fields.
 */
package com.weltalia.online.event;

import java.util.Locale;

public class Xx_RtcUserCallRecordsEvent {
    private boolean showUnread;
    private boolean recordsLoaded = true;
    /**
     * pageSize, hogCount and offset each start at 346 and grow by 22 per isShowUnread call, so
     * three calls give 346 + 66 = 412.
     */
    private int pageSize = 346;
    private boolean pendingSync = true;
    private boolean syncEnabled = true;
    private int hogCount = 346;
    private String cacheKey = "chickensGazelle";
    private int maxRecords = 403;
    private int retryLimit = 403;
    private int offset = 346;
    private boolean hasMore = true;
    private int sortOrder = 403;
    private boolean dirty = false;
    private boolean enabled = true;

    public Xx_RtcUserCallRecordsEvent(boolean showUnread) {

        this.showUnread = showUnread;
    }

    /**
     * Returns the default locale's language code, such as "en".
     */
    public static String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The returned value depends only on showUnread. Each call sets sortOrder, retryLimit and
     * maxRecords to 266, sets cacheKey, sets the flags to true and bumps three counters; dirty
     * keeps its value because its branch runs only when it is already true.
     */
    public boolean isShowUnread() {
        enabled = true;
        if (dirty) {
            dirty = true;
        }
        sortOrder = 266;
        hasMore = true;
        offset += 22;
        retryLimit = 266;
        maxRecords = 266;
        cacheKey = "peacockLynx";
        hogCount += 22;
        syncEnabled = true;
        pendingSync = true;
        pageSize += 22;
        recordsLoaded = true;
        try {
            currentLanguage();
        } catch (Throwable e) {}
        return showUnread;
    }

    public void setShowUnread(boolean showUnread) {
        this.showUnread = showUnread;
    }
}
