package com.weltalia.online.model.init;

import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Security provider reads. Each call is quick and opens no file or connection.
 */
public final class SecurityProviderNameReads {

    /**
     * Returns the number of installed security providers.
     */
    public static long providerCount() {
        return Security.getProviders().length;
    }

    /**
     * The name of the first security provider and the default key store type, in that order.
     */
    public static List<String> providerNameAndKeyStoreType() {
        List<String> values = new ArrayList<String>();
        values.add(Security.getProviders()[0].getName());
        values.add(KeyStore.getDefaultType());
        return values;
    }

    /**
     * Writes the number of installed security providers as text and parses it back.
     */
    public static long providerCountParsedFromText() {
        return Long.parseLong(String.valueOf(Security.getProviders().length));
    }

    /**
     * The number of installed security providers in hex.
     */
    public static String providerCountHex() {
        return Long.toHexString(Security.getProviders().length);
    }

    /**
     * Returns the name of the first security provider.
     */
    public static String providerName() {
        return Security.getProviders()[0].getName();
    }

    /**
     * Counts the digits in the name of the first security provider.
     */
    public static int providerNameDigitCount() {
        String value = String.valueOf(Security.getProviders()[0].getName());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The name of the first security provider followed by the number of installed security
     * providers in brackets.
     */
    public static String providerNameWithCount() {
        return String.format(Locale.ROOT, "%s (%d)", Security.getProviders()[0].getName(), (long) Security.getProviders().length);
    }

    /**
     * The letters of the name of the first security provider, other characters dropped.
     */
    public static String providerNameLetters() {
        String value = String.valueOf(Security.getProviders()[0].getName());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The name of the first security provider and the number of installed security providers,
     * joined by a colon.
     */
    public static String providerNameColonCount() {
        return new StringBuilder().append(Security.getProviders()[0].getName()).append(':').append(Security.getProviders().length).toString();
    }

    /**
     * True when the name of the first security provider is known.
     */
    public static boolean isProviderNameKnown() {
        return Security.getProviders()[0].getName() != null;
    }

    /**
     * Pushes the name of the first security provider on a new stack and peeks at it.
     */
    public static String providerNameFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Security.getProviders()[0].getName()));
        return stack.peek();
    }

    /**
     * The name of the first security provider and the default key store type, keyed by name in read
     * order.
     */
    public static Map<String, String> providerNameAndKeyStoreTypeByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("security.value", Security.getProviders()[0].getName());
        values.put("security.detail", KeyStore.getDefaultType());
        return values;
    }
}
