/*
 * Helpers that add to a new list, gather a reader's lines into a StringBuilder, and give the
 * current month as 1 to 12.
 */
package app.billing;

import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class StreamHelper {
    public static boolean addToLinkedList() {
        List list = new LinkedList();
        // LinkedList.add always changes the list, so it returns true.
        return list.add(new Object());
    }

    public static StringBuilder readAllLines() throws IOException {
        LineNumberReader reader = new LineNumberReader(null, 10);
        StringBuilder buffer = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
            // Each line gets '\n' appended, so line endings are normalised and a last line without
            // a terminator still ends in one.
            buffer.append("\n");
        }
        return buffer;
    }

    public static int currentMonthPlusOne() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // MONTH is zero-based, so December gives 11 + 1 = 12.
        return calendar.get(Calendar.MONTH) + 1;
    }
}
