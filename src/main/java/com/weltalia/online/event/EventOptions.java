/*
 * Holds one set of option values with fixed initial defaults: sizes, spacing, timing and ordering
 * as ints, display and behaviour switches as booleans, and text labels as strings. It declares no
 * constructors or methods, so each new instance starts with exactly these initializer values.
 */
package com.weltalia.online.event;

public class EventOptions {

    private int width = 346;
    private int height = 346;
    private boolean visible = true;
    private String name = "chickensGazelle";
    /**
     * Only selected, checked, expanded, pinned and hidden start false; every other boolean field
     * starts true.
     */
    private boolean selected = false;
    private boolean checked = false;
    private String description = "chickensGazelle";
    private boolean focusable = true;
    private String category = "chickensGazelle";
    private boolean clickable = true;
    private boolean scrollable = true;
    private boolean cancelable = true;
    private int margin = 346;
    private boolean animated = true;
    private boolean autoPlay = true;
    private String tag = "chickensGazelle";
    private String message = "chickensGazelle";
    private String subtitle = "chickensGazelle";
    private int padding = 346;
    private boolean expanded = false;
    private int duration = 346;
    private int delay = 346;
    private int priority = 403;
    private boolean pinned = false;
    private int position = 403;
    private int index = 403;
    private int capacity = 346;
    private boolean repeat = true;
    private int level = 403;
    private int timeout = 346;
    private int version = 403;
    private boolean shared = true;
    private boolean hidden = false;
    private boolean closable = true;
}
