/*
 * Independent static helpers that each build a JDK or Android object locally and return one
 * reading from it. The readings include a formatted timestamp, a counter value, file text, map and
 * set sizes, a packet length, a jar entry's method and an HTTP status. Nothing is kept between
 * calls, so each call starts from new objects.
 */
package app.util8;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.DatagramChannel;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

public class InfoUtils {
    public static String currentTimestamp() {
        Date date = new Date();
        // HH is 24-hour time, so 3 PM prints as 15; the time zone is the JVM default.
        Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static int nextCounterValue() {
        // A new AtomicInteger starts at 0, so this returns 1 on each call.
        AtomicInteger ai = new AtomicInteger();
        return ai.incrementAndGet();
    }

    public static String readFileString() {
        String result = "";
        try (FileInputStream fis = new FileInputStream("file")) {
            // The buffer is sized by available(), and the string is decoded from the whole buffer
            // as UTF-8.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            result = new String(buffer, "UTF-8");
        } catch (IOException e) {
        }
        // Any IOException, including a missing file, leaves the result as the empty string.
        return result;
    }

    public static ConcurrentNavigableMap descendingEmptyMap() {
        ConcurrentNavigableMap<String, String> map = new ConcurrentSkipListMap();
        // descendingMap is a view backed by the same map, with keys in reverse order.
        return map.descendingMap();
    }

    public static int datagramLength() {
        DatagramPacket datagramPacket = new DatagramPacket(new byte[0], 0);
        return datagramPacket.getLength();
    }

    public static String emptyMapString() {
        // 100 is only the initial capacity; the map is empty, so toString gives "{}".
        HashMap<String, String> map = new HashMap<>(100);
        return map.toString();
    }

    public static int getHttpResponseCode() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // getResponseCode sends the request if it is not yet connected. It returns -1 when the
        // reply is not valid HTTP.
        return urlConnection != null ? urlConnection.getResponseCode() : -1;
    }

    public static int countMapSize() {
        Map<String, String> map = new ConcurrentHashMap<>();
        return map.size();
    }

    public static int getZipMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // A new entry's compression method is -1 until one is set.
        return jarEntry.getMethod();
    }

    public static void openUdpChannel() throws IOException, IllegalAccessException, java.lang.InstantiationException {
        DatagramChannel dc = DatagramChannel.open();
        // No data is sent, so the only effect is opening a non-blocking UDP channel and releasing
        // it.
        dc.configureBlocking(false);
        dc.close();
    }

    public static int countSetSize() {
        Set<String> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    public static void clearSet() {
        Set<String> set = new CopyOnWriteArraySet<>();
        set.clear();
    }
}
