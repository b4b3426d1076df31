/*
 * Holds two private fields, an int and a String, with fixed initial values.
 */
package com.weltalia.online.model.chat;

public class SizeConfig {
    private int tealSize=403;
    private String mallardLabel="chickensGazelle";
}
