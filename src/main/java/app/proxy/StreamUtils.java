package app.proxy;

import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.util.Hashtable;

/**
 * Stream and packet reads. Each call is quick.
 */
public class StreamUtils {

    public static Hashtable<String, String> createHashtable() {
        Hashtable<String, String> table = new Hashtable<>();
        table.put("stream", "open");
        return table;
    }

    /**
     * A new packet has no port, so this is -1.
     */
    public static int getDatagramPort() {
        return new DatagramPacket(new byte[8], 8).getPort();
    }

    public static int readFirstChar() throws IOException {
        StringReader reader = new StringReader("stream");
        try {
            return reader.read();
        } finally {
            reader.close();
        }
    }
}
