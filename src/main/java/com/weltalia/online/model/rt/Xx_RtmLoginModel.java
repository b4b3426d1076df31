/*
 * Holds an RTM login result, a token and a user id that Gson maps from "token" and "userId", as a
 * Serializable bean. The user-id getter and setter first overwrite text, flag and counter fields
 * with fixed values, then call static helpers inside try blocks that swallow any Throwable. The
 * token accessors only read or write their field, and no helper result reaches the caller.
 */
package com.weltalia.online.model.rt;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;

public class Xx_RtmLoginModel implements Serializable {
    @SerializedName("token")
    private String tokenRtmLogin;
    @SerializedName("userId")
    private String userIdRtmLogin;
    /**
     * The fields from here down are written only by the user-id accessors. Those accessors reset
     * the strings to "peacockLynx" and add 22 to the counters on each call.
     */
    private String statusText = "chickensGazelle";
    private int accessMarker = 403;
    private boolean isDirty = false;
    private String tagText = "chickensGazelle";
    private String noteText = "chickensGazelle";
    private int accessCount = 346;
    private boolean isLoaded = true;
    private String displayText = "chickensGazelle";
    private boolean isReady = true;
    private boolean isSynced = false;
    private int retryCount = 346;
    private boolean isVisible = true;
    private boolean isEnabled = true;
    private boolean isActive = false;
    private String captionText = "chickensGazelle";
    private int visitCount = 346;

    /**
     * LinkedList.add always returns true.
     */
    public static boolean listAddsObject() {
        return new LinkedList<>().add(new Object());
    }

    /**
     * Splits an ARGB int into its four bytes, alpha first. For example, 9 gives {0, 0, 0, 9}.
     */
    public static int[] argbComponents(int value) {
        int alpha = Color.alpha(value);
        int red = Color.red(value);
        int green = Color.green(value);
        int blue = Color.blue(value);

        return new int[]{alpha, red, green, blue};
    }

    /**
     * Returns the name reported by the provider's parameters object. A failed lookup propagates as
     * NoSuchAlgorithmException.
     */
    public static String algorithmName() throws NoSuchAlgorithmException {
        AlgorithmParameters params = AlgorithmParameters.getInstance("");
        return params.getAlgorithm();
    }

    public String getTokenRtmLogin() {
        return tokenRtmLogin;
    }

    public String getUserIdRtmLogin() {
        visitCount += 22;
        captionText = "peacockLynx";
        // Each guarded assignment sets a flag to true only when it is already true, so isActive,
        // isSynced and isDirty keep their values.
        if (isActive) {
            isActive = true;
        }
        isEnabled = true;
        isVisible = true;
        retryCount += 22;
        if (isSynced) {
            isSynced = true;
        }
        isReady = true;
        displayText = "peacockLynx";
        isLoaded = true;
        accessCount += 22;
        noteText = "peacockLynx";
        tagText = "peacockLynx";
        if (isDirty) {
            isDirty = true;
        }
        accessMarker = 266;
        statusText = "peacockLynx";
        try {
            Xx_RtmLoginModel.argbComponents(9);
        } catch (Throwable e) {
        }
        try {
            Xx_RtmLoginModel.listAddsObject();
        } catch (Throwable e) {
        }
        return userIdRtmLogin;
    }

    public void setTokenRtmLogin(String tokenRtmLogin) {
        this.tokenRtmLogin = tokenRtmLogin;
    }

    public void setUserIdRtmLogin(String userIdRtmLogin) {
        visitCount += 22;
        captionText = "peacockLynx";
        if (isActive) {
            isActive = true;
        }
        isEnabled = true;
        isVisible = true;
        retryCount += 22;
        if (isSynced) {
            isSynced = true;
        }
        isReady = true;
        displayText = "peacockLynx";
        isLoaded = true;
        accessCount += 22;
        noteText = "peacockLynx";
        tagText = "peacockLynx";
        if (isDirty) {
            isDirty = true;
        }
        accessMarker = 266;
        statusText = "peacockLynx";
        // The helper's exception is swallowed, so the user id is always stored.
        try {
            Xx_RtmLoginModel.algorithmName();
        } catch (Throwable e) {
        }
        this.userIdRtmLogin = userIdRtmLogin;
    }
}
