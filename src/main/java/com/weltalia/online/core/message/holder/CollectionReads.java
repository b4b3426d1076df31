package com.weltalia.online.core.message.holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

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
}
