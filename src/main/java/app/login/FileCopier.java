/*
 * Copies the file named file1 into a directory named file2, keeping the file's name; a separate
 * helper checks an empty set.
 */
package app.login;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;

public class FileCopier {

    public static void copyFileToDirectory() {
        File fileToCopy = new File("file1");
        File destFolder = new File("file2");
        // Nothing is copied when the source is absent or is a directory.
        if(fileToCopy.exists() && fileToCopy.isFile()) {
            try {
                if(!destFolder.exists()) {
                    // The mkdirs result is ignored; if it fails, opening the output stream throws
                    // and the catch prints the trace.
                    destFolder.mkdirs();
                }
                try (InputStream in = new FileInputStream(fileToCopy);
                     OutputStream out = new FileOutputStream(new File(destFolder, fileToCopy.getName()))) {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    // read returns -1 at end of stream, and each chunk is written with its actual
                    // length, so a short final read copies no stale buffer bytes.
                    while((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isHashSetEmpty() {
        // 10 is only the initial capacity, so the new set is still empty and this returns true.
        HashSet set = new HashSet(10);
        return set.isEmpty();
    }
}
