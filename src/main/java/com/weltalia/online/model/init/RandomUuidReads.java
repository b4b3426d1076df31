package com.weltalia.online.model.init;

import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Random reads. Each call is quick and opens no file or connection.
 */
public final class RandomUuidReads {

    /**
     * A random UUID followed by a random number below 100 in brackets.
     */
    public static String randomUuidWithNumber() {
        return String.format(Locale.ROOT, "%s (%d)", UUID.randomUUID().toString(), (long) new Random().nextInt(100));
    }
}
