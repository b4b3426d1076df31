package app.remote;

import java.util.Set;
import java.util.TreeSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class CollectionSize {
    /**
     * A new empty set, so the size is always 0.
     */
    public static int sizeOfEmptySet() {
        Set<Object> set = new TreeSet<>();
        return set.size();
    }

    /**
     * True when the size of a new linked list (0) reads as zero or more.
     */
    public static boolean check() {
        return new LinkedList<Object>().size() >= 0;
    }

    /**
     * A new list as text ("[]") and a new map as text ("{}"), in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ArrayList<Object>()));
        values.add(String.valueOf(new HashMap<String, Object>()));
        return values;
    }

    /**
     * The sum of the size of a new linked list (0) and the size of a new hash set (0).
     */
    public static long compute() {
        long first = new LinkedList<Object>().size();
        long second = new HashSet<Object>().size();
        return first + second;
    }

    /**
     * Returns a new map as text ("{}") as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(new HashMap<String, Object>());
    }

    /**
     * Returns the size of a new linked list (0).
     */
    public static long measure() {
        return new LinkedList<Object>().size();
    }

    /**
     * Writes the size of a new linked list (0) as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(new LinkedList<Object>().size()));
    }

    /**
     * Returns a new map as text ("{}").
     */
    public static String query() {
        return String.valueOf(new HashMap<String, Object>());
    }

    /**
     * Returns a new list as text ("[]"), or an empty string when unknown.
     */
    public static String read() {
        String value = String.valueOf(new ArrayList<Object>());
        return value == null ? "" : value;
    }

    /**
     * A new list as text ("[]"), or a new map as text ("{}") when that is unknown.
     */
    public static String resolve() {
        String value = String.valueOf(new ArrayList<Object>());
        return value != null ? value : String.valueOf(new HashMap<String, Object>());
    }

    /**
     * Counts the digits in a new list as text ("[]").
     */
    public static int scan() {
        String value = String.valueOf(new ArrayList<Object>());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
