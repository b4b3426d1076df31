/*
 * Stateless static helpers that Base64-encode a key, read a fixed text file into a string, format
 * the clock in seconds, and make single calls on new collections or BigInteger values. No call
 * depends on another.
 */
package app.device.util;

import android.util.Base64;

import iterators.ListCursor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class MiscUtils {
    public static String getEncodedPrivateKey() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();
        // A null key yields null instead of an encode call; Base64 flag 0 is the DEFAULT mode.
        return key == null ? null : Base64.encodeToString(key.getEncoded(), 0);
    }

    public static boolean removeFromLinkedList() {
        LinkedList<Object> list = new LinkedList<>();
        // A new Object equals only itself, so it is never found and remove returns false.
        return list.remove(new Object());
    }

    public static String readFileToString() throws FileNotFoundException {
        // The file is opened before the try, so a missing file throws FileNotFoundException to the
        // caller instead of being caught below.
        FileInputStream stream = new FileInputStream("file");
        StringBuilder builder = new StringBuilder();
        try {
            // No charset is given, so the platform default is used, which is UTF-8 on Android.
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buffer = new char[1024];
            while (true) {
                int len = reader.read(buffer);
                if (len == -1) {
                    break;
                }
                builder.append(buffer, 0, len);
            }
        } catch (IOException e) {
            // After a read error the text read so far is returned, not null.
            e.printStackTrace();
        } catch (Throwable th) {
            throw th;
        }
        return builder.toString();
    }

    public static String currentTimeSeconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static int concurrentSetSize() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    public static void removeFromStubIterator() {
        ListCursor stub = new ListCursor();
        stub.remove();
    }

    public static BigInteger computeBigIntegerRemainder() {
        // The remainder takes the sign of the dividend, and 2147483647 is smaller in size than
        // 2147483648, so the result is 2147483647.
        return new BigInteger("2147483647").remainder(new BigInteger("-2147483648"));
    }

}
