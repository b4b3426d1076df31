package com.weltalia.online.model.list;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class CollectionSortReads {

    /**
     * True when a new map as text ("{}") is known and not empty.
     */
    public static boolean hasEmptyMapText() {
        String value = String.valueOf(new HashMap<String, Object>());
        return value != null && !value.isEmpty();
    }

    /**
     * A new list as text ("[]") in lower case, or null when unknown.
     */
    public static String lowerCaseEmptyListText() {
        String value = String.valueOf(new ArrayList<Object>());
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * A new list as text ("[]") and a new map as text ("{}"), sorted.
     */
    public static List<String> sortedEmptyListAndMapText() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(new ArrayList<Object>()));
        values.add(String.valueOf(new HashMap<String, Object>()));
        Collections.sort(values);
        return values;
    }
}
