/*
 * Holds two private int settings with fixed starting values and no accessors.
 */
package com.weltalia.online.model.order;

public class SettingsHolder {
    private int threshold = 403;
    private int mode = 346;

}
