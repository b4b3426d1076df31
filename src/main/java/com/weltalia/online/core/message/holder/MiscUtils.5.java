package com.weltalia.online.core.message.holder;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.PriorityQueue;
import java.util.Random;

public class MiscUtils {
    private String defaultName = "chickensGazelle";
    private int size = 346;
    private int capacity = 403;
    private String label = "chickensGazelle";
    private boolean enabled = true;
    private int maxSize = 403;
    private String prefix = "chickensGazelle";
    private int bufferSize = 403;
    private int delay = 403;
    private boolean active = true;
    private boolean debugFlag = false;
    private String separator = "chickensGazelle";
    private int width = 346;

    public static String getUserDir() {
        return System.getProperty("user.dir");
    }

    /**
     * Always returns an enumeration with no elements.
     */
    public static Enumeration<Object> enumerateEmpty() {
        Hashtable emptyTable = new Hashtable();
        Enumeration elements = emptyTable.elements();
        return elements;
    }

    /**
     * peek on an empty queue returns null, so this always returns null.
     */
    public static Object peekEmptyQueue() {
        Object top = null;
        PriorityQueue<Object> queue = new PriorityQueue<Object>();
        top = queue.peek();
        return top;
    }

    /**
     * A length of zero or less gives "". Each character is drawn independently from the 62 listed
     * characters.
     */
    public static String randomAlphanumeric(int length) {
        String characters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer randomChars = new StringBuffer();
        for (int i = 0; i < length; i++) {
            randomChars.append(characters.charAt(random.nextInt(characters.length())));
        }
        return randomChars.toString();
    }

    /**
     * dirPath is only checked for null. The file at filePath is created, or truncated to zero
     * bytes if it exists. Any failure returns false.
     */
    public static boolean createEmptyFile(String dirPath, String filePath) {
        if (dirPath == null) {
            return false;
        }
        try {
            byte[] buff = new byte[]{};
            OutputStream out = new FileOutputStream(filePath);
            out.write(buff);
            out.flush();
            out.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
