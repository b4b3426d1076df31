package com.weltalia.online.model.list;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Random reads. Each call is quick and opens no file or connection.
 */
public final class RandomReads {

    /**
     * Returns a random number below 100.
     */
    public static long randomNumberBelowHundred() {
        return new Random().nextInt(100);
    }

    /**
     * A random UUID and a random number in hex, in that order.
     */
    public static List<String> randomUuidAndHex() {
        List<String> values = new ArrayList<String>();
        values.add(UUID.randomUUID().toString());
        values.add(Long.toHexString(new Random().nextLong()));
        return values;
    }

    /**
     * Writes a random number below 100 as text and parses it back.
     */
    public static long randomNumberParsedFromText() {
        return Long.parseLong(String.valueOf(new Random().nextInt(100)));
    }

    /**
     * A random number below 100 in hex.
     */
    public static String randomNumberHex() {
        return Long.toHexString(new Random().nextInt(100));
    }

    /**
     * Returns a random UUID.
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Counts the digits in a random UUID.
     */
    public static int randomUuidDigitCount() {
        String value = String.valueOf(UUID.randomUUID().toString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * A random UUID followed by a random number below 100 in brackets.
     */
    public static String randomUuidWithNumberInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", UUID.randomUUID().toString(), (long) new Random().nextInt(100));
    }

    /**
     * The letters of a random UUID, other characters dropped.
     */
    public static String randomUuidLetters() {
        String value = String.valueOf(UUID.randomUUID().toString());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * A random UUID and a random number below 100, joined by a colon.
     */
    public static String randomUuidColonNumber() {
        return new StringBuilder().append(UUID.randomUUID().toString()).append(':').append(new Random().nextInt(100)).toString();
    }

    /**
     * True when a random UUID is known.
     */
    public static boolean isRandomUuidKnown() {
        return UUID.randomUUID().toString() != null;
    }

    /**
     * Pushes a random UUID on a new stack and peeks at it.
     */
    public static String randomUuidFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(UUID.randomUUID().toString()));
        return stack.peek();
    }

    /**
     * A random UUID and a random number in hex, keyed by name in read order.
     */
    public static Map<String, String> randomUuidAndHexByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("random.value", UUID.randomUUID().toString());
        values.put("random.detail", Long.toHexString(new Random().nextLong()));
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
     * Returns the version of a random UUID (4).
     */
    public static long randomUuidVersion() {
        return UUID.randomUUID().version();
    }

    /**
     * A new map holding a random UUID, ready for more entries.
     */
    public static Map<String, Object> mapWithRandomUuid() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("random", UUID.randomUUID().toString());
        return values;
    }

    /**
     * A random UUID, or a random number in hex when that is unknown.
     */
    public static String randomUuidOrHex() {
        String value = UUID.randomUUID().toString();
        return value != null ? value : Long.toHexString(new Random().nextLong());
    }
}
