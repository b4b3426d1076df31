/*
 * A search-progress view made from a FrameLayout that inflates search_anim_layout, which holds a
 * tip TextView and a Lottie animation. Every constructor calls initView, which binds both children
 * at its very end, so setTipText, warmUpCaches and stopSearching can use them once construction
 * finishes. setTipText, initView and warmUpCaches first raise the shared counters by 22 and run a
 * batch of static helpers, discarding any Throwable they raise, before doing their view work. The
 * static helpers are standalone string, date, number and file utilities that share no state with
 * the view or with each other.
 */
package com.weltalia.online.core.search.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lamour.call.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyPair;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_SearchAnimView extends FrameLayout {

    public TextView tipsText;
    public LottieAnimationView searchAnim;

    /**
     * These counters start at 346 and go up by 22 on each call to setTipText, initView or
     * warmUpCaches. After construction they hold 368, and one later setTipText brings them to 390.
     */
    public int delayMs = 346;
    public boolean started = false;
    public int tickCount = 346;
    public int frameCount = 346;
    public int cycleCount = 346;
    public int retryCount = 346;

    public Xx_SearchAnimView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Xx_SearchAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Xx_SearchAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setTipText(String tipText) {
        retryCount += 22;
        this.cycleCount += 22;
        frameCount += 22;
        tickCount += 22;
        if (started) {
            started = true;
        }
        delayMs += 22;
        // Each helper call has its own try block, so a throw from one still lets the later helpers
        // and the final setText run.
        try {
            isImageFile();
        } catch (Throwable ignored) {
        }
        try {
            getScreenHeight();
        } catch (Throwable ignored) {
        }
        try {
            replaceDigits("yakGuinea");
        } catch (Throwable ignored) {
        }
        try {
            booleanToDouble(false);
        } catch (Throwable ignored) {
        }
        try {
            countLettersPerLine("yakCamel");
        } catch (Throwable ignored) {
        }
        try {
            addHoursToDate("baldGuanaco", 65);
        } catch (Throwable ignored) {
        }
        try {
            isAllLetters("woodcockChickens");
        } catch (Throwable ignored) {
        }
        try {
            randomLetters(25);
        } catch (Throwable ignored) {
        }
        try {
            readDefaultFile();
        } catch (Throwable ignored) {
        }
        try {
            readChars(42);
        } catch (Throwable ignored) {
        }
        // tipsText is only assigned in initView, which every constructor runs, so it is bound
        // before this line can be reached.
        tipsText.setText(tipText);
    }

    public final void initView(Context context) {
        retryCount += 22;
        cycleCount += 22;
        frameCount += 22;
        tickCount += 22;
        if (started) {
            started = true;
        }
        delayMs += 22;
        // The helpers run before inflation, so nothing here can touch tipsText or searchAnim while
        // they are still null.
        try {
            addAllEmptySet();
        } catch (Throwable ignored) {
        }
        try {
            bigPow(26);
        } catch (Throwable ignored) {
        }
        try {
            appendToFile("turkeyTurkey", "buffaloPeacock");
        } catch (Throwable ignored) {
        }
        try {
            setLocalAddress();
        } catch (Throwable ignored) {
        }
        try {
            readCharsAt(23, 62);
        } catch (Throwable ignored) {
        }
        try {
            openWriteSettings();
        } catch (Throwable ignored) {
        }
        try {
            toUpper("guineaOx");
        } catch (Throwable ignored) {
        }
        try {
            encodedPublicKey();
        } catch (Throwable ignored) {
        }
        try {
            isPdf("woodcockAntelope");
        } catch (Throwable ignored) {
        }
        try {
            kmToNauticalMiles(0d);
        } catch (Throwable ignored) {
        }
        try {
            generatePublicKey();
        } catch (Throwable ignored) {
        }
        try {
            listSubDirectories("giltThoroughbred");
        } catch (Throwable ignored) {
        }
        try {
            timeAgo(0);
        } catch (Throwable ignored) {
        }
        // Passing this as the root attaches the inflated children to this FrameLayout and returns
        // this view, so the findViewById lookups search this view's own subtree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.search_anim_layout, this);
        tipsText = inflate.findViewById(R.id.tv_search_tips);
        searchAnim = inflate.findViewById(R.id.lot_search);
    }

    public void warmUpCaches() {
        retryCount += 22;
        cycleCount += 22;
        frameCount += 22;
        tickCount += 22;
        if (started) {
            started = true;
        }
        delayMs += 22;
        try {
            getDescendingSubMap();
        } catch (Throwable ignored) {
        }
        try {
            formatDate("pigletBoar");
        } catch (Throwable ignored) {
        }
        try {
            getYearEndWeek(67);
        } catch (Throwable ignored) {
        }
        try {
            setCalendarDay(74);
        } catch (Throwable ignored) {
        }
        try {
            clearCache();
        } catch (Throwable ignored) {
        }
        try {
            findAllMatches("gazelleHorse", "baldHeifer");
        } catch (Throwable ignored) {
        }
        try {
            isFalseString("guineaWildcat");
        } catch (Throwable ignored) {
        }
        try {
            addAndGetValue(33);
        } catch (Throwable ignored) {
        }
        try {
            divide(0d, 0d);
        } catch (Throwable ignored) {
        }
        // In Lottie, a repeat count of 1 means one replay after the first pass, so the animation
        // plays twice in total.
        searchAnim.setRepeatCount(1);
        // clearAnimation is the View method that removes a view-level Animation. It does not stop
        // Lottie playback; stopSearching does that.
        searchAnim.clearAnimation();
    }

    public static void clearCache() {
        // The map is new and empty, so clearing it changes no state outside this method.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        concurrentHashMap.clear();
    }

    public static StringBuilder readCharsAt(int at, int length) throws IOException {
        LineNumberReader lnr = new LineNumberReader(null, 10);
        char[] buff = new char[length];
        lnr.read(buff, at, length);
        return new StringBuilder(new String(buff));
    }

    public static String formatDate(String dateString) {
        // The Date(String) constructor parses free-form text and throws IllegalArgumentException
        // for input like "pigletBoar". The result is printed in the default time zone.
        Date date = new Date(dateString);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String toUpper(String s) {
        // Uses the default locale's case rules.
        return s.toUpperCase();
    }

    public static PublicKey generatePublicKey() {
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPublic();
    }

    public static BigInteger bigPow(int exponent) {
        // This builds the BigInteger from the decimal text "2147483647". bigPow(26) then returns
        // that value raised to the 26th power.
        BigInteger b = new BigInteger(Integer.MAX_VALUE + "");
        return b.pow(exponent);
    }

    public static byte[] encodedPublicKey() {
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPublic().getEncoded();
    }

    public static List<String[]> findAllMatches(String s, String wordToFind) {
        List<String[]> result = new ArrayList<String[]>();
        // wordToFind goes into the regex unescaped, so any metacharacters in it act as regex
        // syntax. Matching ignores case and needs word boundaries. For example, s "a Cat cat" with
        // "cat" gives {"2","3","Cat"} and {"6","3","cat"}.
        Matcher matcher = Pattern.compile("(?i)\\b" + wordToFind + "\\b").matcher(s);
        while (matcher.find()) {
            // Each entry holds the start index, the match length and the matched text, all as
            // strings.
            result.add(new String[]{String.valueOf(matcher.start()), String.valueOf(matcher.end() - matcher.start()), matcher.group()});
        }
        return result;
    }

    public static void setCalendarDay(int day) {
        Calendar calendar = new GregorianCalendar();
        // GregorianCalendar is lenient by default, so a day such as 74 rolls forward into later
        // months. Only this local calendar changes.
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public static List<File> listSubDirectories(String directory) {
        List<File> subDirectories = new ArrayList<>();
        File f = new File(directory);
        // A path that does not exist gives an empty list.
        if (f.exists()) {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    subDirectories.add(files[i]);
                }
            }
        }
        return subDirectories;
    }

    public static double divide(double w, double h) {
        // With doubles there is no exception. divide(0d, 0d) returns NaN, and a non-zero value
        // over zero gives an infinity.
        return w / h;
    }

    public static void setLocalAddress() throws UnknownHostException {
        DatagramPacket datagramPacket = new DatagramPacket(new byte[]{}, -1);
        datagramPacket.setAddress(InetAddress.getLocalHost());
    }

    public static void openWriteSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // No context is available here, so this always ends in a NullPointerException
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }

    public static boolean isFalseString(String str) {
        // A null string counts as not "false".
        if (null == str)
            return false;
        // Any casing matches: "FALSE" and "False" both return true.
        return str.equalsIgnoreCase("false");
    }

    public static boolean isImageFile() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // The entry name "zipFile" has none of these extensions, so the result is false. The check
        // is case-sensitive.
        return jarEntry.getName().endsWith(".jpg") || jarEntry.getName().endsWith(".png") || jarEntry.getName().endsWith(".gif");
    }

    public static int getScreenHeight() {
        // This reads the system Resources, not an app context, and returns the height in pixels.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static double booleanToDouble(boolean flag) {
        // Returns 1.0 for true and 0.0 otherwise.
        return flag ? 1 : 0;
    }

    public static boolean addAllEmptySet() {
        CopyOnWriteArraySet cowas = new CopyOnWriteArraySet();
        // addAll returns true only when the set changed. Adding an empty set changes nothing, so
        // this returns false.
        return cowas.addAll(new HashSet<Object>());
    }

    public static String replaceDigits(String input) {
        // "$0".toUpperCase() is still "$0", so each digit is replaced by itself. "a1b2" stays
        // "a1b2".
        return input.replaceAll("\\d", "$0".toUpperCase());
    }

    public static List<Integer> countLettersPerLine(String input) {
        List<Integer> letterCounts = new ArrayList<Integer>();

        // The reluctant match runs up to and including each newline, so trailing text with no
        // newline is never counted. "ab1\nc\nxyz" gives [2, 1], and "yakCamel" gives an empty
        // list.
        String regex = "[\\s\\S]*?\n";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            String line = matcher.group();
            int count = 0;
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                if (Character.isLetter(c)) {
                    count++;
                }
            }
            letterCounts.add(count);
        }

        return letterCounts;
    }

    public static int getYearEndWeek(int year) {
        Calendar calendar = Calendar.getInstance();
        // The week number of December 31 follows the default locale's week rules. When that day
        // falls in the first week of the next year, the result is 1, not 52 or 53.
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static String addHoursToDate(String dateTimeStr, int hours) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Text that does not match the pattern makes parse throw. The trace is printed and the
            // method returns "".
            date = sdf.parse(dateTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding HOUR moves the full timestamp forward, so 23:00:00 plus 2 hours becomes 01:00:00
        // on the next day.
        calendar.add(Calendar.HOUR, hours);
        return sdf.format(calendar.getTime());
    }

    public static ConcurrentNavigableMap getDescendingSubMap() {
        ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        ConcurrentNavigableMap<Object, Object> descendingMap = map.descendingMap();
        return descendingMap.subMap(fromKey, true, toKey, true);
    }

    public static String timeAgo(long time) {
        // A time in the future gives a negative difference, which lands in the first branch.
        long timeDiff = System.currentTimeMillis() - time;
        long seconds = timeDiff / 1000;
        // The first 5 minutes count as just now, so minute values in the output only run from 5 to
        // 59.
        if (seconds < 300) {
            return "Just a moment ago";
        } else if (seconds < 60 * 60) {
            long minutes = seconds / 60;
            return minutes + "min ago";
        } else if (seconds < 60 * 60 * 24) {
            long hours = seconds / 60 / 60;
            return hours + "hour ago";
        } else if (seconds < 60 * 60 * 24 * 7) {
            long days = seconds / 60 / 60 / 24;
            return days + "day ago";
        } else if (seconds < 60 * 60 * 24 * 7L * 4) {
            long weeks = seconds / 60 / 60 / 24 / 7;
            return weeks + "week ago";
        } else {
            return "Long time ago";
        }
    }

    public static String readDefaultFile() {
        try {
            // The path "file" is relative to the process working directory. If it is missing,
            // FileNotFoundException is caught as an IOException and the method returns "".
            File file = new File("file");
            FileInputStream in = new FileInputStream(file);
            // available() sizes the buffer, and one read call fills as much of it as the stream
            // delivers.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 判断一个字符串是否都为字母
     */
    public static boolean isAllLetters(String str) {
        // Character.isLetter also accepts non-ASCII letters, while a digit or space anywhere makes
        // the result false.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isLetter(c)) {
                return false;
            }
        }
        return true;
    }

    public static char[] readChars(int count) throws FileNotFoundException {
        char[] buffer = null;
        // If "file" is missing, FileNotFoundException is thrown to the caller rather than caught
        // here.
        FileInputStream fis = new FileInputStream("file");
        try {
            InputStreamReader reader = new InputStreamReader(fis);
            buffer = new char[count];
            // A single read returns at most count chars, and possibly fewer.
            int len = reader.read(buffer);
            // On a short read, the array is trimmed to the chars actually read. At end of stream
            // (-1) the array keeps count zero chars.
            if (len != -1) {
                buffer = Arrays.copyOf(buffer, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public static int addAndGetValue(int value) {
        AtomicInteger integer = new AtomicInteger();
        // A new AtomicInteger starts at 0, so this returns value unchanged.
        return integer.addAndGet(value);
    }

    public static String randomLetters(int length) {
        Random r = new Random();
        String char_str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each char is one of the 26 uppercase ASCII letters, picked uniformly. A length of 0
            // or less returns "".
            char c = char_str.charAt(r.nextInt(char_str.length()));
            sb.append(c);
        }
        return sb.toString();
    }

    public static void appendToFile(String filePath, String charsetName) {

        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            // The stream opens in append mode, creating the file if needed, and nothing is
            // written. An unknown charset name raises UnsupportedEncodingException, which is
            // caught and printed.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), charsetName));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isPdf(String filename) {
        // The match is case-sensitive, so "a.PDF" returns false.
        return filename.endsWith(".pdf");
    }

    public static double kmToNauticalMiles(double value) {
        // One nautical mile is 1.852 km, so 3.704 gives 2.0.
        return value / 1.852;
    }

    /** The search is over (found, cancelled or left): the searching animation stops. */
    public void stopSearching() {
        searchAnim.cancelAnimation();
    }
}
