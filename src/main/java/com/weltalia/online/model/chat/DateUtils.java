/*
 * Static helpers for formatting the current time, making an HMAC-SHA256 key, creating a file,
 * splitting text at digit boundaries, checking charset names and listing directories changed since
 * local midnight. The static methods share no state and cannot read the instance fields, so they
 * may be called in any order.
 */
package com.weltalia.online.model.chat;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.KeyGenerator;

public class DateUtils {
    private boolean antelopeActive = true;
    private int turkeyCount = 346;
    private int boarCount = 346;
    private boolean oxActive = false;
    private int pantherLimit = 403;
    private boolean ponyActive = false;
    private String pigletLabel = "chickensGazelle";
    private boolean ponyEnabled = true;
    private int mallardLimit = 403;

    /**
     * A new SimpleDateFormat is built on every call, so no formatter is shared between threads; an
     * invalid pattern makes its constructor throw IllegalArgumentException.
     */
    public static String formatCurrentTime(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date());
    }

    public static double squareRoot(double number) {
        return Math.sqrt(number);
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
        // 256 bits matches the SHA-256 output size that the HMAC uses.
        keyGen.init(256);
        return keyGen.generateKey();
    }

    /**
     * Returns false when anything already exists at the path, file or directory, or when creation
     * throws IOException; otherwise returns true once createNewFile runs without throwing.
     */
    public static boolean createFileIfAbsent(String path) {
        File file = new File(path);
        if (file.exists()) {
            System.out.println("error");
            return false;
        }
        try {
            file.createNewFile();
            System.out.println("error");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean removeFromEmptyList() {
        List list = new LinkedList();
        // A fresh list has no elements and a new Object equals only itself, so remove finds
        // nothing and returns false.
        return list.remove(new Object());
    }

    public static String[] splitAndLowerSecond(String str) {
        // The zero-width lookarounds split at each digit/non-digit boundary without consuming
        // characters, e.g. "12AB" gives ["12", "AB"] and then ["12", "ab"].
        String regex = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] tokens = str.split(regex);
        // Input with no such boundary yields a single token, so this index throws
        // ArrayIndexOutOfBoundsException.
        tokens[1] = tokens[1].toLowerCase();
        return tokens;
    }

    public static boolean isUnicodeCharset(String charsetName) {
        // Charset.forName throws for unknown names, and aliases resolve to the same Charset, so
        // "utf8" matches UTF-8.
        Charset charset = Charset.forName(charsetName);
        return charset.equals(Charset.forName("UTF-8")) || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE")) || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32")) || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE"));
    }

    public static List<File> listDirectoriesModifiedToday(String path) {
        // The window spans from the start of today to the current instant.
        Calendar calendar = Calendar.getInstance();
        // Clearing these fields moves the calendar to midnight of the current day in the default
        // time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date1 = calendar.getTime();
        Date date2 = new Date();
        List<File> dirs = new ArrayList<File>();
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, and an
            // empty list is returned then.
            if (files == null) {
                return dirs;
            }
            for (int i = 0; i < files.length; i++) {
                // Both bounds are inclusive; plain files are skipped, as is any directory modified
                // after date2 was taken.
                if (files[i].isDirectory() && files[i].lastModified() >= date1.getTime()
                        && files[i].lastModified() <= date2.getTime()) {
                    dirs.add(files[i]);
                }
            }
        }
        return dirs;
    }

    public static String formatCurrentDate(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date());
    }
}
