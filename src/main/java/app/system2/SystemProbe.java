/*
 * Static helpers that build a fresh JDK object and return one value or view from it, plus a jar
 * stream opened over a URL connection. No state is kept between calls.
 */
package app.system2;

import iterators.ListCursor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class SystemProbe {
    public static Collection emptyValues() {
        LinkedHashMap map = new LinkedHashMap();
        // values() is a live view in insertion order that reflects any later change to the map.
        return map.values();
    }

    public static Date currentDate() {
        Date now = new Date();
        return now;
    }

    public static boolean isCopyListEmpty() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        return list.isEmpty();
    }

    public static void releaseThreadLocal() {
        ListCursor cursor = new ListCursor();
        cursor.remove();
    }

    public static int getCalendarYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    public static long getJarEntrySize() {
        JarEntry entry = new JarEntry("zipFile");
        // -1 because no size has been set on the new entry.
        return entry.getSize();
    }

    public static boolean containsNewObject() {
        LinkedHashSet set = new LinkedHashSet();
        Object element = new Object();
        // Lookup uses hashCode and equals, and a new Object equals only itself, so it is never
        // found.
        return set.contains(element);
    }

    public static JarInputStream openJarStream() {
        try {
            URL url = new URL("");
            URLConnection conn = url.openConnection();
            if (conn != null) {
                InputStream input = conn.getInputStream();
                // Closing the returned JarInputStream also closes the connection's input stream.
                // The caller owns it, and null comes back when the connection or jar header fails.
                JarInputStream jis = new JarInputStream(input);
                return jis;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
