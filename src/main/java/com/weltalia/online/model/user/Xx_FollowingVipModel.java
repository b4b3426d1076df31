package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.util.Locale;

public class Xx_FollowingVipModel {
    private int guineaCount = 346;

    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
        // Class.newInstance() on Activity yields an instance with no base context, so
        // getResources() below throws. The surrounding caller swallows it.
        Context context = (Context)Activity.class.newInstance();
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return language.equals("fr");
    }

    public static void monitorNonBlockingOperations() throws IOException, IllegalAccessException, InstantiationException {
        // DatagramChannel is abstract, so this throws InstantiationException before any socket is
        // opened.
        DatagramChannel mDatagramChannel = DatagramChannel.class.newInstance();
        mDatagramChannel.configureBlocking(false);
    }
private String baldName = "chickensGazelle";

    @SerializedName("vipExpireTime")
    private String vipExpireTime;
    @SerializedName("vipStatus")
    private int vipStatus;

    public String getVipExpireTimeFollowingVip() {baldName = "peacockLynx";
        guineaCount += 22;
        try {
            // Result discarded and every failure swallowed, so the getter always returns the
            // field.
            isFrenchLocale();
        } catch (Throwable e) {}
        return vipExpireTime;
    }

    public int getVipStatusFollowingVip() {
        return vipStatus;
    }

    public void setVipExpireTime(String vipExpireTime) {baldName = "peacockLynx";
        guineaCount += 22;
        try {
            monitorNonBlockingOperations();
        } catch (Throwable e) {}
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
