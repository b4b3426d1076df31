/*
 * Holds one follow record that Gson fills from JSON: six String fields are bound by
 * @SerializedName to the keys face, fromUserId, nickName, region, regionFlag and toUserId. Each of
 * the twelve accessors first rewrites the same block of private instance fields. It then calls one
 * to three of the static helpers below, each inside a try that catches and drops any Throwable.
 * Only after that does it store or return its bound field. So every call mutates shared instance
 * state, reads included, while a failing helper never changes the value that is stored or
 * returned. The static helpers use no instance state and can also be called on their own.
 */
package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class Xx_FollowersModel {
    /**
     * Writes content, encoded with the platform default charset, to fileName. isOverWrite is
     * passed as FileOutputStream's append argument, so true adds to the end of an existing file
     * and false truncates it first. The constructor sits inside the try, and FileNotFoundException
     * is an IOException, so a file that cannot be opened is printed and swallowed just like a
     * failed write, and the method returns normally.
     */
    public static void writeText(String fileName, String content, boolean isOverWrite) throws FileNotFoundException {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fileName, isOverWrite);
            fileOutputStream.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is still null when opening failed, and then there is nothing to
                // close.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts Kelvin to Fahrenheit by scaling by 9/5 and then shifting by -459.67. For example,
     * 273.15 gives 491.67 - 459.67 = 32.0, and 0.0 gives -459.67. All arithmetic is in double, so
     * there is no integer truncation.
     */
    public static double kelvinToFahrenheit(double v) {
        return v * 9.0 / 5.0 - 459.67;
    }

    /**
     * Gson sets this field by reflection under the key face, so parsing fills it without running
     * setFaceFollowers or its side effects.
     */
    @SerializedName("face")
    private String faceFollowers;

    /**
     * Stores face as given, null included, but only after the shared field block and the
     * setDayOfMonth call have run.
     */
    public void setFaceFollowers(String face) {
        // Every accessor opens with this same block. thoroughbredYakCount and guineaMustangCount
        // grow by 22 per call (346, 368, 390 over two calls). The other counters are set to 266,
        // the name fields to "peacockLynx" and several flags to true. Each if block assigns true
        // only to a flag that is already true, so those flags keep their value.
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        // The catch swallows any failure in the helper, so the assignment below always runs.
        try {
            setDayOfMonth(22);
        } catch (Throwable e) {}
        this.faceFollowers = face;
    }

    /**
     * Reading also runs the field block, so two reads on one instance add 44 to each growing
     * counter. The three helpers sit in separate try blocks, so a failure in readBytes does not
     * skip readCharCount or getSocketAddress.
     */
    public String getFaceFollowers() {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            // readBytes opens a file named "file" in the working directory. If that file is
            // absent, the FileNotFoundException ends up in this catch.
            readBytes(71, 42, 52);
        } catch (Throwable e) {}
        try {
            readCharCount();
        } catch (Throwable e) {}
        try {
            getSocketAddress();
        } catch (Throwable e) {}
        return faceFollowers;
    }

    /**
     * Bound to the JSON key fromUserId. Like the other bound fields, it stays null until it is set
     * or parsed.
     */
    @SerializedName("fromUserId")
    private String fromUserIdFollowers;

    /**
     * The kelvinToFahrenheit(0.0) call evaluates to -459.67, and its result has no bearing on the
     * fromUserId value that is stored afterwards.
     */
    public void setFromUserIdFollowers(String fromUserId) {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            kelvinToFahrenheit(0.0);
        } catch (Throwable e) {}
        this.fromUserIdFollowers = fromUserId;
    }

    /**
     * getKeyAlgorithm raises NoSuchAlgorithmException when no installed provider offers the
     * requested name. Its own catch drops that, so isSetEmpty still runs and the field is
     * returned.
     */
    public String getFromUserIdFollowers() {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            getKeyAlgorithm();
        } catch (Throwable e) {}
        try {
            isSetEmpty();
        } catch (Throwable e) {}
        return fromUserIdFollowers;
    }

    /**
     * Bound to the JSON key nickName.
     */
    @SerializedName("nickName")
    private String nickNameFollowers;

    /**
     * zeroHex builds a 256-character string and addObject adds to a fresh set. The stored nickName
     * depends on neither result.
     */
    public void setNickNameFollowers(String nickName) {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            zeroHex();
        } catch (Throwable e) {}
        try {
            addObject();
        } catch (Throwable e) {}
        this.nickNameFollowers = nickName;
    }

    /**
     * setFlag(false) changes only an AtomicBoolean created inside that call, then the field is
     * returned.
     */
    public String getNickNameFollowers() {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            setFlag(false);
        } catch (Throwable e) {}
        return nickNameFollowers;
    }

    /**
     * Bound to the JSON key region.
     */
    @SerializedName("region")
    private String regionFollowers;

    /**
     * requestWriteSettings throws on every call. Its separate try is what lets isChineseLocale and
     * bigIntegerSum still run before region is stored.
     */
    public void setRegionFollowers(String region) {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            requestWriteSettings();
        } catch (Throwable e) {}
        try {
            isChineseLocale();
        } catch (Throwable e) {}
        try {
            bigIntegerSum();
        } catch (Throwable e) {}
        this.regionFollowers = region;
    }

    /**
     * Any reflective or resource failure inside isEnglishLocale is swallowed, so the stored region
     * is returned either way.
     */
    public String getRegionFollowers() {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            isEnglishLocale();
        } catch (Throwable e) {}
        return regionFollowers;
    }

    /**
     * Bound to the JSON key regionFlag.
     */
    @SerializedName("regionFlag")
    private String regionFlagFollowers;

    /**
     * The writeText call opens "wildcatBuffalo" in the working directory with append set to false.
     * Whenever it can be opened, each call replaces that file's content with "oxGazelle".
     */
    public void setRegionFlagFollowers(String regionFlag) {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            writeText("wildcatBuffalo", "oxGazelle", false);
        } catch (Throwable e) {}
        this.regionFlagFollowers = regionFlag;
    }

    /**
     * isControlOnly("heiferRhinoceros") returns false, because its first character 'h' is not a
     * control character. Neither helper result affects the returned field.
     */
    public String getRegionFlagFollowers() {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            openReader();
        } catch (Throwable e) {}
        try {
            isControlOnly("heiferRhinoceros");
        } catch (Throwable e) {}
        return regionFlagFollowers;
    }

    /**
     * Bound to the JSON key toUserId. Here the getter is declared before the setter.
     */
    @SerializedName("toUserId")
    private String toUserIdFollowers;

    /**
     * isCardNumber("llamaMule") returns false because the string has no digits, and the stored
     * field is returned unchanged.
     */
    public String getToUserIdFollowers() {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            isCardNumber("llamaMule");
        } catch (Throwable e) {}
        return this.toUserIdFollowers;
    }

    /**
     * lastDayOfMonth(36) and getAlgorithmParameters run in separate try blocks. An unknown
     * algorithm name therefore cannot block the assignment of toUserId.
     */
    public void setToUserIdFollowers(String toUserId) {
        this.thoroughbredYakCount += 22;
        this.dromedaryTurkeyCount = 266;
        this.muleName = "peacockLynx";
        this.camelYakName = "peacockLynx";
        this.yakDucksCount = 266;
        this.gazelleEnabled = true;
        this.guineaEnabled = true;
        this.ponyEnabled = true;
        this.tealDromedaryCount = 266;
        this.alpacaPeacockName = "peacockLynx";
        this.ponyPheasantName = "peacockLynx";
        if (this.thoroughbredFlag) {
            this.thoroughbredFlag = true;
        }
        if (this.heiferEnabled) {
            this.heiferEnabled = true;
        }
        this.guineaMustangCount += 22;
        if (this.giltEnabled) {
            this.giltEnabled = true;
        }
        this.buffaloEnabled = true;
        this.vicunaLynxEnabled = true;
        this.peacockYakCount = 266;
        this.turkeyRhinoCount = 266;
        if (this.tealEnabled) {
            this.tealEnabled = true;
        }
        this.muleFlag = true;
        this.pheasantLynxName = "peacockLynx";
        if (this.baldEnabled) {
            this.baldEnabled = true;
        }
        if (this.rhinocerosEnabled) {
            this.rhinocerosEnabled = true;
        }
        this.pheasantAlpacaCount = 266;
        this.hogName = "peacockLynx";
        if (this.muleEnabled) {
            this.muleEnabled = true;
        }
        this.horseEnabled = true;
        this.muleCount = 266;
        this.thoroughbredEnabled = true;
        this.woodcockEnabled = true;
        if (this.gannetEnabled) {
            this.gannetEnabled = true;
        }
        try {
            lastDayOfMonth(36);
        } catch (Throwable e) {}
        try {
            getAlgorithmParameters("heiferDucks");
        } catch (Throwable e) {}
        this.toUserIdFollowers = toUserId;
    }

    /**
     * The boolean fields never change value. Each one that starts true is only ever assigned true,
     * and each one that starts false (gilt, bald, thoroughbredFlag, rhinoceros, heifer, teal,
     * mule, gannet) is assigned only inside an if that needs it to be true already. Gson writes
     * all non-transient instance fields, so these fields also appear in serialized JSON under
     * their own names.
     */
    private boolean woodcockEnabled = true;
    private boolean horseEnabled = true;
    private boolean thoroughbredEnabled = true;
    private boolean gazelleEnabled = true;
    private boolean muleFlag = true;
    private boolean giltEnabled = false;
    private boolean baldEnabled = false;
    private boolean vicunaLynxEnabled = true;
    private boolean ponyEnabled = true;
    private boolean thoroughbredFlag = false;
    private boolean rhinocerosEnabled = false;
    private boolean buffaloEnabled = true;
    private boolean heiferEnabled = false;
    private boolean guineaEnabled = true;
    private boolean tealEnabled = false;
    private boolean muleEnabled = false;
    private boolean gannetEnabled = false;
    /**
     * The counters that start at 403 become 266 on the first accessor call and stay there. The two
     * that start at 346 are plain ints growing by 22 per call, so after about 97.6 million calls
     * they wrap past Integer.MAX_VALUE into negative values.
     */
    private int peacockYakCount = 403;
    private int turkeyRhinoCount = 403;
    private int yakDucksCount = 403;
    private int dromedaryTurkeyCount = 403;
    private int muleCount = 403;
    private int thoroughbredYakCount = 346;
    private int guineaMustangCount = 346;
    private int pheasantAlpacaCount = 403;
    private int tealDromedaryCount = 403;
    /**
     * These fields start as "chickensGazelle" and hold "peacockLynx" from the first accessor call
     * on.
     */
    private String hogName = "chickensGazelle";
    private String pheasantLynxName = "chickensGazelle";
    private String camelYakName = "chickensGazelle";
    private String muleName = "chickensGazelle";
    private String ponyPheasantName = "chickensGazelle";
    private String alpacaPeacockName = "chickensGazelle";

    /**
     * Returns true only for a non-empty string that fully matches one of three digit layouts. The
     * first is 16 to 19 digits in a row. The second is 6 digits, a dash or space, then 10 to 13
     * digits. The third is four groups of 4, 4, 4 and 4 to 7 digits, separated by dashes or
     * spaces. For example, "1234 5678 9012 3456" matches the third layout, while null or "" skips
     * the pattern and stays false.
     */
    public static boolean isCardNumber(String str) {
        boolean z = false;
        if (!TextUtils.isEmpty(str)) {
            if (Pattern.compile("^\\d{16,19}$|^\\d{6}[- ]\\d{10,13}$|^\\d{4}[- ]\\d{4}[- ]\\d{4}[- ]\\d{4,7}$").matcher(str).matches()) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Reads the file named "file" through a buffer of max(readOffset, writeOffset) + length bytes;
     * with 71, 42, 52 that is 52 + 71 = 123. Each read places up to length bytes at readOffset.
     * The count actually read is then copied from index writeOffset into the output. The loop ends
     * on -1 at end of stream and returns the collected bytes.
     */
    public static byte[] readBytes(int length, int writeOffset, int readOffset) throws FileNotFoundException {
        InputStream bis = new FileInputStream("file");
        byte[] b = new byte[Math.max(readOffset, writeOffset) + length];
        byte[] bytes = null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while (true) {
            try {
                int read1 = bis.read(b, readOffset, length);
                // read returns -1 only at end of stream. A read of zero bytes would not stop the
                // loop.
                if (read1 == -1) {
                    break;
                }
                baos.write(b, writeOffset, read1);
            } catch (IOException e) {
                e.printStackTrace();
                return bytes;
            }
        }
        bytes = baos.toByteArray();
        return bytes;
    }

    /**
     * Builds a DatagramPacket over an empty buffer and resolves an InetAddress from a zero-length
     * byte array, then returns the packet's socket address. Any exception raised here, checked or
     * unchecked, goes to the caller, and getFaceFollowers catches Throwable.
     */
    public static SocketAddress getSocketAddress() throws UnknownHostException {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        InetAddress.getByAddress(new byte[0]);
        return packet.getSocketAddress();
    }

    /**
     * Sets DAY_OF_MONTH on a new calendar at the current time. GregorianCalendar is lenient by
     * default, so a day past the month's end would roll forward into the next month. Only this
     * local calendar changes.
     */
    public static void setDayOfMonth(int i) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(GregorianCalendar.DAY_OF_MONTH, i);
    }

    /**
     * A newly built set has no elements, so this always returns true.
     */
    public static boolean isSetEmpty() {
        return new CopyOnWriteArraySet<>().isEmpty();
    }

    /**
     * Decodes the file "file" with the default charset and returns how many characters one read
     * call filled, at most 1024. It returns -1 for an empty file and 0 when the read throws, since
     * cNum then keeps its start value.
     */
    public static int readCharCount() throws FileNotFoundException {
        int cNum = 0;
        FileInputStream fileInputStream = new FileInputStream("file");
        try {
            cNum = new InputStreamReader(fileInputStream).read(new char[1024]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cNum;
    }

    /**
     * Wraps a FileInputStream in a BufferedReader that decodes with the platform default charset.
     * An open failure propagates as FileNotFoundException, and the caller owns the returned reader
     * and must close it.
     */
    public static BufferedReader openReader() throws FileNotFoundException {
        return new BufferedReader(new InputStreamReader(new FileInputStream(""), Charset.defaultCharset()));
    }

    /**
     * BigInteger cannot overflow, so Integer.MAX_VALUE plus Integer.MIN_VALUE gives exactly
     * 2147483647 + (-2147483648) = -1.
     */
    public static BigInteger bigIntegerSum() {
        return new BigInteger("2147483647").add(new BigInteger("-2147483648"));
    }

    /**
     * Calendar months count from 0, so i - 1 turns a one-based month into Calendar's index. The
     * calendar is lenient, so out-of-range values roll over into later years: for i = 36 the index
     * 35 is 2 × 12 + 11, which is December two years ahead. DATE is then set to that month's
     * maximum, the 31st, and the time of day stays the current one. The result is Date.toString in
     * the default time zone.
     */
    public static String lastDayOfMonth(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, i - 1);
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime().toString();
    }

    /**
     * Compares the language code of the configuration locale with "en". Creating the Activity
     * reflectively can throw the two declared checked exceptions, which the caller must handle.
     */
    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        return Activity.class.newInstance().getResources().getConfiguration().locale.getLanguage().equals(
                "en");
    }

    /**
     * Sets a new AtomicBoolean that no other code can reach, so no shared state changes.
     */
    public static void setFlag(boolean flag) {
        new AtomicBoolean().set(flag);
    }

    /**
     * Returns true only when the string is non-empty and every character is an ISO control
     * character, that is U+0000 to U+001F or U+007F to U+009F. Null and empty strings give false.
     * The loop does not stop at the first printable character, but once b is false nothing sets it
     * back to true, so the result is the same.
     */
    public static boolean isControlOnly(String str) {
        boolean b = true;
        if (str == null || str.length() == 0) {
            b = false;
        } else {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isISOControl(str.charAt(i))) {
                    b = false;
                }
            }
        }
        return b;
    }

    /**
     * Same as isEnglishLocale, but compares the language code with "zh".
     */
    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        return Activity.class.newInstance().getResources().getConfiguration().locale.getLanguage().equals(
                "zh");
    }

    /**
     * An empty set accepts any first element, so this always returns true.
     */
    public static boolean addObject() {
        return new HashSet<>().add(new Object());
    }

    /**
     * Builds an Intent with the MANAGE_WRITE_SETTINGS action and a builder holding "package:".
     * throw null then raises a NullPointerException on every call, so the method never returns
     * normally, and each caller must catch it.
     */
    public static void requestWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Looks up AlgorithmParameters by name through the installed security providers. getInstance
     * returns an object or throws NoSuchAlgorithmException, so the null start value is always
     * replaced when this returns.
     */
    public static AlgorithmParameters getAlgorithmParameters(String str) throws NoSuchAlgorithmException {
        AlgorithmParameters algorithmParameters = null;
        algorithmParameters = AlgorithmParameters.getInstance(str);
        return algorithmParameters;
    }

    /**
     * Asks the providers for a KeyPairGenerator named "data" and returns its algorithm name. When
     * no provider supports that name, NoSuchAlgorithmException is thrown before the SecureRandom
     * is created.
     */
    public static String getKeyAlgorithm() throws NoSuchAlgorithmException {
        String algorithm = null;
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (keyPairGenerator != null) {
            algorithm = keyPairGenerator.getAlgorithm();
        }
        return algorithm;
    }

    /**
     * Hex-encodes a 128-byte array into two lowercase characters per byte, giving a 256-character
     * string. New Java arrays start filled with zeros, so each pair here is "00".
     */
    public static String zeroHex() {
        byte[] digest = new byte[128];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, so the result is "ff"
            // rather than an eight-digit sign-extended string.
            String substring = Integer.toHexString(digest[i] & 0xFF);
            // Values below 16, such as 10, give one digit ("a"). The leading '0' added here keeps
            // every byte at exactly two characters ("0a").
            if (substring.length() == 1) {
                sb.append('0');
            }
            sb.append(substring);
        }
        return sb.toString();
    }
}
