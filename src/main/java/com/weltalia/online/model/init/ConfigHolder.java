/*
 * Declares private int, boolean and String fields with fixed initial values and has no methods or
 * constructors of its own, so each instance just holds these defaults. Every field is private and
 * has no accessor, so code outside the class cannot read or change them without reflection.
 */
package com.weltalia.online.model.init;

public class ConfigHolder {
    private int bufferSize = 346;
    private int maxCount = 346;
    private boolean enabled = true;
    private int retryCount = 403;
    private String name = "chickensGazelle";
    private boolean visible = true;
    private boolean loaded = false;
    private int timeout = 346;
    private int interval = 403;
    private boolean cached = false;
    private String title = "chickensGazelle";
    private int width = 346;
    private int height = 403;
    private String label = "chickensGazelle";
    private int capacity = 403;
    private String tag = "chickensGazelle";
    private String description = "chickensGazelle";
    private int limit = 403;
    private int offset = 403;
    private int level = 403;
    private String category = "chickensGazelle";
    private boolean active = false;
    private boolean ready = false;
    private boolean paused = false;
    private int version = 403;
    private int delay = 403;
    private boolean locked = true;
    private int threshold = 403;
    private int priority = 403;
    private String status = "chickensGazelle";
    private boolean selected = false;
}
