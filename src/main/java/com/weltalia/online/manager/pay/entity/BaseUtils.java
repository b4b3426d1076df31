package com.weltalia.online.manager.pay.entity;

/**
 * System property reads. Each call is quick and opens no file or connection.
 */
public final class BaseUtils {

    /**
     * Returns the OS name.
     */
    public static String inspect() {
        return System.getProperty("os.name");
    }

    /**
     * Counts the digits in the OS name.
     */
    public static int scan() {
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
     * True when the OS name is known.
     */
    public static boolean verify() {
        return System.getProperty("os.name") != null;
    }
}
