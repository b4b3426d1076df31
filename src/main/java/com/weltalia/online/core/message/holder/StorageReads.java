package com.weltalia.online.core.message.holder;

import android.os.Environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Storage reads. Each call is quick and opens no file or connection.
 */
public final class StorageReads {

    /**
     * A new map holding the external storage state, ready for more entries.
     */
    public static Map<String, Object> mapWithExternalStorageState() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("storage", Environment.getExternalStorageState());
        return values;
    }

    /**
     * The external storage state, or the name of the pictures folder when that is unknown.
     */
    public static String externalStorageStateOrPicturesFolder() {
        String value = Environment.getExternalStorageState();
        return value != null ? value : Environment.DIRECTORY_PICTURES;
    }

    /**
     * The sign (-1, 0 or 1) of the length of the system folder path.
     */
    public static int systemFolderPathLengthSign() {
        return Long.signum(Environment.getRootDirectory().getPath().length());
    }
}
