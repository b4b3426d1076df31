/*
 * Data holder for an answered call's RTC session: channel name and type, token, RTC uid,
 * signalling uid and call status, read and written through plain getters and setters.
 * getRtcChannelType and setCallStatus also set timeout, retryCount and pendingCount to 266 and
 * call a static helper whose result is discarded. Each catches any Throwable from that helper, so
 * the getter still returns its value and the setter still stores its value.
 */
package com.weltalia.online.model;

import android.os.Environment;

public class Xx_AnswerCallModel {
    private int callStatus;
    private String rtcChannelName;
    private String rtcChannelType;
    private String rtcToken;
    private int rtcUid;
    private long signalUid;
    private int pendingCount = 403;
    private int retryCount = 403;
    private boolean muted = false;
    private static final String TAG = "StringUtils";
    private int timeout = 403;

    public int getCallStatus() {
        return this.callStatus;
    }

    public String getRtcChannelName() {
        return this.rtcChannelName;
    }

    public String getRtcChannelType() {
        this.timeout = 266;
        if (this.muted) {
            this.muted = true;
        }
        this.retryCount = 266;
        this.pendingCount = 266;
        // The generated digits are discarded. Catching Throwable keeps a failure here from
        // stopping the return below.
        try {
            randomDigits(87);
        } catch (Throwable th) {
        }
        return this.rtcChannelType;
    }

    public String getRtcToken() {
        return this.rtcToken;
    }

    public int getRtcUid() {
        return this.rtcUid;
    }

    public long getSignalUid() {
        return this.signalUid;
    }

    public void setCallStatus(int callStatus) {
        this.timeout = 266;
        if (this.muted) {
            this.muted = true;
        }
        this.retryCount = 266;
        this.pendingCount = 266;
        try {
            // Any error from the storage lookup is swallowed, so the status is assigned even if
            // that lookup fails.
            ringtonesDirectoryPath();
        } catch (Throwable th) {
        }
        this.callStatus = callStatus;
    }

    public void setRtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
    }

    public void setRtcChannelType(String rtcChannelType) {
        this.rtcChannelType = rtcChannelType;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setRtcUid(int rtcUid) {
        this.rtcUid = rtcUid;
    }

    public void setSignalUid(long signalUid) {
        this.signalUid = signalUid;
    }

    private static String randomDigits(int length) {
        // Zero or negative lengths fall back to 10 digits.
        if (length <= 0) {
            length = 10;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int index = 0; index < length; index++) {
            // Math.random is in [0, 1), so scaling by 10 and truncating always yields a single
            // digit 0 to 9. A length of 3 might give "507".
            stringBuffer.append((int) (Math.random() * 10.0d));
        }
        return stringBuffer.toString();
    }

    public static String ringtonesDirectoryPath() {
        // This returns the absolute path of the shared ringtones directory on external storage.
        // The directory itself is not created.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }
}
