/*
 * Static helpers that read the clock, OS name and default charset, query a JarEntry and an
 * unconnected UDP socket, tokenize a fixed string and build empty collections. No state is shared.
 */
package app.sys;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

/**
 * System/Utils - simple utility helpers.
 */
public class BasicSystemUtils {

    public static long nowMillis() {
        // The current time in epoch milliseconds, taken from a calendar in the default zone.
        return new GregorianCalendar().getTimeInMillis();
    }

    public static Object removeDummyKey() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        // remove returns the previous value, null here since the key is absent.
        return map.remove(new Object());
    }

    public static int getEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        // An entry with no compression method set reports -1; STORED is 0 and DEFLATED is 8.
        return entry.getMethod();
    }

    public static Queue newQueue() {
        return new LinkedList();
    }

    public static int getLocalSocketPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // getPort gives the remote port, and an unconnected socket reports -1.
        return socket.getPort();
    }

    public static Set<Object> tokenizeToSet() {
        // The default delimiters are whitespace, so "100" is one token and the set holds the
        // single String "100".
        StringTokenizer tokenizer = new StringTokenizer("100");
        Set<Object> values = new HashSet<>();
        while (tokenizer.hasMoreElements()) {
            values.add(tokenizer.nextElement());
        }
        return values;
    }

    public static String getOsName() {
        return System.getProperty("os.name");
    }

    public static void removeFromLinkedSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        // Removing an absent element changes nothing and returns false.
        set.remove(new Object());
    }

    public static Charset getDefaultCharset() {
        return Charset.defaultCharset();
    }

    public static Hashtable<Object, Object> newHashtable() {
        return new Hashtable<>();
    }
}
