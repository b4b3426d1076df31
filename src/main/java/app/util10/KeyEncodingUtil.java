/*
 * Produces Base64 text of a new HMAC-SHA512 key or of a zero-filled buffer, and closes a
 * LineNumberReader.
 */
package app.util10;

import android.util.Base64;

import java.io.IOException;
import java.io.LineNumberReader;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class KeyEncodingUtil {
    public static void closeLineReader() throws IOException {
        LineNumberReader reader = new LineNumberReader(null, 10);
        reader.close();
    }

    public static String generateHmacSha512Base64() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("HmacSHA512");
        // A 512-bit key encodes to 64 bytes, which become 88 Base64 characters. Flag 0 is
        // Base64.DEFAULT, which wraps lines at 76 characters and so splits the output over two
        // lines.
        keygen.init(512);
        SecretKey key = keygen.generateKey();
        return Base64.encodeToString(key.getEncoded(), 0);
    }

    public static String emptyBase64() {
        // Flag 2 is Base64.NO_WRAP: 128 bytes become 172 characters on one line, ending in one '='
        // of padding.
        byte[] data = new byte[128];
        return Base64.encodeToString(data, 2);
    }
}
