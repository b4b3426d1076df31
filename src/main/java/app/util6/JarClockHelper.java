package app.util6;

import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Jar entry and clock reads. Each call is quick and opens no file or connection.
 */
public final class JarClockHelper {

    private static volatile String last;

    /**
     * Reads the name of a new jar entry again and keeps it as the last value.
     */
    public static String refresh() {
        last = new JarEntry("entry").getName();
        return last;
    }

    /**
     * True when the manifest path inside a jar is set and not empty.
     */
    public static boolean validate() {
        String value = JarFile.MANIFEST_NAME;
        return value != null && !value.isEmpty();
    }
}
