/*
 * Opens or reads files by fixed relative names. The stream opener hands ownership of the stream to
 * the caller, while the text reader closes its own reader in every case.
 */
package app.probe;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class FileReaderUtil {
    public static FileInputStream openFile15Stream() {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("file15");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // fis is still null when the file is missing. Callers must check for null and close a
        // non-null stream themselves.
        return fis;
    }

    public static String readFileAsText() {
        Reader reader = null;
        String text = "";
        try {
            reader = new FileReader("file");
            char[] chars = new char[1024];
            // Only one read is made, so text holds at most 1024 characters, possibly fewer than
            // the file contains.
            int count = reader.read(chars);
            // read returns -1 for an empty file
            if (count > 0) {
                text = new String(chars, 0, count);
            }
        } catch (IOException e) {

        } finally {
            // reader is null when the FileReader constructor threw, and then there is nothing to
            // close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return text;
    }
}
