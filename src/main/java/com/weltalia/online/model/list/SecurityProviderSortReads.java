package com.weltalia.online.model.list;

import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class SecurityProviderSortReads {

    /**
     * True when the default key store type is known and not empty.
     */
    public static boolean hasKeyStoreType() {
        String value = KeyStore.getDefaultType();
        return value != null && !value.isEmpty();
    }

    /**
     * The name of the first security provider in lower case, or null when unknown.
     */
    public static String lowerCaseProviderName() {
        String value = Security.getProviders()[0].getName();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The name of the first security provider and the default key store type, sorted.
     */
    public static List<String> sortedProviderNameAndKeyStoreType() {
        List<String> values = new ArrayList<String>();
        values.add(String.valueOf(Security.getProviders()[0].getName()));
        values.add(String.valueOf(KeyStore.getDefaultType()));
        Collections.sort(values);
        return values;
    }
}
