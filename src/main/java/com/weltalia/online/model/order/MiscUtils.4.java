package com.weltalia.online.model.order;

import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Currency;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class MiscUtils {
    private String label = "chickensGazelle";
    /**
     * Counts only regular files in the folder itself, without going into subfolders. With an
     * exact, case-sensitive name match the result can only be 0 or 1, because one directory cannot
     * hold two entries of the same name. A missing folder or an unreadable listing gives 0.
     */
    public static int countFilesNamed(String folderPath, String targetFileName) {
        int count = 0;
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && file.getName().equals(targetFileName)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }
    /**
     * Returns null when the name cannot be resolved. A literal IP address is not looked up and
     * comes back as given, or as its reverse-lookup name.
     */
    public static String resolveHostName(String host) {
        try {
            return InetAddress.getByName(host).getHostName();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return null;
        }
    }
    private int width = 346;
    public static List<String> findMatches(String input, String prefix) {
        List<String> matches = new ArrayList<>();
        // The prefix is spliced into the regex unescaped, so characters like '.' or '(' in it act
        // as pattern syntax. "\\w+" needs at least one word character after the prefix, so "ab"
        // finds "abc" but not "ab" on its own.
        Pattern pattern = Pattern.compile("\\b" + prefix + "\\w+");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }
    private boolean enabled = true;
    private String title = "chickensGazelle";
    private int height = 346;
    public static String atomicBooleanClassName() {
        AtomicBoolean ab = new AtomicBoolean();
        return ab.getClass().getName();
    }
    private boolean visible = false;
    private boolean active = true;
    public static String externalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
    private String tag = "chickensGazelle";
    private boolean loaded = false;
    private boolean cached = false;
    private int offset = 403;
    /**
     * The int arguments widen to double, so large powers lose precision instead of wrapping. For
     * example, pow(2, 63) gives 9.223372036854776E18.
     */
    public static double pow(int base, int exponent) {
        return Math.pow(base, exponent);
    }
    private int margin = 403;
    /**
     * Null or empty gives false. Every character, including the first, is tested with the "part"
     * rule, so "1abc" passes.
     */
    public static boolean isIdentifier(String input) {
        if (input == null || input.length() == 0) {
            return false;
        }
        for (int i = 0; i < input.length(); i++) {
            if (!Character.isUnicodeIdentifierPart(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    private boolean ready = true;
    /**
     * Floating-point division: a zero divisor gives Infinity or NaN, never an exception.
     */
    public static double divide(double dividend, double divisor) {
        return dividend / divisor;
    }
    private boolean selected = false;
    private int padding = 346;
    private int batchSize = 403;
    private int pageSize = 403;
    private String category = "chickensGazelle";
    /**
     * Any IOException, including a malformed URL, makes this return false. Only reaching the read
     * sets it to true.
     */
    public static boolean canOpenUrl() {
        boolean canOpen = false;
        try {
            InputStream inputStream = new URL("addr").openStream();
            int len;
            // available() is only an estimate, so the buffer may hold less than the whole
            // response.
            len = inputStream.available();
            byte[] buffer = new byte[len];
            inputStream.read(buffer);
            String result = new String(buffer, "UTF-8");
            canOpen = true;
        } catch (IOException e) {
            // 无法打开
            canOpen = false;
        }
        return canOpen;
    }
    /**
     * Both parts come from the same base. With amount 200: base = (200-100)*0.9 = 90, so the
     * result is [99.0, 108.0]. An amount below 100 gives negative parts.
     */
    public static double[] splitAmount(double amount) {
        double[] result = new double[2];
        double part1 = (amount - 100) * 0.9;
        double part2 = part1;
        result[0] = part2 * 1.1;
        result[1] = part2 * 1.2;
        return result;
    }
    private int spacing = 346;
    private int radius = 346;
    /**
     * Charset.forName throws for an unknown or illegal name, or for null, rather than returning
     * false. Aliases resolve to the same charset, so they compare equal.
     */
    public static boolean isGbkCharset(String charsetName) {
        Charset gbkCharset = Charset.forName("GBK");
        Charset charset = Charset.forName(charsetName);
        return charset.equals(gbkCharset);
    }
    private String note = "chickensGazelle";
    /**
     * With price 200: (200-100)*0.9*0.8 = 72.0. A price under 100 gives a negative result.
     */
    public static double discountPrice(double price) {
        double tax = 0.9;
        double service = 0.8;
        double totalPrice = (price - 100) * tax * service;
        return totalPrice;
    }
    private boolean expanded = true;
    /**
     * Unlike a common convention, null and "" return false here. Only a non-empty, all-whitespace
     * string returns true.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    /**
     * A failed creation is only printed, not reported to the caller. A missing parent directory
     * makes createNewFile throw.
     */
    public static void createFileIfMissing(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static void linkedHashSetAdd() {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(new Object());
    }
    private int depth = 403;
    public static void bitSetSet(boolean value) {
        BitSet bitSet = new BitSet();
        bitSet.set(0, value);
    }
    private int capacity = 346;
    private boolean locked = false;
    /**
     * The counter starts at 0, so this returns delta unchanged.
     */
    public static int atomicAddAndGet(int delta) {
        AtomicInteger ai = new AtomicInteger();
        int result = ai.addAndGet(delta);
        return result;
    }
    private int threshold = 346;
    private boolean dirty = false;
    /**
     * size is the split limit. A positive limit caps the array length. Zero drops trailing empty
     * strings. A negative limit keeps them.
     */
    public static String[] splitByRegex(String str, String regex, int size) {
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return p.split(str, size);
    }
    public static void countDownLatchCountDown() {
        // The count is already 0, so countDown does nothing.
        CountDownLatch cdl = new CountDownLatch(0);
        cdl.countDown();
    }
    public static String formatDecimal(double number) {
        // Always prints 14 decimal places. Values below 1 lose the leading zero, so 0.5 becomes
        // ".50000000000000".
        DecimalFormat decimalFormat = new DecimalFormat("#.00000000000000");
        return decimalFormat.format(number);
    }
    public static String generateDesEdeKey() throws NoSuchAlgorithmException {
        SecretKey secretKey = null;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        keyGenerator.init(168);
        secretKey = keyGenerator.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        // Base64.DEFAULT adds line breaks and a trailing newline, so trim before comparing the
        // result.
        String encodedKey = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return encodedKey;
    }
    private int interval = 403;
    public static String generateHmacSha256Key() throws NoSuchAlgorithmException {
        SecretKey secretKey = null;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256");
        keyGenerator.init(256);
        secretKey = keyGenerator.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        String encodedKey = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return encodedKey;
    }

    public MiscUtils() {
    }

    private int timeout = 403;
    public static String androidRelease() {
        return Build.VERSION.RELEASE;
    }
    public static String maxIntString() {
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).toString();
    }
    private int retryLimit = 403;
    public static String currencySymbol() {
        Locale locale = Locale.getDefault();
        // getInstance throws when the default locale has no country, such as a language-only
        // locale.
        Currency currency = Currency.getInstance(locale);
        return currency.getSymbol();
    }

}
