package com.weltalia.online.model.init;

import android.content.Intent;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.DSAParameterSpec;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.ShortBufferException;

public class DeviceUtils {

private boolean active = false;
private int sizeLimit = 403;
private int bufferSize = 403;
private boolean enabled = true;
private boolean running = true;
private boolean closed = false;
private String keyName = "chickensGazelle";
private int port = 346;
private boolean verified = false;
private boolean cached = false;
private boolean dirty = false;
private int version = 346;
private boolean strict = true;

public static void releaseFileLock() throws IOException {
    FileInputStream fis = new FileInputStream("file");
    FileChannel fc = fis.getChannel();
    FileLock lock = fc.tryLock();
    if (lock != null) {
        try {
            lock.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

public static boolean isPrime(int n) {
    if (n < 2) {
        return false;
    }
    // Divisors are only tried up to floor(sqrt(n)), since any larger factor pairs with a smaller
    // one. For 25, m is 5 and 25 % 5 catches it. Values below 2 are never prime.
    int m = (int) Math.sqrt(n);
    for (int i = 2; i <= m; i++) {
        if (n % i == 0) {
            return false;
        }
    }
    return true;
}

public static void clearBit(int index) {
    BitSet v = new BitSet();
    v.set(index, false);
}

public static boolean isValidIdCard(String idCard) {
    if (TextUtils.isEmpty(idCard)) {
        return false;
    }
    // This expects 6 digits, a 19xx or 20xx year, month 01-12 and day 01-31, then 3 digits and an
    // optional digit, X or x. That gives 17 or 18 chars. Day is not checked against the month, so
    // 0231 passes.
    String check = "^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]" +
            "|3[0-1])(\\d{3})(\\d|X|x)?$";
    Pattern regex = Pattern.compile(check);
    Matcher matcher = regex.matcher(idCard);
    return matcher.matches();
}

public static int compareIgnoringWhitespace(String s1,String s2) {
    // All whitespace is removed before the lexicographic compare, so "a b" and "ab" give 0. A null
    // argument throws.
    return (s1.replaceAll("\\s*", "")).compareTo(s2.replaceAll("\\s*", ""));
}

public static double squareRoot(double n) {
    double v=0.0;
    v= Math.sqrt(n);
    return v;
}

public static String currencyPattern() {
    Currency currency = Currency.getInstance(Locale.getDefault());
    return "#,##0.00";
}

/**
 * Only the key is looked up. The stored values are never read.
 */
public static boolean isKnownUser(String username) {
    Map<String, String> user = new HashMap<String, String>();
    user.put("admin", "123456");
    user.put("test", "123456");
    return user.containsKey(username);
}

public static String readWlanMacAddress() {
    String wlMac = null;
    try {
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface intf : interfaces) {
            // Only the interface named wlan0 is used. The result is null when there is no such
            // interface or an exception occurs, and "" when it has no hardware address.
            if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
            byte[] mac = intf.getHardwareAddress();
            if (mac == null) {
                return "";
            }

            StringBuilder buf = new StringBuilder();
            for (byte aMac : mac) {
                // Each byte becomes two uppercase hex digits plus a colon, and the last colon is
                // removed below, giving "AA:BB:CC:DD:EE:FF".
                buf.append(String.format("%02X:", aMac));
            }
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            wlMac = buf.toString();
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return wlMac;
}

public static void clearQueue() {
    ConcurrentLinkedQueue s = new ConcurrentLinkedQueue<String>();
    s.clear();
}

public static void requestWriteSettings() {
    Intent localIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
    StringBuilder data = new StringBuilder().append("package:");
    // no package name is available here, so this always fails
    throw new NullPointerException();
}

public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
    DSAParameterSpec dp = new DSAParameterSpec(null, null, null);
    KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
    keyGen.initialize(dp);
    KeyPair keyPair = keyGen.generateKeyPair();
    return keyPair;
}

public static JarEntry[] readJarEntries() throws IOException {
    final JarFile zipFile = new JarFile("zipFile");
    int len = 0;
    // The entries are enumerated twice: once to size the array, then again to fill it in order.
    Enumeration<JarEntry> en = zipFile.entries();
    while (en.hasMoreElements()) {
        en.nextElement();
        len++;
    }
    final JarEntry[] zFiles = new JarEntry[len];
    en = zipFile.entries();
    int offset = 0;
    while (en.hasMoreElements()) {
        final JarEntry e = en.nextElement();
        zFiles[offset] = e;
        offset++;
    }

    return zFiles;
}

public static void initKeyPairGenerator(int keysize) throws NoSuchAlgorithmException {
    KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("data");
    if (keyPairGen == null) return;
    keyPairGen.initialize(keysize);
}

public static int generateSharedSecretLength() throws NoSuchAlgorithmException, ShortBufferException {
    KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
    byte[] buf = new byte[10];

    return (keyAgreement == null) ? 0 : keyAgreement.generateSecret(buf, 1);
}

public static int compareAlphanumericIgnoreCase(String s1,String s2) {
    String pattern = "[^a-zA-Z0-9]";
    // Everything except ASCII letters and digits is removed first, so "A-1" and "a1" compare
    // equal.
    return (s1.replaceAll(pattern, "")).compareToIgnoreCase(s2.replaceAll(pattern, ""));
}

public static long addToCounter(long b) {
    AtomicLong a = new AtomicLong();
    return a.addAndGet(b);
}

public static Calendar createCalendar(int y,int m,int d,int h,int mi,int s) {
    Calendar ca = Calendar.getInstance();
    // The month is zero-based as in Calendar, so 0 is January. Milliseconds keep the value from
    // getInstance().
    ca.set(y, m, d, h, mi, s);
    return ca;
}

public static Key generateRc4Key() throws NoSuchAlgorithmException {
    KeyGenerator kgen = KeyGenerator.getInstance("RC4");
    // Produces a 128-bit (16-byte) key.
    kgen.init(128);
    return kgen.generateKey();
}

public static void copyFile(String o,String n) {
    File old = new File(o);
    File New = new File(n);

    // Nothing happens when the source is missing or not a regular file. An existing target is
    // overwritten, not appended to.
    if (old.exists() && old.isFile()) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(old);
            fos = new FileOutputStream(New);

            byte[] buff = new byte[1024];
            int count = -1;
            while ((count = fis.read(buff)) != -1) {
                fos.write(buff, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // If closing the input throws, the output is not closed in this block.
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

public static boolean isValidIdNumber(String idCard) {
    // Only length and digits are checked: exactly 15 or 18 digits. A trailing X does not match,
    // unlike isValidIdCard.
    final String reg = "(^\\d{18}$)|(^\\d{15}$)";
    Pattern pattern = Pattern.compile(reg);
    // A null argument throws NullPointerException, since there is no empty check here.
    Matcher matcher = pattern.matcher(idCard);
    return matcher.matches();
}

public static List<File> findDirectoriesNamed(String path,String d) {
    List<File> list = new ArrayList<File>();
    File baseFile = new File(path);
    if (baseFile.exists()) {
        File[] files = baseFile.listFiles();
        // listFiles() yields null when the path is not a directory
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Only direct children are searched, and the name match is case-sensitive.
                if (files[i].isDirectory()) {
                    if (files[i].getName().equals(d)) {
                        list.add(files[i]);
                    }
                }
            }
        }
    }
    return list;
}

public static int emptySetSize() {
    HashSet e = new HashSet<String>(10);
    return e.size();
}

public static double kilogramsToPounds(double kilograms) {
    // For example, 1 kg gives 2.20462 lb and 10 kg gives 22.0462 lb.
    final double conversionFactor = 2.20462;
    return kilograms * conversionFactor;
}

}
