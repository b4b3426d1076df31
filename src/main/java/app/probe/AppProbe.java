/*
 * Static helpers that each build a throwaway standard-library object, make one call on it and
 * return the result. The methods share no state and can run in any order.
 */
package app.probe;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;

public class AppProbe {

    public static boolean isZipName() {
        JarEntry zipEntry = new JarEntry("zipFile");
        // The entry's name is the literal "zipFile", which has no ".zip" suffix, so this returns
        // false.
        return zipEntry.getName().endsWith(".zip");
    }

    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        keyGen.init(384);
        byte[] rawBytes = keyGen.generateKey().getEncoded();
        // Flag 0 is Base64.DEFAULT. The 48 key bytes encode to 64 characters, and that mode adds a
        // trailing newline.
        return Base64.encodeToString(rawBytes, 0);
    }

    public static boolean removeFromCowList() {
        List<Object> destlist = new CopyOnWriteArrayList<>();
        return destlist.remove(new Object());
    }

    public static String localeDisplayName() {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return null;
        }
        return Locale.getDefault().getDisplayName(locale);
    }

    public static long incrementCounter() {
        AtomicLong counter = new AtomicLong();
        // A fresh AtomicLong starts at 0, so the result is always 1.
        return counter.incrementAndGet();
    }
}
