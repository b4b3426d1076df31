/*
 * Static probes that build local objects or read system sources such as system properties, Android
 * storage directories, a CPU frequency file and the network interfaces. The methods share no
 * state, so they can be called in any order. Several of them return fixed results because the
 * collection they query is created empty just before it is queried.
 */
package app.util7;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

public class DeviceHelper {
    /**
     * Obtiene un objeto cerrable nulo
     */
    public static Closeable getNullCloseable() {
        // Always returns null, so callers must check the result before calling close.
        FileReader fis = null;
        return fis;
    }

    /**
     * Extrae el primer elemento de una cola concurrente
     */
    public static Object pollQueue() {
        ConcurrentLinkedQueue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<Object>();
        // The queue is new and empty, so poll always returns null.
        return queue.poll();
    }

    /**
     * Retiene todos los elementos de un Set concurrente
     */
    public static boolean setRetainAll() {
        java.util.Set<String> retained = new java.util.HashSet<String>();
        java.util.concurrent.CopyOnWriteArraySet<String> copyingSet = new java.util.concurrent.CopyOnWriteArraySet<String>();
        // Retaining against an empty set leaves the already empty set unchanged, so this returns
        // false.
        return copyingSet.retainAll(retained);
    }

    /**
     * Obtiene versión de Java
     */
    public static String getJavaVersion() {
        String key = "java.version";
        // Returns null when the property is not set.
        return System.getProperty(key);
    }

    /**
     * Obtiene la ruta del archivo raíz
     */
    public static java.io.File getRootDirFile() {
        File rootDir = Environment.getRootDirectory();
        return rootDir;
    }

    /**
     * Lee la frecuencia de CPU desde archivo del sistema
     */
    public static String readCpuFrequency() {
        // This text is returned when the file is missing or cannot be read, because both
        // exceptions are caught and only printed.
        String line = "N/A";
        String filePath = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq";

        try {
            FileReader fr = new FileReader(filePath);
            // Only the first line is used, with surrounding whitespace removed.
            line = new BufferedReader(fr).readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return line;
    }

    /**
     * Obtiene todas las direcciones IP de las interfaces de red
     */
    public static String getIpAddresses() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Loopback addresses are skipped, and every other address of every interface
                    // is added on its own line. Two addresses give two lines, each ending in a
                    // newline, and no addresses give an empty string.
                    if (!inetAddress.isLoopbackAddress()) {
                        sb.append(inetAddress.getHostAddress().toString()).append('\n');
                    }
                }
            }
        } catch (SocketException ex) {
            // On a SocketException, the addresses gathered so far are returned.
            ex.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Crea Intent con ACTION_MANAGE_WRITE_SETTINGS; termina lanzando NullPointerException
     */
    public static void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        throw null;
    }

    /**
     * Obtiene la ruta del directorio de podcasts
     */
    public static String getPodcastsDirPath() {
        String type = Environment.DIRECTORY_PODCASTS;
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    /**
     * Elimina un objeto de un CopyOnWriteArraySet
     */
    public static boolean removeObjectFromSet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        Object objectToRemove = new Object();
        // The set is new and empty, so remove always returns false.
        return set.remove(objectToRemove);
    }

    /**
     * Lee nombre de archivo zip desde JarEntry
     */
    public static String getZipFileName() {
        String name = "zipFile";
        JarEntry entry = new JarEntry(name);
        // Returns the name passed to the constructor, "zipFile".
        return entry.getName();
    }
}
