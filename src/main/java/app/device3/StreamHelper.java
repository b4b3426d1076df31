package app.device3;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import iterators.ListCursor;
import java.util.jar.JarEntry;

public class StreamHelper {


    public static boolean hasNextItem() {
        ListCursor iterator1 = new ListCursor();
        return iterator1.hasNext();
    }

    public static void openAndCloseFile() throws FileNotFoundException {
        // Throws FileNotFoundException when "file17" is absent; otherwise the stream is opened and
        // closed straight away.
        FileInputStream fis1 = new FileInputStream("file17");
        try {
            fis1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }



    }

    private static volatile String last;

    /**
     * Reads the name of a new jar entry again and keeps it as the last value.
     */
    public static String refresh() {
        last = new JarEntry("entry").getName();
        return last;
    }

    /**
     * Counts the digits in the name of a new jar entry.
     */
    public static int scan() {
        String value = String.valueOf(new JarEntry("entry").getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
