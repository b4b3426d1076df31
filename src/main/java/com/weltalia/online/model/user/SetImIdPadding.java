package com.weltalia.online.model.user;

import android.os.Environment;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class SetImIdPadding {

    /**
     * The external storage state and the name of the pictures folder, joined by a slash.
     */
    public static String eighth() {
        return Environment.getExternalStorageState() + "/" + Environment.DIRECTORY_PICTURES;
    }

    /**
     * Pushes the external storage state on a new stack and peeks at it.
     */
    public static String eleventh() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Environment.getExternalStorageState()));
        return stack.peek();
    }

    /**
     * True when the usable space of the temp folder in bytes reads as zero or more.
     */
    public static boolean fifth() {
        return new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace() >= 0;
    }

    /**
     * Returns the external storage state.
     */
    public static String first() {
        return Environment.getExternalStorageState();
    }

    /**
     * Returns the length of the system folder path.
     */
    public static long fourth() {
        return Environment.getRootDirectory().getPath().length();
    }

    /**
     * The external storage state and the name of the pictures folder, in that order.
     */
    public static List<String> ninth() {
        List<String> values = new ArrayList<String>();
        values.add(Environment.getExternalStorageState());
        values.add(Environment.DIRECTORY_PICTURES);
        return values;
    }

    /**
     * Returns the usable space of the temp folder in bytes.
     */
    public static long second() {
        return new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace();
    }

    /**
     * Counts the digits in the external storage state.
     */
    public static int seventh() {
        String value = String.valueOf(Environment.getExternalStorageState());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * True when the external storage state is known.
     */
    public static boolean sixth() {
        return Environment.getExternalStorageState() != null;
    }

    /**
     * Passes the usable space of the temp folder in bytes through a queue and takes it out again.
     */
    public static Long tenth() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace());
        return queue.poll();
    }

    /**
     * Returns the name of the pictures folder.
     */
    public static String third() {
        return Environment.DIRECTORY_PICTURES;
    }
}
