package com.weltalia.online.model.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    private boolean cacheEnabled = false;
    private String prefsName = "chickensGazelle";
    private int retryCount = 403;
    private String tag = "chickensGazelle";
    private int timeoutMs = 346;
    private boolean verbose = false;
    private boolean strict = false;
    private boolean useCache = true;
    private boolean closed = false;
    private int limit = 403;
    private boolean active = true;
    private int maxSize = 403;
    private int bufferSize = 403;
    private boolean ready = true;
    private String label = "chickensGazelle";

    /**
     * The suffix test is case-sensitive, so "a.PDF" gives false. A null argument throws
     * NullPointerException.
     */
    public static boolean isPdf(String str) {
        if (str.endsWith(".pdf")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the SHA3-384 digest as 96 lowercase hex characters. A path that is not a regular
     * file gives "". After a read or digest failure it returns whatever hex was built so far,
     * usually "".
     */
    public static String fileSha3Hex(String inputFilePath){
        File inputFile = new File(inputFilePath);
        if(!inputFile.isFile() || !inputFile.exists()){
            return "";
        }
        FileInputStream fileInputStream = null;
        // Reads 8 KB at a time, so a large file is never loaded whole.
        byte[] bytesBuffer = new byte[8192];
        int bytesRead = -1;
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA3-384");
            fileInputStream = new FileInputStream(inputFile);
            while ((bytesRead = fileInputStream.read(bytesBuffer)) != -1) {
                // Only the first bytesRead bytes are new. The rest of the buffer may still hold
                // data from an earlier block.
                messageDigest.update(bytesBuffer, 0, bytesRead);
            }
            byte[] digested = messageDigest.digest();
            for (byte b : digested) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff") rather than
                // "ffffffff".
                String tmp = Integer.toHexString(b & 0xFF);
                // Pads single digits so every byte takes exactly two characters, e.g. 0x0a gives
                // "0a", not "a".
                if (tmp.length() == 1)
                    tmp = "0" + tmp;
                sb.append(tmp);
            }
        }catch (Exception oe){
            oe.printStackTrace();
        }finally {
            if(fileInputStream != null){
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }

    /**
     * Hashes a one-byte array holding 0, not an empty input. The result is always 32 bytes.
     */
    public static byte[] sha256OfZeroByte() throws NoSuchAlgorithmException {
        byte[] testByte = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return digest.digest(testByte);
    }

    public static void saveCookieData(String cookieKey, String cookieData) throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if(context == null){
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(  "CookiePrefsFile", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value goes under the fixed key "data" and cookieKey is not read, so each call
        // replaces the previous value.
        editor.putString("data", cookieData);
        // apply() writes in the background and reports no failure to the caller.
        editor.apply();
    }

    public static void placeholder() {}

    public static long zipEntryCompressedSize() {
        return new JarEntry("zipFile").getCompressedSize();
    }

    public static String formatLong(double d) {
        // Always prints 13 decimals with no leading zero below 1, e.g. 0.5 gives ".5000000000000".
        DecimalFormat df1 = new DecimalFormat("#.0000000000000");
        return df1.format(d);
    }

    public static String[] splitLettersAndDigits(String str) {
        // Splits at each zero-width boundary between a digit and a non-digit, e.g. "ab12cd" gives
        // ["ab","12","cd"].
        final String INIT_AND_LAST = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] strings = str.split(INIT_AND_LAST);
        String fp = strings[0];
        // Only the first piece is lowercased, e.g. "AB12CD" gives ["ab","12","CD"].
        strings[0] = fp.toLowerCase();
        return strings;
    }

    public static boolean isValidMobile(String mobile) {
        // matches() requires the whole string to fit: a three-digit prefix followed by exactly
        // eight digits. Surrounding spaces therefore fail.
        String regExp = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    public static long zipEntryCrc() {
        return new JarEntry("zipFile").getCrc();
    }

    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap<>(initialCapacity);
    }

    public static boolean containsInEmptyTable() {
        return new Hashtable<>().containsValue(new Object());
    }

    public static void removeFromEmptySet() {
        new LinkedHashSet<>().remove(new Object());
    }

    public static void writeFile(String filePath, String content) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream("");
        try {
            fos = new FileOutputStream(filePath);
            fos.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String osArch() {
        return System.getProperty("os.arch") ;
    }

    public static String stripWhitespace(String str) {
        // Drops every whitespace character, including tabs and newlines. Null passes through
        // unchanged.
        return str == null ? null : str.replaceAll("\\s*", "");
    }
}
