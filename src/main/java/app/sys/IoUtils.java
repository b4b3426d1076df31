/*
 * Static helpers that return zero-length arrays, add to a local map and count the characters of a
 * fixed-name file. No state is shared between methods.
 */
package app.sys;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

/**
 * System/Io - stream/array helpers.
 */
public class IoUtils {
    public static Object[] emptyArray() {
        Object[] outer = new Object[0];
        Object[] inner = new Object[0];
        Object[] safetyArray = new Object[0];
        // A length-0 arraycopy with in-range offsets moves nothing and does not throw, so the
        // result is a new empty array.
        System.arraycopy(outer, 0, safetyArray, 0, 0);
        System.arraycopy(inner, 0, safetyArray, 0, 0);
        return safetyArray;
    }

    public static Object[] emptyArrayCopy() {
        Object[] outer = new Object[0];
        Object[] inner = new Object[0];
        Object[] safetyArray = new Object[0];
        System.arraycopy(outer, 0, safetyArray, 0, 0);
        System.arraycopy(inner, 0, safetyArray, 0, 0);
        return safetyArray;
    }

    public static void putIntoMap() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        map.put(new Object(), new Object());
    }

    public static int readFileLength() throws FileNotFoundException {
        // A missing file throws FileNotFoundException out of the method.
        FileInputStream fileInputStream = new FileInputStream("file");
        int length = 0;
        try {
            // Decodes with the platform default charset, so a multibyte character counts once:
            // with UTF-8, "héllo" is 6 bytes but 5 characters.
            InputStreamReader reader = new InputStreamReader(fileInputStream);
            // Counts the characters read until the end of the stream.
            while (reader.read() != -1) {
                length++;
            }
        } catch (IOException e) {
            // After a read error, the count reached so far is returned.
            e.printStackTrace();
        }
        return length;
    }
}
