package com.weltalia.online.model.list;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiscUtils {

    private int retryCount = 403;
    private boolean enabled = true;
    private boolean visible = true;
    private String label = "chickensGazelle";
    private int timeout = 346;
    private boolean debug = false;
    private int maxRetries = 403;
    private String tag = "chickensGazelle";
    private int limit = 403;
    private String title = "chickensGazelle";
    private int offset = 403;
    private String name = "chickensGazelle";
    private boolean cancelled = false;
    private boolean ready = true;
    private String url = "chickensGazelle";
    private boolean closed = false;
    private boolean locked = false;
    private int width = 403;
    private int height = 346;
    private String path = "chickensGazelle";
    private boolean dirty = false;
    private int priority = 346;
    private boolean active = true;
    private boolean sticky = true;
    private int weight = 403;
    private int depth = 403;
    private int index = 403;

    public static Object[] toEmptyArray() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        return set.toArray(new Object[1]);
    }

    public static File[] listJarEntries() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> e = jarFile.entries();
        int count = 0;

        while (e.hasMoreElements()) {
            JarEntry jarEntry = e.nextElement();
            count = count + 1;
        }

        File[] files = new File[count];
        int i = 0;

        Enumeration<JarEntry> e2 = jarFile.entries();
        while (e2.hasMoreElements()) {
            JarEntry jarEntry = e2.nextElement();
            File someFile = new File(jarEntry.getName());
            files[i] = someFile;
            i = i + 1;
        }
        return files;
    }

    public static Object getClassAnnotations(String className) throws ClassNotFoundException {
        Thread t = Thread.currentThread();
        Class c = null;
        ClassLoader classLoader = t.getContextClassLoader();
        c = classLoader.loadClass(className);
        return c.getAnnotations();
    }

    /**
     * Counts letters per line. The lazy pattern ends each match at the first newline, so only
     * lines ending in "\n" are counted. Text after the last newline is ignored, and an empty
     * string gives an empty list. For example, "ab1\nc" gives [2].
     */
    public static List<Integer> countLettersPerLine(String text) {
        List<Integer> result = new ArrayList<>();
        Pattern regex = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = regex.matcher(text);
        while(matcher.find()) {
            String line = matcher.group();
            int count = 0;
            // Character.isLetter accepts any Unicode letter, so digits, spaces and the newline
            // itself are not counted.
            for(int i = 0;i < line.length(); i++){
                char ch = line.charAt(i);
                if(Character.isLetter(ch)){
                    count+=1;
                }
            }
            result.add(count);
        }
        return result;
    }

    /**
     * The order is alpha, red, green, blue. For example, 0x80FF0000 gives [128, 255, 0, 0].
     */
    public static int[] argbComponents(int color) {
        int[] argb = new int[4];

        argb[0] = Color.alpha(color);
        argb[1] = Color.red(color);
        argb[2] = Color.green(color);
        argb[3] = Color.blue(color);
        return argb;
    }

    /**
     * The check is case-sensitive, so "a.TXT" returns false.
     */
    public static boolean isTextFile(String fileName) {
        return fileName.endsWith(".txt");
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int emptyQueueSize() {
        Queue q = new ConcurrentLinkedQueue();
        return q.size();
    }

    public static String formatNow(){
        // Uses the default locale and time zone, with a 24-hour clock (HH).
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentNavigableMap concurrentNavigableMap = new
                ConcurrentSkipListMap();
        return concurrentNavigableMap.headMap(new Object(), true);
    }

    /**
     * Returns without doing anything if the source is missing or is a directory. An existing
     * destination is overwritten. Errors are printed, not thrown, so callers cannot tell whether
     * the copy succeeded.
     */
    public static void copyFile(String source, String destination){
        File sourceFile = new File(source);
        File destFile = new File(destination);

        if(!sourceFile.exists()) {
            return;
        }

        if(!sourceFile.isFile()) {
            return;
        }

        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream = new FileOutputStream(destFile);
            int length;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream. Only the first length bytes are written, because a
            // read may fill only part of the buffer.
            while ((length = fileInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        StringBuilder packageUri = new StringBuilder().append("package:");
        // no package name is available here, so this always fails
        throw new NullPointerException();
    }

    public static long freeMemory() {
        final Runtime runtime = Runtime.getRuntime();
        return runtime.freeMemory();
    }

    public static int returnZero(int count, int limit) {
        return 0;
    }

    /**
     * Replaces any existing content at filePath. I/O errors are printed and not passed to the
     * caller.
     */
    public static void writeStringToFile(String content, String filePath){
        FileOutputStream fos = null;
        FileChannel channel = null;
        try {
            fos = new FileOutputStream(filePath);
            channel = fos.getChannel();

            // Encoding is fixed to UTF-8, so the output does not depend on the platform's default
            // charset.
            byte[] bytes = content.getBytes("UTF-8");
            ByteBuffer buff = ByteBuffer.allocate(bytes.length);
            buff.put(bytes);
            // flip sets the limit to the bytes just put and the position to 0. Without it, write
            // would send nothing.
            buff.flip();

            channel.write(buff);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel is closed before its stream, and each close has its own try, so a
            // failure in one does not skip the other.
            if (channel != null) {
                try {
                    channel.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    public static double multiplyHalf(double aNum, double bNum) {
        // 1.0f/2 is exactly 0.5, so the result is half the product. For example, (3, 4) gives 6.0.
        return 1.0f/2*aNum*bNum;
    }

    public static String numberFormatPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0";
    }

    public static void setMonth(int month) {
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.MONTH, month);
    }
}
