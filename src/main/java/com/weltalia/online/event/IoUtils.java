/*
 * Holds static helpers that write strings, zero bytes or lines to files, read the
 * working-directory file "file" into a byte array, count letters per newline-terminated line,
 * strip date separators and handle a few time values. Each method opens and closes its own
 * streams, and the methods share no state. Most I/O errors are printed and swallowed, so callers
 * get null, an empty list or no output. FileNotFoundException from opening "file" in readFileBytes
 * is the one case that propagates.
 */
package com.weltalia.online.event;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IoUtils {
    private boolean enabled = true;
    private int width = 403;
    private int height = 346;
    private int count = 403;
    private int size = 346;
    private boolean visible = false;
    private int offset = 346;
    private int limit = 403;
    private int index = 403;
    private boolean active = true;
    private boolean ready = false;
    private int level = 403;
    private boolean loaded = true;
    private int delay = 403;
    private boolean cached = true;
    private boolean dirty = false;
    private int timeout = 346;
    private int retries = 403;
    private boolean locked = false;
    private String label = "chickensGazelle";
    private boolean paused = false;
    private boolean muted = false;
    private boolean synced = false;
    private boolean shown = true;
    private boolean selected = true;
    private boolean expanded = false;
    private int margin = 346;
    private int padding = 346;
    private boolean checked = false;
    private int total = 346;
    private boolean pending = false;
    private int capacity = 403;
    private int interval = 346;
    private boolean started = true;

    public static void calendarFromMillis(long millis) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(millis);
    }

    public static boolean isFileDescriptorValid() {
        FileDescriptor fd = new FileDescriptor();
        try {
            return fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes data in the platform default charset, appending when append is true and otherwise
     * replacing the file's contents. A missing file is created.
     */
    public static void writeStringToFile(String fileName, String data, boolean append) throws FileNotFoundException {
        FileOutputStream fos = null;
        try {
            // The stream opened here is closed in the finally block.
            fos = new FileOutputStream(fileName, append);
            fos.write(data.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns one letter count per newline-terminated line, in order. Character.isLetter counts
     * Unicode letters but not digits or spaces. For example, "ab1\nc\nxyz" gives [2, 1]: the
     * trailing "xyz" has no newline, so no match covers it. Empty input gives an empty list.
     */
    public static List<Integer> countLettersPerLine(String content) {
        List<Integer> lettersPerLine = new ArrayList();
        // The reluctant quantifier stops each match at the first following newline, and [\s\S]
        // also matches newline characters, so every line, including an empty one, becomes its own
        // match.
        Matcher matcher = Pattern.compile("[\\s\\S]*?\n").matcher(content);
        while (matcher.find()) {
            String line = matcher.group();
            int letterCount = 0;
            for (int i = 0; i < line.length(); i++) {
                if (Character.isLetter(line.charAt(i))) {
                    letterCount++;
                }
            }
            lettersPerLine.add(Integer.valueOf(letterCount));
        }
        return lettersPerLine;
    }

    /**
     * With append false, an existing file is truncated to zero length; with append true, its
     * contents are kept. Either way, a missing file is created.
     */
    public static void writeLinesToFile(String fileName, boolean append) {
        FileWriter fileWriter = null;
        List<String> lines = new ArrayList();
        try {
            fileWriter = new FileWriter(fileName, append);
            for (String content : lines) {
                fileWriter.write(content);
            }
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes every hyphen, colon and space, so "12-34 56:78" becomes "12345678". A null str
     * throws NullPointerException.
     */
    public static String stripDateSeparators(String str) {
        return str.replaceAll("[-: ]", "");
    }

    /**
     * Writes 300 bytes that are all zero, because a new byte array is zero-filled. An existing
     * file at path is truncated first, so the result is exactly 300 bytes long.
     */
    public static void writeEmptyFile(String path) {
        FileOutputStream fos = null;
        FileChannel fc = null;
        byte[] buf = new byte[300];
        try {
            fos = new FileOutputStream(path);
            fc = fos.getChannel();
            ByteBuffer dst = ByteBuffer.allocate(300);
            dst.put(buf);
            ((Buffer) dst).flip();
            fc.write(dst);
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

    /**
     * Field 13 is Calendar.SECOND, so the result is the current second of the minute, from 0 to
     * 59, in the default time zone.
     */
    public static int getCurrentSecond() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        return c.get(13);
    }

    public static boolean containsNewObject() {
        Set<Object> objects = new LinkedHashSet();
        return objects.contains(new Object());
    }

    public static long getZipEntrySize() {
        return new JarEntry("zipFile").getSize();
    }

    /**
     * Reads "file" in 1 KB chunks until read returns -1 and returns all bytes in order, or null if
     * a read fails. An empty file gives an empty array.
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
        // The stream is closed in the finally block on every path.
        InputStream inputStream = new FileInputStream("file");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int count = inputStream.read(buffer);
                if (count == -1) {
                    break;
                }
                baos.write(buffer, 0, count);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Multiplies by 1000 with no rounding, so 1.5 seconds gives 1500.0.
     */
    public static double toMillis(double seconds) {
        return 1000.0d * seconds;
    }
}
