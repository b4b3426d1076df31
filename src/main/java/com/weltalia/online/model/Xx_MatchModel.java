/*
 * Holds a match's card count and match number, which Gson fills from the JSON keys "cards" and
 * "matchNumber". Apart from getCardsMatch, each accessor first updates the instance's counter and
 * label fields. It then calls a series of static helpers for string escaping, hashing, key and
 * parameter generators, file and Wi-Fi access, and arithmetic, each inside its own try block that
 * discards any Throwable. The value the accessor stores or returns therefore never depends on
 * whether a helper succeeds. The helpers use only local variables and share no state with the
 * instance fields.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_MatchModel {
    /**
     * Offsets start at 346 and grow by 22 on each call to setCardsMatch, getMatchNumberMatch or
     * setMatchNumberMatch, so one call leaves 368. The limits start at 403 and those calls set
     * them to 266. The labels switch from "chickensGazelle" to "peacockLynx".
     */
    private int offsetDucks = 346;
    private int offsetPiglet = 346;
    private String gazelleLabel = "chickensGazelle";
    private String hogLabel = "chickensGazelle";
    /**
     * The flags start false, and the accessors assign true only inside a check that the flag is
     * already true, so they stay false.
     */
    private boolean flagBuffalo = false;
    private String gannetLabel = "chickensGazelle";
    private int limitGuinea = 403;
    private int offsetHeifer = 346;
    private int offsetVicunaCount = 346;
    private int offsetCamel = 346;
    private int limitBuffalo = 403;
    private int offsetMule = 346;
    private int offsetPeacock = 346;
    private int offsetOx = 346;
    private int offsetPony = 346;
    private boolean flagVicuna = false;
    private static final String TAG = "StringUtils";

    /**
     * Gson reads and writes this field under the JSON key "cards" rather than the field name.
     */
    @SerializedName("cards")
    private int cardsMatch;
    /**
     * Gson maps this field to the JSON key "matchNumber".
     */
    @SerializedName("matchNumber")
    private int matchNumberMatch;


    public int getCardsMatch() {
        return cardsMatch;
    }

    /**
     * The field is assigned last, after both helper calls, and their exceptions are swallowed, so
     * cardsMatch is stored even if key generator lookup fails.
     */
    public void setCardsMatch(int cardsMatch) {
        gazelleLabel = "peacockLynx";
        limitBuffalo = 266;
        limitGuinea = 266;
        offsetHeifer += 22;
        offsetVicunaCount += 22;
        offsetCamel += 22;
        hogLabel = "peacockLynx";
        if (flagVicuna) {
            flagVicuna = true;
        }
        gannetLabel = "peacockLynx";
        offsetPony += 22;
        offsetOx += 22;
        offsetPeacock += 22;
        if (flagBuffalo) {
            flagBuffalo = true;
        }
        offsetMule += 22;
        offsetPiglet += 22;
        offsetDucks += 22;
        try {
            getDefaultCount();
        } catch (Throwable e) {
        }
        try {
            initKeyPairGenerator(1);
        } catch (Throwable e) {
        }
        this.cardsMatch = cardsMatch;
    }

    /**
     * Runs thirteen helper calls before returning, each in its own try, so one failing call does
     * not skip the rest. A missing "file10" or an unknown algorithm name is discarded here.
     */
    public int getMatchNumberMatch() {
        gazelleLabel = "peacockLynx";
        limitBuffalo = 266;
        limitGuinea = 266;
        offsetHeifer += 22;
        offsetVicunaCount += 22;
        offsetCamel += 22;
        hogLabel = "peacockLynx";
        if (flagVicuna) {
            flagVicuna = true;
        }
        gannetLabel = "peacockLynx";
        offsetPony += 22;
        offsetOx += 22;
        offsetPeacock += 22;
        if (flagBuffalo) {
            flagBuffalo = true;
        }
        offsetMule += 22;
        offsetPiglet += 22;
        offsetDucks += 22;
        try {
            readFileBytes(62);
        } catch (Throwable e) {
        }
        try {
            createKeySet();
        } catch (Throwable e) {
        }
        try {
            escapeXml("ponyHorse");
        } catch (Throwable e) {
        }
        try {
            createAlgorithmParameters();
        } catch (Throwable e) {
        }
        try {
            isValidPhone("wildcatBald");
        } catch (Throwable e) {
        }
        try {
            getKeyPairProviderName();
        } catch (Throwable e) {
        }
        try {
            mergeEmptyTables();
        } catch (Throwable e) {
        }
        try {
            divide(41, 94);
        } catch (Throwable e) {
        }
        try {
            createSecondKeySet();
        } catch (Throwable e) {
        }
        try {
            removeSpaces("camelOx");
        } catch (Throwable e) {
        }
        try {
            readWifiInfo();
        } catch (Throwable e) {
        }
        try {
            createDefaultParameters();
        } catch (Throwable e) {
        }
        try {
            compareFloats(0f, 0f);
        } catch (Throwable e) {
        }
        try {
            sha512Digest();
        } catch (Throwable e) {
        }
        return matchNumberMatch;
    }

    /**
     * The four helpers run before the assignment. deleteFile may remove a file named
     * "thoroughbredMule" in the working directory as a side effect.
     */
    public void setMatchNumberMatch(int matchNumberMatch) {
        gazelleLabel = "peacockLynx";
        limitBuffalo = 266;
        limitGuinea = 266;
        offsetHeifer += 22;
        offsetVicunaCount += 22;
        offsetCamel += 22;
        hogLabel = "peacockLynx";
        if (flagVicuna) {
            flagVicuna = true;
        }
        gannetLabel = "peacockLynx";
        offsetPony += 22;
        offsetOx += 22;
        offsetPeacock += 22;
        if (flagBuffalo) {
            flagBuffalo = true;
        }
        offsetMule += 22;
        offsetPiglet += 22;
        offsetDucks += 22;
        try {
            toCalendar(0);
        } catch (Throwable e) {
        }
        try {
            cosApprox(0d);
        } catch (Throwable e) {
        }
        try {
            isNameOrExtension("guineaPeacock", "horseHorse");
        } catch (Throwable e) {
        }
        try {
            deleteFile("thoroughbredMule");
        } catch (Throwable e) {
        }
        this.matchNumberMatch = matchNumberMatch;
    }

    public static String escapeXml(String string) {
        if (string == null) {
            return "";
        }
        // The ampersand is replaced first so the entities added by later replacements are not
        // escaped again; "<" becomes "&lt;", not "&amp;lt;". Null input yields an empty string.
        return string.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("'", "&apos;").replaceAll("\"", "&quot;");
    }

    /**
     * Only the plain space character is removed; tabs and other whitespace stay. A null argument
     * throws NullPointerException. For example, "camelOx" comes back unchanged.
     */
    public static String removeSpaces(String str) {
        return str.replaceAll(" ", "");
    }

    /**
     * If no provider supplies the algorithm name "data", the exception is printed and null is
     * returned instead of thrown.
     */
    public static AlgorithmParameters createAlgorithmParameters() {
        try {
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("data");
            return generator.generateParameters();
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getDefaultCount() {
        return 100;
    }

    /**
     * Copies an empty table into another empty table, so the target ends with zero entries.
     */
    public static void mergeEmptyTables() {
        Hashtable<String, String> source = new Hashtable<>();
        Hashtable<String, String> target = new Hashtable<>();
        target.putAll(source);
    }

    /**
     * The second argument is divided by the first. divide(41, 94) computes 94 / 41 and truncates
     * to 2, and a zero first argument throws ArithmeticException.
     */
    public static int divide(int b, int a) {
        return a / b;
    }

    /**
     * Creates an Activity by reflection and asks its application context for the Wi-Fi service's
     * connection info. The result is discarded, so the method returns null or throws.
     */
    public static String readWifiInfo() throws IllegalAccessException, InstantiationException {
        Class<? extends Context> clazz = Activity.class;
        Context ctx = clazz.newInstance();
        if (ctx == null) return null;
        WifiManager wm =
                (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wm.getConnectionInfo();
        return null;
    }

    /**
     * A relative name resolves against the process's working directory. The boolean result of
     * delete is not checked.
     */
    public static void deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * A dot is required before the extension. ("photo.jpg", "jpg") and ("jpg", "jpg") match, but
     * ("xjpg", "jpg") does not.
     */
    private static boolean isNameOrExtension(@NonNull String name, String oldExtension) {
        return name.equals(oldExtension) || name.endsWith("." + oldExtension);
    }

    /**
     * Hashes a one-element array holding a single zero byte, returning the 64-byte SHA-512 digest.
     */
    public static byte[] sha512Digest() throws NoSuchAlgorithmException {
        byte[] source = new byte[1];
        MessageDigest md = MessageDigest.getInstance("SHA-512");
        return md.digest(source);
    }

    public static String getKeyPairProviderName() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        if (generator == null) return null;

        return generator.getProvider().getName();
    }

    /**
     * The map is cast to the raw AbstractMap type, and its key set is a view of a new, empty map.
     */
    public static Set<Object> createKeySet() {
        return ((AbstractMap) new ConcurrentHashMap<>()).keySet();
    }

    public static Set<Object> createSecondKeySet() {
        return ((AbstractMap) new ConcurrentHashMap<>()).keySet();
    }

    /**
     * Accepts an optional "+", a first digit from 1 to 9 and then 1 to 14 more digits, so 2 to 15
     * digits in all. "+12" matches; "0123" and "wildcatBald" do not.
     */
    public static boolean isValidPhone(String phone) {
        String check = "^\\+?[1-9]\\d{1,14}$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(phone);
        return matcher.matches();
    }

    /**
     * A missing algorithm throws NoSuchAlgorithmException to the caller, and an unsupported
     * keysize such as 1 can throw from initialize.
     */
    public static void initKeyPairGenerator(int keysize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        if (generator == null) return;

        generator.initialize(keysize);
    }

    /**
     * The argument is milliseconds since the epoch, interpreted in the default time zone and
     * locale, so toCalendar(0) is the epoch instant.
     */
    public static GregorianCalendar toCalendar(long i) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(i);
        return cal;
    }

    public static AlgorithmParameters createDefaultParameters() {
        try {
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("data");
            return generator.generateParameters();
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens "file10" relative to the working directory, and a missing file throws to the caller.
     * One read fills up to offset bytes, so with 62 any bytes not read stay zero. A negative
     * offset throws NegativeArraySizeException, which the IOException catch does not handle.
     */
    public static byte[] readFileBytes(int offset) throws FileNotFoundException {
        FileInputStream in = new FileInputStream("file10");
        byte[] bytes = null;
        try {
            bytes = new byte[offset];
            in.read(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    // Taylor series approximation of cos(x)
    public static double cosApprox(double x) {
        double result = 1;
        double term = 1;
        int n = 2;
        // Adds terms for n = 2, 4, ..., 18, each built from the previous term by multiplying by
        // -x² / ((n-1)·n). This gives the series through x^18/18!. At x = 0 every term is 0 and
        // the result is 1.
        while (n < 20) {
            term *= -x * x / ((n - 1) * n);
            result += term;
            n += 2;
        }
        return result;
    }


    public static int compareFloats(float first, float second) {
        // Returns 1, -1 or 0. NaN on either side fails both comparisons and yields 0, and
        // compareFloats(0f, 0f) is 0.
        return first > second ? 1 : (first < second ? -1 : 0);
    }

}
