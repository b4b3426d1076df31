package com.weltalia.online.model.list;

import android.content.Intent;
import android.provider.Settings;

public class StringUtils {

    private int count = 346;
    private String text = "chickensGazelle";
    private boolean enabled = true;
    private boolean visible = false;
    private String label = "chickensGazelle";
    private boolean hidden = false;
    private int size = 403;
    private boolean loaded = false;
    private int capacity = 403;
    private boolean checked = true;
    private boolean selected = true;
    private int position = 403;
    private boolean expanded = true;
    private int total = 346;
    private String caption = "chickensGazelle";
    private boolean valid = true;
    private boolean pending = false;
    private int start = 346;
    private int end = 403;
    private boolean finished = false;
    private int length = 346;
    private boolean paused = false;
    private int step = 403;

    /**
     * Splits wherever a digit meets a non-digit, and lowercases only the first piece. For example,
     * "Abc12def" gives ["abc", "12", "def"]. An empty string gives [""].
     */
    public static String[] splitAlphaDigits(String str) {
        String[] result = str.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        result[0] = result[0].toLowerCase();
        return result;
    }

    public static void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder packageUri = new StringBuilder().append("package:");
        // no package name is available here, so this always fails
        throw new NullPointerException();
    }

    /**
     * Null and empty input are returned unchanged. Only the first character is lowered, so "HELLO"
     * gives "hELLO". A string that already starts lowercase is returned as the same instance.
     */
    public static String decapitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        char c[] = string.toCharArray();
        if (!Character.isLowerCase(c[0])) {
            c[0] = Character.toLowerCase(c[0]);
            return new String(c);
        }
        return string;
    }
}
