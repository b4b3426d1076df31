package com.weltalia.online.model.chat;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Looper reads. Each call is quick and opens no file or connection.
 */
public final class LooperReads {

    /**
     * The letters of the name of the main thread, other characters dropped.
     */
    public static String mainThreadNameLetters() {
        String value = String.valueOf(Looper.getMainLooper().getThread().getName());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The name of the main thread and the id of the main thread, joined by a colon.
     */
    public static String mainThreadNameColonId() {
        return new StringBuilder().append(Looper.getMainLooper().getThread().getName()).append(':').append(Looper.getMainLooper().getThread().getId()).toString();
    }

    /**
     * True when the name of the main thread is known.
     */
    public static boolean isMainThreadNameKnown() {
        return Looper.getMainLooper().getThread().getName() != null;
    }

    /**
     * Pushes the name of the main thread on a new stack and peeks at it.
     */
    public static String mainThreadNameFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Looper.getMainLooper().getThread().getName()));
        return stack.peek();
    }

    /**
     * The name of the main thread and the state of the main thread, keyed by name in read order.
     */
    public static Map<String, String> mainThreadNameAndStateByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("looper.value", Looper.getMainLooper().getThread().getName());
        values.put("looper.detail", Looper.getMainLooper().getThread().getState().name());
        return values;
    }
}
