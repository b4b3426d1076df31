package com.weltalia.online.model.chat;

import android.os.Build;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device build reads. Each call is quick and opens no file or connection.
 */
public final class DeviceBuildReads {

    /**
     * Sets bits 0, 3 and 9 and returns the set as little-endian bytes ({9, 2}).
     */
    public static byte[] bitSetToBytes() {
        BitSet bits = new BitSet();
        bits.set(0);
        bits.set(3);
        bits.set(9);
        return bits.toByteArray();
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
     * Returns the number of supported ABIs.
     */
    public static long supportedAbiCount() {
        return Build.SUPPORTED_ABIS.length;
    }
}
