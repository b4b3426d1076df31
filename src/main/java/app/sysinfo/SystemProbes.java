/*
 * Static probes read the first block of "file", check a jar entry's name against image suffixes,
 * read UDP socket and calendar-free defaults, poll an empty queue, test an empty map and read the
 * COMPUTERNAME environment variable. Each call builds its own objects and nothing is kept between
 * calls.
 */
package app.sysinfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;

import iterators.ListCursor;

public class SystemProbes {

    /**
     * Returns the char count of one read with the default charset: up to 1024, -1 for an empty
     * file, 0 if the read throws; bld receives the whole 1024-char buffer, not just the chars
     * read.
     */
    public static int readFirstChunk() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        StringBuilder bld = new StringBuilder();
        int nRead = 0;
        try {
            InputStreamReader isr = new InputStreamReader(inputStream);
            char[] inputBuffer = new char[1024];
            nRead = isr.read(inputBuffer);
            bld.append(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return nRead;
    }

    public static void addEmptyEntry() {
        ListCursor list = new ListCursor();
        list.add(null);
    }

    /**
     * poll on an empty queue returns null instead of throwing.
     */
    public static Object pollQueue() {
        PriorityQueue<Object> list = new PriorityQueue<Object>();
        return list.poll();
    }

    /**
     * The name "zipFile" ends with none of the suffixes, so the result is false; endsWith is
     * case-sensitive, so ".JPG" wouldn't match either.
     */
    public static boolean isImageName() {
        JarEntry entry = new JarEntry("zipFile");
        String s = entry.getName();

        if (s.endsWith(".jpg"))
            return true;
        else if (s.endsWith(".png"))
            return true;
        else if (s.endsWith(".gif"))
            return true;
        else
            return false;
    }

    /**
     * A new socket's timeout is 0, which means receive waits without limit.
     */
    public static int getSocketTimeout() throws SocketException {
        DatagramSocket s = new DatagramSocket();
        return s.getSoTimeout();
    }

    /**
     * A new map is empty, so the result is true.
     */
    public static boolean isMapEmpty() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();
        return map.isEmpty();
    }

    /**
     * Returns null where the variable isn't set.
     */
    public static String getComputerName() {
        Map<String, String> spawnEnvMap = System.getenv();
        return spawnEnvMap.get("COMPUTERNAME");
    }

    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        return map.headMap(new Object(), false);
    }
}
