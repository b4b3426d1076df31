/*
 * Static helpers that each build their inputs locally: the minimum of an int array, queries on new
 * collections, the clock in whole seconds, tokenizing a string, HMAC-SHA512 over one byte, reading
 * a file named "file", and map operations. No state is kept between calls.
 */
package app.system;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.CharBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CollectionUtils {

    public static int minValue() {
        // A new int array is filled with zeros, so the scan never finds a smaller value and the
        // result is 0.
        int[] b = new int[100];
        int min = b[0];
        // The loop starts at index 1 because min already holds b[0].
        for (int i = 1; i < b.length; i++) {
            if (b[i] < min) {
                min = b[i];
            }
        }
        return min;
    }

    public static boolean queueContains() {
        return new ConcurrentLinkedQueue().contains(new Object());
    }

    public static long currentTimeSeconds() {
        // Integer division drops the milliseconds, so 12345 ms gives 12.
        return System.currentTimeMillis() / 1000;
    }

    public static String joinTokens() {
        // StringTokenizer implements Enumeration and splits on whitespace; "100" contains none, so
        // it yields one token.
        Enumeration enumeration = new StringTokenizer( "100");
        final StringBuilder requestDateStr = new StringBuilder();
        while (enumeration.hasMoreElements()) {
            requestDateStr.append(enumeration.nextElement());
            // A comma follows every token, including the last, so the result is "100,".
            requestDateStr.append(",");
        }
        return requestDateStr.toString();
    }

    public static byte[] hmacSha512()
            throws InvalidKeyException, NoSuchAlgorithmException {

        byte[] digest = new byte[1];
        byte[] secretKey = new byte[1];

        SecretKey key = new SecretKeySpec(secretKey, "HmacSHA512");
        // The algorithm name comes from the key, so the Mac and the key always agree on
        // HmacSHA512.
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        // The tag is 64 bytes long whatever the key and message lengths are.
        return mac.doFinal(digest);
    }

    public static int getListSize() {
        return new CopyOnWriteArrayList().size();
    }

    public static int readFileCharCount() throws FileNotFoundException {
        // The stream is opened before the try, so FileNotFoundException goes to the caller. Later
        // IO errors are printed and 0 is returned, and the finally block closes the stream on both
        // paths.
        FileInputStream fileInputStream = new FileInputStream("file");
        int charactersRead = 0;
        try {
            InputStreamReader isReader = new InputStreamReader(fileInputStream);
            charactersRead = isReader.read((CharBuffer) null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return charactersRead;
    }

    public static void putIntoMap() {
        Object key = new Object();
        Object value = new Object();
        Map map = new LinkedHashMap();
        map.put(key, value);
    }

    public static int getMapSize() {
        Map map = new LinkedHashMap();
        // A newly built map is empty, so this returns 0.
        return map.size();
    }

}
