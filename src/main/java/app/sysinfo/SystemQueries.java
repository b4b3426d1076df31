/*
 * Each method builds a fresh object, such as a Hashtable, datagram packet, locale, storage
 * directory or queue, and returns one property of it, with no shared state.
 */
package app.sysinfo;

import android.os.Environment;

import java.io.File;
import java.net.DatagramPacket;
import java.util.Hashtable;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Small queries against system and collection APIs.
 */
public class SystemQueries {


    public static boolean containsHashtableValue() {
        Hashtable<String,String> unsafeMap = new Hashtable <String,String>();
        Object unsafeValue = new Object();
        // The table is empty, so containsValue returns false.
        return unsafeMap.containsValue(unsafeValue);

    }

    public static int getDatagramPort() {
        // The second argument to this constructor is a length; with no address set, getPort returns
        // -1.
        DatagramPacket packet = new DatagramPacket(new byte[0], 0);
        return packet.getPort();

    }

    public static String getDefaultCountry() {
        Locale locale = Locale.getDefault();
        // getCountry returns the region code of the JVM default locale, such as an ISO 3166 code
        // like "US".
        String country = locale.getCountry();
        return country;
    }

    public static String getDownloadsPath() {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // getExternalStoragePublicDirectory returns the shared Downloads directory on external
        // storage, whether or not it exists yet.
        return downloadsDir.getAbsolutePath();
    }

    public static Object peekQueueElement() {
        ConcurrentLinkedQueue<String> unsafeQueue = new ConcurrentLinkedQueue<String>();
        // peek on the empty queue returns null without removing anything.
        return unsafeQueue.peek();

    }
}
