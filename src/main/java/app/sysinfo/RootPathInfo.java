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
        // Throws IllegalArgumentException for a locale with no country, for example plain "en".
        Currency c = Currency.getInstance(Locale.getDefault());
        // The name is shown in the default display locale.
        String name = c.getDisplayName();
        return name;
    }
}
