/*
 * Static helpers that read the environment and the clock: the COMPUTERNAME variable, the current
 * second, an MD2 digest of one byte, a reader over a file, and empty iterators and map views. The
 * methods share no state.
 */
package app.util2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import iterators.ListCursor;

public class EnvUtil {
    public static Iterator emptyIterator() {
        return new LinkedList().iterator();
    }

    public static void invokeNextOnEmptyIterator() {
        ListCursor cursor = new ListCursor();
        cursor.next();
    }

    public static ConcurrentNavigableMap newEmptyRangeExclusiveEnd() {
        ConcurrentNavigableMap skipListMap = new ConcurrentSkipListMap();
        Object start = 0;
        Object end = 0;
        return skipListMap.descendingMap().subMap(start, false, end, true);
    }

    /**
     * System.getenv returns an unmodifiable map, and get returns null when the variable is not
     * set.
     */
    public static String getComputerName() {
        Map<String, String> env = System.getenv();
        return env.get("COMPUTERNAME");
    }

    public static BufferedReader openEmptyReader() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("");
        Charset charset = Charset.defaultCharset();
        return new BufferedReader(new InputStreamReader(stream, charset));
    }

    /**
     * Calendar.getInstance is already set to the current time, so the field is read directly; it
     * ranges from 0 to 59.
     */
    public static int getCurrentSecond() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    /**
     * e is never reassigned, so precise rethrow lets the catch rethrow it as a Throwable without a
     * throws clause. The NullPointerException from throw null propagates unchanged.
     */
    public static void throwNullPointer() {
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hashes a one-element byte array. The digest is 16 bytes, and getInstance throws
     * NoSuchAlgorithmException when no installed provider offers MD2.
     */
    public static byte[] md2Digest() throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD2");
        byte[] data = new byte[1];
        return digest.digest(data);
    }
}
