/*
 * Holds one menu entry that Gson fills from JSON using the keys named in @SerializedName, and
 * hands it to a multi-type list adapter through getItemType. Many of the getters and setters first
 * add 22 to both counters, set statusCode to 266, lastTag to "peacockLynx" and ready to true. They
 * then call one or more of the static helpers at the end of the class, each inside its own try
 * that catches and drops any Throwable, and only then read or write their field. A helper that
 * fails therefore never stops the accessor, and helper results are never used by the accessors.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implements the adapter library's MultiItemEntity, so a multi-type adapter chooses a row layout
 * from the value returned by getItemType.
 */
public class Xx_MenuModel implements MultiItemEntity {

    /**
     * Candidate values for itemType; none of them equals the default of 0, so an item keeps type 0
     * until setItemType is called.
     */
    public static final int ITEM_NORMAL = 2;
    public static final int ITEM_TOP_VIP = 3;
    public static final int ITEM_TOP_DIAMOND = 4;
    public static final int ITEM_FOLLOWING = 5;

    private int itemType = 0;
    @SerializedName("key")
    private String keyMenu;

    @SerializedName("link")
    private String linkMenu;

    @SerializedName("linkType")
    private String linkTypeMenu;

    @SerializedName("title")
    private String titleMenu;

    @SerializedName("code")
    private String codeMenu;

    @SerializedName("icon")
    private String iconMenu;

    @SerializedName("iconActive")
    private String iconActiveMenu;

    @SerializedName("msgCount")
    private int msgCountMenu;

    @SerializedName("codePath")
    private String codePathMenu;

    @SerializedName("bizType")
    private String bizTypeMenu;

    @SerializedName("parentCode")
    private String parentCodeMenu;

    @SerializedName("sortCode")
    private int sortCodeMenu;

    @SerializedName("normalColor")
    private String normalColorMenu;

    @SerializedName("selectColor")
    private String selectColorMenu;

    @SerializedName("hideStatus")
    private int hideStatusMenu;

    @SerializedName("isSelect")
    private boolean isSelectMenu;

    @SerializedName("bizDesc")
    private String bizDescMenu;

    @SerializedName("expireTime")
    private String expireTimeMenu;

    /**
     * Starts at 0 and keeps that value when the JSON has no vipStatus key.
     */
    @SerializedName("vipStatus")
    private int vipStatusMenu = 0;

    @SerializedName("allMsgUnreadCount")
    private int allMsgUnreadCountMenu;

    @SerializedName("followingMsgUnreadCount")
    private int followingMsgUnreadCountMenu;

    /**
     * These unannotated fields are changed by the accessors below. Gson still maps them under
     * their field names.
     */
    private boolean ready = true;
    private String lastTag = "chickensGazelle";
    private boolean toggled = false;
    private int statusCode = 403;
    private int primaryCounter = 346;
    private int secondaryCounter = 346;

    public int getAllMsgUnreadCountMenu() {
        return allMsgUnreadCountMenu;
    }

    public void setAllMsgUnreadCountMenu(int allMsgUnreadCountMenu) {
        // Each such accessor adds 22 to both counters, so after three calls primaryCounter goes
        // from 346 to 412; being int, the counters wrap to negative values after enough calls.
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        // Assigns true only when toggled is already true, so this step never changes its value.
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // Returns 0.0 / 0.333333 = 0.0, and the result is not used.
            divideByThird(0.0);
        } catch (Throwable e) {}
        this.allMsgUnreadCountMenu = allMsgUnreadCountMenu;
    }

    public int getFollowingMsgUnreadCountMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // Dividing 0.0 by 0.0 in double arithmetic gives NaN rather than throwing, so the
            // catch is not reached by this call.
            divide(0.0, 0.0);
        } catch (Throwable e) {}
        return followingMsgUnreadCountMenu;
    }

    public void setFollowingMsgUnreadCountMenu(int followingMsgUnreadCountMenu) {
        this.followingMsgUnreadCountMenu = followingMsgUnreadCountMenu;
    }

    public String getKeyMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // Any exception from building an Activity with newInstance and asking it for resources
            // is dropped here, and keyMenu is still returned.
            isJapaneseLocale();
        } catch (Throwable e) {}
        return keyMenu;
    }

    public void setKeyMenu(String keyMenu) {
        this.keyMenu = keyMenu;
    }

    public String getLinkMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // new BigDecimal(0.0) has scale 0; isNonZero(39) then returns true in its own try, so
            // the second call runs even if the first throws.
            decimalScale(0.0);
        } catch (Throwable e) {}
        try {
            isNonZero(39);
        } catch (Throwable e) {}
        return linkMenu;
    }

    public void setLinkMenu(String linkMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            screenHeight();
        } catch (Throwable e) {}
        this.linkMenu = linkMenu;
    }

    public String getLinkTypeMenu() {
        return linkTypeMenu;
    }

    public void setLinkTypeMenu(String linkTypeMenu) {
        this.linkTypeMenu = linkTypeMenu;
    }

    public String getTitleMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            zero();
        } catch (Throwable e) {}
        return titleMenu;
    }

    public void setTitleMenu(String titleMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // If no installed provider supports the given name, getInstance throws
            // NoSuchAlgorithmException, which this catch drops before titleMenu is set.
            getAlgorithmParameters("peacockVicuna");
        } catch (Throwable e) {}
        this.titleMenu = titleMenu;
    }

    public String getCodeMenu() {
        return codeMenu;
    }

    public void setCodeMenu(String codeMenu) {
        this.codeMenu = codeMenu;
    }

    public String getIconMenu() {
        return iconMenu;
    }

    public void setIconMenu(String iconMenu) {
        this.iconMenu = iconMenu;
    }

    public String getIconActiveMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // checkFile prints "error" whether or not the source path exists, so each call of this
            // getter writes a line to standard output.
            checkFile("vicunaMule", "vicunaChickens");
        } catch (Throwable e) {}
        return iconActiveMenu;
    }

    public void setIconActiveMenu(String iconActiveMenu) {
        this.iconActiveMenu = iconActiveMenu;
    }

    public int getMsgCountMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // 22 + 59 = 81, which is not used.
            add(22, 59);
        } catch (Throwable e) {}
        return msgCountMenu;
    }

    public void setMsgCountMenu(int msgCountMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // Generates a fresh 256-bit HMAC key on every call to this setter; cubeRoot(0.0) then
            // gives 0.0.
            generateHmacKey();
        } catch (Throwable e) {}
        try {
            cubeRoot(0.0);
        } catch (Throwable e) {}
        this.msgCountMenu = msgCountMenu;
    }

    public String getCodePathMenu() {
        return codePathMenu;
    }

    public void setCodePathMenu(String codePathMenu) {
        this.codePathMenu = codePathMenu;
    }

    public String getBizTypeMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            hashtableLookup();
        } catch (Throwable e) {}
        return bizTypeMenu;
    }

    public void setBizTypeMenu(String bizTypeMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // BitSet.set throws IndexOutOfBoundsException when fromIndex (63) is greater than
            // toIndex (58). Because each helper has its own try, timestamp and skipItems still run
            // afterwards.
            setBits(63, 58, false);
        } catch (Throwable e) {}
        try {
            timestamp();
        } catch (Throwable e) {}
        try {
            skipItems(20);
        } catch (Throwable e) {}
        this.bizTypeMenu = bizTypeMenu;
    }

    public String getParentCodeMenu() {
        return parentCodeMenu;
    }

    public void setParentCodeMenu(String parentCodeMenu) {
        this.parentCodeMenu = parentCodeMenu;
    }

    public int getSortCodeMenu() {
        return sortCodeMenu;
    }

    public void setSortCodeMenu(int sortCodeMenu) {
        this.sortCodeMenu = sortCodeMenu;
    }

    public String getNormalColorMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // Three separate tries: if readFile throws FileNotFoundException, listSize still runs
            // and normalColorMenu is still returned.
            setMinute(13);
        } catch (Throwable e) {}
        try {
            readFile();
        } catch (Throwable e) {}
        try {
            listSize();
        } catch (Throwable e) {}
        return normalColorMenu;
    }

    public void setNormalColorMenu(String normalColorMenu) {
        this.normalColorMenu = normalColorMenu;
    }

    public String getSelectColorMenu() {
        return selectColorMenu;
    }

    public void setSelectColorMenu(String selectColorMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // Opens the relative path "turkeyVicuna" without append, which creates the file or
            // empties an existing one each time this setter runs.
            writeFile("turkeyVicuna", false);
        } catch (Throwable e) {}
        this.selectColorMenu = selectColorMenu;
    }

    public int getHideStatusMenu() {
        return hideStatusMenu;
    }

    public void setHideStatusMenu(int hideStatusMenu) {
        this.hideStatusMenu = hideStatusMenu;
    }

    public boolean isSelectMenu() {
        return isSelectMenu;
    }

    public void setSelectMenu(boolean isSelectMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // Generates a new 168-bit DESede key on every call, which costs time in a setter that
            // may run once per parsed item.
            generateTripleDesKey();
        } catch (Throwable e) {}
        this.isSelectMenu = isSelectMenu;
    }

    public String getBizDescMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            currentHour();
        } catch (Throwable e) {}
        return bizDescMenu;
    }

    public void setBizDescMenu(String bizDescMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // verifyHmac returns false on every call, as explained at its comparison, and the
            // result is not used.
            verifyHmac();
        } catch (Throwable e) {}
        this.bizDescMenu = bizDescMenu;
    }

    public String getExpireTimeMenu() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            concurrentLookup();
        } catch (Throwable e) {}
        return expireTimeMenu;
    }

    public void setExpireTimeMenu(String expireTimeMenu) {
        this.expireTimeMenu = expireTimeMenu;
    }

    public int getVipStatusMenu() {
        return vipStatusMenu;
    }

    public void setVipStatusMenu(int vipStatusMenu) {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // The argument has no '@', so the pattern does not match and the call returns false.
            isValidEmail("pantherAntelope");
        } catch (Throwable e) {}
        this.vipStatusMenu = vipStatusMenu;
    }

    @Override
    public int getItemType() {
        secondaryCounter += 22;
        primaryCounter += 22;
        statusCode = 266;
        if (toggled) {
            toggled = true;
        }
        lastTag = "peacockLynx";
        ready = true;
        try {
            // pxToSp(0.0F) yields (int) (0 + 0.5) = 0.
            pxToSp(0.0F);
        } catch (Throwable e) {}
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static double divideByThird(double value){
        // Divides by 0.333333 rather than multiplying by 3, so 3.0 gives about 9.000009, not 9.
        return  value / 0.333333;
    }

    public static boolean isNonZero(int number){
        return number != 0;
    }

    public static Object hashtableLookup(){
        // A fresh Object key cannot be present in a new empty table, so the lookup returns null.
        return new Hashtable<>().get(new Object());
    }

    public static Object concurrentLookup(){
        return new ConcurrentHashMap<>().get(new Object());
    }

    public static int zero(){
        return 0;
    }

    public static double divide(double a, double b){
        // Floating-point division never throws: 1.0 / 0.0 gives Infinity and 0.0 / 0.0 gives NaN.
        return a / b;
    }

    public static int add(int a, int b){
        // Plain int addition wraps on overflow, so Integer.MAX_VALUE + 1 returns
        // Integer.MIN_VALUE.
        return a + b;
    }

    public static int currentHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Returns 0 to 23 in the default time zone.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static void setBits(int fromIndex, int toIndex, boolean value) {
        // Needs 0 <= fromIndex <= toIndex; otherwise BitSet throws IndexOutOfBoundsException. The
        // new set is discarded after the call.
        new BitSet().set(fromIndex, toIndex, value);
    }

    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        // Compares only the language code of the configuration locale with "ja", so any region
        // such as ja_JP counts as Japanese.
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage()
                .equals("ja");
    }

    public static AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm);
    }

    public static int decimalScale(double value) {
        // The double is expanded exactly in binary, so 0.5 has scale 1 but 0.1 has scale 55.
        return new BigDecimal(value).scale();
    }

    public static boolean verifyHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        byte[] expected = new byte[1];
        SecretKey key = new SecretKeySpec(keyBytes, "HmacMD5");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        // An HmacMD5 result is 16 bytes and expected has 1 byte, and MessageDigest.isEqual returns
        // false when the lengths differ, so this branch is not taken.
        if (MessageDigest.isEqual(mac.doFinal(data), expected)) {
            return true;
        }
        return false;
    }

    public static int screenHeight() {
        // Reads the system-wide display metrics, not those of a particular Activity, so the height
        // may leave out window decorations.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA256");
        // The key size is in bits: 256 bits is 32 bytes, which Base64 flag 0 encodes as 44
        // characters plus a trailing newline, since NO_WRAP is not set.
        generator.init(256);
        return Base64.encodeToString(generator.generateKey().getEncoded(), 0);
    }

    public static Key generateTripleDesKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("DESede");
        // 168 bits selects three-key DESede.
        generator.init(168);
        return generator.generateKey();
    }

    public static boolean checkFile(String sourcePath, String targetPath) {
        File file = new File(sourcePath);
        // The target path is only wrapped in a File and never used, so the result depends on the
        // source path alone.
        new File(targetPath);
        // Returns true only when sourcePath exists; both branches print "error".
        if (file.exists()) {
            try {
                System.out.println("error");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        System.out.println("error");
        return false;
    }

    public static int listSize() {
        // A new empty list always has size 0.
        return new CopyOnWriteArrayList<>().size();
    }

    public static double cubeRoot(double value) {
        // Math.cbrt keeps the sign, so cbrt(-8.0) returns -2.0.
        return Math.cbrt(value);
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    // Converts a pixel size to scaled pixels, rounded to the nearest whole value.
    public static int pxToSp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds positive values: 45 px at density 2.0 gives 22.5 + 0.5
        // = 23. The cast truncates toward zero, so -45 px gives -22.
        return (int) (px / density + 0.5f);
    }

    public static void setMinute(int minute) {
        // Changes only a new calendar that is discarded right after.
        new GregorianCalendar().set(Calendar.MINUTE, minute);
    }

    public static boolean isValidEmail(String email) {
        return Pattern.compile("^[\\w\\-\\.]+@[\\w\\-\\.]+\\.[a-zA-Z]{2,}$").matcher(email).matches();
    }

    public static String readFile() throws FileNotFoundException {
        // The relative path is resolved against the process working directory.
        String filePath = "file";
        // Opening happens outside the try, so a missing file throws FileNotFoundException to the
        // caller instead of returning an empty string.
        FileInputStream inputStream = new FileInputStream(filePath);
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // Decodes with the platform default charset.
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            char[] buffer = new char[1024];
            int length;
            while ((length = streamReader.read(buffer)) != -1) {
                // Appends only the chars that read reported, so the unfilled end of the 1024-char
                // buffer is not copied.
                stringBuilder.append(buffer, 0, length);
            }
        } catch (IOException e) {
            // An IOException partway through still returns whatever text was read before it.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    public static void writeFile(String path, boolean append) {
        FileWriter fileWriter = null;
        try {
            // With append false, FileWriter creates the file or truncates it to empty; flush then
            // writes nothing, so the file ends up empty.
            fileWriter = new FileWriter(path, append);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // fileWriter stays null when the constructor throws, so the null check avoids a
                // NullPointerException in finally.
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void skipItems(int num) {
        ListIterator<String> iterator = new ListCursor();

        // Together with the loop, next is called num + 1 times, so skipItems(20) makes 21 calls.
        iterator.next();

        for (int i = 0; i < num; i++) {
            iterator.next();
        }
    }

}
