/*
 * Carries a login response that Gson fills from JSON keys such as token, userId, imToken, rtmToken
 * and expireTime, plus a nested transfer-control object holding force and popup statuses. Six
 * accessors (setExpireTimeLogin, getIntroductionPageLogin, both third_avatar_url accessors,
 * getThird_nameLogin and setUserIdLogin) first run one identical block that updates the instance
 * fields declared near the end of the class. They then call a single static helper inside a try
 * that catches Throwable, and only after that read or write their own field. The remaining
 * accessors touch only their own field. The static helpers cover HSV-to-color conversion, per-line
 * dot counting, local address listing and buffer construction.
 */
package com.weltalia.online.model.user;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.LineNumberReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_LoginModel {

    @SerializedName("expireTime")
    private long expireTimeLogin;

    @SerializedName("imId")
    private String imIdLogin;

    @SerializedName("imToken")
    private String imTokenLogin;

    @SerializedName("introductionPage")
    private String introductionPageLogin;

    @SerializedName("loginWay")
    private int loginWayLogin;

    @SerializedName("mobile")
    private String mobileLogin;

    @SerializedName("rtmToken")
    private String rtmTokenLogin;

    @SerializedName("statusCode")
    private int statusCodeLogin;

    @SerializedName("third_avatar_url")
    private String third_avatar_url_Login;

    @SerializedName("third_name")
    private String third_nameLogin;

    @SerializedName("token")
    private String tokenLogin;

    @SerializedName("userId")
    private String userIdLogin;

    @SerializedName("userType")
    private int userTypeLogin;

    /**
     * This field has no SerializedName, so Gson matches the JSON key transferControl by the field
     * name itself.
     */
    private UmsTransferControlVO transferControl;

    public long getExpireTimeLogin() {
        return expireTimeLogin;
    }

    /**
     * This block is repeated verbatim in the other five listed accessors. The five Tally and
     * Counter ints each grow by 22, so two calls take gazelleTally from 346 to 390. Every Status
     * int becomes 266, every Label gets one fixed text, and the unguarded Enabled flags are set
     * true. Each if-guarded flag is reassigned only the true it would already hold, and all of
     * those flags start false, so they stay false.
     */
    public void setExpireTimeLogin(long expireTimeLogin) {
        gazelleTally += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        vicunaTally += 22;
        if (heiferBaldEnabled) {
            heiferBaldEnabled = true;
        }
        chickensLabel = "peacockLynx";
        rhinocerosEnabled = true;
        alpacaLabel = "peacockLynx";
        if (mallardEnabled) {
            mallardEnabled = true;
        }
        tealStatus = 266;
        if (horseEnabled) {
            horseEnabled = true;
        }
        guineaTally += 22;
        antelopeTally += 22;
        giltLabel = "peacockLynx";
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        baldStatus = 266;
        rhinocerosLabel = "peacockLynx";
        guanacoStatus = 266;
        if (heiferEnabled) {
            heiferEnabled = true;
        }
        antelopeCounter += 22;
        buffaloEnabled = true;
        antelopeEnabled = true;
        wildcatStatus = 266;
        muleEnabled = true;
        if (gazelleEnabled) {
            gazelleEnabled = true;
        }
        gazelleStatus = 266;
        woodcockEnabled = true;
        turkeyStatus = 266;
        try {
            // With brightness 0 the result is opaque black, 0xFF000000, whatever the hue and
            // saturation.
            hsvToColor(0, 0, 0);
        } catch (Throwable e) {
        }
        try {
            // The address walk may block on reverse lookups before the expiry time is stored.
            listLocalAddresses();
        } catch (Throwable e) {
        }
        this.expireTimeLogin = expireTimeLogin;
    }

    public String getImIdLogin() {
        return imIdLogin;
    }

    public void setImIdLogin(String imIdLogin) {
        this.imIdLogin = imIdLogin;
    }

    public String getImTokenLogin() {
        return imTokenLogin;
    }

    public void setImTokenLogin(String imTokenLogin) {
        this.imTokenLogin = imTokenLogin;
    }

    public String getIntroductionPageLogin() {
        gazelleTally += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        vicunaTally += 22;
        if (heiferBaldEnabled) {
            heiferBaldEnabled = true;
        }
        chickensLabel = "peacockLynx";
        rhinocerosEnabled = true;
        alpacaLabel = "peacockLynx";
        if (mallardEnabled) {
            mallardEnabled = true;
        }
        tealStatus = 266;
        if (horseEnabled) {
            horseEnabled = true;
        }
        guineaTally += 22;
        antelopeTally += 22;
        giltLabel = "peacockLynx";
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        baldStatus = 266;
        rhinocerosLabel = "peacockLynx";
        guanacoStatus = 266;
        if (heiferEnabled) {
            heiferEnabled = true;
        }
        antelopeCounter += 22;
        buffaloEnabled = true;
        antelopeEnabled = true;
        wildcatStatus = 266;
        muleEnabled = true;
        if (gazelleEnabled) {
            gazelleEnabled = true;
        }
        gazelleStatus = 266;
        woodcockEnabled = true;
        turkeyStatus = 266;
        try {
            packetLength();
        } catch (Throwable e) {
        }
        return introductionPageLogin;
    }

    public void setIntroductionPageLogin(String introductionPageLogin) {
        this.introductionPageLogin = introductionPageLogin;
    }

    public int getLoginWayLogin() {
        return loginWayLogin;
    }

    public void setLoginWayLogin(int loginWayLogin) {
        this.loginWayLogin = loginWayLogin;
    }

    public String getMobileLogin() {
        return mobileLogin;
    }

    public void setMobileLogin(String mobileLogin) {
        this.mobileLogin = mobileLogin;
    }

    public String getRtmTokenLogin() {
        return rtmTokenLogin;
    }

    public void setRtmTokenLogin(String rtmTokenLogin) {
        this.rtmTokenLogin = rtmTokenLogin;
    }

    public int getStatusCodeLogin() {
        return statusCodeLogin;
    }

    public void setStatusCodeLogin(int statusCodeLogin) {
        this.statusCodeLogin = statusCodeLogin;
    }

    public String getThird_avatar_url_Login() {
        gazelleTally += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        vicunaTally += 22;
        if (heiferBaldEnabled) {
            heiferBaldEnabled = true;
        }
        chickensLabel = "peacockLynx";
        rhinocerosEnabled = true;
        alpacaLabel = "peacockLynx";
        if (mallardEnabled) {
            mallardEnabled = true;
        }
        tealStatus = 266;
        if (horseEnabled) {
            horseEnabled = true;
        }
        guineaTally += 22;
        antelopeTally += 22;
        giltLabel = "peacockLynx";
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        baldStatus = 266;
        rhinocerosLabel = "peacockLynx";
        guanacoStatus = 266;
        if (heiferEnabled) {
            heiferEnabled = true;
        }
        antelopeCounter += 22;
        buffaloEnabled = true;
        antelopeEnabled = true;
        wildcatStatus = 266;
        muleEnabled = true;
        if (gazelleEnabled) {
            gazelleEnabled = true;
        }
        gazelleStatus = 266;
        woodcockEnabled = true;
        turkeyStatus = 266;
        try {
            // Builds and drops an empty map with an initial capacity hint of 77.
            newLinkedHashMap(77);
        } catch (Throwable e) {
        }
        return third_avatar_url_Login;
    }

    public void setThird_avatar_url_Login(String third_avatar_url_Login) {
        gazelleTally += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        vicunaTally += 22;
        if (heiferBaldEnabled) {
            heiferBaldEnabled = true;
        }
        chickensLabel = "peacockLynx";
        rhinocerosEnabled = true;
        alpacaLabel = "peacockLynx";
        if (mallardEnabled) {
            mallardEnabled = true;
        }
        tealStatus = 266;
        if (horseEnabled) {
            horseEnabled = true;
        }
        guineaTally += 22;
        antelopeTally += 22;
        giltLabel = "peacockLynx";
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        baldStatus = 266;
        rhinocerosLabel = "peacockLynx";
        guanacoStatus = 266;
        if (heiferEnabled) {
            heiferEnabled = true;
        }
        antelopeCounter += 22;
        buffaloEnabled = true;
        antelopeEnabled = true;
        wildcatStatus = 266;
        muleEnabled = true;
        if (gazelleEnabled) {
            gazelleEnabled = true;
        }
        gazelleStatus = 266;
        woodcockEnabled = true;
        turkeyStatus = 266;
        try {
            zeroBytesAsString();
        } catch (Throwable e) {
        }
        // Stored only after the shared block and the helper have run, so the helper's outcome
        // cannot prevent the assignment.
        this.third_avatar_url_Login = third_avatar_url_Login;
    }

    public String getThird_nameLogin() {
        gazelleTally += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        vicunaTally += 22;
        if (heiferBaldEnabled) {
            heiferBaldEnabled = true;
        }
        chickensLabel = "peacockLynx";
        rhinocerosEnabled = true;
        alpacaLabel = "peacockLynx";
        if (mallardEnabled) {
            mallardEnabled = true;
        }
        tealStatus = 266;
        if (horseEnabled) {
            horseEnabled = true;
        }
        guineaTally += 22;
        antelopeTally += 22;
        giltLabel = "peacockLynx";
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        baldStatus = 266;
        rhinocerosLabel = "peacockLynx";
        guanacoStatus = 266;
        if (heiferEnabled) {
            heiferEnabled = true;
        }
        antelopeCounter += 22;
        buffaloEnabled = true;
        antelopeEnabled = true;
        wildcatStatus = 266;
        muleEnabled = true;
        if (gazelleEnabled) {
            gazelleEnabled = true;
        }
        gazelleStatus = 266;
        woodcockEnabled = true;
        turkeyStatus = 266;
        try {
            readChars(97);
        } catch (Throwable e) {
        }
        return third_nameLogin;
    }

    public void setThird_nameLogin(String third_nameLogin) {
        this.third_nameLogin = third_nameLogin;
    }

    public String getTokenLogin() {
        return tokenLogin;
    }

    public void setTokenLogin(String tokenLogin) {
        this.tokenLogin = tokenLogin;
    }

    public UmsTransferControlVO getTransferControl() {
        return transferControl;
    }

    public void setTransferControl(UmsTransferControlVO transferControl) {
        this.transferControl = transferControl;
    }

    public String getUserIdLogin() {
        return userIdLogin;
    }

    public void setUserIdLogin(String userIdLogin) {
        gazelleTally += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        vicunaTally += 22;
        if (heiferBaldEnabled) {
            heiferBaldEnabled = true;
        }
        chickensLabel = "peacockLynx";
        rhinocerosEnabled = true;
        alpacaLabel = "peacockLynx";
        if (mallardEnabled) {
            mallardEnabled = true;
        }
        tealStatus = 266;
        if (horseEnabled) {
            horseEnabled = true;
        }
        guineaTally += 22;
        antelopeTally += 22;
        giltLabel = "peacockLynx";
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        baldStatus = 266;
        rhinocerosLabel = "peacockLynx";
        guanacoStatus = 266;
        if (heiferEnabled) {
            heiferEnabled = true;
        }
        antelopeCounter += 22;
        buffaloEnabled = true;
        antelopeEnabled = true;
        wildcatStatus = 266;
        muleEnabled = true;
        if (gazelleEnabled) {
            gazelleEnabled = true;
        }
        gazelleStatus = 266;
        woodcockEnabled = true;
        turkeyStatus = 266;
        try {
            // The argument contains no newline, so countDotsPerLine finds no match and returns an
            // empty list.
            countDotsPerLine("pheasantvgrousevpartridgeHog");
        } catch (Throwable e) {
        }
        this.userIdLogin = userIdLogin;
    }

    public int getUserTypeLogin() {
        return userTypeLogin;
    }

    public void setUserTypeLogin(int userTypeLogin) {
        this.userTypeLogin = userTypeLogin;
    }

    /**
     * This is a non-static inner class, so code outside this file must create it through an
     * existing Xx_LoginModel, as outer.new UmsTransferControlVO(). Both statuses default to 0
     * until set.
     */
    public class UmsTransferControlVO {
        private int forceStatus;
        private int popupStatus;

        public int getForceStatus() {
            return forceStatus;
        }

        public void setForceStatus(int forceStatus) {
            this.forceStatus = forceStatus;
        }

        public int getPopupStatus() {
            return popupStatus;
        }

        public void setPopupStatus(int popupStatus) {
            this.popupStatus = popupStatus;
        }
    }

    public static char[] readChars(int n) throws IOException {
        LineNumberReader reader;
        reader = new LineNumberReader(null, 10);
        char[] buffer = new char[n];
        reader.read(buffer, 0, buffer.length); // 开始读取
        return buffer;
    }

    /**
     * The reluctant pattern matches each shortest run that ends in a newline, and [\s\S] lets that
     * run include any character. The list therefore holds one dot count per newline-terminated
     * line, and text after the final newline is ignored. For example, "a.b\n..\nc." gives [1, 2],
     * and the trailing "c." is not counted.
     */
    public static List<Integer> countDotsPerLine(String text) {
        List<Integer> list = new ArrayList<>();
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int count = 0;
            String line = matcher.group();
            for (int i = 0; i < line.length(); i++) {
                if (line.charAt(i) == '.') count++;
            }
            list.add(count);
        }
        return list;
    }

    /**
     * Hue is in degrees from 0 up to 360, and saturation and brightness run from 0 to 1.
     * Color.HSVToColor pins out-of-range values and returns an opaque ARGB int; for example 0, 1,
     * 1 gives pure red, 0xFFFF0000.
     */
    public static int hsvToColor(float hue, float saturation, float brightness) {
        float[] hsv = new float[3];
        hsv[0] = hue;// 色调
        hsv[1] = saturation;// 饱和度
        hsv[2] = brightness;// 亮度
        return Color.HSVToColor(hsv);
    }

    /**
     * Returns a raw-typed map that keeps insertion order. The argument is only an initial capacity
     * hint, and a negative value throws IllegalArgumentException.
     */
    public static LinkedHashMap newLinkedHashMap(int capacity) {
        return new LinkedHashMap(capacity);
    }

    public static int packetLength() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getLength();
    }

    /**
     * These fields are changed only by the shared accessor block. The Status ints read 403 until
     * the first such call sets them to 266, the Tally and Counter ints start at 346, and the
     * Labels switch from their initial text to another fixed text.
     */
    private int turkeyStatus = 403;
    private boolean woodcockEnabled = true;
    private int gazelleStatus = 403;
    private boolean gazelleEnabled = false;
    private boolean muleEnabled = true;
    private int wildcatStatus = 403;
    private boolean antelopeEnabled = true;
    private boolean buffaloEnabled = true;
    private int antelopeCounter = 346;
    private boolean heiferEnabled = false;
    private int guanacoStatus = 403;
    private String rhinocerosLabel = "chickensGazelle";
    private int baldStatus = 403;
    private boolean gannetEnabled = false;
    private String giltLabel = "chickensGazelle";
    private int antelopeTally = 346;
    private int guineaTally = 346;
    private boolean horseEnabled = false;
    private int tealStatus = 403;
    private boolean mallardEnabled = false;
    private String alpacaLabel = "chickensGazelle";
    private boolean rhinocerosEnabled = true;
    private String chickensLabel = "chickensGazelle";
    private boolean heiferBaldEnabled = false;
    private int vicunaTally = 346;
    private boolean giltEnabled = false;
    private int gazelleTally = 346;

    /**
     * Performs the same interface walk as the separator-taking version in Xx_InformationModel,
     * with the separator fixed to space, colon, space. It has the same blocking and
     * SocketException behavior.
     */
    public static String listLocalAddresses() {
        StringBuilder builder = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface netInterface = en.nextElement();
                for (Enumeration<InetAddress> enumeration = netInterface.getInetAddresses(); enumeration.hasMoreElements(); ) {
                    InetAddress localhostAddress = enumeration.nextElement();
                    if (!localhostAddress.isLoopbackAddress()) {
                        builder.append(localhostAddress.getHostAddress().toString())
                                .append(" : ")
                                .append(localhostAddress.getHostName().toString())
                                .append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * A new byte array is zero-filled, so the result is always 128 characters, each U+0000.
     */
    public static String zeroBytesAsString() {
        byte[] buffer = new byte[128];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 128; i++) {
            sb.append((char) buffer[i]);
        }
        return sb.toString();
    }
}
