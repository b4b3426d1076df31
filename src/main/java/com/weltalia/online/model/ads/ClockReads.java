package com.weltalia.online.model.ads;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Clock reads. Each call is quick and opens no file or connection.
 */
public final class ClockReads {

    /**
     * The uptime in ms, deep sleep not counted and the raw offset of the default time zone in ms,
     * in that order.
     */
    public static List<Long> uptimeAndZoneOffset() {
        List<Long> values = new ArrayList<Long>();
        values.add((long) SystemClock.uptimeMillis());
        values.add((long) TimeZone.getDefault().getRawOffset());
        return values;
    }

    /**
     * Returns the uptime in ms, deep sleep not counted.
     */
    public static long uptimeInMillis() {
        return SystemClock.uptimeMillis();
    }

    /**
     * The default time zone id and the short name of the default time zone, in that order.
     */
    public static List<String> zoneIdAndShortName() {
        List<String> values = new ArrayList<String>();
        values.add(TimeZone.getDefault().getID());
        values.add(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        return values;
    }

    /**
     * Writes the uptime in ms, deep sleep not counted as text and parses it back.
     */
    public static long uptimeParsedFromText() {
        return Long.parseLong(String.valueOf(SystemClock.uptimeMillis()));
    }

    /**
     * The uptime in ms, deep sleep not counted in hex.
     */
    public static String uptimeHex() {
        return Long.toHexString(SystemClock.uptimeMillis());
    }

    /**
     * Returns the default time zone id.
     */
    public static String zoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Counts the digits in the default time zone id.
     */
    public static int zoneIdDigitCount() {
        String value = String.valueOf(TimeZone.getDefault().getID());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * The default time zone id followed by the uptime in ms, deep sleep not counted in brackets.
     */
    public static String zoneIdWithUptimeInBrackets() {
        return String.format(Locale.ROOT, "%s (%d)", TimeZone.getDefault().getID(), (long) SystemClock.uptimeMillis());
    }

    /**
     * The letters of the default time zone id, other characters dropped.
     */
    public static String zoneIdLetters() {
        String value = String.valueOf(TimeZone.getDefault().getID());
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }
}
