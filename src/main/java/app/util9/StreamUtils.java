/*
 * Unrelated static probes, each creating what it needs locally. They cover a system property,
 * streams and readers over relative file paths, empty concurrent and linked collections, calendar
 * fields, the runtime's total memory, an RC4 key, and a file lock that is tried and released. File
 * helpers handle failures differently: some print the trace and carry on, one returns null, and
 * others declare the exception to the caller, so check each before relying on its result.
 */
package app.util9;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.channels.FileLock;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarInputStream;

import iterators.ListCursor;
import javax.crypto.KeyGenerator;

public class StreamUtils {
    public static String getJavaVendorUrl() {
        // Returns null when the property is not set.
        return System.getProperty("java.vendor.url");
    }
    public static FileInputStream openFileStream() {
        File file = new File("good");
        FileInputStream fis = null;
        try {
            // When the file is missing, the trace is printed and fis stays null, so callers must
            // check the result.
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fis;
    }
    public static boolean isCopyOnWriteEmpty() {
        final CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList();
        // A new list is empty, so this returns true.
        return list.isEmpty();
    }
    public static long getAtomicLongValue() {
        final AtomicLong atomic = new AtomicLong();
        return atomic.get();
    }
    public static byte[] readFileBytes() {
        try {
            final InputStream is = new FileInputStream("file");
            final byte[] d = new byte[is.available()];
            is.read(d);
            new String(d,"UTF-8");
            return d;
        } catch (IOException e) {
            // Any IOException, including a missing file, gives null.
            return null;
        }
    }
    public static String trimBuilder() {
        final StringBuilder builder = new StringBuilder();
        // On an empty builder the end index is held at 0, so an empty string is returned.
        return builder.substring(0,Math.max(0,builder.length()-1));
    }
    public static long getFileChannelSize() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file15");
        long fileLength = 0;
        try {
            // The channel's size is the file length in bytes; if it throws, the trace is printed
            // and 0 is returned.
            fileLength = fis.getChannel().size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileLength;
    }
    public static void setCalendarDate() {
        GregorianCalendar gcal = new GregorianCalendar();
        gcal.setTime(new Date());
    }
    public static Key generateRc4Key() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException where no provider offers RC4; init(128) sets
        // the key size in bits.
        KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
        keyGen.init(128);
        final Key key = keyGen.generateKey();
        return key;
    }
    public static JarInputStream openJarStream() {
        try {
            // MalformedURLException is an IOException, so a bad URL and a failed open both reach
            // the same catch and yield null.
            final URL url = new URL("");
            return new JarInputStream(url.openStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static Date getCalendarTime() {
        GregorianCalendar gcal = new GregorianCalendar();
        // A new GregorianCalendar holds the current moment, so this returns now as a Date.
        return gcal.getTime();
    }
    public static ConcurrentNavigableMap subMapConcurrent() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap();
        // Equal bounds, with the lower one inclusive and the upper one exclusive, describe an
        // empty range, so the view holds nothing.
        return map.subMap("",true,"",false);
    }
    public static boolean linkedListEquals() {
        final LinkedList<Object> list = new LinkedList<>();
        final LinkedList<Object> list2 = new LinkedList<>();
        // LinkedList equality compares elements in order; two empty lists are equal, so this
        // returns true.
        return list.equals(list2);
    }
    public static int getCurrentMonth() {
        GregorianCalendar c = new GregorianCalendar();
        // Zero-based month: January is 0.
        return c.get(Calendar.MONTH);
    }
    public static long getTotalMemory() {
        final Runtime runtime = Runtime.getRuntime();
        // The heap currently reserved by the runtime, in bytes, not the maximum it may grow to.
        return runtime.totalMemory();
    }
    public static boolean hasNextIteratorElement() {
        final ListCursor it = new ListCursor();
        return it.hasNext();
    }
    public static void tryLockAndRelease() throws IOException {
        FileInputStream fis = new FileInputStream("file");
        final FileLock lock = fis.getChannel().tryLock();
        // tryLock returns null when an overlapping lock is held elsewhere, so release is attempted
        // only on a lock that was acquired.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static String readFileToString() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        final StringBuilder message = new StringBuilder();
        try {
            final InputStreamReader isr = new InputStreamReader(fis);
            final char[] buffer = new char[1024];
            int readCount = 0;
            // Reads chunks of up to 1024 chars until read returns -1, appending only the readCount
            // chars filled each time; for example, a 2500-char file could arrive as 1024, 1024 and
            // 452.
            while ((readCount = isr.read(buffer)) != -1) {
                message.append(buffer,0,readCount);
            }
        } catch (IOException e) {
            // On a read error, the text gathered so far is still returned.
            e.printStackTrace();
        }
        return message.toString();
    }
}
