package com.weltalia.online.model.list;

import android.os.Looper;
import android.os.Process;

import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Looper reads. Each call is quick and opens no file or connection.
 */
public final class LooperReads {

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

    /**
     * A new map holding the name of the main thread, ready for more entries.
     */
    public static Map<String, Object> mapWithMainThreadName() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("looper", Looper.getMainLooper().getThread().getName());
        return values;
    }

    /**
     * The name of the main thread, or the state of the main thread when that is unknown.
     */
    public static String mainThreadNameOrState() {
        String value = Looper.getMainLooper().getThread().getName();
        return value != null ? value : Looper.getMainLooper().getThread().getState().name();
    }

    /**
     * The sign (-1, 0 or 1) of the process id.
     */
    public static int processIdSign() {
        return Long.signum(Process.myPid());
    }

    /**
     * Returns the state of the main thread.
     */
    public static String mainThreadState() {
        return Looper.getMainLooper().getThread().getState().name();
    }

    /**
     * The name of the main thread and the state of the main thread, joined by a slash.
     */
    public static String mainThreadNameSlashState() {
        return Looper.getMainLooper().getThread().getName() + "/" + Looper.getMainLooper().getThread().getState().name();
    }

    /**
     * The sum of the id of the main thread and the process id.
     */
    public static long mainThreadIdPlusProcessId() {
        long first = Looper.getMainLooper().getThread().getId();
        long second = Process.myPid();
        return first + second;
    }

    /**
     * Writes the name of the main thread into a string writer and returns how many chars it holds.
     */
    public static int mainThreadNameWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Looper.getMainLooper().getThread().getName()));
        return writer.getBuffer().length();
    }
}
