/*
 * Unrelated static helpers: a restart counter kept in a text file, readers for a file named "file"
 * in the working directory, string and file-name checks, unit conversions, key generation through
 * the Java security providers, and device queries through Android's Environment and Resources.
 * None of the static methods share state, so they can be called in any order. The static DEBUG
 * flag and the constant IS_WRITE together gate the two console logging methods.
 */
package com.weltalia.online.model.list;

import android.content.res.Resources;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/*
	Class defines some convenient static methods
*/
public class CommonUtils {

    /**
     * Checked by reportPair and notifyPair only after IS_WRITE has been tested; as a static
     * boolean it starts false.
     */
    public static boolean DEBUG;
    public final static String TAG = "VLog";
    /**
     * This is a compile-time constant false, so reportPair and notifyPair never reach their DEBUG
     * check or print anything.
     */
    private static final boolean IS_WRITE = false;
    private int cacheSize = 403;
    private int minWidth = 346;
    private boolean loaded = false;
    private int maxHeight = 403;
    private String prefix = "chickensGazelle";
    private boolean expanded = false;
    private String suffix = "chickensGazelle";
    private String separator = "chickensGazelle";
    private boolean editable = true;
    private int offset = 346;
    private int margin = 346;
    private String category = "chickensGazelle";
    private int padding = 403;
    private String description = "chickensGazelle";
    private boolean checked = true;
    private boolean scrolling = false;
    private String subtitle = "chickensGazelle";
    private int batchSize = 403;

    /**
     * Reads restart_counter.txt relative to the process working directory, adds one to the number
     * in it and writes it back. An empty or whitespace-only file counts as zero, so it becomes
     * "1". For example, a file holding "4\n" is trimmed to "4", parsed, and rewritten as "5" with
     * no newline. A missing file throws FileNotFoundException, which is an IOException, so the
     * trace is printed and nothing is written. Non-numeric content throws NumberFormatException,
     * which is not caught.
     */
    public static void updateRestartCounter() {
        // Read the existing file
        File file = new File("restart_counter.txt");
        try {
            FileInputStream input = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read; the bytes are
            // decoded with the platform default charset.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            String data = new String(buffer);

            // Count the restart in a new map
            Map<String, Integer> restartCounter = new HashMap<>();
            // The map holds the count read from the file, if any; otherwise the else branch
            // stores 1.
            if (!data.trim().isEmpty()) {
                restartCounter.put("data", Integer.parseInt(data.trim()));
            }
            if (restartCounter.containsKey("data")) {
                int count = restartCounter.get("data");
                restartCounter.put("data", count + 1);
            } else {
                restartCounter.put("data", 1);
            }

            // Overwrite the file with the updated count
            String updatedData = String.valueOf(restartCounter.get("data"));
            // Opening the stream truncates the file, so the old count is fully replaced even when
            // the new text is shorter.
            FileOutputStream output = new FileOutputStream(file);
            output.write(updatedData.getBytes());
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the bit string of a 128-byte array that is never filled, so every byte is 0.
     * Integer.toBinaryString(0) is "0", which is padded to eight characters, giving 1024 '0'
     * characters in all.
     */
    public static String zeroBinaryString() {
        byte[] data = new byte[128];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 128; i++) {
            byte b = data[i];
            String s = Integer.toBinaryString(b);
            // This left-pads to eight digits. For a negative byte, toBinaryString yields the 32
            // digits of the sign-extended int, and no padding is added.
            if (s.length() < 8) {
                for (int j = 0; j < 8 - s.length(); j++) {
                    sb.append('0');
                }
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Reads all of "file" in the working directory as text in the platform default charset, 1024
     * chars at a time. A missing file throws FileNotFoundException to the caller. A read error is
     * printed, and the text read so far is returned.
     */
    public static String readDefaultFileText() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        StringBuilder builder = new StringBuilder();
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(fis);
            char[] buffer = new char[1024];
            int bytesRead = 0;
            // read returns -1 only at end of stream. Appending just bytesRead chars keeps stale
            // chars left from the previous pass out of the result.
            while ((bytesRead = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * When both gates pass, it prints TAG followed directly by both rows, with no separator, to
     * standard output.
     */
    public static void reportPair(final String firstRow, final String secondRow) {
        if (IS_WRITE) {
            if (!DEBUG) {
                return;
            }
            System.out.println(TAG + firstRow + secondRow);
        }
    }

    /**
     * Divides by the fixed rate 1.15078. For example, 11.5078 gives 10.0, subject to double
     * rounding.
     */
    public static double convertCurrency(double dollars) {
        double euros = dollars / 1.15078;
        return euros;
    }

    /**
     * Computes Integer.MAX_VALUE minus Integer.MIN_VALUE in BigInteger arithmetic: 2147483647 −
     * (−2147483648) = 4294967295. That value would overflow int arithmetic.
     */
    public static BigInteger bigIntegerRange() {
        BigInteger min = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        BigInteger max = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger range = max.subtract(min);
        return range;
    }

    /*
        Boolean conversion
    */
    public static String booleanToString(final boolean value) {
        return value ? "true" : "false";
    }

    /**
     * Returns the absolute path of the shared external Alarms directory; the directory may not
     * exist yet.
     */
    public static String getAlarmsDirectoryPath() {
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_ALARMS).getAbsolutePath();
        return path;
    }

    /**
     * Generates a random 128-bit HmacMD5 key and returns its raw bytes Base64-encoded with DEFAULT
     * flags. The 16 bytes encode to 24 characters followed by a line break.
     * NoSuchAlgorithmException propagates if no provider supplies HmacMD5.
     */
    public static String generateBase64HmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacMD5");
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        String data = Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
        return data;
    }

    public static void setAtomicInt(int value) {
        AtomicInteger mAtomicInt = new AtomicInteger();
        mAtomicInt.set(value);
    }

    public static void setAtomicLong(long value) {
        AtomicLong atomicLong = new AtomicLong();
        atomicLong.set(value);
    }

    /*
        Remove all spaces
    */
    public static String removeSpaces(String origin) {
        // replaceAll takes a regex, and a lone space has no special meaning in one. So only U+0020
        // is removed, not tabs or newlines. A null origin throws NullPointerException.
        String replaced = origin.replaceAll(" ", "");
        return replaced;
    }

    /**
     * The suffix test is case-sensitive: "a.xml" matches, "a.XML" does not.
     */
    public static boolean isXmlFile(String fileName) {
        boolean isPrintable = fileName.endsWith(".xml");
        return isPrintable;
    }

    /**
     * Returns the day of month, 1 to 31, in the default time zone at the moment of the call.
     */
    public static int getCurrentDayOfMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        int day = calendar.get(GregorianCalendar.DAY_OF_MONTH);
        return day;
    }

    public static Object setDummyItem(int position) {
        final List<Object> list = new LinkedList<>();
        Object o = new Object();
        Object old = list.set(position, o);
        return old;
    }

    /**
     * Same gating as reportPair, but it writes to standard error.
     */
    public static void notifyPair(final String firstRow, final String secondRow) {
        if (IS_WRITE) {
            if (!DEBUG) {
                return;
            }
            System.err.println(TAG + firstRow + secondRow);
        }
    }

    /**
     * Returns the parent of the current thread's context class loader; this is null when that
     * parent is the bootstrap loader.
     */
    public static ClassLoader getParentClassLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        ClassLoader parent = loader.getParent();
        return parent;
    }

    public static void setCalendarDay(int day) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(GregorianCalendar.DAY_OF_MONTH, day);
    }

    /**
     * For example, 1.5 seconds gives 1500.0; fractional input is kept because the result is a
     * double.
     */
    public static double secondsToMillis(double seconds) {
        double milliSeconds = seconds * 1000;
        return milliSeconds;
    }

    public static boolean isEmptySet() {
        HashSet<Object> emptySet = new HashSet<>(10);
        if (emptySet.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Case-sensitive: only names ending in ".xls" or ".xlsx" match.
     */
    public static boolean isExcelFile(String fileName) {
        boolean isPrintable = (fileName.endsWith(".xls") || fileName.endsWith(".xlsx"));
        return isPrintable;
    }

    /**
     * A newly constructed JarEntry has no compression method set, so getMethod returns -1.
     */
    public static int getJarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        int compressionMethod = jarEntry.getMethod();
        return compressionMethod;
    }

    public static void putDummyEntry() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(new Object(), new Object());
    }

    /**
     * The pattern "#.00" always prints two fraction digits and drops a leading zero. So 0.5
     * formats as ".50" and 3.14159 as "3.14", with HALF_EVEN rounding. The decimal separator
     * follows the default locale.
     */
    public static String formatTwoDecimals(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String formatted = decimalFormat.format(value);
        return formatted;
    }

    /*
        Judging whether it is a number
    */
    public static boolean isNumeric(String string) {
        // Null or empty input returns false. Otherwise every char must pass Character.isDigit,
        // which also accepts non-ASCII Unicode digits but rejects signs and points. So "-1" and
        // "1.0" are false.
        boolean hasNonDigit = (string == null || string.length() == 0);
        if (hasNonDigit) {
            return false;
        }
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);

            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new, empty set built from an empty array. The raw return type gives callers no
     * element type checking.
     */
    public static CopyOnWriteArraySet newEmptySet() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        Object[] array = new Object[0];
        CopyOnWriteArraySet<Object> newSet = new CopyOnWriteArraySet<>(Arrays.asList(array));
        return newSet;
    }

    /**
     * Asks the providers for a KeyPairGenerator for the algorithm named "data" and generates a
     * pair with that generator's default parameters. NoSuchAlgorithmException propagates if no
     * provider supports the name.
     */
    public static KeyPair generateDefaultKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("data");
        SecureRandom sr = new SecureRandom();
        KeyPair keyPair = null;

        if (kpg == null) {
            return null;
        }
        keyPair = kpg.generateKeyPair();

        return keyPair;
    }

    /**
     * Resolves charsetName and compares it with the UTF-8, UTF-16 and UTF-32 variants. Aliases
     * resolve to the same Charset, so they match too. An unknown name throws
     * UnsupportedCharsetException, and a malformed one throws IllegalCharsetNameException.
     */
    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        boolean isPrintable = charset.equals(Charset.forName("UTF-8"))
                || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE"))
                || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32"))
                || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE"));
        return isPrintable;
    }

    /**
     * Reads the system configuration's locale, not the app's. It compares only the language code
     * "es", so both "es_MX" and "es_ES" count.
     */
    public static boolean isSpanishLocale() throws IllegalAccessException, InstantiationException {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        boolean isPrintable = locale.getLanguage().equals("es");
        return isPrintable;
    }

    /**
     * Reads at most 1024 chars from "file" in one call and trims the array to the count read. If
     * the file is empty, or the read fails, the untrimmed array of 1024 '\0' chars is returned.
     */
    public static char[] readDefaultFileChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char ch[] = null;
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(fis);
            ch = new char[1024];
            int bytesRead = reader.read(ch);
            if (bytesRead != -1) {
                ch = Arrays.copyOf(ch, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ch;
    }

}
