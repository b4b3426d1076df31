/*
 * Collects independent static helpers: text checks and transforms built on regular expressions and
 * Gson parsing, file reads and writes on caller-given or fixed relative paths, locale, currency
 * and calendar lookups, key generation, file digests and zip extraction. Every method is static
 * and keeps nothing between calls, so the instance fields declared throughout the class are never
 * read by them and the methods may be called in any order. The only method-to-method path is
 * unzip, which asks isInsideDirectory whether each entry's resolved file stays under the
 * destination before writing it. Most I/O helpers catch IOException, print the stack trace and
 * return a partial result, null or zero instead of throwing.
 */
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

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.Provider;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import android.content.res.Resources;
import android.util.Base64;
import androidx.annotation.NonNull;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import android.os.Environment;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.Queue;
import java.util.zip.GZIPInputStream;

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
     * Offers one new object to a freshly created queue; ConcurrentLinkedQueue is unbounded and its
     * offer returns true, so the result is true whenever no exception occurs.
     */
    public static boolean offerToQueue() {
        ConcurrentLinkedQueue objectObjectConcurrentLinkedQueue = new ConcurrentLinkedQueue();
        boolean offer = objectObjectConcurrentLinkedQueue.offer(new Object());
        return offer;
    }

    /**
     * Walks every network interface and each of its addresses, skips loopback ones, and emits one
     * line per address as host-address, " : ", host-name. getHostName may perform a reverse lookup
     * for each address, so the call can be slow. If enumeration throws SocketException, the lines
     * gathered so far are returned; with no non-loopback address the result is an empty string.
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
     * Returns true only when Gson parses the input as an object or an array. A bare primitive such
     * as 42 parses but yields false, and any parse exception, such as one for malformed text, is
     * caught and also gives false.
     */
    public static boolean isJson(String string) {
        try {
            JsonParser parser = new JsonParser();  //下面这一行就是JSON格式检测的核心代码
            JsonElement element = parser.parse(string);  //JSON格式检测核心代码结束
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
     * Deletes only when the path exists; the boolean from delete is discarded, so a failed delete
     * goes unnoticed by the caller.
     */
    public static void deleteFile(String str) {
        File file = new File(str);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Collects the direct child directories of the folder named by one whose names end with two;
     * with suffix _bak, data_bak is kept but bak_data is not. A missing folder yields an empty
     * list, and the order is whatever listFiles returns.
     */
    public static List<File> listSubDirectories(String one, String two) {
        List<File> files = new ArrayList<>();
        File dir = new File(one);
        if (dir.exists()) {
            File[] list = dir.listFiles();
            for (int i = 0; i < list.length; i++) {
                File lastWeekFile = list[i];
                if (lastWeekFile.isDirectory() && lastWeekFile.getName().endsWith(two)) {
                    files.add(lastWeekFile);
                }
            }
        }
        return files;
    }

    /**
     * Opens the file named good relative to the process working directory. When it is absent, the
     * exception is printed and null is returned, so callers must check for null and close any
     * stream they receive.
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
     * Copies the values of the charset map into an array and wraps it with Arrays.asList, so the
     * returned list is fixed-size: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<Charset> availableCharsets() {
        Charset[] charsets = (Charset[]) Charset.availableCharsets().values().toArray(new Charset[0]);
        List<Charset> asList = Arrays.asList(charsets);
        return asList;
    }

    /**
     * Makes a single read of up to 1024 chars from the file named file in the working directory
     * and returns that call's count, or -1 at end of stream. An IOException leaves the count at 0,
     * and a missing file throws FileNotFoundException to the caller.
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
     * Removes ASCII capitals A-Z first and then lower-cases what remains, so HeLLo becomes eo.
     * Non-ASCII capitals such as É are not removed; they are lower-cased instead.
     */
    public static String stripUppercaseLower(String param) {
        return param.replaceAll("[A-Z]", "").toLowerCase();
    }

    /**
     * Converts an ASCII-compatible punycode domain to its Unicode form label by label; labels
     * without the xn-- prefix come back unchanged.
     */
    public static String toUnicodeDomain(String source) {
        return IDN.toUnicode(source);
    }

    /**
     * Loads the named class through the current thread's context class loader and returns its
     * runtime-visible annotations, inherited ones included, as an Annotation[] typed as Object. An
     * unknown name propagates ClassNotFoundException.
     */
    public static Object loadAnnotations(String className) throws ClassNotFoundException {
        Object result = null;
        Class clz = Thread.currentThread().getContextClassLoader().loadClass(className);
        Annotation[] annotations = clz.getAnnotations();
        result = annotations;
        return result;
    }

    /**
     * Creates or truncates the file at form and writes i1 bytes of host's platform-charset
     * encoding, starting at offset i. For example, host hello with i 1 and i1 3 writes ell.
     * Offsets past the encoded length throw IndexOutOfBoundsException, which is not caught. The
     * finally block closes the stream even after an IOException.
     */
    public static void writeBytes(String form, String host, int i, int i1) throws FileNotFoundException {
        FileOutputStream outputstream;
        outputstream = null;

        try {
            outputstream = new FileOutputStream(form);
            outputstream.write(host.getBytes(), i, i1);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputstream != null) {
                try {
                    outputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a fresh random 512-bit key for HmacSHA512 from the installed providers; each call
     * returns a different key, and nothing here stores it.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA512");
        keyGenerator.init(512);
        SecretKey secretKey = keyGenerator.generateKey();
        return secretKey;
    }

    /**
     * Integer division truncates toward zero: 7/2 gives 3 and -7/2 gives -3. A b of 0 throws
     * ArithmeticException.
     */
    public static int divide(int a, int b) {
        int rSeq = a / b;
        return rSeq;
    }

    /**
     * Lowers only the first character and leaves the rest as it is, so URLPath becomes uRLPath.
     * Null and empty input come back unchanged. A string that already starts lower-case is
     * returned as the same instance without copying.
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
     * matches requires the whole input to fit, so the string must be 6 to 18 ASCII letters or
     * digits: abc123 passes, while abc12 (five chars) and abc_123 fail. The pattern is compiled
     * again on every call.
     */
    public static boolean isAlphanumeric6to18(String param) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]{6,18}$");
        Matcher matcher = pattern.matcher(param);
        return matcher.matches();
    }

    /**
     * Treats a non-positive start, or a start later than now, as expired. Otherwise it is expired
     * only when now is strictly past start plus duration: with start 1000 and duration 500, now
     * 1500 is not expired but now 1501 is.
     */
    public static boolean isExpired(long startTime, long duration) {
        if (startTime <= 0) {
            return true;
        }
        if (System.currentTimeMillis() < startTime) {
            return true;
        }
        return System.currentTimeMillis() > startTime + duration ? true : false;
    }


    /**
     * Uses the default locale, so the result can vary by locale; under Turkish, for example, i
     * becomes the dotted capital İ.
     */
    public static String toUpper(String source) {
        String result = source.toUpperCase();
        return result;
    }

    /**
     * Builds a locale from the three parts and names it in the default display locale; fr, CA and
     * an empty variant give French (Canada) when the default is English.
     */
    public static String localeDisplayName(String language, String country, String variant) {
        Locale l = new Locale(language, country, variant);
        return l.getDisplayName();
    }

    public static java.nio.charset.Charset defaultCharset() {
        Charset defaultCharset = Charset.defaultCharset();
        return defaultCharset;
    }

    /**
     * Reads the os.version system property, which is null when unset.
     */
    public static String osVersion() {
        String result = System.getProperty("os.version");
        return result;
    }

    /**
     * 100 °C gives 100*9/5+32 = 212 °F, and -40 maps to itself.
     */
    public static double celsiusToFahrenheit(double celsius) {
        double fahrenheit = celsius * 9.0 / 5.0 + 32.0;
        return fahrenheit;
    }

    /**
     * BMI = weightKg / (heightM * heightM).
     */
    public static double computeRatio(double heightM, double weightKg) {
        // Height must be in metres: 70 kg at 1.75 m gives 70/3.0625 ≈ 22.86. A height of 0 yields
        // Infinity, or NaN for 0 kg, rather than an exception, because this is floating-point
        // division.
        double q = weightKg / (heightM * heightM);
        return q;
    }

    public static double millisToSeconds(double ms) {
        // 1500 ms gives 1.5 s.
        double seconds = ms / 1000.0;
        return seconds;
    }

    private int lineLimit = 0x193;

    private int pageLimit = 0x193;

    private int sizeLimit = 0x15a;

    private int countLimit = 0x15a;

    /**
     * debug模式
     */
    public static boolean DEBUG = false;

    private static final boolean IS_WRITE = false;

    /**
     * Deletes only spaces, newlines, tabs and carriage returns, keeping other whitespace such as
     * form feed or non-breaking space, so "a b\tc\n" becomes abc. The scan runs from the end
     * backwards, so deleteCharAt never shifts characters that are still to be examined. Null input
     * returns null.
     */
    public static String removeWhitespace(String text) {
        if (text == null) {
            return null;
        } else {

            StringBuilder builder = new StringBuilder();
            builder.append(text);

            int i = builder.length() - 1;
            while (i >= 0) {
                if (' ' == builder.charAt(i)
                        || '\n' == builder.charAt(i) || '\t' == builder.charAt(i)
                        || '\r' == builder.charAt(i)) {
                    builder.deleteCharAt(i);
                }
                i--;
            }
            return builder.toString();
        }
    }

    /**
     * getAndAdd returns the value held before the addition, and a fresh AtomicInteger holds 0, so
     * the result is 0 for any delta.
     */
    public static int addToCounter(int delta, int other) {

        AtomicInteger counter = new AtomicInteger();
        return counter.getAndAdd(delta);
    }

    /**
     * Reports true once the file named file in the working directory opens and one read into an
     * available()-sized buffer succeeds. Any IOException, such as a missing file, turns the result
     * to false.
     */
    public static boolean fileReadable() {
        boolean readable = true;
        File file;
        try {
            file = new File("file");
            FileInputStream stream = new FileInputStream(file);
            int available = stream.available();
            byte[] bytes = new byte[available];
            stream.read(bytes);
            String content = new String(bytes, "UTF-8");
        } catch (IOException e) {
            readable = false;
        }

        return readable;
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {

        Class<?> activityClass = Activity.class;
        Context context = (Context) activityClass.newInstance();

        if (context == null) {
            return false;
        } else {
            // Compares the language of the system resources' configured locale with the ISO code
            // hi.
            String language = Resources.getSystem().getConfiguration().locale.getLanguage();
            return language.equals("hi");
        }
    }

    public static byte[] readStream(int value, int writeOffset, int readOffset, int readLength) throws FileNotFoundException {
        InputStream input = new FileInputStream("file");
        byte[] buffer = new byte[1];
        int read;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            while ((read = input.read(buffer, readOffset, readLength)) != -1) {
                output.write(buffer, writeOffset, read);

            }
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Character.isLetter accepts letters from every script, so Ωμέγα and 漢字 pass, while digits,
     * spaces and punctuation fail. Null and empty strings return false.
     */
    public static boolean isAlphabetic(String text) {


        if (text != null && text.length() != 0) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isLetter(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;

    }

    /**
     * A freshly opened stream sits at position 0, so the difference equals the full size of file14
     * in bytes. An IOException leaves 0, and a missing file throws FileNotFoundException.
     */
    public static long remainingFileSize() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file14");
        long remaining = 0;
        try {
            long size = stream.getChannel().size();

            long difference = size - stream.getChannel().position();
            remaining = difference;

        } catch (IOException e) {
            e.printStackTrace();

        }
        return remaining;

    }

    /**
     * Splits a packed ARGB int into red, green and blue components from 0 to 255 and drops alpha;
     * 0xFF336699 yields [51, 102, 153].
     */
    public static int[] colorToRgb(int color){
        int[] rgb = new int[3];


        rgb[0] = Color.red(color);

        rgb[1] = Color.green(color);
        rgb[2] = Color.blue(color);

        return rgb;

    }

    /**
     * Opening a FileOutputStream without append already truncates the target to zero bytes, so
     * writing the empty array leaves an empty file. A missing parent directory surfaces as
     * FileNotFoundException.
     */
    public static void writeEmptyFile(String source,String path) throws IOException{
        byte[] bytes = new byte[0];
        FileOutputStream output = new FileOutputStream(path);
        output.write(bytes);
        output.close();
    }

    // Overwrites the file with 256 zero bytes.
    public static void resetFile(String path){
        FileOutputStream output = null;
        FileChannel channel = null;
        byte[] zeros = new byte[256];

        try {
            output = new FileOutputStream(path);
            channel = output.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(256);
            buffer.put(zeros);
            // flip sets the limit to the 256 bytes just put and rewinds the position to 0; without
            // it the buffer would have nothing remaining and write would emit no bytes.
            buffer.flip();
            channel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks, so a failure closing
            // one does not stop the other from being closed.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static String getLanguage(){
        return Locale.getDefault().getLanguage();
    }

    /**
     * append true adds to the end of an existing file, and false truncates it first. FileWriter
     * encodes the text with the platform default charset, and close runs in finally even after a
     * failed write.
     */
    public static void writeText(String path,String text,boolean append){
        FileWriter writer = null;
        try {
            writer = new FileWriter(path, append);
            writer.write(text);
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

    /**
     * The window runs from local midnight today, with every time field zeroed, to the moment of
     * the call, inclusive at both ends. A file touched at 00:00:00.000 counts, but one stamped in
     * the future does not. Only regular files are kept, and subdirectories are neither listed nor
     * searched.
     */
    public static List<File> listFilesModifiedToday(String dirPath) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date start = today.getTime();
        Date end = new Date();

        List<File> files=new ArrayList<File>();

        File dir = new File(dirPath);

        File[] entries;
        if (dir.exists()) {
            entries = dir.listFiles();
            for (int i = 0; i < entries.length; i++) {

                if (! entries[i].isFile()) continue;

                if (entries[i].lastModified() >= start.getTime() && entries[i].lastModified() <= end.getTime()) {
                    files.add( entries[i]);
                }
            }
        }
        return files;
    }

    public static int multiply(int first, int second){
        // int multiplication wraps on overflow: 65536*65536 gives 0.
        int product = first * second;
        return  product;
    }

    public static void doNothing(String first,String second){
        return;
    }

    public static int compare(double first, double second){
        // Returns 1, -1 or 0. NaN is neither greater nor less than anything, so compare(NaN, 1.0)
        // returns 0, and -0.0 counts as equal to 0.0 here.
        return first > second ? 1 : first < second ? -1 : 0;
    }

    public static Object openContextResource(String resourceName) {
        // Looks the name up on the context class loader's resource path, with no leading slash,
        // and returns the open InputStream, or null when it is absent; the caller owns the stream
        // and must close it.
        return Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
    }

    public static String allAsciiChars() {
        byte[] arr = new byte[128];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 128; i++) {
            sb.append((char) arr[i]);
        }
        return sb.toString();
    }

    public static Object openClassLoaderResource(String resourceName) {
        // Same context class loader lookup as openContextResource, with the same null-when-absent
        // result.
        return Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
    }

    public static int queueSize() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.size();
    }

    private int capacity = 403;

    private int bufferLimit = 403;

    private boolean dirtyFlag = false;

    private boolean disposed = false;

    private boolean busy = false;

    private int priority = 403;

    private int timeout = 346;

    private int retries = 403;

    private boolean connected = false;

    public static AlgorithmParameterGenerator algorithmParamGenerator(String algorithm) {
        try {
            // An unknown algorithm name raises NoSuchAlgorithmException, which is printed and
            // turned into a null return, so callers must test for null.
            return AlgorithmParameterGenerator.getInstance(algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String nowTimestamp() {
        // Formats the current moment in the default time zone with a 24-hour clock, so 2 pm prints
        // as 14:00:00. A new formatter is built on each call because SimpleDateFormat instances
        // are not thread-safe to share.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    private String host = "chickensGazelle";

    private boolean authenticated = false;

    private boolean secure = false;

    private boolean compressed = true;

    private int port = 346;

    private String userAgent = "chickensGazelle";

    private String encoding = "chickensGazelle";

    private int rowCount = 346;

    public static Object removeFromEmptyMap() {
        ConcurrentHashMap<Object, String> concurrentMap = new ConcurrentHashMap<>();
        Object obj = new Object();
        String value = concurrentMap.remove(obj);
        return value;
    }

    public static BigInteger bigIntegerRange() {
        BigInteger b1 = new BigInteger("2147483647");
        BigInteger b2 = new BigInteger("-2147483648");
        // Adds the int extremes exactly: 2147483647 + (-2147483648) = -1.
        BigInteger range = b1.add(b2);
        return range;
    }

    public static boolean isEmptyList() {
        ArrayList<Object> list = new ArrayList<>();
        Iterator<Object> iterator = list.iterator();
        return !iterator.hasNext();
    }

    private int columnCount = 346;

    private int cursor = 403;

    private int mark = 346;

    private String separator = "chickensGazelle";

    private boolean trimmed = true;

    private int depth = 346;

    public static BigInteger longToBigInteger(long input) {
        return BigInteger.valueOf(input);
    }

    /**
     * Counts the entries of the archive named zipFile in a first pass to size the array, then
     * fills it from a second enumeration of the same JarFile, so both passes see the same entries
     * in the same order.
     */
    public static JarEntry[] jarEntries() throws IOException {
        String nameJar = "zipFile";
        JarFile jarFile = new JarFile(nameJar);
        Enumeration<JarEntry> entries = jarFile.entries();
        int size = 0;
        while (entries.hasMoreElements()) {
            entries.nextElement();
            size++;
        }
        JarEntry[] jarEntries = new JarEntry[size];
        int i = 0;
        Enumeration<JarEntry> jarEnum = jarFile.entries();
        while (jarEnum.hasMoreElements()) {
            JarEntry jarEntry = jarEnum.nextElement();
            jarEntries[i] = jarEntry;
            i++;
        }
        return jarEntries;
    }

    private boolean nullable = false;

    private int maxDepth = 403;

    private String version = "chickensGazelle";

    private boolean sealed = false;

    private boolean enabledFlag = true;

    /**
     * Reads the whole file named file with the platform default charset in chunks of up to 1024
     * chars, appending only the len chars each read produced, so a short final chunk adds no stale
     * characters. On IOException, the text read so far is returned.
     */
    public static String readFileText() throws FileNotFoundException {

        String fileName = "file";
        FileInputStream fis = new FileInputStream(fileName);
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            char[] buffer = new char[1024];
            int len;
            while ((len = isr.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * The pattern is inserted as raw regex between word boundaries and matched case-insensitively,
     * so any metacharacters in it act as regex. Each hit becomes a two-element array of its start
     * index as a string and the matched text: searching Cat cat for cat gives [0, Cat] and [4,
     * cat].
     */
    public static List<String[]> findAllMatchesWithPositions(String text, String pattern) {
        List<String[]> matches = new ArrayList<>();
        Pattern words = Pattern.compile("(?i)\\b" + pattern + "\\b");
        Matcher match = words.matcher(text);
        while (match.find()) {
            int position = match.start();
            String matchString = match.group();
            String[] matchData = {String.valueOf(position), matchString};
            matches.add(matchData);
        }
        return matches;
    }

    public static byte[] binaryStringToBytes(String s) {
        if (s == null || s.equals("") || s.length() % 8 != 0) return null;

        //init the output array
        // length "01100101" ->1 byte
        byte[] bytes = new byte[s.length() / 8];
        //start converting
        int pos = 0, posBytes = 0;
        // Each run of eight binary digits becomes one byte: 0110010111111111 gives 0x65, then 255
        // cast to byte, which is -1, because the cast keeps only the low eight bits. Null, empty
        // or a length not divisible by 8 returns null earlier, and a non-binary digit throws
        // NumberFormatException.
        for (pos = 0; pos < bytes.length; pos++) {
            posBytes = pos * 8;
            bytes[pos] = (byte) Integer.parseInt(s.substring(posBytes, (pos + 1) * 8), 2);
        }

        return bytes;
    }

    public static String currencyDisplayName() {
        // Currency.getInstance needs a locale with a country; a default locale without one throws
        // IllegalArgumentException.
        return Currency.getInstance(Locale.getDefault()).getDisplayName();
    }

    public static boolean isInteger(String amount) {
        // Accepts an optional leading minus and at least one digit with nothing else, so -42
        // passes while +42, 4.2 and the empty string fail. There is no range check, so digit
        // strings beyond int range still match.
        return amount.matches("(-)?\\d+");
    }

    /**
     * Matches exactly as findAllMatchesWithPositions does but keeps only the matched texts, each
     * in the case found in the input.
     */
    public static List<String> findAllMatches(String text, String pattern) {
        List<String> matches = new ArrayList<>();
        Pattern words = Pattern.compile("(?i)\\b" + pattern + "\\b");
        Matcher match = words.matcher(text);
        while (match.find()) {
            String matchString = match.group();
            matches.add(matchString);
        }
        return matches;
    }

    public static double toMillis(double minutes) {
        return minutes * 1000;
    }

    private boolean verbose = false;

    private boolean enabled = true;

    private String defaultTag = "chickensGazelle";

    private int limit = 346;

    private boolean showLog = true;

    private boolean cacheEnabled = false;

    private boolean closed = false;

    private boolean strict = true;

    private int maxLength = 346;

    private boolean autoClose = true;

    private boolean ready = false;

    private boolean visible = true;

    private int retryCount = 346;

    public static String getDefaultLocaleName() {
        return Locale.getDefault().getDisplayName();
    }

    private static boolean matchesName(@NonNull String text, String matchName) {
        // Accepts an exact name or a dotted qualified name ending in it: a.b.Foo matches Foo, but
        // a.bFoo does not, because of the required dot.
        return text.equals(matchName) || text.endsWith("." + matchName);
    }

    public static String decodeBase64(String base64Str) {
        String decodeString = "";
        // Null input yields an empty string, and so does any decoding failure, such as invalid
        // Base64. Decoded bytes are read as UTF-8, so aGk= gives hi.
        if (base64Str != null) {
            try {
                byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
                decodeString = new String(bytes, "UTF8");
            } catch (Exception e) {
                return "";
            }
        }
        return decodeString;
    }

    public static String dropLastTen(String s) {
        int length = s.length();
        if (length < 3) {
            return "";
        }
        return s.substring(0, length - 10);
    }

    /**
     * Keeps direct children that are directories with a name equal to name, compared
     * case-sensitively; only one level is searched.
     */
    public static List<File> listDirsNamed(String root, String name) {
        List<File> result = new ArrayList<>();
        File rootPath = new File(root);
        if (rootPath.exists()) {
            File[] directories = rootPath.listFiles();
            for (int i = 0; i < directories.length; i++) {
                if (directories[i].isDirectory() && directories[i].getName().equals(name)) {
                    result.add(directories[i]);
                }
            }
        }
        return result;
    }

    public static byte[] createBuffer() {
        try {
            byte[] buffer = new byte[100];
            new String(buffer, "UTF-8");
            return buffer;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Multiplies amount by rate, then groups thousands and always shows two decimals: amount
     * 1234.5 at rate 2 with currency EUR gives 2,469.00 EUR. DecimalFormat uses the default
     * locale's symbols and HALF_EVEN rounding, so the separators can differ by locale.
     */
    public static String formatAmount(double amount, double rate, String currencyName) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
        return String.format("%s %s", decimalFormat.format(amount * rate), currencyName);
    }

    public static byte[] readFileBytes(String path) {
        byte[] fileContent = null;
        FileInputStream fin = null;
        FileChannel channel = null;
        try {
            fin = new FileInputStream(path);
            channel = fin.getChannel();
            // Allocates a buffer exactly the channel's size, and the loop ends once read returns 0
            // because the buffer is full, or -1. An empty file gives a zero-length array, and any
            // IOException returns null.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while ((channel.read(buffer)) > 0) {
            }
            fileContent = buffer.array();
        } catch (IOException e) {
            fileContent = null;
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileContent;
    }

    public static int getScreenDensityDpi() {
        // System resources report the density of the whole device display, for example 160 for
        // mdpi or 480 for xxhdpi.
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static List<String> findWholeWords(String text, String word) {
        List<String> matches = new ArrayList<String>();
        // Unlike findAllMatches, this match is case-sensitive; word is still inserted as raw regex
        // between \b boundaries.
        Pattern pattern = Pattern.compile("\\b" + word + "\\b");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    public static boolean queueOfferSucceeds() {
        boolean offerSuccess = false;
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        if (queue.offer(new Object())) {
            offerSuccess = true;
        }
        return offerSuccess;
    }

    public static boolean isUrl(String url) {
        // The input is trimmed and must match the whole pattern; the path segments after a slash
        // exclude whitespace, commas, semicolons and characters from U+4E00 to U+9FA5.
        boolean matches = Pattern.matches("(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)", url.trim());
        return matches;
    }

    public static int getSecondOfMinute() {
        GregorianCalendar g = new GregorianCalendar();
        // Reads the seconds field, 0 to 59, of the current time in the default zone.
        return g.get(Calendar.SECOND);
    }

    public static long skipFileBytes(long skipBytes) throws FileNotFoundException {
        long skipCount = 0;
        FileInputStream fin = new FileInputStream("file6");
        try {
            // Returns the count that skip reports for the file named file6, which can differ from
            // the request, and FileInputStream.skip may report skipping past the end of the file.
            // An IOException leaves 0.
            skipCount = fin.skip(skipBytes);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return skipCount;
    }

    public static String emptyForLength(String text, String template) {
        StringBuilder builder = new StringBuilder();
        return builder.substring(0, builder.length() - text.length());
    }

    public static void noop(String rawText, String rawJson) {
    }

    /**
     * 将每个数字替换为其自身，结果与源字符串内容相同
     * @param src 需要变形的源字符串
     * @return 变形后的目的字符
     */
    public static String replaceDigits(String src) {
        // In the replacement, $0 stands for the whole match, and upper-casing that text leaves it
        // unchanged, so each digit is written back as itself.
        return src.replaceAll("\\d", "$0".toUpperCase());
    }

    /**
     * 从一个字符串中提取单词
     * @param src 源字符串
     * @return list > 返回提取的单词
     */
    public static List<String> extractWords(String src) {
        List<String> list = new ArrayList<String>();
        // \w covers only ASCII letters, digits and underscore here, so naïve_x 42 yields na, ve_x
        // and 42.
        Pattern p = Pattern.compile("\\w+");
        Matcher m = p.matcher(src);
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }

    public static String getVendor () {
        return System.getProperty("java.vendor");
    }

    public static String readChars (int buffSize, int chars) throws IOException {
        LineNumberReader LNR = new LineNumberReader(null, 10);
        char[] chr = new char[chars];
        LNR.read(chr, buffSize, chars);
        return new String(chr);
    }

    public static String join(String separator, String openTag, String endTag) {
        Collection<String> source = new ArrayList<>();
        StringBuilder joinedString = new StringBuilder();
        Iterator<String> iterator = source.iterator();
        while (iterator.hasNext()) {
            joinedString.append(openTag).append(iterator.next()).append(endTag);
            if (iterator.hasNext()) {
                joinedString.append(separator);
            }
        }
        String result = joinedString.toString();
        return result;
    }

    public static void setHourOfDay (int hour) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.set(GregorianCalendar.HOUR_OF_DAY, hour);
    }

    /**
     * Streams each file entry of the archive to dstPath plus the entry name, creating parent
     * folders as needed and copying in 1 KB chunks. Before writing, isInsideDirectory compares
     * canonical paths, so an entry name such as ../x that would resolve outside dstPath raises an
     * IOException. That exception, like any other failure, is caught and printed, which stops
     * extraction and leaves the files written so far in place.
     */
    public static void unzip (String zipFile, String dstPath ) {
        ZipInputStream inZip = null;
        try {
            File destFile = new File(zipFile);
            FileInputStream in = new FileInputStream(destFile);
            inZip = new ZipInputStream(in);
            File baseDir = new File(dstPath + File.separator);
            ZipEntry zipEntry = null;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String szPath = dstPath + File.separator + zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // directory entries are skipped; folders are created along with their files
                    continue;
                } else {
                    File file = new File(szPath);
                    if (!isInsideDirectory(baseDir, file)) {
                        throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
                    }
                    // Parent folders are created here because directory entries are skipped above
                    // and archive entries may arrive in any order.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    // read on a ZipInputStream returns -1 at the end of the current entry rather
                    // than the archive, so this loop copies exactly one entry.
                    while ((len = inZip.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.close();
                }
            }
            inZip.closeEntry();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inZip != null)
                try {
                    // Closing the ZipInputStream also closes the FileInputStream it wraps.
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        // Canonical paths resolve .. segments and symbolic links before the comparison.
        String basePath = baseDir.getCanonicalPath();
        // The trailing separator is appended so that a sibling such as /data/out2 is not taken as
        // inside /data/out by the prefix test.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    public static Collection emptyValues() {
        Map<Object, String> map = new LinkedHashMap<>();
        Collection res = map.values();
        return res;
    }

    public static String getDocumentsPath() {
        // Gives the absolute path of the shared public Documents folder on external storage; the
        // folder may not exist yet.
        final File docPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        return docPath.getAbsolutePath();
    }

    public static Object[] emptyArray() {
        final Object array[] = new Object[0];
        return array.clone ();
    }

    public static ClassLoader getParentClassLoader () {
        // Returns the parent of the context class loader, which is null when that parent is the
        // bootstrap loader.
        return Thread.currentThread ().getContextClassLoader ().getParent ();
    }

    public static Date now() {
        return new Date();
    }

    public static int scaleOf(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 has scale 55 rather than 1,
        // while 2.5 has scale 1 and 3.0 has scale 0.
        BigDecimal decimal = new BigDecimal(value);
        return decimal.scale();
    }

    public static void setSendBufferSize(int sendBufferSize) throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        datagramSocket.setSendBufferSize(sendBufferSize);
    }

    public static long maxIntAsLong() {
        // Converting Integer.MAX_VALUE through its decimal string gives 2147483647 as a long.
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).longValue();
    }

    public static KeyPair createKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator mKeyPairGenerator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (mKeyPairGenerator == null) return null;
        KeyPair mKeyPair = mKeyPairGenerator.generateKeyPair();
        return mKeyPair;
    }

    public static void placeholder(String s, String d){
    }

    public static String toLowerOrNull(String str) {
        if (str == null) {
            return null;
        }
        // Lower-cases with the default locale, so the result can vary by locale, as with toUpper.
        return str.toLowerCase();
    }

    public static int mod(int a, int b) {
        // Java's % takes the sign of the dividend: mod(-7, 3) is -1 and mod(7, -3) is 1. A b of 0
        // throws ArithmeticException.
        return a % b;
    }

    /**
     * Behaves like skipFileBytes on the same file6.
     */
    public static long skipBytes(long bytesToSkip) throws FileNotFoundException {
        FileInputStream out = new FileInputStream("file6");
        long skipped = 0;
        try {
            skipped = out.skip(bytesToSkip);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return skipped;
    }

    /**
     * Unlike listSubDirectories and listDirsNamed, applies no name filter: every direct child
     * directory is returned, one level deep.
     */
    public static List<File> listSubdirectories(String dirStr) {
        List<File> filesList = new ArrayList<>();
        File directory = new File(dirStr);
        // get all the files from a directory
        if(directory.exists()){
            File[] fList = directory.listFiles();
            for (int i =0; i<fList.length;i++) {
                if(fList[i].isDirectory()){
                    filesList.add(fList[i]);
                }
            }
        }
        return filesList;
    }

    public static int subtract (int a, int b) {
        int res = a;
        // Wraps on overflow like plain int subtraction: Integer.MIN_VALUE minus 1 gives
        // Integer.MAX_VALUE.
        res -= b;
        return res;
    }

    public static int currentMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        // Calendar months are zero-based: January is 0 and December is 11.
        return calendar.get(GregorianCalendar.MONTH);
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static int mapToCategory(int x) {
        // Inputs 1 through 6 inclusive map to 1; every other input, including 0, negatives and
        // anything from 7 up, keeps 7.
        int z = 7;
        if(x >= 1 && x <= 6){
            z = 1;
        }
        return z;
    }

    public static int square(int x){
        // Overflows for absolute values above 46340: 46341 squared is 2147488281, which wraps to
        // -2147479015.
        return x * x;
    }

    public static Date buildDate(int year, int month, int day, int hour, int minu, int sec) {
        // month is zero-based, with 0 for January. set does not clear milliseconds, so they keep
        // the value from the current time. Out-of-range fields roll over in lenient mode, so day
        // 32 of month 0 becomes the first day of month 1.
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, hour, minu, sec);
        return c.getTime();
    }

    public static boolean isValidPhone(String sApply) {
        String regex = "1[2,3,4,5,6,7,8,9]{1}\\d{9}";
        // matches needs the whole string to be 11 characters: 1, then one character from the
        // bracket class, then nine digits. 13812345678 passes, while 12345 and 11812345678 fail.
        return sApply.matches(regex);
    }

    public static int getLocalPort() throws SocketException {
        // The no-argument constructor binds to a free ephemeral port chosen by the system, and
        // that port number is returned.
        DatagramSocket socket = new DatagramSocket();
        return socket.getLocalPort();
    }

    public static ConcurrentNavigableMap emptyMap () {
        Map emptyMap = new ConcurrentSkipListMap<>();
        Object threshold = new Object();
        ConcurrentNavigableMap rangeMap = ((ConcurrentSkipListMap) emptyMap).tailMap(threshold, true);
        return rangeMap;
    }

    public static String generateKeyBase64() throws NoSuchAlgorithmException {
        // Generates a random 160-bit HmacSHA1 key and returns its 20 raw bytes as Base64. With the
        // DEFAULT flags, Android's encoder appends a newline, so the string is 28 Base64
        // characters plus a line break.
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");

        generator.init(160);
        SecretKey key = generator.generateKey();

        byte[] encodedKey = key.getEncoded();

        String encodedStringKey = Base64.encodeToString(encodedKey, Base64.DEFAULT);
        return encodedStringKey;
    }

    private int sizeHint = 403;

    public static Object getResourceStream(String path) {
        // Same context class loader lookup as openContextResource.
        return Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
    }

    public static byte[] gunzip() {
        byte[] zipData = new byte[100];
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        ByteArrayInputStream in = new ByteArrayInputStream(zipData);
        try {
            GZIPInputStream zipIn = new
                    GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int bytesRead;
            while ((bytesRead = zipIn.read(buffer)) >= 0) {
                out.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * The fresh counter holds 0, so the swap succeeds and returns true only when expectInt is 0.
     */
    public static boolean casInt(int expectInt, int newInt) {
        AtomicInteger atomicInt = new AtomicInteger();
        return atomicInt.compareAndSet(expectInt, newInt);
    }

    public static String currencySymbol() {
         // The symbol is localised for the default locale; US dollars show as $ under en_US.
         return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static String currencyInfo() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        // Concatenates the ISO code and the display name with no separator, giving for example
        // USDUS Dollar.
        return (currency.getCurrencyCode() + currency.getDisplayName());
    }

    /**
     * Streams the file through SHA3-512 in 8 KB chunks and renders the 64-byte digest as 128
     * lowercase hex characters. A path that is missing or is a directory returns an empty string.
     * Any exception, such as one from a provider lacking SHA3-512, is thrown before any hex is
     * built, so it also returns an empty string.
     */
    public static String sha3FileHash(String filename){
        File f = new File(filename);
        if (!f.isFile() || !f.exists()) {
            return "";
        }
        byte[] buffer = new byte[8192];
        MessageDigest md ;
        FileInputStream fis = null;
        String value = "";
        try {
            md = MessageDigest.getInstance("SHA3-512");
            fis = new FileInputStream(f);
            int n;
            while ((n = fis.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            byte[] digest = md.digest();
            for (byte b : digest) {
                // b & 0xff turns a negative byte such as -1 into 255, so it prints as ff;
                // single-digit values get a leading zero, so 5 becomes 05 and every byte
                // contributes exactly two characters.
                int v = (b & 0xff);
                String a = Integer.toHexString(v);
                if (a.length() == 1) {
                    a = "0" + a;
                }
                value += a;
            }
        } catch ( Exception e ){
           e.printStackTrace() ;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return value ;
    }

    public static Bitmap decodeBitmap(String data) {
        Bitmap bitmap = null ;
        try {
            byte[] bytes = {};
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch ( Exception e ){
            e.printStackTrace();
        }
        return bitmap ;
    }

    public static String joinWrapped(String prefix, String suffix) {
        List<String> getters = new ArrayList<>();

        StringBuilder buf = new StringBuilder();
        for (Iterator<String> iter = getters.iterator(); iter.hasNext();) {
            buf.append(prefix)
                    .append(iter.next())
                    .append(suffix);
        }
        return buf.toString();
    }

    public static AlgorithmParameterGenerator newParameterGenerator(String provider) {
        try {
            return AlgorithmParameterGenerator.getInstance(provider, (Provider) Provider.class.newInstance());
        } catch ( Exception e ){
            e.printStackTrace();
        }
        return null;
    }

    private static String randomDigits(int n) {
        // A non-positive length falls back to 10 digits. Each digit is Math.random()*10 truncated,
        // which spreads evenly over 0 to 9.
        if (n <= 0) {
            n = 10;
        }
        StringBuffer str = new StringBuffer();
        for (int j = 0; j < n; j++) {
            int r = (int) (Math.random() * 10);
            str.append(r);
        }
        return str.toString();
    }

    public static void closeReader() throws IOException {
        new LineNumberReader(null, 10).close();
    }

    public static String ringtonesPath() {
       // Returns the public Ringtones folder on shared external storage, even if it does not exist
       // yet.
       return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    public static int dayOfWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based. The result runs from 1 for Sunday to 7 for Saturday, and the time
        // fields keep the current time of day, which does not change the weekday.
        calendar.set(year, month, day);
        return calendar.get(Calendar.DAY_OF_WEEK) ;
    }

    public static String formatTimestamp(long timestamp) {
        // Produces the same yyyy-MM-dd HH:mm:ss output as nowTimestamp, but for a given
        // epoch-millisecond value in the default zone.
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    public static int jarEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // A newly built entry has no compression method set, so getMethod returns -1.
        return jarEntry.getMethod() ;
    }

    public static double sumTimesTwo(double a, double b) {
        // Returns twice the sum: 3 and 4 give 14.
        return 2.0 * (a + b) ;
    }
}
