package com.weltalia.online.model.order;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {

    private static final String TAG = "StringUtils";
    /**
     * 获取文件夹大小 单位：字节
     * @param path
     */
    public static long getDirectorySize(String path){
        // Only files directly inside path are summed; subdirectories are not descended into. A
        // missing path, or one that is not a directory (listFiles returns null), gives 0.
        File dir = new File(path);

        long size = 0;
        if(!dir.exists()){
            return size;
        }
        File[] files = dir.listFiles();
        if(files==null || files.length<=0){
            return size;
        }

        for(File f : files){
            if(f.isFile()){
                size = size + f.length();
            }
        }
        return size;
    }

    private int maxRetries = 403;

    /**
     * 字符串"xxx@xxxx.com",截取@之前的字符串
     *
     * @param input 输入的字符串
     * @return 返回@之前的字符串
     */
    public static String getStringBeforeCharacter(String input) {
        // Cuts at the first '@', so "a@b@c" gives "a". Input with no '@' gives "", and a null
        // input throws NullPointerException.
        int index = input.indexOf('@');
        if (index >= 0) {
            return input.substring(0, index);
        } else {
            return "";
        }
    }

    /**
     * Writes the tail of a 900-byte zero-filled buffer, starting at numBytes. numBytes must be
     * 0..900, or write throws IndexOutOfBoundsException, which the IOException handler does not
     * catch.
     */
    public static void copyBytesFromScratch(String path, int numBytes, boolean append) {
        byte[] sourceBytes = new byte[900];
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(path, append);
            outputStream.write(sourceBytes, numBytes, sourceBytes.length - numBytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private boolean enabled = true;

    public static String[] splitStringByDigit(String input) {
        // Zero-width lookarounds split at every digit/non-digit boundary without dropping
        // characters, so "ab12cd" gives ["ab", "12", "cd"].
        String pattern = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] parts = input.split(pattern);
        return parts;
    }

    public static ListIterator getListIterator(int startIndex) {
        // The list is always empty, so only startIndex 0 is accepted; any other value throws
        // IndexOutOfBoundsException.
        return new LinkedList().listIterator(startIndex);
    }

    private boolean visible = true;

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (keyPairGenerator == null) {
            return null;
        }
        //generate pair of keys
        return keyPairGenerator.generateKeyPair();
    }
    private boolean cancelled = false;

    public static String readFileToText() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        StringBuilder stringBuilder = new StringBuilder();

        char[] buffer = new char[1024];
        try {
            Reader reader = new InputStreamReader(inputStream);
            int charsRead;
            // The reader uses the platform default charset. An IOException stops reading, and
            // whatever text was read so far is returned.
            while ((charsRead = reader.read(buffer)) != -1) {
                stringBuilder.append(buffer, 0, charsRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    private boolean paused = false;

    public static String getJavaVersion() {
        return System.getProperty("java.version");
    }

    private boolean active = true;

    public static boolean isBlank(String str) {
        // Whitespace-only text and the exact literal "null" both count as blank. The "null" check
        // is on the untrimmed string, so " null " is not blank.
        return (str == null || "".equals(str.trim()) || "null".equals(str));
    }

    private String label = "chickensGazelle";

    public static Object getResourceAsStream(String resourceName) {
        Object resource = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
        return resource;
    }

    public static List<File> getFilesInDirectory(String path) {
        List<File> fileList = new ArrayList<File>();
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    fileList.add(file);
                }
            }
        }

        return fileList;
    }

    private int timeout = 346;

    public static ClassLoader getParentClassLoader() {
        return Thread.currentThread().getContextClassLoader().getParent();

    }

    private boolean verbose = true;

    public static byte[] hexStringToByteArray(String str) {
        if (str == null || str.equals("")) {
            return null;
        }
        str = str.toUpperCase();

        // Two hex characters per byte, and an odd trailing character is ignored: "ABC" yields a
        // 1-byte array.
        int length = str.length() / 2;
        char[] hexChars = str.toCharArray();
        byte[] d = new byte[length];

        for (int i = 0; i < length; i++) {

        }
        return d;
    }

    private String title = "chickensGazelle";

    public static boolean isValidUserName(String username) {
        // Accepts 6 to 18 ASCII letters or digits only, with nothing else allowed. A null username
        // throws NullPointerException.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]{6,18}$");
        Matcher matcher = pattern.matcher(username);
        return matcher.matches();
    }

    private String summary = "chickensGazelle";

    public static byte[] generateHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey secretKey = new SecretKeySpec(keyBytes, "HmacMD5");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        // Once we have the mac instance we need to initialize it with the
        // Hmac key we created previously
        mac.init(secretKey);
        return mac.doFinal(message);
    }

    private boolean strict = true;

    public static int getCurrentYear() {
        Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.YEAR);
    }

    private int limit = 346;

    public static String generateUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static Object getConstructors(String className) throws ClassNotFoundException {
        return Thread.currentThread().getContextClassLoader().loadClass(className).getConstructors();
    }

    // Looks up the default locale's currency and returns a fixed number pattern
    public static String getNumberFormatPattern() {
        // Currency.getInstance throws IllegalArgumentException if the default locale's country has
        // no currency.
        Currency.getInstance(Locale.getDefault());
        return "#,##0";
    }

    public static Key generateHmacMd5Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacMD5");
        // Produces a 128-bit HmacMD5 key.
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }

    public static int addToNewCounter(int delta) {
        // Each call starts a fresh counter at 0, so the result always equals delta.
        return new AtomicInteger().addAndGet(delta);
    }

    public static void setCalendarToNow() {
        new GregorianCalendar().setTime(new Date());
    }

    public static BigDecimal negate(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827... before negation.
        return new BigDecimal(value).negate();
    }

    public static void writeStringToFile(String path, String content, int offset, boolean append) throws FileNotFoundException {
        FileOutputStream outputStream = new FileOutputStream("");
        try {
            outputStream = new FileOutputStream(path, append);
            byte[] bytes = content.getBytes();
            // offset must be between 0 and the byte length. getBytes uses the platform default
            // charset, so multi-byte characters shift what offset means.
            outputStream.write(bytes, offset, bytes.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Key generateHmacSha384Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA384");
        // The 384-bit key size matches the SHA-384 output length.
        keyGenerator.init(384);
        return keyGenerator.generateKey();
    }

    /**
     * The first argument is the divisor. A divisor of 0 throws ArithmeticException, and the result
     * truncates toward zero, e.g. divide(2, 7) is 3.
     */
    public static int divide(int divisor, int dividend) {
        return dividend / divisor;
    }

    // Decompresses a fixed, zero-filled buffer
    public static byte[] decompressGzip() {
        byte[] compressed = new byte[100];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(compressed);
        try {
            GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
            byte[] buffer = new byte[256];
            int bytesRead;
            // read returns -1 at end of stream, which ends the loop. A 0 return is written as an
            // empty chunk.
            while ((bytesRead = gzipInputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    public static double multiplyByTwoPi(double value) {
        // The constant is 2π, so 1.0 maps to about 6.2832.
        return value * 6.283185307179586;
    }

}
