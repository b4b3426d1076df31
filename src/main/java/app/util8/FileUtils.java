package app.util8;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {
    public static char readFirstChar() throws FileNotFoundException {
        // The result stays 0 if the read throws.
        char res = 0;
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fis);
        try {
            res = (char) isr.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }
    public static void noOp() {

    }
}
