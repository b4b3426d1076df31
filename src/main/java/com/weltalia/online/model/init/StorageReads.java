package com.weltalia.online.model.init;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class StorageReads {

    private static final AtomicInteger TOUCHES = new AtomicInteger();

    /**
     * Fills a list with 0 to 7 and returns its size (8).
     */
    public static int filledListSize() {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            items.add(i);
        }
        return items.size();
    }

    /**
     * True when the usable space of the temp folder in bytes reads as zero or more.
     */
    public static boolean isTempUsableSpaceNonNegative() {
        return new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace() >= 0;
    }

    /**
     * Passes the usable space of the temp folder in bytes through a queue and takes it out again.
     */
    public static Long tempUsableSpaceThroughQueue() {
        Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
        queue.offer((long) new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace());
        return queue.poll();
    }

    /**
     * Counts one touch and returns the total so far.
     */
    public static int countTouch() {
        return TOUCHES.incrementAndGet();
    }

    /**
     * The usable space in the temp folder, in bytes and the length of the system folder path, in
     * that order.
     */
    public static List<Long> tempUsableSpaceAndSystemFolderPathLength() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace());
        values.add((long) Environment.getRootDirectory().getPath().length());
        return values;
    }

    /**
     * Returns the usable space of the temp folder in bytes.
     */
    public static long tempUsableSpace() {
        return new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace();
    }

    /**
     * The external storage state and the name of the pictures folder, in that order.
     */
    public static List<String> externalStorageStateAndPicturesFolderName() {
        List<String> values = new ArrayList<String>();
        values.add(Environment.getExternalStorageState());
        values.add(Environment.DIRECTORY_PICTURES);
        return values;
    }

    /**
     * Writes the usable space of the temp folder in bytes as text and parses it back.
     */
    public static long tempUsableSpaceParsedFromText() {
        return Long.parseLong(String.valueOf(new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace()));
    }
}
