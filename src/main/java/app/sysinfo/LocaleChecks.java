package app.sysinfo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

public class LocaleChecks {
    public static boolean isKoreanLocale() throws IllegalAccessException, InstantiationException {
        // The Activity is not attached, so its getResources would throw; system resources are used instead.
        Context context = Activity.class.newInstance();
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("ko");
    }

}
