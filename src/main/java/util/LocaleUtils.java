package util;

import android.content.Context;

import com.pelriren.chat.base.BaseApplication;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

/**
 * Language of the app's resources.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * Applies the language saved in the preferences (the one picked on the language screen) to
     * the application's resources; nothing changes when none is saved.
     */
    public static void applyLanguage(Context context) {
        String language = PreferenceStore.getValue(PrefKey.appLanguage());
        BaseApplication.setLanguage(language);
    }
}
