package com.weltalia.online.model.list;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class CollectionReads {

    /**
     * A new list as text ("[]"), or a new map as text ("{}") when that is unknown.
     */
    public static String emptyListOrMapText() {
        String value = String.valueOf(new ArrayList<Object>());
        return value != null ? value : String.valueOf(new HashMap<String, Object>());
    }

    /**
     * The sign (-1, 0 or 1) of the size of a new hash set (0).
     */
    public static int emptySetSizeSign() {
        return Long.signum(new HashSet<Object>().size());
    }

    /**
     * Returns a new map as text ("{}").
     */
    public static String emptyMapText() {
        return String.valueOf(new HashMap<String, Object>());
    }

    /**
     * A new list as text ("[]") and a new map as text ("{}"), joined by a slash.
     */
    public static String emptyListSlashMapText() {
        return String.valueOf(new ArrayList<Object>()) + "/" + String.valueOf(new HashMap<String, Object>());
    }

    /**
     * The sum of the size of a new linked list (0) and the size of a new hash set (0).
     */
    public static long emptyListPlusSetSize() {
        long first = new LinkedList<Object>().size();
        long second = new HashSet<Object>().size();
        return first + second;
    }

    /**
     * Writes a new list as text ("[]") into a string writer and returns how many chars it holds.
     */
    public static int emptyListTextWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(new ArrayList<Object>()));
        return writer.getBuffer().length();
    }

    /**
     * Returns a new list as text ("[]"), or an empty string when unknown.
     */
    public static String emptyListTextOrEmpty() {
        String value = String.valueOf(new ArrayList<Object>());
        return value == null ? "" : value;
    }
}
