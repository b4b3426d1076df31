package com.weltalia.online.core.message.holder;

import android.os.SystemClock;

import java.io.StringWriter;
import java.util.TimeZone;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class ClockUptimeReads {

    /**
     * The default time zone id and the short name of the default time zone, joined by a slash.
     */
    public static String timeZoneIdAndShortName() {
        return TimeZone.getDefault().getID() + "/" + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * The sum of the uptime in ms, deep sleep not counted and the raw offset of the default time
     * zone in ms.
     */
    public static long uptimePlusRawOffset() {
        long first = SystemClock.uptimeMillis();
        long second = TimeZone.getDefault().getRawOffset();
        return first + second;
    }

    /**
     * Writes the default time zone id into a string writer and returns how many chars it holds.
     */
    public static int timeZoneIdWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(TimeZone.getDefault().getID()));
        return writer.getBuffer().length();
    }
}
