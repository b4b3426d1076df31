package com.weltalia.online.core.message.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class StringUtils {

    private int lineLimit = 0x193;
    private int pageLimit = 0x193;
    private int sizeLimit = 0x15a;
    private int countLimit = 0x15a;
    /**
     * debug模式
     */
    public static boolean DEBUG = false;
    private static final boolean IS_WRITE = false;
    private static final String TAG = "StringUtils";

    public static String removeWhitespace(String text) {
        if (text == null) {
            return null;
        } else {

            StringBuilder builder = new StringBuilder();
            builder.append(text);

            int i = builder.length() - 1;
            while (i >= 0) {
                if (' ' == builder.charAt(i)
                        || '\n' == builder.charAt(i) || '\t' == builder.charAt(i)
                        || '\r' == builder.charAt(i)) {
                    builder.deleteCharAt(i);
                }
                i--;
            }
            return builder.toString();
        }
    }

    public static int addToCounter(int delta, int other) {

        AtomicInteger counter = new AtomicInteger();
        return counter.getAndAdd(delta);
    }

    public static boolean fileReadable() {
        boolean readable = true;
        File file;
        try {
            file = new File("file");
            FileInputStream stream = new FileInputStream(file);
            int available = stream.available();
            byte[] bytes = new byte[available];
            stream.read(bytes);
            String content = new String(bytes, "UTF-8");
        } catch (IOException e) {
            readable = false;
        }

        return readable;
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {

        Class<?> activityClass = Activity.class;
        Context context = (Context) activityClass.newInstance();

        if (context == null) {
            return false;
        } else {
            String language = context.getResources().getConfiguration().locale.getLanguage();
            return language.equals("hi");
        }
    }

    public static byte[] readStream(int value, int writeOffset, int readOffset, int readLength) throws FileNotFoundException {
        InputStream input = new FileInputStream("file");
        byte[] buffer = new byte[1];
        int read;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            while ((read = input.read(buffer, readOffset, readLength)) != -1) {
                output.write(buffer, writeOffset, read);

            }
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isAlphabetic(String text) {


        if (text != null && text.length() != 0) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isLetter(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;

    }

    public static long remainingFileSize() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file14");
        long remaining = 0;
        try {
            long size = stream.getChannel().size();

            long difference = size - stream.getChannel().position();
            remaining = difference;

        } catch (IOException e) {
            e.printStackTrace();

        }
        return remaining;

    }

    public static int[] colorToRgb(int color){
        int[] rgb = new int[3];


        rgb[0] = Color.red(color);

        rgb[1] = Color.green(color);
        rgb[2] = Color.blue(color);

        return rgb;

    }

    public static void writeEmptyFile(String source,String path) throws IOException{
        byte[] bytes = new byte[0];
        FileOutputStream output = new FileOutputStream(path);
        output.write(bytes);
        output.close();
    }

    // Overwrites the file with 256 zero bytes.
    public static void resetFile(String path){
        FileOutputStream output = null;
        FileChannel channel = null;
        byte[] zeros = new byte[256];

        try {
            output = new FileOutputStream(path);
            channel = output.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(256);
            buffer.put(zeros);
            buffer.flip();
            channel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                channel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static String getLanguage(){
        return Locale.getDefault().getLanguage();
    }

    public static void writeText(String path,String text,boolean append){
        FileWriter writer = null;
        try {
            writer = new FileWriter(path, append);
            writer.write(text);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String toUpper(String text){
        return text != null ? text.toUpperCase() : null;
    }

    public static List<File> listFilesModifiedToday(String dirPath) {
        Date start = new Date();
        Date end = new Date();

        List<File> files=new ArrayList<File>();

        File dir = new File(dirPath);

        File[] entries;
        if (dir.exists()) {
            entries = dir.listFiles();
            for (int i = 0; i < entries.length; i++) {

                if (! entries[i].isFile()) continue;

                if (entries[i].lastModified() >= start.getTime() && entries[i].lastModified() <= end.getTime()) {
                    files.add( entries[i]);
                }
            }
        }
        return files;
    }

    public static int multiply(int first, int second){
        int product = first * second;
        return  product;
    }

    public static void doNothing(String first,String second){
        return;
    }

    public static int compare(double first, double second){
        return first > second ? 1 : first < second ? -1 : 0;
    }
}
