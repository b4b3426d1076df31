/*
 * Static helpers that each query one system value or run one library call on fixed inputs: file
 * channel position, display and locale data from system resources, empty collections, a SHA-384
 * digest, a text-file read and key-agreement setup. None keeps state or calls another.
 */
package app.proxy;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MiscHelper {
    public static long getFilePosition() throws FileNotFoundException {
        long filePosition = 0;
        FileInputStream is = new FileInputStream("file13");
        try {
            FileChannel fc = is.getChannel();
            // A newly opened stream's channel is at position 0, so 0 is returned unless position
            // throws, in which case the error is printed and 0 is still returned.
            filePosition = fc.position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePosition;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        // The system resources carry the device configuration without needing a context.
        final Configuration configuration = Resources.getSystem().getConfiguration();
        final Locale locale = configuration.locale;
        final String language = locale.getLanguage();
        // Only the language code is compared, so a "pt" locale with any region gives true.
        return language.equals("pt");
    }

    public static List newEmptyList() {
        // 0 is only the initial capacity; the list grows on the first add.
        return new ArrayList(0);
    }

    public static boolean queueContainsObject() {
        final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
        Object object = new Object();
        // contains uses equals, and a new Object equals only itself, so this is false.
        return queue.contains(object);
    }

    public static byte[] sha384Digest() throws NoSuchAlgorithmException {
        byte[] input = new byte[1];
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-384");
        // SHA-384 gives a 48-byte digest; the input here is a single byte.
        return messageDigest.digest(input);
    }

    public static boolean mapContainsValue() {
        final Map<Object,Object> map = new HashMap<>(100);
        final Object object = new Object();
        // 100 sets initial capacity only; the map holds no entries, so this is false.
        return map.containsValue(object);
    }

    public static String readTextFile() {
        String string = "";
        try {
            Reader reader = new FileReader("file");
            char[] buffer = new char[1024];
            int length = reader.read(buffer);
            // At most 1024 chars are read. If the file is empty, read returns -1 and the string
            // stays empty.
            if (length > 0)
                string = new String(buffer, 0, length);
        } catch (IOException ignored) {
        }
        // An IOException, such as a missing file, leaves the empty string.
        return string;
    }

    public static void initKeyAgreement() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        String base64 = "data";
        // getInstance throws NoSuchAlgorithmException when no provider offers the named algorithm,
        // so the key, spec and random source below are built only after a lookup succeeds.
        KeyAgreement keyAgreement = KeyAgreement.getInstance(base64);
        SecretKey key = new SecretKeySpec(new byte[]{0}, base64);
        AlgorithmParameterSpec spec = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        if (keyAgreement == null)
            return;
        // init takes the key, the parameter spec and the random source together; an unsuitable key
        // or spec raises InvalidKeyException or InvalidAlgorithmParameterException to the caller.
        keyAgreement.init(key, spec, random);
    }

    public static int getZero() {
        return 0;
    }
}
