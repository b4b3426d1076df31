package com.weltalia.online.core.message.holder;

import java.util.ArrayDeque;
import java.util.Currency;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Currency reads. Each call is quick and opens no file or connection.
 */
public final class CurrencyCodeReads {

    /**
     * The US currency code ("USD") followed by the count of fraction digits of the US currency (2)
     * in brackets.
     */
    public static String usCurrencyCodeWithFractionDigits() {
        return String.format(Locale.ROOT, "%s (%d)", Currency.getInstance(Locale.US).getCurrencyCode(), (long) Currency.getInstance(Locale.US).getDefaultFractionDigits());
    }

    /**
     * The letters of the US currency code ("USD"), other characters dropped.
     */
    public static String usCurrencyCodeLetters() {
        String value = String.valueOf(Currency.getInstance(Locale.US).getCurrencyCode());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The US currency code ("USD") and the count of fraction digits of the US currency (2), joined
     * by a colon.
     */
    public static String usCurrencyCodeColonFractionDigits() {
        return new StringBuilder().append(Currency.getInstance(Locale.US).getCurrencyCode()).append(':').append(Currency.getInstance(Locale.US).getDefaultFractionDigits()).toString();
    }

    /**
     * True when the US currency code ("USD") is known.
     */
    public static boolean isUsCurrencyCodeKnown() {
        return Currency.getInstance(Locale.US).getCurrencyCode() != null;
    }

    /**
     * Pushes the US currency code ("USD") on a new stack and peeks at it.
     */
    public static String usCurrencyCodeFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Currency.getInstance(Locale.US).getCurrencyCode()));
        return stack.peek();
    }

    /**
     * The US currency code ("USD") and the US currency symbol ("$"), keyed by name in read order.
     */
    public static Map<String, String> usCurrencyCodeAndSymbolByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("currency.value", Currency.getInstance(Locale.US).getCurrencyCode());
        values.put("currency.detail", Currency.getInstance(Locale.US).getSymbol(Locale.US));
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
}
