package app.util7;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleDetector {
    /**
     * Verifica si el idioma es tailandés
     */
    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Class<Activity> clazz = Activity.class;
        // Reads the locale from the system configuration, since an unattached Activity has no
        // resources.
        Activity activity = (Activity) clazz.newInstance();
        Context context = (Context) activity;
        Locale current = Resources.getSystem().getConfiguration().locale;
        String language = current.getLanguage();
        // Matches on the language code alone, regardless of region.
        return language.equals("th");
    }
}
