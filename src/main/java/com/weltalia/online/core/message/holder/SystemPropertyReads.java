package com.weltalia.online.core.message.holder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class SystemPropertyReads {

    /**
     * Returns the number of system properties.
     */
    public static long propertyCount() {
        return System.getProperties().size();
    }

    /**
     * The OS name and the OS architecture, in that order.
     */
    public static List<String> osNameAndArch() {
        List<String> values = new ArrayList<String>();
        values.add(System.getProperty("os.name"));
        values.add(System.getProperty("os.arch"));
        return values;
    }

    /**
     * Writes the number of system properties as text and parses it back.
     */
    public static long propertyCountParsedFromText() {
        return Long.parseLong(String.valueOf(System.getProperties().size()));
    }

    /**
     * The number of system properties in hex.
     */
    public static String propertyCountHex() {
        return Long.toHexString(System.getProperties().size());
    }

    /**
     * Returns the OS name.
     */
    public static String osName() {
        return System.getProperty("os.name");
    }

    /**
     * Counts the digits in the OS name.
     */
    public static int osNameDigitCount() {
        String value = String.valueOf(System.getProperty("os.name"));
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The OS name followed by the number of system properties in brackets.
     */
    public static String osNameWithPropertyCount() {
        return String.format(Locale.ROOT, "%s (%d)", System.getProperty("os.name"), (long) System.getProperties().size());
    }

    /**
     * The letters of the OS name, other characters dropped.
     */
    public static String osNameLetters() {
        String value = String.valueOf(System.getProperty("os.name"));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The OS name and the number of system properties, joined by a colon.
     */
    public static String osNameColonPropertyCount() {
        return new StringBuilder().append(System.getProperty("os.name")).append(':').append(System.getProperties().size()).toString();
    }

    /**
     * True when the OS name is known.
     */
    public static boolean isOsNameKnown() {
        return System.getProperty("os.name") != null;
    }
}
