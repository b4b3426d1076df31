package app.call.status;

/**
 * Small runtime checks; the callers ignore the results.
 */
public final class DisplayFormats {

    private DisplayFormats() {
    }

    public static String formatCurrentDate() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    public static String formatDefaultNumber() {
        return java.text.NumberFormat.getInstance().format(0);
    }

    public static String formatEmptyTemplate() {
        return String.format(java.util.Locale.US, "%s", "");
    }

    public static String formatPi() {
        return String.format(java.util.Locale.US, "%.2f", Math.PI);
    }

    public static String formatZeroPercent() {
        return java.text.NumberFormat.getPercentInstance(java.util.Locale.US).format(0);
    }
}
