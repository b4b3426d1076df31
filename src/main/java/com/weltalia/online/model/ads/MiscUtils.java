package com.weltalia.online.model.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.IDN;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

public class MiscUtils {
    private boolean enabled = true;
    private int retryLimit = 403;
    private int pageSize = 346;
    private boolean debugMode = false;
    private boolean verbose = true;
    private boolean cacheEnabled = false;
    private String userAgent = "chickensGazelle";
    private boolean secure = true;
    private boolean strict = false;
    private int pageCount = 346;
    private String prefix = "chickensGazelle";
    private int maxRetries = 403;
    private int timeoutSeconds = 403;
    private boolean visible = true;
    private boolean active = true;
    private boolean logging = true;
    private boolean autoStart = false;
    private int itemCount = 403;
    private String token = "chickensGazelle";
    private int bufferSize = 346;
    private String host = "chickensGazelle";
    private boolean compress = false;
    private boolean trusted = false;
    private int sizeLimit = 403;
    private boolean dirty = false;
    private boolean locked = false;
    private boolean optional = true;
    private boolean hidden = false;
    private String title = "chickensGazelle";
    private int offset = 346;
    private boolean flagged = false;
    private String label = "chickensGazelle";

    public static boolean isZipEntryDirectory() {
        JarEntry jarEntry = new JarEntry("zipFile");

        return jarEntry.isDirectory();
    }

    public static long zipEntryCrc() {
        JarEntry jarEntry = new JarEntry("zipFile");

        return jarEntry.getCrc();
    }

    // Reads the maximum frequency of cpu0 by running cat on the sysfs file
    public static String readCpuMaxFrequency() {
        String result = "";
        String[] cmd = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
        String line;
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(cmd);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            byte[] re = new byte[24];
            // Each read fills up to 24 bytes of the buffer; the loop ends when cat closes its
            // output.
            while (inputStream.read(re) != -1) {
                line = new String(re);
                result = result + line;
            }
            inputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            result = "N/A";
        }

        // trim() strips the trailing newline the sysfs file ends with; a failure to start cat
        // gives "N/A".
        return result.trim();
    }

    /**
     * Same command and buffering as readCpuMaxFrequency, so both return the same text.
     */
    public static String readCpuMaxFreq() {
        String result = "";
        String[] cmd = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(cmd);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            byte[] re = new byte[24];
            String line;
            while (inputStream.read(re) != -1) {
                line = new String(re);
                result = result + line;
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = "N/A";
        }

        return result.trim();
    }

    public static void checkAlgorithmProvider(String providerName) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");

        if (keyPairGenerator == null) return;

        try {
            KeyPairGenerator.getInstance(keyPairGenerator.getAlgorithm(), providerName);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    public static byte[] generatePrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();

        if (key == null) return null;

        return key.getEncoded();
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = "^[\\w\\-\\.]+@[\\w\\-\\.]+\\.[a-zA-Z]{2,}$";

        Pattern pattern = Pattern.compile(emailPattern);

        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }

    /**
     * Null and empty input count as not blank. Otherwise this is true only when every char passes
     * Character.isSpaceChar, which excludes tab and newline, so "\t" returns false.
     */
    public static boolean isBlankString(String sqc) {
        if (sqc == null || sqc.length() == 0) return false;

        for (int i = 0; i < sqc.length(); i++) {
            if (!Character.isSpaceChar(sqc.charAt(i))) return false;
        }

        return true;
    }

    /**
     * A char is rejected only when it is neither a letter or digit, nor defined, nor a space char.
     * Since letters, digits and spaces are all defined, only undefined code points fail. Null and
     * empty input return false.
     */
    public static boolean isPrintable(String sqc) {
        if (sqc == null || sqc.length() == 0) {
            return false;
        }

        for (int i = 0; i < sqc.length(); i++) {
            char ch = sqc.charAt(i);

            if (!Character.isLetterOrDigit(ch) && !Character.isDefined(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }

        return true;
    }

    // Divides and rounds the result to two decimal places
    public static double divideRounded(double a, int b) {
        // The "#.00" pattern rounds HALF_EVEN with the default locale. 10/3 formats as "3.33" and
        // parses to 3.33; 0.5/1 formats as ".50" and parses to 0.5. parseDouble expects '.', so
        // this depends on a locale that uses '.' as its decimal separator.
        DecimalFormat df = new DecimalFormat("#.00");
        return Double.parseDouble(df.format(a / b));
    }

    public static char booleanToBit(boolean b) {
        return b ? '1' : '0';
    }

    /**
     * The BigDecimal holds the double exactly; floatValue() then rounds it to the nearest float.
     */
    public static float toFloat(double dval) {
        BigDecimal bigDecimal = new BigDecimal(dval);

        return bigDecimal.floatValue();
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        Configuration configuration = context.getResources().getConfiguration();

        return configuration.locale.getLanguage().equals("ru");
    }

    /**
     * Parses the literal into Integer.MAX_VALUE (2147483647).
     */
    public static int maxInt() {
        String maxValue = "2147483647";

        BigInteger bigInteger = new BigInteger(maxValue);

        return bigInteger.intValue();
    }

    /**
     * This overflows silently. 1290 cubed is 2146689000 and fits in an int; 1291 cubed exceeds
     * Integer.MAX_VALUE and wraps.
     */
    public static int cube(int num) {
        return num * num * num;
    }

    public static int getReceiveBufferSize() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getReceiveBufferSize();
    }

    /**
     * A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
     * default locale and time zone, and the timestamp is epoch milliseconds.
     */
    public static String formatDate(long timestamp, String timeFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);

        Date date = new Date(timestamp);

        return simpleDateFormat.format(date);
    }

    public static String trimOrNull(String value) {
        return value == null ? null : value.trim();
    }

    /**
     * Alpha is dropped; each component is 0 to 255.
     */
    public static int[] toRgb(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /**
     * A DES key is 56 effective bits stored in 8 bytes, giving 12 Base64 chars. Base64.DEFAULT
     * also appends a newline.
     */
    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");

        keyGenerator.init(56);

        return Base64.encodeToString(keyGenerator.generateKey().getEncoded(), Base64.DEFAULT);
    }

    public static String fetchUrlContent() {
        String addr = "addr";

        try {
            URL url = new URL(addr);

            InputStream inputStream = url.openStream();

            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            return new String(b, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The file is opened in append mode and created if absent. An unsupported encoding surfaces as
     * an IOException; errors are only printed, and the writer is closed in finally.
     */
    public static void appendToFile(String path, String value, String encoding) {
        File file = new File(path);

        BufferedWriter bufferedWriter = null;

        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), encoding));
            bufferedWriter.write(value);

            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This writes nothing, but opening in append mode still creates an empty file when none
     * exists.
     */
    public static void flushFile(String path, String encoding) {
        File file = new File(path);

        BufferedWriter bufferedWriter = null;

        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), encoding));

            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unicode labels become "xn--" punycode; input that cannot be converted throws
     * IllegalArgumentException.
     */
    public static String toAsciiDomain(String domainString) {

        return IDN.toASCII(domainString);
    }

    public static void noOp() {

    }

    /**
     * The list is always empty, so this always returns false.
     */
    public static boolean removeFromEmptyList() {
        List<Object> list = new LinkedList<>();

        return list.remove(new Object());
    }

    /**
     * remove() on an empty queue always throws NoSuchElementException.
     */
    public static Object removeFromEmptyQueue() {
        Queue<Object> queue = new PriorityQueue<>();

        return queue.remove();
    }

    /**
     * The AtomicLong starts at 0, so the returned old value is always 0.
     */
    public static long getAndSetLong(long value) {
        AtomicLong atomic = new AtomicLong();

        long oldValue = atomic.getAndSet(value);

        return oldValue;
    }

    public static BigInteger toBigInteger(int val) {
        BigInteger bigInteger = BigInteger.valueOf(val);
        return bigInteger;
    }

}
