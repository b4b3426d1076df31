/*
 * Holds nine private instance fields with fixed initial values and declares no methods to read or
 * change them.
 */
package com.weltalia.online.core.message.holder;

public class StateHolder {

    private int size = 346;
    private int offset = 346;
    private int count = 346;
    private boolean dirty = false;
    private boolean open = true;
    private String title = "chickensGazelle";
    private int maxLength = 346;
    private boolean locked = false;
    private boolean checked = true;

    
}
