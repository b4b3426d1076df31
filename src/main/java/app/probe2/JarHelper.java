/*
 * Opens a file named "file" as a JAR stream and closes it, and copies an empty linked set into a
 * new one.
 */
package app.probe2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.jar.JarInputStream;

public class JarHelper {
    public static void closeJarFile() throws IOException {
        // Errors from opening the file or constructing the JAR stream propagate to the caller;
        // only a failure in close is caught.
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        try {
            jis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static LinkedHashSet copySet() {
        LinkedHashSet<String> original = new LinkedHashSet<>();
        // The copy constructor keeps the source's iteration order; both sets here are empty.
        LinkedHashSet<String> copy = new LinkedHashSet<>(original);
        return copy;
    }
}
