package app.probe3;

import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

public class StreamProbes {

    public static boolean clearQueue() {
        Queue<String> queue = new ArrayDeque<String>();
        queue.add("a");
        queue.clear();
        return queue.isEmpty();
    }

    public static boolean copyOnWriteContainsAll() {
        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<String>(Arrays.asList("a", "b"));
        return list.containsAll(Arrays.asList("a"));
    }

    /**
     * The empty substring of a new builder.
     */
    public static String emptyBuilderSubstring() {
        return new StringBuilder().substring(0);
    }

    /**
     * Writes a jar with one entry in memory and reads the entry back.
     */
    public static JarEntry firstJarEntry() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        JarOutputStream out = new JarOutputStream(bytes);
        out.putNextEntry(new JarEntry("probe.txt"));
        out.write('x');
        out.closeEntry();
        out.close();
        JarInputStream in = new JarInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        try {
            return in.getNextJarEntry();
        } finally {
            in.close();
        }
    }

    public static int hashSetSize() {
        return new HashSet<Object>().size();
    }

    /**
     * Path of the public Podcasts directory; it may not exist yet.
     */
    public static String podcastsDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath();
    }

    /**
     * First byte of /proc/version, or -1 when it is empty.
     */
    public static int readFirstByte() throws IOException {
        InputStream in = new FileInputStream("/proc/version");
        try {
            return in.read();
        } finally {
            in.close();
        }
    }

    /**
     * First char of /proc/version, or -1 when it is empty.
     */
    public static int readFirstChar() throws IOException {
        Reader reader = new FileReader("/proc/version");
        try {
            return reader.read();
        } finally {
            reader.close();
        }
    }
}
