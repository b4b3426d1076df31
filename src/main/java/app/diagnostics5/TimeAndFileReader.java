/*
 * Two static helpers. One wraps the current clock time in a Date. The other reads one buffer of up
 * to 1024 characters from a file and returns how many were read, closing the underlying file
 * stream in a finally block whether or not the read fails.
 */
package app.diagnostics5;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

public class TimeAndFileReader {
    public static Date getCurrentDate() {
        Date date7 = new Date(System.currentTimeMillis());
        return date7;
    }
    public static int readFileChars() throws FileNotFoundException {
        FileInputStream fileInputStream2 = new FileInputStream("file");
        StringBuilder charSequence2 = new StringBuilder();
        int read2 = 0;
        InputStreamReader reader2;
        try {
            reader2 = new InputStreamReader(fileInputStream2);
            char[] buf2 = new char[1024];
            // read2 is the count from that single call, or -1 for an empty file.
            read2 = reader2.read(buf2);
            charSequence2.append(buf2);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileInputStream2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return read2;
    }
}
