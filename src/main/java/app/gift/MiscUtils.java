/*
 * Static helpers that each build a throwaway object or read the clock and return a value from it.
 * No state is shared and no method calls another, so each result follows from its own body.
 */
package app.gift;

import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class MiscUtils {
    /**
     * put returns the previous value for the key, and a brand-new map has none, so the result is
     * always null.
     */
    public static Object putPair() {
        ConcurrentHashMap chm = new ConcurrentHashMap<>();
        Object obj1 = new Object(); //always different keys not the same
        Object obj2 = new Object();
        return chm.put(obj1, obj2);
    }

    /**
     * A new map has no entries, so this returns true.
     */
    public static boolean isMapEmpty() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        return map.isEmpty();
    }

    /**
     * Returns the path of Android's system root directory, as given by
     * Environment.getRootDirectory.
     */
    public static  String getRootPath() {
        File rootDirectory = Environment.getRootDirectory();
        return rootDirectory.getAbsolutePath();
    }

    /**
     * Mirrors CryptoUtils.encryptWithRsa but decrypts one zero byte with a fresh public key.
     * Failures are rethrown as Exception("error"), except NoSuchPaddingException, which is printed
     * before null is returned.
     */
    public static byte[] decryptWithRsaPublic() throws Exception {
        try {
            PublicKey keyParam = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();
            byte[] decryptedData = null;
            byte[] orig = new byte[1];

            if (keyParam == null) {
                return null;
            }

            Cipher c = Cipher.getInstance("RSA");
            c.init(Cipher.DECRYPT_MODE, keyParam);
            decryptedData = c.doFinal(orig);

            return decryptedData;


        } catch (NoSuchAlgorithmException nae) {
            throw new Exception("error");
        } catch (NoSuchPaddingException nsp) {
            nsp.printStackTrace();
        } catch (InvalidKeyException ike) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException ibse) {
            throw new Exception("error");
        } catch (BadPaddingException ibse) {
            throw new Exception("error");
        }

        return null;
    }

    /**
     * 2147483647 compares greater than 1, so the else branch is taken and the result is always
     * 100.
     */
    public static BigInteger maxBigInteger() {
        BigInteger big = new BigInteger("2147483647");
        BigInteger small = BigInteger.ONE;
        if (big.compareTo(small) <= 0) {
            return BigInteger.ONE;
        } else {
            return new BigInteger("100");
        }
    }

    public static void placeholder() {

    }

    /**
     * A new queue is already empty, so the size returned is 0.
     */
    public static int clearQueue() {
        java.util.Queue<Object> queue = new java.util.LinkedList<>();
        queue.clear();
        return queue.size();
    }

    public static int countListItems() {
        return new java.util.ArrayList<Object>().size();
    }

    /**
     * "a" appears twice in the list, so this returns 2.
     */
    public static int countObjectSame() {
        return java.util.Collections.frequency(java.util.Arrays.asList("a", "b", "a"), "a");
    }

    /**
     * The list is empty, so the loop body never runs and 0 is returned.
     */
    public static int drainIterator() {
        int count = 0;
        java.util.Iterator<Object> it = new java.util.ArrayList<Object>().iterator();
        while (it.hasNext()) {
            it.next();
            count++;
        }
        return count;
    }

    /**
     * Returns the first decimal digit of the current millisecond time, for example '1' for
     * 1234567890123.
     */
    public static char readFirstChar() {
        String text = String.valueOf(System.currentTimeMillis());
        return text.charAt(0);
    }

    public static long readSystemTime() {
        return System.currentTimeMillis();
    }
}
