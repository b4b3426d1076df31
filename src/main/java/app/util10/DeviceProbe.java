/*
 * Static probes that each return one reading. They cover operations on fresh empty concurrent
 * collections, the calendar second, the default locale's country name, and the send buffer size of
 * a newly bound UDP socket.
 */
package app.util10;

import java.net.SocketException;
import java.util.Calendar;

public class DeviceProbe {
    public static boolean canAddAllEmpty() {
        // Adding an empty set changes nothing, so addAll returns false.
        return new java.util.concurrent.CopyOnWriteArraySet().addAll(new java.util.HashSet());
    }

    public static int getCalendarSecond() {
        return java.util.Calendar.getInstance().get(Calendar.SECOND);
    }

    public static String getCountryName() {
        return java.util.Locale.getDefault().getDisplayCountry();
    }

    public static int getSendBufferSize6() throws SocketException {
        return new java.net.DatagramSocket().getSendBufferSize();
    }

    public static boolean setContainsNewObject() {
        return new java.util.concurrent.CopyOnWriteArraySet().contains(new Object());
    }

    public static Object pollQueue() {
        // poll on an empty queue returns null rather than throwing.
        return new java.util.concurrent.ConcurrentLinkedQueue().poll();
    }

    public static void clearQueue() {
        new java.util.concurrent.ConcurrentLinkedQueue().clear();
    }
}
