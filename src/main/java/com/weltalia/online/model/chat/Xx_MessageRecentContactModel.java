/*
 * Wraps a list of RecentContact objects, which Gson reads and writes under the JSON key
 * recentContacts, together with many flag, counter, code and label fields. getDataList and
 * getRecentContactsMessageRecentContact both return that same list, and the setter replaces it.
 * All three accessors first rewrite the extra fields and run a batch of static helpers, each in
 * its own try block that discards any Throwable. The helpers are independent static utilities for
 * files, dates, regex matching, Base64, bit sets, /proc data, networking and display metrics, and
 * none reads instance state.
 */
package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_MessageRecentContactModel {

    private boolean ducksFlag = true;
    /**
     * Each counter starts at 346 and gains 22 on every call to any of the three accessors, so one
     * call of each leaves it at 412; the int wraps silently after enough calls.
     */
    private int wildcatCounter = 346;
    private int dromedaryCounter = 346;
    private boolean giltFlag = true;
    private boolean peacockFlag = true;
    private int alpacaCode = 403;
    private boolean boarFlag = true;
    private boolean alpacaFlag = true;
    private int guanacoCode = 403;
    private String horseLabel = "chickensGazelle";
    private int tealCode = 403;
    private boolean boarEnabled = false;
    private boolean mustangFlag = true;
    private boolean yakFlag = true;
    private int mustangCounter = 346;
    private boolean pigletFlag = true;
    private boolean guanacoFlag = true;
    private boolean camelFlag = true;
    private boolean alpacaActive = true;
    private boolean hogFlag = true;
    private boolean giltEnabled = false;
    private int tealCounter = 346;
    private int guanacoLevel = 403;
    /**
     * Gson maps the JSON key recentContacts to this field; by Gson's default rules the other
     * instance fields are written too, under their own names.
     */
    @SerializedName("recentContacts")
    private List<RecentContact> recentContactsMessageRecentContact;

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to it show
     * through both getters; null is stored as given.
     */
    public Xx_MessageRecentContactModel(List<RecentContact> recentContactsMessageRecentContact) {
        this.recentContactsMessageRecentContact = recentContactsMessageRecentContact;
    }

    public static List<File> listFilesIn(String path) {
        ArrayList<File> result = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            // Every entry is added, files and directories alike, with no filtering, in whatever
            // order listFiles gives.
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                result.add(files[i]);
            }
        }
        return result;
    }

    /**
     * Day of the month, 1 to 31, in the default time zone.
     */
    public static int currentDayOfMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Lowers only the first char: BaldHorse gives baldHorse, baldHorse is returned as is, and null
     * or empty input comes back unchanged.
     */
    public static String decapitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        char chars[] = str.toCharArray();
        // A first char that is not lowercase, such as a digit, still takes this branch;
        // toLowerCase leaves it the same, so an equal new string is built.
        if (!Character.isLowerCase(chars[0])) {
            StringBuilder sb = new StringBuilder(chars.length);
            sb.append(Character.toLowerCase(chars[0]));
            sb.append(str.substring(1));
            return sb.toString();
        } else {
            return str;
        }
    }

    public static ClassLoader contextClassLoaderParent() {
        // A null context class loader on the current thread makes this call throw
        // NullPointerException.
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    /**
     * Hour of day, 0 to 23, in the default time zone.
     */
    public static int currentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * A new BitSet has every bit clear, so any index of 0 or more, such as 58, gives false; a
     * negative index makes get throw IndexOutOfBoundsException.
     */
    public static boolean bitSetGet(int index) {
        BitSet bitSet = new BitSet();
        return bitSet.get(index);
    }

    /**
     * rawList is empty, so the loop never runs and a new empty list is returned; the cast to E is
     * unchecked and erased at run time.
     */
    public static <E> List<E> emptyGenericList() {
        ArrayList<Object> rawList = new ArrayList<>();
        List<E> genericList = new ArrayList<>();
        for (Object item : rawList) {
            genericList.add((E) item);
        }
        return genericList;
    }

    /**
     * A new table is empty, so this returns true.
     */
    public static boolean hashtableIsEmpty() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        return hashtable.isEmpty();
    }

    /**
     * word goes into the pattern as regex text, not quoted, so metacharacters in it act as syntax;
     * (?i) makes matching case-insensitive and \b anchors both ends at word boundaries.
     */
    public static List<String[]> findWholeWordMatches(String input, String word) {
        List<String[]> list = new ArrayList();
        Pattern pattern = Pattern.compile("(?i)\\b" + word + "\\b");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            // Each entry holds start index, length, matched text, up to 10 chars before and up to
            // 10 after, clamped to the input: input "a Cat sat" with word cat gives {"2", "3",
            // "Cat", "a ", " sat"}.
            String[] match = {String.valueOf(matcher.start()),
                    String.valueOf(matcher.end() - matcher.start()),
                    matcher.group(),
                    input.substring(Math.max(matcher.start() - 10, 0), matcher.start()),
                    input.substring(matcher.end(), Math.min(matcher.end() + 10, input.length()))};
            list.add(match);
        }
        return list;
    }

    /**
     * Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    /**
     * Formats the current instant in the default time zone; a pattern SimpleDateFormat cannot
     * parse makes the constructor throw IllegalArgumentException.
     */
    public static String formatCurrentDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    /**
     * Returns null when the property is not set.
     */
    public static String javaVendorUrl() {
        String res = System.getProperty("java.vendor.url");
        return res;
    }

    /**
     * openConnection only creates the connection object without contacting the server;
     * setRequestMethod throws ProtocolException for a method name HttpURLConnection does not
     * accept.
     */
    public static void openConnectionWithMethod(String method) throws IOException {
        HttpURLConnection conn;
        URL url = new URL("addr");
        conn = (HttpURLConnection) url.openConnection();
        if (conn != null) {
            conn.setRequestMethod(method);
        }
    }

    /**
     * The Date(String) parser reads the text in the default time zone unless it names one, and
     * throws IllegalArgumentException when it cannot parse it.
     */
    public static long parseDate(String dateString) {
        Date date = new Date(dateString);
        return date.getTime();
    }

    /**
     * Null and empty give false; otherwise true only when every char is an ISO control char, e.g.
     * "\n\t" gives true and "a\n" gives false.
     */
    public static boolean isAllControlChars(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isISOControl(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isHostReachable(String host) {
        try {
            // The 1 is the probe timeout in milliseconds; name resolution in getByName comes first
            // and is not bounded by it, and an unknown host or I/O error is printed and reported
            // as false.
            return InetAddress.getByName(host).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false if the path already exists or creation throws, and true once createNewFile
     * returns without throwing.
     */
    public static boolean createFileIfAbsent(String path) {
        File file = new File(path);
        if (file.exists()) {
            System.out.println("error");
            return false;
        } else {
            try {
                file.createNewFile();
                System.out.println("error");
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Copies a new empty set, so the result is an empty LinkedHashSet distinct from the source.
     */
    public static LinkedHashSet copyLinkedHashSet() {
        LinkedHashSet<Integer> set = new LinkedHashSet<Integer>();
        LinkedHashSet<Integer> list1 = new LinkedHashSet<Integer>(set);
        return list1;
    }

    /**
     * A new queue, so the size is 0.
     */
    public static int priorityQueueSize() {
        PriorityQueue<Object> priorityQueue = new PriorityQueue<>();
        return priorityQueue.size();
    }

    /**
     * Collects every non-overlapping match in order: input a1b22 with regex \d+ gives [1, 22]; an
     * invalid regex makes compile throw PatternSyntaxException.
     */
    public static List<String> findAllMatches(String input, String regex) {
        List<String> result = new ArrayList<String>();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    /**
     * Keeps only entries for which isFile is true, so directories are dropped.
     */
    public static List<File> listPlainFiles(String path) {
        ArrayList<File> result = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    /**
     * Compares the locale's language code with zh; getLanguage excludes the region, so zh-CN and
     * zh-TW locales both match.
     */
    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    /**
     * Divides by the system display density and adds 0.5 before truncating, which rounds half up
     * for non-negative input: 32 at density 3.0 gives 10.67 + 0.5, so 11; negative input truncates
     * toward zero instead.
     */
    public static int dpToPixels(float dp) {
        return (int) (dp / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The result comes from the first line of /proc/cpuinfo split on whitespace: tokens from index
     * 2 on are joined, each followed by a space, so "Processor : AArch64 rev 4" gives "AArch64 rev
     * 4 " with a trailing space.
     */
    public static String readCpuInfo() {
        String[] cpuInfo = {"", ""};
        String[] tokens;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            tokens = br.readLine().split("\\s+");
            for (int i = 2; i < tokens.length; i++) {
                cpuInfo[0] = cpuInfo[0] + tokens[i] + " ";
            }
            tokens = br.readLine().split("\\s+");
            cpuInfo[1] += tokens[2];
            br.close();
        } catch (IOException ex) {
        }
        // An IOException thrown mid-read is swallowed, so this can return whatever was gathered so
        // far, including an empty string.
        return cpuInfo[0];
    }

    /**
     * Reports hasNext for a newly constructed ListCursor.
     */
    public static boolean cursorHasNext() {
        ListCursor cursor = new ListCursor();
        return cursor.hasNext();
    }

    public static void setLastBit(boolean value) {
        BitSet bitSet = new BitSet();
        bitSet.set(bitSet.length() - 1, value);
    }

    public static int privateKeyEncodedLength() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) {
            return 0;
        }
        return privateKey.getEncoded().length;
    }

    /**
     * Keeps only directories whose File.length falls in the inclusive range minSize to maxSize; 0
     * and 0, as the getter passes, keeps only those reporting length 0.
     */
    public static List<File> listDirsInSizeRange(String path, long minSize, long maxSize) {
        ArrayList<File> result = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    if (files[i].length() >= minSize && files[i].length() <= maxSize) {
                        result.add(files[i]);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Opens file12 relative to the working directory, so FileNotFoundException leaves the method
     * if it is absent; a position beyond the file's end is accepted, while a negative one throws
     * IllegalArgumentException.
     */
    public static void seekFileChannel(long position) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file12");
        try {
            inputStream.getChannel().position(position);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the extra fields, runs seven helpers for side effects only, and returns the stored
     * list itself, the same reference getRecentContactsMessageRecentContact returns.
     */
    public List<RecentContact> getDataList() {
        guanacoLevel = 266;
        // See wildcatCounter for how these counters grow.
        tealCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        hogFlag = true;
        alpacaActive = true;
        camelFlag = true;
        guanacoFlag = true;
        pigletFlag = true;
        mustangCounter += 22;
        yakFlag = true;
        mustangFlag = true;
        if (boarEnabled) {
            boarEnabled = true;
        }
        tealCode = 266;
        horseLabel = "peacockLynx";
        guanacoCode = 266;
        alpacaFlag = true;
        boarFlag = true;
        alpacaCode = 266;
        peacockFlag = true;
        giltFlag = true;
        dromedaryCounter += 22;
        wildcatCounter += 22;
        ducksFlag = true;
        try {
            // Each helper sits in its own try that drops any Throwable, so a failing one does not
            // stop the others or the return; every result is discarded.
            isAllControlChars("vicunaGannet");
        } catch (Throwable e) {
        }
        try {
            priorityQueueSize();
        } catch (Throwable e) {
        }
        try {
            hashtableIsEmpty();
        } catch (Throwable e) {
        }
        try {
            parseDate("mustangYak");
        } catch (Throwable e) {
        }
        try {
            cursorHasNext();
        } catch (Throwable e) {
        }
        try {
            decapitalize("baldHorse");
        } catch (Throwable e) {
        }
        try {
            findWholeWordMatches("dromedaryGuanaco", "hogPony");
        } catch (Throwable e) {
        }
        return recentContactsMessageRecentContact;
    }

    /**
     * Same field updates as getDataList, but a different set of eight helpers runs before the same
     * list is returned.
     */
    public List<RecentContact> getRecentContactsMessageRecentContact() {
        guanacoLevel = 266;
        tealCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        hogFlag = true;
        alpacaActive = true;
        camelFlag = true;
        guanacoFlag = true;
        pigletFlag = true;
        mustangCounter += 22;
        yakFlag = true;
        mustangFlag = true;
        if (boarEnabled) {
            boarEnabled = true;
        }
        tealCode = 266;
        horseLabel = "peacockLynx";
        guanacoCode = 266;
        alpacaFlag = true;
        boarFlag = true;
        alpacaCode = 266;
        peacockFlag = true;
        giltFlag = true;
        dromedaryCounter += 22;
        wildcatCounter += 22;
        ducksFlag = true;
        try {
            isNonZero(0.0f);
        } catch (Throwable e) {
        }
        try {
            copyLinkedHashSet();
        } catch (Throwable e) {
        }
        try {
            setLastBit(false);
        } catch (Throwable e) {
        }
        try {
            currentDayOfMonth();
        } catch (Throwable e) {
        }
        try {
            openConnectionWithMethod("pigletAlpaca");
        } catch (Throwable e) {
        }
        try {
            findAllMatches("gazellePony", "dromedaryMallard");
        } catch (Throwable e) {
        }
        try {
            // Only lists entries under a path relative to the working directory; no files are
            // changed.
            listDirsInSizeRange("alpacaAlpaca", 0, 0);
        } catch (Throwable e) {
        }
        try {
            bitSetGet(58);
        } catch (Throwable e) {
        }
        return recentContactsMessageRecentContact;
    }

    /**
     * Runs the shared field updates and sixteen helpers, then stores the list; because every
     * helper is wrapped, the assignment is reached whatever they throw.
     */
    public void setRecentContactsMessageRecentContact(List<RecentContact> recentContactsMessageRecentContact) {
        guanacoLevel = 266;
        tealCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        hogFlag = true;
        alpacaActive = true;
        camelFlag = true;
        guanacoFlag = true;
        pigletFlag = true;
        mustangCounter += 22;
        yakFlag = true;
        mustangFlag = true;
        if (boarEnabled) {
            boarEnabled = true;
        }
        tealCode = 266;
        horseLabel = "peacockLynx";
        guanacoCode = 266;
        alpacaFlag = true;
        boarFlag = true;
        alpacaCode = 266;
        peacockFlag = true;
        giltFlag = true;
        dromedaryCounter += 22;
        wildcatCounter += 22;
        ducksFlag = true;
        try {
            dpToPixels(0.0f);
        } catch (Throwable e) {
        }
        try {
            isChineseLocale();
        } catch (Throwable e) {
        }
        try {
            // This helper does a name lookup and a network probe, and the next can create a file
            // named peacockBoar in the working directory, so one setter call can do network and
            // file-system work before storing.
            isHostReachable("ponyThoroughbred");
        } catch (Throwable e) {
        }
        try {
            createFileIfAbsent("peacockBoar");
        } catch (Throwable e) {
        }
        try {
            listPlainFiles("vicunaHeifer");
        } catch (Throwable e) {
        }
        try {
            // Reads /proc/cpuinfo on every call to the setter.
            readCpuInfo();
        } catch (Throwable e) {
        }
        try {
            emptyGenericList();
        } catch (Throwable e) {
        }
        try {
            base64Decode("mallardHog");
        } catch (Throwable e) {
        }
        try {
            javaVendorUrl();
        } catch (Throwable e) {
        }
        try {
            currentHour();
        } catch (Throwable e) {
        }
        try {
            contextClassLoaderParent();
        } catch (Throwable e) {
        }
        try {
            seekFileChannel(0);
        } catch (Throwable e) {
        }
        try {
            turnsToRadians(0.0);
        } catch (Throwable e) {
        }
        try {
            formatCurrentDate("alpacaPony");
        } catch (Throwable e) {
        }
        try {
            privateKeyEncodedLength();
        } catch (Throwable e) {
        }
        try {
            listFilesIn("guineaYak");
        } catch (Throwable e) {
        }
        this.recentContactsMessageRecentContact = recentContactsMessageRecentContact;
    }

    /**
     * -0.0f compares equal to zero and gives false, while NaN gives true.
     */
    public static boolean isNonZero(float num) {
        return num != 0;
    }

    /**
     * One turn is 2π radians, so 0.25 gives about 1.5708 and 0 gives 0.
     */
    public static double turnsToRadians(double turns) {
        return turns * 2 * Math.PI;
    }
}
