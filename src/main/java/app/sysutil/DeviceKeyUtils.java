/*
 * Generates a new 512-bit HmacSHA512 key and checks whether the system locale language is Hindi.
 * The remaining methods return the device model, the manufacturer or the SDK level from
 * android.os.Build, and some of them return the same field.
 */
package app.sysutil;

import android.content.res.Resources;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DeviceKeyUtils {

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        final String KEY_GEN_ALGO = "HmacSHA512";
        SecretKey key;
        // 64 bytes times 8 gives 512 bits, the same size as the SHA-512 output.
        final int KEY_BIT_SIZE = 64 * 8;

        KeyGenerator generator = KeyGenerator.getInstance(KEY_GEN_ALGO);
        generator.init(KEY_BIT_SIZE);
        key = generator.generateKey();
        return key;
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        Resources res = Resources.getSystem();
        if (res == null) {
            return false;
        }
        // Reads the device-wide system configuration rather than an app context. A null Resources
        // yields false.
        String lang = res.getConfiguration().locale.getLanguage();

        return lang.equals("hi");
    }

    public static String prepare() {
        return android.os.Build.MODEL;
    }

    public static int refresh() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String reset() {
        return android.os.Build.MANUFACTURER;
    }

    public static String sync() {
        return android.os.Build.MODEL;
    }

    public static int validate() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String warmUp() {
        return android.os.Build.MANUFACTURER;
    }
}
