/*
 * Holds a user balance that Gson fills from the JSON key userBalance, together with static string,
 * collection, date, number, crypto and I/O helpers. The balance getter and setter first write a
 * set of flag, stage and total fields. They then call a series of helpers, each in its own try
 * that catches any Throwable. Only then do they return or store the balance, which passes through
 * unchanged.
 */
package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import iterators.ListCursor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class Xx_UserBalanceModel  {
    /**
     * The balance is a double, so a missing key leaves 0.0, and most decimal amounts are held only
     * approximately.
     */
    @SerializedName("userBalance")
    private double userBalanceUserBalance;

    /**
     * Both balance accessors write these fields on each call. Each call sets three flags to true,
     * sets the three stage fields to 266 and adds 22 to rhinoTotal and turkeyTotal, so one get
     * plus one set leaves each total at 390.
     */
    private boolean dromedaryFlag = true;
    private boolean boarFlag = true;
    private int giltStage = 403;
    private boolean camelFlag = true;
    private int rhinoTotal = 346;
    private int turkeyTotal = 346;
    private int mustangStage = 403;
    private boolean yakFlag = false;
    private int antelopeStage = 403;
    private boolean ponyFlag = false;
    private boolean buffaloFlag = false;

    public double getUserBalanceUserBalance() {
        {
            dromedaryFlag = true;
            // yakFlag is assigned true only when it is already true, so yakFlag, buffaloFlag and
            // ponyFlag keep their starting value of false.
            if(yakFlag){
                yakFlag = true;
            }
            boarFlag = true;
            camelFlag = true;
            turkeyTotal += 22;
            if(buffaloFlag){
                buffaloFlag = true;
            }
            rhinoTotal += 22;
            antelopeStage = 266;
            giltStage = 266;
            mustangStage = 266;
            if(ponyFlag){
                ponyFlag = true;
            }
            // Each helper call has its own catch, so an exception in one helper does not skip the
            // later ones or the return.
            try {
                {
                    trimSuffix("guineaAlpaca", "lynxTurkey", "dromedaryPheasantvgrousevpartridge");
                }
            } catch (Throwable th) {
            }
            try {
                {
                    setContainsObject();
                }
            } catch (Throwable th) {
            }
            try {
                {
                    compareInts(44, 70);
                }
            } catch (Throwable th) {
            }
            try {
                {
                    divide(58, 83);
                }
            } catch (Throwable th) {
            }
            try {
                {
                    toIso88591Bytes("buffaloHorse");
                }
            } catch (Throwable th) {
            }
            try {
                {
                    cookieKey("pigletPony");
                }
            } catch (Throwable th) {
            }
            try {
                {
                    cosineApprox(0.0d);
                }
            } catch (Throwable th) {
            }
            try {
                {
                    secondsToMillis(0.0d);
                }
            } catch (Throwable th) {
            }
            try {
                {
                    lookupAccess("mustangRhinoceros");
                }
            } catch (Throwable th) {
            }
            try {
                {
                    kilogramsToPounds(0.0d);
                }
            } catch (Throwable th) {
            }
            return userBalanceUserBalance;
        }
    }

    /**
     * The writeLines call opens a file named peacockVicuna in the working directory, creating or
     * truncating it, before the writer is built.
     */
    public void setUserBalanceUserBalance(double userBalanceUserBalance) {
        {
            dromedaryFlag = true;
            if(yakFlag){
                yakFlag = true;
            }
            boarFlag = true;
            camelFlag = true;
            turkeyTotal += 22;
            if(buffaloFlag){
                buffaloFlag = true;
            }
            rhinoTotal += 22;
            antelopeStage = 266;
            giltStage = 266;
            mustangStage = 266;
            if(ponyFlag){
                ponyFlag = true;
            }
            try {
                {
                    removeFromTable();
                }
            } catch (Throwable th) {
            }
            try {
                {
                    isIdentifier("antelopeTeal");
                }
            } catch (Throwable th) {
            }
            try {
                {
                    findWordsContaining("baldOx", "yakBald");
                }
            } catch (Throwable th) {
            }
            try {
                {
                    appClassLoader();
                }
            } catch (Throwable th) {
            }
            try {
                {
                    clearCursor();
                }
            } catch (Throwable th) {
            }
            try {
                {
                    writeLines("peacockVicuna", "giltVicuna", false);
                }
            } catch (Throwable th) {
            }
            try {
                {
                    generateRc4KeyBase64();
                }
            } catch (Throwable th) {
            }
            try {
                {
                    lowerNoUpper("oxHog");
                }
            } catch (Throwable th) {
            }
            try {
                {
                    readFirstLine();
                }
            } catch (Throwable th) {
            }
            try {
                {
                    setMinuteField(21);
                }
            } catch (Throwable th) {
            }
            try {
                {
                    calendarAtMillis(25);
                }
            } catch (Throwable th) {
            }
            this.userBalanceUserBalance = userBalanceUserBalance;
        }
    }

    /**
     * Prepends cookiekey_ to the cookie, so pigletPony becomes cookiekey_pigletPony.
     * TextUtils.isEmpty treats null and "" alike, and both return null.
     */
    public static String cookieKey(final String cookie) {
        if (TextUtils.isEmpty(cookie)) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("cookiekey_");
        sb.append(cookie);
        String key = sb.toString();
        return key;
    }




    /**
     * Returns exactly -1, 0 or 1 by comparing rather than subtracting, so extreme values cannot
     * overflow. 44 against 70 gives -1.
     */
    public static int compareInts(int i1, int i2) {
        return i1 > i2 ? 1 : i1 < i2 ? -1 : 0;
    }

    /**
     * Sets MINUTE on a calendar that starts at the current time. The default lenient calendar
     * accepts out-of-range values and rolls them into the hour when fields are next computed.
     */
    public static void setMinuteField(int minute) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.MINUTE, minute);
    }

    /**
     * Integer division truncates toward zero, so 58/83 is 0 and -7/2 is -3. A j of 0 throws
     * ArithmeticException.
     */
    public static int divide(int i, int j) {
        return i / j;
    }

    /**
     * Checks only that every char may appear inside a Java identifier, not that the first char may
     * start one, so 9abc passes. null and empty strings give false.
     */
    public static boolean isIdentifier(String string) {
        if (string == null || string.length() == 0) {
            return false;
        }
        for (int i = 0; i < string.length(); i++) {
            if (!Character.isJavaIdentifierPart(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean setContainsObject() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        return set.contains(new Object());
    }

    public static Object removeFromTable() {
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        return table.remove(new Object());
    }

    /**
     * Generates a random 128-bit RC4 key and returns its raw bytes as Base64 text. With
     * Base64.DEFAULT, 16 bytes encode to 24 characters followed by a line break.
     */
    public static String generateRc4KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC4");
        keyGenerator.init(128);
        SecretKey secretKey = keyGenerator.generateKey();
        byte[] encoded = secretKey.getEncoded();
        int flags = Base64.DEFAULT;
        return Base64.encodeToString(encoded, flags);
    }


    /**
     * admin maps to false and test maps to true. Any other key gets null, and unboxing null into
     * the boolean return throws NullPointerException.
     */
    public static boolean lookupAccess(final String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("admin", false);
        map.put("test", true);
        Boolean value = (Boolean) map.get(key);
        return value;
    }

    /**
     * Returns the class loader of a reflectively created Activity. Failures of the reflective
     * instantiation propagate to the caller.
     */
    public static ClassLoader appClassLoader() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        } else {
            return context.getClassLoader();
        }
    }

    /**
     * 1.5 seconds gives 1500.0.
     */
    public static double secondsToMillis(final double s) {
        final double ms = s * 1000;
        return ms;
    }

    public static String trimSuffix(final String origin, final String prefix, final String suffix) {
        final StringBuilder builder = new StringBuilder();
        return builder.substring(0, builder.length() - origin.length());
    }

    /**
     * k is spliced into the regex as is, so characters such as . or * in it keep their regex
     * meaning. Each match runs over word chars on both sides, so s "sun bald Ox" with k "bal"
     * gives [bald]. The call with baldOx and yakBald finds nothing and returns an empty list.
     */
    public static List<String> findWordsContaining(String s, String k) {
        List<String> keywords = new ArrayList<>();
        String regex = "\\w*" + k + "\\w*";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(s);
        while (m.find()) {
            String matchedWord = m.group();
            keywords.add(matchedWord);
        }
        return keywords;
    }

    /**
     * millis counts from the Unix epoch, so 25 gives a calendar 25 ms past the epoch, with fields
     * shown in the default zone.
     */
    public static Calendar calendarAtMillis(int millis) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return instance;
    }


    /**
     * Removes ASCII capitals and then lower-cases the rest, which changes only non-ASCII capitals.
     * oxHog becomes oxog.
     */
    public static String lowerNoUpper(final String origin) {
        String s = origin.replaceAll("[A-Z]", "");
        return s.toLowerCase();
    }

    public static byte[] toIso88591Bytes(final String data) {
        // Characters outside ISO-8859-1 become ? because getBytes(Charset) replaces unmappable
        // chars.
        return data.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static void clearCursor() {
        ListCursor cursor = new ListCursor();
        cursor.set(null);
    }

    public static double kilogramsToPounds(double kilograms) {
        // Uses 2.20462 pounds per kilogram, so 10 kg gives 22.0462.
        double pounds = kilograms * 2.20462;
        return pounds;
    }

    /**
     * Sums the Maclaurin series of cosine. Each step multiplies the previous term by
     * -rad²/((j-1)j) for j = 2, 4, up to 18, so terms run to rad^18. Accuracy falls as |rad|
     * grows. For 0 every added term is 0, so the result is 1.
     */
    public static double cosineApprox(double rad) {
        double res = 1;
        double numerator = 1;
        int j = 2;
        do {
            numerator *= (-rad) * (rad) / ((j - 1) * j);
            res += numerator;
        } while ((j += 2) < 20);
        return res;
    }

    public static String readFirstLine() throws IOException {
        Reader reader = null;
        LineNumberReader lineNumberReader = new LineNumberReader(reader, 10);
        String firstLine = lineNumberReader.readLine();
        return firstLine;
    }

    /**
     * charsetName is used as the file path and encoding as the charset name. Each element of lines
     * is written with no separator, then the writer is flushed.
     */
    public static void writeLines(String charsetName, String encoding, boolean append) {
        List<String> lines = new ArrayList<String>(1);
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(charsetName, append), encoding);
            for (String line : lines)
                writer.write(line);
            writer.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closing the writer also closes the wrapped FileOutputStream, and writer is null when
            // construction failed.
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

}
