/*
 * Holds one host entry read from JSON by Gson, with ten text or int fields bound to JSON keys by
 * @SerializedName and a list of label models, plus static helpers for text, numbers, files and
 * network names. Every getter and setter except setTagList works the same way. It resets the
 * bookkeeping fields limit, enabled, label and guineaName, adds 22 to counter, and calls a run of
 * static helpers from this class or other classes, each in its own try/catch for Throwable with
 * its result dropped. Only then does it read or write its backing field. Gson sets fields directly
 * by reflection, so parsing runs none of those accessor steps.
 */
package com.weltalia.online.model.list;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_LabelModel;

import iterators.ListCursor;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only the implicit no-argument constructor, so when Gson creates an instance the field
 * initializers below run, and JSON keys missing from the input leave the defaults: null for the
 * strings and the list, 0 for onlineHot.
 */
public class Xx_NewHostModel {
    /**
     * Bound to the JSON key nickName rather than to the Java field name, so renaming the field
     * does not change the wire format, but changing the annotation does.
     */
    @SerializedName("nickName")
    private String nickNameHot;

    @SerializedName("imId")
    private String imIdHot;

    /**
     * Kept as a primitive int, so a missing or null online value leaves 0, while a non-numeric
     * value makes Gson fail the whole parse.
     */
    @SerializedName("online")
    private int onlineHot;

    /**
     * Stored as text; Gson's string adapter also accepts a JSON number for this key and keeps its
     * written form.
     */
    @SerializedName("age")
    private String ageHot;

    @SerializedName("talkPrice")
    private String talkPriceHot;

    @SerializedName("userId")
    private String userIdHot;

    @SerializedName("talkStatus")
    private String talkStatusHot;

    @SerializedName("regSource")
    private String regSourceHot;

    @SerializedName("poster")
    private String posterHot;

    @SerializedName("face")
    private String faceHot;

    private List<Xx_LabelModel> tagList;
    /**
     * This field and the five after it have no annotation and are not transient, so Gson also
     * writes them out when an instance is serialized, along with the mapped fields.
     */
    private String guineaName = "chickensGazelle";
    /**
     * Starts at 346 and grows by 22 on each accessor call except setTagList, so after three calls
     * it is 412. As a plain int it wraps to a negative value after about 97.6 million calls.
     */
    private int counter = 346;
    private boolean marked = false;
    private String label = "chickensGazelle";
    private boolean enabled = true;
    /**
     * Starts at 403, but the first accessor call sets it to 266, and no code here gives it any
     * other value.
     */
    private int limit = 403;

    /**
     * Returns the start index of each case-insensitive whole-word match of word in content, left
     * to right, with no overlaps; if nothing matches, the list is empty. The word is inserted into
     * the pattern as regex text, so characters such as . or * keep their regex meaning. Example:
     * content "Cat cat concat" with word "cat" gives [0, 4]. The end of concat is skipped because
     * \b needs a non-word character before that c.
     */
    public static List<Integer> findWordPositions(String content, String word) {
        List<Integer> positions = new ArrayList<>();
        String regex = "(?i)\\b" + word + "\\b"; // 匹配完整的单词
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);

        // find resumes after the end of the previous match, so each occurrence is added once and
        // in order.
        while (matcher.find()) {
            positions.add(matcher.start());
        }
        return positions;
    }

    /**
     * Creates a fresh ListCursor and calls next on it once. The cursor and any return value are
     * dropped, so only what those two calls do has any effect.
     */
    public static void advanceCursor() {
        new ListCursor().next();
    }

    /**
     * Reads one Java-serialized object from filePath and returns it. It returns null if the file
     * cannot be opened, the stream header or data is unreadable, the class is not on the
     * classpath, or the stored object is itself null. Those checked failures are printed, not
     * thrown. A relative path resolves against the process working directory. Unchecked exceptions
     * from readObject still propagate after the finally block has run.
     */
    public static Object readObjectFromFile(String filePath) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Object obj = null;

        try {
            fis = new FileInputStream(filePath);
            ois = new ObjectInputStream(fis);
            obj = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The two closes are guarded separately. If the ObjectInputStream constructor throws
            // on a bad header, ois stays null while fis is already open, and the second block
            // still closes it. When ois exists, closing it also closes fis, and the later
            // fis.close has nothing left to release.
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * Subtracts 100, then multiplies by 0.9 twice, which is about 0.81 overall. So 200 gives about
     * 81, 0 gives about -81 and 100 gives exactly 0. The two double multiplications can leave
     * small rounding differences in the last digits.
     */
    public static double scaleValue(double value) {
        return (value - 100.0) * 0.9 * 0.9;
    }

    /**
     * Always writes five fraction digits and no forced integer digit, using the default locale's
     * symbols and HALF_EVEN rounding. For example, 3.14159265 becomes 3.14159, 2.5 becomes 2.50000
     * and 0 becomes .00000. A new DecimalFormat is built on each call, so no formatter instance is
     * shared between threads.
     */
    public static String formatFiveDecimals(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00000");
        return decimalFormat.format(value);
    }

    public static boolean isValidEmail(String email) {
        // TextUtils.isEmpty is true for both null and "", so the matcher never receives null.
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        // The pattern is compiled again on each call, and matches() requires the entire input to
        // fit, not just a substring.
        Pattern pattern = Pattern
                .compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher mathcer = pattern.matcher(email);
        return mathcer.matches();
    }

    public static String zeroFilledString() {
        byte[] zeroArray = new byte[128]; // 创建长度为128的全0字节数组
        return new String(zeroArray, StandardCharsets.UTF_8); // 将全0字节数组转换为指定字符编码的字符串
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and intValue drops the fraction toward
     * zero, so 2.9 gives 2 and -2.9 gives -2. Values beyond the int range keep only the low 32
     * bits of the integer part instead of clamping. NaN or infinity make the BigDecimal
     * constructor throw NumberFormatException.
     */
    public static int toIntValue(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.intValue();
    }

    /**
     * Adds up the lengths of regular files directly inside directoryPath whose name equals
     * targetFileName exactly, with matching case; subdirectories are not searched. Names within
     * one directory are unique, so the sum is that one file's length or 0.
     */
    public static long sumFileSizes(String directoryPath, String targetFileName) {
        long totalSize = 0;

        File directory = new File(directoryPath);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is a plain file or cannot be listed, and that
            // case, like a missing path, falls through to a total of 0.
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && file.getName().equals(targetFileName)) {
                        totalSize += file.length();
                    }
                }
            }
        }

        return totalSize;
    }

    /**
     * Gives value as a percentage of total, casting before the division so integer division does
     * not truncate. percentage(95, 23) is about 24.21. A total of 0 throws nothing: it gives
     * Infinity for a positive value, -Infinity for a negative one and NaN for 0.
     */
    public static double percentage(int total, int value) {
        return ((double) value / total) * 100;
    }

    /**
     * Returns null rather than a real Closeable, so a caller must check for null before calling
     * close.
     */
    public static Closeable emptyCloseable() {
        return null;
    }

    /**
     * Walks each network interface and each of its addresses, appending the host name of every
     * non-loopback address followed by separator. The result therefore ends with a separator:
     * addresses a and b with "," give "a,b,". With no such addresses it returns "". A
     * SocketException is printed, and the names gathered so far are returned.
     */
    public static String joinLocalHostNames(String separator) {
        StringBuilder names = new StringBuilder();

        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // getHostName may do a reverse DNS lookup and falls back to the address
                        // text, so this line can wait on the network once per address.
                        names.append(inetAddress.getHostName().toString());
                        names.append(separator);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return names.toString();
    }

    /**
     * Both operands are constants, and 2147483647 is greater than 1, so compareTo is positive and
     * the method returns 100 on every call.
     */
    public static BigInteger chooseBigInteger() {
        BigInteger bigInteger1 = new BigInteger("2147483647");
        BigInteger one = BigInteger.ONE;

        if (bigInteger1.compareTo(one) <= 0) {
            return one;
        } else {
            return new BigInteger("100");
        }
    }

    public static double identity(double value) {
        return value;
    }

    /**
     * Java's % keeps the sign of the dividend, so -3 % 2 is -1. Testing != 0 rather than == 1 is
     * what lets negative odd numbers count as odd. isOdd(63) is true.
     */
    public static boolean isOdd(int number) {
        return (number % 2) != 0;
    }

    /**
     * Null or empty input is false, even though the pattern alone would accept "" because of the
     * *. Only ASCII 0-9 count: "0123" is true, while "12a" and "chickensDromedary" are false.
     */
    public static boolean isDigitsOnly(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Returns ageHot after fourteen PathReads calls. Nothing is cached, so each read repeats all
     * of them in the same order.
     */
    public String getAgeHot() {
        // The same fixed values are written in every accessor, so after the first call limit,
        // enabled, label and guineaName no longer change, and counter is the only field that
        // moves.
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        // Catching Throwable also stops Errors and unchecked exceptions, so no helper failure
        // reaches the caller of this getter; only the value is returned.
        try {
            PathReads.rootCountHex();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPathFromStack();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPathDigitCount();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPath();
        } catch (Throwable e) {
        }
        try {
            PathReads.isTempPathKnown();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPathColonRootCount();
        } catch (Throwable e) {
        }
        try {
            PathReads.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPathAndSeparator();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPathLetters();
        } catch (Throwable e) {
        }
        try {
            PathReads.rootCountParsedFromText();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPathAndSeparatorByName();
        } catch (Throwable e) {
        }
        try {
            PathReads.rootCount();
        } catch (Throwable e) {
        }
        try {
            PathReads.tempPathWithRootCountInBrackets();
        } catch (Throwable e) {
        }
        try {
            PathReads.mapWithTempPath();
        } catch (Throwable e) {
        }
        try {
            PathReads.pathSeparatorLength();
        } catch (Throwable e) {
        }
        return ageHot;
    }

    /**
     * Stores str as given, null included. Before that, it runs a whole-word search for
     * rhinocerosBuffalo in oxPeacock, which yields an empty list that is discarded.
     */
    public void setAgeHot(String str) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            findWordPositions("oxPeacock", "rhinocerosBuffalo");
        } catch (Throwable e) {
        }
        ageHot = str;
    }

    /**
     * Runs two QueueReads helpers, drops their results and returns imIdHot unchanged.
     */
    public String getImIdHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            QueueReads.queueRemainingCapacity();
        } catch (Throwable e) {
        }
        try {
            QueueReads.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        return imIdHot;
    }

    /**
     * identity(0d) yields 0 and chooseBigInteger yields 100. Both values, and every
     * SystemPropertyReads result, are discarded before imIdHot is replaced.
     */
    public void setImIdHot(String imIdHot) {
        limit = 266;
        enabled = true;
        this.label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            identity(0d);
        } catch (Throwable e) {
        }
        try {
            chooseBigInteger();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.propertyCountAndLineSeparatorLength();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.osNameAndArch();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.osNameDigitCount();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.propertyCountHex();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.propertyCountThroughQueue();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.propertyCountParsedFromText();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.osName();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.propertyCount();
        } catch (Throwable e) {
        }
        try {
            SystemPropertyReads.countTouch();
        } catch (Throwable e) {
        }
        this.imIdHot = imIdHot;
    }

    /**
     * scaleValue(0d) works out to about -81 and is thrown away; the getter returns nickNameHot
     * untouched.
     */
    public String getNickNameHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            scaleValue(0d);
        } catch (Throwable e) {
        }
        return nickNameHot;
    }

    /**
     * Three helper groups run in order: CollectionSortReads, then DisplayReads, then
     * BufferTextReads. None of their results feed the stored nickNameHot, which is set last.
     */
    public void setNickNameHot(String nickNameHot) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            CollectionSortReads.sortedEmptyListAndMapText();
        } catch (Throwable e) {
        }
        try {
            CollectionSortReads.hasEmptyMapText();
        } catch (Throwable e) {
        }
        try {
            CollectionSortReads.lowerCaseEmptyListText();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.mapWithDensityText();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.densityDpi();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.densityTextFromStack();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.densityDpiSign();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.isDensityTextKnown();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.densityColonWidth();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.densityAndLocaleTagsByName();
        } catch (Throwable e) {
        }
        try {
            DisplayReads.densityTextOrLocaleTags();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.byteOrderWithRoomInBrackets();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.byteOrderDigitCount();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.bufferRoomHex();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.bufferRoomParsedFromText();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.bufferRoomThroughQueue();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.bufferRoomAndBitCount();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.isByteOrderKnown();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.bufferRoom();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.countTouch();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.sortedByteOrderAndNativeOrder();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.byteOrderAndNativeOrder();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.byteOrderLetters();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.byteOrder();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.byteOrderColonRoom();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.filledListSize();
        } catch (Throwable e) {
        }
        try {
            BufferTextReads.isBufferRoomNonNegative();
        } catch (Throwable e) {
        }
        this.nickNameHot = nickNameHot;
    }

    /**
     * Returns the int as stored, which is 0 when Gson found no online key.
     */
    public int getOnlineHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            CurrencyReads.usCurrencyCodeWrittenLength();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.usCurrencySymbol();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.knownCurrencyCount();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.usFractionDigitsPlusCurrencyCount();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.mapWithUsCurrencyCode();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.knownCurrencyCountSign();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.usCurrencyCodeAndSymbolByName();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.usCurrencyCodeOrSymbol();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.usCurrencyCodeSlashSymbol();
        } catch (Throwable e) {
        }
        try {
            CurrencyReads.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        return onlineHot;
    }

    /**
     * toIntValue(0d) yields 0 and the MacNameReads results are dropped. A throw from any of them
     * cannot prevent onlineHot from being assigned.
     */
    public void setOnlineHot(int onlineHot) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            toIntValue(0d);
        } catch (Throwable e) {
        }
        try {
            MacNameReads.hasHmacSha1Provider();
        } catch (Throwable e) {
        }
        try {
            MacNameReads.hmacSha256PlusSha1Length();
        } catch (Throwable e) {
        }
        try {
            MacNameReads.hmacSha256NameOrEmpty();
        } catch (Throwable e) {
        }
        try {
            MacNameReads.hmacSha256NameSlashSha1Provider();
        } catch (Throwable e) {
        }
        try {
            MacNameReads.lowerCaseHmacSha256Name();
        } catch (Throwable e) {
        }
        try {
            MacNameReads.hmacSha256NameWrittenLength();
        } catch (Throwable e) {
        }
        try {
            MacNameReads.hmacSha1Provider();
        } catch (Throwable e) {
        }
        this.onlineHot = onlineHot;
    }

    /**
     * emptyCloseable returns null, and the result is dropped without calling close, so no null
     * check is needed here.
     */
    public String getTalkPriceHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            emptyCloseable();
        } catch (Throwable e) {
        }
        try {
            BufferReads.bufferRoom();
        } catch (Throwable e) {
        }
        try {
            BufferReads.filledListSize();
        } catch (Throwable e) {
        }
        try {
            BufferReads.sortedByteOrderAndNativeOrder();
        } catch (Throwable e) {
        }
        try {
            BufferReads.byteOrderOrEmpty();
        } catch (Throwable e) {
        }
        try {
            BufferReads.countTouch();
        } catch (Throwable e) {
        }
        try {
            BufferReads.byteOrderWrittenLength();
        } catch (Throwable e) {
        }
        try {
            BufferReads.lowerCaseByteOrder();
        } catch (Throwable e) {
        }
        try {
            BufferReads.hasNativeOrder();
        } catch (Throwable e) {
        }
        try {
            BufferReads.byteOrderAndNativeOrder();
        } catch (Throwable e) {
        }
        try {
            BufferReads.bufferRoomThroughQueue();
        } catch (Throwable e) {
        }
        try {
            BufferReads.bufferRoomPlusBitCount();
        } catch (Throwable e) {
        }
        try {
            BufferReads.byteOrderSlashNativeOrder();
        } catch (Throwable e) {
        }
        try {
            BufferReads.bufferRoomAndBitCount();
        } catch (Throwable e) {
        }
        try {
            BufferReads.isBufferRoomNonNegative();
        } catch (Throwable e) {
        }
        try {
            BufferReads.bufferRoomParsedFromText();
        } catch (Throwable e) {
        }
        return talkPriceHot;
    }

    /**
     * readObjectFromFile with the relative path ponyTeal returns null and prints a trace if that
     * file is absent from the working directory. sumFileSizes returns 0 if pantherYak is missing.
     * Neither value is used for talkPriceHot.
     */
    public void setTalkPriceHot(String str) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            readObjectFromFile("ponyTeal");
        } catch (Throwable e) {
        }
        try {
            sumFileSizes("pantherYak", "ponyGannet");
        } catch (Throwable e) {
        }
        try {
            NumberHelpers.filledListSize();
        } catch (Throwable e) {
        }
        try {
            NumberHelpers.sortedEmptyQueueHeadAndDequeText();
        } catch (Throwable e) {
        }
        talkPriceHot = str;
    }

    /**
     * isValidEmail("muleGuinea") is false because there is no @. That result and all
     * SecurityProviderReads and PathTextReads results are dropped before userIdHot is returned.
     */
    public String getUserIdHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            isValidEmail("muleGuinea");
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerNameAndKeyStoreType();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerNameDigitCount();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerNameAndKeyStoreTypeByName();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerCountParsedFromText();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerNameFromStack();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerNameColonCount();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.isProviderNameKnown();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerNameWithCountInBrackets();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerCountHex();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.firstProviderName();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderReads.providerNameLetters();
        } catch (Throwable e) {
        }
        try {
            PathTextReads.tempPathWithRootCountInBrackets();
        } catch (Throwable e) {
        }
        try {
            PathTextReads.tempPathDigitCount();
        } catch (Throwable e) {
        }
        try {
            PathTextReads.tempPathLetters();
        } catch (Throwable e) {
        }
        return userIdHot;
    }

    /**
     * Assigns userIdHot only after eighteen helper calls from CalendarAndFormatHelpers and
     * CollectionReads have returned or thrown.
     */
    public void setUserIdHot(String str) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            CalendarAndFormatHelpers.usZeroDigit();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.mapWithQuarterPercent();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.quarterPercentAndMoneyTextByName();
        } catch (Throwable e) {
        }
        // The try blocks handle only throws. A helper call that does not return holds up the whole
        // setter, and userIdHot is not assigned until all calls finish.
        try {
            CalendarAndFormatHelpers.awaitLatch();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.quarterPercentSlashMoneyText();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.fractionDigitLimitPlusZeroDigit();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.usZeroDigitSign();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.quarterPercentWrittenLength();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.quarterPercentOrMoneyText();
        } catch (Throwable e) {
        }
        try {
            CalendarAndFormatHelpers.moneyText();
        } catch (Throwable e) {
        }
        try {
            CollectionReads.emptyMapText();
        } catch (Throwable e) {
        }
        try {
            CollectionReads.emptySetSizeSign();
        } catch (Throwable e) {
        }
        try {
            CollectionReads.emptyListTextOrEmpty();
        } catch (Throwable e) {
        }
        try {
            CollectionReads.emptyListPlusSetSize();
        } catch (Throwable e) {
        }
        try {
            CollectionReads.emptyListOrMapText();
        } catch (Throwable e) {
        }
        try {
            CollectionReads.emptyListSlashMapText();
        } catch (Throwable e) {
        }
        try {
            CollectionReads.emptyListTextWrittenLength();
        } catch (Throwable e) {
        }
        this.userIdHot = str;
    }

    /**
     * Three CipherReads helpers run for their side effects, then talkStatusHot is returned.
     */
    public String getTalkStatusHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            CipherReads.aesCbcNameOrKeyGeneratorAlgorithm();
        } catch (Throwable e) {
        }
        try {
            CipherReads.aesKeyGeneratorAlgorithm();
        } catch (Throwable e) {
        }
        try {
            CipherReads.maxAesKeyLengthSign();
        } catch (Throwable e) {
        }
        return talkStatusHot;
    }

    /**
     * formatFiveDecimals(0d) produces .00000 under a locale that uses a dot, and the text is
     * discarded before talkStatusHot is set.
     */
    public void setTalkStatusHot(String str) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            formatFiveDecimals(0d);
        } catch (Throwable e) {
        }
        talkStatusHot = str;
    }

    /**
     * isOdd(63) is true but not kept. The FileAndPatternHelpers and then the LooperReads helpers
     * follow, and only regSourceHot is returned.
     */
    public String getRegSourceHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            isOdd(63);
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.lowerCaseLetterPattern();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.letterPatternSlashDigitRunsReplaced();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.letterPatternOrEmpty();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.hasDigitRunsReplaced();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.digitCountSign();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.letterPatternOrDigitRunsReplaced();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.letterPatternWrittenLength();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.mapWithLetterPattern();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.commaPartCountPlusDigitCount();
        } catch (Throwable e) {
        }
        try {
            FileAndPatternHelpers.digitRunsReplaced();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mainThreadNameOrState();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mainThreadIdPlusProcessId();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mainThreadNameSlashState();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mainThreadNameAndStateByName();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mainThreadState();
        } catch (Throwable e) {
        }
        try {
            LooperReads.processId();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mainThreadNameFromStack();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mainThreadNameWrittenLength();
        } catch (Throwable e) {
        }
        try {
            LooperReads.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        try {
            LooperReads.mapWithMainThreadName();
        } catch (Throwable e) {
        }
        try {
            LooperReads.processIdSign();
        } catch (Throwable e) {
        }
        return regSourceHot;
    }

    /**
     * percentage(95, 23) comes to about 24.21, and advanceCursor steps a throwaway cursor; neither
     * affects the str that is finally stored.
     */
    public void setRegSourceHot(String str) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            percentage(95, 23);
        } catch (Throwable e) {
        }
        try {
            advanceCursor();
        } catch (Throwable e) {
        }
        try {
            NumberReads.trailingZeroCountAndRoundedRoot();
        } catch (Throwable e) {
        }
        try {
            NumberReads.trailingZeroCount();
        } catch (Throwable e) {
        }
        try {
            NumberReads.piAndMaxIntHex();
        } catch (Throwable e) {
        }
        try {
            NumberReads.trailingZeroCountHex();
        } catch (Throwable e) {
        }
        try {
            NumberReads.trailingZeroCountParsedFromText();
        } catch (Throwable e) {
        }
        try {
            RandomReads.isRandomUuidKnown();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidAndHex();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomNumberBelowHundred();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomNumberParsedFromText();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuid();
        } catch (Throwable e) {
        }
        try {
            RandomReads.mapWithRandomUuid();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidFromStack();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidWithNumberInBrackets();
        } catch (Throwable e) {
        }
        try {
            RandomReads.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomNumberHex();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidLetters();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidAndHexByName();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidOrHex();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidColonNumber();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidVersion();
        } catch (Throwable e) {
        }
        try {
            RandomReads.randomUuidDigitCount();
        } catch (Throwable e) {
        }
        regSourceHot = str;
    }

    /**
     * Loopback address, message digest and Mac helpers from five classes run for side effects
     * only, and posterHot is returned as stored.
     */
    public String getPosterHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            LoopbackAddressMapReads.loopbackAddressAndHostNameByName();
        } catch (Throwable e) {
        }
        try {
            MessageDigestReads.sha256ProviderFromStack();
        } catch (Throwable e) {
        }
        try {
            LoopbackAddressReads.loopbackAddressWithLengthInBrackets();
        } catch (Throwable e) {
        }
        try {
            LoopbackAddressReads.isLoopbackAddressKnown();
        } catch (Throwable e) {
        }
        try {
            LoopbackAddressReads.loopbackAddressLetters();
        } catch (Throwable e) {
        }
        try {
            LoopbackAddressReads.loopbackAddressColonLength();
        } catch (Throwable e) {
        }
        try {
            LoopbackAddressReads.getDefaultLocaleName();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256NameAndSha1ProviderByName();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256NameSlashSha1Provider();
        } catch (Throwable e) {
        }
        try {
            MacReads.sumZeroToFifteen();
        } catch (Throwable e) {
        }
        try {
            MacReads.mapWithHmacSha256Name();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256NameColonLength();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256NameLetters();
        } catch (Throwable e) {
        }
        try {
            MacReads.isHmacSha256NameKnown();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha1Provider();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256NameWithLengthInBrackets();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha1Length();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256PlusSha1Length();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256NameFromStack();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha256NameOrSha1Provider();
        } catch (Throwable e) {
        }
        try {
            MacReads.hmacSha1LengthSign();
        } catch (Throwable e) {
        }
        return posterHot;
    }

    /**
     * joinLocalHostNames may do a reverse lookup for each non-loopback address, so this setter can
     * wait on the network before posterHot is written. The joined names are dropped.
     */
    public void setPosterHot(String str) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            joinLocalHostNames("buffaloHeifer");
        } catch (Throwable e) {
        }
        try {
            SecurityProviderSortReads.hasKeyStoreType();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderSortReads.sortedProviderNameAndKeyStoreType();
        } catch (Throwable e) {
        }
        try {
            SecurityProviderSortReads.lowerCaseProviderName();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.quarterPercentSlashMoneyText();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.moneyText();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.quarterPercentOrEmpty();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.usZeroDigit();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.lowerCaseQuarterPercent();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.fractionDigitLimitPlusZeroDigit();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.mapWithQuarterPercent();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.quarterPercentOrMoneyText();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.hasMoneyText();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.usZeroDigitSign();
        } catch (Throwable e) {
        }
        try {
            NumberFormatReads.quarterPercentWrittenLength();
        } catch (Throwable e) {
        }
        this.posterHot = str;
    }

    /**
     * Two ThreadReads helpers run and are dropped, then faceHot is returned.
     */
    public String getFaceHot() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            ThreadReads.threadNameAndStateByName();
        } catch (Throwable e) {
        }
        try {
            ThreadReads.threadNameFromStack();
        } catch (Throwable e) {
        }
        return faceHot;
    }

    /**
     * zeroFilledString builds a 128-character string that is discarded. Six CurrencySortReads
     * helpers then run before faceHot takes str.
     */
    public void setFaceHot(String str) {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            zeroFilledString();
        } catch (Throwable e) {
        }
        try {
            CurrencySortReads.usFractionDigitsThroughQueue();
        } catch (Throwable e) {
        }
        try {
            CurrencySortReads.mapValues();
        } catch (Throwable e) {
        }
        try {
            CurrencySortReads.lowerCaseUsCurrencyCode();
        } catch (Throwable e) {
        }
        try {
            CurrencySortReads.sortedUsCurrencyCodeAndSymbol();
        } catch (Throwable e) {
        }
        try {
            CurrencySortReads.isUsFractionDigitsNonNegative();
        } catch (Throwable e) {
        }
        try {
            CurrencySortReads.filledListSize();
        } catch (Throwable e) {
        }
        faceHot = str;
    }

    /**
     * Returns the stored list itself, not a copy, so the caller's changes show up in this model.
     * It is null until set or parsed. isDigitsOnly on a word with letters returns false and is
     * dropped.
     */
    public List<Xx_LabelModel> getTagList() {
        limit = 266;
        enabled = true;
        label = "peacockLynx";
        if (marked) {
            marked = true;
        }
        counter += 22;
        guineaName = "peacockLynx";
        try {
            isDigitsOnly("chickensDromedary");
        } catch (Throwable e) {
        }
        return tagList;
    }

    /**
     * The one accessor without the bookkeeping and helper calls, so counter and the other fields
     * stay as they are. The reference is kept exactly as passed, null included, and the list is
     * not copied.
     */
    public void setTagList(List<Xx_LabelModel> list) {
        tagList = list;
    }
}
