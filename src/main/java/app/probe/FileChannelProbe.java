/*
 * Opens "file1" relative to the working directory and reports whether its channel is open. A
 * missing file throws FileNotFoundException to the caller, because the stream is created before
 * the try.
 */
package app.probe;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public class FileChannelProbe {
    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fin = new FileInputStream("file1");
        try {
            FileChannel channel = fin.getChannel();
            return channel.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
