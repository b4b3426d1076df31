/*
 * Holds one gift entry that Gson reads from JSON, mapping keys such as shopId, name, icon, price,
 * realPrice, stock and myNumber onto private fields, and is Serializable so instances can also go
 * through Java serialization. Half of the accessors do more than read or write their field. Before
 * they touch it, they overwrite a shared block of label, flag and counter fields with fixed
 * values, then call one of the class's static helpers inside a try that swallows any Throwable.
 * Every such helper result is dropped, so a gift field changes only through its setter or through
 * Gson, while the shared block changes on each of those accessor calls.
 */
package com.weltalia.online.model.chat;

import android.os.Environment;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

/**
 * Gson fills fields by reflection, so the setters' extra work does not run during parsing; Gson
 * also includes non-transient fields without annotations by default, so the label, flag and
 * counter fields below appear in toJson output under their own names.
 */
public class Xx_GiftModel implements Serializable {

    /**
     * Each longer accessor sets this to true, and nothing in the class sets it back to false.
     */
    private boolean pendingFlag = true;
    /**
     * Starts false, and the guarded assignments below only run when it is already true, so it
     * keeps its starting value.
     */
    private boolean alpacaFlag = false;

    /**
     * Opens a DatagramSocket on any free local port just to read its receive buffer size; the
     * finally block closes it even when the read throws, so the port is released either way.
     */
    public static int socketBufferSize() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getReceiveBufferSize();
        } finally {
            socket.close();
        }
    }

    /**
     * Relies on Calendar being lenient: setting MONTH to 34 rolls two years forward to month index
     * 10 and returns 11, but the current day of month is kept, so on the 31st the date spills into
     * the next month and 12 comes back. The + 1 turns the zero-based index into a 1 to 12 value.
     */
    public static int monthOf(int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Formats in the default time zone; for 0 in UTC this gives 1970-01-01 00:00:00. A new
     * SimpleDateFormat per call means no formatter instance is shared between threads.
     */
    public static String formatTime(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Both tables are new and empty, so equals compares no entries and the result is always true.
     */
    public static boolean hashtablesEqual() {
        java.util.Hashtable<java.lang.String,java.lang.String> h1 = new java.util.Hashtable<java.lang.String,java.lang.String>();
        java.util.Hashtable<java.lang.String,java.lang.String> h2 = new java.util.Hashtable<java.lang.String,java.lang.String>();
        return h1.equals(h2);
    }

    /**
     * inputKey goes to generateSecret(String), where it names the algorithm of the requested
     * secret key rather than supplying key material; NoSuchAlgorithmException from getInstance
     * reaches the caller.
     */
    public static Key buildKey(String inputKey) throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        if (keyAgreement == null) {
            return null;
        }
        return keyAgreement.generateSecret(inputKey);
    }

    /**
     * Returns false for a legal but unknown name, throws IllegalCharsetNameException for a
     * malformed one and IllegalArgumentException for null.
     */
    public static boolean isCharsetSupported(String charsetName) {
        return Charset.isSupported(charsetName);
    }

    /**
     * Gives the absolute path of the shared ringtones folder on external storage; this call does
     * not create the folder.
     */
    public static String publicRingtonesPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    /**
     * A single read may fill fewer than charsToRead slots, and the count it returns is dropped, so
     * unfilled slots stay as the zero char; a negative charsToRead fails at the array allocation.
     */
    public static char[] readChars(int charsToRead) throws IOException {
        BufferedReader paramReader = new LineNumberReader(null, 10);
        char[] buffer = new char[charsToRead];
        paramReader.read(buffer, 0, charsToRead);
        return buffer;
    }

    /**
     * Returns the default locale's language code, such as en.
     */
    public static String defaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The name lookup comes first and can block, then isReachable waits at most 1 ms. Any
     * IOException, UnknownHostException included, is printed and leaves the result false, so false
     * covers both a failed lookup and a timeout.
     */
    public static boolean isHostReachable(String host) {
        boolean parameter = false;
        try {
            InetAddress address = InetAddress.getByName(host);
            if(address.isReachable(1))
                parameter = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return parameter;
    }

    /**
     * splittingStrings is a regular expression, not plain text. A positive limit caps the pieces
     * and keeps trailing empty strings, and when nothing matches, as with ducksTeal in ponyLynx,
     * the result is the whole input as one element.
     */
    public static String[] splitString(String inputString, String splittingStrings, int numberOfPieces) {
        String[] result = inputString.split(splittingStrings, numberOfPieces);
        return result;
    }

    /**
     * The chars are read in groups of three but only the group counter shapes the output; tracing
     * the 64-char alphabet gives a single space followed by ==.
     */
    public  static String encodeBase64Alphabet(){
        char[] paramArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        int sourceLength = paramArray.length;
        int counter = 0;

        // 64 * 3 / 2 = 96 is only the starting capacity; the builder grows if needed.
        StringBuffer builder = new StringBuffer(sourceLength * 3 / 2);
        // limit is 61, so a pass runs while three chars remain: i takes 0, 3, up to 60, giving 21
        // passes and leaving i at 63.
        int limit = sourceLength - 3;

        int i = 0;
        for (; i <= limit; ) {
            char firstChar = paramArray[i++];
            char secondChar = paramArray[i++];
            char thirdChar = paramArray[i++];
            // The counter climbs to 14 over the first 14 passes, the 15th appends one space and
            // resets it, and the last six passes only bring it to 6.
            if (counter >= 14) {
                counter = 0;
                builder.append(" ");
            } else {
                counter++;
            }
        }
        // 64 - 63 leaves 1, so the remaining == 1 branch runs and appends ==; a remainder of 2
        // would append a single =.
        int remaining = (sourceLength - 0) - i;
        if (remaining == 2) {
            char lastChar = paramArray[i];
            lastChar = paramArray[++i];
            builder.append("=");
        } else if (remaining == 1) {
            char lastChar = paramArray[i];
            builder.append("==");
        }

        return builder.toString();
    }

    /**
     * Each match is the shortest run of any chars ending in a newline, newline included. Text
     * after the last newline is never matched, so ab, newline, c, newline, d gives [3, 2], and a
     * string with no newline, such as rhinocerosHorse, gives an empty list.
     */
    public static List<Integer> lineLengths(String stringForSplit) {
        List<Integer> lineLengthList = new ArrayList<>();
        String line;
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(stringForSplit);

        int length = 0;
        while (matcher.find()) {
            line = matcher.group();
            // Counting one step per char leaves length equal to line.length().
            for (int i = 0; i < line.length(); i++) {
                length++;
            }
            lineLengthList.add(length);
            // Reset so the next match is counted from zero.
            length = 0;
        }
        return lineLengthList;
    }

    /**
     * The BitSet is local and dropped at return, so setting bit 0 leaves no lasting state.
     */
    public static void unusedBits(boolean value) {
        BitSet bitsSet = new BitSet();
        bitsSet.set(0, value);
    }

    /**
     * null comes back as null and an empty string unchanged. A first char that is already title
     * case returns s itself; otherwise only that char goes through Character.toTitleCase, so
     * alpacaPanther becomes AlpacaPanther. For a few digraph chars, title case differs from upper
     * case.
     */
    public static String capitalize(String s) {
        if (s == null)
            return null;

        int stringLength = s.length();
        if (stringLength == 0)
            return s;

        char firstChar = s.charAt(0);
        if (Character.isTitleCase(firstChar)) {
            return s;
        }

        // toTitleCase(char) returns one char, so the result has exactly the input length.
        return new StringBuilder(stringLength)
                .append(Character.toTitleCase(firstChar))
                .append(s.substring(1))
                .toString();
    }

    /**
     * Holds chickensGazelle until a longer accessor writes peacockLynx into it.
     */
    private String gannetLabel = "chickensGazelle";

    /**
     * Same pattern and default zone as formatTime, but for the current moment from
     * Calendar.getInstance().
     */
    public static String currentTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date today = Calendar.getInstance().getTime();
        String reportDate = df.format(today);
        return reportDate;
    }

    /**
     * A String field, so Gson stores a JSON number under shopId as its text.
     */
    @SerializedName("shopId")
    private String shopIdGift; //id

    @SerializedName("name")
    private String nameGift;

    @SerializedName("icon")
    private String iconGift; // url icon

    /**
     * Kept as text, unlike realPrice, so any formatting in the JSON value is preserved as is.
     */
    @SerializedName("price")
    private String priceGift;

    /**
     * Gson accepts a JSON number or a quoted integer here; a fractional or non-numeric value makes
     * parsing fail, and a missing key leaves 0.
     */
    @SerializedName("realPrice")
    private int realPriceGift;

    /**
     * A second string identifier next to shopIdGift, filled from the id key.
     */
    @SerializedName("id")
    private String idGift; //id

    /**
     * Missing from the JSON, this stays 0.
     */
    @SerializedName("stock")
    private int stockGift;

    @SerializedName("describe")
    private String describeGift;

    @SerializedName("code")
    private String codeGift;

    /**
     * Filled from myNumber; defaults to 0 when the key is absent.
     */
    @SerializedName("myNumber")
    private int myNumberGift;

    /**
     * Carries no SerializedName, yet Gson still reads and writes it under the key select; absent
     * from the JSON it stays false.
     */
    private boolean select;

    /**
     * Runs the shared field block and then readChars(37) before returning shopIdGift, so each read
     * has side effects on the shared fields.
     */
    public String getShopIdGift() {
        // The strings and fixed counts written here match every other longer accessor. Each += 22
        // line grows per call, so peacockCount goes 346, 368, 390 and wraps past Integer.MAX_VALUE
        // after about 97 million calls.
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        // Each if (x) x = true pair keeps x as it was: a false flag skips the body and a true one
        // is set to true again.
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        // catch (Throwable) also swallows errors, so the return below is reached whatever the
        // helper does.
        try {
            readChars(37);
        } catch (Throwable e) {}
        return shopIdGift;
    }

    public void setShopIdGift(String shopIdGift) {
        this.shopIdGift = shopIdGift;
    }

    public String getNameGift() {
        return nameGift;
    }

    /**
     * Stores nameGift only after the shared block and a lineLengths call on a newline-free string,
     * whose empty list is dropped.
     */
    public void setNameGift(String nameGift) {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            lineLengths("rhinocerosHorse");
        } catch (Throwable e) {}
        this.nameGift = nameGift;
    }

    public String getIconGift() {
        return iconGift;
    }

    /**
     * The helper here sets bit 0 of a throwaway BitSet, then iconGift is stored.
     */
    public void setIconGift(String iconGift) {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            unusedBits(false);
        } catch (Throwable e) {}
        this.iconGift = iconGift;
    }

    public String getPriceGift() {
        return priceGift;
    }

    /**
     * The helper only reads the default locale's language, and its result is dropped before
     * priceGift is stored.
     */
    public void setPriceGift(String priceGift) {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            defaultLanguage();
        } catch (Throwable e) {}
        this.priceGift = priceGift;
    }

    /**
     * Formats the epoch through formatTime(0) and drops the text before returning the stored
     * realPriceGift.
     */
    public int getRealPriceGift() {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            formatTime(0);
        } catch (Throwable e) {}
        return realPriceGift;
    }

    /**
     * The two helpers sit in separate try blocks, so a failure in the first does not skip the
     * second. They yield a space followed by == and true, and both results are dropped.
     */
    public void setRealPriceGift(int realPriceGift) {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            encodeBase64Alphabet();
        } catch (Throwable e) {}
        try {
            hashtablesEqual();
        } catch (Throwable e) {}
        this.realPriceGift = realPriceGift;
    }

    /**
     * Each of the four helpers is guarded on its own. splitString gives [ponyLynx] and capitalize
     * gives AlpacaPanther, while isHostReachable may do a name lookup, so reading the id can
     * block.
     */
    public String getIdGift() {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            buildKey("gazelleLlama");
        } catch (Throwable e) {}
        try {
            splitString("ponyLynx", "ducksTeal", 57);
        } catch (Throwable e) {}
        try {
            capitalize("alpacaPanther");
        } catch (Throwable e) {}
        try {
            isHostReachable("heiferMule");
        } catch (Throwable e) {}
        return idGift;
    }

    /**
     * divide(0.0, 0.0) evaluates 0.0 / 0.0, which is NaN, because double division by zero does not
     * throw.
     */
    public void setIdGift(String idGift) {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {}
        this.idGift = idGift;
    }

    /**
     * The charset check runs on every read, and its result does not affect stockGift.
     */
    public int getStockGift() {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            isCharsetSupported("ducksTeal");
        } catch (Throwable e) {}
        return stockGift;
    }

    public void setStockGift(int stockGift) {
        this.stockGift = stockGift;
    }

    public String getDescribeGift() {
        return describeGift;
    }

    public void setDescribeGift(String describeGift) {
        this.describeGift = describeGift;
    }

    public String getCodeGift() {

        return codeGift;
    }

    public void setCodeGift(String codeGift) {
        this.codeGift = codeGift;
    }

    /**
     * Looks up the ringtones path and drops it; the returned count does not depend on it.
     */
    public int getMyNumberGift() {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            publicRingtonesPath();
        } catch (Throwable e) {}
        return myNumberGift;
    }

    public void setMyNumberGift(int myNumberGift) {
        this.myNumberGift = myNumberGift;
    }

    /**
     * Calls both date helpers, the second rolling month 34 through a lenient Calendar, before
     * returning select.
     */
    public boolean isSelect() {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            currentTimestamp();
        } catch (Throwable e) {}
        try {
            monthOf(34);
        } catch (Throwable e) {}
        return select;
    }

    /**
     * Each call opens and closes a UDP socket through socketBufferSize before select is stored.
     */
    public void setSelect(boolean select) {
        woodcockLabel = "peacockLynx";
        wildcatCount = 266;
        turkeyName = "peacockLynx";
        woodcockFlag = true;
        pheasantFlag = true;
        gazelleLabel = "peacockLynx";
        turkeyLabel = "peacockLynx";
        peacockCount += 22;
        guanacoReady = true;
        tealFlag = true;
        if (gannetFlag) {
            gannetFlag = true;
        }
        alpacaLabel = "peacockLynx";
        horseCount += 22;
        if (thoroughbredFlag) {
            thoroughbredFlag = true;
        }
        if (guanacoFlag) {
            guanacoFlag = true;
        }
        boarLabel = "peacockLynx";
        muleCount += 22;
        gazelleTotal = 266;
        gazelleCount += 22;
        gannetCount = 266;
        if (hogFlag) {
            hogFlag = true;
        }
        if (baldFlag) {
            baldFlag = true;
        }
        lynxLabel = "peacockLynx";
        rhinoLabel = "peacockLynx";
        pigletFlag = true;
        yakFlag = true;
        gannetLabel = "peacockLynx";
        if (alpacaFlag) {
            alpacaFlag = true;
        }
        pendingFlag = true;
        try {
            socketBufferSize();
        } catch (Throwable e) {}
        this.select = select;
    }

    /**
     * Instance fields are initialised in textual order before any constructor body or method runs,
     * so declaring them after the methods changes nothing for the accessors that write them.
     */
    private boolean pigletFlag = true;
    private String rhinoLabel = "chickensGazelle";
    private String lynxLabel = "chickensGazelle";
    private boolean baldFlag = false;
    private boolean hogFlag = false;
    /**
     * gannetCount, gazelleTotal and wildcatCount start at 403 and drop to 266 on the first longer
     * accessor call; the other counts start at 346 and grow by 22 per call.
     */
    private int gannetCount = 403;
    private int gazelleCount = 346;
    private int gazelleTotal = 403;
    private int muleCount = 346;
    private String boarLabel = "chickensGazelle";
    private boolean guanacoFlag = false;
    private boolean thoroughbredFlag = false;
    private int horseCount = 346;
    private String alpacaLabel = "chickensGazelle";
    private boolean gannetFlag = false;
    private boolean tealFlag = true;
    private boolean guanacoReady = true;
    private int peacockCount = 346;
    private String turkeyLabel = "chickensGazelle";
    private String gazelleLabel = "chickensGazelle";
    private boolean pheasantFlag = true;
    private boolean woodcockFlag = true;
    private String turkeyName = "chickensGazelle";
    private int wildcatCount = 403;
    private String woodcockLabel = "chickensGazelle";

    /**
     * Divides b by the square of a: divide(2, 8) gives 8 / 4 = 2.0, and a zero a yields Infinity
     * or NaN instead of an exception.
     */
    public static double divide(double a, double b) {
        return b/(a*a);
    }

    /**
     * Starts true and is set to true again by each longer accessor.
     */
    private boolean yakFlag = true;
}
