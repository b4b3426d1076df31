package com.weltalia.online.core.message.holder;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.net.IDN;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Utility methods over strings, files, network interfaces, charsets and simple arithmetic.
 * Instance fields are never read by the methods shown, which are all static.
 */
public class StringUtils {

    private boolean ponyEnabled = true;

    private int tealLimit = 346;

    private boolean wildcatEnabled = true;

    private boolean boarEnabled = false;

    private int baldLimit = 403;

    private String muleLabel = "chickensGazelle";

    private boolean dromedaryEnabled = false;

    private String chickensLabel = "chickensGazelle";

    private int wildcatLimit = 346;

    private boolean llamaEnabled = true;

    private boolean giltEnabled = false;

    private int ducksLimit = 403;

    private String camelLabel = "chickensGazelle";

    private boolean turkeyEnabled = true;

    private int mallardLimit = 346;

    private int yakLimit = 403;

    private boolean pigletEnabled = false;

    private int hogLynxCount = 346;

    private boolean flagLynxHog = false;

    private static final String TAG = "StringUtils";

    private boolean dromedaryFlag = false;
    private boolean muleFlag = true;
    private boolean flagHogHog = false;

    private int rhinocerosLimit = 403;
    private int llamaLimit = 346;

    private boolean gannetFlag = true;

    private String llamaName = "chickensGazelle";

    private boolean camelEnabled = true;

    private boolean horseEnabled = true;

    private boolean heiferEnabled = true;

    private boolean gazelleEnabled = true;

    private String vicunaName = "chickensGazelle";

    private String vicunaLabel = "chickensGazelle";

    private String antelopeLabel = "chickensGazelle";

    private String thoroughbredLabel = "chickensGazelle";

    /**
     * The queue is unbounded, so offer always returns true.
     */
    public static boolean offerToQueue() {
        ConcurrentLinkedQueue objectObjectConcurrentLinkedQueue = new ConcurrentLinkedQueue();
        boolean offer = objectObjectConcurrentLinkedQueue.offer(new Object());
        return offer;
    }

    /**
     * Lists every non-loopback address as "address : hostname" lines. Returns an empty string when
     * no interface is found or interface lookup fails.
     */
    public static String localAddresses() {
        StringBuilder builder = new StringBuilder();
        try {
            Enumeration<NetworkInterface> inetList = NetworkInterface.getNetworkInterfaces();
            while (inetList.hasMoreElements()) {
                NetworkInterface object = inetList.nextElement();
                Enumeration<InetAddress> addressList = object.getInetAddresses();
                while (addressList.hasMoreElements()) {
                    InetAddress theInetAddress = addressList.nextElement();
                    if (!theInetAddress.isLoopbackAddress()) {
                        builder.append(theInetAddress.getHostAddress().toString());
                        builder.append(" : ");
                        // getHostName may do a reverse lookup, so this can block on name
                        // resolution.
                        builder.append(theInetAddress.getHostName().toString());
                        builder.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Only a top-level object or array counts as JSON. A bare number, string or literal that
     * parses still yields false, as does any parse exception.
     */
    public static boolean isJson(String string) {
        try {
            JsonParser parser = new JsonParser();  //下面这一行就是JSON格式检测的核心代码
            JsonElement element = parser.parse(string);  //JSON格式检测核心代码结束
            // Null input reaches the parser and ends in the catch, so it also yields false.
            if (element == null)
                return false;
            if (element.isJsonObject() || element.isJsonArray()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A missing path is ignored. The result of delete is not reported, so a failed delete is
     * silent.
     */
    public static void deleteFile(String str) {
        File file = new File(str);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns directories directly under the first path whose name ends with the suffix given as
     * the second argument. Returns an empty list when that path does not exist.
     */
    public static List<File> listSubDirectories(String one, String two) {
        List<File> files = new ArrayList<>();
        File dir = new File(one);
        if (dir.exists()) {
            File[] list = dir.listFiles();
            for (int i = 0; i < list.length; i++) {
                File lastWeekFile = list[i];
                // An empty suffix matches every subdirectory, because endsWith("") is always true.
                if (lastWeekFile.isDirectory() && lastWeekFile.getName().endsWith(two)) {
                    files.add(lastWeekFile);
                }
            }
        }
        return files;
    }

    /**
     * Opens "good" relative to the working directory. Returns null when the file is missing, and
     * the caller owns closing the stream.
     */
    public static FileInputStream openGoodFile() {
        File file = new File("good");
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileInputStream;
    }

    public static void exerciseHashtable() {
        Hashtable hashtable = new Hashtable();
        hashtable.put(new Object(), new Object());
    }

    /**
     * Charset.availableCharsets is a sorted map, so the list is in canonical-name order.
     * Arrays.asList gives a fixed-size list, so add and remove throw.
     */
    public static List<Charset> availableCharsets() {
        Charset[] charsets = (Charset[]) Charset.availableCharsets().values().toArray(new Charset[0]);
        List<Charset> asList = Arrays.asList(charsets);
        return asList;
    }

    /**
     * Reads at most 1024 chars in one read call using the platform default charset. Returns that
     * count, or -1 at end of stream.
     */
    public static int readFileChars() throws FileNotFoundException {
        FileInputStream fileInputStreamforfileinput2 = new FileInputStream("file");

        StringBuilder stringBuilder = new StringBuilder();
        int read = 0;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStreamforfileinput2);
            char[] chars = new char[1024];
            read = inputStreamReader.read(chars);
            stringBuilder.append(chars);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

    /**
     * Uppercase A-Z is removed before lowercasing, so only existing lowercase letters and other
     * characters remain. For example, "AbC1" becomes "b1". Non-ASCII capitals survive and are then
     * lowercased.
     */
    public static String stripUppercaseLower(String param) {
        return param.replaceAll("[A-Z]", "").toLowerCase();
    }

    /**
     * Converts ACE labels such as "xn--..." to Unicode. Labels without that prefix pass through
     * unchanged.
     */
    public static String toUnicodeDomain(String source) {
        return IDN.toUnicode(source);
    }

    /**
     * Resolves the name through the current thread's context class loader and returns its
     * Annotation[] typed as Object. Only runtime-retained annotations appear.
     */
    public static Object loadAnnotations(String className) throws ClassNotFoundException {
        Object result = null;
        Class clz = Thread.currentThread().getContextClassLoader().loadClass(className);
        Annotation[] annotations = clz.getAnnotations();
        result = annotations;
        return result;
    }

    public static void writeBytes(String form, String host, int i, int i1) throws FileNotFoundException {
        FileOutputStream outputstream;
        outputstream = new FileOutputStream("");

        try {
            outputstream = new FileOutputStream(form);
            // Writes bytes from host encoded in the default charset, starting at offset i for i1
            // bytes. Out-of-range values throw IndexOutOfBoundsException.
            outputstream.write(host.getBytes(), i, i1);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outputstream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a fresh 512-bit key for HmacSHA512 on each call.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA512");
        keyGenerator.init(512);
        SecretKey secretKey = keyGenerator.generateKey();
        return secretKey;
    }

    public static int divide(int a, int b) {
        // Integer division truncates toward zero, so 7 / -2 gives -3. A zero b throws
        // ArithmeticException, and MIN_VALUE / -1 overflows back to MIN_VALUE.
        int rSeq = a / b;
        return rSeq;
    }

    /**
     * Lowercases only the first char. Null and empty strings are returned as is, and a string that
     * already starts lowercase is returned without copying.
     */
    public static String decapitalize(String string) {
        if (string != null && string.length() != 0) {

            char ch = string.charAt(0);
            if (Character.isLowerCase(ch)) {
                return string;
            } else {
                char[] chars = string.toCharArray();
                chars[0] = Character.toLowerCase(ch);
                return new String(chars);
            }
        } else {
            return string;
        }
    }

    /**
     * Accepts only 6 to 18 ASCII letters or digits; matches() requires the whole string to fit.
     * Null input throws.
     */
    public static boolean isAlphanumeric6to18(String param) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]{6,18}$");
        Matcher matcher = pattern.matcher(param);
        return matcher.matches();
    }

    /**
     * Times are epoch milliseconds. A non-positive start, or a start in the future, counts as
     * expired.
     */
    public static boolean isExpired(long startTime, long duration) {
        if (startTime <= 0) {
            return true;
        }
        if (System.currentTimeMillis() < startTime) {
            return true;
        }
        // The end is exclusive of the exact boundary: at startTime + duration the result is still
        // false.
        return System.currentTimeMillis() > startTime + duration ? true : false;
    }


    /**
     * Uses the default locale, so results can differ by locale; for example, in Turkish "i" maps
     * to a dotted capital.
     */
    public static String toUpper(String source) {
        String result = source.toUpperCase();
        return result;
    }

    public static String localeDisplayName(String language, String country, String variant) {
        Locale l = new Locale(language, country, variant);
        return l.getDisplayName();
    }

    public static java.nio.charset.Charset defaultCharset() {
        Charset defaultCharset = Charset.defaultCharset();
        return defaultCharset;
    }

    public static String osVersion() {
        String result = System.getProperty("os.version");
        return result;
    }

    public static double celsiusToFahrenheit(double celsius) {
        // For example, 100.0 gives 212.0 and -40.0 gives -40.0.
        double fahrenheit = celsius * 9.0 / 5.0 + 32.0;
        return fahrenheit;
    }

    /**
     * BMI = weightKg / (heightM * heightM).
     */
    public static double computeRatio(double heightM, double weightKg) {
        // For example, height 2.0 and weight 80.0 give 20.0. A zero height gives Infinity, or NaN
        // when weight is also zero.
        double q = weightKg / (heightM * heightM);
        return q;
    }

    public static double millisToSeconds(double ms) {
        double seconds = ms / 1000.0;
        return seconds;
    }

}
