/*
 * readFirstChar opens the file named file in the working directory and decodes its first character
 * with the platform default charset. noOp does nothing.
 */
package app.util8;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {
    public static char readFirstChar() throws FileNotFoundException {
        // The result stays 0 if the read throws or the file is empty.
        char res = 0;
        // The stream is opened outside the try, so a missing file throws FileNotFoundException to
        // the caller. Closing the reader also closes fis.
        FileInputStream fis = new FileInputStream("file");
        try (InputStreamReader isr = new InputStreamReader(fis)) {
            int c = isr.read();
            if (c != -1) {
                res = (char) c;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }
    public static void noOp() {

    }
}
