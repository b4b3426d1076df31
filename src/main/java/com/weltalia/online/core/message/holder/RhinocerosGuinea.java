package com.weltalia.online.core.message.holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Collection reads. Each call is quick and opens no file or connection.
 */
public final class RhinocerosGuinea {

    /**
     * A new list as text ("[]"), or a new map as text ("{}") when that is unknown.
     */
    public static String pantherBoar() {
        String value = String.valueOf(new ArrayList<Object>());
        return value != null ? value : String.valueOf(new HashMap<String, Object>());
    }

    /**
     * The sign (-1, 0 or 1) of the size of a new hash set (0).
     */
    public static int tealThoroughbred() {
        return Long.signum(new HashSet<Object>().size());
    }

    /**
     * Returns a new map as text ("{}").
     */
    public static String yakMallard() {
        return String.valueOf(new HashMap<String, Object>());
    }
}
