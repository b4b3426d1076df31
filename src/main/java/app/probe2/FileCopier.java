package app.probe2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

public class FileCopier {
    // --- FileInputStream + new String(buf, "UTF-8") ---
    public static byte[] readFileAll() {
        try (FileInputStream fis = new FileInputStream("file")) {
            // available() may be less than the file size, so the read can be short.
            byte[] buf = new byte[fis.available()];
            fis.read(buf);
            // Decoding result is discarded.
            new String(buf, "UTF-8");
            return buf;
        } catch (IOException e) {
            return null;
        }
    }

    // --- Sample: AtomicInteger decrementAndGet() ---
    public static int prevCounter() {
        AtomicInteger c = new AtomicInteger();
        // Fresh counter, so always -1.
        return c.decrementAndGet();
    }

    // --- Sample: Calendar get(YEAR) ---
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // --- FileInputStream + FileOutputStream pattern ---
    public static void copyFile() throws FileNotFoundException {
        InputStream is = new FileInputStream("file");
        // Relative path has no parent, so getParentFile returns null.
        File dst = new File("file");
        if (dst.getParentFile() != null && !dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        try (InputStream in = is; OutputStream os = new FileOutputStream(dst)) {
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            // Both streams are closed after copying.
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // --- Sample: ConcurrentSkipListMap headMap(key, inclusive) ---
    public static java.util.concurrent.ConcurrentNavigableMap headMapOfObjects() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        Object key = new Object();
        // Object is not Comparable, so headMap throws ClassCastException.
        return map.headMap(key, true);
    }
}
