/*
 * Static helpers that count characters or remaining bytes in fixed files, build views of empty
 * maps and stringify new objects. There are no fields. The file helpers throw
 * FileNotFoundException from their constructors and print other IO errors, returning 0 in that
 * case.
 */
package app.diagnostics5;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import iterators.ListCursor;

/**
 * Utility helpers for streams, collections and list cursors.
 */
public class StreamUtils {
    /**
     * Executes the skip previous operation.
     */
    public static void skipPrevious() {
        ListCursor listCursor = new ListCursor();
        listCursor.previous();
    }
    
    /**
     * Clears copy on write set.
     */
    public static void clearCopyOnWriteSet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        // A new CopyOnWriteArraySet is already empty, so clear changes nothing.
        set.clear();
    }
    
    /**
     * Reads chars count.
     */
    public static int readCharsCount() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        
        int count = 0;
        // Try-with-resources closes the reader, which also closes fis.
        try (InputStreamReader isr = new InputStreamReader(fis)) {
            char[] buffer = new char[1024];
            // Gives up to 1024 chars from one read, or -1 at end of file. It stays 0 on an
            // IOException.
            count = isr.read(buffer);
        } catch(IOException e) {
            e.printStackTrace();
        }
        
        return count;
    }
    
    /**
     * Returns atomic boolean string.
     */
    public static String atomicBooleanString() {
        // A new AtomicBoolean holds false, so this returns "false".
        return new AtomicBoolean().toString();
    }
    
    /**
     * Returns file remaining bytes.
     */
    public static long getFileRemainingBytes() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file14");
        
        long remaining = 0;
        // in is the same stream as fis, so leaving the block closes fis.
        try (FileInputStream in = fis) {
            // A stream that was just opened is at position 0, so this equals the file size. A
            // 2048-byte file gives 2048.
            remaining = fis.getChannel().size() - fis.getChannel().position();
        } catch(IOException e) {
            e.printStackTrace();
        }
        
        return remaining;
    }
    
    /**
     * Returns exclusive range map.
     */
    public static ConcurrentNavigableMap getExclusiveRangeMap() {
        ConcurrentNavigableMap m = new ConcurrentSkipListMap<>();
        // Both bounds are equal and the lower one is exclusive, so no key can fall in the range. A
        // put through this view throws IllegalArgumentException.
        return m.subMap("", false, "", true);
    }
}
