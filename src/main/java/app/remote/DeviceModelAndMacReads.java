/*
 * Reads device and runtime facts and runs small one-shot routines: an encoded RSA public key,
 * SHA-1 of one zero byte, a whole-file read, the wlan0 hardware address as colon-separated hex,
 * the public podcasts directory, and views over empty navigable maps. The methods from check
 * onward read the android.os.Build fields for model, maker, API level and supported ABIs. update
 * also stores the maker in the volatile field last, the only state the class holds.
 */
package app.remote;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import android.os.Build;
import java.util.Locale;

public class DeviceModelAndMacReads {
    public static void resetSet() {
        Set<String> set = new LinkedHashSet<>();
        set.clear();
    }

    /**
     * Generates a fresh RSA key pair on every call, using the provider's default key size, and
     * returns the public key's encoded form, X.509 SubjectPublicKeyInfo for RSA.
     */
    public static byte[] getPublicKeyBytes() throws NoSuchAlgorithmException {
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair(); 
        PublicKey pub = keyPair.getPublic(); 
        return pub.getEncoded(); 
    }

    /**
     * A new AtomicInteger starts at 0, so incrementAndGet returns 1 on every call.
     */
    public static int nextId() {
        AtomicInteger ai = new AtomicInteger();
        return ai.incrementAndGet();
    }

    /**
     * available() sizes the buffer from the stream's estimate, and one read fills it. The bytes
     * are decoded as UTF-8, and any IOException, including a missing file, gives an empty string.
     */
    public static String readFileText() {
        try {
            File f = new File("file");
            FileInputStream fis = new FileInputStream(f);
            byte[] data = new byte[fis.available()];
            fis.read(data);
            return new String(data, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static ConcurrentNavigableMap emptySubMap() {
        // The comparator reports every pair of keys as equal, so the inclusive bounds form a valid
        // one-key range. The map is new and holds nothing, so the view is empty.
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>((a, b) -> 0); 
        Object fromKey = new Object(); 
        Object toKey = new Object(); 
        return map.subMap(fromKey, true, toKey, true); 
    }

    public static ConcurrentNavigableMap emptyRangeMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>((a, b) -> 0); 
        ConcurrentNavigableMap rangeEmpty = map.subMap(new Object(), true, new Object(), true); 
        return rangeEmpty; 
    }

    /**
     * Returns null when no interface is named wlan0 (case-insensitively) or when an exception is
     * raised and printed. Returns an empty string when wlan0 has no hardware address.
     */
    public static String getWlanMacAddress() {
        String macAddress = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = intf.getHardwareAddress();
                if (macBytes == null) return "";
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints each byte as two upper-case hex digits, using the unsigned value
                    // for negative bytes, so bytes 0x0A and -1 give "0A:FF:" before the trailing
                    // colon is dropped.
                    res1.append(String.format("%02X:",b));
                }
                // Guards the trim for an empty address array, which leaves an empty string.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                macAddress = res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return macAddress;
    }

    public static ConcurrentNavigableMap descendingRangeMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>((a, b) -> 0); 
        Object fromKey = new Object(); 
        Object toKey = new Object(); 
        // In the descending view the bounds run from high to low; with the always-equal comparator
        // the one-key range is accepted, and the view is empty.
        return map.descendingMap().subMap(fromKey, true, toKey, true); 
    }

    public static String getPodcastsPath() {
        // Absolute path of the shared public podcasts directory on external storage.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS);
        return file.getAbsolutePath();
    }

    public static FileInputStream openGoodFile() {
    	File file = new File("good");
        FileInputStream stream = null;
        try {
            // A missing file is printed and leaves the returned stream null.
            stream = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        return stream;
    }

    public static byte[] sha1OfZeros() throws NoSuchAlgorithmException {
        // The new one-byte array holds a single zero, which is hashed to the 20-byte SHA-1 digest.
        byte[] data = new byte[1];
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(data);
        return md.digest();
    }

    public static boolean hasMatchingElement() {
        List<Object> list = new ArrayList<>();
        Object target = new Object();
        // The list is new and empty, so the loop never runs and the result is false.
        for (Object element : list) {
            if (target.equals(element)) { 
                return true; 
            }
        }
        return false; 
    }

    public static BigInteger squareMaxInt() {
        BigInteger big = new BigInteger("2147483647"); 
        // (2^31 - 1)^2 = 4611686014132420609, which lies beyond int range but is exact in
        // BigInteger.
        big = big.pow(2); 
        return big; 
    }

    /**
     * Volatile, so a value written by update is seen by any thread that reads the field
     * afterwards.
     */
    private static volatile String last;

    /**
     * True when the API level reads as zero or more.
     */
    public static boolean check() {
        return Build.VERSION.SDK_INT >= 0;
    }

    /**
     * The device model and the device maker, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MODEL);
        values.add(Build.MANUFACTURER);
        return values;
    }

    /**
     * The sum of the API level and the number of supported ABIs.
     */
    public static long compute() {
        long first = Build.VERSION.SDK_INT;
        // An API level L and N supported ABIs add up to L + N; SUPPORTED_ABIS lists the ABIs in
        // order of preference.
        long second = Build.SUPPORTED_ABIS.length;
        return first + second;
    }

    /**
     * The device model in lower case, or null when unknown.
     */
    public static String convert() {
        String value = Build.MODEL;
        // Locale.ROOT lowers the model without language-specific case rules.
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the device maker as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Build.MANUFACTURER);
    }

    /**
     * Returns the API level.
     */
    public static long measure() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Writes the API level as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Returns the device maker.
     */
    public static String query() {
        return Build.MANUFACTURER;
    }

    /**
     * Returns the device model, or an empty string when unknown.
     */
    public static String read() {
        String value = Build.MODEL;
        return value == null ? "" : value;
    }

    /**
     * The device model, or the device maker when that is unknown.
     */
    public static String resolve() {
        String value = Build.MODEL;
        return value != null ? value : Build.MANUFACTURER;
    }

    /**
     * Counts the digits in the device model.
     */
    public static int scan() {
        // A null model becomes "null", which has no digits; a model "AB12" counts 2.
        String value = String.valueOf(Build.MODEL);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Reads the device maker and keeps it as the last value.
     */
    public static String update() {
        // Assigns and returns in one step, so the caller sees the value just stored.
        last = Build.MANUFACTURER;
        return last;
    }

    /**
     * True when the device model is known.
     */
    public static boolean verify() {
        return Build.MODEL != null;
    }
}
