package com.weltalia.online.core.message.holder;

import java.io.StringWriter;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class ClockZoneIdReads {

    /**
     * Writes the default time zone id into a string writer and returns how many chars it holds.
     */
    public static int timeZoneIdWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(TimeZone.getDefault().getID()));
        return writer.getBuffer().length();
    }

    /**
     * Returns the default time zone id, or an empty string when unknown.
     */
    public static String timeZoneIdOrEmpty() {
        String value = TimeZone.getDefault().getID();
        return value == null ? "" : value;
    }

    /**
     * True when the short name of the default time zone is known and not empty.
     */
    public static boolean hasTimeZoneShortName() {
        String value = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        return value != null && !value.isEmpty();
    }

    /**
     * The default time zone id in lower case, or null when unknown.
     */
    public static String lowerCaseTimeZoneId() {
        String value = TimeZone.getDefault().getID();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }
}
