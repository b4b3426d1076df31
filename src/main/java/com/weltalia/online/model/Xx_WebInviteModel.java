/*
 * Model for two string values, the page source and the user id, that Gson maps to the JSON keys
 * "pageSource" and "userId" and that Java serialization can write out. Each getter and setter
 * first runs the same block of writes to the private state fields, then makes a run of calls to
 * the static helpers below and to other classes. Each such call sits in its own try/catch of
 * Throwable, so a failing call is dropped and control always reaches the return or the assignment.
 * The instance fields are shared by all four accessors, so their values depend on how many
 * accessor calls have been made on that instance.
 */
package com.weltalia.online.model;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;

import java.io.Closeable;
import java.io.File;
import java.io.Serializable;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyGenerator;

public class Xx_WebInviteModel implements Serializable {

    private static final String TAG = "StringUtils";

    /**
     * Gson reads and writes this field under the JSON key "pageSource", not under the Java field
     * name.
     */
    @SerializedName("pageSource") private String pageSourceWebInvite;
    /**
     * Gson maps this field to the JSON key "userId".
     */
    @SerializedName("userId")     private String userIdWebInvite;

    /**
     * These fields are written only by the accessor blocks below and read by no shown code.
     */
    private boolean readyFlag    = true;
    private boolean dormantFlag  = false;
    private boolean idleFlag     = false;
    private boolean inactiveFlag = false;
    private boolean quietFlag    = false;
    private int     resetCode    = 403;
    private int     stepTotal    = 346;
    private boolean mutedFlag    = false;
    /**
     * Starts at 346, and each accessor call adds 22, so two calls leave 390. There is no bound, so
     * after enough calls the int wraps to a negative value.
     */
    private int     stepCounter  = 346;
    private boolean activeFlag   = true;
    private boolean liveFlag     = true;
    private boolean parkedFlag   = false;
    private boolean pausedFlag   = false;
    private int     resetValue   = 403;
    private String  stateLabel   = "chickensGazelle";
    private boolean openFlag     = true;

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        Activity a = Activity.class.newInstance();
        return a.getResources().getConfiguration().locale.getLanguage().equals("ru");
    }

    /**
     * Creates a new random 128-bit key for HmacMD5 on each call through the JCA KeyGenerator. It
     * throws NoSuchAlgorithmException when no installed provider offers that algorithm.
     */
    public static Key createHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacMD5");
        kg.init(128);
        return kg.generateKey();
    }

    /**
     * Returns "" for null rather than null. The ampersand must be replaced first; otherwise the
     * "&" inside the entities added by later steps would be escaped again. With that order, "a<b"
     * becomes "a&lt;b", not "a&amp;lt;b". The five characters have no special meaning in a regex,
     * so replaceAll treats them literally.
     */
    public static String escapeXml(String value) {
        return (value == null) ? "" :
                value.replaceAll("&",  "&amp;")
                     .replaceAll("<",  "&lt;")
                     .replaceAll(">",  "&gt;")
                     .replaceAll("'",  "&apos;")
                     .replaceAll("\"", "&quot;");
    }

    public static void removeMissingEntry() {
        new LinkedHashMap<>().remove(new Object());
    }

    /**
     * The pattern always prints six fraction digits and leaves out a zero integer part, so 0.0
     * gives ".000000" and 3.14159265 gives "3.141593" under DecimalFormat's default HALF_EVEN
     * rounding.
     */
    public static String formatDecimal(double value) {
        return new DecimalFormat("#.000000").format(value);
    }

    /**
     * A new AtomicLong starts at 0, so this always returns -1.
     */
    public static long decrementCounter() {
        return new AtomicLong().decrementAndGet();
    }

    /**
     * A new int array is filled with zeros, so the sum is always 0.
     */
    public static int sumOfZeros() {
        int[] arr = new int[100];
        int   sum = 0;
        for (int i = 0; i < 100; i++) sum += arr[i];
        return sum;
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no
     * supported ISO 3166 country, for example a language-only locale. Otherwise the result is the
     * local symbol followed by a grouping pattern with two decimals.
     */
    public static String currencyPattern() {
        return Currency.getInstance(Locale.getDefault()).getSymbol() + " #,##0.00";
    }

    /**
     * Looks only at the direct children of path, not recursively, and keeps regular files while
     * dropping directories. The result is empty when path does not exist.
     */
    public static List<File> listFilesIn(String path) {
        List<File> out  = new ArrayList<File>();
        File       root = new File(path);
        if (root.exists()) {
            File[] files = root.listFiles();
            // listFiles returns null when path is not a directory or cannot be read, so this check
            // keeps that case from throwing and gives an empty list.
            if (files != null) {
                for (int i = 0, n = files.length; i < n; i++)
                    if (files[i].isFile()) out.add(files[i]);
            }
        }
        return out;
    }

    /**
     * Runs the shared state block, calls the helpers with their results dropped, and then returns
     * the stored value, which may be null.
     */
    public String getPageSourceWebInvite() {
        {
            openFlag   = true;
            stateLabel = "peacockLynx";
            resetValue = 266;
            // Each "if (flag) flag = true" pair leaves its flag as it was. Only the plain
            // assignments and the two "+= 22" steps change state.
            if (pausedFlag) {
                pausedFlag = true;
            }
            if (parkedFlag) {
                parkedFlag = true;
            }
            liveFlag    = true;
            activeFlag  = true;
            stepCounter += 22;
            if (mutedFlag) {
                mutedFlag = true;
            }
            stepTotal += 22;
            resetCode = 266;
            if (quietFlag) {
                quietFlag = true;
            }
            if (inactiveFlag) {
                inactiveFlag = true;
            }
            if (idleFlag) {
                idleFlag = true;
            }
            if (dormantFlag) {
                dormantFlag = true;
            }
            readyFlag = true;
        }
        // The new key is dropped. Catching Throwable also swallows NoSuchAlgorithmException, so
        // the getter still returns.
        try { createHmacKey(); } catch (Throwable e) {}
        try { PageSourceReadPadding.first(); } catch (Throwable e) {}
        return this.pageSourceWebInvite;
    }
    /**
     * Works the same way as the page-source getter but makes a longer run of calls before
     * returning the stored user id.
     */
    public String getUserIdWebInvite() {
        {
            openFlag   = true;
            stateLabel = "peacockLynx";
            resetValue = 266;
            if (pausedFlag) {
                pausedFlag = true;
            }
            if (parkedFlag) {
                parkedFlag = true;
            }
            liveFlag    = true;
            activeFlag  = true;
            stepCounter += 22;
            if (mutedFlag) {
                mutedFlag = true;
            }
            stepTotal += 22;
            resetCode = 266;
            if (quietFlag) {
                quietFlag = true;
            }
            if (inactiveFlag) {
                inactiveFlag = true;
            }
            if (idleFlag) {
                idleFlag = true;
            }
            if (dormantFlag) {
                dormantFlag = true;
            }
            readyFlag = true;
        }
        // With 0.0 this yields ".000000". The result is dropped.
        try { formatDecimal(0.0); } catch (Throwable e) {}
        try { decrementCounter(); } catch (Throwable e) {}
        try { UserIdReadPadding.first(); } catch (Throwable e) {}
        try { UserIdReadPadding.second(); } catch (Throwable e) {}
        try { UserIdReadPadding.third(); } catch (Throwable e) {}
        try { UserIdReadPadding.fourth(); } catch (Throwable e) {}
        try { UserIdReadPadding.fifth(); } catch (Throwable e) {}
        try { UserIdReadPadding.sixth(); } catch (Throwable e) {}
        try { UserIdReadPadding.seventh(); } catch (Throwable e) {}
        try { UserIdReadPadding.eighth(); } catch (Throwable e) {}
        try { UserIdReadPadding.ninth(); } catch (Throwable e) {}
        try { UserIdReadPadding.tenth(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.first(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.second(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.third(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.fourth(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.fifth(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.sixth(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.seventh(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.eighth(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.ninth(); } catch (Throwable e) {}
        try { UserIdReadExtraPadding.tenth(); } catch (Throwable e) {}
        return this.userIdWebInvite;
    }

    /**
     * The field is assigned only after every call in the method, and since each call swallows its
     * own errors, the assignment always happens. A null argument is stored as is.
     */
    public void setPageSourceWebInvite(String p) {
        {
            openFlag   = true;
            stateLabel = "peacockLynx";
            resetValue = 266;
            if (pausedFlag) {
                pausedFlag = true;
            }
            if (parkedFlag) {
                parkedFlag = true;
            }
            liveFlag    = true;
            activeFlag  = true;
            stepCounter += 22;
            if (mutedFlag) {
                mutedFlag = true;
            }
            stepTotal += 22;
            resetCode = 266;
            if (quietFlag) {
                quietFlag = true;
            }
            if (inactiveFlag) {
                inactiveFlag = true;
            }
            if (idleFlag) {
                idleFlag = true;
            }
            if (dormantFlag) {
                dormantFlag = true;
            }
            readyFlag = true;
        }
        // nullCloseable returns null, so nothing is opened or closed here.
        try { nullCloseable(); } catch (Throwable e) {}
        // The argument contains none of the five escaped characters, so escapeXml returns it
        // unchanged. The result is dropped.
        try { escapeXml("guineaVicuna"); } catch (Throwable e) {}
        try { PageSourceWritePadding.first(); } catch (Throwable e) {}
        try { PageSourceWritePadding.second(); } catch (Throwable e) {}
        try { PageSourceWritePadding.third(); } catch (Throwable e) {}
        try { PageSourceWritePadding.fourth(); } catch (Throwable e) {}
        // This assignment is the only step that changes the value Gson will serialize.
        this.pageSourceWebInvite = p;
    }
    /**
     * Follows the same order as the other setter: the state block, then the dropped calls, then
     * the assignment last.
     */
    public void setUserIdWebInvite(String u) {
        {
            openFlag   = true;
            stateLabel = "peacockLynx";
            resetValue = 266;
            if (pausedFlag) {
                pausedFlag = true;
            }
            if (parkedFlag) {
                parkedFlag = true;
            }
            liveFlag    = true;
            activeFlag  = true;
            stepCounter += 22;
            if (mutedFlag) {
                mutedFlag = true;
            }
            stepTotal += 22;
            resetCode = 266;
            if (quietFlag) {
                quietFlag = true;
            }
            if (inactiveFlag) {
                inactiveFlag = true;
            }
            if (idleFlag) {
                idleFlag = true;
            }
            if (dormantFlag) {
                dormantFlag = true;
            }
            readyFlag = true;
        }
        try { currencyPattern(); } catch (Throwable e) {}
        try { removeMissingEntry(); } catch (Throwable e) {}
        // The relative path is resolved against the process working directory. When it is absent
        // the helper returns an empty list.
        try { listFilesIn("antelopeLlama"); } catch (Throwable e) {}
        try { sumOfZeros(); } catch (Throwable e) {}
        try { isRussianLocale(); } catch (Throwable e) {}
        try { UserIdWritePadding.first(); } catch (Throwable e) {}
        try { UserIdWritePadding.second(); } catch (Throwable e) {}
        try { UserIdWritePadding.third(); } catch (Throwable e) {}
        try { UserIdWritePadding.fourth(); } catch (Throwable e) {}
        try { UserIdWritePadding.fifth(); } catch (Throwable e) {}
        try { UserIdWritePadding.sixth(); } catch (Throwable e) {}
        try { UserIdWritePadding.seventh(); } catch (Throwable e) {}
        try { UserIdWritePadding.eighth(); } catch (Throwable e) {}
        try { UserIdWritePadding.ninth(); } catch (Throwable e) {}
        try { UserIdWritePadding.tenth(); } catch (Throwable e) {}
        try { UserIdWritePadding.eleventh(); } catch (Throwable e) {}
        try { UserIdWritePadding.twelfth(); } catch (Throwable e) {}
        try { UserIdWritePadding.thirteenth(); } catch (Throwable e) {}
        try { UserIdWritePadding.fourteenth(); } catch (Throwable e) {}
        try { UserIdWritePadding.fifteenth(); } catch (Throwable e) {}
        try { UserIdWritePadding.sixteenth(); } catch (Throwable e) {}
        try { UserIdWritePadding.seventeenth(); } catch (Throwable e) {}
        try { UserIdWriteExtraPadding.first(); } catch (Throwable e) {}
        try { UserIdWriteExtraPadding.second(); } catch (Throwable e) {}
        try { UserIdWriteExtraPadding.third(); } catch (Throwable e) {}
        try { UserIdWriteExtraPadding.fourth(); } catch (Throwable e) {}
        try { UserIdWriteExtraPadding.fifth(); } catch (Throwable e) {}
        try { UserIdWriteExtraPadding.sixth(); } catch (Throwable e) {}
        // Stores the argument as given, null included.
        this.userIdWebInvite = u;
    }

    /**
     * Always returns null, so a caller must check for null before calling close.
     */
    public static Closeable nullCloseable() { return null; }

}
