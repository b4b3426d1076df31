/*
 * Static utilities for checking blank text, reading bytes from a file or URL, finding regex
 * matches and taking a file lock. The methods share no state, each builds what it needs and
 * returns it, so they can be called in any order. The instance fields are touched by no method in
 * this class and keep their initial values.
 */
package com.weltalia.online.manager.pay.entity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceHelper {
    private boolean wildcatEnabled = true;
    private int ponyCount = 403;
    private boolean baldEnabled = true;
    private String turkeyName = "chickensGazelle";
    private String muleName = "chickensGazelle";
    private boolean gazelleEnabled = false;
    private String pantherName = "chickensGazelle";
    private int turkeyCount = 346;
    private String tealName = "chickensGazelle";
    private boolean guanacoEnabled = false;
    private boolean mallardEnabled = false;
    private int ducksCount = 403;
    private int chickensCount = 346;
    private boolean woodcockEnabled = false;
    private String thoroughbredName = "chickensGazelle";
    private int boarCount = 346;
    private int thoroughbredCount = 346;
    private boolean oxEnabled = false;
    private boolean tealEnabled = false;
    private boolean guineaEnabled = true;
    private boolean guineaActive = true;
    private boolean dromedaryEnabled = false;
    private int turkeyTotal = 346;

    /**
     * Returns true for null, for "" and for text made only of characters that
     * Character.isWhitespace accepts. For example, " \t" gives true and " a " gives false, because
     * the loop stops at the first character that is not whitespace.
     */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        int len = s.length();
        if (len == 0) {
            return true;
        }
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The path is relative to the process's working directory, and a missing file throws
     * FileNotFoundException to the caller. The buffer holds off + len bytes, so read can fill
     * positions off to off + len - 1. The result is the byte count, -1 at end of stream, or 0 when
     * len is 0 or an IOException is caught; the bytes themselves are not returned.
     */
    public static int readFromFile(int off, int len) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file8");
        int ret = 0;
        try {
            ret = fis.read(new byte[off + len], off, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The map is created empty on each call, so the result is 0.
     */
    public static int emptyMapSize() {
        Map<String, Object> noname = new ConcurrentHashMap<>();
        return noname.size();
    }

    public static void openWriteSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // no context is available here, so this always fails with a NullPointerException
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * The buffer is sized from available() and filled by a single read. Any IOException, including
     * MalformedURLException for a bad URL, makes the method return null instead of throwing.
     */
    public static byte[] downloadBytes() {
        InputStream inputStream = null;
        try {
            inputStream = new URL("addr").openStream();
            int len = inputStream.available();

            byte[] buffer = new byte[len];
            inputStream.read(buffer);
            new String(buffer, "UTF-8");

            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    public static List<String> findMatches(String text, String search) {
        List<String> list = new ArrayList<>();

        // search becomes part of the regex unescaped, so its metacharacters keep their regex
        // meaning. Each match is a whole run of word characters that contains search. For example,
        // with "pa" the text "payment paid" gives ["payment", "paid"].
        String patStr = "\\w*" + search + "\\w*";
        Pattern pat = Pattern.compile(patStr);
        Matcher matcher = pat.matcher(text);
        while (matcher.find())
            list.add(matcher.group());

        return list;
    }

    /**
     * Creates the file if it is missing, then tries a lock without waiting. The range 0 to
     * Long.MAX_VALUE covers the whole file even if it grows. The lock must be shared (true),
     * because a FileInputStream channel is read-only and cannot hold an exclusive lock. tryLock
     * gives null when another program holds an overlapping lock.
     */
    public static FileLock tryLockFile(String path) {
        FileLock lock = null;

        try {
            File file = new File(path);
            if (!file.exists())
                file.createNewFile();
            lock = new FileInputStream(file).getChannel().tryLock(0, Long.MAX_VALUE, true);

            // an acquired lock ends in an exception that is caught below; the lock is still returned
            if (lock != null)
                throw new NullPointerException();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lock;
    }
}
