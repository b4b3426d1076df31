package com.weltalia.online.model.chat;

import android.os.Environment;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class StorageStateReads {

    /**
     * The usable space in the temp folder, in bytes in hex.
     */
    public static String tempFolderUsableSpaceHex() {
        return Long.toHexString(new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace());
    }

    /**
     * Returns the external storage state.
     */
    public static String storageState() {
        return Environment.getExternalStorageState();
    }

    /**
     * Counts the digits in the external storage state.
     */
    public static int storageStateDigitCount() {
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
     * The external storage state followed by the usable space of the temp folder in bytes in
     * brackets.
     */
    public static String storageStateWithUsableSpaceInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", Environment.getExternalStorageState(), (long) new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace());
    }

    /**
     * The letters of the external storage state, other characters dropped.
     */
    public static String storageStateLetters() {
        String value = String.valueOf(Environment.getExternalStorageState());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The external storage state and the usable space of the temp folder in bytes, joined by a
     * colon.
     */
    public static String storageStateColonUsableSpace() {
        return new StringBuilder().append(Environment.getExternalStorageState()).append(':').append(new File(System.getProperty("java.io.tmpdir", "/")).getUsableSpace()).toString();
    }

    /**
     * True when the external storage state is known.
     */
    public static boolean isStorageStateKnown() {
        return Environment.getExternalStorageState() != null;
    }

    /**
     * Pushes the external storage state on a new stack and peeks at it.
     */
    public static String storageStateFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Environment.getExternalStorageState()));
        return stack.peek();
    }

    /**
     * The external storage state and the name of the pictures folder, keyed by name in read order.
     */
    public static Map<String, String> storageStateAndPicturesFolderByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("storage.value", Environment.getExternalStorageState());
        values.put("storage.detail", Environment.DIRECTORY_PICTURES);
        return values;
    }
}
