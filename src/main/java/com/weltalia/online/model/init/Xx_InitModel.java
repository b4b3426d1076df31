/*
 * Holds the startup payload that Gson maps from the JSON keys systemNotifyId, updateForce,
 * updateStatus, initConfig, configCollection, authStatus, popsInfos and listBtn, and exposes each
 * of those eight fields through a getter and a setter. Each of the sixteen accessors first
 * rewrites the same private counters, labels and flags, then runs a fixed series of static helper
 * calls, each in its own try block that swallows any Throwable, and only after that returns or
 * stores its field. The helpers' results are discarded, so a getter always hands back the field
 * itself and a setter always stores its argument. The class also carries standalone static
 * utilities for regex checks, pixel conversion, directory scanning, file copying and small
 * arithmetic, and some accessors call these with fixed arguments.
 */
package com.weltalia.online.model.init;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_ConfigCollectionModel;
import com.weltalia.online.model.Xx_PopsModel;
import com.weltalia.online.model.login.Xx_LoginTypeModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.regex.Pattern;

/**
 * job：Init相关信息
 *
 */
public class Xx_InitModel implements Serializable {

    /**
     * Starts false. Every accessor assigns true only inside a guard that already requires true, so
     * calls leave it unchanged. Because the field has no annotation, Gson reads and writes it
     * under the key giltEnabled, so JSON input could still set it.
     */
    private boolean giltEnabled=false;
    /**
     * Starts at 346 and grows by 22 on every accessor call, so after five calls on one instance it
     * holds 346 + 5 * 22 = 456. Gson includes it in JSON output under its own name because it is
     * neither static nor transient.
     */
    private int antelopeCounter=346;

    /**
     * Gson fills this field directly by reflection from the JSON key systemNotifyId. Renaming the
     * Java field keeps parsing intact, but changing the annotation string changes which key is
     * read and written.
     */
    @SerializedName("systemNotifyId")
    private String systemNotifyIdInit;
    /**
     * A primitive without an initializer, so it stays 0 when the JSON lacks updateForce. Gson sets
     * it directly, and setUpdateForceInit's helper calls do not run during parsing.
     */
    @SerializedName("updateForce")
    private int updateForceInit;
    /**
     * Filled from updateStatus. An absent key leaves the int default of 0, which the getter cannot
     * tell apart from an explicit 0.
     */
    @SerializedName("updateStatus")
    private int updateStatusInit;
    /**
     * Nested object parsed from initConfig. For Java serialization of this class to succeed,
     * whatever object is stored here must itself be Serializable, or ObjectOutputStream throws
     * NotSerializableException.
     */
    @SerializedName("initConfig")
    private Xx_InitConfigModel initConfigInit;
    /**
     * Parsed from configCollection. It stays null when the key is missing, and
     * getConfigCollectionInit returns that null as is.
     */
    @SerializedName("configCollection")
    private Xx_ConfigCollectionModel configCollectionInit;
    /**
     * Filled from authStatus. It defaults to 0 when the key is absent.
     */
    @SerializedName("authStatus")
    private int authStatusInit;
    /**
     * Gson builds an ArrayList for a List-typed field from the popsInfos array. When the key is
     * missing the field stays null rather than empty, so callers of getPopsInfosInit must handle
     * null.
     */
    @SerializedName("popsInfos")
    private List<Xx_PopsModel> popsInfosInit;

    /**
     * Parsed from the listBtn array into a list of login-type entries. It is null when the key is
     * absent, and the same null-handling rule as popsInfosInit applies.
     */
    @SerializedName("listBtn")
    private List<Xx_LoginTypeModel> listBtnInit;

    /**
     * Returns the absolute path of the primary shared external storage directory. It yields the
     * same string as storageRootPath because both make the identical call.
     */
    public static String externalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Same call and result as externalStoragePath. setListBtnInit invokes this one, and
     * setConfigCollectionInit invokes the other.
     */
    public static String storageRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Packs the four 0–255 channels into one int as alpha<<24 | red<<16 | green<<8 | blue. For
     * example, argbColor(43, 42, 57, 54) gives 0x2B2A3936, with alpha in the top byte.
     */
    public static int argbColor(int alpha, int red, int green, int blue) {
        return Color.argb(alpha, red, green, blue);
    }

    public static String cookieData(String key) throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("CookiePrefsFile", 0).getString("data", "");
    }

    /**
     * Reads the os.name system property. The result is null if the property is unset. platformName
     * returns the same value.
     */
    public static String osName() {
        return System.getProperty("os.name");
    }

    public static String privateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey key = (PrivateKey) PrivateKey.class.newInstance();
        if (key == null) {
            return null;
        }
        return Base64.encodeToString(key.getEncoded(), 0);
    }

    /**
     * Reads the file named file, resolved against the process working directory rather than any
     * app folder. It returns null only when that file does not exist; otherwise it returns its
     * full text, or an empty string for an empty file.
     */
    public static String readFileContents() {
        File file = new File("file");
        if (!file.exists()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try {
            // FileReader decodes with the platform default charset. The loop pulls up to 1024
            // chars per read, so a 2500-char file arrives as 1024, 1024 and 452, and the loop
            // stops when read returns -1.
            Reader reader = new FileReader(file);
            char[] buffer = new char[1024];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Rejects null or empty input before compiling the pattern. A new Pattern is compiled on every
     * call.
     */
    public static boolean isValidUsername(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Requires a leading ASCII letter followed by 5 to 19 letters, digits, underscores or
        // hyphens, so the total length is 6 to 20. "a12345" matches, "1abcde" fails on its first
        // char, and a 33-char input fails on length.
        return Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$").matcher(value).matches();
    }

    public static String trimmedPrefix(String suffix, String other, String extra, boolean flag) {
        StringBuilder builder = new StringBuilder();
        return builder.substring(0, builder.length() - suffix.length());
    }

    public static int getResponseCode() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
        if (connection != null) {
            return connection.getResponseCode();
        }
        return -1;
    }

    /**
     * BigDecimal holds the exact binary value of the double, and intValue drops the fraction
     * toward zero: 2.9 gives 2 and -2.9 gives -2. Out-of-range values keep only their low 32 bits,
     * and NaN or infinity make the BigDecimal constructor throw NumberFormatException.
     */
    public static int toInt(double value) {
        return new BigDecimal(value).intValue();
    }

    // Collects the regular files in the directory whose name equals the given one
    public static List<File> findFiles(String dirPath, String fileName) {
        // The result is never null, so callers can iterate it directly. A directory cannot hold
        // two entries with the same name, so the list ends up with at most one file.
        List<File> result = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read. The null
            // check turns both cases into an empty result instead of a NullPointerException.
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    // Only direct children are scanned, with no recursion. Subdirectories are
                    // skipped even if their name matches, and the name test is an exact,
                    // case-sensitive equals.
                    if (child.isFile() && child.getName().equals(fileName)) {
                        result.add(child);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Empty or null input returns false here, even though the pattern below would accept an empty
     * string on its own.
     */
    public static boolean isChineseName(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Accepts only characters from U+4E00 to U+9FA5, so a single Latin letter, digit or space
        // anywhere makes it fail. "rhinocerosMallard" therefore returns false.
        return Pattern.compile("^[\u4e00-\u9fa5]{0,}$").matcher(value).matches();
    }

    // Sums the sizes of the regular files in the directory whose name equals the given one
    public static long sumFileSizes(String dirPath, String fileName) {
        File dir = new File(dirPath);
        // Because at most one child can carry the given name, the total is either that file's
        // length in bytes or 0 when the directory or file is missing.
        long total = 0L;
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    if (child.isFile() && child.getName().equals(fileName)) {
                        // File.length returns 0 for a file it cannot stat, so an unreadable match
                        // adds nothing rather than throwing.
                        total += child.length();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Identical to osName; both read the os.name property and may return null.
     */
    public static String platformName() {
        return System.getProperty("os.name");
    }

    /**
     * Converts a freshly created, empty queue, so the returned array always has length 0.
     */
    public static Object[] priorityQueueArray() {
        return new PriorityQueue<>().toArray();
    }

    /**
     * Divides by the system display density and adds 0.5 before the int cast truncates toward
     * zero. At density 2.0, 3 px gives 1.5 + 0.5 = 2, 2 px gives 1.5 then 1, and 0 px gives 0 at
     * any positive density.
     */
    public static int pxToDp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Returns false for null or empty input. Otherwise the whole string must be four dotted
     * decimal octets with no spaces or ports.
     */
    public static boolean isIpAddress(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return Pattern.compile("^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$")
                .matcher(value).matches();
    }

    /**
     * Copies the file named file1 into the directory file2 under the same name, with both paths
     * relative to the working directory. Nothing happens when file1 is missing or is a directory.
     */
    public static void copyFileToDir() {
        File source = new File("file1");
        File targetDir = new File("file2");
        if (source.exists() && source.isFile()) {
            // mkdirs creates any missing parents as well. Its boolean result is not checked, so a
            // failed creation surfaces later as an IOException from the output stream.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            try {
                InputStream input = new FileInputStream(source);
                // FileOutputStream truncates an existing target of the same name, so a repeated
                // copy overwrites rather than appends.
                OutputStream output = new FileOutputStream(new File(targetDir, source.getName()));
                byte[] buffer = new byte[1024];
                int read;
                // The copy moves 1024 bytes per pass and writes only the count actually read, so
                // the last partial chunk is not padded. For example, a 3000-byte file takes chunks
                // of 1024, 1024 and 952.
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                // Flushes the buffered bytes once the loop ends. An IOException partway through
                // leaves a partial target file behind.
                output.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeFile(String content) {
        File file = new File("file");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            // FileWriter replaces any existing content and encodes with the platform default
            // charset. Errors are printed and swallowed, so callers get no signal of failure.
            Writer writer = new FileWriter(file);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tests a set that was just created, so the result is always true.
     */
    public static boolean isSetEmpty() {
        return new LinkedHashSet<>().isEmpty();
    }

    /**
     * Returns authStatusInit unchanged, after the shared field updates and a run of guarded static
     * helper calls whose results are all discarded.
     */
    public int getAuthStatusInit() {
        // The same block of field writes opens every accessor. The labels and limits are set to
        // fixed values, the counters each grow by 22, and the flag writes leave every flag at its
        // current value. None of these updates is synchronized, so the counts are exact only when
        // one thread uses the instance.
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        // Starts at 346. After n accessor calls it holds 346 + 22n, for example 412 after three
        // calls.
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        // Holds 403 until the first accessor call on the instance and 266 from then on.
        // pheasantLimit follows the same pattern.
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        // Same step as hogCounter; the two counters stay equal because every accessor bumps both
        // by 22.
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // The zero-denominator guard in safeDivide returns 0.0, so this call never produces NaN.
        try {
            safeDivide(0.0, 0.0);
        } catch (Throwable throwable) {
        }
        // Each helper call sits in its own try, so an exception or Error from one does not skip
        // the later ones or the return below, and the order of calls has no effect on the result.
        try {
            DisplayDensityReads.screenDensityText();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenDensityTextAndLocaleTagsByName();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.isScreenDensityTextKnown();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenDensityTextFromStack();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenDensityTextAndLocaleTags();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenWidthHex();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenDensityTextWithWidth();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenDensityTextDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenDensityTextColonWidth();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenWidthParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            DisplayDensityReads.screenDensityTextLetters();
        } catch (Throwable throwable) {
        }
        // Reached on every path, because every earlier step either cannot throw or is caught.
        return authStatusInit;
    }

    /**
     * Returns configCollectionInit as stored, after the shared updates and a set of guarded helper
     * calls that include a file write and a directory scan.
     */
    public Xx_ConfigCollectionModel getConfigCollectionInit() {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Passes fixed text to writeFile, which targets the relative path file. Any exception it
        // raises is swallowed here.
        try {
            writeFile("gannetWoodcock");
        } catch (Throwable throwable) {
        }
        // The os.name value is read and discarded.
        try {
            platformName();
        } catch (Throwable throwable) {
        }
        // The 33-character argument is longer than the 20-character maximum the pattern allows, so
        // this evaluates to false.
        try {
            isValidUsername("antelopePheasantvgrousevpartridge");
        } catch (Throwable throwable) {
        }
        // Scans a relative directory for one name. When that directory does not exist the call
        // just returns an empty list.
        try {
            findFiles("chickensPheasantvgrousevpartridge", "gannetGuanaco");
        } catch (Throwable throwable) {
        }
        try {
            RandomNumberReads.isRandomNumberNonNegative();
        } catch (Throwable throwable) {
        }
        try {
            RandomNumberReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            RandomNumberReads.randomNumberAndUuidVersion();
        } catch (Throwable throwable) {
        }
        try {
            RandomNumberReads.randomNumberThroughQueue();
        } catch (Throwable throwable) {
        }
        try {
            RandomNumberReads.randomNumber();
        } catch (Throwable throwable) {
        }
        try {
            CharsetNameReads.lowerCaseDefaultCharsetName();
        } catch (Throwable throwable) {
        }
        // May return null when the JSON had no configCollection key.
        return configCollectionInit;
    }

    /**
     * Returns initConfigInit after the shared updates and two groups of guarded static helper
     * calls, none of which can change the returned field.
     */
    public Xx_InitConfigModel getInitConfigInit() {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Each helper runs in its own try, so a failure in one never stops the next or the return.
        try {
            ArchiveEntryNameReads.zipEntryNameFromStack();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.zipEntryName();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.zipEntryNameLetters();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.isZipEntryNameKnown();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.zipEntryNameWithDeflateMethod();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.zipEntryNameColonDeflateMethod();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.deflateMethodParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.zipEntryNameDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveEntryNameReads.deflateMethodHex();
        } catch (Throwable throwable) {
        }
        try {
            LooperThreadNameReads.processId();
        } catch (Throwable throwable) {
        }
        try {
            LooperThreadNameReads.mainThreadNameFromStack();
        } catch (Throwable throwable) {
        }
        try {
            LooperThreadNameReads.mainThreadNameColonId();
        } catch (Throwable throwable) {
        }
        try {
            LooperThreadNameReads.mainThreadNameAndStateByName();
        } catch (Throwable throwable) {
        }
        try {
            LooperThreadNameReads.isMainThreadNameKnown();
        } catch (Throwable throwable) {
        }
        try {
            LooperThreadNameReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        // The field Gson filled from initConfig, or whatever setInitConfigInit last stored.
        return initConfigInit;
    }

    /**
     * Returns listBtnInit after the shared updates, one file read and a run of guarded pattern
     * helpers.
     */
    public List<Xx_LoginTypeModel> getListBtnInit() {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Reads the file named file if it exists. The text or null it returns is dropped.
        try {
            readFileContents();
        } catch (Throwable throwable) {
        }
        // These calls are independent, and each is caught on its own.
        try {
            PatternReads.letterPatternDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.commaSplitCountHex();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.letterPatternFromStack();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.letterPatternWithCommaSplitCount();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.commaSplitCountParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.commaSplitCount();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.commaSplitCountAndSampleDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.letterPatternColonCommaSplitCount();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.isLetterPatternKnown();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.letterPatternLetters();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.letterPattern();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            PatternReads.letterPatternAndDigitRunsReplaced();
        } catch (Throwable throwable) {
        }
        // The same list reference held by the field, so changes made through it are visible to
        // every other holder.
        return listBtnInit;
    }

    /**
     * Returns popsInfosInit after the shared updates and guarded helper calls in two groups.
     */
    public List<Xx_PopsModel> getPopsInfosInit() {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Each helper's value is discarded, and anything it throws is caught on its own.
        try {
            CurrencyReads.currencyCount();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.usCurrencySymbol();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.usFractionDigitsPlusCurrencyCount();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.usCurrencyCodeWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.usCurrencyCodeOrSymbol();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.usCurrencyCodeSlashSymbol();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.usCurrencyCodeOrEmpty();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.currencyCountSign();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyReads.mapWithUsCurrencyCode();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.mapWithTempPath();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.pathSeparatorLength();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.tempPathWithRootCount();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.tempPathFromStack();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.tempPathColonRootCount();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.isTempPathKnown();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.tempPathLetters();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.tempPathDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.tempPathAndNameSeparatorByName();
        } catch (Throwable throwable) {
        }
        try {
            PathTextReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        // May be null when popsInfos was absent from the JSON and no setter ran.
        return popsInfosInit;
    }

    /**
     * Returns systemNotifyIdInit after the shared updates and the longest run of guarded helper
     * calls among the getters.
     */
    public String getSystemNotifyIdInit() {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Always yields an empty array.
        try {
            priorityQueueArray();
        } catch (Throwable throwable) {
        }
        try {
            trimmedPrefix("pigletLlama", "ponyGilt", "baldHog", false);
        } catch (Throwable throwable) {
        }
        // Latin letters fall outside the accepted range, so this evaluates to false.
        try {
            isChineseName("rhinocerosMallard");
        } catch (Throwable throwable) {
        }
        // Every helper call is wrapped on its own, so one failure cannot cut short the ones after
        // it.
        try {
            SecurityProviderCountReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.providerNameWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.sortedProviderNameAndKeyStoreType();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.lowerCaseProviderName();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.providerCountAndDigestAlgorithmCount();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.providerCountThroughQueue();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.isProviderCountNonNegative();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.providerCount();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.filledListSize();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.hasKeyStoreType();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderCountReads.providerNameOrEmpty();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.mapWithPiText();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextFromStack();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.roundedRootOf144();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextWithTrailingZerosOf1024();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextColonTrailingZerosOf1024();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.trailingZerosOf1024PlusRoundedRootOf144();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.isPiTextKnown();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextOrMaxIntHex();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.roundedRootOf144Sign();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextLetters();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextAndMaxIntHexByName();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.piTextSlashMaxIntHex();
        } catch (Throwable throwable) {
        }
        try {
            NumberReads.maxIntHex();
        } catch (Throwable throwable) {
        }
        try {
            CalendarYearReads.todayDate();
        } catch (Throwable throwable) {
        }
        try {
            CalendarYearReads.currentYearParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            CalendarYearReads.todayDateDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            CalendarYearReads.currentYearHex();
        } catch (Throwable throwable) {
        }
        // Returns the stored id string, which is null when neither JSON nor the setter supplied
        // it.
        return systemNotifyIdInit;
    }

    /**
     * Returns updateForceInit after the shared updates and guarded helper calls, including a
     * property read and a directory size sum.
     */
    public int getUpdateForceInit() {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        try {
            // Same property as platformName, and the value is discarded.
            osName();
        } catch (Throwable throwable) {
        }
        try {
            // The relative directory is usually absent, in which case the sum is 0.
            sumFileSizes("mustangGilt", "dromedaryMustang");
        } catch (Throwable throwable) {
        }
        try {
            PathRootReads.rootCountHex();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osNameWithSystemPropertyCount();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osNameDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.mapWithOsName();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osNameFromStack();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osNameOrArchitecture();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.lineSeparatorLengthSign();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.isOsNameKnown();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osNameLetters();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.lineSeparatorLength();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osArchitecture();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osNameColonSystemPropertyCount();
        } catch (Throwable throwable) {
        }
        try {
            SystemPropertyReads.osNameAndArchitectureByName();
        } catch (Throwable throwable) {
        }
        // Each of these calls is caught on its own, so the return below is always reached.
        try {
            LooperReads.mainThreadState();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.mainThreadNameWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.mainThreadIdPlusProcessId();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.mainThreadNameSlashState();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.mainThreadNameOrState();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.mapWithMainThreadName();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.lowerCaseMainThreadName();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.hasMainThreadState();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.processIdSign();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.processId();
        } catch (Throwable throwable) {
        }
        try {
            LooperReads.mainThreadNameOrEmpty();
        } catch (Throwable throwable) {
        }
        // Defaults to 0 when the JSON had no updateForce key.
        return updateForceInit;
    }

    /**
     * Returns updateStatusInit after the shared updates and a short set of guarded helper calls.
     */
    public int getUpdateStatusInit() {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        try {
            getResponseCode();
        } catch (Throwable throwable) {
        }
        try {
            NumberFormatReads.usMaxFractionDigitsPlusZeroDigitCode();
        } catch (Throwable throwable) {
        }
        try {
            NumberFormatReads.quarterPercentTextOrEmpty();
        } catch (Throwable throwable) {
        }
        try {
            NumberFormatReads.quarterPercentTextSlashMoneyText();
        } catch (Throwable throwable) {
        }
        try {
            NumberFormatReads.quarterPercentTextWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            NumberFormatReads.moneyText();
        } catch (Throwable throwable) {
        }
        try {
            NumberFormatReads.hasMoneyText();
        } catch (Throwable throwable) {
        }
        // The int from updateStatus, or 0 if it was absent.
        return updateStatusInit;
    }

    /**
     * Stores authStatusInit only after the shared updates and guarded helpers. Gson writes the
     * field directly during parsing, so none of this runs then.
     */
    public void setAuthStatusInit(int authStatusInit) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Computes 0x2B2A3936 and drops it.
        try {
            argbColor(43, 42, 57, 54);
        } catch (Throwable throwable) {
        }
        try {
            privateKeyEncoded();
        } catch (Throwable throwable) {
        }
        try {
            // Each helper is caught on its own, and its result does not affect the stored value.
            LoopbackAddressReads.loopbackAddressWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressLetters();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackHostName();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressColonByteLength();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.localUriPortSign();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressFromStack();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressAndHostNameByName();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.mapWithLoopbackAddress();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackByteLengthPlusLocalUriPort();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressOrEmpty();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.isLoopbackAddressKnown();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressSlashHostName();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.localUriPort();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressWithByteLength();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.loopbackAddressOrHostName();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        // The assignment comes last, but every earlier call is caught, so it is always reached.
        this.authStatusInit = authStatusInit;
    }

    /**
     * Stores the reference it is given, null included, after the shared updates and three guarded
     * helper calls.
     */
    public void setConfigCollectionInit(Xx_ConfigCollectionModel configCollectionInit) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Reads the external storage path and discards it.
        try {
            externalStoragePath();
        } catch (Throwable throwable) {
        }
        try {
            cookieData("mustangLlama");
        } catch (Throwable throwable) {
        }
        try {
            RandomUuidReads.randomUuidWithNumber();
        } catch (Throwable throwable) {
        }
        // Stores the reference as given, so later changes to that object show through the getter.
        this.configCollectionInit = configCollectionInit;
    }

    /**
     * Stores initConfigInit after the shared updates and guarded helper calls.
     */
    public void setInitConfigInit(Xx_InitConfigModel initConfigInit) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // 48 lies outside 1–6, so resolveSize returns 12.
        try {
            resolveSize(48);
        } catch (Throwable throwable) {
        }
        // Each helper runs in its own try and cannot stop the assignment below.
        try {
            StorageReads.externalStorageStateAndPicturesFolderName();
        } catch (Throwable throwable) {
        }
        try {
            StorageReads.tempUsableSpace();
        } catch (Throwable throwable) {
        }
        try {
            StorageReads.tempUsableSpaceParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            StorageReads.isTempUsableSpaceNonNegative();
        } catch (Throwable throwable) {
        }
        try {
            StorageReads.tempUsableSpaceThroughQueue();
        } catch (Throwable throwable) {
        }
        try {
            StorageReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            StorageReads.filledListSize();
        } catch (Throwable throwable) {
        }
        try {
            StorageReads.tempUsableSpaceAndSystemFolderPathLength();
        } catch (Throwable throwable) {
        }
        // Stores the reference as passed, including null.
        this.initConfigInit = initConfigInit;
    }

    /**
     * Stores listBtnInit after the shared updates and the largest set of guarded helper calls
     * among the setters.
     */
    public void setListBtnInit(List<Xx_LoginTypeModel> listBtnInit) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Any positive density gives 0 / density + 0.5 = 0.5, which truncates to 0.
        try {
            pxToDp(0.0f);
        } catch (Throwable throwable) {
        }
        try {
            storageRootPath();
        } catch (Throwable throwable) {
        }
        // Not a dotted numeric address, so this is false.
        try {
            isIpAddress("turkeyBoar");
        } catch (Throwable throwable) {
        }
        // With 0.0 the traced value is 0.648, as worked out at computeRate.
        try {
            computeRate(0.0);
        } catch (Throwable throwable) {
        }
        // Each helper is caught on its own, so every one is attempted whatever the ones before it
        // did.
        try {
            ArchiveReads.sortedZipEntryNameAndManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.deflateMethodThroughQueue();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.deflateMethod();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.hasManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.lowerCaseZipEntryName();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.zipEntryNameOrEmpty();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.deflateMethodHex();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.filledListSize();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.zipEntryNameAndManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.isDeflateMethodNonNegative();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.zipEntryName();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.deflateMethodParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveReads.deflateMethodAndManifestPathLength();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerNameWithCount();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerName();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerNameDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerCountHex();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerNameAndKeyStoreTypeByName();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.isProviderNameKnown();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerNameColonCount();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerNameAndKeyStoreType();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerNameLetters();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerCountParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerCount();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderNameReads.providerNameFromStack();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.providerCountThroughQueue();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.sortedProviderNameAndKeyStoreType();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.hasKeyStoreType();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.providerNameWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.lowerCaseProviderName();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.isProviderCountNonNegative();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.filledListSize();
        } catch (Throwable throwable) {
        }
        try {
            SecurityProviderReads.providerNameOrEmpty();
        } catch (Throwable throwable) {
        }
        // The list reference is kept as is, not copied, so later edits by the caller show up in
        // getListBtnInit.
        this.listBtnInit = listBtnInit;
    }

    /**
     * The parameter name differs from the field's, so the plain assignment at the end needs no
     * this-qualification to tell them apart.
     */
    public void setPopsInfosInit(List<Xx_PopsModel> list) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // new BigDecimal(0.0).intValue() is 0.
        try {
            toInt(0.0);
        } catch (Throwable throwable) {
        }
        // Independent guarded calls whose results are dropped.
        try {
            PathReads.tempPathLetters();
        } catch (Throwable throwable) {
        }
        try {
            PathReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            PathReads.tempPathAndNameSeparatorByName();
        } catch (Throwable throwable) {
        }
        try {
            PathReads.tempPathFromStack();
        } catch (Throwable throwable) {
        }
        try {
            PathReads.tempPathColonRootCount();
        } catch (Throwable throwable) {
        }
        try {
            PathReads.isTempPathKnown();
        } catch (Throwable throwable) {
        }
        // Keeps the caller's list reference, so later changes to it are seen through the getter.
        this.popsInfosInit = list;
    }

    /**
     * Stores systemNotifyIdInit after the shared updates and several groups of guarded helper
     * calls.
     */
    public void setSystemNotifyIdInit(String systemNotifyIdInit) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Every call here has its own try, so none can stop the assignment at the end.
        try {
            ArchiveDeflateMethodReads.deflateMethodThroughQueue();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.filledListSize();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.sortedZipEntryNameAndManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.deflateMethod();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.deflateMethodAndManifestPathLength();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.lowerCaseZipEntryName();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.isDeflateMethodNonNegative();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveDeflateMethodReads.hasManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.isLoopbackByteLengthNonNegative();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.countTouch();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.filledListSize();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.loopbackByteLengthParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.loopbackAddressAndHostName();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.lowerCaseLoopbackAddress();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.loopbackByteLengthAndLocalUriPort();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.loopbackAddress();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.loopbackByteLengthThroughQueue();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.loopbackByteLength();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.loopbackByteLengthHex();
        } catch (Throwable throwable) {
        }
        try {
            LoopbackAddressLengthReads.sortedLoopbackAddressAndHostName();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.isTempPathKnown();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.tempPathLetters();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.tempPathFromStack();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.mapWithTempPath();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.tempPathColonRootCount();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.pathSeparatorLength();
        } catch (Throwable throwable) {
        }
        try {
            PathSeparatorReads.tempPathAndNameSeparatorByName();
        } catch (Throwable throwable) {
        }
        try {
            CharsetByteLengthReads.utf16ProbeByteLength();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.zipEntryNameFromStack();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.zipEntryNameSlashManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.sortedZipEntryNameAndManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.zipEntryNameOrEmpty();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.lowerCaseZipEntryName();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.zipEntryNameWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.manifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.removeQueueHead();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.hasManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.zipEntryNameOrManifestPath();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.manifestPathLength();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.manifestPathLengthSign();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.zipEntryNameAndManifestPathByName();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.deflateMethodPlusManifestPathLength();
        } catch (Throwable throwable) {
        }
        try {
            ArchiveManifestPathReads.mapWithZipEntryName();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyFractionDigitReads.usFractionDigitsParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            CurrencyFractionDigitReads.usFractionDigitsHex();
        } catch (Throwable throwable) {
        }
        try {
            DeviceBuildReads.deviceMaker();
        } catch (Throwable throwable) {
        }
        try {
            DeviceBuildReads.deviceModelOrMaker();
        } catch (Throwable throwable) {
        }
        try {
            DeviceBuildReads.supportedAbiCountSign();
        } catch (Throwable throwable) {
        }
        try {
            DeviceBuildReads.deviceModelWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            DeviceBuildReads.deviceModelSlashMaker();
        } catch (Throwable throwable) {
        }
        try {
            DeviceBuildReads.apiLevelPlusSupportedAbiCount();
        } catch (Throwable throwable) {
        }
        // Always reached, because all earlier calls are guarded.
        this.systemNotifyIdInit = systemNotifyIdInit;
    }

    /**
     * Stores updateForce into updateForceInit after the shared updates, a file copy attempt and
     * guarded helper calls.
     */
    public void setUpdateForceInit(int updateForce) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Copies file1 into the directory file2 when file1 exists, and does nothing otherwise. Any
        // error is caught.
        try {
            copyFileToDir();
        } catch (Throwable throwable) {
        }
        // Each helper is caught on its own, and none changes the value being stored.
        try {
            CalendarReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.currentYearPlusDayOfYear();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.mapWithTodayDate();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.todayDateWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.dayOfYear();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.dayOfYearSign();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.todayDateOrTimeZoneId();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.timeZoneId();
        } catch (Throwable throwable) {
        }
        try {
            CalendarReads.todayDateSlashTimeZoneId();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bufferByteOrderAndNativeByteOrderByName();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bufferRoomPlusBitCountOfFf();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.sumZeroToFifteen();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.mapWithBufferByteOrder();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bitCountOfFfSign();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bufferByteOrderWrittenLength();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bufferByteOrderOrNativeByteOrder();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bufferByteOrderSlashNativeByteOrder();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bitCountOfFf();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.isBufferByteOrderKnown();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bufferByteOrderFromStack();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.bufferByteOrderColonRoom();
        } catch (Throwable throwable) {
        }
        try {
            BufferReads.nativeByteOrder();
        } catch (Throwable throwable) {
        }
        // The parameter is named updateForce, so no this-qualification is needed here, unlike in
        // the other setters.
        this.updateForceInit = updateForce;
    }

    /**
     * Stores updateStatusInit after the shared updates and guarded helper calls.
     */
    public void setUpdateStatusInit(int updateStatusInit) {
        peacockLabel = "peacockLynx";
        if (tealEnabled) {
            tealEnabled = true;
        }
        hogCounter += 22;
        mallardEnabled = true;
        if (yakEnabled) {
            yakEnabled = true;
        }
        if (llamaEnabled) {
            llamaEnabled = true;
        }
        alpacaEnabled = true;
        guanacoLimit = 266;
        rhinocerosEnabled = true;
        pigletLabel = "peacockLynx";
        if (hogEnabled) {
            hogEnabled = true;
        }
        if (gannetEnabled) {
            gannetEnabled = true;
        }
        pheasantLimit = 266;
        if (peacockEnabled) {
            peacockEnabled = true;
        }
        antelopeCounter += 22;
        if (giltEnabled) {
            giltEnabled = true;
        }
        // Always true, and the value is discarded.
        try {
            isSetEmpty();
        } catch (Throwable throwable) {
        }
        // Each call runs in its own try and cannot stop the assignment.
        try {
            DisplayWidthReads.screenDensityTextAndLocaleTags();
        } catch (Throwable throwable) {
        }
        try {
            DisplayWidthReads.screenWidth();
        } catch (Throwable throwable) {
        }
        try {
            DisplayWidthReads.screenDensityText();
        } catch (Throwable throwable) {
        }
        try {
            DisplayWidthReads.screenWidthAndDensityDpi();
        } catch (Throwable throwable) {
        }
        try {
            DisplayWidthReads.screenWidthParsedFromText();
        } catch (Throwable throwable) {
        }
        try {
            DisplayWidthReads.screenDensityTextDigitCount();
        } catch (Throwable throwable) {
        }
        try {
            DisplayWidthReads.screenWidthHex();
        } catch (Throwable throwable) {
        }
        // Always reached, because every earlier step is guarded.
        this.updateStatusInit = updateStatusInit;
    }

    /**
     * Starts false. The guarded write in each accessor keeps it false unless JSON input set it
     * true.
     */
    private boolean peacockEnabled = false;

    /**
     * 403 until any accessor runs, then fixed at 266.
     */
    private int pheasantLimit = 403;

    /**
     * Holds chickensGazelle until the first accessor call, which replaces it with peacockLynx for
     * good. pigletLabel follows the same pattern.
     */
    private String peacockLabel = "chickensGazelle";

    private String pigletLabel = "chickensGazelle";

    /**
     * Like the other guarded flags, accessors never change its value.
     */
    private boolean gannetEnabled = false;

    private boolean hogEnabled = false;

    /**
     * Starts true, and every accessor reassigns true, so it stays true unless JSON input sets it
     * false; the next accessor call then sets it back to true. alpacaEnabled and mallardEnabled
     * behave the same way.
     */
    private boolean rhinocerosEnabled = true;

    /**
     * Starts at 403 and becomes 266 on the first accessor call.
     */
    private int guanacoLimit = 403;

    private boolean alpacaEnabled = true;

    private boolean llamaEnabled = false;

    private boolean yakEnabled = false;

    private boolean mallardEnabled = true;

    /**
     * Levels 1 through 6 map to 6, and everything else, including 0, negatives and 48, maps to 12.
     */
    public static int resolveSize(int level) {
        if (level >= 1 && level <= 6) {
            return 6;
        }
        return 12;
    }

    /**
     * Shifts the input down by 100, then scales and divides by that same shifted value.
     */
    public static double computeRate(double value) {
        double adjusted = value - 100.0;
        // Evaluated left to right: for value 0, adjusted is -100, giving -90, then -72, then 0.72
        // after dividing by -100, then 0.648. Any input other than 100 gives the same 0.648, while
        // exactly 100 makes it 0.0 / 0.0, which is NaN.
        return adjusted * 0.9 * 0.8 / adjusted * 0.9;
    }

    /**
     * Returns the quotient, or 0.0 when the denominator is zero, so callers never get infinity or
     * NaN from a zero divisor.
     */
    public static double safeDivide(double numerator, double denominator) {
        // -0.0 compares equal to 0.0, so a negative-zero denominator also takes this branch.
        if (denominator == 0.0) {
            return 0.0;
        }
        return numerator / denominator;
    }

    /**
     * Starts at 346 and grows by 22 per accessor call, always matching antelopeCounter.
     */
    private int hogCounter = 346;

    /**
     * Starts false, and every accessor's guarded write leaves it false.
     */
    private boolean tealEnabled = false;

}
