package com.weltalia.online.model.chat;

import android.os.Environment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class StorageFolderReads {

    /**
     * The external storage state and the name of the pictures folder, keyed by name in read order.
     */
    public static Map<String, String> storageStateAndPicturesFolderByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("storage.value", Environment.getExternalStorageState());
        values.put("storage.detail", Environment.DIRECTORY_PICTURES);
        return values;
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the length of the system folder path.
     */
    public static long systemFolderPathLength() {
        return Environment.getRootDirectory().getPath().length();
    }

    /**
     * A new map holding the external storage state, ready for more entries.
     */
    public static Map<String, Object> mapWithStorageState() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("storage", Environment.getExternalStorageState());
        return values;
    }

    /**
     * The external storage state, or the name of the pictures folder when that is unknown.
     */
    public static String storageStateOrPicturesFolder() {
        String value = Environment.getExternalStorageState();
        return value != null ? value : Environment.DIRECTORY_PICTURES;
    }

    /**
     * The sign (-1, 0 or 1) of the length of the system folder path.
     */
    public static int systemFolderPathLengthSign() {
        return Long.signum(Environment.getRootDirectory().getPath().length());
    }

    /**
     * Returns the name of the pictures folder.
     */
    public static String picturesFolderName() {
        return Environment.DIRECTORY_PICTURES;
    }
}
