package com.weltalia.online.model.chat;

import android.os.Build;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Device build reads. Each call is quick and opens no file or connection.
 */
public final class DeviceModelReads {

    /**
     * The device model and the device maker, in that order.
     */
    public static List<String> deviceModelAndMaker() {
        List<String> values = new ArrayList<String>();
        values.add(Build.MODEL);
        values.add(Build.MANUFACTURER);
        return values;
    }

    /**
     * Writes the API level as text and parses it back.
     */
    public static long apiLevelParsedFromText() {
        return Long.parseLong(String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * The API level in hex.
     */
    public static String apiLevelHex() {
        return Long.toHexString(Build.VERSION.SDK_INT);
    }

    /**
     * Returns the device model.
     */
    public static String deviceModel() {
        return Build.MODEL;
    }

    /**
     * Counts the digits in the device model.
     */
    public static int deviceModelDigitCount() {
        String value = String.valueOf(Build.MODEL);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The device model followed by the API level in brackets.
     */
    public static String deviceModelWithApiLevelInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", Build.MODEL, (long) Build.VERSION.SDK_INT);
    }

    /**
     * The letters of the device model, other characters dropped.
     */
    public static String deviceModelLetters() {
        String value = String.valueOf(Build.MODEL);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The device model and the API level, joined by a colon.
     */
    public static String deviceModelColonApiLevel() {
        return new StringBuilder().append(Build.MODEL).append(':').append(Build.VERSION.SDK_INT).toString();
    }

    /**
     * True when the device model is known.
     */
    public static boolean isDeviceModelKnown() {
        return Build.MODEL != null;
    }

    /**
     * Pushes the device model on a new stack and peeks at it.
     */
    public static String deviceModelFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Build.MODEL));
        return stack.peek();
    }

    /**
     * The device model and the device maker, keyed by name in read order.
     */
    public static Map<String, String> deviceModelAndMakerByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("build.value", Build.MODEL);
        values.put("build.detail", Build.MANUFACTURER);
        return values;
    }
}
