/*
 * Static helpers for system and crypto lookups: the CPU ABI, the current year, a 56-bit DES key,
 * the providers of parameter generators, the contents of a file, and small empty collections. The
 * methods share no state.
 */
package app.util2;

import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyGenerator;

public class SystemUtil {
    public static Provider getDefaultProvider() throws NoSuchAlgorithmException {
        AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("data");
        return generator.getProvider();
    }

    public static <T> List<T> newEmptyGenericList() {
        Iterable<T> items = new ArrayList<>();
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * Returns null when the generator lookup throws NoSuchAlgorithmException or generation throws
     * InvalidParameterException; both are printed, not thrown.
     */
    public static AlgorithmParameters generateAlgorithmParameters() {
        AlgorithmParameters params = null;
        try {
            AlgorithmParameterGenerator gen = AlgorithmParameterGenerator.getInstance("data");
            params = gen.generateParameters();
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * keySet is a live view of the local map, so it starts empty. Removals through the view would
     * reach the map, while add is unsupported.
     */
    public static Set newEmptyKeySet() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        return map.keySet();
    }

    /**
     * ConcurrentLinkedQueue is unbounded, so offer returns true.
     */
    public static boolean offerDummyToQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.offer(new Object());
    }

    /**
     * Returns "" on any IOException, including a missing file. Try-with-resources closes the
     * stream whether the read succeeds or fails.
     */
    public static String readFileAsString() {
        final String fileName = "file";
        String contents = "";
        try (InputStream input = new FileInputStream(fileName)) {
            // available() sizes the buffer to the bytes the stream reports as readable without
            // blocking.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            contents = new String(buffer, "UTF-8");
        } catch (IOException ignored) {
        }
        return contents;
    }

    /**
     * Returns the year in the default time zone.
     */
    public static int getCurrentYear() {
        return new GregorianCalendar().get(Calendar.YEAR);
    }

    /**
     * init(56) sets the DES key size; the generated key encodes to 8 bytes, because each byte
     * carries a parity bit.
     */
    public static Key generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("DES");
        keyGen.init(56);
        return keyGen.generateKey();
    }

    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }

    public static Provider getDataProvider() throws NoSuchAlgorithmException {
        AlgorithmParameterGenerator gen = AlgorithmParameterGenerator.getInstance("data");
        return gen.getProvider();
    }
}
