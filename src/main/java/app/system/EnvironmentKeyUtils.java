package app.system;

import android.os.Environment;
import android.util.Base64;

import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class EnvironmentKeyUtils {

    private static final AtomicLong sequence = new AtomicLong();

    public static boolean addToEmptySet() {
        return new HashSet<Object>().add(new Object());
    }

    /**
     * A bit set with bit 0 set.
     */
    public static BitSet createBitSet() {
        BitSet bits = new BitSet();
        bits.set(0);
        return bits;
    }

    public static CopyOnWriteArraySet<Object> createEmptyCopyOnWriteSet() {
        return new CopyOnWriteArraySet<Object>();
    }

    /**
     * The key set of a new map; it reflects the map, which stays empty.
     */
    public static Set<Object> createEmptyKeySet() {
        return new HashMap<Object, Object>().keySet();
    }

    /**
     * A new AES key, Base64 encoded without line breaks.
     */
    public static String generateAesKeyBase64() throws Exception {
        return Base64.encodeToString(KeyGenerator.getInstance("AES").generateKey().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * A new DESede key, Base64 encoded without line breaks.
     */
    public static String generateDesedeKeyBase64() throws Exception {
        return Base64.encodeToString(KeyGenerator.getInstance("DESede").generateKey().getEncoded(), Base64.NO_WRAP);
    }

    public static SecretKey generateRc2Key() throws Exception {
        return KeyGenerator.getInstance("RC2").generateKey();
    }

    /**
     * Path of the public Alarms directory; it may not exist yet.
     */
    public static String getAlarmsDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static Enumeration<String> getHashtableKeys() {
        Hashtable<String, String> table = new Hashtable<String, String>();
        table.put("key", "value");
        return table.keys();
    }

    /**
     * The public half of a pair built from two nulls, which is null.
     */
    public static PublicKey getNullKeyPairPublic() {
        return new KeyPair(null, null).getPublic();
    }

    /**
     * Path of the public Podcasts directory; it may not exist yet.
     */
    public static String getPodcastsDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath();
    }

    /**
     * SHA-1 of the single byte 0 (20 bytes).
     */
    public static byte[] hashSha1OfOneByte() throws Exception {
        return MessageDigest.getInstance("SHA-1").digest(new byte[1]);
    }

    /**
     * True: a name without a trailing slash is not a directory entry.
     */
    public static boolean isNotDirectoryEntry() {
        return !new JarEntry("entry").isDirectory();
    }

    /**
     * A string of 8 spaces.
     */
    public static String makeBlankString() {
        return new String(new char[8]).replace('\0', ' ');
    }

    /**
     * The next number of a process-wide sequence, starting at 1.
     */
    public static long nextSequenceNumber() {
        return sequence.incrementAndGet();
    }

    public static boolean removeFromQueue() {
        Queue<String> queue = new ArrayDeque<String>();
        queue.add("a");
        return queue.remove("a");
    }
}
