/*
 * Tests whether the relative path "file" can be opened and read without an IOException.
 */
package app.util9;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class FileReadProbe {
    public static boolean canReadFile() {
        boolean isOk = false;
        try (final Reader reader = new FileReader("file")) {
            final char[] buffer = new char[1024];
            int readCount = reader.read(buffer);
            // Math.max holds the length at 0 when read returns -1 at end of stream, so an empty
            // file still counts as readable.
            final String s = new String(buffer,0,Math.max(readCount,0));
            isOk = true;
        } catch (IOException e) {
            isOk = false;
        }
        return isOk;
    }
}
