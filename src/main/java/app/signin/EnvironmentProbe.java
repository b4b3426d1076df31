/*
 * Groups unrelated static helpers that share no state and need no call order. Each one builds a
 * fresh object, such as a collection, a big integer, a cipher, a preferences editor or an archive
 * entry, and returns one value read from it. Two helpers first create an Activity by reflection,
 * so they throw the declared reflection exceptions if that fails. One helper clears a named
 * preferences store.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EnvironmentProbe {
    /**
     * The key is a brand-new object in a new empty table, so the lookup returns null.
     */
    public static Object getNullMapValue() {
        Hashtable table = new Hashtable();
        Object key = new Object();
        Object value = table.get(key);
        return value;
    }

    /**
     * Compares only the language code of the default locale, so both "zh_CN" and "zh_TW" give
     * true.
     */
    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Class<Activity> activityClass = Activity.class;
        Context context = (Context) activityClass.newInstance();
        Locale locale = Locale.getDefault();
        boolean isChinese = locale.getLanguage().equals("zh");
        return isChinese;
    }

    /**
     * A new RSA key pair is generated on every call, and the one-byte input is encrypted with its
     * private key. A NoSuchAlgorithmException from key generation is thrown before the try block
     * and so propagates unchanged.
     */
    public static byte[] rsaEncryptEmpty() throws Exception {
        PrivateKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        byte[] input = new byte[1];
        if (key == null) {
            byte[] empty = null;
            return empty;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(input);
            return result;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            // A padding failure is the only cipher failure that returns null; the other caught
            // ones become a plain Exception without their cause.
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

    public static BigInteger pickBigIntegerLimit() {
        BigInteger max = new BigInteger("2147483647");
        BigInteger one = BigInteger.ONE;
        boolean notAboveOne = max.compareTo(one) <= 0;
        // 2147483647 is above 1, so notAboveOne is false and the result is 100.
        BigInteger limit = notAboveOne ? BigInteger.ONE : new BigInteger("100");
        return limit;
    }

    public static BigInteger bigIntegerDifference() {
        BigInteger max = new BigInteger("2147483647");
        BigInteger min = new BigInteger("-2147483648");
        // 2147483647 - (-2147483648) = 4294967295, which would overflow an int but is exact as a
        // BigInteger.
        BigInteger difference = max.subtract(min);
        return difference;
    }

    public static boolean isObjectInSet() {
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        Object element = new Object();
        // The set is new and empty, so this is false.
        boolean contained = set.contains(element);
        return contained;
    }

    public static ConcurrentNavigableMap emptyTailMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        Object fromKey = new Object();
        boolean inclusive = true;
        // The returned view is backed by the new empty map, so it holds no entries.
        ConcurrentNavigableMap tail = map.tailMap(fromKey, inclusive);
        return tail;
    }

    public static Date currentDate() {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        return date;
    }

    public static int getHashSetSize() {
        int capacity = 10;
        // The capacity only sizes the backing table, while size counts elements, so this returns
        // 0.
        HashSet set = new HashSet(capacity);
        int size = set.size();
        return size;
    }

    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Class<Activity> activityClass = Activity.class;
        Context context = (Context) activityClass.newInstance();
        if (context == null) {
            return;
        }
        String prefsName = "CookiePrefsFile";
        int mode = context.MODE_PRIVATE;
        SharedPreferences prefs = context.getSharedPreferences(prefsName, mode);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        // Clears every entry in "CookiePrefsFile". apply updates memory at once and writes to disk
        // in the background.
        editor.apply();
    }

    public static long getJarEntryTime() {
        JarEntry entry = new JarEntry("zipFile");
        // No time was ever set on the new entry, so this returns -1.
        long time = entry.getTime();
        return time;
    }
}
