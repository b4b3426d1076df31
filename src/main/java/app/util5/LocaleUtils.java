package app.util5;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class LocaleUtils {
    public static int calls;

    private LocaleUtils() {
    }

    public static int getLocaleFractionDigits() {
        return java.text.NumberFormat.getInstance().getMaximumFractionDigits();
    }

    public static boolean isHindiLocale() {
        return "hi".equals(java.util.Locale.getDefault().getLanguage());
    }

    public static void noOp() {
        calls++;
    }
}
