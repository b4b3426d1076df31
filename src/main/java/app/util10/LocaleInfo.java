/*
 * Returns the default locale's string form, such as "en_US".
 */
package app.util10;

public class LocaleInfo {
    public static String getDefaultLocale() {
        return java.util.Locale.getDefault().toString();
    }
}
