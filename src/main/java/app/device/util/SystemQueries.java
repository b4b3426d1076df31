/*
 * Static queries on the device and on new library objects: the CPU minimum frequency read through
 * a child process, system paths, JAR entry fields, a crypto provider, calendar values and the
 * bytes of a local file. Each method works alone, and the class keeps no fields.
 */
package app.device.util;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class SystemQueries {
    /**
     * Runs cat as a child process and reads its standard output; the text comes back trimmed, or
     * as "N/A" if starting the process or reading fails.
     */
    public static String readCpuMinFreq() {
        String content = "";
        try {
            String[] commands = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"};
            ProcessBuilder builder = new ProcessBuilder(commands);
            InputStream stream = builder.start().getInputStream();
            byte[] buf = new byte[24];
            // Chunks are appended until read returns -1 at end of output; trim then removes
            // surrounding whitespace and control characters such as newline or NUL.
            while (stream.read(buf) != -1) {
                content = content + new String(buf);
            }
            stream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            content = "N/A";
        }
        return content.trim();
    }

    public static int getEmptyMapSize() {
        // The 100 sets only the initial capacity; size counts mappings, so this returns 0.
        HashMap<Object, Object> map = new HashMap<>(100);
        return map.size();
    }

    public static String getRootDirectoryPath() {
        // Root of the system partition that holds the core OS, not the external storage root.
        return Environment.getRootDirectory().getAbsolutePath();
    }

    public static void openAndCloseFile() throws FileNotFoundException {
        // A missing file throws FileNotFoundException to the caller; a failure while closing is
        // only logged.
        FileInputStream stream = new FileInputStream("file17");
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clearLinkedList() {
        LinkedList list = new LinkedList();
        list.clear();
    }

    public static long getJarEntryCompressedSize() {
        JarEntry entry = new JarEntry("zipFile");
        // A new entry's compressed size is unknown, so this returns -1.
        return entry.getCompressedSize();
    }

    public static Provider getSignatureProvider() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when no installed provider supports DSA parameter
        // generation.
        return AlgorithmParameterGenerator.getInstance("DSA").getProvider();
    }

    public static Object peekPriorityQueue() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        return queue.peek();
    }

    public static byte[] readFileBytes() throws FileNotFoundException {
        // A missing file throws to the caller, while a read error returns null and drops any bytes
        // already buffered.
        InputStream inputStream = new FileInputStream("file");
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        while (true) {
            try {
                int bytesRead = inputStream.read(data);
                if (-1 == bytesRead) {
                    // At end of stream the bytes read so far are returned, which is an empty array
                    // for an empty file.
                    return buffer.toByteArray();
                }
                buffer.write(data, 0, bytesRead);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static long getGregorianTimeMillis() {
        GregorianCalendar calendar = new GregorianCalendar();
        // A new GregorianCalendar is set to the current time, so this is the current epoch time in
        // milliseconds.
        return calendar.getTimeInMillis();
    }

    public static void removeFromHashMap() {
        HashMap<Object, Object> map = new HashMap<>(100);
        map.remove(new Object());
    }

    public static int getCalendarSecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // SECOND is the second within the current minute, from 0 to 59.
        return calendar.get(Calendar.SECOND);
    }

    public static void syncFileDescriptor() {
        FileDescriptor descriptor = new FileDescriptor();
        try {
            // The descriptor is not attached to any open file; a failing sync raises
            // SyncFailedException, an IOException, which is caught and logged.
            descriptor.sync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static JarInputStream openJarInputStream() {
        File input = new File("file");
        try {
            // The caller owns the returned stream and must close it; null means the file was
            // missing or its JAR header could not be read.
            JarInputStream inputStream = new JarInputStream(new FileInputStream(input));
            return inputStream;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Closeable getNullCloseable() {
        // Always returns null, so callers must not call close on the result.
        return null;
    }
}
