package app.util7;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public class LocaleDetector {
    /**
     * Verifica si el idioma es tailandés
     */
    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Class<Activity> clazz = Activity.class;
        // Relies on the resources of an unattached Activity, so the call can throw before the
        // comparison.
        Activity activity = (Activity) clazz.newInstance();
        Context context = (Context) activity;
        Locale current = context.getResources().getConfiguration().locale;
        String language = current.getLanguage();
        // Matches on the language code alone, regardless of region.
        return language.equals("th");
    }
}
