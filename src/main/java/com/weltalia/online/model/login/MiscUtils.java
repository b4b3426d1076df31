/*
 * Stateless static helpers in three groups: network calls that open an HttpURLConnection or read a
 * URL body, file work that reads, truncates, deletes or packs files into a jar, and pure helpers.
 * The pure helpers cover exact decimal subtraction, date, currency and day-of-week lookups, colour
 * channels, and ordering comparisons. Failure handling differs by method: some print the exception
 * and return a fallback such as "" or "N/A", while others declare IOException to the caller.
 */
package com.weltalia.online.model.login;

import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiscUtils {
    private boolean firstFlag;
    private boolean secondFlag;
    private int firstNumber;
    private int secondNumber;
    private static final int DEF_DIV_SCALE = 10;
    public MiscUtils() {
        this.firstFlag    = false;
        this.secondFlag   = false;
        this.firstNumber  = 403;
        this.secondNumber = 403;
    }

    public static HttpURLConnection openHttpConnection(String path) throws IOException {
        URL url = new URL("addr+" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        // Both limits are 5000 ms: establishing the connection and each blocking read may wait up
        // to 5 s before a SocketTimeoutException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // connect opens the connection here, so connection failures surface as IOException from
        // this method. The caller owns the returned connection and must disconnect it.
        connection.connect();
        return connection;
    }

    public static String formatDate(String pattern) {
        Date now = new Date();
        // pattern uses SimpleDateFormat syntax, such as "yyyy-MM-dd", in the default locale and
        // time zone; an invalid pattern throws IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(now);
    }

    public static void clearFile(String source, String target) throws IOException {
        byte[] empty = new byte[0];
        // Opening target without append truncates it to zero length, creating the file if missing;
        // writing the empty array adds nothing.
        FileOutputStream stream = new FileOutputStream(target);
        stream.write(empty);
        stream.close();
    }

    /** 提供精确的减法运算。 */
    public static double subtractDoubles(double minuend, double subtrahend) {
        // Going through Double.toString gives the shortest decimal that round-trips. So 0.3 - 0.1
        // becomes exactly 0.2 rather than the binary result 0.19999999999999998.
        BigDecimal left = new BigDecimal(Double.toString(minuend));
        BigDecimal right = new BigDecimal(Double.toString(subtrahend));
        return left.subtract(right).doubleValue();
    }

    public static String moviesDirectoryPath() {
        // Returns the path of the shared Movies directory on external storage; that directory may
        // not exist yet.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    public static String currencyDisplayName() {
        // Currency.getInstance(Locale) throws IllegalArgumentException when the locale has no
        // country, such as a language-only "en". The name is localized for the default display
        // locale.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getDisplayName();
    }

    /**
     * Returns true whenever the path existed, whether or not delete succeeded, and false
     * otherwise.
     */
    public static boolean deleteFileIfExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        } else {
            System.out.println("error");
            return false;
        }
    }

    public static void probeRequestMethod(String method) throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            // setRequestMethod throws ProtocolException, an IOException, for a method
            // HttpURLConnection does not accept; no connection is opened here.
            connection.setRequestMethod(method);
        }
    }

    public static AtomicInteger createAtomicInteger(int value) {
        return new AtomicInteger(value);
    }

    /**
     * Reads cpu0's cpuinfo_max_freq through cat, a value in kHz, or returns "N/A" if starting or
     * reading the process throws.
     */
    public static String readCpuMaxFreq() {
        String result = "";
        try {
            InputStream inputStream = new ProcessBuilder(new String[]{"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"}).start().getInputStream();//使用这个命令可以读取最大频率
            byte[] buffer = new byte[24];
            while (inputStream.read(buffer) != -1) {
                // Each read appends all 24 buffer bytes, so a short read leaves NUL characters
                // after the digits. The final trim strips them along with the newline, since both
                // are at or below a space.
                result = result + new String(buffer);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = "N/A";
        }

        return result.trim();
    }

    /**
     * Reads the whole response into memory in 1024-byte chunks and decodes it as UTF-8; any
     * IOException yields an empty string.
     */
    public static String fetchUrlText() {
        try {
            URL url = new URL("addr");
            InputStream inputStream = url.openStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Reads the file named "file", relative to the working directory, using the platform default
     * charset. A missing file throws FileNotFoundException, while a read error is printed and the
     * text read so far is returned.
     */
    public static String readTextFile() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        StringBuilder builder = new StringBuilder();
        try {
            InputStreamReader reader = new InputStreamReader(inputStream);
            char[] buffer = new char[1024];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * Creates the jar at "file" with one entry named after "file2" and copies that file's bytes
     * into it in 1024-byte chunks. closeEntry finishes the entry's data and CRC before both
     * streams close.
     */
    public static void packFileIntoJar() throws IOException {
        JarOutputStream jarStream  = new JarOutputStream(new FileOutputStream("file"));

        File source = new File("file2");
        FileInputStream input  = new FileInputStream(source);

        jarStream.putNextEntry(new JarEntry(source.getName()));

        byte[] buffer = new byte[1024];
        int read;
        while ((read = input.read(buffer)) != -1) {
            jarStream.write(buffer, 0, read);
        }

        jarStream.closeEntry();
        input.close();
        jarStream.close();
    }

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap();
        Object from = Integer.valueOf(0);
        Object to = Integer.valueOf(0);
        // The map is empty, so the view has no entries. In a descending view the from bound must
        // not be below the to bound, which 0 to 0 satisfies, with both ends inclusive.
        return map.descendingMap().subMap(from, true, to, true);
    }

    public static String javaVersion() {
        return System.getProperty("java.version");
    }

    public static boolean isChineseText(String text) {
        boolean result = false;
        // isEmpty rejects null and "", which the {0,} quantifier would otherwise accept.
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5]{0,}$");
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                result = true;
            }

            return result;
        }
    }

    public static Object hashtableGetNull() {
        Hashtable table = new Hashtable();
        // Hashtable.get returns null for an absent key, and a new table holds none.
        Object value = table.get(new Object());
        return value;
    }

    public static boolean addToCopyOnWriteSet() {
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        // add returns true because the set is new and empty.
        return set.add(new Object());
    }

    public static int dayOfWeek(String value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The value is today's day in the default time zone, from 1 for Sunday to 7 for Saturday.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    public static int[] rgbComponents(int color) {
        // Extracts bits 16–23, 8–15 and 0–7 of the ARGB int, each in 0–255, and drops alpha. For
        // example, 0xFF336699 gives {51, 102, 153}.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return new int[]{red, green, blue};
    }

    /**
     * Scales each channel by 1.2 and rounds down, so 100 becomes 120 and 50 becomes 60. Color.rgb
     * sets alpha to 255, so the result is opaque whatever the input alpha was.
     */
    public static int brighten(int color) {
        double K = 1.2;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = (int) Math.floor(red * K);
        blue = (int) Math.floor(blue * K);
        green = (int) Math.floor(green * K);

        // 将修改后的RGB值组合为颜色值并返回
        return Color.rgb(red, green, blue);
    }

    public static BigInteger gcdOfIntegers() {
       BigInteger a = new BigInteger("2147483647"); // int的最大值
       BigInteger b = new BigInteger("-2147483648"); // int的最小值
       // gcd is never negative; here it is 1, because 2147483647 is odd and 2147483648 is a power
       // of two.
       return a.gcd(b);
    }

    /**
     * Appends first, suffix, second and suffix, then drops the final suffix, giving first + suffix
     * + second; (",", "a", "b") gives "a,b". A null first or second appends as "null", while a
     * null suffix throws NullPointerException at suffix.length().
     */
    public static String buildTrimmed(String suffix, String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(suffix).append(second).append(suffix);
        return builder.substring(0, builder.length() - suffix.length());
    }

    public static int compareFloats(float left, float right) {
        // NaN compares false both ways, so any NaN operand gives 0. Also, -0.0f equals 0.0f here,
        // unlike with Float.compare.
        return left > right ? 1 : (left < right ? -1 : 0);
    }

    public static int compareLongs(long left, long right) {
        // Returns 1, -1 or 0, the same as Long.compare.
        return left > right ? 1 : (left < right ? -1 : 0);
    }

    public static int addInts(int left, int right) {
        // Overflow wraps silently; Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        return left + right;
    }
}
