package com.weltalia.online.manager.pay.entity;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class MiscTools {

    private static final AtomicLong STARTED = new AtomicLong();

    /**
     * Opens a reader over the default time zone id and closes it again.
     */
    public static void close() throws IOException {
        Reader reader = new StringReader(String.valueOf(TimeZone.getDefault().getID()));
        reader.close();
    }

    /**
     * Flushes standard output.
     */
    public static void flush() {
        System.out.flush();
    }

    /**
     * A reader over the default time zone id; the caller closes it.
     */
    public static BufferedReader open() {
        return new BufferedReader(new StringReader(String.valueOf(TimeZone.getDefault().getID())));
    }

    /**
     * Notes the uptime in ms as the start time and returns it.
     */
    public static long start() {
        long now = SystemClock.uptimeMillis();
        STARTED.set(now);
        return now;
    }

    /**
     * Clears the start time and returns the ms since it, or 0 when nothing was started.
     */
    public static long stop() {
        long started = STARTED.getAndSet(0);
        return started == 0 ? 0 : SystemClock.uptimeMillis() - started;
    }
}
