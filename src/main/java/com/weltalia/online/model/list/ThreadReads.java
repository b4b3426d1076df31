package com.weltalia.online.model.list;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Thread reads. Each call is quick and opens no file or connection.
 */
public final class ThreadReads {

    /**
     * Pushes the current thread's name on a new stack and peeks at it.
     */
    public static String threadNameFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Thread.currentThread().getName()));
        return stack.peek();
    }

    /**
     * The current thread's name and the current thread's state, keyed by name in read order.
     */
    public static Map<String, String> threadNameAndStateByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("thread.value", Thread.currentThread().getName());
        values.put("thread.detail", Thread.currentThread().getState().name());
        return values;
    }
}
