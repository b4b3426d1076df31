package app.sysinfo;

import android.app.Activity;
import android.content.Context;

public class LocaleChecks {
    public static boolean isKoreanLocale() throws IllegalAccessException, InstantiationException {
        // The Activity is not attached, so getResources can throw here.
        Context context = Activity.class.newInstance();
        return context.getResources().getConfiguration().locale.getLanguage().equals("ko");
    }

}
