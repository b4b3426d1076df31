package app.device3;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import iterators.ListCursor;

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
}
