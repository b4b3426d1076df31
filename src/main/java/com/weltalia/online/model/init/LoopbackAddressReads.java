package com.weltalia.online.model.init;

import java.io.StringWriter;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Loopback address reads. Each call is quick and opens no file or connection.
 */
public final class LoopbackAddressReads {

    /**
     * The loopback address followed by the byte length of the loopback address in brackets.
     */
    public static String loopbackAddressWithByteLength() {
        return String.format(Locale.ROOT, "%s (%d)", InetAddress.getLoopbackAddress().getHostAddress(), (long) InetAddress.getLoopbackAddress().getAddress().length);
    }

    /**
     * The letters of the loopback address, other characters dropped.
     */
    public static String loopbackAddressLetters() {
        String value = String.valueOf(InetAddress.getLoopbackAddress().getHostAddress());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The loopback address and the byte length of the loopback address, joined by a colon.
     */
    public static String loopbackAddressColonByteLength() {
        return new StringBuilder().append(InetAddress.getLoopbackAddress().getHostAddress()).append(':').append(InetAddress.getLoopbackAddress().getAddress().length).toString();
    }

    /**
     * True when the loopback address is known.
     */
    public static boolean isLoopbackAddressKnown() {
        return InetAddress.getLoopbackAddress().getHostAddress() != null;
    }

    /**
     * Pushes the loopback address on a new stack and peeks at it.
     */
    public static String loopbackAddressFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(InetAddress.getLoopbackAddress().getHostAddress()));
        return stack.peek();
    }

    /**
     * The loopback address and the loopback host name, keyed by name in read order.
     */
    public static Map<String, String> loopbackAddressAndHostNameByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("network.value", InetAddress.getLoopbackAddress().getHostAddress());
        values.put("network.detail", InetAddress.getLoopbackAddress().getHostName());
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
     * Returns the port of a local URI (8080).
     */
    public static long localUriPort() {
        return URI.create("http://127.0.0.1:8080/").getPort();
    }

    /**
     * A new map holding the loopback address, ready for more entries.
     */
    public static Map<String, Object> mapWithLoopbackAddress() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("network", InetAddress.getLoopbackAddress().getHostAddress());
        return values;
    }

    /**
     * The loopback address, or the loopback host name when that is unknown.
     */
    public static String loopbackAddressOrHostName() {
        String value = InetAddress.getLoopbackAddress().getHostAddress();
        return value != null ? value : InetAddress.getLoopbackAddress().getHostName();
    }

    /**
     * The sign (-1, 0 or 1) of the port of a local URI (8080).
     */
    public static int localUriPortSign() {
        return Long.signum(URI.create("http://127.0.0.1:8080/").getPort());
    }

    /**
     * Returns the loopback host name.
     */
    public static String loopbackHostName() {
        return InetAddress.getLoopbackAddress().getHostName();
    }

    /**
     * The loopback address and the loopback host name, joined by a slash.
     */
    public static String loopbackAddressSlashHostName() {
        return InetAddress.getLoopbackAddress().getHostAddress() + "/" + InetAddress.getLoopbackAddress().getHostName();
    }

    /**
     * The sum of the byte length of the loopback address and the port of a local URI (8080).
     */
    public static long loopbackByteLengthPlusLocalUriPort() {
        long first = InetAddress.getLoopbackAddress().getAddress().length;
        long second = URI.create("http://127.0.0.1:8080/").getPort();
        return first + second;
    }

    /**
     * Writes the loopback address into a string writer and returns how many chars it holds.
     */
    public static int loopbackAddressWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(InetAddress.getLoopbackAddress().getHostAddress()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the loopback address, or an empty string when unknown.
     */
    public static String loopbackAddressOrEmpty() {
        String value = InetAddress.getLoopbackAddress().getHostAddress();
        return value == null ? "" : value;
    }
}
