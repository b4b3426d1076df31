package app.system;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.jar.JarEntry;

public class JarEntryChecks {

    /**
     * True: a name ending in a slash is a directory entry.
     */
    public static boolean isJarDirectory() {
        return new JarEntry("dir/").isDirectory();
    }

    public static Object[] queueToArray() {
        Queue<String> queue = new ArrayDeque<String>();
        queue.add("a");
        queue.add("b");
        return queue.toArray();
    }
}
