/*
 * Writes one file into a new JAR archive and reports the default locale. copyFileToJar streams the
 * source into a single entry named after the file in 1024-byte chunks, then closes the entry, the
 * input and the archive in that order.
 */
package app.util8;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Archive and locale helpers.
 */
public class JarPacker {

    public static void copyFileToJar() throws IOException {
        FileOutputStream outputStream = new FileOutputStream("file");

        JarOutputStream jos = new JarOutputStream(outputStream);

        File jarContent = new File("file2");

        FileInputStream fis = new FileInputStream(jarContent);

        // The entry must be opened before any write. Its name is the file name without any
        // directory part.
        jos.putNextEntry(new JarEntry(jarContent.getName()));

        byte[] buffer = new byte[1024];

        int bytesRead;

        while ((bytesRead = fis.read(buffer)) != -1) {
            jos.write(buffer, 0, bytesRead);
        }

        // closeEntry finishes the entry before jos.close writes the archive's central directory.
        // Closing jos also closes the underlying output stream.
        jos.closeEntry();
        fis.close();
        jos.close();
    }

    public static String getDefaultLocale() {
        return Locale.getDefault().toString();
    }
}
