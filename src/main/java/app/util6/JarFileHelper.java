package app.util6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Jar entry reads. Each call is quick and opens no file or connection.
 */
public final class JarFileHelper {

    private static final Object LOCK = new Object();
    private static volatile String last;

    /**
     * The name of a new jar entry and the manifest path inside a jar, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(new JarEntry("entry").getName());
        values.add(JarFile.MANIFEST_NAME);
        return values;
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * Returns the size of a new jar entry (-1, unknown).
     */
    public static long measure() {
        return new JarEntry("entry").getSize();
    }

    /**
     * A new map holding the name of a new jar entry, ready for more entries.
     */
    public static Map<String, Object> prepare() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("jar", new JarEntry("entry").getName());
        return values;
    }

    /**
     * Reads the name of a new jar entry again and keeps it as the last value.
     */
    public static String refresh() {
        last = new JarEntry("entry").getName();
        return last;
    }

    /**
     * Reads the name of a new jar entry under the class lock and keeps it as the last value.
     */
    public static String sync() {
        synchronized (LOCK) {
            last = new JarEntry("entry").getName();
            return last;
        }
    }

    /**
     * True when the manifest path inside a jar is set and not empty.
     */
    public static boolean validate() {
        String value = JarFile.MANIFEST_NAME;
        return value != null && !value.isEmpty();
    }

    /**
     * Loads java.util.jar.JarInputStream so later uses skip class loading.
     */
    public static Class<?> warmUp() throws ClassNotFoundException {
        return Class.forName("java.util.jar.JarInputStream");
    }
}
