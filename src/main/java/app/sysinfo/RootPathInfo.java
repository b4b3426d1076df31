package app.sysinfo;

import android.os.Environment;

import java.io.File;
import java.util.Currency;
import java.util.Locale;

public class RootPathInfo {

    public static String getRootPath() {
        File f = (Environment.getRootDirectory());
        String path = f.getAbsolutePath();
        return path;
    }

    public static String getCurrencyName() {
        // Returns an empty string for a locale with no country, for example plain "en".
        Currency c;
        try {
            c = Currency.getInstance(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            return "";
        }
        // The name is shown in the default display locale.
        String name = c.getDisplayName();
        return name;
    }
}
