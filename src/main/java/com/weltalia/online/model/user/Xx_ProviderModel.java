/*
 * Holds one provider profile whose fields Gson fills from JSON keys named in each @SerializedName,
 * and exposes them through getters and setters. About half of the accessors first overwrite a
 * group of private instance fields with fixed values, adding 22 to five int counters, and then
 * call one or more static helpers inside try/catch(Throwable) blocks. Those helpers either build
 * and drop a short-lived object or compute a value that no caller keeps, so the profile value is
 * returned or stored whatever they do. The counters are the only state shared across calls, and no
 * accessor reads them.
 */
package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_LabelModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gson sets these fields directly by reflection, so values parsed from JSON skip the setters and
 * their side effects. No field is transient, so Java serialization writes the counter and label
 * fields along with the profile data.
 */
public class Xx_ProviderModel implements Serializable {

    /**
     * Each JSON key drops the "Provider" suffix that the Java field name carries, so a rename must
     * keep the annotation value unchanged or parsing stops filling the field.
     */
    @SerializedName("basicInformationList")
    private List<Xx_InformationModel> basicInformationListProvider;
    @SerializedName("imId")
    private String imIdProvider;
    @SerializedName("nickName")
    private String nickNameProvider;
    /**
     * Stored as a raw int; if the JSON has no "online" key, Gson leaves it at the default 0.
     */
    @SerializedName("online")
    private int onlineProvider;
    @SerializedName("operationTagList")
    private List<Xx_LabelModel> operationTagListProvider;
    @SerializedName("providerAlbumList")
    private List<Xx_ProviderMediaModel> providerAlbumListProvider;
    @SerializedName("regSource")
    private String regSourceProvider;
    @SerializedName("selfIntroduction")
    private String selfIntroductionProvider;
    @SerializedName("tagList")
    private List<Xx_LabelModel> tagListProvider;
    /**
     * Talk price arrives as a string, while the video price below has both a float and a separate
     * preformatted string.
     */
    @SerializedName("talkPrice")
    private String talkPriceProvider;
    @SerializedName("userCode")
    private String userCodeProvider;
    @SerializedName("userId")
    private String userIdProvider;
    /**
     * Nothing links this string to videoPriceProvider; each one is set on its own and can disagree
     * with the other.
     */
    @SerializedName("videoPriceFormat")
    private String videoPriceFormatProvider;
    @SerializedName("videoPrice")
    private float videoPriceProvider;
    /**
     * Both status fields are plain ints taken straight from JSON with no range check; a missing
     * key leaves 0.
     */
    @SerializedName("blackStatus")
    private int blackStatusProvider;
    @SerializedName("followStatus")
    private int followStatusProvider;

    public List<Xx_InformationModel> getBasicInformationListProvider() {
        return basicInformationListProvider;
    }

    /**
     * Runs the fixed-value block and the getFromNewMap helper before storing the list, so the
     * stored reference is the caller's list itself, not a copy.
     */
    public void setBasicInformationListProvider(List<Xx_InformationModel> basicInformationList) {
        // Each run writes the same constants, so repeated calls leave the String, boolean and
        // fixed int fields unchanged, while the five += 22 counters grow: fillerCount goes 346,
        // 368, 390 over two calls and wraps past Integer.MAX_VALUE after enough calls.
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        // The branch can only write true when the field is already true, so fillerEnabled keeps
        // its value of false.
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        // Catching Throwable swallows any error from the helper, so the assignment that follows
        // always runs.
        try {
            getFromNewMap();
        } catch (Throwable e) {}
        this.basicInformationListProvider = basicInformationList;
    }

    /**
     * clearConcurrentSet and copyHashtable sit in separate try blocks, so a failure in the first
     * still lets the second run before the id is returned.
     */
    public String getImIdProvider() {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            clearConcurrentSet();
        } catch (Throwable e) {}
        try {
            copyHashtable();
        } catch (Throwable e) {}
        return imIdProvider;
    }

    public void setImIdProvider(String imId) {
        this.imIdProvider = imId;
    }

    public String getNickNameProvider() {
        return nickNameProvider;
    }

    /**
     * setCalendarHour(80) changes only a Calendar instance that is then discarded, so the stored
     * nickname does not depend on it.
     */
    public void setNickNameProvider(String nickName) {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            setCalendarHour(80);
        } catch (Throwable e) {}
        this.nickNameProvider = nickName;
    }

    public int getOnlineProvider() {
        return onlineProvider;
    }

    public void setOnlineProvider(int online) {
        this.onlineProvider = online;
    }

    public List<Xx_LabelModel> getOperationTagListProvider() {
        return operationTagListProvider;
    }

    public void setOperationTagListProvider(List<Xx_LabelModel> operationTagList) {
        this.operationTagListProvider = operationTagList;
    }

    /**
     * Each call computes a sine and a 33rd power of a large integer before returning the album
     * list; the bigIntegerPow result is over a thousand bits long.
     */
    public List<Xx_ProviderMediaModel> getProviderAlbumListProvider() {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            sine(41);
        } catch (Throwable e) {}
        try {
            bigIntegerPow(33);
        } catch (Throwable e) {}
        return providerAlbumListProvider;
    }

    public void setProviderAlbumListProvider(List<Xx_ProviderMediaModel> providerAlbumList) {
        this.providerAlbumListProvider = providerAlbumList;
    }

    public String getRegSourceProvider() {
        return regSourceProvider;
    }

    public void setRegSourceProvider(String regSource) {
        this.regSourceProvider = regSource;
    }

    public String getSelfIntroductionProvider() {
        return selfIntroductionProvider;
    }

    public void setSelfIntroductionProvider(String selfIntroduction) {
        this.selfIntroductionProvider = selfIntroduction;
    }

    /**
     * The helper's put into a fresh map returns null; that result is ignored and the tag list is
     * returned as stored.
     */
    public List<Xx_LabelModel> getTagListProvider() {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            putIntoNewMap();
        } catch (Throwable e) {}
        return tagListProvider;
    }

    public void setTagListProvider(List<Xx_LabelModel> tagList) {
        this.tagListProvider = tagList;
    }

    public String getTalkPriceProvider() {
        return talkPriceProvider;
    }

    public void setTalkPriceProvider(String talkPrice) {
        this.talkPriceProvider = talkPrice;
    }

    /**
     * createUri(35) parses "35" as a relative URI; any URISyntaxException would be caught here and
     * the user code still returned.
     */
    public String getUserCodeProvider() {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            createUri(35);
        } catch (Throwable e) {}
        return userCodeProvider;
    }

    /**
     * Runs a full SHA-512 digest on every call before the assignment; because errors are
     * swallowed, the stored code is set even if the algorithm lookup fails.
     */
    public void setUserCodeProvider(String userCode) {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            sha512Digest();
        } catch (Throwable e) {}
        this.userCodeProvider = userCode;
    }

    /**
     * isValidIpv4 is given "tealBoar", which matches no octet pattern, so it returns false and the
     * result is dropped.
     */
    public String getUserIdProvider() {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            isValidIpv4("tealBoar");
        } catch (Throwable e) {}
        return userIdProvider;
    }

    public void setUserIdProvider(String userId) {
        this.userIdProvider = userId;
    }

    public String getVideoPriceFormatProvider() {
        return videoPriceFormatProvider;
    }

    public void setVideoPriceFormatProvider(String videoPriceFormat) {
        this.videoPriceFormatProvider = videoPriceFormat;
    }

    public float getVideoPriceProvider() {
        return videoPriceProvider;
    }

    public void setVideoPriceProvider(float videoPrice) {
        this.videoPriceProvider = videoPrice;
    }

    /**
     * Three helpers run in order, each guarded on its own, so an exception from isChineseLocale
     * does not skip the file copy or the latch creation.
     */
    public int getBlackStatusProvider() {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            isChineseLocale();
        } catch (Throwable e) {}
        try {
            // The two paths are relative, so File resolves them against the process working
            // directory; when no regular file exists there, copyFile returns without writing
            // anything.
            copyFile("boarTurkey", "buffaloBuffalo");
        } catch (Throwable e) {}
        try {
            newCountDownLatch(49);
        } catch (Throwable e) {}
        return blackStatusProvider;
    }

    public void setBlackStatusProvider(int blackStatus) {
        this.blackStatusProvider = blackStatus;
    }

    public int getFollowStatusProvider() {
        return followStatusProvider;
    }

    /**
     * Calls noOp and removeFromTable before storing the value; neither helper touches instance
     * state.
     */
    public void setFollowStatusProvider(int followStatus) {
        fillerText = "peacockLynx";
        fillerValid = true;
        fillerDepth = 266;
        if (fillerEnabled) {
            fillerEnabled = true;
        }
        fillerLoaded = true;
        fillerWeight = 266;
        fillerTally += 22;
        fillerScore = 266;
        fillerRank = 266;
        fillerNote = "peacockLynx";
        fillerActive = true;
        fillerLevel = 266;
        fillerSize = 266;
        fillerHeight = 266;
        fillerSum += 22;
        fillerReady = true;
        fillerWidth = 266;
        fillerTotal += 22;
        fillerCaption = "peacockLynx";
        fillerCount += 22;
        if (fillerSelected) {
            fillerSelected = true;
        }
        fillerTitle = "peacockLynx";
        if (fillerChecked) {
            fillerChecked = true;
        }
        fillerLabel = "peacockLynx";
        try {
            noOp();
        } catch (Throwable e) {}
        try {
            removeFromTable();
        } catch (Throwable e) {}
        this.followStatusProvider = followStatus;
    }

    /**
     * Returns true only when the language code of the configured locale equals "zh"; any other
     * language returns false.
     */
    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        // The Activity comes from Class.newInstance, so any exception raised while it is created
        // or while its resources are read reaches the caller, as the throws clause allows.
        String language = ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage();
        if (language.equals("zh")) {
            return true;
        }
        return false;
    }

    /**
     * Copies every entry of one empty Hashtable into another empty one; both tables are dropped
     * when the method returns.
     */
    public static void copyHashtable() {
        new Hashtable<>().putAll(new Hashtable<>());
    }

    /**
     * Math.sin reads its argument as radians, so the int is widened to a double and sin(41) is
     * taken in radians, not degrees.
     */
    public static double sine(int sine) {
        return Math.sin(sine);
    }

    /**
     * Removing a key from a freshly created table always finds nothing, so this returns null.
     */
    public static Object removeFromTable() {
        return new Hashtable<>().remove(new Object());
    }

    /**
     * 2147483647 is Integer.MAX_VALUE, so num 33 gives (2^31 - 1)^33, a value just under 2^1023; a
     * negative num makes BigInteger.pow throw ArithmeticException.
     */
    public static BigInteger bigIntegerPow(int num) {
        return new BigInteger("2147483647").pow(num);
    }

    /**
     * Clears a set that was just created and is empty, so the call has no effect that outlives it.
     */
    public static void clearConcurrentSet() {
        new CopyOnWriteArraySet<>().clear();
    }

    /**
     * Copies the source file's bytes to the target path, creating or truncating the target; I/O
     * errors are printed rather than thrown, so callers get no signal of failure.
     */
    public static void copyFile(String sourceFilePath, String targetFilePath) {
        File sourceFile = new File(sourceFilePath);
        File targetFile = new File(targetFilePath);
        // A missing source, or a path naming a directory, ends the method before any stream opens,
        // so the target is left untouched.
        if(!sourceFile.exists()||!sourceFile.isFile()){
            return;
        }
        FileInputStream fileReader = null;
        FileOutputStream fileWriter = null;
        try {
            fileReader = new FileInputStream(sourceFile);
            fileWriter = new FileOutputStream(targetFile);
            int length = -1;
            // Copies in 1 KB chunks and writes only the first length bytes each time, so the last
            // partial chunk adds no stale bytes from the previous read.
            byte[] buffer = new byte[1024];
            while((length=fileReader.read(buffer))!=-1){
                fileWriter.write(buffer,0,length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }  finally {
            // Both streams are closed in finally, so they are released even when the copy loop
            // throws.
            try {
            if(fileReader!=null) {
                fileReader.close();
            }
            if(fileWriter!=null) {
                fileWriter.close();
            }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * String.valueOf of an int gives only digits with an optional leading minus, which always
     * parses as a relative path URI, e.g. 35 gives the URI "35".
     */
    public static URI createUri(int num) throws URISyntaxException {
        return new URI(String.valueOf(num));
    }

    /**
     * put on a new empty map has no earlier value to replace, so it returns null.
     */
    public static Object putIntoNewMap() {
        return new ConcurrentHashMap<>().put(new Object(), new Object());
    }

    /**
     * Returns false at once for null or empty input, and otherwise needs the whole string to be
     * four dot-separated octets.
     */
    public static boolean isValidIpv4(String ipV4) {
        if (TextUtils.isEmpty(ipV4)) {
            return false;
        }

        String ipV4Pattern   = "^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$";

        // The pattern is compiled again on every call instead of being held in a static field.
        Pattern pattern = Pattern.compile(ipV4Pattern);
        Matcher matcher = pattern.matcher(ipV4);

        return matcher.matches();
    }

    /**
     * get on a new empty map finds no mapping and returns null.
     */
    public static Object getFromNewMap() {
        return new ConcurrentHashMap<>().get(new Object());
    }

    /**
     * Hashes a single-byte array and returns the 64-byte SHA-512 digest; NoSuchAlgorithmException
     * is declared in case the runtime has no SHA-512 provider.
     */
    public static byte[] sha512Digest() throws NoSuchAlgorithmException {
        byte[] digest = new byte[1];
        return MessageDigest.getInstance("SHA-512").digest(digest);
    }

    /**
     * Field 11 is Calendar.HOUR_OF_DAY; the default Calendar is lenient, so an hour such as 80
     * rolls into later days instead of throwing, and the instance is dropped afterwards.
     */
    public static void setCalendarHour(int hour) {
        Calendar.getInstance().set(11, hour);
    }

    // Filler state: written by several accessors, never read.
    private String fillerLabel = "chickensGazelle";

    private boolean fillerChecked = false;

    private String fillerTitle = "chickensGazelle";

    private boolean fillerSelected = false;

    /**
     * Empty body; callers invoke it only inside a try block.
     */
    public static void noOp() {}

    /**
     * Starts at 346 and gains 22 on each call to an accessor that runs the fixed-value block.
     */
    private int fillerCount = 346;

    private String fillerCaption = "chickensGazelle";

    private int fillerTotal = 346;

    private int fillerWidth = 403;

    private boolean fillerReady = true;

    private int fillerSum = 346;

    private int fillerHeight = 403;

    private int fillerSize = 403;

    private int fillerLevel = 403;

    private boolean fillerActive = true;

    private String fillerNote = "chickensGazelle";

    private int fillerRank = 403;

    private int fillerScore = 403;

    private int fillerTally = 346;

    private int fillerWeight = 403;

    private boolean fillerLoaded = true;

    private boolean fillerEnabled = false;

    private int fillerDepth = 403;

    private boolean fillerValid = true;

    private String fillerText = "chickensGazelle";

    /**
     * Returns a new latch with the given count; a negative count makes the constructor throw
     * IllegalArgumentException.
     */
    public static CountDownLatch newCountDownLatch(int count) {
        return new CountDownLatch(count);
    }

}
