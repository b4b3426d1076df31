/*
 * Static helpers that read system values or exercise JDK objects, each building its own objects
 * per call. One runs an external cat command on the first thermal zone and returns its raw output
 * text. Another takes a shared lock on a file and releases it at once, closing the stream
 * afterwards.
 */
package app.system2;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.channels.FileLock;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;

public class ProcessUtils {
    public static ConcurrentNavigableMap descendingHeadMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        ConcurrentNavigableMap descendingMap = map.descendingMap();
        Object key = new Object();
        // In the descending view, headMap with inclusive false keeps the keys strictly above the
        // given key in natural order. The map is empty, so the view is empty too.
        return descendingMap.headMap(key, false);
    }

    public static long getJarEntryTime() {
        JarEntry entry = new JarEntry("zipFile");
        // A JarEntry with no modification time set returns -1 from getTime.
        return entry.getTime();
    }

    public static void tryReleaseLock() throws IOException {
        FileInputStream fis = new FileInputStream("file");
        try {
            // A channel from FileInputStream is read-only, so only a shared lock, with the last
            // argument true, is allowed. tryLock returns null instead of blocking when another
            // program holds an overlapping lock. The range from 0 to Long.MAX_VALUE covers the
            // whole file, however large it grows.
            FileLock lock = fis.getChannel().tryLock(0L, Long.MAX_VALUE, true);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // Closing in finally releases the file handle even when tryLock throws.
            fis.close();
        }
    }

    public static String readAllLines() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append("\n");
        }

        return builder.toString();
    }

    public static void clearCopyOnWriteList() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        list.clear();
    }

    public static Object pollConcurrentQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        return queue.poll();
    }

    public static boolean isLocaleEnglish() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        return context.getResources().getConfiguration().locale.getLanguage().equals("en");
    }

    // temperature
    public static String readThermalTemperature() {
        // Runtime.exec splits the command on whitespace and starts it without a shell. Output
        // lines are joined with no separator, and an IOException returns whatever was read so far,
        // possibly an empty string.
        StringBuffer sb = new StringBuffer();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != process) {
                // destroy in finally ends the child process on every path, including when reading
                // fails.
                process.destroy();
            }
        }

        return sb.toString();
    }
}
