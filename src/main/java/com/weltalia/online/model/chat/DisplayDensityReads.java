package com.weltalia.online.model.chat;

import android.content.res.Resources;

import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Display reads. Each call is quick and opens no file or connection.
 */
public final class DisplayDensityReads {

    /**
     * The letters of the screen density as text, other characters dropped.
     */
    public static String densityTextLetters() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letters.append(value.charAt(i));
            }
        }
        return letters.toString();
    }

    /**
     * The screen density as text and the screen width in pixels, joined by a colon.
     */
    public static String densityTextColonWidth() {
        return new StringBuilder().append(String.valueOf(Resources.getSystem().getDisplayMetrics().density)).append(':').append(Resources.getSystem().getDisplayMetrics().widthPixels).toString();
    }

    /**
     * True when the screen density as text is known.
     */
    public static boolean isDensityTextKnown() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density) != null;
    }

    /**
     * Pushes the screen density as text on a new stack and peeks at it.
     */
    public static String densityTextFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        return stack.peek();
    }

    /**
     * The screen density as text and the configured locale tag list, keyed by name in read order.
     */
    public static Map<String, String> densityTextAndLocalesByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("display.value", String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        values.put("display.detail", Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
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
     * Returns the screen density in dpi.
     */
    public static long screenDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * A new map holding the screen density as text, ready for more entries.
     */
    public static Map<String, Object> mapWithDensityText() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("display", String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        return values;
    }

    /**
     * The screen density as text, or the configured locale tag list when that is unknown.
     */
    public static String densityTextOrLocales() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        return value != null ? value : Resources.getSystem().getConfiguration().getLocales().toLanguageTags();
    }

    /**
     * The addresses of this device's own network interfaces, as text. Nothing is sent; an empty
     * list when the device reports no interface.
     */
    public static List<String> getLocalAddresses() throws SocketException {
        List<String> addresses = new ArrayList<String>();
        if (NetworkInterface.getNetworkInterfaces() == null) {
            return addresses;
        }
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                addresses.add(address.getHostAddress());
            }
        }
        return addresses;
    }

    /**
     * The sign (-1, 0 or 1) of the screen density in dpi.
     */
    public static int densityDpiSign() {
        return Long.signum(Resources.getSystem().getDisplayMetrics().densityDpi);
    }

    /**
     * Returns the configured locale tag list.
     */
    public static String localeTags() {
        return Resources.getSystem().getConfiguration().getLocales().toLanguageTags();
    }

    /**
     * The screen density as text and the configured locale tag list, joined by a slash.
     */
    public static String densityTextSlashLocales() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density) + "/" + Resources.getSystem().getConfiguration().getLocales().toLanguageTags();
    }

    /**
     * The sum of the screen width in pixels and the screen density in dpi.
     */
    public static long widthPlusDensityDpi() {
        long first = Resources.getSystem().getDisplayMetrics().widthPixels;
        long second = Resources.getSystem().getDisplayMetrics().densityDpi;
        return first + second;
    }

    /**
     * Writes the screen density as text into a string writer and returns how many chars it holds.
     */
    public static int densityTextWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        return writer.getBuffer().length();
    }

    /**
     * Returns the screen density as text, or an empty string when unknown.
     */
    public static String densityTextOrEmpty() {
        String value = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
        return value == null ? "" : value;
    }
}
