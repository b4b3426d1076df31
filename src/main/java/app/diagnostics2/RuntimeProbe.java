/*
 * Collects standalone runtime probes: locale checks through system or activity resources, RSA and
 * DES key generation, a short UDP receive, a class-loader lookup, and calls on freshly built
 * collections. The class holds no fields, so each method builds its own objects and the methods
 * can run in any order.
 */
package app.diagnostics2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;

public class RuntimeProbe {
    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        // The system resources need no base context, so the locale is read from them.
        Locale l = Resources.getSystem().getConfiguration().locale;
        // getLanguage returns the lowercase ISO 639 code, so the exact-case match with "ja" works.
        return l.getLanguage().equals("ja");
    }

    public static int privateKeyEncodedLength() throws IllegalAccessException,
            InstantiationException, NoSuchAlgorithmException {
        // initialize is never called, so the provider's default RSA key size applies, and
        // getEncoded gives the PKCS#8 bytes whose length is returned.
        PrivateKey privateKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        // A null private key is reported as length 0 instead of being dereferenced.
        if (privateKey == null) {
            return 0;
        }
        return privateKey.getEncoded().length;
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = null;
        keyGen = KeyGenerator.getInstance("DES");
        // DES takes 56 effective bits, and the encoded key is 8 bytes because it includes parity
        // bits.
        keyGen.init(56);
        return keyGen.generateKey();
    }

    public static Object probeLinkedMapGet() {
        // A new map is empty, so get returns null for any key.
        return new LinkedHashMap().get(new Object());
    }

    public static ConcurrentNavigableMap subMapView() {
        ConcurrentSkipListMap nmap = new ConcurrentSkipListMap();
        Object fromKey = new Object();
        Object toKey = new Object();
        // The view includes fromKey and excludes toKey.
        return nmap.subMap(fromKey, true, toKey, false);
    }

    public static boolean isPortugueseLocale() throws IllegalAccessException, InstantiationException {
        // The activity is created reflectively, which is why IllegalAccessException and
        // InstantiationException are declared and passed to the caller.
        Context context = Activity.class.newInstance();
        Locale l = context.getResources().getConfiguration().locale;
        return l.getLanguage().equals("pt");
    }

    public static int linkedMapSize() {
        return new LinkedHashMap().size();
    }

    public static void clearQueue() {
        new ConcurrentLinkedQueue().clear();
    }

    public static ClassLoader parentClassLoader() {
        // getParent returns null when the context loader's parent is the bootstrap loader.
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    public static byte[] receiveDatagram() throws IOException {
        // The socket binds to an ephemeral port on the wildcard address.
        DatagramSocket dataSocket = new DatagramSocket();
        final byte[] packetBuffer = new byte[1024];
        final DatagramPacket packet = new DatagramPacket(packetBuffer, packetBuffer.length);
        // receive waits 1 ms for a datagram; the returned buffer is the
        // full 1024 bytes, not packet.getLength().
        dataSocket.setSoTimeout(1);
        // receive throws SocketTimeoutException, an IOException, when nothing arrives within the
        // timeout.
        dataSocket.receive(packet);
        return packet.getData();
    }

    public static boolean probePriorityQueueContains() {
        // A new priority queue is empty, so contains returns false.
        return new PriorityQueue().contains(new Object());
    }
}
