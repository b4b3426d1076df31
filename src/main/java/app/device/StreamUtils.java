/*
 * Static helpers that open fixed-name files and inspect them, make list iterators, run cursor and
 * socket checks, and copy an iterable into a list. No state is shared. The file helpers declare
 * FileNotFoundException for a missing file and print the trace for later IOExceptions.
 */
package app.device;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import iterators.ListCursor;

/**
 * Device/Streams - stream and socket checks.
 */
public class StreamUtils {

    public static boolean isStreamOpen() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file3");
        boolean open = false;
        try {
            // A freshly opened stream's channel reports open, so the result is true unless
            // getChannel throws.
            open = inputStream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during the check leaves the result false.
        return open;
    }

    public static Iterator<?> newListIterator() {
        CopyOnWriteArrayList<?> list = new CopyOnWriteArrayList<Object>();
        // The iterator works on a snapshot taken now, and its remove throws
        // UnsupportedOperationException.
        return list.iterator();
    }

    public static void addToCursor() {
        ListCursor cursor = new ListCursor();
        cursor.add(null);
    }

    /**
     * Reads some data
     * @return number of chars read
     */
    public static int readFirstChar() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        int value = 0;
        char[] data = new char[1];
        try {
            InputStreamReader reader = new InputStreamReader(inputStream);
            // read returns 1 when a character was decoded and -1 at end of file; an IOException
            // leaves 0.
            value = reader.read(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isReuseAddress() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // The SO_REUSEADDR setting of a new, unconnected socket.
        return socket.getReuseAddress();
    }

    public static long getAtomicValue() {
        AtomicLong atomicLong = new AtomicLong();
        // A new AtomicLong holds 0.
        return atomicLong.get();
    }

    public static <T> List<T> copyIterableToList() {
        Iterable<T> itr = new ArrayList<T>();
        List<T> result = new ArrayList<>();
        // Copies in iteration order; the empty source gives an empty list.
        for (T item : itr) {
            result.add(item);
        }
        return result;
    }
}
