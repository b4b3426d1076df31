/*
 * Holds a set of default settings as private instance fields with fixed starting values; the class
 * has no methods to read or change them.
 */
package com.weltalia.online.core.message.holder;

public class AppDefaults {

    private int width = 403;
    private int height = 403;
    private int port = 346;
    private int timeout = 346;
    private int size = 403;
    private String name = "chickensGazelle";
    private String title = "chickensGazelle";
    private boolean enabled = false;
    private int code = 346;

}
