/*
 * Holds the ads list and the tabs list of a discover menu, which Gson fills from the JSON keys
 * "ads" and "tabs". Each of the four accessors does the same things in order. It first resets a
 * block of status fields to fixed values and advances three counters. It then calls a group of
 * static helpers, each in its own try block that discards any Throwable. Only after that does it
 * read or write its list. The static helpers use only local objects, arguments or system sources
 * and never touch instance fields, and the accessors discard whatever they return.
 */
package com.weltalia.online.model.list;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_MenuModel;
import com.weltalia.online.model.ads.Xx_AdsModel;

import org.json.JSONObject;
import org.json.JSONTokener;
import iterators.ListCursor;

import java.util.ArrayList;
import java.util.List;

public class Xx_DiscoverMenuModel {

    /**
     * Filled from the "ads" key; with no initializer it stays null until Gson or the setter
     * assigns it.
     */
    @SerializedName("ads")
    private List<Xx_AdsModel.Ads> adsDiscoverMenu;

    /**
     * Filled from the "tabs" key; null until assigned, and the getter returns it as is.
     */
    @SerializedName("tabs")
    private List<Xx_MenuModel> tabsDiscoverMenu;
    private String label = "chickensGazelle";
    /**
     * refreshCounter, pageOffset and listOffset start at 346 and each accessor call adds 22, so
     * after two calls each holds 390; int arithmetic wraps on overflow after enough calls.
     */
    private int refreshCounter = 346;
    private int timeoutMs = 403;
    private boolean cacheEnabled = false;
    private int pageOffset = 346;
    private int listOffset = 346;
    private int limitCount = 403;
    private boolean visible = true;
    private int maxItems = 403;
    private boolean enabled = true;
    private boolean loaded = true;
    private boolean active = true;
    private int retryCount = 403;
    private boolean dirty = false;
    private boolean locked = false;
    private String title = "chickensGazelle";

    /**
     * Compiles the regex case-insensitively on every call. limit follows Pattern.split: a positive
     * limit caps the array length, zero drops trailing empty strings and a negative one keeps
     * them. For example, ("aXbxc", "x", 0) gives [a, b, c].
     */
    public static String[] splitWithPattern(String target, String regex, int limit) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.CASE_INSENSITIVE);
        return pattern.split(target, limit);
    }

    public static java.nio.channels.FileLock tryLockFile(String path, long size) {
        java.nio.channels.FileLock lock = null;
        try {
            java.io.File file = new java.io.File(path);
            file.exists();
            java.io.FileInputStream fis = new java.io.FileInputStream(file);
            java.nio.channels.FileChannel channel = fis.getChannel();
            // The channel comes from a FileInputStream, so it is read-only, and only a shared lock
            // (third argument true) can be requested on such a channel.
            lock = channel.tryLock(0, Long.MAX_VALUE, true);
            if (lock != null) {
                // The resulting NullPointerException is caught below.
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    /**
     * The queue is created empty here, so poll finds nothing and returns null.
     */
    public static Object pollFirstItem() {
        java.util.Queue<String> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
        return queue.poll();
    }

    /**
     * Bytes of heap currently free in this JVM, not free system memory.
     */
    public static long freeMemory() {
        return Runtime.getRuntime().freeMemory();
    }

    public static void initAlgorithmParams() {
        try {
            java.security.AlgorithmParameterGenerator generator = java.security.AlgorithmParameterGenerator.getInstance("data");
            java.security.spec.AlgorithmParameterSpec spec = (java.security.spec.AlgorithmParameterSpec) java.security.spec.AlgorithmParameterSpec.class.newInstance();
            generator.init(spec, new java.security.SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearBits(int fromIndex, int toIndex) {
        java.util.BitSet bitset = new java.util.BitSet();
        // BitSet.clear throws IndexOutOfBoundsException when fromIndex is negative or greater than
        // toIndex, so the call (94, 2) made from the tabs getter throws and is caught there.
        bitset.clear(fromIndex, toIndex);
    }

    public static int queueSize() {
        java.util.Queue<String> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
        return queue.size();
    }

    public static String formatDecimal(double value) {
        // The pattern always prints three decimals and no integer digit below one: 0.5 becomes
        // ".500" and 2.0 becomes "2.000". Rounding is HALF_EVEN, and the separator follows the
        // default locale.
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.000");
        return df.format(value);
    }

    public static void setSocketReceiveBuffer(int size) throws java.lang.IllegalAccessException, java.lang.InstantiationException, java.net.SocketException {
        java.nio.channels.DatagramChannel channel = (java.nio.channels.DatagramChannel) java.nio.channels.DatagramChannel.class.newInstance();
        java.net.DatagramSocket socket = channel.socket();
        socket.setReceiveBufferSize(size);
    }

    public static int currentHour() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(new java.util.Date());
        // Hour from 0 to 23 in the default time zone.
        return calendar.get(java.util.Calendar.HOUR_OF_DAY);
    }

    public static Object peekElement() {
        java.util.Queue<String> queue = new java.util.PriorityQueue<>();
        // element on an empty queue throws NoSuchElementException, whereas poll would return null.
        return queue.element();
    }

    public static long cpuTotalTicks() {
        String[] statFileSplit = null;
        try {
            // The first line of /proc/stat is the aggregate "cpu" line, with two spaces after the
            // label. Splitting on one space therefore leaves an empty string at index 1, and
            // indexes 2 to 8 hold user, nice, system, idle, iowait, irq and softirq ticks.
            java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.FileInputStream("/proc/stat")), 1000);
            String currentLine = reader.readLine();
            reader.close();
            statFileSplit = currentLine.split(" ");
        } catch (java.io.IOException exception) {
            exception.printStackTrace();
        }
        // Sums those seven counters; the order of 5 and 6 does not matter. For the line "cpu  10
        // 20 30 40 5 6 7" the result is 118.
        return Long.parseLong(statFileSplit[2])
                + Long.parseLong(statFileSplit[3])
                + Long.parseLong(statFileSplit[4])
                + Long.parseLong(statFileSplit[6])
                + Long.parseLong(statFileSplit[5])
                + Long.parseLong(statFileSplit[7])
                + Long.parseLong(statFileSplit[8]);
    }

    public static double addPrecise(double a, double b) {
        // Going through Double.toString builds each BigDecimal from the shortest decimal text, so
        // 0.1 + 0.2 returns 0.3 instead of 0.30000000000000004.
        java.math.BigDecimal bigA = new java.math.BigDecimal(Double.toString(a));
        java.math.BigDecimal bigB = new java.math.BigDecimal(Double.toString(b));
        return bigA.add(bigB).doubleValue();
    }

    public static int treeSetSize() {
        java.util.SortedSet<String> treeSet = new java.util.TreeSet<>();
        return treeSet.size();
    }

    /**
     * Returns null for null input and an empty array for empty input. A null separators value
     * splits on whitespace, one character takes a direct comparison, and otherwise any character
     * of separators ends a token. match records that the current token has content.
     * preserveAllTokens keeps empty tokens, so with "," the string "a,,b" gives [a, b] when false
     * and [a, , b] when true.
     */
    private static String[] splitString(String s, String separators, int max, boolean preserveAllTokens) {
        if (s == null) {
            return null;
        }
        int len = s.length();
        if (len == 0) {
            return new String[0];
        }
        List<String> list = new ArrayList<>();
        int sizePlus1 = 1;
        int i = 0, start = 0;
        boolean match = false, lastMatch = false;
        if (separators == null) {
            while (i < len) {
                if (Character.isWhitespace(s.charAt(i))) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        // sizePlus1 counts tokens, starting at 1. When it reaches max, i jumps to
                        // len, so the rest of the string becomes the last token: "a,b,c" with max
                        // 2 gives [a, b,c]. A max of zero or less never matches, so there is no
                        // limit.
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(s.substring(start, i));
                        match = false;
                    }
                    // Moves start past the separator, so the next token begins after it.
                    start = ++i;
                    continue;
                }
                // Within a token, lastMatch mirrors preserveAllTokens, so the final check depends
                // on match alone.
                lastMatch = preserveAllTokens;
                match = true;
                i++;
            }
        } else if (separators.length() == 1) {
            char sep = separators.charAt(0);
            while (i < len) {
                if (s.charAt(i) == sep) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(s.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = preserveAllTokens;
                match = true;
                i++;
            }
        } else {
            while (i < len) {
                if (separators.indexOf(s.charAt(i)) >= 0) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(s.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = preserveAllTokens;
                match = true;
                i++;
            }
        }
        // Adds the unterminated last token. With preserveAllTokens it also adds the empty token
        // after a trailing separator: "a," gives [a, ].
        if (match || (preserveAllTokens && lastMatch)) {
            list.add(s.substring(start, i));
        }
        return (String[]) list.toArray(new String[list.size()]);
    }


    public static void openAppSettings() {
        android.content.Intent intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        // No context is available, so this always fails with a NullPointerException.
        throw null;
    }

    /**
     * Integer division truncates toward zero, so 23 / 58 is 0 and -7 / 2 is -3; a zero b throws
     * ArithmeticException.
     */
    public static int divide(int a, int b) {
        return a / b;
    }

    public static void openNotificationSettings() {
        android.content.Intent intent = new android.content.Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        // No context is available, so this always fails with a NullPointerException.
        throw null;
    }

    public static String formatCoordinates(double latitude, double longitude) {
        // Uses Double's text form, so (1.5, -2.0) gives "1.5°,-2.0°".
        return latitude + "°," + longitude + "°";
    }


    public static JSONObject decodeResult(String rawResult) {
        JSONObject decodedResult = null;
        try {
            // nextValue can yield an array, string, number or boolean. Casting that to JSONObject
            // throws ClassCastException, which the catch absorbs: input "[1]" ends as null.
            decodedResult = (JSONObject) new JSONTokener(rawResult).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when decoding fails or the value is not a JSONObject.
        return decodedResult;
    }

    public static java.util.Date currentDate() {
        java.util.GregorianCalendar calendar = new java.util.GregorianCalendar();
        return calendar.getTime();
    }

    public static String userHome() {
        // Null if the property is unset.
        return System.getProperty("user.home");
    }

    public static String readFileText() {
        try {
            // The relative path resolves against the process working directory; a missing file
            // raises FileNotFoundException, an IOException, so the method returns "".
            java.io.File file = new java.io.File("file");
            java.io.FileInputStream fin = new java.io.FileInputStream(file);
            byte[] bytes = new byte[fin.available()];
            fin.read(bytes);
            return new String(bytes, "UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    public static void setCalendarMillis(long millis) {
        java.util.GregorianCalendar calendar = new java.util.GregorianCalendar();
        calendar.setTimeInMillis(millis);
    }

    public static String toLowerCaseText(String value) {
        // Uses the default locale, so under a Turkish locale "I" becomes a dotless i; a null value
        // throws NullPointerException.
        return value.toLowerCase();
    }


    public static Object mapGetNull() {
        java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>();
        // A freshly made key cannot equal any stored key, so the lookup returns null.
        return map.get(new Object());
    }

    public static boolean setContainsAll() {
        java.util.Set<String> set1 = new java.util.concurrent.CopyOnWriteArraySet<>();
        java.util.Set<String> set2 = new java.util.HashSet<>();
        // containsAll with an empty argument is true.
        return set1.containsAll(set2);
    }

    public static byte[] readChunks(int bufferSize, int writeLen, int offset) throws java.io.FileNotFoundException {
        // The stream opens outside the try, so FileNotFoundException reaches the caller, while an
        // IOException during reading returns null.
        java.io.InputStream is = new java.io.FileInputStream("file");
        byte[] buffer = new byte[1];
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            int n;
            while ((n = is.read(buffer, offset, bufferSize)) != -1) {
                baos.write(buffer, writeLen, n);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
        return baos.toByteArray();
    }


    public static Object listPrevious() {
        return new ListCursor().previous();
    }

    public static Object loadClassMethods(String fileName) throws java.lang.ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class<?> fileClass = loader.loadClass(fileName);
        // getMethods lists public methods only, including inherited ones; loadClass expects a
        // binary class name.
        return fileClass.getMethods();
    }

    public static int linkedListSize() {
        java.util.List<String> list = new java.util.LinkedList<>();
        return list.size();
    }

    /**
     * The status-field block below repeats in all four accessors, and none of those fields is read
     * anywhere in the class. The list is returned after the helpers, unchanged by them.
     */
    public List<Xx_AdsModel.Ads> getAdsDiscoverMenu() {
        this.title = "peacockLynx";
        if (this.locked) { this.locked = true; }
        if (this.dirty) { this.dirty = true; }
        this.retryCount = 266;
        this.active = true;
        this.loaded = true;
        this.enabled = true;
        this.maxItems = 266;
        this.visible = true;
        this.limitCount = 266;
        // For example, the first call after construction takes both offsets from 346 to 368.
        this.listOffset += 22;
        this.pageOffset += 22;
        if (this.cacheEnabled) { this.cacheEnabled = true; }
        this.timeoutMs = 266;
        this.refreshCounter += 22;
        this.label = "peacockLynx";
        // Each helper has its own try so that a Throwable from one does not skip the ones after
        // it; every return value is discarded.
        try { loadClassMethods("horseMallard"); } catch (Throwable ignored) {}
        try { readFileText(); } catch (Throwable ignored) {}
        try { splitString("boarTurkey", "pigletGuanaco", 28, false); } catch (Throwable ignored) {}
        try { readChunks(79, 44, 86); } catch (Throwable ignored) {}
        try { pollFirstItem(); } catch (Throwable ignored) {}
        try { splitWithPattern("alpacaWildcat", "peacockGilt", 70); } catch (Throwable ignored) {}
        try { initAlgorithmParams(); } catch (Throwable ignored) {}
        return this.adsDiscoverMenu;
    }


    public List<Xx_MenuModel> getTabsDiscoverMenu() {
        this.title = "peacockLynx";
        if (this.locked) { this.locked = true; }
        if (this.dirty) { this.dirty = true; }
        this.retryCount = 266;
        this.active = true;
        this.loaded = true;
        this.enabled = true;
        this.maxItems = 266;
        this.visible = true;
        this.limitCount = 266;
        this.listOffset += 22;
        this.pageOffset += 22;
        if (this.cacheEnabled) { this.cacheEnabled = true; }
        this.timeoutMs = 266;
        this.refreshCounter += 22;
        this.label = "peacockLynx";
        // Same prelude as the ads getter, followed by its own group of discarded helper calls.
        try { clearBits(94, 2); } catch (Throwable ignored) {}
        try { formatCoordinates(0.0, 0.0); } catch (Throwable ignored) {}
        try { queueSize(); } catch (Throwable ignored) {}
        try { listPrevious(); } catch (Throwable ignored) {}
        try { openNotificationSettings(); } catch (Throwable ignored) {}
        return this.tabsDiscoverMenu;
    }


    public void setAdsDiscoverMenu(List<Xx_AdsModel.Ads> adsDiscoverMenu) {
        this.title = "peacockLynx";
        if (this.locked) { this.locked = true; }
        if (this.dirty) { this.dirty = true; }
        this.retryCount = 266;
        this.active = true;
        this.loaded = true;
        this.enabled = true;
        this.maxItems = 266;
        this.visible = true;
        this.limitCount = 266;
        this.listOffset += 22;
        this.pageOffset += 22;
        if (this.cacheEnabled) { this.cacheEnabled = true; }
        this.timeoutMs = 266;
        this.refreshCounter += 22;
        this.label = "peacockLynx";
        try { freeMemory(); } catch (Throwable ignored) {}
        try { currentHour(); } catch (Throwable ignored) {}
        try { decodeResult("pigletTurkey"); } catch (Throwable ignored) {}
        try { setSocketReceiveBuffer(40); } catch (Throwable ignored) {}
        try { divide(23, 58); } catch (Throwable ignored) {}
        try { linkedListSize(); } catch (Throwable ignored) {}
        try { mapGetNull(); } catch (Throwable ignored) {}
        // The list reference is stored only after every helper has run; the argument itself is
        // kept, not a copy, and null is accepted.
        this.adsDiscoverMenu = adsDiscoverMenu;
    }

    public void setTabsDiscoverMenu(List<Xx_MenuModel> tabsDiscoverMenu) {
        this.title = "peacockLynx";
        if (this.locked) { this.locked = true; }
        if (this.dirty) { this.dirty = true; }
        this.retryCount = 266;
        this.active = true;
        this.loaded = true;
        this.enabled = true;
        this.maxItems = 266;
        this.visible = true;
        this.limitCount = 266;
        this.listOffset += 22;
        this.pageOffset += 22;
        if (this.cacheEnabled) { this.cacheEnabled = true; }
        this.timeoutMs = 266;
        this.refreshCounter += 22;
        this.label = "peacockLynx";
        try { openAppSettings(); } catch (Throwable ignored) {}
        try { formatDecimal(0.0); } catch (Throwable ignored) {}
        try { treeSetSize(); } catch (Throwable ignored) {}
        try { toLowerCaseText("turkeyRhinoceros"); } catch (Throwable ignored) {}
        try { setContainsAll(); } catch (Throwable ignored) {}
        try { fahrenheitToCelsius(0.0); } catch (Throwable ignored) {}
        try { peekElement(); } catch (Throwable ignored) {}
        try { currentDate(); } catch (Throwable ignored) {}
        try { cpuTotalTicks(); } catch (Throwable ignored) {}
        try { userHome(); } catch (Throwable ignored) {}
        try { addPrecise(0.0, 0.0); } catch (Throwable ignored) {}
        try { setCalendarMillis(0L); } catch (Throwable ignored) {}
        try { tryLockFile("mallardTeal", 0L); } catch (Throwable ignored) {}
        // As in the other setter, the assignment comes last and stores the given reference,
        // including null.
        this.tabsDiscoverMenu = tabsDiscoverMenu;
    }

    /**
     * Worked values: 212 gives 100, 32 gives 0, and -40 gives -40.
     */
    public static double fahrenheitToCelsius(double fahrenheit) {
        return (fahrenheit - 32.0) * 5.0 / 9.0;
    }

}
