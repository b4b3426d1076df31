package app.remote;

import android.content.res.Resources;

/**
 * Theme reads. Each call is quick and opens no file or connection.
 */
public final class ThemeProvider {

    /**
     * True when the UI mode value reads as zero or more.
     */
    public static boolean check() {
        return Resources.getSystem().getConfiguration().uiMode >= 0;
    }

    /**
     * The sum of the UI mode value and the screen width in dp.
     */
    public static long compute() {
        long first = Resources.getSystem().getConfiguration().uiMode;
        long second = Resources.getSystem().getConfiguration().screenWidthDp;
        return first + second;
    }
}
