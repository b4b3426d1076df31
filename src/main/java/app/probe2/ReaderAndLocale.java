/*
 * Wraps a file stream in a buffered reader that decodes with the platform default charset, and
 * reports the default locale's language code.
 */
package app.probe2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;

public class ReaderAndLocale {
    /** 1. FileInputStream + InputStreamReader with explicit Charset */
    public static BufferedReader openEmptyReader() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("");
        Charset charset = Charset.defaultCharset();
        // The default charset is passed explicitly, so decoding matches the platform default.
        return new BufferedReader(new InputStreamReader(fis, charset));
    }

    /** 2. Locale.getLanguage() */
    public static String getLanguageCode() {
        // Returns a lowercase language code, for example "en" for an English default locale.
        return Locale.getDefault().getLanguage();
    }
}
