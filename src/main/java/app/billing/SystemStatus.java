/*
 * Static probes for locale facts, the currency symbol, a system property, a SHA-1 of fixed input
 * and the current second, plus small operations on empty sets, a cursor, a bit set and a datagram
 * channel. isArabicLocale builds an Activity reflectively but takes the language from the
 * system-wide configuration. Methods hold no state between calls.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;

import iterators.ListCursor;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SystemStatus {
    public static boolean removeFromCopyOnWriteSet() {
        Set set = new CopyOnWriteArraySet();
        // Removing from an empty set finds nothing and returns false every time.
        return set.remove(new Object());
    }

    public static String userNameProperty() {
        // This is null when user.name is not defined.
        return System.getProperty("user.name");
    }

    public static void closeDatagramChannel()
            throws IOException, IllegalAccessException, InstantiationException {
        // DatagramChannel is abstract, so the channel comes from its open factory.
        DatagramChannel channel = DatagramChannel.open();
        // open allocates a socket, and close releases it before the method returns.
        channel.close();
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        // SHA-1 gives a 20-byte digest, the same on every call because the input is a fixed
        // one-byte array.
        return digest.digest(data);
    }

    public static int currentSecondOfMinute() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // SECOND runs from 0 to 59 in the calendar's default time zone.
        return cal.get(Calendar.SECOND);
    }

    public static boolean hashSetContainsNothing() {
        Set set = new HashSet();
        // A fresh HashSet contains no elements, so this is false every time.
        return set.contains(new Object());
    }

    public static void clearCursor() {
        ListCursor cursor = new ListCursor();
        cursor.set(null);
    }

    public static String countryCode() {
        // This is the two-letter ISO 3166 country code of the JVM default locale, such as US.
        return Locale.getDefault().getCountry();
    }

    public static boolean isArabicLocale()
            throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return false;
        }
        // The language comes from Resources.getSystem, so app-level locale overrides are not seen.
        // ar_EG and ar_SA both match.
        Configuration config = Resources.getSystem().getConfiguration();
        return config.locale.getLanguage().equals("ar");
    }

    public static void openVoiceAirplaneSettings() {
        Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
        StringBuilder builder = new StringBuilder();
        builder.append("package:");
        // Always ends in a NullPointerException
        throw null;
    }

    public static BitSet newBitSet() {
        // A new BitSet starts with every bit clear and grows as bits are set.
        return new BitSet();
    }

    public static String languageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static String currencySymbol() {
        // getSymbol formats for the default display locale, so the US dollar may show as "US$"
        // outside the US.
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static String isoLatinEmptyString() {
        byte[] bytes = new byte[128];
        // ISO-8859-1 maps each byte to one character, so 128 zero bytes become a 128-character
        // string of U+0000 characters.
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
