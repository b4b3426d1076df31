/*
 * Small static helpers around collections and file streams: empty views and arrays, closing a
 * stream, and reading a whole file into a string, which gives an empty string when reading fails.
 */
package app.proxy;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class FileHelper {
    public static Collection emptyMapValues() {
        // values() is a view of a new empty map, so the collection is empty.
        return new LinkedHashMap().values();
    }

    public static void closeTestStream() throws FileNotFoundException {
        // FileNotFoundException from the constructor reaches the caller; an IOException from close
        // is only printed.
        InputStream is = new FileInputStream("file17");
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object[] emptySetToArray() {
        return new CopyOnWriteArraySet<Object>().toArray();
    }

    public static String readFileAsString() {
        String string = "";
        try {
            InputStream is = new FileInputStream("file");
            // available() is only an estimate, and one read call may fill fewer bytes than that;
            // any unfilled bytes stay zero and are decoded too.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            string = new String(buffer, "UTF-8");
        } catch (IOException ignored) {
        }
        // Any IOException, such as a missing file, leaves the result as the empty string.
        return string;
    }
}
