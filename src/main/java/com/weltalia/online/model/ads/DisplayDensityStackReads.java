package com.weltalia.online.model.ads;

import android.content.res.Resources;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Display reads. Each call is quick and opens no file or connection.
 */
public final class DisplayDensityStackReads {

    /**
     * The screen density as text and the screen width in pixels, joined by a colon.
     */
    public static String densityColonWidth() {
        return new StringBuilder().append(String.valueOf(Resources.getSystem().getDisplayMetrics().density)).append(':').append(Resources.getSystem().getDisplayMetrics().widthPixels).toString();
    }

    /**
     * True when the screen density as text is known.
     */
    public static boolean hasDensityText() {
        return String.valueOf(Resources.getSystem().getDisplayMetrics().density) != null;
    }

    /**
     * Pushes the screen density as text on a new stack and peeks at it.
     */
    public static String densityFromStack() {
        Deque<String> stack = new ArrayDeque<String>();
        stack.push(String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        return stack.peek();
    }

    /**
     * The screen density as text and the configured locale tag list, keyed by name in read order.
     */
    public static Map<String, String> densityAndLocalesByName() {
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
}
