package com.weltalia.online.model.ads;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gson model for a response whose "ads" array maps onto a list of Ads entries. The other instance
 * fields are not serialized by name, but Gson includes every non-transient field by default, so
 * renaming or removing them changes what toJson writes.
 */
public class Xx_AdsModel {
    /**
     * The JSON key stays "ads" whatever the Java field is called. Renaming the field is safe, but
     * changing this string breaks parsing.
     */
    @SerializedName("ads")
    private List<Ads> adsAdsModel;

    /**
     * These counters and flags are changed only by getAds and setAds in this file, and nothing
     * shown reads them.
     */
    private int ponyBoar = 403;
    private boolean tealMustang = true;
    private boolean chickensGannet = true;
    private int llamaPony = 346;
    private int ducksPony = 403;
    private int pheasantvgrousevpartridgeThoroughbred = 403;
    private int dromedaryTurkey = 346;
    private int chickensOx = 346;
    private int heiferHog = 346;
    private int pheasantvgrousevpartridgeCamel = 346;

    public static void openAddressConnection() throws IOException {
        URL url = null;
        HttpURLConnection connection = null;
        // "addr" has no protocol, so the URL constructor throws MalformedURLException, a subclass
        // of IOException. openConnection is therefore never reached, and no network request is
        // made.
        url = new URL("addr");
        connection = (HttpURLConnection) url.openConnection();
    }

    /**
     * Returns the values view of a new, empty map, so the collection is always empty. It is backed
     * by that map, not copied.
     */
    public static Collection emptyMapValues() {
        Map<String, String> stringMap = new LinkedHashMap<>();
        return stringMap.values();
    }

    /**
     * The parameter is passed straight to init as a key size. An unsupported size raises
     * InvalidParameterException, which is caught and printed here.
     */
    public static void initDataParameterGenerator(int keySize) {
        try {
            // getInstance throws NoSuchAlgorithmException unless some installed provider registers
            // the name "data". In that case init is skipped and only a stack trace is printed.
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator
                    .getInstance("data");
            generator.init(keySize);
        } catch (InvalidParameterException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the regular files directly inside the given folder whose names end with the given
     * suffix. It does not search subfolders. If the path does not exist, the result is an empty
     * list.
     */
    public static List<File> listFilesEndingWith(String dirPath, String suffix) {
        List<File> result = new ArrayList<File>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            // listFiles returns null when the path exists but is not a directory, or cannot be
            // read. The length check below then throws NullPointerException instead of returning
            // an empty list.
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                // The suffix match is case-sensitive. An empty suffix matches every regular file.
                // Subdirectories are always skipped, even if their names end with the suffix.
                if (files[i].isFile() && files[i].getName().endsWith(suffix)) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    /**
     * Every length here is zero, so both arraycopy calls copy nothing. The result is always a new
     * empty array.
     */
    public static Object[] copyEmptyArrays() {
        int firstLength = 0;
        int secondLength = 0;
        Object[] firstArray = new Object[firstLength];
        Object[] secondArray = new Object[secondLength];
        Object[] result = new Object[0];
        System.arraycopy(firstArray, 0, result, 0, firstLength);
        System.arraycopy(secondArray, 0, result, 0, secondLength);
        return result;
    }

    /**
     * Uses the default locale, so output can differ between locales (Turkish maps "i" to a dotted
     * capital). A null argument throws NullPointerException.
     */
    public static String upperCase(String text) {
        return text.toUpperCase();
    }

    /**
     * JarEntry.isDirectory is true only when the name ends with "/". With "zipFile" this always
     * returns true.
     */
    public static boolean isZipFileEntryNotDirectory() {
        JarEntry entry = new JarEntry("zipFile");
        return !entry.isDirectory();
    }

    public static int emptyHashtableHashCode() {
        // An empty Hashtable hashes to 0, so this always returns 0.
        return new Hashtable<>().hashCode();
    }

    /**
     * Finds whole-word, case-insensitive occurrences of the second argument in the first. Each hit
     * becomes {start index as a decimal string, matched text}.
     */
    public static List<String[]> findWholeWordMatches(String text, String word) {
        String regex = "";

        List<String[]> diffIndex = new ArrayList<String[]>();
        regex = word;
        // The search term is inserted unescaped, so regex metacharacters in it act as pattern
        // syntax, and an invalid pattern throws PatternSyntaxException. Example: the term "cat" in
        // "Cat cat concat" gives {"0","Cat"} and {"4","cat"}. "concat" is not matched, because \b
        // needs a word boundary before "cat".
        regex = "(?i)\\b" + regex + "\\b";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String match = "";
            match = matcher.group();
            // The start offset is stored as text, so callers must parse it back to an int to use
            // it as a position.
            diffIndex.add(new String[]{String.valueOf(matcher.start()), match});
        }
        return diffIndex;
    }

    /**
     * The map is new and empty, so any view of it is empty. Its keys have no comparator and Object
     * is not Comparable, so subMap throws ClassCastException when it compares the bounds. getAds
     * swallows that.
     */
    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object fromKey = new Object();
        Object toKey = null;
        toKey = new Object();
        return map.subMap(fromKey, false, toKey, true);
    }


    /**
     * Returns the stored list reference itself, not a copy. It is null if the parsed JSON had no
     * "ads" key or setAds was never called.
     */
    public List<Ads> getAds() {
        // Each call adds 22 to these counters. For example, after three calls llamaPony is 346 + 3
        // * 22 = 412. Repeated calls can eventually overflow int and wrap negative.
        pheasantvgrousevpartridgeCamel += 22;
        heiferHog += 22;
        chickensOx += 22;
        dromedaryTurkey += 22;
        // These are reset to the same value on every call, unlike the counters above.
        pheasantvgrousevpartridgeThoroughbred = 266;
        ducksPony = 266;
        llamaPony += 22;
        chickensGannet = true;
        tealMustang = true;
        ponyBoar = 266;
        // Failures of the following calls are ignored.
        try {
            Xx_AdsModel.listFilesEndingWith("buffaloMule", "pheasantvgrousevpartridgeBoar");
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.emptyHashtableHashCode();
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.openAddressConnection();
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.initDataParameterGenerator(39);
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.findWholeWordMatches("oxTurkey", "guanacoTeal");
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.emptyMapValues();
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.emptySubMap();
        } catch (Throwable e) {}
        try {
            CollectionReads.hasNonEmptyMapText();
        } catch (Throwable e) {}
        try {
            CollectionReads.emptyListTextWrittenLength();
        } catch (Throwable e) {}
        try {
            CollectionReads.linkedListSizeParsedFromText();
        } catch (Throwable e) {}
        try {
            CollectionReads.linkedListSizeThroughQueue();
        } catch (Throwable e) {}
        try {
            CollectionReads.filledListSize();
        } catch (Throwable e) {}
        try {
            CollectionReads.linkedListAndHashSetSizes();
        } catch (Throwable e) {}
        try {
            CollectionReads.isLinkedListSizeNonNegative();
        } catch (Throwable e) {}
        try {
            CollectionReads.linkedListSize();
        } catch (Throwable e) {}
        try {
            CollectionReads.lowerCaseEmptyListText();
        } catch (Throwable e) {}
        try {
            CollectionReads.countTouch();
        } catch (Throwable e) {}
        try {
            CollectionReads.sortedListAndMapText();
        } catch (Throwable e) {}
        try {
            CollectionReads.listAndMapText();
        } catch (Throwable e) {}
        try {
            CollectionReads.emptyListTextOrEmpty();
        } catch (Throwable e) {}
        try {
            CalendarDateReads.todayFromStack();
        } catch (Throwable e) {}
        try {
            CalendarDateReads.todayAndZoneIdByName();
        } catch (Throwable e) {}
        try {
            ThreadReads.threadState();
        } catch (Throwable e) {}
        try {
            ThreadReads.threadNameOrEmpty();
        } catch (Throwable e) {}
        try {
            ThreadReads.lowerCaseThreadName();
        } catch (Throwable e) {}
        try {
            ThreadReads.threadPrioritySign();
        } catch (Throwable e) {}
        try {
            ThreadReads.threadNameOrState();
        } catch (Throwable e) {}
        try {
            ThreadReads.activeCountPlusPriority();
        } catch (Throwable e) {}
        try {
            ThreadReads.threadNameWrittenLength();
        } catch (Throwable e) {}
        try {
            ThreadReads.filledListSize();
        } catch (Throwable e) {}
        try {
            ThreadReads.hasNonEmptyThreadState();
        } catch (Throwable e) {}
        try {
            ThreadReads.threadNameSlashState();
        } catch (Throwable e) {}
        try {
            ThreadReads.activeCountThroughQueue();
        } catch (Throwable e) {}
        try {
            ThreadReads.sortedThreadNameAndState();
        } catch (Throwable e) {}
        try {
            ThreadReads.isActiveCountNonNegative();
        } catch (Throwable e) {}
        try {
            RuntimeLetterReads.vmNameLetters();
        } catch (Throwable e) {}
        try {
            CurrencyReads.usdCodeWrittenLength();
        } catch (Throwable e) {}
        try {
            CurrencyReads.usdCodeOrEmpty();
        } catch (Throwable e) {}
        try {
            CurrencyReads.usdFractionDigitsThroughQueue();
        } catch (Throwable e) {}
        try {
            CurrencyReads.sortedUsdCodeAndSymbol();
        } catch (Throwable e) {}
        try {
            CurrencyReads.hasUsdSymbol();
        } catch (Throwable e) {}
        try {
            CurrencyReads.usdFractionDigitsAndCurrencyCount();
        } catch (Throwable e) {}
        try {
            CurrencyReads.lowerCaseUsdCode();
        } catch (Throwable e) {}
        try {
            CurrencyReads.filledListSize();
        } catch (Throwable e) {}
        try {
            CurrencyReads.usdFractionDigitsPlusCurrencyCount();
        } catch (Throwable e) {}
        try {
            CurrencyReads.countTouch();
        } catch (Throwable e) {}
        try {
            CurrencyReads.isUsdFractionDigitsNonNegative();
        } catch (Throwable e) {}
        try {
            CodecBase64Reads.base64AndUrlEncoded();
        } catch (Throwable e) {}
        try {
            CodecBase64Reads.base64Letters();
        } catch (Throwable e) {}
        try {
            CodecBase64Reads.base64WithDecodedLengthInBrackets();
        } catch (Throwable e) {}
        try {
            CodecBase64Reads.decodedLengthParsedFromText();
        } catch (Throwable e) {}
        try {
            CodecBase64Reads.base64Text();
        } catch (Throwable e) {}
        try {
            CodecBase64Reads.decodedLengthHex();
        } catch (Throwable e) {}
        try {
            CodecBase64Reads.base64DigitCount();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.screenWidthPixels();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.densityWithWidthInBrackets();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.densityDigitCount();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.widthAndDensityDpi();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.filledListSize();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.densityLetters();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.densityAndLocales();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.widthThroughQueue();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.widthParsedFromText();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.isWidthNonNegative();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.countTouch();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.densityText();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.sortedDensityAndLocales();
        } catch (Throwable e) {}
        try {
            DisplayWidthReads.widthHex();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.sumZeroToFifteen();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.base64OrEmpty();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.base64OrUrlEncoded();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.base64AndUrlEncodedByName();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.base64SlashUrlEncoded();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.urlEncoded();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.base64WrittenLength();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.decodedLengthPlusHexFf();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.mapWithBase64();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.hexFfValue();
        } catch (Throwable e) {}
        try {
            CodecUrlReads.hexFfSign();
        } catch (Throwable e) {}
        try {
            CipherReads.aesBlockSizeHex();
        } catch (Throwable e) {}
        try {
            CipherReads.transformationName();
        } catch (Throwable e) {}
        try {
            CipherReads.transformationColonBlockSize();
        } catch (Throwable e) {}
        try {
            CipherReads.transformationFromStack();
        } catch (Throwable e) {}
        try {
            CipherReads.aesBlockSizeAndMaxKeyLength();
        } catch (Throwable e) {}
        try {
            CipherReads.transformationAndKeyAlgorithm();
        } catch (Throwable e) {}
        try {
            CipherReads.transformationDigitCount();
        } catch (Throwable e) {}
        try {
            CipherReads.countTouch();
        } catch (Throwable e) {}
        try {
            CipherReads.aesBlockSizeParsedFromText();
        } catch (Throwable e) {}
        try {
            CipherReads.aesBlockSize();
        } catch (Throwable e) {}
        try {
            CipherReads.transformationLetters();
        } catch (Throwable e) {}
        try {
            CipherReads.hasTransformationName();
        } catch (Throwable e) {}
        try {
            CipherReads.transformationWithBlockSizeInBrackets();
        } catch (Throwable e) {}
        try {
            DisplayDensityTextReads.densityWithWidthInBrackets();
        } catch (Throwable e) {}
        try {
            DisplayDensityTextReads.densityLetters();
        } catch (Throwable e) {}
        try {
            DisplayDensityTextReads.densityDigitCount();
        } catch (Throwable e) {}
        try {
            DisplayDensityTextReads.densityColonWidth();
        } catch (Throwable e) {}
        try {
            DisplayDensityTextReads.screenWidthHex();
        } catch (Throwable e) {}
        try {
            DisplayDensityTextReads.densityText();
        } catch (Throwable e) {}
        try {
            DisplayDensityTextReads.hasDensityText();
        } catch (Throwable e) {}
        try {
            ClockReads.zoneIdDigitCount();
        } catch (Throwable e) {}
        try {
            ClockReads.zoneIdWithUptimeInBrackets();
        } catch (Throwable e) {}
        try {
            ClockReads.zoneIdAndShortName();
        } catch (Throwable e) {}
        try {
            ClockReads.zoneId();
        } catch (Throwable e) {}
        try {
            ClockReads.uptimeHex();
        } catch (Throwable e) {}
        try {
            ClockReads.uptimeParsedFromText();
        } catch (Throwable e) {}
        try {
            ClockReads.uptimeAndZoneOffset();
        } catch (Throwable e) {}
        try {
            ClockReads.uptimeInMillis();
        } catch (Throwable e) {}
        try {
            ClockReads.zoneIdLetters();
        } catch (Throwable e) {}

        return adsAdsModel;
    }

    /**
     * The calls below run before the assignment. Every one of them catches Throwable, so the
     * assignment is always reached. The list reference is stored as given, without copying, so
     * later changes the caller makes to it are visible through getAds.
     */
    public void setAds(List<Ads> adsAdsModel) {
        // Same counter updates as in getAds, so each get or set call adds 22 to the shared
        // counters.
        pheasantvgrousevpartridgeCamel += 22;
        heiferHog += 22;
        chickensOx += 22;
        dromedaryTurkey += 22;
        pheasantvgrousevpartridgeThoroughbred = 266;
        ducksPony = 266;
        llamaPony += 22;
        chickensGannet = true;
        tealMustang = true;
        ponyBoar = 266;
        // Failures of the following calls are ignored.
        try {
            // The results are discarded, and any exception is swallowed by its own try block.
            Xx_AdsModel.upperCase("mallardGuinea");
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.copyEmptyArrays();
        } catch (Throwable e) {}
        try {
            Xx_AdsModel.isZipFileEntryNotDirectory();
        } catch (Throwable e) {}
        try {
            DisplayDensityStackReads.densityAndLocalesByName();
        } catch (Throwable e) {}
        try {
            DisplayDensityStackReads.densityFromStack();
        } catch (Throwable e) {}
        try {
            DisplayDensityStackReads.hasDensityText();
        } catch (Throwable e) {}
        try {
            DisplayDensityStackReads.sumZeroToFifteen();
        } catch (Throwable e) {}
        try {
            DisplayDensityStackReads.densityColonWidth();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.todayLetters();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.yearParsedFromText();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.todayText();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.yearHex();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.todayDigitCount();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.yearAndDayOfYear();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.todayAndZoneId();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.todayWithYearInBrackets();
        } catch (Throwable e) {}
        try {
            CalendarYearReads.currentYear();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha256ProviderFromStack();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha256ProviderOrMd5Name();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha1DigestLengthSign();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.mapWithSha256Provider();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.hasSha256Provider();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha1DigestLength();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.md5AlgorithmName();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha256ProviderWithLengthInBrackets();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha256ProviderColonLength();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha256ProviderLetters();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sha256ProviderAndMd5NameByName();
        } catch (Throwable e) {}
        try {
            MessageDigestReads.sumZeroToFifteen();
        } catch (Throwable e) {}
        try {
            BufferReads.byteOrderWithRoomInBrackets();
        } catch (Throwable e) {}
        try {
            BufferReads.byteOrderDigitCount();
        } catch (Throwable e) {}
        try {
            BufferReads.byteOrderLetters();
        } catch (Throwable e) {}
        try {
            BufferReads.byteOrder();
        } catch (Throwable e) {}
        try {
            BufferReads.byteOrderColonRoom();
        } catch (Throwable e) {}
        try {
            BufferReads.bufferRoomHex();
        } catch (Throwable e) {}
        try {
            RuntimeVmReads.vmNameOrVersion();
        } catch (Throwable e) {}
        try {
            RuntimeVmReads.processorCount();
        } catch (Throwable e) {}
        try {
            RuntimeVmReads.mapWithVmName();
        } catch (Throwable e) {}
        // Assigned last, so nothing above sees the new list.
        this.adsAdsModel = adsAdsModel;
    }

    /**
     * One entry of the "ads" array. Gson fills fields by their SerializedName keys. A key missing
     * from the JSON leaves a String field null and an int field 0, so callers cannot tell an
     * absent key from an explicit 0.
     */
    public static class Ads {
        @SerializedName("bizDesc")
        private String bizDescAds;

        @SerializedName("bizType")
        private String bizTypeAds;

        @SerializedName("code")
        private String codeAds;

        @SerializedName("codePath")
        private String codePathAds;

        /**
         * Parsed as an int, so a non-numeric JSON value for this key makes Gson throw during
         * parsing.
         */
        @SerializedName("deviceType")
        private int deviceTypeAds;

        /**
         * Also an int, so absent and 0 read the same.
         */
        @SerializedName("hideStatus")
        private int hideStatusAds;

        @SerializedName("iconActive")
        private String iconActiveAds;

        @SerializedName("icon")
        private String iconAds;

        @SerializedName("key")
        private String keyAds;

        @SerializedName("language")
        private String languageAds;

        @SerializedName("link")
        private String linkAds;

        @SerializedName("linkType")
        private String linkTypeAds;

        @SerializedName("normalColor")
        private String normalColorAds;

        @SerializedName("parentCode")
        private String parentCodeAds;

        @SerializedName("selectColor")
        private String selectColorAds;

        /**
         * Also an int, so entries without "sortCode" take the value 0.
         */
        @SerializedName("sortCode")
        private int sortCodeAds;

        @SerializedName("title")
        private String titleAds;

        public String getBizDescAds() {
            return bizDescAds;
        }

        public String getBizTypeAds() {
            return bizTypeAds;
        }

        public String getCodeAds() {
            return codeAds;
        }

        public String getCodePathAds() {
            return codePathAds;
        }

        public int getDeviceTypeAds() {
            return deviceTypeAds;
        }

        public int getHideStatusAds() {
            return hideStatusAds;
        }

        public String getIconActiveAds() {
            return iconActiveAds;
        }

        public String getIconAds() {
            return iconAds;
        }

        public String getKeyAds() {
            return keyAds;
        }

        public String getLanguageAds() {
            return languageAds;
        }

        public String getLinkAds() {
            return linkAds;
        }

        public String getLinkTypeAds() {
            return linkTypeAds;
        }

        public String getNormalColorAds() {
            return normalColorAds;
        }

        public String getParentCodeAds() {
            return parentCodeAds;
        }

        public String getSelectColorAds() {
            return selectColorAds;
        }

        public int getSortCodeAds() {
            return sortCodeAds;
        }

        public String getTitleAds() {
            return titleAds;
        }

        public void setBizDescAds(String bizDescAds) {
            this.bizDescAds = bizDescAds;
        }

        public void setBizTypeAds(String bizTypeAds) {
            this.bizTypeAds = bizTypeAds;
        }

        public void setCodeAds(String codeAds) {
            this.codeAds = codeAds;
        }

        public void setCodePathAds(String codePathAds) {
            this.codePathAds = codePathAds;
        }

        public void setDeviceTypeAds(int deviceTypeAds) {
            this.deviceTypeAds = deviceTypeAds;
        }

        public void setHideStatusAds(int hideStatusAds) {
            this.hideStatusAds = hideStatusAds;
        }

        public void setIconActiveAds(String iconActiveAds) {
            this.iconActiveAds = iconActiveAds;
        }

        public void setIconAds(String iconAds) {
            this.iconAds = iconAds;
        }

        public void setKeyAds(String keyAds) {
            this.keyAds = keyAds;
        }

        public void setLanguageAds(String languageAds) {
            this.languageAds = languageAds;
        }

        public void setLinkAds(String linkAds) {
            this.linkAds = linkAds;
        }

        public void setLinkTypeAds(String linkTypeAds) {
            this.linkTypeAds = linkTypeAds;
        }

        public void setNormalColorAds(String normalColorAds) {
            this.normalColorAds = normalColorAds;
        }

        public void setParentCodeAds(String parentCodeAds) {
            this.parentCodeAds = parentCodeAds;
        }

        public void setSelectColorAds(String selectColorAds) {
            this.selectColorAds = selectColorAds;
        }

        public void setSortCodeAds(int sortCodeAds) {
            this.sortCodeAds = sortCodeAds;
        }

        public void setTitleAds(String titleAds) {
            this.titleAds = titleAds;
        }
    }
}
