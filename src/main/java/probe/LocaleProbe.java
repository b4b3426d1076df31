package probe;

import java.util.Locale;

/**
 * Parts of the default locale.
 */
public class LocaleProbe {

    /**
     * Country code of the default locale, empty when it has none.
     */
    public static String getLocaleCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Script code of the default locale, such as "Latn"; usually empty.
     */
    public static String getLocaleScript() {
        return Locale.getDefault().getScript();
    }

    /**
     * The default locale as a BCP 47 tag, such as "en-US".
     */
    public static String getLocaleTag() {
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * Variant of the default locale; usually empty.
     */
    public static String getLocaleVariant() {
        return Locale.getDefault().getVariant();
    }
}
