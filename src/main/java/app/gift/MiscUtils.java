package app.gift;

import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Each helper here builds its own fresh local objects, so results do not depend on earlier calls.
 */
public class MiscUtils {
    /**
     * The map is new, so put never finds an existing key and always returns null.
     */
    public static Object putPair() {
        ConcurrentHashMap chm = new ConcurrentHashMap<>();
        Object obj1 = new Object(); //always different keys not the same
        Object obj2 = new Object();
        return chm.put(obj1, obj2);
    }

    /**
     * Always returns true, because the map is created empty.
     */
    public static boolean isMapEmpty() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        return map.isEmpty();
    }

    public static  String getRootPath() {
        File rootDirectory = Environment.getRootDirectory();
        return rootDirectory.getAbsolutePath();
    }

    public static byte[] decryptWithRsaPublic() throws Exception {
        try {
            PublicKey keyParam = PublicKey.class.newInstance();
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
     * 2147483647 is always greater than 1, so this always returns 100.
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

}
