/*
 * Wraps four standalone calls: a removal on an empty map, the default time zone ID, the first
 * character of the file named "file", and a Base64-encoded Triple DES key.
 */
package app.probe;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import javax.crypto.KeyGenerator;

public class MiscUtils {

    public static void clearMapEntry() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        Object key = new Object();
        map.remove(key);
    }

    public static String getTimeZoneId() {
        java.util.TimeZone tz = java.util.TimeZone.getDefault();
        String timeZone = tz.getID();
        return timeZone;
    }

    public static char readFirstCharFromFile() throws FileNotFoundException {
        FileInputStream file = new FileInputStream("file");
        InputStreamReader isReader = new InputStreamReader(file);

        char firstChar = '\0';
        try {
            firstChar = (char) isReader.read();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                isReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return firstChar;
    }

    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("DESede");
        keyGen.init(168); // standard is 168
        java.security.Key key = keyGen.generateKey();
        byte[] rawKey = key.getEncoded();
        // DESede keys encode as 24 bytes including parity bits, which Base64 turns into 32
        // characters plus a line break.
        String base64Key = Base64.encodeToString(rawKey, Base64.DEFAULT);
        return base64Key;
    }
}
