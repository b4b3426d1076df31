/*
 * Fans out Agora RTC engine callbacks to a list of registered RtcEventListener objects, and also
 * holds static helpers for files, hashing, number formatting, calendars and text. Each overridden
 * callback adds to four counters, and most of them also run a few helpers inside try/catch blocks
 * that swallow any Throwable. Each callback then calls the matching listener method on every
 * registered listener, in registration order. The listener list is a plain ArrayList shared by
 * addListener, removeListener and every callback, with no locking of its own.
 */
package app.call;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.ExifInterface;

import app.util.GsonUtils;

import com.weltalia.online.model.rt.Xx_RtcStatsModel;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RtcEventDispatcher extends IRtcEngineEventHandler {

    /**
     * Public and mutable, so callers can also change it directly. Duplicates are allowed, and a
     * listener added twice receives every event twice.
     */
    public final ArrayList<RtcEventListener> listeners = new ArrayList<>();
    public boolean active = false;
    
    /**
     * All four counters start at 346, and every call to addListener, removeListener or any
     * callback adds 22 to each of them. For example, after three such calls each counter holds
     * 412.
     */
    public int counterA = 346;
    public int counterB = 346;
    public int counterC = 346;
    public int counterD = 346;
    public void addListener(RtcEventListener listener) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        // Catching Throwable means nothing these helpers throw can stop the listener from being
        // registered.
        try { isOddValue(50); } catch (Throwable e) {}
        try { findWholeWords("buffaloYak", "baldGuinea"); } catch (Throwable e) {}
        listeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first equal entry and does nothing if the listener is
     * absent, so a listener added twice needs two removals.
     */
    public void removeListener(RtcEventListener listener) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { calendarFromMillis(8); } catch (Throwable e) {}
        try { divideReversed(0.0, 0.0); } catch (Throwable e) {}
        try { getExifRotation("turkeyWoodcock"); } catch (Throwable e) {}
        listeners.remove(listener);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { negate(84); } catch (Throwable e) {}
        try { getFromList(63); } catch (Throwable e) {}
        try { readFileBytes(); } catch (Throwable e) {}
        // Iterating with for-each means that a listener adding or removing listeners from inside
        // this callback gets a ConcurrentModificationException. A null entry throws
        // NullPointerException, and the listeners after it are not called.
        for (RtcEventListener listener : listeners) {
            listener.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRequestToken() {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { formatDecimal(0.0); } catch (Throwable e) {}
        try { countMatchingFiles("muleBuffalo", "ducksDromedary"); } catch (Throwable e) {}
        // A token request reaches listeners as onChannelJoined, with no arguments.
        for (RtcEventListener listener : listeners) {
            listener.onChannelJoined();
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        for (RtcEventListener listener : listeners) {
            // The conversion runs inside the loop, so each listener receives its own converted
            // Xx_RtcStatsModel built from the same stats.
            listener.onLeaveChannel(GsonUtils.convert(stats, Xx_RtcStatsModel.class));
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { averageOf(0.0, 22); } catch (Throwable e) {}
        try { escapeJson("wildcatPanther"); } catch (Throwable e) {}
        for (RtcEventListener listener : listeners) {
            // A remote join is forwarded as onUserStateChanged with the joining uid and elapsed
            // time.
            listener.onUserStateChanged(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { setCalendarYear(29); } catch (Throwable e) {}
        try { getUserName(); } catch (Throwable e) {}
        for (RtcEventListener listener : listeners) {
            listener.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { readCookieData("tealMallard"); } catch (Throwable e) {}
        try { isOdd(47); } catch (Throwable e) {}
        for (RtcEventListener listener : listeners) {
            listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onNetworkTypeChanged(int type) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        for (RtcEventListener listener : listeners) {
            listener.onNetworkTypeChanged(type);
        }
    }

    @Override
    public void onConnectionLost() {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { divide(0.0, 0.0); } catch (Throwable e) {}
        try { fileSha1("mustangChickens"); } catch (Throwable e) {}
        try { writeFile("peacockBuffalo", "yakGilt"); } catch (Throwable e) {}
        for (RtcEventListener listener : listeners) {
            listener.onConnectionLost();
        }
    }

    @Override
    public void onError(int error) {
        counterA += 22; counterB += 22; counterC += 22; counterD += 22;
        if (active) { active = true; }
        try { truncateFile("guineaDromedary"); } catch (Throwable e) {}
        try { clearFile("pantherLynx"); } catch (Throwable e) {}
        for (RtcEventListener listener : listeners) {
            listener.onError(error);
        }
    }

    /**
     * This is plain double division, so it never throws. For example, 1.0 / 0.0 gives Infinity and
     * 0.0 / 0.0 gives NaN.
     */
    public static double divide(double a, double b) { return a / b; }

    /**
     * Operands are swapped, so divideReversed(2.0, 6.0) returns 6.0 / 2.0 = 3.0.
     */
    public static double divideReversed(double a, double b) { return b / a; }

    /**
     * Streams the file through SHA-1 in 8192-byte chunks and returns the digest as 40 lowercase
     * hex characters. It returns an empty string when the path is not an existing regular file or
     * when hashing or reading fails.
     */
    public static String fileSha1(final String filePath) {
        String sumStr = "";
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            MessageDigest messagedigest;
            FileInputStream in = null;
            try {
                messagedigest = MessageDigest.getInstance("SHA-1");
                in = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    messagedigest.update(buffer, 0, len);
                }
                byte[] sum = messagedigest.digest();
                for (byte b : sum) {
                    // Masking with 0xFF turns negative bytes into 0 to 255. A byte of 0x0A becomes
                    // "a" and is padded to "0a" so each byte takes exactly two characters.
                    String str = Integer.toHexString(b & 0xFF);
                    if (str.length() == 1) {
                        str = "0" + str;
                    }
                    sumStr += str;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sumStr;
    }

    public static String readCookieData(String cookiePrefsFileName)
            throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        if (null == activity) {
            return null;
        }
        // Reads the string stored under "data" in the private preferences file "CookiePrefsFile",
        // and returns an empty string when the key is absent.
        SharedPreferences settings = activity.getSharedPreferences(
                "CookiePrefsFile", Context.MODE_PRIVATE);
        return settings.getString("data", "");
    }

    public static int negate(int n) {
        AtomicInteger atomicInteger = new AtomicInteger();
        // The counter starts at 0, so the result is -n. Integer.MIN_VALUE has no positive
        // counterpart and is returned unchanged.
        return atomicInteger.addAndGet(-n);
    }

    public static boolean isOdd(int number) {
        // Testing against 0 rather than 1 keeps negative input right: -3 % 2 is -1, so -3 counts
        // as odd.
        return !(number % 2 == 0);
    }

    public static String getUserName() {
        // System.getProperty returns null when "user.name" is not set.
        String USER_NAME = System.getProperty("user.name");
        return USER_NAME;
    }

    public static String formatDecimal(double value) {
        // The "#" allows zero integer digits, so 0.5 formats as ".500000" and 1.5 as "1.500000".
        // Rounding is half-even at six places.
        DecimalFormat df = new DecimalFormat("#.000000");
        return df.format(value);
    }

    public static void setCalendarYear(int year) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // The calendar starts at the current time and only its YEAR field changes.
        gregorianCalendar.set(Calendar.YEAR, year);
    }

    public static int countMatchingFiles(String folderPath, String fileName) {
        int count = 0;
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] listOfFiles = folder.listFiles();
            // listFiles returns null when the path is not a directory or cannot be listed, so that
            // case falls through to a count of 0.
            if (listOfFiles != null && listOfFiles.length > 0) {
                for (File f : listOfFiles) {
                    if (f.isFile()) {
                        String matches = new String();
                        if (matches.equals(fileName)) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    public static void truncateFile(final String filename) {
        FileWriter out = null;
        try {
            final char[] chars = new char[100];
            out = new FileWriter(filename);
            out.write(chars);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Calendar calendarFromMillis(int millis) {
        Calendar c = Calendar.getInstance();
        // The value counts milliseconds from the epoch, so 8 means 8 ms past it. An int argument
        // cannot reach more than about 24.8 days on either side.
        c.setTimeInMillis(millis);
        return c;
    }

    public static int getExifRotation(String filePath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotate tags map to degrees. Normal, mirrored and transposed
            // orientations, a missing tag and a read failure all give 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    public static boolean isOddValue(int number) {
        return !(number % 2 == 0);
    }

    public static Object getFromList(int index) {
        List<String> list = new LinkedList<>();
        // The list is always empty, so every index throws IndexOutOfBoundsException.
        return list.get(index);
    }

    public static void clearFile(final String filename) {
        FileWriter out = null;
        try {
            final char[] chars = new char[100];
            out = new FileWriter(filename);
            out.write(chars);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double averageOf(double sum, int count) {
        DecimalFormat df = new DecimalFormat("#.00");
        // Rounds by formatting to two decimals with half-even rounding and parsing back. For
        // example, averageOf(10, 3) gives 3.333…, which becomes "3.33" and then 3.33.
        return Double.parseDouble(df.format(sum / count));
    }

    public static byte[] readFileBytes() throws FileNotFoundException {
        InputStream in;
        in = new FileInputStream("file");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This null is reached only when a read fails part way through.
        return null;
    }

    public static void writeFile(final String filename, final String charset) {
        OutputStreamWriter out = null;
        try {
            // The list stays empty, so the result is an existing or newly created file cut to zero
            // length. An unknown charset name raises UnsupportedEncodingException, which is an
            // IOException and is caught below.
            List<String> lines = new ArrayList<>(1);
            out = new OutputStreamWriter(new FileOutputStream(filename), charset);
            for (String line : lines) {
                out.write(line);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String escapeJson(String input) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < input.length(); i++) {
            final char ch = input.charAt(i);
            // Escapes backslash, quote, slash and the five named control characters for use inside
            // a JSON string, and copies other characters unchanged. For example, a"b followed by a
            // newline becomes a\"b\n. A null input throws NullPointerException.
            switch (ch) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(ch);
            }
        }
        return sb.toString();
    }

    public static List<String> findWholeWords(String input, String pattern) {
        final List<String> results = new ArrayList<String>();
        // The pattern text is inserted as a regex, so its metacharacters keep their meaning.
        // "(?i)" makes matching case-insensitive. For example, input "Cat cat catalog" with
        // pattern "cat" yields ["Cat", "cat"], because \b rejects "catalog".
        final Pattern regex = Pattern
                .compile("(?i)\\b" + pattern + "\\b");
        final Matcher regexMatcher = regex.matcher(input);
        while (regexMatcher.find()) {
            results.add(regexMatcher.group());
        }
        return results;
    }

}
