package app.login;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class LocaleChecks {

    private LocaleChecks() {
    }

    public static String check() {
        return java.util.Locale.getDefault().getLanguage();
    }

    public static String gather() {
        return java.util.Locale.getDefault().getCountry();
    }

    public static int inspect() {
        return java.util.Locale.getAvailableLocales().length;
    }

    public static String measure() {
        return java.util.Locale.getDefault().getLanguage();
    }

    public static String peek() {
        return java.util.Locale.getDefault().getCountry();
    }

    public static int poll() {
        return java.util.Locale.getAvailableLocales().length;
    }

    public static String probe() {
        return java.util.Locale.getDefault().getLanguage();
    }

    public static String query() {
        return java.util.Locale.getDefault().getCountry();
    }

    public static int sample() {
        return java.util.Locale.getAvailableLocales().length;
    }

    public static String scan() {
        return java.util.Locale.getDefault().getLanguage();
    }
}
