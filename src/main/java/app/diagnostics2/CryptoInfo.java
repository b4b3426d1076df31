/*
 * Groups static probes, each of which exercises one platform or library call on its own. They
 * cover reading a small file, generating HMAC-MD5 and RC2 keys, computing an HMAC and comparing
 * it, querying new empty collections, and reading a shared storage path. The class has no fields,
 * so no state is shared and the methods can be called in any order.
 */
package app.diagnostics2;

import android.os.Environment;
import android.util.Base64;

import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoInfo {
    public static String readFileText() {
        FileReader reader;
        try {
            reader = new FileReader("file");
            // A single read call takes at most 1024 characters, so a longer file is cut short, and
            // read may return fewer characters even when more exist.
            char[] a = new char[1024];
            int nch = 0;
            // read returns -1 on an empty file, so the count is clamped
            // to zero before building the string.
            nch = reader.read(a);
            return new String(a, 0, Math.max(nch, 0));
        } catch (IOException ignored) {
            return "";
        }
    }

    public static boolean probeQueueAdd() {
        return new ConcurrentLinkedQueue().add(new Object());
    }

    public static String notificationsDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
    }

    public static boolean probeLinkedListAdd() {
        return new LinkedList().add(new Object());
    }

    public static Key generateHmacMd5Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = null;
        keyGen = KeyGenerator.getInstance("HmacMD5");
        // init(128) requests a 128-bit key, and generateKey then fills it from the provider's
        // default randomness.
        keyGen.init(128);
        return keyGen.generateKey();
    }

    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = null;
        keyGen = KeyGenerator.getInstance("RC2");
        keyGen.init(128);
        // With DEFAULT flags, Android's Base64 adds a trailing newline, so a 16-byte key becomes
        // 24 characters plus a newline.
        return android.util.Base64.encodeToString(keyGen.generateKey().getEncoded(), Base64.DEFAULT);
    }

    public static Set newHashSetCopy() {
        Set<Object> s = new LinkedHashSet<>();
        // The copy comes from an empty set, so the result is a new empty HashSet, and a HashSet
        // would not keep the source's insertion order anyway.
        return new HashSet<>(s);
    }

    public static String bigIntegerMaxString() {
        // BigInteger parses Integer.MAX_VALUE from its decimal text and prints it back unchanged.
        return new BigInteger("2147483647").toString();
    }

    public static boolean probeLinkedMapValue() {
        // A new map is empty, so containsValue returns false for any argument.
        return new LinkedHashMap().containsValue(new Object());
    }

    public static String decimalPattern() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    public static boolean atomicBooleanGet() {
        // An AtomicBoolean built without an argument starts as false.
        return new AtomicBoolean().get();
    }

    public static int copyOnWriteListSize() {
        return new CopyOnWriteArrayList().size();
    }

    public static boolean verifyHmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] a = new byte[1], b, c = null;
        b = new byte[1];
        c = new byte[1];
        Mac mac = null;
        final SecretKey sk = new SecretKeySpec(b, "HmacMD5");
        // The Mac is looked up by the key's own algorithm name so that the two agree, and init
        // must run before doFinal or doFinal throws IllegalStateException.
        mac = Mac.getInstance(sk.getAlgorithm());
        mac.init(sk);

        // doFinal over the one-byte input returns a 16-byte HmacMD5 tag.
        final byte[] result = mac.doFinal(a);

        // MessageDigest.isEqual returns false when the arrays differ in length, and otherwise
        // compares every byte.
        if (MessageDigest.isEqual(result, c)) {
            return true;
        } else {
            return false;
        }
    }

    public static PrivateKey emptyKeyPairPrivate() {
        // KeyPair keeps the references it is given, so getPrivate returns the null passed in.
        return new KeyPair(null, null).getPrivate();
    }
}
