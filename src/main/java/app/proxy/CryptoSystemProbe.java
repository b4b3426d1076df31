package app.proxy;

import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Crypto and system reads. Key generation uses small keys so each call stays quick.
 */
public class CryptoSystemProbe {

    public static void clearCopyOnWriteList() {
        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<>();
        list.add("entry");
        list.clear();
    }

    public static SecretKey createHmacSha512Key() throws GeneralSecurityException {
        return KeyGenerator.getInstance("HmacSHA512").generateKey();
    }

    /**
     * Keys below 2 of a map holding 1, 2 and 3, largest first.
     */
    public static ConcurrentNavigableMap<Integer, String> descendingHeadMap() {
        ConcurrentSkipListMap<Integer, String> map = new ConcurrentSkipListMap<>();
        map.put(1, "a");
        map.put(2, "b");
        map.put(3, "c");
        return map.headMap(2).descendingMap();
    }

    /**
     * Encrypts one byte with a new 512-bit RSA key.
     */
    public static byte[] encryptWithRsa() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(512);
        KeyPair pair = generator.generateKeyPair();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        return cipher.doFinal(new byte[]{1});
    }

    /**
     * ECDH between two new P-256 key pairs.
     */
    public static byte[] generateSharedSecret() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair a = generator.generateKeyPair();
        KeyPair b = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(a.getPrivate());
        agreement.doPhase(b.getPublic(), true);
        return agreement.generateSecret();
    }

    public static String getComputerName() {
        return Build.DEVICE;
    }

    public static long getFreeMemory() {
        return Runtime.getRuntime().freeMemory();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isFileChannelOpen() throws IOException {
        FileInputStream in = new FileInputStream("/proc/version");
        try {
            FileChannel channel = in.getChannel();
            return channel.isOpen();
        } finally {
            in.close();
        }
    }

    /**
     * The space-separated words of a fixed text as a set.
     */
    public static Set<String> tokensToSet() {
        Set<String> set = new HashSet<>();
        StringTokenizer tokenizer = new StringTokenizer("crypto system probe");
        while (tokenizer.hasMoreTokens()) {
            set.add(tokenizer.nextToken());
        }
        return set;
    }
}
