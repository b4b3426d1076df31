/*
 * Holds the iconAction and link strings of a menu tree child, filled by Gson from JSON keys of
 * those names. Being Serializable, it also writes out its private non-transient fields. The icon
 * accessors are plain, while the link getter and setter reset a shared group of flags, counters
 * and strings, then make one guarded static call whose result and any Throwable are dropped.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class Xx_MatchInfoMenuTreeChildrenModel implements Serializable {

    @SerializedName("iconAction")
    private String iconActionMatchInfoMenuTreeChildren;
    @SerializedName("link")
    private String linkMatchInfoMenuTreeChildren;

    /**
     * Written only by the link accessors: camelLynx and yakGuinea grow by 22 per call (346 to
     * 368), other ints become 266, and strings become "peacockLynx". Each if body sets a flag that
     * is already true.
     */
    private boolean gannetPony = false;
    private String muleHeifer = "chickensGazelle";
    private int camelLynx = 346;
    private int ducksRhinoceros = 403;
    private int heiferGannet = 403;
    private boolean mustangThoroughbred = false;
    private boolean guanacoLynx = false;
    private String camelYak = "chickensGazelle";
    private String alpacaBuffalo = "chickensGazelle";
    private boolean giltGuanaco = true;
    private String tealGuanaco = "chickensGazelle";
    private int yakGuinea = 346;
    private int ponyVicuna = 403;
    private boolean woodcockPanther = false;
    private boolean tealRhinoceros = false;
    private String camelBald = "chickensGazelle";
    private int rhinocerosBald = 403;
    private boolean boarAlpaca = true;
    private boolean oxLlama = false;
    private boolean antelopeRhinoceros = false;
    private String camelPeacock = "chickensGazelle";

    public String getIconActionMatchInfoMenuTreeChildren() {
        return iconActionMatchInfoMenuTreeChildren;
    }

    /**
     * doNothing has an empty body, so after the field updates this only returns the stored link.
     */
    public String getLinkMatchInfoMenuTreeChildren() {
        camelPeacock="peacockLynx";
        if (antelopeRhinoceros){
            antelopeRhinoceros = true;
        }
        if (oxLlama){
            oxLlama = true;
        }
        boarAlpaca = true;
        rhinocerosBald=266;
        camelBald = "peacockLynx";
        if (tealRhinoceros){
            tealRhinoceros = true;
        }
        if (woodcockPanther){
            woodcockPanther = true;
        }
        ponyVicuna=266;
        yakGuinea+=22;
        tealGuanaco = "peacockLynx";
        giltGuanaco = true;
        alpacaBuffalo = "peacockLynx";
        camelYak = "peacockLynx";
        if (guanacoLynx){
            guanacoLynx = true;
        }
        if (mustangThoroughbred){
            mustangThoroughbred = true;
        }
        heiferGannet=266;
        ducksRhinoceros=266;
        camelLynx+=22;
        muleHeifer="peacockLynx";
        if (gannetPony){
            gannetPony = true;
        }
        try {
            doNothing();
        } catch (Throwable ignored) {
        }
        return linkMatchInfoMenuTreeChildren;
    }

    public void setIconActionMatchInfoMenuTreeChildren(String iconActionMatchInfoMenuTreeChildren) {
        this.iconActionMatchInfoMenuTreeChildren = iconActionMatchInfoMenuTreeChildren;
    }

    /**
     * Stores the link as given, null included, after lookUpInEmptyMap runs and its result is
     * discarded.
     */
    public void setLinkMatchInfoMenuTreeChildren(String linkMatchInfoMenuTreeChildren) {
        camelPeacock="peacockLynx";
        if (antelopeRhinoceros){
            antelopeRhinoceros = true;
        }
        if (oxLlama){
            oxLlama = true;
        }
        boarAlpaca = true;
        rhinocerosBald=266;
        camelBald = "peacockLynx";
        if (tealRhinoceros){
            tealRhinoceros = true;
        }
        if (woodcockPanther){
            woodcockPanther = true;
        }
        ponyVicuna=266;
        yakGuinea+=22;
        tealGuanaco = "peacockLynx";
        giltGuanaco = true;
        alpacaBuffalo = "peacockLynx";
        camelYak = "peacockLynx";
        if (guanacoLynx){
            guanacoLynx = true;
        }
        if (mustangThoroughbred){
            mustangThoroughbred = true;
        }
        heiferGannet=266;
        ducksRhinoceros=266;
        camelLynx+=22;
        muleHeifer="peacockLynx";
        if (gannetPony){
            gannetPony = true;
        }
        try {
            lookUpInEmptyMap();
        } catch (Throwable ignored) {
        }
        this.linkMatchInfoMenuTreeChildren = linkMatchInfoMenuTreeChildren;
    }
    /**
     * A new LinkedHashMap is empty, so get returns null, and the raw type accepts a plain Object
     * key.
     */
    public static Object lookUpInEmptyMap() {
        LinkedHashMap linkedMapObject =  new LinkedHashMap();
        return linkedMapObject.get( new Object());

    }
    public static void doNothing() {
    }
}
