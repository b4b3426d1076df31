/*
 * Static helpers that return the system class loader, or one property of a freshly built jar entry
 * or empty concurrent queue.
 */
package app.call.status;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;

public class ClassLoaderUtils {

    public static ClassLoader getClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }

    public static long getJarEntryCrc() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getCrc();
    }

    public static boolean isQueueEmpty() {
        Queue<String> queue = new ConcurrentLinkedQueue<>();
        boolean result = queue.isEmpty();
        return result;
    }
}
