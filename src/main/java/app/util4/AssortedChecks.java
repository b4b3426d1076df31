/*
 * Static helpers that build short-lived JDK and Android objects and return simple derived values:
 * class objects, MD5 digests, counter values, BigInteger arithmetic and a check of the system
 * language. The class has no fields, so the methods share no state.
 */
package app.util4;

import android.content.Intent;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CopyOnWriteArrayList;

public class AssortedChecks {
    public static Class<?> getBooleanClass() {
        // getClass on a new AtomicBoolean yields AtomicBoolean.class, not Boolean.class.
        return new java.util.concurrent.atomic.AtomicBoolean().getClass();
    }

    // Always ends by throwing a NullPointerException.
    public static void requestWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    public static void clearCopyOnWriteList() {
        new CopyOnWriteArrayList<>().clear();
    }

    public static boolean treeSetContainsObject() {
        Object probe = new Object();
        // The comparator treats all elements as equal, but the set is empty, so contains returns
        // false.
        java.util.TreeSet<Object> ts = new java.util.TreeSet<>((a, b) -> 0);
        return ts.contains(probe);
    }

    public static byte[] md5OfSingleByte() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        // MD5 of a single zero byte gives a 16-byte digest.
        return MessageDigest.getInstance("MD5").digest(data);
    }

    public static long incrementCounter() {
        java.util.concurrent.atomic.AtomicLong al = new java.util.concurrent.atomic.AtomicLong();
        // The counter is created on each call, so this returns 1.
        return al.incrementAndGet();
    }

    public static BigInteger intRangeSpan() {
        // 2147483647 - (-2147483648) = 4294967295; BigInteger holds this value, which would
        // overflow an int.
        return new BigInteger("2147483647").subtract(new BigInteger("-2147483648"));
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        // Reads the language of the system configuration, not the app's, and compares it with the
        // code "ru".
        return android.content.res.Resources.getSystem().getConfiguration().locale.getLanguage()
                .equals("ru");
    }

    public static void noOp() {}

    public static void doNothing() {
        Thread.yield();
    }

    public static byte[] md5Digest() {
        try {
            // The digest of empty input is 16 bytes, so the empty array on failure lets callers
            // tell the two cases apart by length.
            return java.security.MessageDigest.getInstance("MD5").digest(new byte[0]);
        } catch (java.security.NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }

    public static android.content.Intent openWriteSettingsIntentThrow() {
        return new android.content.Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }

    public static java.math.BigInteger subtractBigIntegers() {
        // 10 - 1 gives 9.
        return java.math.BigInteger.TEN.subtract(java.math.BigInteger.ONE);
    }
}
