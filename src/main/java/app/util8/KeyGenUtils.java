/*
 * Generates a new random 512-bit HmacSHA512 key on each call and returns its raw bytes as Base64
 * text.
 */
package app.util8;

import android.util.Base64;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

public class KeyGenUtils  {
    public static String generateBase64Key() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA512");
        generator.init(512);
        Key key = generator.generateKey();
        // Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters and adds a final newline.
        // The 64 key bytes become 88 characters, so the text holds two newlines.
        String encoded = Base64.encodeToString(key.getEncoded(), 0);
        return encoded;
    }

}
