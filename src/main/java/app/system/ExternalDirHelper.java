/*
 * Three independent static helpers: the path of the shared alarms directory, initializing a
 * KeyAgreement with a key, DSA parameters and a random source, and building a String from a
 * 128-byte buffer.
 */
package app.system;

import android.os.Environment;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class ExternalDirHelper {

    public static String getAlarmsDirectory() {
        // getExternalStoragePublicDirectory returns a File for the shared alarms folder, and only
        // its absolute path is returned.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS)
                .getAbsolutePath();
    }

    public static void initKeyAgreement()
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");

        SecretKeySpec key = new SecretKeySpec(new byte[1], "data");
        DSAParameterSpec spec = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();

        if (keyAgreement == null) {
            return;
        }

        // init throws InvalidKeyException or InvalidAlgorithmParameterException if the agreement
        // rejects the key or spec, and these go to the caller.
        keyAgreement.init(key, spec, random);
    }

    public static String emptyUtf8String() {
        // 1024 / 8 is 128, so 128 bytes are decoded as UTF-8.
        byte[] bytes = new byte[1024 / 8];
        return new String(bytes, StandardCharsets.UTF_8);
    }

}
