package app.system;

import android.os.Environment;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class StorageQueueUtils {

    /**
     * Path of the primary external storage.
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static Object[] getHashMapKeyArray() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", "value");
        return map.keySet().toArray();
    }

    /**
     * Null: the queue is empty.
     */
    public static Object peekQueueHead() {
        Queue<Object> queue = new LinkedList<Object>();
        return queue.peek();
    }
}
