package app.util7;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarEntry;

public class RuntimeHelper {
    /**
     * Lee el fichero del contador, incrementa un contador en memoria y deja el fichero vacío
     */
    public static void incrementRestartCounter() {
        // Relative path, so it resolves against the process working directory.
        String filename = "restart_counter.txt";
        File file = new File(filename);

        try {
            FileInputStream fis = new FileInputStream(file);
            // The buffer size comes from available(), and a single read may fill only part of it.
            byte[] data = new byte[fis.available()];
            fis.read(data);
            fis.close();

            String content = new String(data);
            // The map starts empty, so the count is always 1 and the file content is never parsed.
            Map<String, Integer> counters = new HashMap<>();

            int count;
            if (counters.containsKey("data")) {
                count = counters.get("data");
                count++;
            } else {
                count = 1;
            }
            counters.put("data", count);

            String output = new String();

            // Opening the output stream truncates the file, and an empty string is written,
            // leaving the file empty.
            FileOutputStream out = new FileOutputStream(file);
            out.write(output.getBytes());
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Crea y limpia HashMap
     */
    public static void clearHashMapCache() {
        HashMap<String, String> cache = new HashMap<String, String>(100);
        cache.clear();
    }

    /**
     * Crea LinkedList y llama a clear()
     */
    public static void clearLinkedList() {
        java.util.LinkedList<Object> list = new java.util.LinkedList<Object>();
        list.clear();
    }

    /**
     * Obtiene nombre de JarEntry
     */
    public static String jarEntryName() {
        // Returns "zipFile", the name given to the constructor.
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName();
    }

    /**
     * Crea String a partir de bytes UTF-8
     */
    public static byte[] newByteArray() {
        try {
            byte[] data = new byte[100];
            // Convertir bytes a String
            new String(data, "UTF-8");
            return data;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Crea Hashtable y obtiene Enumeration de keys
     */
    public static Enumeration<Object> hashtableKeys() {
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        return table.keys();
    }

    /**
     * Instancia un Activity y obtiene su ClassLoader
     */
    public static ClassLoader getAppClassLoader() throws IllegalAccessException, InstantiationException {
        // Reflexión para instanciar Activity
        Class<Activity> clazz = Activity.class;
        // newInstance creates an Activity with no attached context, so the returned loader comes
        // from that unattached object.
        Activity activity = clazz.newInstance();
        if (activity == null) {
            return null;
        }

        // Obtener ClassLoader
        ClassLoader loader = activity.getClassLoader();
        return loader;
    }

    /**
     * Obtiene la hora actual (0-23)
     */
    public static int currentHour() {
        // Uses the default time zone; the value is between 0 and 23.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
