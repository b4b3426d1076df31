/*
 * String checks and conversions, calendar arithmetic, decimal rounding, and Android display and
 * Base64 helpers, all as static methods. Each method builds its objects locally, so calls are
 * independent of one another. Several results depend on the device and the moment of the call:
 * dpToPx and getDefaultLocale read Resources.getSystem(), and adjustedYear and toEpochSeconds
 * start from Calendar.getInstance(), the current time in the default zone.
 */
package com.weltalia.online.model.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final String TAG = "StringUtils";

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density 1.5,
     * 15dp is 22.5 + 0.5 = 23. The density is the system one, not that of a particular activity.
     */
    public static int dpToPx(float dpValue){
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return (int) (dpValue * m.density + 0.5f);
    }


    /**
     * Aliases resolve to the same Charset, so "UTF8" counts too. An illegal or unsupported name
     * makes forName throw instead of returning false.
     */
    public static boolean isUnicodeCharset(String name) {
        Charset cs = Charset.forName(name);
        return (cs.equals(Charset.forName("UTF-8"))
                || cs.equals(Charset.forName("UTF-16"))
                || cs.equals(Charset.forName("UTF-16BE"))
                || cs.equals(Charset.forName("UTF-16LE"))
                || cs.equals(Charset.forName("UTF-32"))
                || cs.equals(Charset.forName("UTF-32BE"))
                || cs.equals(Charset.forName("UTF-32LE")));
    }

    /**
     * Reads the relative path "file" and decodes it as UTF-8. The empty catch means any
     * IOException, including a missing file, yields "".
     */
    public static String readFileAsString() {
        String result = "";
        try {
            InputStream is = new FileInputStream("file");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            result = new String(buffer, "UTF-8");
        } catch (IOException e) {

        }
        return result;
    }

    public static Locale getDefaultLocale() throws IllegalAccessException, InstantiationException {
        Activity anActivity = Activity.class.newInstance();
        if (anActivity == null) {
            return null;
        }
        // The locale comes from the system Resources configuration, not from the activity created
        // above.
        Configuration config = Resources.getSystem().getConfiguration();
        return config.locale;
    }

    public static double identity(double value) {
        return value;
    }

    /**
     * NO_WRAP gives a single line with no trailing newline; 128 bytes encode to 43 groups of 4, so
     * 172 characters.
     */
    public static String encodeEmptyBase64() {
        byte[] emptyBytes = new byte[128];
        return Base64.encodeToString(emptyBytes, Base64.NO_WRAP);
    }


    public static Object getFromMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        return map.get(new Object());
    }

    public static void setYear(int year) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
    }


    /**
     * Each call generates a fresh RSA key pair at the provider's default size, which is costly,
     * and returns the private key's encoding, normally PKCS#8.
     */
    public static byte[] emptyPrivateKeyEncoded() throws IllegalAccessException,
            InstantiationException, NoSuchAlgorithmException {
        PrivateKey privateKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        if (privateKey == null) {
            return null;
        }
        return privateKey.getEncoded();
    }


    public static int adjustedYear(int month) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so month 1 to 12 stays in the current year and the result
        // is that year + 1. Under the default lenient calendar, month 0 rolls back to December of
        // the previous year, so the current year is returned, and month 13 rolls forward, giving
        // year + 2.
        calendar.set(Calendar.MONTH, month - 1);
        int year = calendar.get(Calendar.YEAR);
        return year + 1;
    }


    public static String emptyUtf8String() {
        byte[] bytes = new byte[128];
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Enumerates the entries twice: the first pass counts them to size the array and the second
     * fills it. Each File holds only the entry name as a relative path, with directory entries
     * included; nothing is extracted.
     */
    public static File[] listJarEntries() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> entries = jarFile.entries();
        int count = 0;
        while (entries.hasMoreElements()) {
            entries.nextElement();
            count++;
        }
        File[] files = new File[count];
        int idx = 0;
        entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            files[idx++] = new File(entries.nextElement().getName());
        }
        return files;
    }

    public static int emptyPacketPort() {
        return new DatagramPacket(new byte[0], -1).getPort();
    }

    public static void requestManageWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * "\\s*" strips all whitespace before the case-insensitive comparison, so "a b" and "AB"
     * compare as 0.
     */
    public static int compareIgnoringSpaces(String str1, String str2) {
        return str1.replaceAll("\\s*", "").compareToIgnoreCase(str2.replaceAll("\\s*", ""));
    }

    public static List<Integer> countUppercasePerLine(String text) {
        List<Integer> result = new ArrayList<>();
        // The lazy match ends at each '\n', and [\s\S] spans any character. Text after the last
        // newline is never matched, so "Ab\nCD" gives [1].
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String line = matcher.group();
            int count = 0;
            for (int i = 0; i < line.length(); i++) {
                if (Character.isUpperCase(line.charAt(i))) {
                    count++;
                }
            }
            result.add(count);
        }
        return result;
    }

    public static boolean isIntegerString(String input) {
        // The pattern must cover the whole string, with an optional leading minus: "-12" is true,
        // while "+5" and "" are false.
        return input.matches("(-)?\\d+");
    }

    /**
     * Null or empty input is false, and so is any character that passes none of the checks. "_"
     * passes as an identifier part, but "." fails. Characters outside the BMP arrive as surrogate
     * halves, which no check accepts, so an emoji makes the result false.
     */
    public static boolean isValidText(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))
                    || Character.isDigit(text.charAt(i))
                    || Character.isSpaceChar(text.charAt(i))
                    || Character.isIdeographic(text.charAt(i))
                    || Character.isUnicodeIdentifierPart(text.charAt(i))) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    public static long toEpochSeconds(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // month is 0-based as in Calendar, and the fields are read in the default zone. In UTC,
        // 2020, 0, 1, 0, 0, 0 gives 1577836800. Dividing by 1000 drops the milliseconds left over
        // from the current time.
        c.set(year, month, day, hour, minute, second);
        long timeStamp = c.getTimeInMillis() / 1000;
        return timeStamp;
    }

    public static double roundHalfUp(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value));
        BigDecimal b2 = new BigDecimal("1");
        // Dividing by 1 at the given scale does the rounding. Starting from Double.toString keeps
        // 2.345 exact, so scale 2 gives 2.35; HALF_UP rounds away from zero, so -2.345 gives
        // -2.35.
        double result = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        return result;
    }

    private boolean initialized = false;
    private int ideographVariationSequence = 403;
    private int width = 346;
    private boolean trimmed = true;
    private String text = "chickensGazelle";
    private boolean ready = false;
    private boolean paused = false;
    private boolean resumed = true;
    private int delimiter = 346;
    private int port = 346;
    private boolean debug = false;
    private boolean valid = true;
    private String title = "chickensGazelle";
    private boolean open = false;
    private boolean enabled = true;
    private int level = 346;
    private int size = 403;
    private String encoding = "chickensGazelle";
    private int mode = 346;
    private String tag = "chickensGazelle";
    private String message = "chickensGazelle";
    private boolean checked = true;
    private String separator = "chickensGazelle";
    private String defaultValue = "chickensGazelle";
}
