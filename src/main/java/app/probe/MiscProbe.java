/*
 * Independent helpers that return values from new collections and synchronisers, Android system
 * resources, a one-byte HMAC and a small frequency count. Each method builds what it needs and
 * keeps nothing afterward.
 */
package app.probe;

import android.content.res.Resources;
import android.os.Environment;

import java.net.DatagramPacket;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MiscProbe {
    public static int hashtableSize() {
        Map<Object, Object> map = new Hashtable<>();
        return map.size();
    }

    public static boolean bitSetFirstBit() {
        BitSet bs = new BitSet();
        // A new BitSet has every bit clear, so bit 0 reads false.
        return bs.get(0);
    }

    // Returns the value that occurs most often in arr.
    public static int modeOfPair() {

        int[] arr = {Integer.MAX_VALUE, Integer.MIN_VALUE};
        int len = arr.length;
        int ans = 0;
        int occur = 0;
        // Each element is compared with every element, which is O(n^2). Ties keep the earliest
        // value because count must strictly exceed occur. Here each value occurs once, so arr[0]
        // wins with occur 1 and the result is Integer.MAX_VALUE.
        for (int i = 0; i < len; i++) {
            int count = 0;
            for (int j = 0; j < len; j++) {
                if (arr[i] == arr[j]) count++;
            }
            if (count > occur) {
                ans = arr[i];
                occur = count;
            }
        }
        return ans;
    }

    public static String rootDirectoryPath() {
        // Environment.getRootDirectory is the root of the system partition.
        return Environment.getRootDirectory().getAbsolutePath();
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        // The locale comes from the configuration of the system resources.
        Locale current = Resources.getSystem().getConfiguration().locale;
        // Only the language code is compared, so a Russian locale gives true whatever its country.
        return current.getLanguage().equals("ru");
    }

    public static void clearHashSet() {
        Set<Object> set = new HashSet(10);
        set.clear();
    }

    public static void countDownLatchOnce() {
        // A latch built with count 0 is already open, and countDown at zero has no effect.
        CountDownLatch countDownLatch = new CountDownLatch(0);
        countDownLatch.countDown();
    }

    public static byte[] hmacSha512() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] info = new byte[1];
        byte[] key1 = new byte[1];
        // HMAC accepts keys of any length: a short key like this one byte is zero-padded to the
        // hash block size.
        SecretKey key = new SecretKeySpec(key1, "HmacSHA512");
        Mac mac1 = Mac.getInstance(key.getAlgorithm());

        mac1.init(key);
        // HmacSHA512 output is always 64 bytes.
        byte[] bytes = mac1.doFinal(info);
        return bytes;
    }

    public static Object[] hashSetToArray() {
        Set<Object> set = new HashSet(10);
        // 10 is only a sizing hint. The set is empty, so the array has length 0.
        return set.toArray();
    }

    public static int datagramLength() {
        // A length of 0 passes to the constructor directly.
        DatagramPacket dp = new DatagramPacket(new byte[0],0);
        // getLength returns the 0 passed to the constructor.
        return dp.getLength();
    }

    public static String algorithmParamsName() throws NoSuchAlgorithmException {
        AlgorithmParameters algoParams = AlgorithmParameters.getInstance("");
        return algoParams.getAlgorithm();
    }
}
