package com.weltalia.online.model.chat;

import java.security.KeyStore;
import java.security.Security;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class SecurityProviderNameReads {

    /**
     * The name of the first security provider and the default key store type, keyed by name in read
     * order.
     */
    public static Map<String, String> firstProviderAndKeyStoreTypeByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("security.value", Security.getProviders()[0].getName());
        values.put("security.detail", KeyStore.getDefaultType());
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
     * Returns the number of message digest algorithms.
     */
    public static long digestAlgorithmCount() {
        return Security.getAlgorithms("MessageDigest").size();
    }

    /**
     * A new map holding the name of the first security provider, ready for more entries.
     */
    public static Map<String, Object> mapWithFirstProviderName() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("security", Security.getProviders()[0].getName());
        return values;
    }

    /**
     * The name of the first security provider, or the default key store type when that is unknown.
     */
    public static String firstProviderNameOrKeyStoreType() {
        String value = Security.getProviders()[0].getName();
        return value != null ? value : KeyStore.getDefaultType();
    }

    /**
     * The sign (-1, 0 or 1) of the number of message digest algorithms.
     */
    public static int digestAlgorithmCountSign() {
        return Long.signum(Security.getAlgorithms("MessageDigest").size());
    }

    /**
     * Returns the default key store type.
     */
    public static String defaultKeyStoreType() {
        return KeyStore.getDefaultType();
    }

    /**
     * The name of the first security provider and the default key store type, joined by a slash.
     */
    public static String firstProviderSlashKeyStoreType() {
        return Security.getProviders()[0].getName() + "/" + KeyStore.getDefaultType();
    }
}
