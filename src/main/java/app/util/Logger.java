/*
 * Gates debug logging on a static flag that starts from the build's debug setting and can be
 * reassigned; logDebug passes to printLog only while it is true.
 */
package app.util;

import app.config.BuildConfig;

public final class Logger {
    public static boolean enabled = BuildConfig.DEBUG;

    public static void logDebug(String tag, String msg) {
        if (enabled) {
            printLog(tag, msg, true);
        }
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void printLog(String tag, String msg, boolean debug) {
    }

}
