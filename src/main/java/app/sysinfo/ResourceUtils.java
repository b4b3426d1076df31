/*
 * Reads the system display width and probes a file named "file", once by reading from it and once
 * by opening and closing it.
 */
package app.sysinfo;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

public class ResourceUtils {
    public static int getDisplayWidth(){
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Width in pixels, taken from system resources with no app context involved.
        return displayMetrics.widthPixels;
    }

    public static boolean canReadFile(){
        FileReader in = null;
        boolean flag = false;
        // Any IOException, including FileNotFoundException for a missing file, leaves the result
        // false; one read of up to 1024 characters that returns at least one sets it true.
        try {
            in = new FileReader("file");
            char[] array = new char[1024];
            // read returns -1 at end of file, so an empty file reports false.
            int length = in.read(array);
            if (length == -1) {
                return false;
            }
            String content = new String(array, 0, length);
            flag = true;

        } catch (IOException ex) {
            flag = false;
        }
        return flag;
    }

    public static void closeFileStream() throws FileNotFoundException {
        InputStream input = new FileInputStream("file");
        // FileNotFoundException from the constructor reaches the caller; only a failure in close
        // is caught and printed.
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
