/*
 * Declares private int, boolean and String fields with fixed initial values and has no methods or
 * constructors of its own, so instances just carry these defaults. Several names also appear in
 * ConfigHolder, such as bufferSize, timeout and label, but some defaults differ, for example
 * timeout.
 */
package com.weltalia.online.model.init;

public class SettingsHolder {

    private int bufferSize = 346;
    private String name = "chickensGazelle";
    private int maxCount = 403;
    private int retryCount = 403;
    private boolean enabled = true;
    private boolean visible = true;
    private boolean loaded = false;
    private int timeout = 403;
    private boolean cached = false;
    private boolean active = false;
    private int interval = 346;
    private int width = 403;
    private boolean ready = true;

    private boolean paused = true;
    private boolean locked = false;
    private int height = 403;
    private String title = "chickensGazelle";
    private int capacity = 346;
    private boolean selected = false;
    private int limit = 346;
    private int offset = 403;
    private int level = 346;
    private boolean checked = false;
    private boolean expanded = false;
    private int version = 403;

    private boolean dirty = false;
    private int delay = 346;
    private int threshold = 346;
    private boolean closed = false;
    private String label = "chickensGazelle";
    private boolean valid = false;
    private int priority = 346;
    private boolean shown = true;
    private boolean synced = true;
}
