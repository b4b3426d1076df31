/*
 * Static helpers that keep no shared state: each call builds its own locals and none calls
 * another. They cover string checks (email shape, allowed or defined characters, file suffix),
 * JSON-style escaping, integer and double arithmetic, number and currency formatting, key pair
 * generation, and reading or writing local files. The instance fields hold fixed values.
 */
package com.weltalia.online.core.message.holder;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {
    private static final String TAG = "StringUtils";

    private int bufferSize = 403;
    private String label = "chickensGazelle";
    private int timeout = 403;
    private int limit = 403;
    private int count = 403;
    private boolean strict = true;
    private boolean debug = false;
    private int lengthLimit = 403;
    private int radix = 346;
    private int minLength = 403;
    private boolean checkEmpty = true;


    /**
     * The set is new and empty on every call, so adding a freshly made object always succeeds and
     * this always returns true.
     */
    public static boolean canAddObject() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.add(new Object());
    }

    public static String privateKeyBase64() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = (PrivateKey) PrivateKey.class.newInstance();
        if (null == privateKey)
            return null;
        return Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
    }

    public static ConcurrentNavigableMap descendingSubMap() {
        ConcurrentSkipListMap orderedMap = new ConcurrentSkipListMap();
        Object fromElement = new Object();
        Object toElement = new Object();
        return orderedMap.descendingMap().subMap(fromElement, true, toElement, false);
    }

    /**
     * The algorithm name goes to KeyPairGenerator.getInstance, so an unknown name throws
     * NoSuchAlgorithmException; a size the algorithm does not support makes initialize throw the
     * unchecked InvalidParameterException. For example, ("RSA", 2048) yields a fresh RSA pair on
     * each call, seeded by a new SecureRandom.
     */
    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        SecureRandom random = new SecureRandom();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        generator.initialize(keySize, random);
        return generator.generateKeyPair();
    }

    public static byte[] privateKeyBytes()  {
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPrivate().getEncoded();
    }

    public static void openWriteSettings() {
        new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package name to append is missing, so this always ends in a NullPointerException.
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * The suffix check is case-sensitive, so "main.css" passes but "main.CSS" does not.
     */
    public static boolean isCssFile(String fileName) {
        return fileName.endsWith(".css");
    }

    /**
    * 邮箱检测
    */
    public static boolean isValidEmail(String email) {
        // TextUtils.isEmpty is true for both null and "", so the pattern is only run on a
        // non-empty string.
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
    * 文本合法检测
    */
    public static boolean isValidText(String text){
        if (text == null || text.length() == 0) {
            return false;
        }
        // Each char must be a letter or digit, a space char, an ideographic char or a Unicode
        // identifier part; the first char that is none of these ends the scan with false. For
        // example, "abc 中文_1" passes ('_' counts as an identifier part), while "a!b" fails at '!'.
        for (int i = 0; i < text.length(); i++) {
            if (!(Character.isLetterOrDigit(text.charAt(i)) || Character.isDigit(text.charAt(i)) || Character.isSpaceChar(text.charAt(i)) || Character.isIdeographic(text.charAt(i)) || Character.isUnicodeIdentifierPart(text.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    public static int maxInt() {
        // The literal equals Integer.MAX_VALUE, so intValue returns it exactly with no truncation.
        BigInteger maxValue = new BigInteger("2147483647");
        return maxValue.intValue();
    }

    public static String utf8ZeroString() {
        // UTF-8 decodes each zero byte to one U+0000 char, giving a string of length 128.
        byte[] bytes = new byte[128];
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static int defaultFractionDigits() {
        // Currency.getInstance needs a locale whose country has an ISO 4217 currency, otherwise it
        // throws IllegalArgumentException. For example, Locale.US gives USD and returns 2, while
        // Locale.JAPAN gives JPY and returns 0.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getDefaultFractionDigits();
    }

    public static int setSize() {
        CopyOnWriteArraySet<Object> plainSet = new CopyOnWriteArraySet<>();
        return plainSet.size();
    }

    public static boolean adminFlag(String key) {
        Map<String, Boolean> conditionals = new HashMap<String, Boolean>();

        conditionals.put("admin", true);
        conditionals.put("test", false);
        // Only "admin" and "test" are mapped, giving true and false.
        boolean hadConditional = conditionals.get(key);
        return hadConditional;
    }

    public static String formatDouble(double v) {
        // The integer part uses '#', so zero prints as nothing: 0.5 gives ".50000000000" and 1.5
        // gives "1.50000000000"; eleven fraction digits are always printed, rounded half-even,
        // with the default locale's decimal separator.
        DecimalFormat decimalFormat = new DecimalFormat("#.00000000000");
        return decimalFormat.format(v);
    }

    public static Object getFromEmptyList(int index) {
        List<Object> objList = new LinkedList<Object>();
        return objList.get(index);
    }

    public static boolean isDefinedText(String text){
        if (text == null || text.length() == 0) {
            return false;
        }

        for (int i = 0; i < text.length(); i++) {
            // A char fails when it is unassigned in the Unicode version the runtime supports; null
            // or empty input is rejected before the loop.
            if (!Character.isDefined(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static AlgorithmParameters newParameters() {
        try {
            // If either exception is thrown, its stack trace is printed and the method falls
            // through to return null.
            return AlgorithmParameterGenerator.getInstance("data").generateParameters();
        } catch ( InvalidParameterException | NoSuchAlgorithmException  e ){
            e.printStackTrace();
        }
        return null;
    }

    public static String escapeJson(String paramValue) {
        StringBuffer sb = new StringBuffer();
        // Quote, backslash, slash and the five listed control chars become two-char escapes; every
        // other char is appended as is. For example, a"b/c becomes a\"b\/c.
        for (int i = 0; i < paramValue.length(); i++) {
            char ch = paramValue.charAt(i);
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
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

    public static int divide(int x, int y) {
        // Integer division truncates toward zero: (7, 2) gives 3 and (-7, 2) gives -3; y of 0
        // throws ArithmeticException.
        return x / y;
    }

    public static double absolute(double value) {
        // Math.abs maps -0.0 to 0.0 and leaves NaN as NaN.
        return Math.abs(value);
    }

    public static String isoString() {
        byte[] bytes = new byte[128];
        // ISO-8859-1 maps each byte to exactly one char, so the result always has 128 chars.
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static FileInputStream openEmptyFile() {
        File file = new File("good");
        FileInputStream fis = null;
        try {
            // The relative path resolves against the process working directory; if the file is
            // absent, the trace is printed and null is returned, and otherwise the caller owns the
            // stream and must close it.
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return fis ;
    }

    public static String releaseVersion() {
        return Build.VERSION.RELEASE ;
    }

    public static void writeFile(String path, String mode) {
        FileOutputStream aFileOutputStream = null;
        byte[] bytes = new byte[700];
        try {
            // Only the exact string "append" keeps the existing content; any other mode truncates
            // the file before 700 zero bytes are written.
            aFileOutputStream = new FileOutputStream(path, mode.equals("append"));
            aFileOutputStream.write(bytes);

        } catch ( IOException e ){
            e.printStackTrace();

        } finally{
            // The constructor can throw before the assignment, leaving the stream null; the check
            // lets the finally block close only a stream that was opened, even when write fails.
            if (aFileOutputStream != null) {
                try {
                    aFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public static boolean hasNoSubsequentLetters(){
        LinkedList<String > list = new LinkedList<>();
        return list.size() == 0 ;
    }

    public static boolean isEmptySet() {
        // The capacity of 10 only sizes the backing table, so the new set is still empty and this
        // always returns true.
        Set<String> names = new HashSet<>(10);
        return names.isEmpty() ;
    }

    public static int readFirstChar(int i, int read) throws FileNotFoundException {
        // A FileNotFoundException from this constructor is not caught here and reaches the caller,
        // while an IOException from read is only printed.
        FileInputStream fis = new FileInputStream("file");
        CharBuffer cb = null;
        int inChar = 0;
        InputStreamReader isr = new InputStreamReader(fis);
        try {
            inChar = isr.read(cb);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inChar ;
    }

    public static double safeDivide(double x, double y) {
        // A zero divisor returns 0.0 instead of an infinity or NaN; -0.0 == 0.0 is true, so a
        // negative zero takes this path too. For example, (1.0, 0.0) gives 0.0 and (1.0, 4.0)
        // gives 0.25.
        if (y == 0.0)
            return 0.0;
        else return x / y ;
    }
}
