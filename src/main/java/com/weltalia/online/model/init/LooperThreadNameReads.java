package com.weltalia.online.model.init;

import android.os.Looper;
import android.os.Process;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Looper reads. Each call is quick and opens no file or connection.
 */
public final class LooperThreadNameReads {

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
     * Returns the process id.
     */
    public static long processId() {
        return Process.myPid();
    }
}
