/*
 * Reads the current time through a GregorianCalendar, puts a pair into a new ConcurrentHashMap,
 * tests a JarEntry for directory form and generates an HMAC-SHA256 key; the methods share no
 * state.
 */
package app.util10;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class TimeKeyUtil {
    public static long currentTimeMillis() {
        // A new GregorianCalendar starts at the current moment, so this matches
        // System.currentTimeMillis() taken at creation.
        Calendar calendar = new GregorianCalendar();
        return calendar.getTimeInMillis();
    }

    public static Object putNewPair() {
        Map map = new ConcurrentHashMap();
        // put returns the previous value for the key, which is null in a new map.
        return map.put(new Object(), new Object());
    }

    public static boolean isNotDirectory() {
        // A JarEntry counts as a directory only when its name ends with "/", so "zipFile" gives
        // false and this returns true.
        JarEntry entry = new JarEntry("zipFile");
        return !entry.isDirectory();
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
        // A 256-bit init gives a 32-byte HMAC-SHA256 key, returned as a Key object rather than
        // encoded text.
        keyGen.init(256);
        return keyGen.generateKey();
    }
}
