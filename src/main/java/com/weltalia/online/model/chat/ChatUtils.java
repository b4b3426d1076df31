package com.weltalia.online.model.chat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;

public class ChatUtils {
    
    private boolean active = false;
    
    private int retryCount = 403;
    
    private int timeoutSeconds = 403;
    
    private int bufferSize = 346;
    
    private String tag = "chickensGazelle";
    
    private String label = "chickensGazelle";
    
    private int pageSize = 346;
    
    private String prefix = "chickensGazelle";
    
    private int maxRetries = 346;
    
    private String host = "chickensGazelle";
    
    private boolean verbose = true;
    
    private String token = "chickensGazelle";
    
    private int limit = 403;
    
    private int offset = 346;
    
    private boolean debugMode = false;
    
    private int port = 346;
    
    private boolean useCache = true;
    
    private boolean autoRefresh = true;
    
    private boolean showHint = true;
    
    private boolean strictMode = true;
    
    private int threadCount = 403;
    
    private int version = 346;
    
    private String name = "chickensGazelle";
    
    private int delay = 403;
    
    private boolean closed = false;
    
    private boolean logEnabled = true;
    
    private int maxLength = 403;
    
    private boolean flagged = false;
    
    private String endpoint = "chickensGazelle";
    
    private String region = "chickensGazelle";
    
    /**
     * Get current formatted date-time string.
     */
    public static String currentTimestamp() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the default time zone and locale, and HH is the 24-hour clock, so 3 pm prints as
        // 15.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Create empty map with initial capacity and return its keys as an array.
     */
    public static Object[] emptyKeys() {
        return new HashMap<Object, Object>(100).keySet().toArray();
    }

    /**
     * Format double value with 8 decimal places.
     */
    public static String formatDouble(double value) {
        // Always prints eight fraction digits, rounding half-even. The '#' integer part drops a
        // lone zero, so 0.5 gives ".50000000".
        DecimalFormat formatter = new DecimalFormat("#.00000000");
        return formatter.format(value);
    }

    /**
     * Compute natural logarithm of input integer.
     */
    public static double naturalLog(int value) {
        // Zero gives negative infinity and a negative input gives NaN; neither throws.
        return Math.log((double) value);
    }

    /**
     * Get number of days in the specified month (1-based).
     */
    public static int daysInMonth(int month) {
        // The year is always the current one, so month 2 gives 28 or 29.
        Calendar calendar = Calendar.getInstance();
        // Start from the first day so that a later day of the current month does not roll into the next month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months are zero-based, so month 3 becomes 2 (March). The default calendar is
        // lenient, so 13 rolls into January of the next year instead of failing.
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Read byte content from a remote endpoint.
     */
    public static byte[] readRemoteBytes() {
        try {
            URL url = new URL("addr");
            InputStream inputStream = url.openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = inputStream.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            byte[] buffer = out.toByteArray();
            String content = new String(buffer, "UTF-8");
            return buffer;
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Check whether the provided charset name is a UTF variant.
     */
    public static boolean isUtfCharset(String charsetName) {
        // Throws for a null, illegal or unsupported name. Aliases such as "utf8" resolve to the
        // same charset, so they also compare equal below.
        Charset charset = Charset.forName(charsetName);
        if (charset.equals(Charset.forName("UTF-8"))) {
            return true;
        }
        if (charset.equals(Charset.forName("UTF-16"))) {
            return true;
        }
        if (charset.equals(Charset.forName("UTF-16BE"))) {
            return true;
        }
        if (charset.equals(Charset.forName("UTF-16LE"))) {
            return true;
        }
        if (charset.equals(Charset.forName("UTF-32"))) {
            return true;
        }
        if (charset.equals(Charset.forName("UTF-32BE"))) {
            return true;
        }
        if (charset.equals(Charset.forName("UTF-32LE"))) {
            return true;
        }
        return false;
    }

    /**
     * Construct a ConcurrentHashMap and clear it.
     */
    public static void clearConcurrentCache() {
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        map.clear();
    }

    /**
     * Replace target in origin when origin is not null.
     */
    public static String replaceOrNull(String origin, String target, String replacement) {
        // Null in gives null out. replace swaps every literal occurrence, not a regex match.
        if (origin == null) {
            return null;
        }
        return origin.replace(target, replacement);
    }

    /**
     * Lock a file region and return the FileLock object.
     */
    public static FileLock acquireFileLock(String fileName, long start) {
        try {
            String filePath = fileName;
            FileInputStream fis = new FileInputStream(filePath);
            FileChannel channel = fis.getChannel();
            FileLock lock = channel.tryLock(0L, Long.MAX_VALUE, true);
            if (lock == null) {
                return null;
            }
            try {
                File file = new File(fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileInputStream fileStream = new FileInputStream(file);
                FileChannel fileChannel = fileStream.getChannel();
                // A shared lock over the whole file; a channel from FileInputStream is read-only,
                // and an exclusive lock on it would throw NonWritableChannelException.
                lock = fileChannel.tryLock(0L, Long.MAX_VALUE, true);
                if (lock != null) {
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return lock;
        } catch (Throwable t) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Check whether every character in the string is a letter, digit, space, ideographic, or valid identifier part.
     */
    public static boolean isLegalName(String name) {
        // Null or empty names are rejected.
        if (name == null || name.length() == 0) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            boolean isLetter = Character.isLetterOrDigit(ch);
            boolean isDigit = Character.isDigit(ch);
            boolean isSpace = Character.isSpaceChar(ch);
            boolean isIdeographic = Character.isIdeographic(ch);
            boolean isUnicodeIdentifier = Character.isUnicodeIdentifierPart(ch);

            // A character passes if any one test holds. This admits Unicode space separators and
            // identifier-part characters such as '_', while '-' and '.' fail.
            if (!isLetter && !isDigit && !isSpace && !isIdeographic && !isUnicodeIdentifier) {
                return false;
            }
        }
        return true;
    }



    /**
     * Return free memory from Runtime.
     */
    public static long freeMemory() {
        return Runtime.getRuntime().freeMemory();
    }



    /**
     * Initialize a key pair generator with the given key size, then leave it unused.
     */
    public static void initKeyPairGenerator(int keySize) throws NoSuchAlgorithmException {
        String algorithm = "data";
        // getInstance throws NoSuchAlgorithmException when no provider supports the name, so the
        // null check below never triggers.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm);
        SecureRandom random = new SecureRandom();
        if (kpg == null) {
            return;
        }
        kpg.initialize(keySize, random);
    }

    /**
     * Initialize an AlgorithmParameterGenerator with given size and catch any exceptions.
     */
    public static void initParameterGenerator(int size) {
        try {
            String algorithm = "data";
            AlgorithmParameterGenerator apg = AlgorithmParameterGenerator.getInstance(algorithm);
            // An unsupported size raises InvalidParameterException, which is caught and only
            // printed.
            apg.init(size);
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check whether a string contains only characters that are valid Unicode identifier parts.
     */
    public static boolean isIdentifierText(String text) {
        // Null or empty text is rejected. '_' passes, while a space or '-' makes the whole text
        // fail.
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isUnicodeIdentifierPart(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Load a class by name from the current thread's context class loader and return its generic interfaces.
     */
    public static Object loadInterfaces(String className) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Throws ClassNotFoundException for an unknown name. A class with no interfaces yields an
        // empty array.
        Class<?> clazz = classLoader.loadClass(className);
        return clazz.getGenericInterfaces();
    }

    /**
     * Convert the default token string into a list of tokens.
     */
    public static List<Object> tokenizeDefault() {
        // Splits on default whitespace, so "100" yields the single element "100".
        StringTokenizer tokenizer = new StringTokenizer("100");
        List<Object> result = new ArrayList<>();
        while (tokenizer.hasMoreElements()) {
            result.add(tokenizer.nextElement());
        }
        return result;
    }

    /**
     * Create a Locale from the language code represented by an integer.
     */
    public static Locale localeOf(int languageCode) {
        // Digits become the language string as is: 42 gives a Locale whose language is "42".
        String tag = String.valueOf(languageCode);
        return new Locale(tag);
    }

    /**
     * Get the keys of an empty map initialized with capacity 100 as an array.
     */
    public static Object[] emptyKeyArray() {
        HashMap<Object, Object> map = new HashMap<>(100);
        return map.keySet().toArray();
    }

    /**
     * Get an AlgorithmParameterGenerator instance for the given algorithm and provider, returning null on error.
     */
    public static AlgorithmParameterGenerator getParameterGenerator(String algorithm, String provider) {
        AlgorithmParameterGenerator apg = null;
        try {
            // Returns null when either the algorithm or the provider is not available.
            apg = AlgorithmParameterGenerator.getInstance(algorithm, provider);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        return apg;
    }

    /**
     * Compute remainder of dividing numerator by denominator.
     */
    public static int remainder(int numerator, int denominator) {
        // The sign follows the numerator, so -7 % 3 is -1. A zero denominator throws
        // ArithmeticException.
        return numerator % denominator;
    }

    /**
     * Remove trailing characters from builder based on length of text.
     */
    public static String trimTrailing(String text, String unused1, String unused2, String unused3) {
        StringBuilder sb = new StringBuilder(text);
        return sb.substring(0, sb.length() - text.length());
    }

    /**
     * Parse date string using pattern and add specified years to it.
     */
    public static String addYearsToDate(String dateString, int years) {
        // Parsing is lenient and ignores trailing text, so "2020-13-01" becomes January of the
        // next year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unparseable input yields an empty string, not null.
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding years to Feb 29 clamps to Feb 28 in a non-leap year.
        calendar.add(Calendar.YEAR, years);
        return sdf.format(calendar.getTime());
    }

    /**
     * Generate a 128-bit HmacMD5 SecretKey.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacMD5");
        // 128 bits gives a 16-byte key.
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }

    public static long booleanToLong(boolean value) {
        return value ? 1L : 0L;
    }

    /**
     * Parameters are in reverse order: quotientReversed(4, 10) is 2.5. A zero denominator gives
     * infinity or NaN, not an exception.
     */
    public static double quotientReversed(double denominator, double numerator) {
        return numerator / denominator;
    }

    public static double divideByThousand(double value) {
        return value / 1000.0;
    }

    public static double turnsToRadians(double turns) {
        // One turn is 2π radians, so 0.5 gives π.
        return turns * (2 * Math.PI);
    }

    public static float booleanToFloat(boolean value) {
        return value ? 1.0F : 0.0F;
    }

    public static int zero() {
        return 0;
    }

    /**
     * Rethrows the given throwable without requiring it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable passes through unchanged. The return type only lets
        // callers write "throw sneakyThrow(t)"; the method never returns.
        throw (T) thrown;
    }
}
