/*
 * Helpers that read one value from a new datagram packet, skip-list view or priority queue,
 * generate a DES key as Base64 text, and read "file11" in one call. Each call builds its own
 * objects and keeps nothing. Read failures are printed, while a missing file throws
 * FileNotFoundException to the caller.
 */
package app.diagnostics2;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.security.NoSuchAlgorithmException;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DatagramHelper {
    public static int getDatagramLength() {
        DatagramPacket datagramPacket = new DatagramPacket(new byte[0], -1);
        return datagramPacket.getLength();
    }

    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");
        // 56 is the DES key strength; the encoded key is 8 bytes, because each byte also carries a
        // parity bit.
        keyGenerator.init(56);
        SecretKey secretKey = keyGenerator.generateKey();
        byte[] encoded = secretKey.getEncoded();
        // Flag 0 equals Base64.DEFAULT, so the 8 bytes become 12 characters ending in "=",
        // followed by a newline.
        return Base64.encodeToString(encoded, 0);
    }

    public static byte[] readFileAvailableBytes() throws FileNotFoundException {
        FileInputStream in = new FileInputStream("file11");
        byte[] arr = null;

        try
        {
            // The array is sized from available() and filled by one read, so fewer bytes than its
            // length may arrive; if available() throws, the result is null.
            arr = new byte[in.available()];
            in.read(arr);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return arr;
    }

    public static ConcurrentNavigableMap getSubMap() {
        Object fromKey = new Object();
        Object toKey = new Object();

        ConcurrentSkipListMap<Object, Object> concurrentSkipListMap = new ConcurrentSkipListMap<>();
        // The view covers keys from fromKey inclusive up to toKey exclusive; the backing map is
        // empty.
        return concurrentSkipListMap.subMap(fromKey, true, toKey, false);
    }

    public static boolean isPriorityQueueEmpty() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        // A new queue is empty, so this returns true.
        return queue.isEmpty();
    }

}
