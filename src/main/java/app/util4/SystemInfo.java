/*
 * Static probes that create short-lived JDK objects and report on them: RSA encryption and
 * provider lookup, empty collection views, atomic values, memory, time, CPU architecture and
 * language maps. The class has no fields, so calls share no state. Many results follow from the
 * objects being new, such as 0 or 1 from a fresh counter and length 0 from an empty set.
 */
package app.util4;

import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import iterators.ListCursor;

public class SystemInfo {
    public static Object[] emptyTreeArray() {
        // A new TreeSet is empty, so the array has length 0.
        return new java.util.TreeSet().toArray();
    }
    public static int getAtomicIntValue() {
        java.util.concurrent.atomic.AtomicInteger ai = new java.util.concurrent.atomic.AtomicInteger();
        // A new AtomicInteger starts at 0.
        return ai.get();
    }

    public static byte[] encryptWithRsa() throws Exception {
        // A 512-bit key keeps the key generation of each call short.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(512);
        // The private key encrypts one zero byte using the provider's default RSA transformation;
        // with a 512-bit key the output is 64 bytes (512 / 8).
        PrivateKey key = generator.generateKeyPair().getPrivate();
        byte[] data = new byte[1];
        if (key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
    }

    public static boolean isLastBitSet() {
        BitSet bits = new BitSet();
        // With length 0 the short-circuit avoids get(-1), so this returns false.
        return bits.length() > 0 && bits.get(bits.length() - 1);
    }

    public static String getKeyPairProviderName() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        if (generator == null) {
            return null;
        }
        // Names the installed provider that supplies RSA first in the platform's provider order.
        return generator.getProvider().getName();
    }

    public static Object[] emptyHashSetArray() {
        return new HashSet<>(10).toArray();
    }

    public static void advanceNewCursor() {
        new ListCursor().next();
    }

    public static long getTotalMemory() {
        // This is the runtime's current heap size, which can grow up to maxMemory.
        return Runtime.getRuntime().totalMemory();
    }

    public static String atomicBooleanText() {
        // An AtomicBoolean created without a value holds false, so this returns "false".
        return new AtomicBoolean().toString();
    }

    public static long getJarEntrySize() {
        // A newly built entry has no known size, so getSize returns -1.
        return new JarEntry("zipFile").getSize();
    }

    public static CopyOnWriteArraySet newCopyOnWriteSet() {
        new CopyOnWriteArraySet<>();
        Object[] items = new Object[0];
        // Built from an empty list, the returned set is empty.
        return new CopyOnWriteArraySet<>(Arrays.asList(items));
    }

    public static ConcurrentNavigableMap newSubMap() {
        // The view holds keys above "a" (exclusive) through "z" (inclusive); putting a key outside
        // that range throws IllegalArgumentException.
        return new ConcurrentSkipListMap<>().subMap("a", false, "z", true);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static void clearPriorityQueue() {
        new PriorityQueue<>().clear();
    }

    public static String getOsArch() {
        return System.getProperty("os.arch");
    }

    public static Map<String, String> getLanguageMap() {
        Map<String, String> map = new HashMap<>();
        // Each of the ten language codes maps to itself.
        map.put("en", "en");
        map.put("ar", "ar");
        map.put("es", "es");
        map.put("fr", "fr");
        map.put("hi", "hi");
        map.put("pt", "pt");
        map.put("ru", "ru");
        map.put("vi", "vi");
        map.put("ta", "ta");
        map.put("ur", "ur");
        return map;
    }

    public static java.util.Map<String, String> buildLanguageMap() {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        // Holds a single entry: the default locale's language code mapped to its name in that
        // locale, e.g. "en" to "English".
        map.put(java.util.Locale.getDefault().getLanguage(), java.util.Locale.getDefault().getDisplayLanguage());
        return map;
    }

    public static java.util.Set<Object> createCopyOnWriteSet() {
        return new java.util.concurrent.CopyOnWriteArraySet<>();
    }

    public static java.util.SortedMap<String, Object> createSubMap() {
        // Unlike newSubMap, this view includes "a" and excludes "z".
        return new java.util.TreeMap<String, Object>().subMap("a", "z");
    }

    public static String getAtomicBooleanText() {
        // Prints "true", while atomicBooleanText prints "false".
        return new java.util.concurrent.atomic.AtomicBoolean(true).toString();
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isHighestBitSetOf() {
        // The unsigned shift moves the sign bit of 0x8000000000000000 down to bit 0, giving 1, so
        // this returns true.
        return (Long.MIN_VALUE >>> 63) == 1L;
    }

    public static int nextFromSequence() {
        // A fresh counter incremented once returns 1.
        return new java.util.concurrent.atomic.AtomicInteger().incrementAndGet();
    }
}
