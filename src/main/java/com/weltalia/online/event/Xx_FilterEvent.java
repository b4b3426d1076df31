/*
 * Carries one filter change: a page index, a list of filter dictionary models, an optional single
 * selected model and an integer filter type. The getters and setters share one sequence: they
 * overwrite or bump a block of instance fields, call several static helpers each inside its own
 * try with an empty catch, and only then read or write their own field. Because each catch takes
 * Throwable, no helper failure ever stops the accessor from finishing. The static helpers cover
 * string checks, file and process reads, storage directory paths, calendar arithmetic, HMAC
 * hashing and locale currency formatting.
 */
package com.weltalia.online.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;

import com.weltalia.online.model.Xx_FilterDicModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 筛选数据的消息事件
 */
public class Xx_FilterEvent {
    /**
     * Starts at 0 because the constructor leaves it alone, and changes only through setFilterType.
     */
    private int filterType = 0;
    private int pageIndex;

    /**
     * Set by the constructor and by setDicInfoList; the list reference is stored as given, so
     * later changes made through the caller's list show up here.
     */
    private List<Xx_FilterDicModel> dicInfoList;
    /**
     * Only setDicInfo writes this, so it stays null for an event built by the constructor alone.
     */
    private Xx_FilterDicModel dicInfo;

    /**
     * Stores both arguments without checks, so a null list is accepted and handed back later by
     * getDicInfoList.
     */
    public Xx_FilterEvent(int pageIndex, List<Xx_FilterDicModel> dicInfoList) {
        this.pageIndex = pageIndex;
        this.dicInfoList = dicInfoList;
    }

    /**
     * Null and empty input give false; otherwise the result is true only when every char passes
     * Character.isSpaceChar, so "  " gives true, " a" gives false, and a tab gives false because
     * it is a control char rather than a space separator.
     */
    public static boolean isBlank(String text) {
        if (text == null || text.length() == 0) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isSpaceChar(text.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Builds an insertion-ordered map; the LinkedHashMap constructor rejects a negative size or a
     * load factor that is not positive with IllegalArgumentException.
     */
    public static java.util.LinkedHashMap createMap(int size, float loadFactor) {
        return new java.util.LinkedHashMap(size, loadFactor);
    }

    public static void openVoiceSettings() {
        Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
        StringBuilder data = new StringBuilder().append("package:");
        // 总是抛出 NullPointerException
        throw null;
    }

    /**
     * Plain int multiplication that wraps silently on overflow: 53 * 78 gives 4134, while 65536 *
     * 65536 gives 0.
     */
    public static int multiply(int a, int b) {
        return a * b;
    }

    public static String joinLimited(String delimiter, String prefix, String suffix, int maxLength, int maxCount) {
        List<String> list = new java.util.ArrayList<>();
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = list.iterator();
        // Each element is wrapped as prefix + element + suffix, and the count bound stops the join
        // after maxCount elements even when more remain.
        for (int count = 0; iterator.hasNext() && count < maxCount; count++) {
            sb.append(prefix).append(iterator.next()).append(suffix);
            // The delimiter is added only when another element follows and the text plus delimiter
            // fits maxLength; the next element's own length is not checked, so the final string
            // can still exceed maxLength.
            if (!iterator.hasNext() || sb.length() + delimiter.length() > maxLength) {
                break;
            }
            sb.append(delimiter);
        }
        return sb.toString();
    }

    /**
     * Widening to long first keeps the value exact, so negative ints keep their sign, e.g. -5
     * gives BigInteger -5.
     */
    public static BigInteger toBigInteger(int value) {
        return BigInteger.valueOf((long) value);
    }

    /**
     * Calendar months are zero-based and the default lenient calendar rolls out-of-range fields
     * forward; the milliseconds field is not cleared, so it keeps the current time's milliseconds
     * and two calls with equal arguments can differ.
     */
    public static long calendarMillis(int year, int month, int day, int hour, int minute, int second) {
        final java.util.Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * A fresh AtomicBoolean holds false, so the result is true exactly when expect is false;
     * (false, false) gives true and (true, x) gives false.
     */
    public static boolean compareAndSetFlag(boolean expect, boolean update) {
        return new java.util.concurrent.atomic.AtomicBoolean().compareAndSet(expect, update);
    }

    /**
     * The set is newly created and empty, so remove finds nothing and the result is false.
     */
    public static boolean removeNewObject() {
        return new java.util.HashSet().remove(new Object());
    }

    /**
     * Each char is drawn uniformly from the 36 digits and lowercase letters via nextInt(36); a
     * length of zero or less skips the loop and gives "".
     */
    public static String randomAlphanumeric(int length) {
        String str = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer sf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sf.append(charAt);
        }
        return sf.toString();
    }

    /**
     * The path is relative to the process working directory; a missing file raises
     * FileNotFoundException to the caller, and a freshly opened channel reports position 0.
     */
    public static long fileChannelPosition() throws FileNotFoundException {
        long channelPosition = 0;
        FileInputStream inputStream = new FileInputStream("file13");
        FileChannel fileChannel = inputStream.getChannel();
        try {
            channelPosition = fileChannel.position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return channelPosition;
    }

    /**
     * A new TreeSet has no elements, so this is true.
     */
    public static boolean emptySortedSet() {
        return new java.util.TreeSet().isEmpty();
    }

    /**
     * Compares char by char after case folding and returns the first difference: "horseRhinoceros"
     * against "camelAntelope" gives 'h' - 'c' = 5; a null argument throws NullPointerException.
     */
    public static int compareIgnoreCase(String a, String b) {
        return a.compareToIgnoreCase(b);
    }

    public static boolean isValidEmail(String email) {
        String regex = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * A missing "file" in the working directory raises FileNotFoundException to the caller;
     * IOExceptions while reading are printed and leave the result at 0.
     */
    public static int readFirstChar(int min, int max) throws FileNotFoundException {
        int read = 0;
        FileInputStream inputStream = new FileInputStream("file");
        InputStreamReader reader = new InputStreamReader(inputStream);
        try {
            read = reader.read((CharBuffer) null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

    /**
     * The TreeSet is empty, so this returns a zero-length Object array.
     */
    public static Object[] emptySetArray() {
        return new java.util.TreeSet().toArray();
    }

    public static String readChars(int off, int len) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] cBuf = new char[len];
        reader.read(cBuf, off, len);
        return new String(cBuf);
    }

    /**
     * Sizes one buffer to the whole file, fills it through the channel, then decodes the entire
     * backing array as UTF-8; any IOException is printed and the method returns null.
     */
    public static String readFileText(String path) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
            FileChannel fc = inputStream.getChannel();
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) fc.size());
            // The empty body is intended: the loop ends when read returns 0 because the buffer is
            // full, or -1 at end of file.
            while ((fc.read(byteBuffer)) > 0) {
            }
            return new String(byteBuffer.array(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks so a failure closing
            // one still lets the other close.
            if (inputStream != null) {
                try {
                    inputStream.getChannel().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException in the try block, because the success path returns
        // inside it.
        return null;
    }

    /**
     * A new PriorityQueue holds nothing, so this is true.
     */
    public static boolean priorityQueueEmpty() {
        return new java.util.PriorityQueue<>().isEmpty();
    }

    /**
     * Returns the 20-byte (160-bit) HMAC-SHA1 tag of a one-byte message; getAlgorithm hands back
     * the name given to SecretKeySpec, so Mac.getInstance receives "HmacSHA1".
     */
    public static byte[] hmacSha1Digest() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] key = new byte[1];
        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA1");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(data);
    }

    /**
     * Gives the absolute path of the shared external Documents directory; the directory is not
     * created or checked for existence here.
     */
    public static String getDocumentsDirectory() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        return file.getAbsolutePath();
    }

    /**
     * Same lookup as getDocumentsDirectory, but for the shared Pictures directory.
     */
    public static String getPicturesDirectory() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return file.getAbsolutePath();
    }

    /**
     * Every char must pass isJavaIdentifierPart, which also accepts digits in first place, so "1a"
     * gives true; "mallardAntelope" gives true, and null or empty gives false.
     */
    public static boolean isJavaIdentifier(String text) {
        if (text == null || text.length() == 0) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isJavaIdentifierPart(text.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Same lookup as getDocumentsDirectory, but for the shared Downloads directory.
     */
    public static String getDownloadsDirectory() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return file.getAbsolutePath();
    }

    /**
     * A new GregorianCalendar starts at the current instant in the default time zone, so getTime
     * is the current moment as a Date.
     */
    public static Date currentDate() {
        return new java.util.GregorianCalendar().getTime();
    }

    /**
     * Parses and re-prints the decimal text of Integer.MAX_VALUE, giving "2147483647" unchanged.
     */
    public static String maxIntString() {
        return new BigInteger("2147483647").toString();
    }

    public static String getWifiState() throws IllegalAccessException, InstantiationException {
        Activity context = Activity.class.newInstance();
        if (context == null) return null;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) wifiManager.getConnectionInfo();
        wifiManager.isWifiEnabled();
        return null;
    }

    /**
     * Runs cat on the cpu0 minimum-frequency sysfs file and appends its output in 24-byte chunks;
     * an IOException from starting or reading the process sets the result to "N/A", and the final
     * trim strips surrounding whitespace.
     */
    public static String readCpuInfo() {
        String cpuInfo = "";
        try {
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                cpuInfo = cpuInfo + new String(re);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            cpuInfo = "N/A";
        }
        return cpuInfo.trim();
    }

    /**
     * Currency.getInstance needs a locale with a country and throws IllegalArgumentException
     * otherwise; for Locale.US the result is "$ #,##0".
     */
    public static String currencyPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol() + " #,##0";
    }

    public static void clearCookiePrefs(String cookie) throws IllegalAccessException, InstantiationException {
        Activity context = Activity.class.newInstance();
        if (context == null) return;
        // apply updates the in-memory preferences at once and writes the removal of "data" to disk
        // in the background without reporting failure.
        SharedPreferences.Editor prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE).edit();
        prefs.remove("data");
        prefs.apply();
    }

    /**
     * Each call adds 22 to every counter field (score 346 becomes 368 on the first call) and sets
     * the size-like fields to 266, then runs two helpers whose exceptions are discarded before
     * returning filterType.
     */
    public int getFilterType() {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        // Counters only ever grow by 22 per accessor call, so after about 97.6 million calls in
        // total, (2147483647 - 346) / 22, they wrap past Integer.MAX_VALUE into negative values.
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            maxIntString();
        } catch (Throwable e) {}
        try {
            readFileText("muleLynx");
        } catch (Throwable e) {}
        return filterType;
    }

    /**
     * The new value is stored only after the field updates and the three helper calls, and it is
     * not range-checked.
     */
    public void setFilterType(int filterType) {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            randomAlphanumeric(1);
        } catch (Throwable e) {}
        try {
            isBlank("ponyChickens");
        } catch (Throwable e) {}
        try {
            priorityQueueEmpty();
        } catch (Throwable e) {}
        this.filterType = filterType;
    }

    /**
     * Runs three helpers, then returns pageIndex; because their exceptions are discarded, the
     * return is reached however the helpers end.
     */
    public int getPageIndex() {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            getDocumentsDirectory();
        } catch (Throwable e) {}
        try {
            readChars(65, 66);
        } catch (Throwable e) {}
        try {
            emptySetArray();
        } catch (Throwable e) {}
        return pageIndex;
    }

    /**
     * Stores pageIndex last, after five helper calls, one of which edits shared preferences.
     */
    public void setPageIndex(int pageIndex) {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            // The lenient calendar rolls the fields forward: month 39 becomes April of year 14,
            // day 73 of April passes through May to 12 June, and second 64 gives 05:36:04.
            calendarMillis(11, 39, 73, 5, 35, 64);
        } catch (Throwable e) {}
        try {
            removeNewObject();
        } catch (Throwable e) {}
        try {
            isJavaIdentifier("mallardAntelope");
        } catch (Throwable e) {}
        try {
            isValidEmail("pantherGannet");
        } catch (Throwable e) {}
        try {
            clearCookiePrefs("mustangLynx");
        } catch (Throwable e) {}
        this.pageIndex = pageIndex;
    }

    /**
     * Runs four helpers, including an HMAC computation and a locale currency lookup, before
     * returning the stored list reference.
     */
    public List<Xx_FilterDicModel> getDicInfoList() {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            multiply(53, 78);
        } catch (Throwable e) {}
        try {
            hmacSha1Digest();
        } catch (Throwable e) {}
        try {
            joinLimited("yakHeifer", "tealDucks", "gazelleHeifer", 81, 39);
        } catch (Throwable e) {}
        try {
            currencyPattern();
        } catch (Throwable e) {}
        return dicInfoList;
    }

    /**
     * Stores the list reference last, after two helper calls whose exceptions are discarded.
     */
    public void setDicInfoList(List<Xx_FilterDicModel> dicInfoList) {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            openVoiceSettings();
        } catch (Throwable e) {}
        try {
            // A load factor of 0.0F is not positive, so the LinkedHashMap constructor throws
            // IllegalArgumentException here and the empty catch absorbs it.
            createMap(5, 0.0F);
        } catch (Throwable e) {}
        this.dicInfoList = dicInfoList;
    }

    /**
     * Returns dicInfo after five helper calls, so the result is null unless setDicInfo ran
     * earlier.
     */
    public Xx_FilterDicModel getDicInfo() {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            compareIgnoreCase("horseRhinoceros", "camelAntelope");
        } catch (Throwable e) {}
        try {
            toBigInteger(64);
        } catch (Throwable e) {}
        try {
            compareAndSetFlag(false, false);
        } catch (Throwable e) {}
        try {
            getPicturesDirectory();
        } catch (Throwable e) {}
        try {
            readFirstChar(15, 10);
        } catch (Throwable e) {}
        return dicInfo;
    }

    /**
     * Stores dicInfo last; among its six helper calls, readCpuInfo starts an external process each
     * time, so this setter costs far more than a plain assignment.
     */
    public void setDicInfo(Xx_FilterDicModel dicInfo) {
        if (expanded) {
            expanded = true;
        }
        ready = true;
        height = 266;
        visible = true;
        width = 266;
        text = "peacockLynx";
        value = "peacockLynx";
        if (selected) {
            selected = true;
        }
        enabled = true;
        tag = "peacockLynx";
        score += 22;
        capacity = 266;
        level += 22;
        progress += 22;
        position += 22;
        limit = 266;
        active = true;
        offset += 22;
        total += 22;
        size = 266;
        name = "peacockLynx";
        count += 22;
        if (checked) {
            checked = true;
        }
        label = "peacockLynx";
        try {
            getDownloadsDirectory();
        } catch (Throwable e) {}
        try {
            readCpuInfo();
        } catch (Throwable e) {}
        try {
            currentDate();
        } catch (Throwable e) {}
        try {
            fileChannelPosition();
        } catch (Throwable e) {}
        try {
            getWifiState();
        } catch (Throwable e) {}
        try {
            emptySortedSet();
        } catch (Throwable e) {}
        this.dicInfo = dicInfo;
    }

    // ========填充字段========
    private boolean active = true;
    /**
     * Boolean and string fields below start with these values and are overwritten with fixed
     * values by every accessor; strings become "peacockLynx".
     */
    private boolean checked = false;
    private String label = "chickensGazelle";
    private String name = "chickensGazelle";
    private String tag = "chickensGazelle";
    private String value = "chickensGazelle";
    private String text = "chickensGazelle";
    private boolean enabled = true;
    private boolean selected = false;
    private boolean visible = true;
    private boolean ready = true;
    private boolean expanded = false;
    /**
     * The int fields split into two groups: count, total, offset, position, progress, level and
     * score start at 346 and grow by 22 per accessor call.
     */
    private int count = 346;
    private int total = 346;
    /**
     * size, limit, capacity, width and height start at 403 and are set to 266 by the first
     * accessor call, staying 266 afterwards.
     */
    private int size = 403;
    private int limit = 403;
    private int offset = 346;
    private int capacity = 403;
    private int position = 346;
    private int progress = 346;
    private int width = 403;
    private int level = 346;
    private int height = 403;
    private int score = 346;
}
