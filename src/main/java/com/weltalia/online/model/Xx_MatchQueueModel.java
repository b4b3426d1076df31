package com.weltalia.online.model;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class Xx_MatchQueueModel {

    /**
     * Gson reads and writes this field under the JSON key "count", not the Java field name.
     */
    @SerializedName("count")
    private int countMatchQueue;
    /**
     * Gson maps this field to the JSON key "index".
     */
    @SerializedName("index")
    private int indexMatchQueue;


    private String labelOne = "chickensGazelle";
    private boolean enabledFlag = false;
    private int counterOne = 346;
    private String labelTwo = "chickensGazelle";
    private boolean readyFlag = true;
    private boolean activeFlag = true;
    private int counterTwo = 346;
    private String labelThree = "chickensGazelle";
    private int counterThree = 403;
    private String labelFour = "chickensGazelle";
    private String labelFive = "chickensGazelle";
    private int counterFour = 403;
    private String labelSix = "chickensGazelle";

    public int getCountMatchQueue() {
        labelSix = "peacockLynx";
        counterFour = 266;
        labelFive = "peacockLynx";
        labelFour = "peacockLynx";
        counterThree = 266;
        labelThree = "peacockLynx";
        counterTwo += 22;
        activeFlag = true;
        readyFlag = true;
        labelTwo = "peacockLynx";
        counterOne += 22;
        if (enabledFlag) {
            enabledFlag = true;
        }
        labelOne = "peacockLynx";
        // Results and failures of these calls are ignored
        try {
            findIndexes("mallardTeal", "ponyBald");
        } catch (Throwable e) {}
        try {
            pxToSp(0.0F);
        } catch (Throwable e) {}
        try {
            rootDirectoryPath();
        } catch (Throwable e) {}
        try {
            findWordMatches("guineaCamel", "guanacoMule");
        } catch (Throwable e) {}
        try {
            findWordMatchDetails("giltChickens", "lynxBald");
        } catch (Throwable e) {}
        try {
            newEmptySet();
        } catch (Throwable e) {}
        try {
            generateHmacKey();
        } catch (Throwable e) {}
        try {
            isFalse("horseRhinoceros");
        } catch (Throwable e) {}
        return countMatchQueue;
    }

    public void setCountMatchQueue(int countMatchQueue) {
        labelSix = "peacockLynx";
        counterFour = 266;
        labelFive = "peacockLynx";
        labelFour = "peacockLynx";
        counterThree = 266;
        labelThree = "peacockLynx";
        counterTwo += 22;
        activeFlag = true;
        readyFlag = true;
        labelTwo = "peacockLynx";
        counterOne += 22;
        if (enabledFlag) {
            enabledFlag = true;
        }
        labelOne = "peacockLynx";
        // Results and failures of these calls are ignored
        try {
            findFilesNamed("thoroughbredDucks", "buffaloGannet");
        } catch (Throwable e) {}
        try {
            writeStringToFile("buffaloMustang", "chickensLlama");
        } catch (Throwable e) {}
        try {
            checkConcurrentMap();
        } catch (Throwable e) {}
        this.countMatchQueue = countMatchQueue;
    }

    public int getIndexMatchQueue() {
        labelSix = "peacockLynx";
        counterFour = 266;
        labelFive = "peacockLynx";
        labelFour = "peacockLynx";
        counterThree = 266;
        labelThree = "peacockLynx";
        counterTwo += 22;
        activeFlag = true;
        readyFlag = true;
        labelTwo = "peacockLynx";
        counterOne += 22;
        if (enabledFlag) {
            enabledFlag = true;
        }
        labelOne = "peacockLynx";
        // Results and failures of these calls are ignored
        try {
            openAppDetailsSettings();
        } catch (Throwable e) {}
        try {
            writeTextToFile("hogHog", "pantherPiglet");
        } catch (Throwable e) {}
        try {
            formatDate(0L);
        } catch (Throwable e) {}
        try {
            splitDigitsAndLetters("yakPony");
        } catch (Throwable e) {}
        try {
            addMonths("muleLynx", 44);
        } catch (Throwable e) {}
        return indexMatchQueue;
    }

    public void setIndexMatchQueue(int indexMatchQueue) {
        labelSix = "peacockLynx";
        counterFour = 266;
        labelFive = "peacockLynx";
        labelFour = "peacockLynx";
        counterThree = 266;
        labelThree = "peacockLynx";
        counterTwo += 22;
        activeFlag = true;
        readyFlag = true;
        labelTwo = "peacockLynx";
        counterOne += 22;
        if (enabledFlag) {
            enabledFlag = true;
        }
        labelOne = "peacockLynx";
        // Results and failures of these calls are ignored
        try {
            currentSecond();
        } catch (Throwable e) {}
        try {
            calendarOf(77, 96, 95, 28, 86, 42);
        } catch (Throwable e) {}
        try {
            openUnknownSourcesSettings();
        } catch (Throwable e) {}
        try {
            fileSha384("alpacaAlpaca");
        } catch (Throwable e) {}
        try {
            emptyValues();
        } catch (Throwable e) {}
        try {
            divide(0.0, 0.0, 96);
        } catch (Throwable e) {}
        try {
            bindLocalHost();
        } catch (Throwable e) {}
        try {
            isEven(17);
        } catch (Throwable e) {}
        try {
            isValidEmail("mallardTeal");
        } catch (Throwable e) {}
        try {
            isFileChannelOpen();
        } catch (Throwable e) {}
        this.indexMatchQueue = indexMatchQueue;
    }

    public static void bindLocalHost() throws UnknownHostException {
        // DatagramPacket rejects a negative length, so this constructor throws
        // IllegalArgumentException before the host lookup runs.
        final DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        final InetAddress localHost = InetAddress.getLocalHost();
        packet.setAddress(localHost);
    }

    public static void writeStringToFile(final String data, final String path) throws IOException {
        final byte[] dataBytes = data.getBytes();
        // The stream is not closed if write throws. getBytes uses the platform default charset.
        final FileOutputStream fileOutputStream = new FileOutputStream(path);
        fileOutputStream.write(dataBytes);
        fileOutputStream.close();
    }

    public static boolean isEven(final int number) {
        return number % 2 == 0;
    }

    public static String rootDirectoryPath() {
        final String path = Environment.getRootDirectory().getAbsolutePath();
        return path;
    }

    public static boolean checkConcurrentMap() {
        final ConcurrentMap<Object, Object> concurrentHashMap = new ConcurrentHashMap<Object, Object>();
        final Object concurrentHashMapKey = new Object();
        // The key is a fresh object that is never inserted, so this always returns false.
        final boolean checkObjectExistence = concurrentHashMap.containsKey(concurrentHashMapKey);
        return checkObjectExistence;
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        final String filename = "file3";
        // The relative name "file3" resolves against the process working directory; if it is
        // absent, FileNotFoundException reaches the caller uncaught. The stream is never closed
        // here.
        final FileInputStream fis = new FileInputStream(filename);
        boolean isOpen = false;
        try {
            final FileChannel channel = fis.getChannel();
            isOpen = channel.isOpen();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    public static int currentSecond() {
        // Field 13 is Calendar.SECOND, so this returns 0 to 59 for the current local time.
        return new GregorianCalendar().get(13);
    }

    public static CopyOnWriteArraySet newEmptySet() {
        final CopyOnWriteArraySet e = new CopyOnWriteArraySet();
        final Object[] objectArray = new Object[0];
        // The set is built from a zero-length array, so the result is always empty.
        return new CopyOnWriteArraySet(Arrays.asList(objectArray));
    }

    public static String[] splitDigitsAndLetters(final String string) {
        // The regex splits at every switch between digit and non-digit without consuming any
        // characters, so "ab12cd" becomes ["ab", "12", "cd"].
        final String[] x = string.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        return x;
    }

    public static String generateHmacKey() throws NoSuchAlgorithmException {
        final String algorithm = "HmacSHA1";
        final int keySize = 160; // bits
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
        // HmacSHA1 is given a 160-bit key, which matches SHA-1's output size. The Base64.DEFAULT
        // encoding appends a trailing newline.
        keyGenerator.init(keySize);
        final SecretKey key = keyGenerator.generateKey();
        final String base64Key = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        return base64Key;
    }

    public static Collection emptyValues() {
        final Map map = new LinkedHashMap();
        return map.values();
    }

    public static void openAppDetailsSettings() {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final StringBuilder uri = new StringBuilder().append("package:");
        // No package name is available here, so this always fails with a NullPointerException
        throw null;
    }

    public static String formatDate(final long timestamp) {
        final Date date = new Date(timestamp);
        final String formatedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return formatedDate;
    }

    public static int pxToSp(final float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to the nearest integer. For
        // example, 30px at scaledDensity 2.0 gives 15.5, which becomes 15.
        return (int) (pxValue / scale + 0.5f);
    }

    public static String fileSha384(final String filePath) {
        final File f = new File(filePath);
        // A missing path or a directory yields an empty string, the same result a failed read can
        // produce.
        if (f.isFile() && f.exists()) {
            String hashCode = "";
            FileInputStream fileInputStream = null;
            try {
                final MessageDigest digest = MessageDigest.getInstance("SHA-384");
                byte[] buffer = new byte[8192];
                int length = 0;
                fileInputStream = new FileInputStream(f);
                while ((length = fileInputStream.read(buffer)) != -1) {
                    digest.update(buffer, 0, length);
                }
                final byte[] md5Bytes = digest.digest();
                // Each byte is masked with 0xff and left-padded to two hex digits, so a 48-byte
                // SHA-384 digest always becomes 96 characters; for example, byte 0x0A gives "a",
                // which becomes "0a".
                for (final Byte b : md5Bytes) {
                    final String str = Integer.toHexString(b & 0xff);
                    if (str.length() == 1) {
                        hashCode += "0" + str;
                    } else {
                        hashCode += str;
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                        return hashCode;
                    } catch (final IOException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    return hashCode;
                }
            }
            return hashCode;
        } else {
            return "";
        }
    }

    public static boolean isFalse(final String s) {
        // Null counts as not "false". Any casing of "false" matches.
        if (s == null) {
            return false;
        } else {
            return s.equalsIgnoreCase("false");
        }
    }

    public static List<Integer> findIndexes(final String haystack, final String needle) {
        final List<Integer> indexes = new ArrayList<>();
        // The needle goes into the regex unescaped, so characters like "." or "(" act as pattern
        // syntax and may change the match or throw PatternSyntaxException. Matching ignores case
        // and needs word boundaries on both sides.
        final String patternString = "(?i)\\b" + needle + "\\b";
        final Pattern pattern = Pattern.compile(patternString);
        final Matcher matcher = pattern.matcher(haystack);
        while (matcher.find()) {
            indexes.add(matcher.start());
        }
        return indexes;
    }

    public static boolean isValidEmail(final String target) {
        // TextUtils.isEmpty treats both null and "" as invalid.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // The domain is either dotted labels or a bracketed dotted IPv4 address. The final
            // part is 2 to 4 letters or 1 to 3 digits, so longer top-level domains such as
            // ".museum" fail.
            final Pattern emailPattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
            final Matcher emailMatcher = emailPattern.matcher(target);
            return emailMatcher.matches();
        }
    }

    public static double divide(final double v1, final double v2, final int scale) {
        // A scale of zero is allowed and rounds to a whole number; only negative values are
        // rejected.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1
        // rather than the binary expansion new BigDecimal(0.1) would give. For example,
        // divide(1.0, 3.0, 2) returns 0.33.
        final BigDecimal b1 = new BigDecimal(Double.toString(v1));
        final BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero divisor throws ArithmeticException from BigDecimal instead of giving Infinity or
        // NaN.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static void openUnknownSourcesSettings() {
        // The intent and the "package:" prefix are never used, because the method exits through
        // the throw below.
        final Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        final StringBuilder uri = new StringBuilder().append("package:");
        // No package name is available here, so this always fails with a NullPointerException
        throw null;
    }

    public static List<File> findFilesNamed(final String directoryPath, final String fileName) {
        final List<File> fileList = new ArrayList<>();
        final File directory = new File(directoryPath);
        if (directory.exists()) {
            final File[] files = directory.listFiles();
            // listFiles() returns null when the path is not a readable directory
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile() && files[i].getName().equals(fileName)) {
                        fileList.add(files[i]);
                    }
                }
            }
        }
        return fileList;
    }

    public static List<String[]> findWordMatches(final String haystack, final String needle) {
        final List<String[]> matches = new ArrayList<>();
        final String patternString = "(?i)\\b" + needle + "\\b";
        final Pattern pattern = Pattern.compile(patternString);
        final Matcher matcher = pattern.matcher(haystack);
        while (matcher.find()) {
            final int startIndex = matcher.start();
            final int endIndex = matcher.end();
            final int matchLength = endIndex - startIndex;
            // The entry holds the start offset, the match length, the matched text, up to 10
            // characters before it and up to 10 characters after it. The context is clipped to the
            // string bounds, so a match at index 3 gets only 3 leading characters.
            final String[] matchInfo = new String[]{
                    String.valueOf(startIndex),
                    String.valueOf(matchLength),
                    matcher.group(),
                    haystack.substring(Math.max(startIndex - 10, 0), startIndex),
                    haystack.substring(endIndex, Math.min(endIndex + 10, haystack.length()))
            };
            matches.add(matchInfo);
        }
        return matches;
    }

    public static void writeTextToFile(final String path, final String text) {
        final File file = new File(path);
        BufferedWriter bufferedWriter = null;
        try {
            // FileWriter truncates an existing file and uses the default charset. IO errors are
            // logged and not rethrown, so callers cannot tell whether the write succeeded.
            bufferedWriter = new BufferedWriter(new FileWriter(file));
            bufferedWriter.write(text);
            bufferedWriter.flush();
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String addMonths(final String dateString, final int monthsToAdd) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Parse failures are only logged, and the null check below turns them into an empty
            // result.
            date = dateFormat.parse(dateString);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding months clamps the day to the target month's length, so "2021-01-31" plus 1 gives
        // "2021-02-28".
        calendar.add(Calendar.MONTH, monthsToAdd);
        return dateFormat.format(calendar.getTime());
    }

    public static List<String[]> findWordMatchDetails(final String haystack, final String needle) {
        final List<String[]> matches = new ArrayList<>();
        final String patternString = "(?i)\\b" + needle + "\\b";
        final Pattern pattern = Pattern.compile(patternString);
        final Matcher matcher = pattern.matcher(haystack);
        while (matcher.find()) {
            final int startIndex = matcher.start();
            final int endIndex = matcher.end();
            final int matchLength = endIndex - startIndex;
            final String[] matchInfo = new String[]{
                    String.valueOf(startIndex),
                    String.valueOf(matchLength),
                    matcher.group(),
                    haystack.substring(Math.max(startIndex - 10, 0), startIndex),
                    haystack.substring(endIndex, Math.min(endIndex + 10, haystack.length()))
            };
            matches.add(matchInfo);
        }
        return matches;
    }

    /**
     * The month is zero-based, as in Calendar. Out-of-range values such as month 96 are not
     * rejected by set; the default lenient calendar rolls them into later years instead.
     */
    public static Calendar calendarOf(final int year, final int month, final int date, final int hour, final int minute, final int second) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, date, hour, minute, second);
        return calendar;
    }

}
