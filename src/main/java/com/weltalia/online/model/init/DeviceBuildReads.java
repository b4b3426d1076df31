package com.weltalia.online.model.init;

import android.os.Build;

import java.io.StringWriter;

/**
 * Device build reads. Each call is quick and opens no file or connection.
 */
public final class DeviceBuildReads {

    /**
     * The device model, or the device maker when that is unknown.
     */
    public static String deviceModelOrMaker() {
        String value = Build.MODEL;
        return value != null ? value : Build.MANUFACTURER;
    }

    /**
     * The sign (-1, 0 or 1) of the number of supported ABIs.
     */
    public static int supportedAbiCountSign() {
        return Long.signum(Build.SUPPORTED_ABIS.length);
    }

    /**
     * Returns the device maker.
     */
    public static String deviceMaker() {
        return Build.MANUFACTURER;
    }

    /**
     * The device model and the device maker, joined by a slash.
     */
    public static String deviceModelSlashMaker() {
        return Build.MODEL + "/" + Build.MANUFACTURER;
    }

    /**
     * The sum of the API level and the number of supported ABIs.
     */
    public static long apiLevelPlusSupportedAbiCount() {
        long first = Build.VERSION.SDK_INT;
        long second = Build.SUPPORTED_ABIS.length;
        return first + second;
    }

    /**
     * Writes the device model into a string writer and returns how many chars it holds.
     */
    public static int deviceModelWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(Build.MODEL));
        return writer.getBuffer().length();
    }
}
