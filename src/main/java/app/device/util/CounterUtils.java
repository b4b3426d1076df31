/*
 * Static helpers that mostly build a fresh local object, make one call on it and return the result
 * or drop it; the class has no fields, so calls share no state and can run in any order.
 */
package app.device.util;

import iterators.ListCursor;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

public class CounterUtils {
    public static long getAtomicLongValue() {
        // A new AtomicLong starts at zero, so this always returns 0.
        return new AtomicLong().get();
    }

    public static ConcurrentNavigableMap createSubMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        return map.subMap("", false, "", true);
    }

    public static int concurrentQueueSize() {
        ConcurrentLinkedQueue stub = new ConcurrentLinkedQueue();
        return stub.size();
    }

    public static long currentTimeSecondsLong() {
        // Integer division drops the leftover milliseconds, so 1500 ms gives 1 and 999 ms gives 0.
        return System.currentTimeMillis() / 1000;
    }

    public static void setNullOnStub() {
        ListCursor stub = new ListCursor();
        stub.set(null);
    }

    public static void removeFromStub() {
        ListCursor stub = new ListCursor();
        stub.remove();
    }
}
