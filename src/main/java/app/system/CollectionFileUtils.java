package app.system;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.CodeSigner;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Queue;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

public class CollectionFileUtils {

    private static final AtomicInteger counter = new AtomicInteger();

    public static boolean addToList() {
        return new ArrayList<Object>().add(new Object());
    }

    public static boolean clearQueue() {
        Queue<String> queue = new ArrayDeque<String>();
        queue.add("a");
        queue.clear();
        return queue.isEmpty();
    }

    /**
     * A bit set with room for 64 bits, none set.
     */
    public static BitSet createBitSet() {
        return new BitSet(64);
    }

    public static CopyOnWriteArraySet<Object> createCopyOnWriteSet() {
        return new CopyOnWriteArraySet<Object>();
    }

    public static ListIterator<Object> createListIterator() {
        return new ArrayList<Object>().listIterator();
    }

    /**
     * The process-wide counter's current value; nothing here changes it, so it stays 0.
     */
    public static int getCounterValue() {
        return counter.get();
    }

    /**
     * -1: a new entry's compressed size is unknown.
     */
    public static long getEntryCompressedSize() {
        return new JarEntry("entry").getCompressedSize();
    }

    /**
     * Null: signers are only known for entries read from a signed jar.
     */
    public static CodeSigner[] getJarCodeSigners() {
        return new JarEntry("entry").getCodeSigners();
    }

    public static int getMapSize() {
        return new HashMap<Object, Object>().size();
    }

    public static boolean isTreeSetEmpty() {
        return new TreeSet<Object>().isEmpty();
    }

    /**
     * /proc/version as text.
     */
    public static String readFileText() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            reader.close();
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
