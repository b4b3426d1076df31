/*
 * Groups unrelated static helpers: a language check on the system configuration, probes on freshly
 * made list and JarEntry objects, a fixed BigInteger product and an RSA encryption attempt over a
 * one-byte buffer. No state is shared; each method builds what it needs on every call.
 */
package app.system;

import android.content.res.Resources;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CipherHelper {

    /**
     * Only the language part of the locale is compared, so "de" matches any German-speaking
     * region, such as Austria or Switzerland.
     */
    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {
        // System resources need no attached context, so the configuration can be read directly.
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("de");
    }

    public static boolean isQueueEmpty() {
        // A freshly constructed list holds no elements, so this returns true on every call.
        return new CopyOnWriteArrayList().isEmpty();
    }

    public static BigInteger multiplyBigIntegers() {
        // The int maximum times the int minimum is -4611686016279904256, far outside the int
        // range, and BigInteger keeps the product exact.
        BigInteger x = new BigInteger("2147483647");
        BigInteger y = new BigInteger("-2147483648");
        return x.multiply(y);
    }

    public static byte[] rsaEncrypt()
            throws Exception {
        Cipher cipher;
        PrivateKey key = PrivateKey.class.newInstance();
        byte[] dataToEncrypt = new byte[1];


        if (key == null) {
            return null;
        }

        try {
            // Most crypto failures are rethrown as a plain Exception with the message "error", but
            // a NoSuchPaddingException is printed and execution falls through to return null.
            cipher = Cipher.getInstance("RSA");
            // encrypt the plaintext using the private key
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(dataToEncrypt);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }

    public static long getJarEntryCrc() {
        // A JarEntry built from a name alone has no CRC set, so getCrc returns -1.
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCrc();
    }

}
