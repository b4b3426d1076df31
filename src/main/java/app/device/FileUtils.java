/*
 * Static helpers for file I/O and small platform queries: moving a file into a directory by
 * copying then deleting it, reading a file's text or its first chunk, reading a channel position,
 * and formatting the clock as Unix seconds. Each method opens its own streams and keeps no state
 * between calls. A caught IOException is printed and swallowed, leaving a partial or default
 * result. The remaining helpers return fresh containers, the system display density or the
 * thread's context class loader.
 */
package app.device;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class FileUtils {

    public static Object putNewEntry() {
        Map<Object, Object> evaluator = new ConcurrentHashMap<Object, Object>();
        // put returns the previous value for the key. A brand-new key object in a new map has
        // none, so this returns null.
        return evaluator.put(new Object(), new Object());
    }

    public static float getDisplayDensity() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // density is the scale factor of the system display metrics, e.g. 2.0 where one dp spans
        // two pixels.
        return dm.density;
    }

    public static void moveFile() {

        File srcFile = new File("file1");
        File destDir = new File("file2");
        // Returns quietly when the source is missing or is not a regular file, so nothing is
        // created at the destination.
        if (!srcFile.exists() || !srcFile.isFile()) {
            return;
        }
        if (!destDir.exists()) {
            // mkdirs also creates missing parents. Its result is not checked, so a failure shows
            // up as a FileNotFoundException from the output stream, which the catch below handles.
            destDir.mkdirs();
        }

        // The copy keeps the source's name inside destDir, e.g. file1 lands at file2/file1. Both
        // streams close automatically when the block exits.
        try (InputStream is = new FileInputStream(srcFile);
             OutputStream out = new FileOutputStream(new File(destDir, srcFile.getName()))) {

            byte[] buf = new byte[1024];
            int len;
            // read returns how many bytes it filled, up to 1024, or -1 at end of file. Writing
            // only len bytes keeps a short last read from copying stale bytes left in the buffer.
            while (-1 != (len = is.read(buf))) {
                out.write(buf, 0, len);
            }
            out.flush();
            // The source is deleted only after every byte has been written and flushed, so a
            // failed copy leaves the original in place.
            srcFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Queue newQueue() {
        return new LinkedList();
    }

    public static ClassLoader getContextClassLoader2() {
        Thread thread = Thread.currentThread();
        // The context class loader can be null if none was set for the thread.
        ClassLoader cl = thread.getContextClassLoader();
        return cl;
    }

    public static long getFileChannelPosition() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file13");
        long filePosition = 0;
        try (FileChannel fc = fis.getChannel()) {
            // A freshly opened stream's channel sits at position 0. If position throws, the
            // initial 0 is returned.
            filePosition = fc.position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePosition;
    }

    public static String getUnixTimeSeconds() {

        // Integer division drops the milliseconds, e.g. 5999 ms becomes "5".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public static String readFileText() throws FileNotFoundException {

        FileInputStream fis = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        // InputStreamReader decodes the bytes with the platform default charset.
        try (Reader fr = new InputStreamReader(fis)) {
            char[] buff = new char[1024];
            int length = 0;
            while ((length = fr.read(buff)) != -1) {
                // Only the length chars actually read are appended, so a short final read adds no
                // stale buffer contents.
                sb.append(buff, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static int readFirstChunkLength() throws FileNotFoundException {

        FileInputStream fis = new FileInputStream("file");
        int retval = 0;
        StringBuilder sb = new StringBuilder();
        try (Reader fr = new InputStreamReader(fis)) {
            char[] buff = new char[1024];
            // retval is the char count from this single read: at most 1024, -1 for an empty file,
            // or 0 if the read throws.
            retval = fr.read(buff);
            sb.append(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return retval;
    }

    public static Object[] emptySetArray() {
        // When the array has room to spare, toArray sets the slot after the last element to null.
        // An empty set therefore yields a one-element array holding null.
        return new LinkedHashSet().toArray(new Object[1]);
    }
}
