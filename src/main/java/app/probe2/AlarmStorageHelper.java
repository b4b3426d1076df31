/*
 * Computes an HmacMD5 tag over a one-byte buffer under a one-byte key, and separately resolves the
 * absolute path of the shared public alarms directory on external storage. The two static methods
 * share no state and can be called in any order.
 */
package app.probe2;

import android.os.Environment;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AlarmStorageHelper {
    public static byte[] hmacMd5Bytes() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] rawKey = new byte[1];
        SecretKey key = new SecretKeySpec(rawKey, "HmacMD5");
        // The Mac is looked up by the key's own algorithm name, so the key spec and the Mac
        // instance always agree on HmacMD5.
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }

    public static String getAlarmsDirPath() {
        // Nothing here creates or checks the directory; the path is returned as the platform
        // reports it.
        return Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS)
                .getAbsolutePath();
    }
}
