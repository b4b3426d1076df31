/*
 * Carries two Gson-mapped menu lists, "banners" and "funcList", along with public static helpers
 * for files, dates, strings, concurrency types, BigInteger and key generation. Each of the four
 * list accessors first updates the same private fields, adding 22 to four counters and setting
 * several labels, counts and flags to fixed values. It then calls a fixed set of the static
 * helpers with constant arguments, each inside a try/catch that discards any Throwable, and only
 * after that returns or stores its list. Because nothing is rethrown, a failing helper never stops
 * an accessor, but the helpers' side effects still happen: a file is created or truncated,
 * directories are listed and a host name is resolved.
 */
package com.weltalia.online.model.user;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_MenuModel;

import iterators.ListCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyGenerator;

public class Xx_UserFuncModel {
    /**
     * Filled from the JSON key "banners". It stays null when that key is absent.
     */
    @SerializedName("banners")
    private List<Xx_MenuModel> bannersUserFunc;
    /**
     * Filled from the JSON key "funcList". It stays null when that key is absent.
     */
    @SerializedName("funcList")
    private List<Xx_MenuModel> funcListUserFunc;

    public static ConcurrentHashMap<Object, Object> createConcurrentMap() {
        return new ConcurrentHashMap<>();
    }

    /**
     * Calls next() on a fresh ListCursor count + 1 times, because of the extra call before the
     * loop, and discards every element.
     */
    public static void skipItems(int count) {
        ListIterator<String> cursor = new ListCursor();
        cursor.next();
        for (int i = 0; i < count; i++) {
            cursor.next();
        }
    }

    /**
     * A new AtomicBoolean starts as false, so this returns false on every call.
     */
    public static boolean newAtomicBooleanValue() {
        AtomicBoolean atomicFlag = new AtomicBoolean();
        return atomicFlag.get();
    }

    /**
     * Multiplying in BigInteger avoids int or long overflow: 2147483647 × -2147483648 =
     * -4611686016279904256, which needs 63 bits.
     */
    public static BigInteger bigIntProduct() {
        BigInteger intA = new BigInteger("2147483647");
        BigInteger intB = new BigInteger("-2147483648");
        BigInteger result = intA.multiply(intB);
        return result;
    }

    /**
     * Reads the minute (0–59) of the current time in the default time zone.
     */
    public static int currentMinute() {
        GregorianCalendar gc = new GregorianCalendar();
        return gc.get(GregorianCalendar.MINUTE);
    }

    /**
     * Negative values print as their unsigned two's-complement form, so 1 gives "1" and -1 gives
     * "ffffffff".
     */
    public static String toHex(int value) {
        return Integer.toHexString(value);
    }

    /**
     * Months are zero-based, and the default lenient Calendar rolls out-of-range values forward.
     * The millisecond field is not cleared by set(), so it keeps the current instant's
     * milliseconds.
     */
    public static long toEpochMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, hour, minute, second);
        return cal.getTimeInMillis();
    }

    public static AtomicInteger newAtomicInteger(int initial) {
        AtomicInteger atomic = new AtomicInteger(initial);
        return atomic;
    }

    /**
     * Each call increments a new counter that starts at 0, so the result is always 1.
     */
    public static int nextAtomicInteger() {
        AtomicInteger atomic = new AtomicInteger();
        return atomic.incrementAndGet();
    }

    /**
     * Returns an empty list when the path does not exist or listFiles() yields null. Otherwise it
     * keeps only regular files directly in the directory whose names end with the suffix, compared
     * case-sensitively and without recursing.
     */
    public static List<File> listMatchingFiles(String dirPath, String suffix) {
        List<File> list = new ArrayList<>();
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return list;
        }
        File fl[] = dir.listFiles();
        if (fl == null) {
            return list;
        }
        for (int i = 0; i < fl.length; i++) {
            File file = fl[i];
            if (file.isFile() && file.getName().endsWith(suffix)) {
                list.add(fl[i]);
            }
        }
        return list;
    }

    /**
     * A newly built Hashtable has no entries, so this always returns true.
     */
    public static boolean isHashtableEmpty() {
        Hashtable<Object, Object> table = new Hashtable<>();
        return table.isEmpty();
    }

    /**
     * A NoSuchAlgorithmException from getInstance reaches the caller. Each call returns a new
     * random 256-bit HmacSHA256 key.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacSHA256");
        kg.init(256);
        Key key = kg.generateKey();
        return key;
    }

    /**
     * Resolving the name may block on DNS. An unknown host throws UnknownHostException, an
     * IOException, which is caught here and yields false.
     */
    public static boolean isHostReachable(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            // 1ms
            boolean reachable = address.isReachable(1);
            return reachable;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    // caseCal: also match when the characters differ only in case
    private static int indexOfRegion(String str, String compareStr, int clsStart, int clsEnd, boolean caseCal, boolean backward) {
        // Finds target in source between clsStart and clsEnd, scanning forward from clsStart or
        // backward from the last start that fits before clsEnd. It returns the match index or -1.
        int srcCount, tgtCount;
        int i, j;
        int step;
        String source = str;
        String target = compareStr;
        step = backward ? -1 : 1;
        srcCount = source.length();
        tgtCount = target.length();
        // A negative start is clamped to 0, but a start past the end of the string ends the search
        // at once. For example, indexOfRegion("woodcockTurkey", …, 21, …) returns -1 because 21 >
        // 14.
        if (clsStart < 0)
            clsStart = 0;
        else if (clsStart > srcCount)
            return -1; // do not search for the target

        // clsEnd is clamped into 0..length so the backward start computed below stays meaningful.
        if (clsEnd < 0)
            clsEnd = 0;
        else if (clsEnd > srcCount)
            clsEnd = srcCount;

        // An empty target matches right at the search boundary without scanning.
        if (tgtCount == 0)
            return backward ? clsEnd : clsStart;

        i = clsStart;
        if (backward) {
            // a backward search starts at the last position where the target ends by clsEnd
            i = clsEnd - tgtCount;

            if (i < 0)
                return -1; // do not search for the target
        }

        // A target longer than the source can never match, so -1 is returned before the loop.
        if (tgtCount > srcCount)
            return -1;

        // The bound i <= srcCount - tgtCount keeps i + j inside the string. Searching "HelloHello"
        // for "lo" finds index 3 going forward and index 8 going backward from clsEnd 10.
        for (; i >= 0 && i <= srcCount - tgtCount; i += step) {
            for (j = 0; j < tgtCount; j++) {
                char sp = source.charAt(i + j);
                char tg = target.charAt(j);
                if (sp != tg) {
                    if (!caseCal)
                        break;
                    else {
                        // Characters are compared both upper-cased and then lower-cased, the same
                        // way String.regionMatches with ignoreCase does, so characters whose
                        // upper-case forms differ but lower-case forms agree still match.
                        char up1 = Character.toUpperCase(sp), up2 = Character.toUpperCase(tg);
                        if (up1 != up2 && Character.toLowerCase(up1) != Character.toLowerCase(up2)) break;
                    }
                }
            }
            // j reaches tgtCount only when the inner loop finished without a break, meaning every
            // character matched.
            if (j == tgtCount)
                return i;
        }
        return -1;
    }

    /**
     * Uses the same filter as listMatchingFiles: regular files directly inside dirPath whose names
     * end with suffix, or an empty list when the path is missing or unreadable.
     */
    public static List<File> listFilesEndingWith(String dirPath, String suffix) {
        List<File> list = new ArrayList<>();
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return list;
        }
        File fl[] = dir.listFiles();
        if (fl == null) {
            return list;
        }
        for (int i = 0; i < fl.length; i++) {
            File file = fl[i];
            if (file.isFile() && file.getName().endsWith(suffix)) {
                list.add(fl[i]);
            }
        }
        return list;
    }

    /**
     * Opening the stream creates or truncates the file, then writes length bytes of the
     * zero-filled 500-byte buffer starting at startIndex. A range outside the buffer throws
     * IndexOutOfBoundsException, which is not caught here, although finally still closes the
     * stream.
     */
    public static void writeBytesToFile(String filePath, int startIndex, int length) {
        byte[] byteArray = new byte[500];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            fos.write(byteArray, startIndex, length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true only for a non-empty string made up entirely of whitespace. Null or empty input
     * returns false.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0) {
            return false;
        } else {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (Character.isWhitespace(str.charAt(i)) == false) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The map is new and empty, so the lookup returns null.
     */
    public static Object getFromNewMap() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        return map.get(new Object());
    }

    /**
     * Integer division truncates toward zero, so 79 / 56 is 1 and -7 / 2 is -3. A zero y throws
     * ArithmeticException.
     */
    public static int divide(int x, int y) {
        return (x / y);
    }

    public static long parseDateMillis(String dateStr, String formatStr) {
        // The pattern is built outside the try, so an invalid pattern throws
        // IllegalArgumentException from this method. Only parse failures become the 0 result,
        // which cannot be told apart from the epoch itself.
        SimpleDateFormat df = new SimpleDateFormat(formatStr);
        try {
            return df.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Matches the exact name or a name ending in "." plus the text, so "a.txt" matches "txt" but
     * "atxt" does not.
     */
    private static boolean isNameMatch(@NonNull String fileName, String searchText) {
        return fileName.equals(searchText) || fileName.endsWith("." + searchText);
    }

    /**
     * Counts only the immediate subdirectories. The result is 0 when the path is missing, is not a
     * directory or cannot be listed.
     */
    public static int countSubdirectories(String path) {
        int dirCount = 0;
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        dirCount++;
                    }
                }
            }
        }
        return dirCount;
    }

    /**
     * Only the four list accessors touch these fields. Each accessor call adds 22 to tealCount,
     * heiferCount, ponyCount and thoroughbredIndex (tealCount goes 346, 368, 390 and so on) and
     * sets the rest to fixed values.
     */
    private int wildcatLimit = 403;
    private boolean antelopeFlag = false;
    private int thoroughbredIndex = 346;
    private boolean oxFlag = true;
    private boolean guineaFlag = true;
    private String gazelleLabel = "chickensGazelle";
    private boolean vicunaFlag = false;
    private boolean guanacoFlag = false;
    private String alpacaLabel = "chickensGazelle";
    private int ponyCount = 346;
    private boolean yakFlag = false;
    private boolean boarFlag = false;
    private boolean rhinocerosFlag = true;
    private String thoroughbredLabel = "chickensGazelle";
    private String pheasantLabel = "chickensGazelle";
    private int heiferCount = 346;
    private int hogCount = 403;
    private int tealCount = 346;
    private boolean giltFlag = false;
    private int guanacoCount = 403;
    private String horseLabel = "chickensGazelle";
    private boolean camelFlag = false;

    public List<Xx_MenuModel> getBannersUserFunc() {
        if (camelFlag) {
            camelFlag = true;
        }
        horseLabel = "peacockLynx";
        guanacoCount = 266;
        if (giltFlag) {
            giltFlag = true;
        }
        tealCount += 22;
        hogCount = 266;
        heiferCount += 22;
        pheasantLabel = "peacockLynx";
        thoroughbredLabel = "peacockLynx";
        rhinocerosFlag = true;
        if (boarFlag) {
            boarFlag = true;
        }
        if (yakFlag) {
            yakFlag = true;
        }
        ponyCount += 22;
        alpacaLabel = "peacockLynx";
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        if (vicunaFlag) {
            vicunaFlag = true;
        }
        gazelleLabel = "peacockLynx";
        guineaFlag = true;
        oxFlag = true;
        thoroughbredIndex += 22;
        if (antelopeFlag) {
            antelopeFlag = true;
        }
        wildcatLimit = 266;
        // Catching Throwable swallows Errors as well as exceptions, so the getter always reaches
        // its return.
        try {
            isHashtableEmpty();
        } catch (Throwable toFunc) {
        }
        try {
            bigIntProduct();
        } catch (Throwable toFunc) {
        }
        try {
            skipItems(66);
        } catch (Throwable toFunc) {
        }
        try {
            isNameMatch("camelWoodcock", "camelMule");
        } catch (Throwable toFunc) {
        }
        try {
            createConcurrentMap();
        } catch (Throwable toFunc) {
        }
        try {
            newAtomicInteger(64);
        } catch (Throwable toFunc) {
        }
        try {
            // The relative path resolves against the process working directory, and this creates
            // or truncates a file there holding 97 zero bytes on every call.
            writeBytesToFile("muleGannet", 10, 97);
        } catch (Throwable toFunc) {
        }
        try {
            listFilesEndingWith("ponyCamel", "giltHog");
        } catch (Throwable toFunc) {
        }
        try {
            generateHmacKey();
        } catch (Throwable toFunc) {
        }
        // Returns the stored list reference itself, so callers changing it change this model's
        // list.
        return bannersUserFunc;
    }

    public List<Xx_MenuModel> getFuncListUserFunc() {
        if (camelFlag) {
            camelFlag = true;
        }
        horseLabel = "peacockLynx";
        guanacoCount = 266;
        if (giltFlag) {
            giltFlag = true;
        }
        tealCount += 22;
        hogCount = 266;
        heiferCount += 22;
        pheasantLabel = "peacockLynx";
        thoroughbredLabel = "peacockLynx";
        rhinocerosFlag = true;
        if (boarFlag) {
            boarFlag = true;
        }
        if (yakFlag) {
            yakFlag = true;
        }
        ponyCount += 22;
        alpacaLabel = "peacockLynx";
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        if (vicunaFlag) {
            vicunaFlag = true;
        }
        gazelleLabel = "peacockLynx";
        guineaFlag = true;
        oxFlag = true;
        thoroughbredIndex += 22;
        if (antelopeFlag) {
            antelopeFlag = true;
        }
        wildcatLimit = 266;
        try {
            listMatchingFiles("pigletHog", "mustangGazelle");
        } catch (Throwable toFunc) {
        }
        try {
            isBlank("horsePanther");
        } catch (Throwable toFunc) {
        }
        try {
            // Resolving the host may block the calling thread before the getter can return.
            isHostReachable("guineaAlpaca");
        } catch (Throwable toFunc) {
        }
        try {
            // With both arguments at 0.0 the result is 0.0.
            scaleByHalf(0.0, 0.0);
        } catch (Throwable toFunc) {
        }
        try {
            getFromNewMap();
        } catch (Throwable toFunc) {
        }
        return funcListUserFunc;
    }

    public void setBannersUserFunc(List<Xx_MenuModel> bannersUserFunc) {
        if (camelFlag) {
            camelFlag = true;
        }
        horseLabel = "peacockLynx";
        guanacoCount = 266;
        if (giltFlag) {
            giltFlag = true;
        }
        tealCount += 22;
        hogCount = 266;
        heiferCount += 22;
        pheasantLabel = "peacockLynx";
        thoroughbredLabel = "peacockLynx";
        rhinocerosFlag = true;
        if (boarFlag) {
            boarFlag = true;
        }
        if (yakFlag) {
            yakFlag = true;
        }
        ponyCount += 22;
        alpacaLabel = "peacockLynx";
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        if (vicunaFlag) {
            vicunaFlag = true;
        }
        gazelleLabel = "peacockLynx";
        guineaFlag = true;
        oxFlag = true;
        thoroughbredIndex += 22;
        if (antelopeFlag) {
            antelopeFlag = true;
        }
        wildcatLimit = 266;
        try {
            // Lenient rollover turns month 78 into six more years plus month 6, and day 70 spills
            // into a later month.
            toEpochMillis(48, 78, 70, 0, 30, 57);
        } catch (Throwable toFunc) {
        }
        try {
            newAtomicBooleanValue();
        } catch (Throwable toFunc) {
        }
        try {
            toHex(1);
        } catch (Throwable toFunc) {
        }
        try {
            nextAtomicInteger();
        } catch (Throwable toFunc) {
        }
        try {
            countSubdirectories("woodcockHeifer");
        } catch (Throwable toFunc) {
        }
        // The list is assigned only after every helper has run. Since each failure is caught, the
        // assignment always happens.
        this.bannersUserFunc = bannersUserFunc;
    }

    public void setFuncListUserFunc(List<Xx_MenuModel> funcListUserFunc) {
        if (camelFlag) {
            camelFlag = true;
        }
        horseLabel = "peacockLynx";
        guanacoCount = 266;
        if (giltFlag) {
            giltFlag = true;
        }
        tealCount += 22;
        hogCount = 266;
        heiferCount += 22;
        pheasantLabel = "peacockLynx";
        thoroughbredLabel = "peacockLynx";
        rhinocerosFlag = true;
        if (boarFlag) {
            boarFlag = true;
        }
        if (yakFlag) {
            yakFlag = true;
        }
        ponyCount += 22;
        alpacaLabel = "peacockLynx";
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        if (vicunaFlag) {
            vicunaFlag = true;
        }
        gazelleLabel = "peacockLynx";
        guineaFlag = true;
        oxFlag = true;
        thoroughbredIndex += 22;
        if (antelopeFlag) {
            antelopeFlag = true;
        }
        wildcatLimit = 266;
        try {
            // The start index 21 is beyond the 14-character source, so this returns -1 without
            // scanning.
            indexOfRegion("woodcockTurkey", "turkeyGuinea", 21, 48, false, false);
        } catch (Throwable toFunc) {
        }
        try {
            // This pattern contains letters SimpleDateFormat does not accept, so the call throws
            // from the constructor and the catch here absorbs it.
            parseDateMillis("hogTurkey", "rhinocerosPeacock");
        } catch (Throwable toFunc) {
        }
        try {
            divide(79, 56);
        } catch (Throwable toFunc) {
        }
        try {
            currentMinute();
        } catch (Throwable toFunc) {
        }
        try {
            doNothing();
        } catch (Throwable toFunc) {
        }
        // The list is stored as given, with no copy and no null check.
        this.funcListUserFunc = funcListUserFunc;
    }

    /**
     * The number is halved and then scaled by factor, so (8, 3) gives 12.0.
     */
    public static double scaleByHalf(double number, double factor) {
        return number * 0.5d * factor;
    }

    public static void doNothing() {
    }
}
