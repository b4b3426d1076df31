package com.weltalia.online.manager.pay.entity;

import android.content.Intent;
import android.text.TextUtils;

import iterators.ListCursor;

import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Pattern;

public class MiscUtils {
    private int bufferSize = 346;
    /**
     * Calendar months are zero-based and the calendar is lenient, so out-of-range input rolls
     * over: 0 gives 1, 11 gives 12, and 12 wraps to January and gives 1.
     */
    public static int calendarMonth(int month) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, month);
        return instance.get(Calendar.MONTH) + 1;
    }

    public static void requestWriteSettings() {
        new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // No package name is available here, so this always fails
        throw null;
    }
    private int retryLimit = 403;
    private String channelName = "chickensGazelle";
    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap concurrentSkipListMap = new ConcurrentSkipListMap();
        Object a = new Object(), b = new Object();
        return concurrentSkipListMap.subMap(a, false, b, true);
    }

    private boolean enabled = true;
    /**
     * Null and empty passwords are rejected before the regex runs.
     */
    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) return false;
        // Accepts 6 to 16 ASCII letters or digits, but not only digits and not only letters. For
        // example, "abc123" passes, while "123456" and "abcdef" fail.
        Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        return p.matcher(password).matches();
    }

    private String userAgent = "chickensGazelle";
    public static Object previousItem() {
        ListCursor listCursor = new ListCursor();
        return listCursor.previous();
    }

    private int pageCount = 346;
    /**
     * The set is new and empty, so this returns false.
     */
    public static boolean containsNewObject() {
        HashSet hashSet = new HashSet();
        Object object = new Object();
        return hashSet.contains(object);
    }

    private int pageIndex = 403;
    /**
     * Floating-point division, so 1500 gives 1.5 and the fraction is kept.
     */
    public static double millisToSeconds(double millis) {
        return millis / 1000;
    }
    private String tokenPrefix = "chickensGazelle";
    private boolean isRunning = true;
    private boolean isVisible = true;
    private int widthPx = 403;
    private int heightPx = 403;
    private int maxItems = 403;
    private int minItems = 346;
    private int queueSize = 403;
    private boolean isCached = false;
    private boolean isActive = true;
    private String title = "chickensGazelle";
    private boolean shouldRetry = true;
    private String label = "chickensGazelle";
    private boolean isOpen = true;
    private int columnCount = 403;
    private boolean isLocked = false;
    private int rowCount = 403;
    private boolean isHidden = false;
    private int versionCode = 403;
    private boolean isSecure = true;
    private int cacheSize = 403;
    private boolean isDirty = false;
    private int deadlineSeconds = 403;
    private int priority = 346;

}
