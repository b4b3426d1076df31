/*
 * Holds one tab entry that Gson fills from JSON through the @SerializedName keys: code, parent
 * code, title, icons, link, link type, sort order, hide status, colours and two loosely typed
 * business fields. Most accessors only read or write their field. Nine of them first run a shared
 * block that rewrites a set of private counters, flags and strings, then call one or more static
 * helpers, each inside a try that catches Throwable. Helper failures therefore never reach the
 * caller, and helper results are dropped. The static helpers work with dates, relative file paths,
 * network interfaces, a UDP socket, HMAC key generation and arithmetic, so even a getter here has
 * side effects and changes unsynchronized instance state.
 */
package com.weltalia.online.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;

public class Xx_CalledTabModel {

    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a number becomes a Double, a
     * JSON object a map and a string a String.
     */
    @SerializedName("bizDesc")
    private Object bizDesc;
    @SerializedName("bizType")
    private Object bizType;
    @SerializedName("code")
    private String code;
    @SerializedName("codePath")
    private String codePath;
    /**
     * Left at 0 when the key is absent from the JSON, since Gson only assigns keys it finds.
     */
    @SerializedName("hideStatus")
    private int hideStatus;
    @SerializedName("icon")
    private String icon;
    @SerializedName("iconActive")
    private String iconActive;
    @SerializedName("key")
    private String key;
    @SerializedName("link")
    private String link;
    @SerializedName("linkType")
    private String linkType;
    @SerializedName("normalColor")
    private Object normalColor;
    @SerializedName("parentCode")
    private String parentCode;
    @SerializedName("selectColor")
    private Object selectColor;
    /**
     * Stays 0 when the key is missing, which a caller sorting tabs by this value should expect.
     */
    @SerializedName("sortCode")
    private int sortCode;
    @SerializedName("title")
    private String title;

    public Object getBizDesc() {
        return bizDesc;
    }

    /**
     * Runs the shared block before returning. The block adds 22 to counter, timeoutA to timeoutD,
     * failTimeA and failTimeE; pins statusCode, readTimeout, bufferSize and failTimeB, C, D and F
     * at 266; and sets param and url to one fixed string. On a fresh instance, counter goes from
     * 346 to 368 on the first call and 390 on the second. Integer addition wraps silently after
     * roughly 97 million calls.
     */
    public Object getBizType() {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        // The name is a relative path resolved against the process working directory. The returned
        // boolean is dropped, and catching Throwable means even an Error from the helper is
        // swallowed. The stored bizType is returned untouched.
        try {
            deleteFile("wildcatMule");
        } catch (Throwable e) {
        }
        return bizType;
    }

    public String getCode() {
        return code;
    }

    /**
     * Same shared block as getBizType, then createEntry, whose result is dropped. The stored
     * codePath comes back unchanged.
     */
    public String getCodePath() {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            createEntry();
        } catch (Throwable e) {
        }
        return codePath;
    }

    public int getHideStatus() {
        return hideStatus;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    /**
     * After the shared block it reads the user.dir property through getWorkingDirectory and drops
     * the string, so the key returned depends only on the field.
     */
    public String getKey() {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            getWorkingDirectory();
        } catch (Throwable e) {
        }
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public Object getNormalColor() {
        return normalColor;
    }

    public String getParentCode() {
        return parentCode;
    }

    public Object getSelectColor() {
        return selectColor;
    }

    /**
     * getMonthNumber(9) sets the zero-based month to 9 and returns 9 + 1 = 10, a value this getter
     * ignores before returning sortCode.
     */
    public int getSortCode() {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            getMonthNumber(9);
        } catch (Throwable e) {
        }
        return sortCode;
    }

    /**
     * The two helpers sit in separate try blocks, so a failure in createDirectory still lets
     * readFile run. readFile opening a missing file throws FileNotFoundException, which is
     * absorbed here.
     */
    public String getTitle() {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            createDirectory("ducksBald");
        } catch (Throwable e) {
        }
        try {
            readFile();
        } catch (Throwable e) {
        }
        return title;
    }

    /**
     * Because the helper's exception is caught, the assignment at the end always runs after the
     * shared block.
     */
    public void setBizDesc(Object bizDesc) {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            openWriteSettings();
        } catch (Throwable e) {
        }
        this.bizDesc = bizDesc;
    }

    /**
     * BitSet.set throws IndexOutOfBoundsException when fromIndex exceeds toIndex, as 65 > 64 does
     * here. The catch absorbs it, so bizType is still assigned.
     */
    public void setBizType(Object bizType) {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            setBits(65, 64, false);
        } catch (Throwable e) {
        }
        this.bizType = bizType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodePath(String codePath) {
        this.codePath = codePath;
    }

    public void setHideStatus(int hideStatus) {
        this.hideStatus = hideStatus;
    }

    /**
     * The week number computed by the helper depends on the default locale's week rules and is
     * discarded. Only the shared block and the assignment affect this object.
     */
    public void setIcon(String icon) {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            getWeekOfYear(61);
        } catch (Throwable e) {
        }
        this.icon = icon;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Four helpers run in turn, each in its own try so one failing does not skip the rest. They
     * convert 0.0 pounds to 0.0 kilograms, bind a UDP socket to learn a free port, generate an
     * HMAC key and look up the wlan0 hardware address. All results are discarded before linkType
     * is stored.
     */
    public void setLinkType(String linkType) {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            poundsToKilograms(0.0);
        } catch (Throwable e) {
        }
        try {
            getLocalPort();
        } catch (Throwable e) {
        }
        try {
            generateHmacKey();
        } catch (Throwable e) {
        }
        try {
            getWlanMacAddress();
        } catch (Throwable e) {
        }
        this.linkType = linkType;
    }

    public void setNormalColor(Object normalColor) {
        this.normalColor = normalColor;
    }

    /**
     * computeGcd always yields 1 here, and the value is ignored before parentCode is stored.
     */
    public void setParentCode(String parentCode) {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            computeGcd();
        } catch (Throwable e) {
        }
        this.parentCode = parentCode;
    }

    public void setSelectColor(Object selectColor) {
        this.selectColor = selectColor;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    /**
     * The deprecated Date(String) constructor throws IllegalArgumentException for text it cannot
     * parse, such as the literal passed here. The catch lets the title assignment proceed.
     */
    public void setTitle(String title) {
        counter += 22;
        active = true;
        if (selected) {
            selected = true;
        }
        statusCode = 266;
        visible = true;
        param = "peacockLynx";
        readTimeout = 266;
        if (hidden) {
            hidden = true;
        }
        bufferSize = 266;
        timeoutC += 22;
        isFlagH = true;
        failTimeF = 266;
        if (enabled) {
            enabled = true;
        }
        timeoutD += 22;
        if (isFlagF) {
            isFlagF = true;
        }
        if (isFlagG) {
            isFlagG = true;
        }
        timeoutA += 22;
        timeoutB += 22;
        if (isFlagB) {
            isFlagB = true;
        }
        if (isFlagE) {
            isFlagE = true;
        }
        failTimeE += 22;
        failTimeC = 266;
        failTimeA += 22;
        failTimeD = 266;
        if (isFlagC) {
            isFlagC = true;
        }
        isFlagD = true;
        url = "peacockLynx";
        failTimeB = 266;
        if (isFlagA) {
            isFlagA = true;
        }
        try {
            parseDayOfMonth("thoroughbredYak");
        } catch (Throwable e) {
        }
        this.title = title;
    }

    /**
     * The fields from here down are touched only by the shared block at the top of the longer
     * accessors. No shown method returns them, and the block itself only branches on the booleans.
     */
    private boolean isFlagA = false;

    private int failTimeB = 403;

    /**
     * Starts as one fixed string and is replaced by another the first time any instrumented
     * accessor runs.
     */
    private String url = "chickensGazelle";

    private boolean isFlagD = true;

    private boolean isFlagC = false;

    private int failTimeD = 403;

    private int failTimeA = 346;

    private int failTimeC = 403;

    private int failTimeE = 346;

    private boolean isFlagE = false;
    private boolean isFlagB = false;

    private int timeoutB = 346;

    private int timeoutA = 346;

    private boolean isFlagG = false;
    private boolean isFlagF = false;

    private int timeoutD = 346;
    private int failTimeF = 403;
    private boolean isFlagH = true;
    private int timeoutC = 346;

    private String param = "chickensGazelle";


    private int bufferSize = 403;

    private int readTimeout = 403;

    /**
     * No initializer, so it starts false, and the shared block only ever assigns true to it inside
     * a branch that needs it to be true already.
     */
    private boolean enabled;
    private boolean visible = true;
    private boolean hidden = false;

    private int statusCode = 403;
    private boolean selected = false;
    private boolean active = true;
    /**
     * Starts at 346 and grows by 22 per instrumented call, as traced in getBizType.
     */
    private int counter = 346;

    /**
     * Parses text with the legacy Date(String) rules in the default time zone, then formats just
     * the two-digit day with the same zone and converts it back to an int from 1 to 31.
     * Unparseable text throws IllegalArgumentException before any formatting happens.
     */
    public static int parseDayOfMonth(String date) {
        Date date1 = new Date(date);

        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return Integer.parseInt(sdf.format(date1));
    }

    /**
     * Calendar months are zero-based, hence the + 1. Calendar is lenient by default, so 12 rolls
     * into next January and returns 1. Because the instance starts at today's date, setting a
     * month shorter than today's day can roll forward. For example, on the 31st, month 8 becomes
     * the first of the next month and returns 10.
     */
    public static int getMonthNumber(int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * The map is new and the key is a fresh Object, so put finds no earlier mapping and always
     * returns null.
     */
    public static Object createEntry() {
        /*线程安全的Map*/
        Map<Object, Object> map = new ConcurrentHashMap<Object, Object>();
        return map.put(new Object(), new Object());
    }

    /**
     * Returns false when anything, file or directory, already exists at the relative path.
     * Otherwise it calls mkdirs, ignores its result and returns true, so true does not prove the
     * directory was created.
     */
    public static boolean createDirectory(String destDirName) {
        File dir = new File(destDirName);
        if (dir.exists()) {
            System.out.println("error");
            return false;
        }
        dir.mkdirs();
        System.out.println("error");
        return true;
    }

    /**
     * Reads the JVM user.dir property, the base against which the relative paths used by the other
     * helpers are resolved.
     */
    public static String getWorkingDirectory() {
        return System.getProperty("user.dir");
    }

    /**
     * Sets the last day of the given year, here taken literally, so 61 means year 61, and asks its
     * week number. Under the locale's first-day and minimal-days rules that day can report week 1
     * when it belongs to the next year's first week.
     */
    public static int getWeekOfYear(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, Calendar.DECEMBER, 31);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * ACTION_MANAGE_WRITE_SETTINGS opens the system screen where a user grants an app permission
     * to modify system settings, and the data URI names the package in the form package:<name>.
     */
    public static void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // no context is available here, so this always throws a NullPointerException
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }


    /**
     * Returns true whenever the file existed, whatever File.delete reports, and false when nothing
     * was there. Relative names resolve against the working directory.
     */
    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        } else {
            System.out.println("error");
            return false;
        }
    }

    /**
     * The FileInputStream is opened outside the try, so a missing file propagates as
     * FileNotFoundException. Later read errors are printed and whatever was read so far is
     * returned. It reads with the platform default charset in chunks of up to 1024 chars,
     * appending only readLength chars each pass so a short final chunk adds no stale data.
     */
    public static String readFile() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            char[] chars = new char[1024];
            int readLength = -1;
            while ((readLength = inputStreamReader.read(chars)) != -1) {
                stringBuilder.append(chars, 0, readLength);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null when no interface is named wlan0 (case-insensitive), or when listing fails,
     * including a null enumeration, which makes Collections.list throw into the catch. Returns an
     * empty string when wlan0 reports no hardware address.
     */
    public static String getWlanMacAddress() {
        String mac = null;
        try {
            Enumeration<NetworkInterface> listle = NetworkInterface
                    .getNetworkInterfaces();
            NetworkInterface ni;
            List<NetworkInterface> list = Collections.list(listle);
            for (Iterator<NetworkInterface> it = list.iterator(); it.hasNext(); ) {
                ni = it.next();
                String interName = ni.getName();
                if (!interName.equalsIgnoreCase("wlan0"))
                    continue;
                byte[] mbyte = ni.getHardwareAddress();
                if (mbyte == null)
                    return "";
                StringBuilder builder = new StringBuilder();
                for (byte b : mbyte) {

                    // %02X prints a byte as two uppercase hex digits, treating negatives as
                    // unsigned, so bytes 0x0A and -1 give "0A:FF:". The trailing colon is removed
                    // just below.
                    builder.append(String.format("%02X:", b));
                }

                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                mac = builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * A DatagramSocket created with no arguments binds to an ephemeral port on the wildcard
     * address, and that port number is what comes back.
     */
    public static int getLocalPort() throws SocketException {
        DatagramSocket dsocket = new DatagramSocket();
        int localport = dsocket.getLocalPort();
        return localport;
    }

    /**
     * Each call makes a new random 512-bit HMAC-SHA512 key. It throws NoSuchAlgorithmException if
     * no installed provider supports that algorithm.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator hmacSHA512 = KeyGenerator.getInstance("HmacSHA512");
        hmacSHA512.init(512);
        return hmacSHA512.generateKey();

    }

    /**
     * The operands are Integer.MAX_VALUE and Integer.MIN_VALUE as BigIntegers, where the int
     * negation of MIN_VALUE would overflow. BigInteger.gcd ignores signs. 2^31 - 1 is odd and 2^31
     * has only the factor 2, so the result is 1.
     */
    public static BigInteger computeGcd() {
        BigInteger integer = new BigInteger("2147483647");
        BigInteger integer1 = new BigInteger("-2147483648");
        return integer.gcd(integer1);
    }


    /**
     * Works on a new BitSet that is discarded afterwards. Equal indices set nothing, and a
     * negative fromIndex or one greater than toIndex throws IndexOutOfBoundsException.
     */
    public static void setBits(int fromIndex, int toIndex, boolean value) {
        BitSet obite = new BitSet();
        obite.set(fromIndex, toIndex, value);
    }

    /**
     * Divides by 2.20462 pounds per kilogram, so 10.0 gives about 4.536 and 0.0 gives 0.0.
     */
    public static double poundsToKilograms(double value) {
        return value / 2.20462;
    }


}
