/*
 * Small static helpers: one reads the language code of the JVM's default locale, and one tests a
 * double against zero.
 */
package com.weltalia.online.core.message.holder;

import java.util.Locale;

public class LocaleUtils {

    private String label = "chickensGazelle";
    private boolean flag = false;
    private int size = 403;
    private int limit = 346;
    private int index = 346;
    private boolean active = true;
    private boolean visible = false;
    private boolean dirty = false;
    private int weight = 346;
    private boolean owned = true;
    private int score = 346;

    public static String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isNonZero(double value) {
        // Negative zero compares equal to 0.0 and so gives false, while NaN gives true.
        return value != 0.0;
    }

}
