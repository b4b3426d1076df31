package com.weltalia.online.model.user;

import com.google.gson.annotations.SerializedName;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class Xx_UserModel {

    private long activeTime;
    @SerializedName("face")
    private String face;
    @SerializedName("imId")
    private String imId;
    @SerializedName("infoCompleteStatus")
    private int infoCompleteStatus;
    @SerializedName("language")
    private String language;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("region")
    private String region;
    @SerializedName("regionFlag")
    private String regionFlag;
    /**
     * As with activeTime, the JSON key is the field name "registerTime".
     */
    private long registerTime;
    @SerializedName("sex")
    private int sex;
    @SerializedName("translateStatus")
    private int translateStatus;
    @SerializedName("userFirstChargeStatus")
    private int userFirstChargeStatus;
    @SerializedName("userId")
    private String userId;
    /**
     * Kept as a String, not a number, so it holds whatever text the JSON carries. No parsing
     * happens here.
     */
    private String vipExpirationTime;
    @SerializedName("vipStatus")
    private int vipStatus;
    // Padding state: written by the accessors below but never read.
    private int stateCode = 403;
    /**
     * These fields are not transient, so they appear in serialized output. JSON keys with matching
     * names overwrite them on fromJson.
     */
    private boolean ready = true;
    private boolean enabled = true;
    private boolean prepared = true;
    private String stateTag = "chickensGazelle";
    private int modeCode = 403;
    /**
     * Every instrumented accessor adds 22 to this counter and the other counters, in int
     * arithmetic. After about 97.6 million calls (2^31 / 22) a counter wraps negative.
     */
    private int tickCount = 346;
    private String modeTag = "chickensGazelle";
    private boolean checked = true;
    private int phaseCode = 403;
    private boolean dirty = false;
    private int stageCode = 403;
    private String phaseTag = "chickensGazelle";
    private int stepCount = 346;
    private String stageTag = "chickensGazelle";
    private String kindTag = "chickensGazelle";
    private boolean loaded = true;
    private int passCount = 346;
    private boolean locked = false;
    private boolean pending = false;
    private int roundCount = 346;
    private boolean synced = true;
    private int kindCode = 403;
    private boolean linked = true;
    private boolean bound = true;
    private boolean hidden = false;
    private boolean opened = true;
    private boolean paused = false;

    /**
     * The target is a fresh set and the source is an empty HashSet, so nothing is added.
     * CopyOnWriteArraySet.addAll reports whether the set changed, so this returns false.
     */
    public static boolean addEmptySetToCopyOnWriteSet() {
        return new CopyOnWriteArraySet<>().addAll(new HashSet<>());
    }

    /**
     * The product is formatted with "#.00" and read back. That keeps at most two decimals, using
     * DecimalFormat's default HALF_EVEN rounding. For example, 2.5 * 1.25 = 3.125 formats as
     * "3.12" and returns 3.12, while 0.5 * 1 formats as ".50" and returns 0.5.
     */
    public static double multiplyRounded(double value, double factor) {
        // The text uses the default locale's decimal separator, but Double.parseDouble accepts
        // only '.'. Under a locale that writes a comma, this throws NumberFormatException. A NaN
        // or infinite product also formats to text that parseDouble rejects.
        return Double.parseDouble(new DecimalFormat("#.00").format(value * factor));
    }

    /**
     * The match is case-sensitive, so "A.XML" returns false. A null fileName throws
     * NullPointerException.
     */
    public static boolean isXmlFile(String fileName) {
        return fileName.endsWith(".xml");
    }

    /**
     * Joins the non-loopback addresses of all local network interfaces,
     * appending the separator after each one.
     */
    public static String getLocalIpAddresses(String separator) {
        // The separator is appended after every address, trailing one included. With "," and two
        // addresses, the result is "a,b,". With no non-loopback address, the result is the empty
        // string.
        StringBuilder builder = new StringBuilder();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        // IPv6 addresses keep their scope suffix from getHostAddress, such as
                        // "%wlan0", so callers splitting on ':' or '%' must allow for it.
                        builder.append(address.getHostAddress().toString());
                        builder.append(separator);
                    }
                }
            }
        } catch (SocketException e) {
            // After a SocketException, the addresses gathered so far are still returned. The
            // caller cannot tell a partial list from a complete one.
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Raw types are used, so the returned map has no key or value type checks at compile time. The
     * skip-list map is always new and empty when returned.
     */
    public static ConcurrentNavigableMap emptyDescendingHeadMap() {
        ConcurrentNavigableMap map = new ConcurrentSkipListMap<>();
        Object bound = new Object();
        return map.descendingMap().headMap(bound, true);
    }

    /**
     * This always returns "java.util.concurrent.atomic.AtomicBoolean", because the object is
     * created right here.
     */
    public static String getAtomicBooleanClassName() {
        return new AtomicBoolean().getClass().getName();
    }

    /**
     * Calling this getter changes object state: it sets the flags, tags and codes and bumps the
     * counters before returning. It is not a plain read, and it is unsynchronized, so concurrent
     * calls can lose counter increments.
     */
    public long getActiveTime() {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        // Each call sits in its own catch of Throwable, so nothing thrown here, Errors included,
        // reaches the caller. The next call runs either way, and the field is still returned.
        try {
            multiply(0.0, 31);
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.first();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.second();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.third();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.fourth();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.fifth();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.sixth();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.seventh();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.eighth();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.ninth();
        } catch (Throwable th) {

        }
        try {
            GetActiveTimePadding.tenth();
        } catch (Throwable th) {

        }
        return activeTime;
    }

    public String getFace() {
        return face;
    }

    public String getImId() {
        return imId;
    }

    public int getInfoCompleteStatus() {
        return infoCompleteStatus;
    }

    /**
     * Same state changes as getActiveTime. The eleven calls below are each wrapped so that none
     * can stop the return.
     */
    public String getLanguage() {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        this.prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            GetLanguagePadding.first();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.second();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.third();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.fourth();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.fifth();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.sixth();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.seventh();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.eighth();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.ninth();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.tenth();
        } catch (Throwable th) {

        }
        try {
            GetLanguagePadding.eleventh();
        } catch (Throwable th) {

        }
        return language;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Same state changes as the other instrumented getters. booleanToFloat(false) yields 0.0F, and
     * the result is discarded.
     */
    public String getRegion() {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            booleanToFloat(false);
        } catch (Throwable th) {

        }
        return region;
    }

    public String getRegionFlag() {
        return regionFlag;
    }

    public long getRegisterTime() {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        this.stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            GetRegisterTimePadding.first();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.second();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.third();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.fourth();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.fifth();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.sixth();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.seventh();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.eighth();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.ninth();
        } catch (Throwable th) {

        }
        try {
            GetRegisterTimePadding.tenth();
        } catch (Throwable th) {

        }
        return registerTime;
    }

    public int getSex() {
        return sex;
    }

    public int getTranslateStatus() {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            GetTranslateStatusPadding.first();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.second();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.third();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.fourth();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.fifth();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.sixth();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.seventh();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.eighth();
        } catch (Throwable th) {

        }
        try {
            GetTranslateStatusPadding.ninth();
        } catch (Throwable th) {

        }
        return translateStatus;
    }

    public int getUserFirstChargeStatus() {
        return userFirstChargeStatus;
    }

    public String getUserId() {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            // The name passed here does not end in ".xml", so isXmlFile returns false. The result
            // is discarded.
            isXmlFile("guanacoWildcat");
        } catch (Throwable th) {

        }
        return userId;
    }

    public String getVipExpirationTime() {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            GetVipExpirationPadding.first();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationPadding.second();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationPadding.third();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationPadding.fourth();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationTailPadding.first();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationTailPadding.second();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationTailPadding.third();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationTailPadding.fourth();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationTailPadding.fifth();
        } catch (Throwable th) {

        }
        try {
            GetVipExpirationTailPadding.sixth();
        } catch (Throwable th) {

        }
        return vipExpirationTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    /**
     * The instrumented setters run their calls first and assign the field last. Because every call
     * is wrapped, the assignment always happens.
     */
    public void setActiveTime(long activeTime) {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            SetActiveTimePadding.first();
        } catch (Throwable th) {

        }
        try {
            SetActiveTimePadding.second();
        } catch (Throwable th) {

        }
        try {
            SetActiveTimePadding.third();
        } catch (Throwable th) {

        }
        try {
            SetActiveTimePadding.fourth();
        } catch (Throwable th) {

        }
        try {
            SetActiveTimePadding.fifth();
        } catch (Throwable th) {

        }
        try {
            SetActiveTimePadding.sixth();
        } catch (Throwable th) {

        }
        try {
            SetActiveTimePadding.seventh();
        } catch (Throwable th) {

        }
        this.activeTime = activeTime;
    }

    public void setFace(String face) {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            SetFacePadding.first();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.second();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.third();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.fourth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.fifth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.sixth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.seventh();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.eighth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.ninth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.tenth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.eleventh();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.twelfth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.thirteenth();
        } catch (Throwable th) {

        }
        try {
            SetFacePadding.fourteenth();
        } catch (Throwable th) {

        }
        this.face = face;
    }

    public void setImId(String imId) {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            SetImIdPadding.first();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.second();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.third();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.fourth();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.fifth();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.sixth();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.seventh();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.eighth();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.ninth();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.tenth();
        } catch (Throwable th) {

        }
        try {
            SetImIdPadding.eleventh();
        } catch (Throwable th) {

        }
        this.imId = imId;
    }

    public void setInfoCompleteStatus(int infoCompleteStatus) {
        this.infoCompleteStatus = infoCompleteStatus;
    }

    public void setLanguage(String language) {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            getAtomicBooleanClassName();
        } catch (Throwable th) {

        }
        try {
            SetLanguagePadding.first();
        } catch (Throwable th) {

        }
        try {
            SetLanguagePadding.second();
        } catch (Throwable th) {

        }
        this.language = language;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionFlag(String regionFlag) {
        this.regionFlag = regionFlag;
    }

    public void setRegisterTime(long registerTime) {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            addEmptySetToCopyOnWriteSet();
        } catch (Throwable th) {

        }
        try {
            // This walks all local network interfaces on every call to setRegisterTime. The cost
            // depends on the host, and the resulting string is discarded.
            getLocalIpAddresses("baldTurkey");
        } catch (Throwable th) {

        }
        this.registerTime = registerTime;
    }

    public void setSex(int sex) {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            // 0.0 * 0.0 formats as ".00" and parses back to 0.0. This path does not hit the
            // locale-separator exception, since the catch would absorb it anyway.
            multiplyRounded(0.0, 0.0);
        } catch (Throwable th) {

        }
        this.sex = sex;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void setUserFirstChargeStatus(int userFirstChargeStatus) {
        if (paused) {
            paused = true;
        }
        opened = true;
        if (hidden) {
            hidden = true;
        }
        bound = true;
        linked = true;
        kindCode = 266;
        synced = true;
        roundCount += 22;
        if (pending) {
            pending = true;
        }
        if (locked) {
            locked = true;
        }
        passCount += 22;
        loaded = true;
        kindTag = "peacockLynx";
        stageTag = "peacockLynx";
        stepCount += 22;
        phaseTag = "peacockLynx";
        stageCode = 266;
        if (dirty) {
            dirty = true;
        }
        phaseCode = 266;
        checked = true;
        modeTag = "peacockLynx";
        tickCount += 22;
        modeCode = 266;
        stateTag = "peacockLynx";
        prepared = true;
        enabled = true;
        ready = true;
        stateCode = 266;
        try {
            // The map this builds is thrown away. Any exception from the headMap view is swallowed
            // by the catch below.
            emptyDescendingHeadMap();
        } catch (Throwable th) {

        }
        this.userFirstChargeStatus = userFirstChargeStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    /**
     * This is plain double multiplication with no rounding. For example, multiply(0.0, 31) is 0.0.
     */
    public static double multiply(double value, int factor) {
        return value * factor;
    }

    /**
     * This maps true to 1.0F and false to 0.0F.
     */
    public static float booleanToFloat(boolean value) {
        return value ? 1.0F : 0.0F;
    }
}
