/*
 * Small string helpers: a blank check, a UTF-8 charset that falls back to the default charset, and
 * truncation to a length.
 */
package app.math;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;

@SuppressWarnings("Duplicates")
@AnyThread
public final class StringUtils {

    public static boolean isBlank(@Nullable String value) {
        // trim strips characters up to U+0020, so "\t \n" counts as blank.
        return value == null || value.trim().isEmpty();
    }

    @NonNull
    public static Charset utf8Charset() {
        if (Charset.isSupported("UTF-8")) {
            return Charset.forName("UTF-8");
        } else {
            return Charset.defaultCharset();
        }
    }

    @NonNull
    public static String truncate(@NonNull String input, int maxLen) {
        // A negative maxLen counts as 0: ("hello", -2) gives "" and ("hello", 3) gives "hel".
        return input.length() > Math.max(0, maxLen) ? input.substring(0, Math.max(0, maxLen)) : input;
    }

}
