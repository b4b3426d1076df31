/*
 * Static helpers for key generation, key encoding, the download directory path, a few
 * empty-collection checks and opening a reader. Each method builds its own objects and shares no
 * state. The crypto methods depend on the installed JCA providers and report a missing algorithm
 * as NoSuchAlgorithmException.
 */
package app.device;

import android.os.Environment;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyGenerator;

/**
 * Device/IOAndSecurity - IO, key generation, and key encoding.
 */
public class KeyAndFileHelper {

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA1");
        // 160 bits matches the SHA-1 digest size used by HmacSHA1.
        keyGen.init(160);
        return keyGen.generateKey();
    }

    public static String getDownloadDirPath() {
        // The public Downloads folder on shared external storage; getAbsolutePath gives the full
        // path string.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return file.getAbsolutePath();
    }

    public static String encodePrivateKey() throws IllegalAccessException, InstantiationException {
        PrivateKey key = (PrivateKey) PrivateKey.class.newInstance();
        if (key == null) {
            return null;
        }
        // Base64.DEFAULT inserts line breaks and a trailing newline, unlike NO_WRAP, so long
        // encoded keys span several lines.
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    public static boolean listContains() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        // A new Object is equal only to itself, so contains on this empty list is false.
        return list.contains(new Object());
    }

    public static int listSize() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        return list.size();
    }

    public static Object[] setToArray() {
        Set<Object> set = new HashSet<>(10);
        // The initial capacity of 10 adds no elements; toArray returns a zero-length array.
        return set.toArray();
    }

    public static BufferedReader openEmptyReader() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("");
        // The returned Charset is discarded; the InputStreamReader below picks the same platform
        // default on its own.
        Charset.defaultCharset();
        return new BufferedReader(new InputStreamReader(fis));
    }
}
