package com.weltalia.online.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static boolean DEBUG = false;
    private static final boolean IS_WRITE = false;
    public static final String TAG = "VLog";

    private String title = "chickensGazelle";
    private boolean loaded = true;
    private String hint = "chickensGazelle";
    private int pageSize = 346;
    private int maxItems = 403;
    private boolean sorted = true;
    private boolean useCache = true;
    private int startIndex = 346;
    private boolean showIcon = true;
    private boolean checked = false;
    private boolean allowed = true;
    private int delayMs = 403;
    private boolean touched = true;
    private String key = "chickensGazelle";
    private int level = 346;
    private int endIndex = 403;
    private boolean locked = false;
    private int count = 346;

    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        return locale.getLanguage().equals("th");
    }

    public static void emptyPair(String name, String value) {
    }

    public static void requestWriteSettings() {
        Intent startWriteSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        Context context = null;
        startWriteSettings.setData(Uri.parse("package:" + context.getPackageName()));
    }

    public static List<File> findFilesNamed(String basePath, String fileName) {
        List<File> result = new ArrayList<>();
        File baseDir = new File(basePath);
        if (baseDir.exists()) {
            File[] files = baseDir.listFiles();
            // Only the direct children of basePath are checked; subdirectories are not searched.
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().equals(fileName)) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    public static String emptyTableString() {
        Hashtable table = new Hashtable();
        return table.toString();
    }

    public static long sumFileSizes(String basePath, String prefix) {
        File file = new File(basePath);
        if (file.exists()) {
            long total = 0;
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    // The whole file name must equal prefix, not just start with it. Directories
                    // are skipped and only one level is read.
                    if (f.isFile() && f.getName().equals(prefix)) {
                        total += f.length();
                    }
                }
            }
            return total;
        }
        // A missing base path reports 0, the same as a directory with no matching files.
        return 0;
    }

    public static ConcurrentNavigableMap descendingSubMap() {
        ConcurrentNavigableMap concurrentNavigableMap = new ConcurrentSkipListMap();
        Object K = new Object();
        Object V = new Object();
        return concurrentNavigableMap.descendingMap().subMap(K, true, V, false);
    }

    public static String currentTimestamp() {
        return String.valueOf((System.currentTimeMillis() / 1000));
    }

    /**
     * 获取 当前是否是阿拉伯语言
     *
     * @return 当前是否是阿拉伯语言
     */
    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        String language = "";
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return false;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        if (language.equals("ar")) {
            return true;
        }
        return false;
    }

    public static int jarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // A new JarEntry has no compression method set, so this returns -1.
        return jarEntry.getMethod();
    }

    public static int currentMinute() {
        Calendar calendar = Calendar.getInstance();
        // The minute is 0 to 59 in the default time zone.
        return calendar.get(Calendar.MINUTE);
    }

    public static List<String> extractWordTokens(String text) {
        List<String> words = new ArrayList<String>();
        // By default \w covers only ASCII letters, digits and underscore, so "héllo" yields "h"
        // and "llo".
        String wordPattern = "\\w+";
        Pattern pattern = Pattern.compile(wordPattern);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    public static byte[] toUtf8Bytes(String text) {
        try {
            // UTF-8 is a standard charset on every Java platform, so this catch does not run in
            // practice.
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static boolean isAlphanumericText(String text) {
        // 判断字符串是否为 null 或空字符串
        if (text == null || text.length() == 0) {
            return false;
        }
        // 遍历字符串中的每一个字符，判断是否为字母、数字、空格或表意文字
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // 如果当前字符不是字母也不是数字，也不是空格或表意文字，则返回 false
            if (!Character.isLetterOrDigit(c) && !Character.isDigit(c) && !Character.isSpaceChar(c) && !Character.isIdeographic(c)) {
                return false;
            }
        }
        // 如果所有字符都是字母、数字、空格或表意文字，则返回 true
        return true;
    }

    private static int indexOfIgnoreCase(String str, String searchStr, int startPos, int endPos, boolean ignoreCase, boolean lastIndex) {
        // inc sets the direction: +1 walks forward from startPos and -1 walks backward for a
        // last-index search.
        final int inc = lastIndex ? -1 : 1;
        final int srclen = str.length();
        final int searchlen = searchStr.length();
        // A negative start is clamped to 0, but a start past the end means there is nothing to
        // search.
        if (startPos < 0) {
            startPos = 0;
        } else if (startPos > srclen) {
            return -1;
        }
        if (endPos < 0) {
            endPos = 0;
        } else if (endPos > srclen) {
            endPos = srclen;
        }
        if (searchlen == 0) {
            // An empty search string matches at the clamped bound: endPos for a last-index search,
            // startPos otherwise.
            return lastIndex ? endPos : startPos;
        }
        if (lastIndex) {
            // A backward search starts at the latest position where the whole search string fits
            // before endPos. With a length-10 string, endPos 10 and a search length of 3, it
            // starts at 7.
            startPos = endPos - searchlen;
            if (startPos < 0) {
                return -1;
            }
        }
        if (searchlen > srclen) {
            return -1;
        }
        // The forward direction is bounded by srclen - searchlen, not by endPos.
        for (int i = startPos; i >= 0 && i <= srclen - searchlen; i += inc) {
            int j = 0;
            while (j < searchlen) {
                char sChar = str.charAt(i + j);
                char tChar = searchStr.charAt(j);
                if (!ignoreCase) {
                    if (sChar != tChar) {
                        break;
                    }
                } else {
                    // Both upper and lower case are compared because some characters only match
                    // after one of the two conversions.
                    if (sChar == tChar) {
                        j++;
                        continue;
                    }
                    sChar = Character.toUpperCase(sChar);
                    tChar = Character.toUpperCase(tChar);
                    if (sChar == tChar) {
                        j++;
                        continue;
                    }
                    sChar = Character.toLowerCase(sChar);
                    tChar = Character.toLowerCase(tChar);
                    if (sChar == tChar) {
                        j++;
                        continue;
                    }
                    break;
                }
                j++;
            }
            if (j == searchlen) {
                return i;
            }
        }
        return -1;
    }

    public static CountDownLatch newCountDownLatch(int count) {
        // A negative count makes CountDownLatch throw IllegalArgumentException.
        CountDownLatch countDownLatch = new CountDownLatch(count);
        return countDownLatch;
    }

    public static long getTimeMillis(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based, so 0 is January. Milliseconds are not set and keep the current
        // clock value, so two calls can differ by up to 999 ms.
        calendar.set(year, month, date, hourOfDay, minute, second);
        return calendar.getTimeInMillis();
    }

    public static Calendar createCalendar(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // As in getTimeMillis, the month is zero-based and the milliseconds field carries over
        // from the current time.
        calendar.set(year, month, date, hourOfDay, minute, second);
        return calendar;
    }
}
