/*
 * Groups independent static helpers, most of which build a platform or JCA object and return one
 * value read from it: a day of month, an RSA ciphertext, a SHA-256 digest, the preferred ABI, a
 * sorted-map range view and a fixed limit. No state is kept between calls.
 */
package app.probe3;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DeviceCrypto {
    /**
     * Creates the location settings intent, then throws a NullPointerException
     */
    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        throw null;
    }

    public static int dayOfMonth() {
        // DAY_OF_MONTH is 1-based, so the result runs from 1 to 31, taken in the default time
        // zone.
        GregorianCalendar greg = new GregorianCalendar();
        return greg.get(Calendar.DAY_OF_MONTH);
    }

    public static byte[] rsaEncryptBytes() throws Exception {
        // A new key pair is generated on each call, and only its private half is used.
        PrivateKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        byte[] bytesToEncrypt = new byte[1];
        if (key == null) {
            return null;
        } else {
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                // The plaintext is a one-element array left at its default zero value; the RSA
                // output is as long as the key's modulus in bytes.
                return cipher.doFinal(bytesToEncrypt);
            } catch (NoSuchAlgorithmException e) {
                throw new Exception("error");
            } catch (NoSuchPaddingException e) {
                // Only this exception is swallowed, and execution falls through to the final
                // return null; the other cipher failures surface as a generic Exception.
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                throw new Exception("error");
            } catch (IllegalBlockSizeException e) {
                throw new Exception("error");
            } catch (BadPaddingException e) {
                throw new Exception("error");
            }
        }
        return null;
    }

    public static byte[] sha256Digest() throws NoSuchAlgorithmException {
        byte[] unhashedBytes = new byte[1];
        // A SHA-256 digest is always 32 bytes, whatever the input.
        return MessageDigest.getInstance("SHA-256").digest(unhashedBytes);
    }

    public static String primaryAbi() {
        // SUPPORTED_ABIS lists the device's ABIs in order of preference, so index 0 is the
        // preferred one.
        String currentAbi = Build.SUPPORTED_ABIS[0];
        return currentAbi;
    }

    public static ConcurrentNavigableMap emptyRangeMap() {
        ConcurrentSkipListMap<Object, Object> csMap = new ConcurrentSkipListMap<>();
        ConcurrentNavigableMap<Object, Object> objectObjectConcurrentNavigableMap = csMap;
        Object fromKey = "";
        Object toKey = "";
        // With both bounds inclusive, subMap returns a live view of csMap limited to keys from
        // fromKey to toKey.
        objectObjectConcurrentNavigableMap = objectObjectConcurrentNavigableMap.subMap(fromKey, true, toKey, true);
        return objectObjectConcurrentNavigableMap;
    }

    public static int defaultLimit() {
        int limit = 100;

        return limit;
    }
}
