package app.proxy;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

/**
 * Storage, channel and small container reads. Every stream or channel opened is closed.
 */
public class StorageUtils2 {

    public static boolean addToHashSet() {
        Set<String> set = new HashSet<>();
        return set.add("storage");
    }

    public static void clearHashSet() {
        Set<String> set = new HashSet<>();
        set.add("storage");
        set.clear();
    }

    public static void closeDatagramChannel() throws IOException {
        DatagramChannel.open().close();
    }

    public static void closeInputStream() throws IOException {
        new ByteArrayInputStream(new byte[0]).close();
    }

    public static boolean containsKeyInMap() {
        Map<String, String> map = new HashMap<>();
        map.put("storage", "internal");
        return map.containsKey("storage");
    }

    public static Collection<String> getConcurrentValues() {
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        map.put("storage", "internal");
        return map.values();
    }

    public static int getConstant100() {
        return 100;
    }

    public static int getHashtableSize() {
        return new Hashtable<String, String>().size();
    }

    /**
     * A new entry has no CRC set, so this is -1.
     */
    public static long getJarEntryCrc() {
        return new JarEntry("zipFile").getCrc();
    }

    public static String getRingtonesPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getPath();
    }

    public static boolean isFileDescriptorValid() {
        return FileDescriptor.out.valid();
    }

    public static boolean isTurkishLocale() {
        return "tr".equals(Locale.getDefault().getLanguage());
    }

    public static String readFileToString() throws IOException {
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

    public static boolean removeFromLinkedList() {
        LinkedList<String> list = new LinkedList<>();
        list.add("storage");
        return list.remove("storage");
    }
}
