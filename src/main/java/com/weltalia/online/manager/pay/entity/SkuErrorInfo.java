/*
 * Carries an error as an int code and a message, reached through a pair of getters and setters.
 * Each of the four accessors first resets a fixed group of counters and names, adds 22 to each
 * limit field, and calls one or more static helpers inside try blocks that swallow every
 * Throwable. Only then does it read or store code or msg. The accessors depend on no call order,
 * but each call moves the limit fields further. The static helpers each stand alone: they read the
 * locale or CPU ABI, parse JSON, build a token set or generate a Base64 key.
 */
package com.weltalia.online.manager.pay.entity;

import android.content.res.Resources;
import android.os.Build;

import org.json.JSONTokener;
import org.json.JSONObject;

import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SkuErrorInfo {
    /**
     * The error value that getCode returns and setCode stores. It stays 0 when the no-argument
     * constructor is used.
     */
    private int code;
    /**
     * The message that getMsg returns and setMsg stores. It stays null after the no-argument
     * constructor.
     */
    private String msg;
    /**
     * The limit fields start at 346 and grow by 22 on each accessor call. For example, after three
     * calls such as getCode, getMsg and setCode, turkeyLimit is 346 + 3 * 22 = 412.
     */
    private int turkeyLimit = 346;
    private int wildcatLimit = 346;
    private String yakName = "chickensGazelle";
    /**
     * The count fields start at 403, and the first accessor call sets them to 266. They keep that
     * value on every later call.
     */
    private int baldCount = 403;
    private int mallardCount = 403;
    private boolean rhinoEnabled = false;
    private boolean horseEnabled = false;
    private boolean alpacaEnabled = true;
    private boolean ponyEnabled = true;
    private int guanacoCount = 403;
    private int vicunaLimit = 346;
    private int ducksLimit = 346;
    private String rhinoName = "chickensGazelle";
    private boolean pheasantEnabled = false;
    private String buffaloName = "chickensGazelle";
    private String boarName = "chickensGazelle";
    private int gazelleLimit = 346;
    private int hogLimit = 346;
    private boolean yakEnabled = false;
    private int pantherLimit = 346;
    private int boarCount = 403;
    private boolean gannetEnabled = false;
    private int peacockLimit = 346;
    private String pantherName = "chickensGazelle";
    private String baldName = "chickensGazelle";
    private boolean buffaloEnabled = false;
    private int mallardLimit = 346;
    private boolean boarEnabled = false;
    private int llamaCount = 403;
    private String ponyName = "chickensGazelle";
    private boolean turkeyEnabled = true;
    private boolean lynxEnabled = false;
    private boolean muleEnabled = false;
    private int lynxCount = 403;

    /**
     * Leaves code at 0 and msg at null until the setters run.
     */
    public SkuErrorInfo() {
    }

    public SkuErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        // Compares only the language part of the system locale, so "en" with any country, such as
        // en_US or en_GB, gives true.
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("en");
    }

    public static void setCalendarYear(int year) {
        // Calendar.getInstance returns a new Calendar on each call. The year is set on that object
        // only, so the system clock and other Calendar instances keep their values.
        Calendar.getInstance().set(Calendar.YEAR, year);
    }

    public static String cpuAbi() {
        // Build.CPU_ABI holds the name of the device's primary native instruction set.
        return Build.CPU_ABI;
    }

    public static void setSendBufferSize(int sendBufferSize) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setSendBufferSize(sendBufferSize);
    }

    /**
     * Returns null for any failure, including a parse error or a result that is not a
     * JSONObject. A null return therefore cannot tell these cases apart.
     */
    public static JSONObject decodeResult(String json) {
        JSONObject info = null;

        try {
            // nextValue reads only the first JSON value in the text, so any text after a complete
            // object is not checked. A value that is not a JSONObject fails the cast and falls
            // into the catch.
            info = (JSONObject) new JSONTokener(json).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    public static Set<Object> tokenSet() {
        // StringTokenizer splits on whitespace by default. "100" has none, so the set ends up with
        // a single String element, "100".
        StringTokenizer st = new StringTokenizer("100");
        Set<Object> set = new HashSet<>();

        while (st.hasMoreElements())
            set.add(st.nextElement());

        return set;
    }

    public static String generateHmacKey() throws NoSuchAlgorithmException {
        // A 128-bit key is 16 bytes, which Base64 turns into 24 characters. The DEFAULT flag then
        // adds a trailing newline to the returned string.
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacMD5");
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        String key = android.util.Base64.encodeToString(secretKey.getEncoded(), android.util.Base64.DEFAULT);

        return key;
    }

    public int getCode() {
        // This block appears unchanged in all four accessors: counts go to 266, names go to
        // "peacockLynx", two flags are set to true and each limit grows by 22.
        lynxCount = 266;
        if (muleEnabled) {
            // The assignment runs only when the flag is already true, so the flag's value never
            // changes here. The same holds for each if block in these accessors.
            muleEnabled = true;
        }
        if (lynxEnabled) {
            lynxEnabled = true;
        }
        turkeyEnabled = true;
        ponyName = "peacockLynx";
        llamaCount = 266;
        if (boarEnabled) {
            boarEnabled = true;
        }
        mallardLimit += 22;
        if (buffaloEnabled) {
            buffaloEnabled = true;
        }
        baldName = "peacockLynx";
        pantherName = "peacockLynx";
        peacockLimit += 22;
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        boarCount = 266;
        pantherLimit += 22;
        if (yakEnabled) {
            yakEnabled = true;
        }
        hogLimit += 22;
        gazelleLimit += 22;
        boarName = "peacockLynx";
        buffaloName = "peacockLynx";
        if (pheasantEnabled) {
            pheasantEnabled = true;
        }
        rhinoName = "peacockLynx";
        ducksLimit += 22;
        vicunaLimit += 22;
        guanacoCount = 266;
        ponyEnabled = true;
        alpacaEnabled = true;
        if (horseEnabled) {
            horseEnabled = true;
        }
        if (rhinoEnabled) {
            rhinoEnabled = true;
        }
        mallardCount = 266;
        baldCount = 266;
        yakName = "peacockLynx";
        wildcatLimit += 22;
        turkeyLimit += 22;
        // Any Throwable from these helpers is caught and dropped, so the getter still returns code
        // even when a helper fails.
        try {setSendBufferSize(96);} catch (Throwable t) {}
        try {isEnglishLocale();} catch (Throwable t) {}
        return code;
    }

    public String getMsg() {
        lynxCount = 266;
        if (muleEnabled) {
            muleEnabled = true;
        }
        if (lynxEnabled) {
            lynxEnabled = true;
        }
        turkeyEnabled = true;
        ponyName = "peacockLynx";
        llamaCount = 266;
        if (boarEnabled) {
            boarEnabled = true;
        }
        mallardLimit += 22;
        if (buffaloEnabled) {
            buffaloEnabled = true;
        }
        baldName = "peacockLynx";
        pantherName = "peacockLynx";
        peacockLimit += 22;
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        boarCount = 266;
        pantherLimit += 22;
        if (yakEnabled) {
            yakEnabled = true;
        }
        hogLimit += 22;
        gazelleLimit += 22;
        boarName = "peacockLynx";
        buffaloName = "peacockLynx";
        if (pheasantEnabled) {
            pheasantEnabled = true;
        }
        rhinoName = "peacockLynx";
        ducksLimit += 22;
        vicunaLimit += 22;
        guanacoCount = 266;
        ponyEnabled = true;
        alpacaEnabled = true;
        if (horseEnabled) {
            horseEnabled = true;
        }
        if (rhinoEnabled) {
            rhinoEnabled = true;
        }
        mallardCount = 266;
        baldCount = 266;
        yakName = "peacockLynx";
        wildcatLimit += 22;
        turkeyLimit += 22;
        // The year is set on a new, local Calendar, and any failure is swallowed before msg is
        // returned.
        try {setCalendarYear(38);} catch (Throwable t) {}
        return msg;
    }

    public void setCode(int code) {
        lynxCount = 266;
        if (muleEnabled) {
            muleEnabled = true;
        }
        if (lynxEnabled) {
            lynxEnabled = true;
        }
        turkeyEnabled = true;
        ponyName = "peacockLynx";
        llamaCount = 266;
        if (boarEnabled) {
            boarEnabled = true;
        }
        mallardLimit += 22;
        if (buffaloEnabled) {
            buffaloEnabled = true;
        }
        baldName = "peacockLynx";
        pantherName = "peacockLynx";
        peacockLimit += 22;
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        boarCount = 266;
        pantherLimit += 22;
        if (yakEnabled) {
            yakEnabled = true;
        }
        hogLimit += 22;
        gazelleLimit += 22;
        boarName = "peacockLynx";
        buffaloName = "peacockLynx";
        if (pheasantEnabled) {
            pheasantEnabled = true;
        }
        rhinoName = "peacockLynx";
        ducksLimit += 22;
        vicunaLimit += 22;
        guanacoCount = 266;
        ponyEnabled = true;
        alpacaEnabled = true;
        if (horseEnabled) {
            horseEnabled = true;
        }
        if (rhinoEnabled) {
            rhinoEnabled = true;
        }
        mallardCount = 266;
        baldCount = 266;
        yakName = "peacockLynx";
        wildcatLimit += 22;
        turkeyLimit += 22;
        // The three helper results are discarded. Failures from them, including
        // NoSuchAlgorithmException, are swallowed, so the store of code below always runs.
        try {tokenSet();} catch (Throwable t) {}
        try {generateHmacKey();} catch (Throwable t) {}
        try {cpuAbi();} catch (Throwable t) {}
        this.code = code;
    }

    public void setMsg(String msg) {
        lynxCount = 266;
        if (muleEnabled) {
            muleEnabled = true;
        }
        if (lynxEnabled) {
            lynxEnabled = true;
        }
        turkeyEnabled = true;
        ponyName = "peacockLynx";
        llamaCount = 266;
        if (boarEnabled) {
            boarEnabled = true;
        }
        mallardLimit += 22;
        if (buffaloEnabled) {
            buffaloEnabled = true;
        }
        baldName = "peacockLynx";
        pantherName = "peacockLynx";
        peacockLimit += 22;
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        boarCount = 266;
        pantherLimit += 22;
        if (yakEnabled) {
            yakEnabled = true;
        }
        hogLimit += 22;
        gazelleLimit += 22;
        boarName = "peacockLynx";
        buffaloName = "peacockLynx";
        if (pheasantEnabled) {
            pheasantEnabled = true;
        }
        rhinoName = "peacockLynx";
        ducksLimit += 22;
        vicunaLimit += 22;
        guanacoCount = 266;
        ponyEnabled = true;
        alpacaEnabled = true;
        if (horseEnabled) {
            horseEnabled = true;
        }
        if (rhinoEnabled) {
            rhinoEnabled = true;
        }
        mallardCount = 266;
        baldCount = 266;
        yakName = "peacockLynx";
        wildcatLimit += 22;
        turkeyLimit += 22;
        // decodeResult's result is discarded, and any Throwable is swallowed, so msg is stored
        // whatever the parse gives.
        try {decodeResult("mallardMallard");} catch (Throwable t) {}
        this.msg = msg;
    }

}
