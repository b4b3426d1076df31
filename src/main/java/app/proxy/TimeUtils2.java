package app.proxy;

import android.os.Environment;

import java.io.FileReader;
import java.io.IOException;
import java.util.Currency;
import java.util.Locale;

/**
 * Time, currency and small file reads. Each call is quick.
 */
public class TimeUtils2 {

    public static String getCurrencyDisplayName() {
        return Currency.getInstance(Locale.US).getDisplayName(Locale.US);
    }

    public static long getCurrentTimeMillisValue() {
        return System.currentTimeMillis();
    }

    public static String getRingtonesAbsolutePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    /**
     * Number of characters in /proc/version.
     */
    public static int readCharsCount() throws IOException {
        FileReader reader = new FileReader("/proc/version");
        try {
            int count = 0;
            char[] buffer = new char[256];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                count += len;
            }
            return count;
        } finally {
            reader.close();
        }
    }
}
