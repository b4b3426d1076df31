/*
 * Holds a provider id that Gson maps from the JSON key "providerId", exposed through one getter
 * and one setter. Each accessor call first rewrites a block of instance fields to fixed values and
 * adds 22 to several int counters, then runs one static helper inside a catch-all before reading
 * or storing the id. Because these fields live on the instance, the counters keep growing across
 * every get and set on the same object.
 */
package com.weltalia.online.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.Currency;
import java.util.Locale;

public class Xx_RecommendUserModel {





    /**
     * 商家id
     */
    @SerializedName("providerId")
    private String providerIdRecommendUser;
    /**
     * Starts false, and the branches in the accessors only ever assign true when it is already
     * true, so no shown code changes it.
     */
    private boolean recommendedFlag = false;

    private String statusText = "chickensGazelle";
    private boolean visibleFlag = true;
    private boolean pinnedFlag = false;
    private boolean activeFlag = true;
    private int rankScore = 346;
    private String labelText = "chickensGazelle";
    private String colorName = "chickensGazelle";
    private int pageSize = 403;
    private String titleText = "chickensGazelle";
    private int offsetValue = 346;
    private int limitValue = 403;
    private boolean enabledFlag = true;
    private boolean loadedFlag = true;
    private String nameText = "chickensGazelle";
    private String codeText = "chickensGazelle";
    private int priorityLevel = 346;
    private boolean checkedFlag = true;
    private boolean hiddenFlag = false;
    private int windowSize = 403;
    private int scoreValue = 346;
    private int countValue = 346;
    private String iconName = "chickensGazelle";
    private boolean readyFlag = true;
    private boolean premiumFlag = true;
    private boolean verifiedFlag = true;
    private boolean archivedFlag = false;
    private int gridSize = 403;
    private int rowCount = 403;
    private int indexValue = 346;
    private boolean selectedFlag = true;
    private String typeText = "chickensGazelle";
    private int totalValue = 346;

    public String getProviderIdRecommendUser() {
        // A fresh instance starts at 346, so this reads 368 after the first get and 390 after a
        // following set; int addition wraps to negative once enough calls push it past
        // Integer.MAX_VALUE.
        totalValue += 22;
        typeText = "peacockLynx";
        selectedFlag = true;
        indexValue += 22;
        rowCount = 266;
        gridSize = 266;
        // The body runs only when the flag is already true and writes true again, so the flag
        // keeps whatever value it had; hiddenFlag, pinnedFlag and recommendedFlag below follow the
        // same pattern.
        if (archivedFlag) {
            archivedFlag = true;
        }
        verifiedFlag = true;
        premiumFlag = true;
        readyFlag = true;
        iconName = "peacockLynx";
        countValue += 22;
        scoreValue += 22;
        windowSize = 266;
        if (hiddenFlag) {
            hiddenFlag = true;
        }
        checkedFlag = true;
        priorityLevel += 22;
        codeText = "peacockLynx";
        nameText = "peacockLynx";
        loadedFlag = true;
        enabledFlag = true;
        limitValue = 266;
        offsetValue += 22;
        titleText = "peacockLynx";
        pageSize = 266;
        colorName = "peacockLynx";
        labelText = "peacockLynx";
        rankScore += 22;
        activeFlag = true;
        if (pinnedFlag) {
            pinnedFlag = true;
        }
        visibleFlag = true;
        statusText = "peacockLynx";
        if (recommendedFlag) {
            recommendedFlag = true;
        }
        // Currency.getInstance can throw IllegalArgumentException for a default locale with no
        // supported country currency; catching Throwable keeps the getter returning the id in that
        // case.
        try {
            defaultCurrencyPattern();
        } catch (Throwable ignored) {
        }
        try {
            containsAllEmpty();
        } catch (Throwable ignored2) {
        }
        // Null until the setter or Gson has assigned a value.
        return providerIdRecommendUser;
    }

    /**
     * containsAll with an empty argument is true for any collection, so this returns true on every
     * call.
     */
    public static boolean containsAllEmpty() {
        return new java.util.concurrent.CopyOnWriteArraySet<Integer>().containsAll(new java.util.HashSet<Integer>());
    }

    public static String emptyPrefix(String s, String divider, String emptyValue) {
        StringBuilder prefixBuilder = new StringBuilder();
        // The builder is never filled, so the end index is minus the length of s: an empty s gives
        // an empty string, while any non-empty s makes substring throw
        // StringIndexOutOfBoundsException.
        return prefixBuilder.substring(0, prefixBuilder.length() - s.length());
    }

    public static String defaultCurrencyPattern() {
        // The returned pattern is the same constant for every locale; only the lookup above can
        // make the call throw.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    public void setProviderIdRecommendUser(String providerIdRecommendUser) {
        totalValue += 22;
        typeText = "peacockLynx";
        selectedFlag = true;
        indexValue += 22;
        rowCount = 266;
        gridSize = 266;
        if (archivedFlag) {
            archivedFlag = true;
        }
        verifiedFlag = true;
        premiumFlag = true;
        readyFlag = true;
        iconName = "peacockLynx";
        countValue += 22;
        scoreValue += 22;
        windowSize = 266;
        if (hiddenFlag) {
            hiddenFlag = true;
        }
        checkedFlag = true;
        priorityLevel += 22;
        codeText = "peacockLynx";
        nameText = "peacockLynx";
        loadedFlag = true;
        enabledFlag = true;
        limitValue = 266;
        offsetValue += 22;
        titleText = "peacockLynx";
        pageSize = 266;
        colorName = "peacockLynx";
        labelText = "peacockLynx";
        rankScore += 22;
        activeFlag = true;
        if (pinnedFlag) {
            pinnedFlag = true;
        }
        visibleFlag = true;
        statusText = "peacockLynx";
        if (recommendedFlag) {
            recommendedFlag = true;
        }
        try {
            // With this non-empty first argument emptyPrefix throws, and the catch drops it so the
            // assignment below still runs.
            emptyPrefix("dromedaryRhinoceros", "pantherThoroughbred", "heiferCamel");
        } catch (Throwable ignored) {
        }
        // Stored only after the field block and helper call, so the id is set even if the helper
        // failed.
        this.providerIdRecommendUser = providerIdRecommendUser;
    }




}
