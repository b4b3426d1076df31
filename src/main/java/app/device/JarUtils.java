/*
 * Static helpers that pack one file into a new JAR archive and keep a persistent restart count in
 * a text file. packFileIntoJar streams the source into a single archive entry.
 * incrementRestartCounter reads the stored decimal count, adds one and overwrites the file, so the
 * file itself carries the count from one call to the next.
 */
package app.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public class JarUtils {

    public static boolean isListEmpty() {
        // A newly created list has no elements, so this returns true.
        return (new CopyOnWriteArrayList()).isEmpty();
    }

    public static void packFileIntoJar() throws IOException {
        JarOutputStream target = new JarOutputStream(new FileOutputStream("file"));
        File source = new File("file2");
        FileInputStream in = new FileInputStream(source);
        // The entry is named after the source's simple name, with no directory part, so it sits at
        // the archive root.
        target.putNextEntry(new JarEntry(source.getName()));
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            target.write(buffer, 0, count);
        }
        // The entry is finished before the archive is closed, so its data is complete when close
        // writes the archive's directory.
        target.closeEntry();
        in.close();
        target.close();
    }

    public static void incrementRestartCounter() {
        String name = "restart_counter.txt";
        File file = new File(name);
        FileInputStream fis;
        try {
            // If the file does not exist, the FileNotFoundException is caught below and nothing is
            // written, so this method never creates the counter file.
            fis = new FileInputStream(file);
            // The buffer is sized from available(), which for a local file is the number of bytes
            // left, and one read then fills it.
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            fis.close();

            String contents = new String(bytes);
            Map map = new HashMap();
            String key = "data";
            int counter = 0;
            if (!contents.trim().isEmpty()) {
                // A blank or whitespace-only file leaves the map empty. Text that is not a decimal
                // integer throws NumberFormatException, which the catch does not handle.
                map.put(key, Integer.parseInt(contents.trim()));
            }
            // The map holds the stored count if present; otherwise the else branch stores 1.
            if (map.containsKey(key)) {
                counter = (Integer) map.get(key);
                // E.g. a file holding "4\n" trims to 4, and 5 is written back.
                map.put(key, counter + 1);
            } else {
                map.put(key, 1);
            }
            String write = String.valueOf(map.get(key));
            // Opening the output stream truncates the file, so only the new count remains, written
            // with no trailing newline.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(write.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
