/*
 * Static helpers for keys, jar writing, display width, empty collections, file reading and
 * timestamps. copyFileIntoJar writes file2 as the single entry of a new jar named file. Nothing is
 * shared between calls.
 */
package app.util8;

import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.crypto.KeyGenerator;

public class SystemUtils {
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
        // 128 bits gives a 16-byte key, newly random on each call.
        generator.init(128);
        return generator.generateKey();
    }

    public static void copyFileIntoJar() throws IOException {
        // FileOutputStream truncates an existing file named file, so any earlier jar there is
        // replaced.
        JarOutputStream jos = new JarOutputStream(new FileOutputStream("file"));
        File fileToWrite = new File("file2");
        FileInputStream fis = new FileInputStream(fileToWrite);

        // The entry name is only the base name, file2, with no directory part.
        JarEntry jarEntry = new JarEntry(fileToWrite.getName());
        jos.putNextEntry(jarEntry);

        byte[] buffer = new byte[1024];
        int count;
        while ((count = fis.read(buffer)) != -1) {
            jos.write(buffer, 0, count);
        }

        // The entry is closed first, then the jar stream.
        jos.closeEntry();
        jos.close();
        fis.close();
    }

    public static int getScreenWidth() {
        // Resources.getSystem uses the system's display metrics, not an Activity's, and
        // widthPixels is in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static Iterator emptyIterator() {
        Set<String> set = new CopyOnWriteArraySet<>();
        // The iterator walks a snapshot of the set and does not support remove.
        return set.iterator();
    }

    public static void clearPriorityQueue() {
        Queue<String> queue = new PriorityQueue<>();
        queue.clear();
    }

    public static byte[] readFileUtf8() {
        byte[] bytes = null;
        try {
            FileReader fr = new FileReader("file");
            char[] buffer = new char[1024];
            // At most 1024 chars are read in one call: a 3000-char file gives its first 1024 or
            // fewer.
            int res = fr.read(buffer);
            // An empty file makes read return -1, and max clamps it to 0, so the result is an
            // empty array, not null.
            String string = new String(buffer, 0, Math.max(res, 0));
            bytes = string.getBytes("UTF-8");
        } catch (IOException e) {
        }
        // bytes stays null only when an IOException occurs, such as a missing file.
        return bytes;
    }

    public static Iterator emptyLinkedListIterator() {
        List<String> list = new LinkedList<>();
        return list.iterator();
    }

    public static String currentDateTime() {
        // HH gives 24-hour time in the JVM's default time zone.
        Format f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String s = f.format(new Date());
        return s;
    }
}
