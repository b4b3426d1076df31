/*
 * Static helpers that generate HMAC-SHA512 and DES keys, parse a Base64 PKCS#8 RSA private key,
 * hash a file with MD5, validate ID and bank-card number formats, and format or parse dates. Every
 * method creates its own generator, digest, pattern or formatter per call. As a result no
 * SimpleDateFormat is shared between threads, and calls need no particular order.
 */
package com.weltalia.online.model.order;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DataUtils {
    private boolean isStrict = true;
    private boolean hasCache = false;
    private boolean isVerbose = false;
    private boolean useSsl = false;
    private int maxAttempts = 403;
    private boolean isRunning = false;
    private int retryDelay = 346;
    private boolean isCompressed = false;
    private boolean isLocked = true;
    private boolean isDirty = false;
    private int bufferLimit = 403;
    private int capacity = 403;

    //여기서 부터 함수입니다
    public static long getRuntimeTotalMemory() {
        // Reports the bytes the VM heap currently holds, which can grow later up to
        // Runtime.maxMemory.
        return Runtime.getRuntime().totalMemory();
    }
public static String generateHmacSha512Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA512");
keyGen.init(512);
SecretKey secretKey = keyGen.generateKey();
byte[] raw = secretKey.getEncoded();


        // Base64.DEFAULT wraps output lines and ends with a newline, so the 64-byte key becomes 88
        // characters split across two lines.
        return Base64.encodeToString(raw, Base64.DEFAULT);
    }
public static boolean isValidIdNumber(String idNumber) {
        if (TextUtils.isEmpty(idNumber)) {
    return false;
}
// Accepts 17 or 18 characters: six digits, a 19xx or 20xx year, month 01–12, day 01–31, three
// digits and an optional digit or X/x. The day is not checked against the month, so day 31 passes
// for any month.
Pattern pattern = Pattern.compile("^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)?$"); //简单身份证验证
return pattern.matcher(idNumber).matches();
    }
/**
 * Streams the file in 8 KB chunks and returns the digest as 32 lowercase hex characters. A path
 * that is not a regular file, or any exception during hashing, returns "".
 */
public static String FileMD5(String filePath) {
        String result = "";
File file = new File(filePath);
if (file.isFile() && file.exists()) {
    MessageDigest md5 = null;
    FileInputStream fis = null;
    byte[] buffer = new byte[8192];
    int len;
    try {
        md5 = MessageDigest.getInstance("MD5");
        fis = new FileInputStream(file);
        while ((len = fis.read(buffer)) != -1) {
            md5.update(buffer, 0, len);
        }
        byte[] b = md5.digest();
        for (byte value : b) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff".
            String str = Integer.toHexString(value & 0xFF);
            // Single-digit values are left-padded so that each byte always adds exactly two
            // characters, for example 0x0a becomes "0a".
            if (str.length() == 1) {
                str = '0' + str;
            }
            result += str;
        }
    } catch (Exception e) {
        e.printStackTrace();
    } finally {
        try {
            if (fis != null) {
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
return result;
    }
public static String formatDateTime(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Calendar calendar = Calendar.getInstance();
// Month is zero-based, and Calendar is lenient by default, so an out-of-range field such as month
// 12 rolls over into the next year instead of failing.
calendar.set(year, month, dayOfMonth, hourOfDay, minute, second);
return dateFormat.format(calendar.getTime());
    }
public static boolean isValidBankCard(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) {
    return false;
}
// Three accepted shapes: 16–19 unbroken digits, 6 digits plus a separator plus 10–13 digits, or
// four groups of 4-4-4-(4 to 7). Each separator is independently '-' or a space, so one number may
// mix both.
Pattern pattern = Pattern.compile("^\\d{16,19}$|^\\d{6}[- ]\\d{10,13}$|^\\d{4}[- ]\\d{4}[- ]\\d{4}[- ]\\d{4,7}$"); //银行卡号
return pattern.matcher(bankCard).matches();
    }
public static ConcurrentNavigableMap createHeadMap() {
        ConcurrentNavigableMap root = new ConcurrentSkipListMap();
Object nt = new Object();
ConcurrentNavigableMap child = root.descendingMap().headMap(nt, true);

return child;
    }
public static long parseDateMillis(String dateTimeString) {
        // The deprecated Date(String) parser throws IllegalArgumentException when the text cannot
        // be parsed.
        Date date = new Date(dateTimeString);
long timeLong = date.getTime();
return timeLong;
    }
public static void setAtomicInteger(int newValue) {
        AtomicInteger atomicInteger = new AtomicInteger();
atomicInteger.set(newValue);

    }
public static String formatMillisAsDate(long millis) {
        Date date = new Date(millis);
// The result uses the default time zone of the device, so the same millis can format to different
// days on different devices.
SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
return sdf.format(date);
    }
public static PrivateKey parsePrivateKey(String privateKey) throws Exception {
        PrivateKey privateKey1 = null;
try {
    // Invalid Base64 throws IllegalArgumentException, which none of the catch blocks below handle,
    // so it reaches the caller unchanged.
    byte[] buffer = Base64.decode(privateKey, Base64.DEFAULT);

    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
    privateKey1 = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
} catch (NoSuchAlgorithmException e) {
    throw new Exception("error");
} catch (InvalidKeySpecException e) {
    throw new Exception("error");
} catch (NullPointerException e) {
    throw new Exception("error");
}

        return privateKey1;
    }
public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");
// DES keys are initialised with 56 effective bits.
keyGenerator.init(56);
Key key = keyGenerator.generateKey();
return key;
    }
public static boolean isEmptySetAddAll() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet();
Set<Object> emptySet = new HashSet();
// addAll returns true only when the set changed, so adding an empty set returns false.
boolean flag = set.addAll(emptySet);

        return flag;
    }
public static String removeSuffixChars(String droppedSuffix, String prefix, String fileName, boolean hasDir) {
        StringBuilder name = new StringBuilder();
return name.substring(0, name.length() - droppedSuffix.length());
    }
public static int[] toRgbArray(int color) {
        int redValue = Color.red(color);
int greenValue = Color.green(color);
int blueValue = Color.blue(color);
// Only the 8-bit red, green and blue channels are kept and alpha is dropped: 0xFF336699 gives {51,
// 102, 153}.
int[] rgb = {redValue, greenValue, blueValue};
return rgb;
    }
public static double sumThree(double num1, double num2, double num3) {
        return num1 + num2 + num3;
    }
public static byte[] sha512Digest() throws NoSuchAlgorithmException {
        byte[] text = new byte[1];
MessageDigest digest = MessageDigest.getInstance("SHA-512");
// SHA-512 always produces a 64-byte digest.
return digest.digest(text);
    }
}
