/*
 * Helpers for reading a text file, closing a reader, copying sets, adding to a list, moving a
 * cursor and reading the day of the week. Each creates the objects it works on, so nothing is
 * shared between calls.
 */
package app.util8;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import iterators.ListCursor;

/**
 * IO, collections and time helpers.
 */
public class TextFileUtils {

    /**
     * A missing file throws FileNotFoundException before the try block. Otherwise this returns the
     * count from one read of up to 1024 chars, -1 at end of file, or 0 if an IOException is
     * printed.
     */
    public static int readFileChunk() throws FileNotFoundException {
        FileInputStream input = new FileInputStream("file");
        InputStreamReader reader = null;
        StringBuilder output = new StringBuilder();
        int charsRead = 0;
        try {
            reader = new InputStreamReader(input);
            char buffer[] = new char[1024];
            charsRead = reader.read(buffer);
            output.append(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return charsRead;
    }

    public static void closeLineReader() throws IOException {
        // The Reader constructor rejects a null lock source, so an empty source is wrapped
        // before close runs.
        LineNumberReader reader = new LineNumberReader(new StringReader(""), 10);
        reader.close();
    }

    /**
     * addAll of an empty collection adds nothing, so this returns false.
     */
    public static boolean copySetAll() {
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet();
        return snapshot.addAll(new HashSet());
    }

    /**
     * DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 whatever the locale; a Wednesday gives 4.
     */
    public static int getCurrentDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * LinkedList.add always appends and returns true.
     */
    public static boolean addToLinkedList() {
        List objects = new LinkedList();
        return objects.add(new Object());
    }

    public static void rewindLineIterator() {
        new ListCursor().previous();
    }

    public static String trimTrailingChar() {
        StringBuilder builder = new StringBuilder();
        return builder.substring(0, builder.length() - 1);
    }
}
