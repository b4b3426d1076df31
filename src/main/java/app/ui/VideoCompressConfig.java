/*
 * Reads three video compression settings from AppState's init config. Each getter falls back to a
 * fixed default when the lookup throws or yields zero or less. The getters share only the log tag
 * and can be called in any order.
 */
package app.ui;

import app.util.Logger;

import app.util2.AppState;

public class VideoCompressConfig {

    public static final String TAG = "brkjm7";

    public static int getVideoCompressFrame() {
        int value = 0;
        try {
            value = AppState
                    .getInstance()
                    .getInitModel()
                    .getInitConfigInit()
                    .getApmVideoCompressFrame();
        } catch (Exception e) {
            Logger.logDebug(TAG, "failed to getVideoCompressFrame");
        }

        // A thrown lookup leaves value at its initial 0, so it takes this branch too; an unset
        // config or -1 also becomes 24.
        if (value <= 0) {
            value = 24;
        }

        return value;
    }

    public static int getVideoCompressCrf() {
        int value = 0;
        try {
            value = AppState
                    .getInstance()
                    .getInitModel()
                    .getInitConfigInit()
                    .getApmVideoCompressCrf();
        } catch (Exception e) {
            Logger.logDebug(TAG, "failed to getVideoCompressCrf");
        }

        // Same rule as the frame setting, with a default of 28.
        if (value <= 0) {
            value = 28;
        }

        return value;
    }

    public static int getVideoMaxUploadSize() {
        int value = 0;
        try {
            value = AppState
                    .getInstance()
                    .getInitModel()
                    .getInitConfigInit()
                    .getApmVideoMaxUploadSize();
        } catch (Exception e) {
            Logger.logDebug(TAG, "failed to getVideoMaxUploadSize");
        }

        if (value <= 0) {
            // 10 × 1024 × 1024 = 10,485,760.
            value = 10 * 1024 * 1024;
        }

        return value;
    }
}
