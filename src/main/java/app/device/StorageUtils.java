/*
 * Static helpers for reading the start of a file, generating an AES key as Base64, getting the
 * shared Music path, and probing empty collections, latches and packets. Each method creates and
 * discards its own objects, so the methods share no state and can run in any order. A read failure
 * returns an empty string rather than throwing.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.DatagramPacket;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class StorageUtils {

    public static String readFileSnippet() {
        String filename = "file";
        try {
            Reader reader = new FileReader(filename);
            int length = 1024;
            char[] cbuf = new char[length];

            int retval = reader.read(cbuf);
            // read returns -1 for an empty file, and clamping to 0 then gives an empty string
            // instead of a negative count. A 10-char file yields exactly those 10 chars; longer
            // files give only the first 1024.
            return new String(cbuf, 0, Math.max(retval, 0));
        } catch (IOException e) {
        }
        return "";
    }

    public static boolean isHashtableEmpty() {
        Hashtable hashtable = new Hashtable();

        return hashtable.isEmpty();
    }

    public static long getLatchCount() {
        CountDownLatch countDownLatch = new CountDownLatch(0);

        // A latch built with a count of 0 is already open, so this returns 0 and await would
        // return at once.
        return countDownLatch.getCount();
    }

    public static byte[] getEmptyPacketData() {
        byte[] packet = new byte[0];
        DatagramPacket dp = new DatagramPacket(packet, packet.length);

        // getData returns the array passed to the constructor, here zero-length.
        return dp.getData();
    }

    public static Enumeration<Object> getHashtableElements() {
        Hashtable t = new Hashtable();

        // elements() enumerates the values, not the keys.
        return t.elements();
    }

    public static void clearHashSet() {
        HashSet hashSet = new HashSet(10);
        hashSet.clear();
    }

    public static ClassLoader getActivityClassLoader() throws IllegalAccessException,
            InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getClassLoader();
    }

    public static String getMusicDirectoryPath() {
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Returns the public Music directory on shared storage as an absolute path.
        return musicDir.getAbsolutePath();
    }

    public static ConcurrentNavigableMap headSkipMap() {
        ConcurrentSkipListMap nullCmpSkipListMap = new ConcurrentSkipListMap();
        return nullCmpSkipListMap.headMap(new Object(), true);
    }

    public static boolean containsInTreeSet() {
        TreeSet treeSet = new TreeSet();

        return treeSet.contains("");
    }

    public static boolean addToCopyOnWriteSet() {
        CopyOnWriteArraySet sharedSet = new CopyOnWriteArraySet();
        // A new set holds no equal element, so add returns true.
        return sharedSet.add(new Object());
    }

    public static String generateBase64Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("AES");
        // 128 is the key size in bits, so getEncoded gives 16 bytes. Base64 turns these into 24
        // characters ending in "==". Flag 0 is Base64.DEFAULT, which also appends a newline.
        kg.init(128);

        SecretKey key = kg.generateKey();
        return Base64.encodeToString(key.getEncoded(), 0);
    }

    public static int getZeroValue() {
        return 0;
    }

}
