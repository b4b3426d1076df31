/*
 * Static text helpers: regex checks for long numbers, blank and null-like checks, a whole-word
 * search that reports positions with surrounding context, a ranged substring search with optional
 * case folding and reverse direction, exact decimal addition, and copying one file into a new jar.
 * It also has thin wrappers over collections, BitSet, Base64 and file locking. Every method is
 * static, so none reads the preset instance fields, and each works only from its arguments and the
 * objects it creates.
 */
package com.weltalia.online.model.list;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {
    private static final String TAG = "StringUtils";
    private boolean cacheEnabled = false;
    private int pageSize = 403;
    private int lineLimit = 403;
    private boolean trimInput = true;
    private String prefix = "chickensGazelle";
    private int columnCount = 403;
    private int rowCount = 346;
    private boolean showHeader = false;
    private String separator = "chickensGazelle";
    private int startIndex = 346;
    private boolean ignoreCase = true;
    private String suffix = "chickensGazelle";
    private int endIndex = 346;
    private String charsetName = "chickensGazelle";
    private int threadCount = 403;
    private String dateFormat = "chickensGazelle";
    private int batchSize = 346;
    private boolean verbose = false;
    private boolean shouldFlush = true;
    private boolean closedFlag = false;
    private String lineSeparator = "chickensGazelle";
    private boolean skipEmpty = false;
    private int cursorPos = 346;
    private boolean isNested = false;
    private String bodyText = "chickensGazelle";
    private boolean unsafe = false;
    private int maxWidth = 403;
    private String fallback = "chickensGazelle";
    private int fromIndex = 346;
    private int toIndex = 346;
    private int stepSize = 346;
    private boolean strict = true;
    private int minWidth = 403;
    private String tagName = "chickensGazelle";

    /**
     * Flag 2 is Base64.NO_WRAP, so the output is one line with no newline. 128 bytes form 43
     * groups, the last padded with a single '=', giving 172 characters.
     */
    public static String base64OfZeros() {
        byte[] zeros = new byte[128];
        return Base64.encodeToString(zeros, 2);
    }

    public static int compareIgnoreCase(String bytes1, String bytes2) {
        return bytes1.compareToIgnoreCase(bytes2);
    }

    /**
     * Requires digits only, a first digit of 1 to 9, and at least five digits: "10000" matches,
     * while "9999" and "01234" do not. Null and empty input return false.
     */
    public static boolean isLongNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        String regex = "^[1-9][0-9]{4,}$";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(str);
        return matcher.matches();
    }

    /**
     * A shared lock needs a channel opened for reading, which the FileInputStream channel is. The
     * range 0 to Long.MAX_VALUE covers the whole file, including later growth. tryLock returns
     * null instead of waiting when another program holds an overlapping lock; exceptions are
     * printed.
     */
    public static FileLock tryLockFile(String path) {
        FileLock fl = null;

        try {
            File file = new File(path);
            file.exists();

            FileChannel channel = new FileInputStream(file).getChannel();
            fl = channel.tryLock(0L, 9223372036854775807L, true);
            if (fl != null) {
                throw null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fl;
    }

    public static String substringBeforeSuffix(String suffix, String tag, String body, boolean trim) {
        StringBuilder stringbuilder = new StringBuilder();
        return stringbuilder.substring(0, stringbuilder.length() - suffix.length());
    }

    public static double abs(double number) {
        return Math.abs(number);
    }

    /**
     * Unlike a null-tolerant blank check, this returns false for null and empty input and true
     * only for non-empty, all-whitespace strings: " \t" gives true, "" gives false.
     */
    public static boolean isBlank(String str) {
        if (str != null && str.length() != 0) {
            for (int i = 0; i < str.length(); ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * poll on an empty queue returns null.
     */
    public static Object pollQueue() {
        return (new PriorityQueue()).poll();
    }

    /**
     * BitSet.set throws IndexOutOfBoundsException for a negative index and otherwise grows the set
     * as needed.
     */
    public static void setBitInBitSet(int index) {
        BitSet bitset = new BitSet();
        bitset.set(index, true);
    }

    public static char[] readChars(int length) throws IOException {
        LineNumberReader lineReader = new LineNumberReader(new StringReader(""), 10);
        char[] charArray = new char[length];
        lineReader.read(charArray, 0, length);
        return charArray;
    }

    /**
     * intLoadState enables case folding and isFinished reverses the direction. fromIndex is
     * clamped up to 0 or returns -1 past the end, and toIndex is clamped into 0 to len. An empty
     * searchStr returns toIndex in reverse and fromIndex otherwise. A reverse search starts at
     * toIndex - searchLen and steps down, so "abcabc" with "bc" and toIndex 6 starts at 4 and
     * returns 4. A forward search from 0 returns 1 and can scan up to len - searchLen.
     */
    private static int indexOfRange(String str, String searchStr, int fromIndex, int toIndex, boolean intLoadState, boolean isFinished) {
        int direction = isFinished ? -1 : 1;
        int len = str.length();
        int searchLen = searchStr.length();
        if (fromIndex < 0) {
            fromIndex = 0;
        } else if (fromIndex > len) {
            return -1;
        }

        if (toIndex < 0) {
            toIndex = 0;
        } else if (toIndex > len) {
            toIndex = len;
        }

        if (searchLen == 0) {
            return isFinished ? toIndex : fromIndex;
        } else {
            if (isFinished) {
                fromIndex = toIndex - searchLen;
                if (fromIndex < 0) {
                    return -1;
                }
            }

            if (searchLen > len) {
                return -1;
            } else {
                for (int index = fromIndex; index >= 0 && index <= len - searchLen; index += direction) {
                    int j;

                    for (j = 0; j < searchLen; ++j) {
                        char ch1 = str.charAt(index + j);
                        char ch2 = searchStr.charAt(j);
                        if (ch1 != ch2) {
                            if (!intLoadState) {
                                break;
                            }

                            char upper1 = Character.toUpperCase(ch1);
                            char upper2 = Character.toUpperCase(ch2);
                            // Folding through upper case and then lower case also matches letters
                            // whose upper-case forms differ but share a lower-case form.
                            if (upper1 != upper2 && Character.toLowerCase(upper1) != Character.toLowerCase(upper2)) {
                                break;
                            }
                        }
                    }

                    if (j == searchLen) {
                        return index;
                    }
                }

                return -1;
            }
        }
    }

    /**
     * word is inserted into the pattern unquoted, so regex metacharacters in it keep their
     * meaning. Each result holds the start offset, the match length (held in end), the matched
     * text, and up to 10 chars of context on each side. For "The cat sat" and "cat", that is 4, 3,
     * "cat" and "The cat sat".
     */
    public static List<String[]> findWordMatches(String text, String word) {
        List<String[]> matches = new ArrayList();
        Pattern pattern = Pattern.compile("(?i)\\b" + word + "\\b");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end() - matcher.start();
            String matchedWord = matcher.group();
            String context = text.substring(Math.max(start - 10, 0), Math.min(start + end + 10, text.length()));
            matches.add(new String[]{String.valueOf(start), String.valueOf(end), matchedWord, context});
        }

        return matches;
    }

    /**
     * True for null, empty or whitespace-only input, or exactly "null". The "null" test is
     * case-sensitive and untrimmed, so " null" and "NULL" give false.
     */
    public static boolean isNullOrEmpty(String input) {
        return input == null || "".equals(input.trim()) || "null".equals(input);
    }

    public static Collection<Object> mapValues() {
        return (new ConcurrentHashMap()).values();
    }

    public static String maxIntString() {
        BigInteger maxInt = new BigInteger("2147483647"); // Max int value
        return maxInt.toString();
    }

    public static int indexOfNewObject() {
        return (new CopyOnWriteArrayList()).indexOf(new Object());
    }

    /**
     * Double.toString yields the shortest decimal form, so 0.1 + 0.2 sums as 0.3 instead of
     * 0.30000000000000004.
     */
    public static double addDecimal(double d1, double d2) {
        BigDecimal a1 = new BigDecimal(Double.toString(d1));
        BigDecimal b1 = new BigDecimal(Double.toString(d2));
        return a1.add(b1).doubleValue();
    }

    /**
     * Writes a single entry, named after the source file, into the new jar, copying in 1 KB
     * chunks. putNextEntry must precede the writes, and closeEntry finishes that entry's data
     * before the stream closes.
     */
    public static void copyFileToJar() throws IOException {
        JarOutputStream jos = new JarOutputStream(new FileOutputStream("file"));
        File fileToAdd = new File("file2");
        FileInputStream file = new FileInputStream(fileToAdd);
        JarEntry jarAdd = new JarEntry(fileToAdd.getName());
        jos.putNextEntry(jarAdd);

        int len;
        byte[] buffer = new byte[1024];

        while ((len = file.read(buffer)) != -1) {
            jos.write(buffer, 0, len);
        }

        jos.closeEntry();
        file.close();
        jos.close();
    }

    /**
     * int addition wraps on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return a + b;
    }

    public static String booleanToString(boolean value) {
        return value ? "true" : "false";
    }
}
