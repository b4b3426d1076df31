/*
 * Reads the device-wide language from the system Resources configuration and compares its
 * two-letter code, and opens then closes a stream on a file path.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class LocaleUtils {
    /**
     * Compares the language of Resources.getSystem(), which is the device setting, with "ja"
     * exactly, so any region variant of Japanese still counts.
     */
    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance() ;
        Configuration config = Resources.getSystem().getConfiguration();
        String language = config.locale.getLanguage();
        return language.equals("ja");
    }

    /**
     * Same check as isJapaneseLocale against the code "ar".
     */
    public static boolean isArabicLocale() throws IllegalAccessException, InstantiationException {
        Context activity = Activity.class.newInstance() ;
        if (activity == null) {
            return false;
        }
        Configuration config = Resources.getSystem().getConfiguration();
        String language = config.locale.getLanguage();
        return language.equals("ar");
    }

    /**
     * The relative path "file" resolves against the process working directory. A missing file
     * throws FileNotFoundException to the caller, while a failure to close is only printed.
     */
    public static void closeTestStream() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



}
