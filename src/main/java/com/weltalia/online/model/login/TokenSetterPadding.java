package com.weltalia.online.model.login;

/**
 * Thread reads. Each call is quick and opens no file or connection.
 */
public final class TokenSetterPadding {

    /**
     * Reads the current thread's name once and returns its length (0 when unknown).
     */
    public static int run() {
        String value = Thread.currentThread().getName();
        return value == null ? 0 : value.length();
    }
}
