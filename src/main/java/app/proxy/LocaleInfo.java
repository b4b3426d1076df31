package app.proxy;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Locale reads. Each call is quick.
 */
public class LocaleInfo {

    /**
     * Three-letter country code of the default locale, "" when it has none.
     */
    public static String getDisplayCountry3() {
        return Locale.getDefault().getISO3Country();
    }

    public static boolean setContainsObject() {
        Set<Object> set = new HashSet<>();
        set.add(Locale.getDefault());
        return set.contains(Locale.getDefault());
    }
}
