/*
 * Static helpers that read characters or a jar header from a fixed file and report on new
 * collections and entries. There are no fields. The file readers share a pattern: a missing file
 * throws FileNotFoundException from the constructor, while read errors are printed and leave the
 * count at 0.
 */
package app.diagnostics5;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import iterators.ListCursor;

/**
 * Utility helpers for stream-oriented operations.
 */
public class StreamHelper {
    /**
     * Executes the poll from queue operation.
     */
    public static Object pollFromQueue() {
        PriorityQueue<Object> priorityQueue = new PriorityQueue<>();
        // poll on an empty queue returns null.
        return priorityQueue.poll();
    }
    
    /**
     * Returns previous index.
     */
    public static int getPreviousIndex() {
        ListCursor lc = new ListCursor();
        return lc.previousIndex();
    }
    
    /**
     * Reads chars from file.
     */
    public static int readCharsFromFile() throws FileNotFoundException {
        // Opened outside the try block, so FileNotFoundException reaches the caller.
        FileInputStream fileInputStream = new FileInputStream("file");
        int temp = 0;
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader inputReader = new InputStreamReader(fileInputStream);
            char[] cbuf = new char[1024];
            // Returns the number of chars read in one call, at most 1024, or -1 at end of file. It
            // stays 0 if the read throws.
            temp = inputReader.read(cbuf);
            sb.append(cbuf);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the byte stream in finally releases the file on both the success and the
                // failure path.
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return temp;
    }
    
    /**
     * Closes jar input stream.
     */
    public static void closeJarInputStream() throws IOException {
        // The JarInputStream constructor reads the header, so IO errors from opening the file
        // propagate to the caller.
        JarInputStream zis = new JarInputStream(new FileInputStream("file"));

        try {
            zis.close();
        } catch (java.io.IOException dummyReaderEx) {
            dummyReaderEx.printStackTrace();
        }
    }

    /**
     * Returns hash map values array.
     */
    public static Object[] getHashMapValuesArray() {
        Map<Object, Object> map = new HashMap<>(100);
        // The map is empty, so the array has length 0.
        return map.values().toArray();
    }

    /**
     * Returns jar entry crc.
     */
    public static long getJarEntryCrc() {
        JarEntry entry = new JarEntry("zipFile");
        // A new entry has no CRC, so this returns -1.
        return entry.getCrc();
    }

    /**
     * Clears linked hash map.
     */
    public static void clearLinkedHashMap() {
        Map<Object, Object> linkedMap = new LinkedHashMap<>();
        // Clearing a LinkedHashMap that was just created leaves it empty.
        linkedMap.clear();
    }

    /**
     * Clears hash set.
     */
    public static void clearHashSet() {
        Set<Object> set = new HashSet<>(10);
        set.clear();
    }

    /**
     * Reads char count.
     */
    public static int readCharCount() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file");
        InputStreamReader inputReader = new InputStreamReader(fileInputStream);
        int temp = 0;
        try {
            // read(CharBuffer) returns the number of chars placed in the buffer, or -1 at end of
            // file.
            temp = inputReader.read(CharBuffer.allocate(1024));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the FileInputStream under it.
                inputReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return temp;
    }
}
