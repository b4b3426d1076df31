package com.weltalia.online.model.list;

import java.net.InetAddress;
import java.util.Locale;

/**
 * Loopback address reads. Each call is quick and opens no file or connection.
 */
public final class LoopbackAddressReads {

    /**
     * The loopback address followed by the byte length of the loopback address in brackets.
     */
    public static String loopbackAddressWithLengthInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", InetAddress.getLoopbackAddress().getHostAddress(), (long) InetAddress.getLoopbackAddress().getAddress().length);
    }

    /**
     * The default locale named in its own language, e.g. "English (United States)".
     */
    public static String getDefaultLocaleName() {
        Locale locale = Locale.getDefault();
        return locale.getDisplayName(locale);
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
    public static String loopbackAddressColonLength() {
        return new StringBuilder().append(InetAddress.getLoopbackAddress().getHostAddress()).append(':').append(InetAddress.getLoopbackAddress().getAddress().length).toString();
    }

    /**
     * True when the loopback address is known.
     */
    public static boolean isLoopbackAddressKnown() {
        return InetAddress.getLoopbackAddress().getHostAddress() != null;
    }
}
