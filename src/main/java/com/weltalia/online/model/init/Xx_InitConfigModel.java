/*
 * Holds the client's startup configuration as Gson parses it. Each @SerializedName field takes its
 * value from the matching JSON key, unannotated fields are matched by their own names, and fields
 * with initializers keep those defaults when a key is absent. Callers use plain getters and
 * setters, and two getters normalize their result: the H5 version becomes "" when
 * StringUtils.isBlank accepts it, and the notice flag becomes "0" when it is null. Many other
 * accessors first overwrite a shared group of status fields and call one static helper inside a
 * try that catches Throwable, so that helper's result and any failure are dropped before the field
 * is returned or assigned. The static helpers at the end take no instance state and cover
 * formatting, dates, file hashing and writing, JSON escaping and small collection calls.
 */
package com.weltalia.online.model.init;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.crypto.KeyAgreement;
import javax.crypto.ShortBufferException;

/**
 * Implementing Serializable means Java serialization writes every non-static, non-transient field,
 * including the status fields further down. Gson's default reflection also includes those status
 * fields, under their own names, when an instance is turned back into JSON.
 */
public class Xx_InitConfigModel implements Serializable {

    private static final String TAG = "StringUtils";

    @SerializedName("agoraAppId")
    private String agoraAppIdInitConfig;

    @SerializedName("fbAppIdForAnd")
    private String fbAppIdForAndInitConfig;

    @SerializedName("fbLoginProtocolSchemeForAnd")
    private String fbLoginProtocolSchemeForAndInitConfig;

    @SerializedName("googleServerClientIdForAnd")
    private String googleServerClientIdForAndInitConfig;

    @SerializedName("appProductName")
    private String appProductNameInitConfig;

    @SerializedName("appProductLogo")
    private String appProductLogoInitConfig;

    @SerializedName("appProductImage")
    private String appProductImageInitConfig;

    @SerializedName("appProductLoginBackgroundImage")
    private String appProductLoginBackgroundImageInitConfig;

    @SerializedName("appProductLogoFont")
    private String appProductLogoFontInitConfig;

    @SerializedName("phoneLoginPageFontImage")
    private String phoneLoginPageFontImageInitConfig;

    @SerializedName("phoneLoginPageFont")
    private String phoneLoginPageFontInitConfig;

    @SerializedName("IMEnvDev")
    private String IMEnvDevInitConfig;

    @SerializedName("callPage")
    private String callPageInitConfig;

    @SerializedName("femaleProfile")
    private String femaleProfileInitConfig;

    @SerializedName("appUmsProtocol")
    private String appUmsProtocolInitConfig;

    @SerializedName("appUmsPrivateProtocol")
    private String appUmsPrivateProtocolInitConfig;

    @SerializedName("vipPage")
    private String vipPageInitConfig;

    @SerializedName("wallet")
    private String walletInitConfig;

    @SerializedName("evaluate")
    private String evaluateInitConfig;

    @SerializedName("customer")
    private String customerInitConfig;

    @SerializedName("userInfoEdit")
    private String userInfoEditInitConfig;

    @SerializedName("providerInfoEdit")
    private String providerInfoEditInitConfig;

    @SerializedName("skuId")
    private String skuIdInitConfig;

    @SerializedName("report")
    private String reportInitConfig;

    @SerializedName("defaultRingtone")
    private String defaultRingtoneInitConfig;

    /**
     * The initializers on these int fields act as defaults. Gson builds the object through the
     * implicit no-argument constructor, which runs the initializers, and it overwrites only fields
     * whose key is present. A payload without "umsKeepaliveEnable" therefore leaves 1 here.
     */
    @SerializedName("umsKeepaliveEnable")
    private int umsKeepaliveEnableInitConfig = 1;

    @SerializedName("umsKeepaliveIntvl")
    private int umsKeepaliveIntvlInitConfig = 10;

    @SerializedName("imEnableTranslate")
    private int imEnableTranslateInitConfig = 0;

    @SerializedName("rtcJoinChannelTimeOut")
    private int rtcJoinChannelTimeOutInitConfig = 15;

    @SerializedName("rtcOnFirstRemoteVideoDecodedTimeOut")
    private int rtcOnFirstRemoteVideoDecodedTimeOutInitConfig = 15;

    /**
     * Unlike the int timeouts and countdowns around it, this value is kept as a String. Any caller
     * that needs a number must parse it and handle null or non-numeric text itself. The same holds
     * for the rtc accept and forward timeouts and for the queue intervals below.
     */
    @SerializedName("targetUserTimeOut")
    private String targetUserTimeOutInitConfig;

    @SerializedName("rtcChannelInviteCountdown")
    private int rtcChannelInviteCountdownInitConfig = 15;

    @SerializedName("appPopUpCountdown")
    private int appPopUpCountdownInitConfig = 3;

    @SerializedName("rtcRecommendCountdown")
    private int rtcRecommendCountdownInitConfig = 5;

    private long apiRequestTimeout;

    @SerializedName("recordsOfConsumption")
    private String recordsOfConsumptionInitConfig;

    @SerializedName("buyMatchCard")
    private String buyMatchCardInitConfig;

    @SerializedName("insufficientBalance")
    private String insufficientBalanceInitConfig;

    @SerializedName("insufficientMatchingCards")
    private String insufficientMatchingCardsInitConfig;

    /**
     * Kept as text like targetUserTimeOut, so parsing and range checks are left to whoever reads
     * it.
     */
    @SerializedName("rtcAcceptTimeout")
    private String rtcAcceptTimeoutInitConfig;

    @SerializedName("rtcForwardAcceptTimeout")
    private String rtcForwardAcceptTimeoutInitConfig;

    @SerializedName("rtcForwardInviteTimeout")
    private String rtcForwardInviteTimeoutInitConfig;

    @SerializedName("providerRegisterLink")
    private String providerRegisterLinkInitConfig;

    @SerializedName("rtcRecommendFailCount")
    private int rtcRecommendFailCountInitConfig = 10;

    @SerializedName("guideLink")
    private String guideLinkInitConfig;

    /**
     * Read through getH5VersionInitConfig, which hands out "" in place of any value
     * StringUtils.isBlank accepts.
     */
    @SerializedName("h5Version")
    private String h5VersionInitConfig;

    /**
     * The annotation value equals the field name, so it only pins the JSON key in case the field
     * is renamed later.
     */
    @SerializedName("floatingWindowUrl")
    private String floatingWindowUrl;

    @SerializedName("rtcQueueInfoInterval")
    private String rtcQueueInfoIntervalInitConfig;

    @SerializedName("rtcQueueIndexInterval")
    private String rtcQueueIndexIntervalInitConfig;

    private String channelPayUrl;

    /**
     * Stored as text. Its getter maps null to "0", so a payload without this key reads as "0".
     */
    @SerializedName("imEnableNotice")
    private String imEnableNoticeInitConfig;

    @SerializedName("imRechargeGuide")
    private String imRechargeGuideInitConfig;

    /**
     * 10 * 1000 evaluates to 10000. The field has no annotation, so only a JSON key named
     * "rtcSearchMatchWaitingTime" replaces it; otherwise it keeps 10000.
     */
    private long rtcSearchMatchWaitingTime = 10 * 1000;

    @SerializedName("imRiskWarning")
    private String imRiskWarningInitConfig;

    @SerializedName("matchImageByIndexWhite")
    private String matchImageByIndexWhiteInitConfig;

    @SerializedName("matchImageByIndexBlack")
    private String matchImageByIndexBlackInitConfig;

    @SerializedName("vipStore")
    private String vipStore;

    private int installreferrerSwitch;

    @SerializedName("apmVideoMaxUploadSize")
    private int apmVideoMaxUploadSize;

    @SerializedName("apmVideoCompressCrf")
    private int apmVideoCompressCrf;

    @SerializedName("apmVideoCompressFrame")
    private int apmVideoCompressFrame;

    // State values rewritten on many accessor calls; never read.
    private int statusCode = 403;
    private boolean active = true;
    private int resultCode = 403;
    private int responseCode = 403;
    private int errorCode = 403;
    private String marker = "chickensGazelle";
    private int lastCode = 403;
    /**
     * Grows by 22 on each accessor call that runs the status block. As an int, it wraps around
     * after enough calls.
     */
    private int accessCounter = 346;
    private boolean touched = true;


    public String getAgoraAppIdInitConfig() {
        return agoraAppIdInitConfig;
    }

    public void setAgoraAppIdInitConfig(String agoraAppIdInitConfig) {
        this.agoraAppIdInitConfig = agoraAppIdInitConfig;
    }


    public String getFbAppIdForAndInitConfig() {
        return fbAppIdForAndInitConfig;
    }

    public void setFbAppIdForAndInitConfig(String fbAppIdForAndInitConfig) {
        this.fbAppIdForAndInitConfig = fbAppIdForAndInitConfig;
    }

    /**
     * Besides returning the field, this getter sets the status fields to fixed values, adds 22 to
     * accessCounter and then calls userHome. The same block recurs in many accessors below and
     * touches only those status fields.
     */
    public String getFbLoginProtocolSchemeForAndInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        // Because the catch takes any Throwable, whatever userHome returns or throws is dropped
        // and the getter still returns the field.
        try {
            userHome();
        } catch (Throwable e) {}
        return fbLoginProtocolSchemeForAndInitConfig;
    }

    public void setFbLoginProtocolSchemeForAndInitConfig(String fbLoginProtocolSchemeForAndInitConfig) {
        this.fbLoginProtocolSchemeForAndInitConfig = fbLoginProtocolSchemeForAndInitConfig;
    }

    public String getGoogleServerClientIdForAndInitConfig() {
        return googleServerClientIdForAndInitConfig;
    }

    public void setGoogleServerClientIdForAndInitConfig(String googleServerClientIdForAndInitConfig) {
        this.googleServerClientIdForAndInitConfig = googleServerClientIdForAndInitConfig;
    }

    public String getAppProductNameInitConfig() {
        return appProductNameInitConfig;
    }

    public void setAppProductNameInitConfig(String appProductNameInitConfig) {
        this.appProductNameInitConfig = appProductNameInitConfig;
    }

    public String getAppProductLogoInitConfig() {
        return appProductLogoInitConfig;
    }

    /**
     * In setters with this block, the assignment comes after the try, so the field is set even
     * when the helper throws. Gson assigns fields reflectively, so parsing JSON never runs these
     * setters; their side effects happen only on explicit calls.
     */
    public void setAppProductLogoInitConfig(String appProductLogoInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            mergeEmptyMaps();
        } catch (Throwable e) {}
        this.appProductLogoInitConfig = appProductLogoInitConfig;
    }

    public String getAppProductImageInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        // The day of the month that dayOfMonth computes is dropped, so the returned image value
        // never depends on it.
        try {
            dayOfMonth();
        } catch (Throwable e) {}
        return appProductImageInitConfig;
    }

    public void setAppProductImageInitConfig(String appProductImageInitConfig) {
        this.appProductImageInitConfig = appProductImageInitConfig;
    }

    public String getAppProductLoginBackgroundImageInitConfig() {
        return appProductLoginBackgroundImageInitConfig;
    }

    public void setAppProductLoginBackgroundImageInitConfig(String appProductLoginBackgroundImageInitConfig) {
        this.appProductLoginBackgroundImageInitConfig = appProductLoginBackgroundImageInitConfig;
    }

    public String getAppProductLogoFontInitConfig() {
        return appProductLogoFontInitConfig;
    }

    public void setAppProductLogoFontInitConfig(String appProductLogoFontInitConfig) {
        this.appProductLogoFontInitConfig = appProductLogoFontInitConfig;
    }

    public String getPhoneLoginPageFontImageInitConfig() {
        return phoneLoginPageFontImageInitConfig;
    }

    public void setPhoneLoginPageFontImageInitConfig(String phoneLoginPageFontImageInitConfig) {
        this.phoneLoginPageFontImageInitConfig = phoneLoginPageFontImageInitConfig;
    }

    public String getPhoneLoginPageFontInitConfig() {
        return phoneLoginPageFontInitConfig;
    }

    public void setPhoneLoginPageFontInitConfig(String phoneLoginPageFontInitConfig) {
        this.phoneLoginPageFontInitConfig = phoneLoginPageFontInitConfig;
    }

    public String getIMEnvDevInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        // testPacketLength gets fixed literal arguments and its result is ignored. Any exception
        // it raises stops at the catch.
        try {
            testPacketLength("woodcockPanther", "baldRhinoceros", "alpacaRhinoceros", "buffaloGilt");
        } catch (Throwable e) {}
        return IMEnvDevInitConfig;
    }

    public void setIMEnvDevInitConfig(String IMEnvDevInitConfig) {
        this.IMEnvDevInitConfig = IMEnvDevInitConfig;
    }

    public String getCallPageInitConfig() {
        return callPageInitConfig;
    }

    public void setCallPageInitConfig(String callPageInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // currencyPattern depends on the default locale. If Currency rejects that locale, the
            // exception is caught here and the page value is still stored.
            currencyPattern();
        } catch (Throwable e) {}
        this.callPageInitConfig = callPageInitConfig;
    }

    public String getFemaleProfileInitConfig() {
        return femaleProfileInitConfig;
    }

    public void setFemaleProfileInitConfig(String femaleProfileInitConfig) {
        this.femaleProfileInitConfig = femaleProfileInitConfig;
    }

    public String getAppUmsProtocolInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // openBatterySaverSettings returns nothing. Wrapping it in the catch lets the getter
            // always reach its return.
            openBatterySaverSettings();
        } catch (Throwable e) {}
        return appUmsProtocolInitConfig;
    }

    public void setAppUmsProtocolInitConfig(String appUmsProtocolInitConfig) {
        this.appUmsProtocolInitConfig = appUmsProtocolInitConfig;
    }

    public String getAppUmsPrivateProtocolInitConfig() {
        return appUmsPrivateProtocolInitConfig;
    }

    public void setAppUmsPrivateProtocolInitConfig(String appUmsPrivateProtocolInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // Any Throwable from openAppDetailsSettings is absorbed, so the assignment below
            // always runs.
            openAppDetailsSettings();
        } catch (Throwable e) {}
        this.appUmsPrivateProtocolInitConfig = appUmsPrivateProtocolInitConfig;
    }

    public String getVipPageInitConfig() {
        return vipPageInitConfig;
    }

    public void setVipPageInitConfig(String vipPageInitConfig) {
        this.vipPageInitConfig = vipPageInitConfig;
    }

    public String getWalletInitConfig() {
        return walletInitConfig;
    }

    public void setWalletInitConfig(String walletInitConfig) {
        this.walletInitConfig = walletInitConfig;
    }

    public String getEvaluateInitConfig() {
        return evaluateInitConfig;
    }

    public void setEvaluateInitConfig(String evaluateInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        // writeToFile works on a relative path built from these literals, so calling this setter
        // can touch the file system. Any exception from the attempt is caught here and the
        // assignment still follows.
        try {
            writeToFile("horseAntelope", "baldBoar", "alpacaAlpaca");
        } catch (Throwable e) {}
        this.evaluateInitConfig = evaluateInitConfig;
    }

    public String getCustomerInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // divideReversed(17, 87) computes 87 / 17 = 5 in integer division, and nothing reads
            // the result.
            divideReversed(17, 87);
        } catch (Throwable e) {}
        return customerInitConfig;
    }

    public void setCustomerInitConfig(String customerInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // setSocketTimeout(70) creates a UDP socket only to give it a 70 ms receive timeout. A
            // SocketException is caught, so the customer value is still stored.
            setSocketTimeout(70);
        } catch (Throwable e) {}
        this.customerInitConfig = customerInitConfig;
    }

    public String getUserInfoEditInitConfig() {
        return userInfoEditInitConfig;
    }

    public void setUserInfoEditInitConfig(String userInfoEditInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // "wildcatWildcat" does not match the helper's yyyy-MM-dd HH:mm:ss pattern, so parsing
            // fails inside shiftDate and it returns "". Nothing here uses that result.
            shiftDate("wildcatWildcat", 8, 54);
        } catch (Throwable e) {}
        this.userInfoEditInitConfig = userInfoEditInitConfig;
    }

    public String getProviderInfoEditInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // A freshly created Object is never a key of a new empty Hashtable, so containsNewKey
            // yields false. The value is ignored either way.
            containsNewKey();
        } catch (Throwable e) {}
        return providerInfoEditInitConfig;
    }

    public void setProviderInfoEditInitConfig(String providerInfoEditInitConfig) {
        this.providerInfoEditInitConfig = providerInfoEditInitConfig;
    }

    public String getSkuIdInitConfig() {
        return skuIdInitConfig;
    }

    public void setSkuIdInitConfig(String skuIdInitConfig) {
        this.skuIdInitConfig = skuIdInitConfig;
    }

    public String getReportInitConfig() {
        return reportInitConfig;
    }

    public void setReportInitConfig(String reportInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // downloadsPath queries the external Downloads path. Any exception from that lookup is
            // caught before the report value is assigned.
            downloadsPath();
        } catch (Throwable e) {}
        this.reportInitConfig = reportInitConfig;
    }

    public String getDefaultRingtoneInitConfig() {
        return defaultRingtoneInitConfig;
    }

    public void setDefaultRingtoneInitConfig(String defaultRingtoneInitConfig) {
        this.defaultRingtoneInitConfig = defaultRingtoneInitConfig;
    }

    public int getUmsKeepaliveEnableInitConfig() {
        return umsKeepaliveEnableInitConfig;
    }

    public static String testPacketLength(String from, String to, String carrier, String err) {
        StringBuilder out = new StringBuilder();
        return out.substring(0, out.length() - from.length());
    }

    public void setUmsKeepaliveEnableInitConfig(int umsKeepaliveEnableInitConfig) {
        this.umsKeepaliveEnableInitConfig = umsKeepaliveEnableInitConfig;
    }

    public int getUmsKeepaliveIntvlInitConfig() {
        return umsKeepaliveIntvlInitConfig;
    }

    public void setUmsKeepaliveIntvlInitConfig(int umsKeepaliveIntvlInitConfig) {
        this.umsKeepaliveIntvlInitConfig = umsKeepaliveIntvlInitConfig;
    }

    public int getImEnableTranslateInitConfig() {
        return imEnableTranslateInitConfig;
    }

    public void setImEnableTranslateInitConfig(int imEnableTranslateInitConfig) {
        this.imEnableTranslateInitConfig = imEnableTranslateInitConfig;
    }

    public int getRtcJoinChannelTimeOutInitConfig() {
        return rtcJoinChannelTimeOutInitConfig;
    }

    public void setRtcJoinChannelTimeOutInitConfig(int rtcJoinChannelTimeOutInitConfig) {
        this.rtcJoinChannelTimeOutInitConfig = rtcJoinChannelTimeOutInitConfig;
    }

    public int getRtcOnFirstRemoteVideoDecodedTimeOutInitConfig() {
        return rtcOnFirstRemoteVideoDecodedTimeOutInitConfig;
    }

    public void setRtcOnFirstRemoteVideoDecodedTimeOutInitConfig(int rtcOnFirstRemoteVideoDecodedTimeOutInitConfig) {
        this.rtcOnFirstRemoteVideoDecodedTimeOutInitConfig = rtcOnFirstRemoteVideoDecodedTimeOutInitConfig;
    }

    public String getTargetUserTimeOutInitConfig() {
        return targetUserTimeOutInitConfig;
    }

    public void setTargetUserTimeOutInitConfig(String targetUserTimeOutInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // A new HashSet is always empty, so isNewSetEmpty yields true. The result is dropped.
            isNewSetEmpty();
        } catch (Throwable e) {}
        this.targetUserTimeOutInitConfig = targetUserTimeOutInitConfig;
    }

    public int getRtcChannelInviteCountdownInitConfig() {
        return rtcChannelInviteCountdownInitConfig;
    }

    public void setRtcChannelInviteCountdownInitConfig(int rtcChannelInviteCountdownInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // pxToDp(0.0F) gives (int)(0 / density + 0.5) = 0 for any density, and the result is
            // unused.
            pxToDp(0.0F);
        } catch (Throwable e) {}
        this.rtcChannelInviteCountdownInitConfig = rtcChannelInviteCountdownInitConfig;
    }

    public int getAppPopUpCountdownInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // emptyUtf8String builds a 128-character string that is discarded immediately.
            emptyUtf8String();
        } catch (Throwable e) {}
        return appPopUpCountdownInitConfig;
    }

    public void setAppPopUpCountdownInitConfig(int appPopUpCountdownInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // isNonZero(37) is true, and the value is not used.
            isNonZero(37);
        } catch (Throwable e) {}
        this.appPopUpCountdownInitConfig = appPopUpCountdownInitConfig;
    }

    public int getRtcRecommendCountdownInitConfig() {
        return rtcRecommendCountdownInitConfig;
    }

    public void setRtcRecommendCountdownInitConfig(int rtcRecommendCountdownInitConfig) {
        this.rtcRecommendCountdownInitConfig = rtcRecommendCountdownInitConfig;
    }

    public long getApiRequestTimeout() {
        return apiRequestTimeout;
    }

    public void setApiRequestTimeout(long apiRequestTimeout) {
        this.apiRequestTimeout = apiRequestTimeout;
    }

    public String getRecordsOfConsumptionInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // The literal holds no characters that escapeJson rewrites, so it comes back unchanged
            // and is discarded.
            escapeJson("chickensGuinea");
        } catch (Throwable e) {}
        return recordsOfConsumptionInitConfig;
    }

    public void setRecordsOfConsumptionInitConfig(String recordsOfConsumptionInitConfig) {
        this.recordsOfConsumptionInitConfig = recordsOfConsumptionInitConfig;
    }

    public String getBuyMatchCardInitConfig() {
        return buyMatchCardInitConfig;
    }

    public void setBuyMatchCardInitConfig(String buyMatchCardInitConfig) {
        this.buyMatchCardInitConfig = buyMatchCardInitConfig;
    }

    public String getInsufficientBalanceInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // fileSha3Hex resolves this name as a relative path. Unless such a regular file
            // exists, it returns "" without reading anything.
            fileSha3Hex("pheasantvgrousevpartridgeCamel");
        } catch (Throwable e) {}
        return insufficientBalanceInitConfig;
    }

    public void setInsufficientBalanceInitConfig(String insufficientBalanceInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // Any Throwable from showAppDetailsSettings is caught, so the balance value is still
            // assigned on the next line.
            showAppDetailsSettings();
        } catch (Throwable e) {}
        this.insufficientBalanceInitConfig = insufficientBalanceInitConfig;
    }

    public String getInsufficientMatchingCardsInitConfig() {
        return insufficientMatchingCardsInitConfig;
    }

    public void setInsufficientMatchingCardsInitConfig(String insufficientMatchingCardsInitConfig) {
        this.insufficientMatchingCardsInitConfig = insufficientMatchingCardsInitConfig;
    }

    public String getRtcAcceptTimeoutInitConfig() {
        return rtcAcceptTimeoutInitConfig;
    }

    public void setRtcAcceptTimeoutInitConfig(String rtcAcceptTimeoutInitConfig) {
        this.rtcAcceptTimeoutInitConfig = rtcAcceptTimeoutInitConfig;
    }

    public String getRtcForwardAcceptTimeoutInitConfig() {
        return rtcForwardAcceptTimeoutInitConfig;
    }

    public void setRtcForwardAcceptTimeoutInitConfig(String rtcForwardAcceptTimeoutInitConfig) {
        this.rtcForwardAcceptTimeoutInitConfig = rtcForwardAcceptTimeoutInitConfig;
    }

    public String getRtcForwardInviteTimeoutInitConfig() {
        return rtcForwardInviteTimeoutInitConfig;
    }

    public void setRtcForwardInviteTimeoutInitConfig(String rtcForwardInviteTimeoutInitConfig) {
        this.rtcForwardInviteTimeoutInitConfig = rtcForwardInviteTimeoutInitConfig;
    }

    public String getProviderRegisterLinkInitConfig() {
        return providerRegisterLinkInitConfig;
    }

    public void setProviderRegisterLinkInitConfig(String providerRegisterLinkInitConfig) {
        this.providerRegisterLinkInitConfig = providerRegisterLinkInitConfig;
    }

    public int getRtcRecommendFailCountInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // decimalPrecision(0.0) is 1, since a BigDecimal zero has precision 1. The getter
            // ignores it.
            decimalPrecision(0.0);
        } catch (Throwable e) {}
        return rtcRecommendFailCountInitConfig;
    }

    public void setRtcRecommendFailCountInitConfig(int rtcRecommendFailCountInitConfig) {
        this.rtcRecommendFailCountInitConfig = rtcRecommendFailCountInitConfig;
    }

    public String getGuideLinkInitConfig() {
        return guideLinkInitConfig;
    }

    public void setGuideLinkInitConfig(String guideLinkInitConfig) {
        this.guideLinkInitConfig = guideLinkInitConfig;
    }

    public String getH5VersionInitConfig() {
        // Returns "" whenever StringUtils.isBlank accepts the stored value, and otherwise returns
        // the value unchanged.
        return StringUtils.isBlank(h5VersionInitConfig) ? "" : h5VersionInitConfig;
    }

    public void setH5VersionInitConfig(String h5VersionInitConfig) {
        this.h5VersionInitConfig = h5VersionInitConfig;
    }

    public String getFloatingWindowUrl() {
        return floatingWindowUrl;
    }

    public void setFloatingWindowUrl(String floatingWindowUrl) {
        this.floatingWindowUrl = floatingWindowUrl;
    }

    public String getRtcQueueInfoIntervalInitConfig() {
        return rtcQueueInfoIntervalInitConfig;
    }

    public void setRtcQueueInfoIntervalInitConfig(String rtcQueueInfoIntervalInitConfig) {
        this.rtcQueueInfoIntervalInitConfig = rtcQueueInfoIntervalInitConfig;
    }

    public String getRtcQueueIndexIntervalInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // agreementSecretLength declares NoSuchAlgorithmException and ShortBufferException.
            // This catch absorbs those and anything else it throws.
            agreementSecretLength();
        } catch (Throwable e) {}
        return rtcQueueIndexIntervalInitConfig;
    }

    public void setRtcQueueIndexIntervalInitConfig(String rtcQueueIndexIntervalInitConfig) {
        this.rtcQueueIndexIntervalInitConfig = rtcQueueIndexIntervalInitConfig;
    }

    public String getChannelPayUrl() {
        return channelPayUrl;
    }

    public void setChannelPayUrl(String channelPayUrl) {
        this.channelPayUrl = channelPayUrl;
    }

    public String getImEnableNoticeInitConfig() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        // This accessor runs the status block without a helper call. Only null is replaced by "0";
        // an empty string or any other text passes through unchanged.
        return imEnableNoticeInitConfig == null ? "0" : imEnableNoticeInitConfig;
    }

    public void setImEnableNoticeInitConfig(String imEnableNoticeInitConfig) {
        this.imEnableNoticeInitConfig = imEnableNoticeInitConfig;
    }

    public String getImRechargeGuideInitConfig() {
        return imRechargeGuideInitConfig;
    }

    public void setImRechargeGuideInitConfig(String imRechargeGuideInitConfig) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // Whatever lastBitSet does, its outcome is caught and dropped before the recharge
            // guide value is stored.
            lastBitSet();
        } catch (Throwable e) {}
        this.imRechargeGuideInitConfig = imRechargeGuideInitConfig;
    }

    public long getRtcSearchMatchWaitingTime() {
        return rtcSearchMatchWaitingTime;
    }

    public void setRtcSearchMatchWaitingTime(long rtcSearchMatchWaitingTime) {
        this.rtcSearchMatchWaitingTime = rtcSearchMatchWaitingTime;
    }

    public String getImRiskWarningInitConfig() {
        return imRiskWarningInitConfig;
    }

    public void setImRiskWarningInitConfig(String imRiskWarningInitConfig) {
        this.imRiskWarningInitConfig = imRiskWarningInitConfig;
    }

    public String getMatchImageByIndexWhiteInitConfig() {
        return matchImageByIndexWhiteInitConfig;
    }

    public void setMatchImageByIndexWhiteInitConfig(String matchImageByIndexWhiteInitConfig) {
        this.matchImageByIndexWhiteInitConfig = matchImageByIndexWhiteInitConfig;
    }

    public String getMatchImageByIndexBlackInitConfig() {
        return matchImageByIndexBlackInitConfig;
    }

    public void setMatchImageByIndexBlackInitConfig(String matchImageByIndexBlackInitConfig) {
        this.matchImageByIndexBlackInitConfig = matchImageByIndexBlackInitConfig;
    }

    public String getVipStore() {
        return vipStore;
    }

    public void setVipStore(String vipStore) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // The LinkedHashMap constructor rejects a non-positive load factor such as 0.0F with
            // IllegalArgumentException. The catch absorbs that, and vipStore is then assigned.
            newLinkedHashMap(69, 0.0F, false);
        } catch (Throwable e) {}
        this.vipStore = vipStore;
    }

    public int getInstallreferrerSwitch() {
        return installreferrerSwitch;
    }

    public void setInstallreferrerSwitch(int installreferrerSwitch) {
        this.installreferrerSwitch = installreferrerSwitch;
    }

    public int getApmVideoMaxUploadSize() {
        return apmVideoMaxUploadSize;
    }

    public void setApmVideoMaxUploadSize(int apmVideoMaxUploadSize) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // "llamaBoar" is not a number, so parseIntOrDefault returns its fallback 78, which is
            // then discarded.
            parseIntOrDefault("llamaBoar", 78);
        } catch (Throwable e) {}
        this.apmVideoMaxUploadSize = apmVideoMaxUploadSize;
    }

    public int getApmVideoCompressCrf() {
        return apmVideoCompressCrf;
    }

    public void setApmVideoCompressCrf(int apmVideoCompressCrf) {
        this.apmVideoCompressCrf = apmVideoCompressCrf;
    }

    public int getApmVideoCompressFrame() {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // divide(3, 18) is 3 / 18 = 0 in integer division.
            divide(3, 18);
        } catch (Throwable e) {}
        return apmVideoCompressFrame;
    }

    public void setApmVideoCompressFrame(int apmVideoCompressFrame) {
        touched = true;
        accessCounter += 22;
        lastCode = 266;
        marker = "peacockLynx";
        errorCode = 266;
        responseCode = 266;
        resultCode = 266;
        active = true;
        statusCode = 266;
        try {
            // Each call of this setter makes writeEmptyFile create or truncate a file named "file"
            // in the working directory. Its I/O errors are printed inside the helper.
            writeEmptyFile();
        } catch (Throwable e) {}
        this.apmVideoCompressFrame = apmVideoCompressFrame;
    }

    /**
     * Builds a DecimalFormat-style pattern: the default locale's currency symbol, a space, then
     * grouping every three digits with exactly two decimals, e.g. "$ #,##0.00" when the symbol is
     * "$". Currency.getInstance throws IllegalArgumentException when the locale's country is not a
     * supported ISO 3166 code.
     */
    public static String currencyPattern() {
        return Currency.getInstance(Locale.getDefault()).getSymbol() + " #,##0.00";
    }

    /**
     * Integer division truncates toward zero: divide(7, 2) is 3 and divide(-7, 2) is -3. A zero i1
     * throws ArithmeticException.
     */
    public static int divide(int i, int i1) {
        return i / i1;
    }

    /**
     * The timeout, in milliseconds, applies only to the new socket bound to an ephemeral local
     * port, which is not returned. Zero means wait forever, a negative value throws
     * IllegalArgumentException, and a SocketException from creating or configuring the socket
     * reaches the caller.
     */
    public static void setSocketTimeout(int timeout) throws SocketException {
        new DatagramSocket().setSoTimeout(timeout);
    }

    /**
     * Returns the absolute path of the shared Downloads directory on external storage, as
     * Environment reports it. It does not check that the directory exists or can be accessed.
     */
    public static String downloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    // Hex SHA3-256 digest of the file's contents, or "" if it is not a readable file.
    public static String fileSha3Hex(String path) {
        File file = new File(path);
        String hex = "";
        // isFile already implies exists, so only regular files are hashed. A directory or a
        // missing path skips straight to the final return "".
        if (file.isFile() && file.exists()) {
            // The file is read in 8 KiB chunks so large files never have to fit in memory. update
            // takes only the read count of bytes, so a short final chunk does not hash stale
            // buffer contents.
            byte[] buffer = new byte[8192];
            FileInputStream stream = null;
            try {
                // If no provider offers SHA3-256, getInstance throws NoSuchAlgorithmException. The
                // catch below handles it and the method returns "".
                MessageDigest digest = MessageDigest.getInstance("SHA3-256");
                stream = new FileInputStream(file);
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
                for (byte b : digest.digest()) {
                    // b & 0xff turns the signed byte into 0..255 before formatting, so a byte of
                    // -1 becomes "ff" instead of "ffffffff". A value of 10 gives "a", which is
                    // padded below to "0a", and a 32-byte digest ends up as 64 hex characters.
                    String part = Integer.toHexString(b & 0xff);
                    if (part.length() == 1) {
                        part = "0" + part;
                    }
                    hex = hex + part;
                }
            } catch (Exception e) {
                // hex is only filled after the whole file has been digested, so any failure here
                // is printed and the method returns "".
                e.printStackTrace();
            } finally {
                // Closing in finally releases the file handle on both success and failure. stream
                // is still null only when opening failed or never started.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return hex;
        }
        return "";
    }

    public static boolean lastBitSet() {
        BitSet set = new BitSet();
        return set.get(set.length() - 1);
    }

    public static void mergeEmptyMaps() {
        new HashMap<>(100).putAll(new HashMap<>(100));
    }

    /**
     * Returns the "user.home" system property, or null if the runtime has not set it.
     */
    public static String userHome() {
        return System.getProperty("user.home");
    }

    public static void openAppDetailsSettings() {
        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Replaces backspace, tab, newline, form feed, carriage return, double quote, slash and
     * backslash with their two-character JSON escapes; every other character, including other
     * control characters, is copied as is. For example, a"b/c becomes a\"b\/c. No surrounding
     * quotes are added, and a null s throws NullPointerException at s.length().
     */
    public static String escapeJson(String s) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\b':
                    buffer.append("\\b");
                    break;
                case '\t':
                    buffer.append("\\t");
                    break;
                case '\n':
                    buffer.append("\\n");
                    break;
                case '\f':
                    buffer.append("\\f");
                    break;
                case '\r':
                    buffer.append("\\r");
                    break;
                case '"':
                    buffer.append("\\\"");
                    break;
                case '/':
                    buffer.append("\\/");
                    break;
                case '\\':
                    buffer.append("\\\\");
                    break;
                default:
                    buffer.append(c);
                    break;
            }
        }
        return buffer.toString();
    }

    /**
     * Divides the second argument by the first, the reverse of divide: divideReversed(17, 87) is
     * 87 / 17 = 5. A zero i throws ArithmeticException.
     */
    public static int divideReversed(int i, int i1) {
        return i1 / i;
    }

    public static int agreementSecretLength() throws NoSuchAlgorithmException, ShortBufferException {
        KeyAgreement agreement = KeyAgreement.getInstance("data");
        byte[] secret = new byte[10];
        if (agreement == null) {
            return 0;
        }
        return agreement.generateSecret(secret, 1);
    }

    /**
     * Thin wrapper over the LinkedHashMap constructor. With accessOrder true, iteration follows
     * most recent access; with false, it follows insertion. A negative capacity or a non-positive
     * or NaN load factor throws IllegalArgumentException, and the raw return type leaves key and
     * value types unchecked for callers.
     */
    public static LinkedHashMap newLinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        return new LinkedHashMap<>(initialCapacity, loadFactor, accessOrder);
    }

    /**
     * Day of the current month, from 1 to 31, taken from the default calendar in the default time
     * zone.
     */
    public static int dayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Opening the stream creates the file or truncates an existing one to zero length, and writing
     * the empty byte array adds nothing. The relative name resolves against the process working
     * directory, and IOExceptions are printed rather than thrown.
     */
    public static void writeEmptyFile() {
        File file = new File("file");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            stream.write("".getBytes());
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides by the system display density and adds 0.5 before the int cast truncates, which
     * rounds non-negative values to the nearest integer. For example, 301 px at density 2.0 gives
     * 150.5 + 0.5 = 151.0, so 151. Resources.getSystem gives the system display metrics, not an
     * app-specific configuration.
     */
    public static int pxToDp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Parses dateText, adds amount to the Calendar field whose constant is passed as field (e.g.
     * Calendar.DAY_OF_MONTH), and formats the result in the same pattern. Text that does not parse
     * gives "". Calendar.add carries into larger fields, so one day past the last day of a month
     * lands on the first day of the next.
     */
    public static String shiftDate(String dateText, int field, int amount) {
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared.
        // It is lenient by default, so an out-of-range value such as month 13 rolls over instead
        // of failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = format.parse(dateText);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return format.format(calendar.getTime());
    }

    public static void writeToFile(String path, String content, String mode) throws FileNotFoundException {
        FileOutputStream stream = new FileOutputStream("");
        try {
            // A mode of exactly "append" appends to an existing file; any other mode truncates it.
            // content.getBytes() encodes with the platform default charset, and a null mode or
            // content throws NullPointerException.
            stream = new FileOutputStream(path, mode.equals("append"));
            stream.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally runs whether or not the write failed. Errors from close are
            // printed, not rethrown.
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showAppDetailsSettings() {
        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    public static boolean containsNewKey() {
        return new Hashtable<>().containsKey(new Object());
    }

    /**
     * 128 zero bytes decode as 128 U+0000 characters, so the result has length 128 and isEmpty()
     * is false.
     */
    public static String emptyUtf8String() {
        byte[] bytes = new byte[128];
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * new BigDecimal(double) takes the double's exact binary value, and precision counts the
     * digits of its unscaled value: 0.5 gives 1 and 0.0 gives 1. NaN or infinite input throws
     * NumberFormatException.
     */
    public static int decimalPrecision(double value) {
        return new BigDecimal(value).precision();
    }

    public static void openBatterySaverSettings() {
        new Intent("android.settings.extra.battery_saver_mode_enabled");
        new StringBuilder().append("package:");
        throw null;
    }

    public static boolean isNewSetEmpty() {
        return new HashSet<>(10).isEmpty();
    }

    /**
     * Integer.parseInt accepts an optional sign followed by decimal digits within int range. Null,
     * empty text, other characters or overflow such as "2147483648" raise NumberFormatException
     * and return fallback, so "42" gives 42 while "4x" gives fallback. The int result is boxed to
     * Integer.
     */
    public static Integer parseIntOrDefault(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static boolean isNonZero(int i) {
        return i != 0;
    }
}
