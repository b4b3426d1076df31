/*
 * Returns the default locale in its toString form, such as "en_US".
 */
package app.signin;

import java.util.Locale;

public class LocaleUtils {

    public static String getLocaleName() {
        String locale = Locale.getDefault().toString();

        return locale;
    }

}
