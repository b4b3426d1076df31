/*
 * Static helpers that mostly create a new local collection and perform one operation on it,
 * returning the result or nothing. Nothing is kept between calls, so the methods share no state
 * and can be called in any order.
 */
package app.device;

import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import iterators.ListCursor;

public class CollectionUtils {

    public static ConcurrentNavigableMap subMapExclusive() {
        ConcurrentSkipListMap nullCmpSkipListMap = new ConcurrentSkipListMap();

        // The same key is both bounds, with the lower one excluded and the upper one included, so
        // no key can fall inside this view. The backing map is empty anyway.
        return nullCmpSkipListMap.subMap("", false, "", true);
    }

    public static boolean addToLinkedList() {
        LinkedList surrogate = new LinkedList();

        // LinkedList.add always returns true, as the Collection contract requires for lists.
        return surrogate.add(new Object());
    }

    public static Object removeFromQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

        return queue.remove();
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int getPriorityQueueSize() {
        PriorityQueue priorityQueue = new PriorityQueue();

        return priorityQueue.size();
    }

    public static void clearTreeSet() {
        TreeSet treeSet = new TreeSet();
        treeSet.clear();

        return;
    }

    public static void advanceIterator() {
        ListCursor iterator = new ListCursor();
        iterator.next();
    }
}
