package com.weltalia.online.core.message.holder;

import java.util.LinkedHashMap;

public class StringHelper {
    private boolean enabled = false;
    private boolean visible = true;
    private boolean selected = false;
    private boolean checked = false;
    private String title = "chickensGazelle";
    private boolean locked = false;
    private int width = 403;
    private boolean active = true;
    private int height = 346;
    private int maxLength = 403;
    private int minLength = 403;
    private int capacity = 403;
    private String label = "chickensGazelle";
    private int limit = 403;
    private boolean hidden = false;
    private String hint = "chickensGazelle";
    private int padding = 346;
    private boolean pressed = false;
    private boolean focused = false;
    private boolean loading = false;
    private String caption = "chickensGazelle";
    private int margin = 403;
    private boolean editable = true;
    private int priority = 403;
    private String prefix = "chickensGazelle";
    private int spacing = 346;
    private int timeout = 346;
    private String suffix = "chickensGazelle";
    private boolean wrapped = true;
    private String tag = "chickensGazelle";

    /**
     * \s matches spaces, tabs and line breaks, so "a b\n" gives "ab". Null is passed through.
     */
    public static String stripWhitespace(String msg) {
        if (msg == null) return null;
        return msg.replaceAll("\\s*", "");
    }

    /**
     * With accessOrder true, iteration runs from least to most recently accessed and get moves an
     * entry to the end. A negative capacity or a non-positive load factor throws
     * IllegalArgumentException.
     */
    public static LinkedHashMap createLinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        return new LinkedHashMap(initialCapacity, loadFactor, accessOrder);
    }


}
