package app.remote;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.jar.JarEntry;

public class CollectionAndLocaleUtils {
    /**
     * The iterator walks a snapshot of an empty set, so it never yields an element.
     */
    public static Iterator setIterator() {
        java.util.concurrent.CopyOnWriteArraySet<Object> set =
                new java.util.concurrent.CopyOnWriteArraySet<>();

        return set.iterator();
    }

    /**
     * getCodeSigners is null for an entry that was not read from a signed jar.
     */
    public static java.security.CodeSigner[] jarCodeSigners() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCodeSigners();
    }


    public static boolean isSpanishLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();

        return context.getResources()
                .getConfiguration()
                .locale
                .getLanguage()
                .equals("es");
    }

    /**
     * Wall-clock milliseconds since the epoch. The value can jump when the clock is changed, so it
     * does not suit measuring intervals.
     */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Copying an empty set gives a new, mutable, empty ArrayList.
     */
    public static List newEmptyList() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        return new ArrayList<>(set);
    }

    /**
     * A LinkedList used as a FIFO queue; unlike ArrayDeque it accepts null elements.
     */
    public static Queue newQueue() {
        return new LinkedList<>();
    }

    /**
     * Path of the public Movies directory on external storage. Only the path is built; the
     * directory may not exist.
     */
    public static String moviesDirectoryPath() {
        File dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES);
        return dir.getAbsolutePath();
    }

    /**
     * HMAC-SHA256 over one byte with a one-byte key. The result is always 32 bytes (256 bits).
     */
    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] input = new byte[1];

        byte[] key = new byte[1];
        javax.crypto.SecretKey secretKey = new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256");

        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);

        return mac.doFinal(input);
    }


    public static int zeroValue() {
        return 0;
    }
}
