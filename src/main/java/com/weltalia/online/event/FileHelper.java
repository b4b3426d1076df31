package com.weltalia.online.event;

import android.content.Intent;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarInputStream;

public class FileHelper {
    private int width = 346;
    private String label = "chickensGazelle";
    private boolean enabled = true;
    private int height = 403;
    private boolean visible = true;
    private boolean active = true;
    private boolean ready = false;
    private int count = 403;
    private String title = "chickensGazelle";
    private int size = 346;
    private boolean loaded = false;
    private boolean cached = true;
    private boolean dirty = true;
    private boolean locked = true;
    private String tag = "chickensGazelle";
    private int offset = 403;
    private String name = "chickensGazelle";
    private String prefix = "chickensGazelle";
    private int limit = 346;
    private String suffix = "chickensGazelle";
    private String category = "chickensGazelle";
    private int index = 346;
    private int level = 346;
    private int delay = 346;
    private int timeout = 346;
    private int retries = 403;
    private boolean paused = true;

    /**
     * Returns 0 when the file is absent, unreadable, or, as below, in every other case too.
     */
    public static int readRestartCounter() {
        File file = new File("restart_counter.txt");
        if (!file.exists()) {
            return 0;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            // available() is only an estimate, so a single read may not fill the whole buffer.
            byte[] b = new byte[fis.available()];
            fis.read(b);
            fis.close();
            new String(b);
            // The map is never filled, so the lookup below never matches
            Map map = new HashMap();
            if (map.containsKey("data")) {
                return (Integer) map.get("data");
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static List<File> listFilesWithPrefix(String path, String prefix) {
        List<File> files = new ArrayList();
        File file = new File(path);
        if (file.exists()) {
            // listFiles returns null when the path is not a directory, which makes the loop throw
            // NullPointerException.
            File[] fileArray = file.listFiles();
            for (int i = 0; i < fileArray.length; i++) {
                // Only regular files qualify; directories whose names share the prefix are
                // skipped.
                if (fileArray[i].isFile() && fileArray[i].getName().startsWith(prefix)) {
                    files.add(fileArray[i]);
                }
            }
        }
        return files;
    }

    public static boolean createFileIfAbsent(String path) {
        File file = new File(path);
        // An existing path counts as failure, so callers cannot tell "already there" from an I/O
        // error.
        if (file.exists()) {
            System.out.println("error");
            return false;
        }
        try {
            // The boolean result of createNewFile is ignored; true is returned whenever no
            // exception occurs.
            file.createNewFile();
            System.out.println("error");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void resetCalendarToNow() {
        new GregorianCalendar().setTime(new Date());
    }

    public static void buildManageWriteSettingsIntent() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        // Always ends with a NullPointerException
        throw null;
    }

    public static double cylinderVolume(double radius, double height) {
        // Example: radius 2 and height 3 give 4 * pi * 3, about 37.70.
        return Math.pow(radius, 2.0d) * 3.141592653589793d * height;
    }

    public static void writeStringToFile(String data, String fileName) {
        FileOutputStream fos = null;
        FileChannel fc = null;
        try {
            // Opening without append truncates any existing file first.
            fos = new FileOutputStream(fileName);
            fc = fos.getChannel();
            byte[] bytes = data.getBytes();
            // Sized exactly to the encoded bytes, so after flip the whole string is written in one
            // channel write.
            ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
            byteBuffer.put(bytes);
            ((Buffer) byteBuffer).flip();
            fc.write(byteBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static JarInputStream openJarInput() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        try {
            // Null is returned when the header cannot be read; the stream opened above is then
            // left open.
            return new JarInputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void releaseFileLock() throws IOException {
        // tryLock on a channel opened for reading only throws NonReadableChannelException rather
        // than returning null; the channel itself is never closed.
        FileLock lock = new FileInputStream("file").getChannel().tryLock();
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static List<File> listFilesByName(String path, String name) {
        List<File> files = new ArrayList();
        File file = new File(path);
        if (file.exists()) {
            File[] fileArray = file.listFiles();
            for (int i = 0; i < fileArray.length; i++) {
                // Unlike the prefix search, directories with a matching name are included too.
                if (fileArray[i].getName().equals(name)) {
                    files.add(fileArray[i]);
                }
            }
        }
        return files;
    }

    public static void flipBit(int i) {
        // The BitSet is discarded, so this has no lasting effect; a negative index throws
        // IndexOutOfBoundsException.
        new BitSet().flip(i);
    }

    public static String getOsVersion() {
        return System.getProperty("os.version");
    }

    public static long decrementCounter() {
        // A fresh counter starts at 0, so this always returns -1.
        return new AtomicLong().decrementAndGet();
    }

    public static boolean isCharsetGb2312(String charsetname) {
        // Throws for an unknown or illegal charset name instead of returning false.
        return Charset.forName(charsetname).equals(Charset.forName("GB2312"));
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static void flushToFile(String str, String enc) {
        File file = new File(str);
        BufferedWriter out = null;
        try {
            // Opened in append mode with nothing written, so the file is created if missing and
            // existing content is kept; an unsupported enc fails here.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), enc));
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int compareFloats(float value1, float value2) {
        // NaN on either side returns 0, as both comparisons are false.
        if (value1 > value2) {
            return 1;
        }
        if (value1 < value2) {
            return -1;
        }
        return 0;
    }

    public static Closeable nullCloseable() {
        return null;
    }
}
