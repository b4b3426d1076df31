/*
 * Stateless static helpers for files, text matching, calendar lookups and a few collection calls.
 * The main ones count same-named regular files in one directory, hex-encode a file's SHA-1 digest,
 * and locate whole-word, case-insensitive matches of a term in text. Each method builds its own
 * locals and returns, so call order does not matter.
 */
package com.weltalia.online.model.login;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {
    private String firstText;
    private String secondText;
    private int firstNumber;
    private String thirdText;
    private boolean firstFlag;
    private int secondNumber;
    private String fourthText;
    private boolean secondFlag;
    private boolean thirdFlag;
    private int thirdNumber;
    private boolean fourthFlag;
    private int fourthNumber;
    private boolean fifthFlag;
    private boolean sixthFlag;
    private boolean seventhFlag;
    private String fifthText;
    private boolean eighthFlag;
    private int fifthNumber;
    private String sixthText;

    public static void clearLinkedList() {
        // java.util.LinkedList has a clear() method no-op since empty
        LinkedList<Object> list = new LinkedList<Object>();
        list.clear();
    }

    public static void removeFromCursor() {
        ListCursor cursor = new ListCursor();
        cursor.remove();
    }

    public FileUtils() {
        this.fifthFlag                    = true;
        this.firstFlag                    = true;
        this.secondNumber                 = 403;
        this.thirdNumber                  = 403;
        this.thirdFlag                    = true;
        this.secondText                   = "chickensGazelle";
        this.firstNumber                  = 346;
        this.fifthNumber                  = 346;
        this.seventhFlag                  = false;
        this.fourthNumber                 = 346;
        this.sixthText                    = "chickensGazelle";
        this.fourthFlag                   = false;
        this.fourthText                   = "chickensGazelle";
        this.firstText                    = "chickensGazelle";
        this.eighthFlag                   = false;
        this.thirdText                    = "chickensGazelle";
        this.secondFlag                   = false;
        this.sixthFlag                    = false;
        this.fifthText                    = "chickensGazelle";
    }

    /**
     * Returns the start offset of every case-insensitive, whole-word match of anotherString in
     * inputString, in ascending order, or an empty list when there is none. For "Cat cat category"
     * and the term "cat" the result is [0, 4]; "category" is skipped because \b needs a non-word
     * character after "cat".
     */
    public static List<Integer> findMatchIndexes(String inputString, String anotherString) {
        List<Integer> indexes = new ArrayList<>();
        // anotherString goes into the regex as is, so characters such as '.' or '(' act as regex
        // syntax, and a malformed term makes Pattern.compile throw PatternSyntaxException.
        String regex = "(?i)\\b" + anotherString + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(inputString);
        while (matcher.find()) {
            indexes.add(matcher.start());
        }
        return indexes;
    }

    /**
     * The iterator walks a snapshot of an empty set, so hasNext is false. A CopyOnWriteArraySet
     * iterator never throws ConcurrentModificationException, and it rejects remove with
     * UnsupportedOperationException.
     */
    public static Iterator copyOnWriteIterator() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        return set.iterator();
    }

    /**
     * Counts regular files directly inside directoryPath whose name equals filename exactly, with
     * case counting. Subdirectories are not searched, and a directory with that name is not
     * counted. Because names within one directory are unique, the result is 0 or 1. It is 0 when
     * the path does not exist or cannot be listed.
     */
    public static int countFilesNamed(String directoryPath, String filename) {
        int count = 0;
        File directory = new File(directoryPath);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or an I/O error occurs, so
            // this guard keeps the loop from throwing.
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && file.getName().equals(filename)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY) in the default time zone, whatever the
     * locale's first day of the week.
     */
    public static int currentDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Streams the file through SHA-1 in 8192-byte chunks; the 20-byte digest hex-encodes to 40
     * characters. Returns an empty string for a path that is not a regular file, or when opening
     * or reading fails, since the hex string is only built after the whole file is hashed.
     */
    public static String digestFileSha1(String filePath) {
        String value = "";
        File file = new File(filePath);
        if (file.isFile()) {
            if (file.exists()) {
                int length = 8192;
                byte[] buffer = new byte[length];
                FileInputStream fileInputStream = null;
                try {
                    MessageDigest md5 = MessageDigest.getInstance("SHA-1");
                    fileInputStream = new FileInputStream(file);
                    while (true) {
                        length = fileInputStream.read(buffer);
                        if (length == -1) {
                            break;
                        }
                        md5.update(buffer, 0, length);
                    }
                    buffer = md5.digest();
                    // length now counts digest bytes (20) rather than read sizes, so it bounds the
                    // encoding loop.
                    length = buffer.length;
                    for (int i = 0; i < length; i++) {
                        // & 0xFF maps the signed byte to 0–255. A single-digit result such as "7"
                        // gets a leading zero, so every byte yields exactly two characters.
                        String hex = Integer.toHexString(buffer[i] & 0xFF);
                        if (hex.length() == 1) {
                            hex = "0" + hex;
                        }
                        value = value + hex;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return value;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static void setBitOnly(int index) {
        // 创建一个 BitSet 对象
        BitSet bitsetGoat = new BitSet();
        // set(index, false) clears the bit and throws IndexOutOfBoundsException for a negative
        // index.
        bitsetGoat.set(index, false);
    }
}
