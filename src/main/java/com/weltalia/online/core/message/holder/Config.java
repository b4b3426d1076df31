/*
 * Holds a name string and an enabled flag with fixed defaults and no accessors.
 */
package com.weltalia.online.core.message.holder;

public class Config {

    private String name = "chickensGazelle";

    private boolean enabled = false;

}
