/*
 * Holds the values of one searched-user record behind getters and setters: nine strings and a list
 * of Xx_LabelModel. A set of standalone static utilities follows them. Most accessors run the same
 * prefix before they touch their own field. They overwrite a group of private int, String and
 * boolean fields with fixed values, then call a run of static helpers from this class and from
 * other classes, each in its own try that catches and drops any Throwable. The results of those
 * calls are discarded, so the value returned or stored is the plain field. getTagList,
 * setProviderId, setRegSource and setSelfIntroduction skip the prefix. Through these helpers,
 * several prefixed accessors do file reads, network enumeration or reflection, so calling them can
 * be slow.
 */
package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Context;

import com.weltalia.online.model.Xx_LabelModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * No method here synchronizes, and each prefixed accessor writes instance fields, so sharing one
 * instance across threads lets those writes interleave. Only the record fields carry values a
 * caller can read back.
 */
public class Xx_SearchUserData {
	
	private String age;
	private String face;
	private String imId;
	private String nickName;
	private String providerId;
	private String regSource;
	private String regionFlag;
	private String selfIntroduction;
	/**
	 * Kept by reference. setTagList stores the caller's list object and getTagList returns that
	 * same object, so changes made through either side show up on the other. Null is stored and
	 * returned as is.
	 */
	private List<Xx_LabelModel> tagList;
	private String videoFace;
	/**
	 * These fields start at 403, "chickensGazelle" and the boolean values shown. The first call to
	 * any prefixed accessor sets every int to 266 and every string to "peacockLynx", and sets
	 * wildcatGuanaco to true. muleMule and hogBald stay false, because their guarded assignments
	 * run only when the flag is already true.
	 */
	private String alpacaCamel = "chickensGazelle";
	private int boarHog = 403;
	private String buffaloAntelope = "chickensGazelle";
	private String yakPeacock = "chickensGazelle";
	private int wildcatTeal = 403;
	private int woodcockThoroughbred = 403;
	private boolean wildcatGuanaco = true;
	private boolean muleMule = false;
	private boolean hogBald = false;
	private int boarRhinoceros = 403;
	
	/**
	 * Returns age unchanged. First it runs the shared prefix, then calls each helper listed below
	 * in order, one try per call.
	 */
	public String getAge() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	// Each call has its own catch of Throwable, so an Error or RuntimeException from one helper
	// skips only that call and the next one still runs. Nothing is logged, and no return value is
	// kept.
	try {
			BufferByteOrderReads.bufferSlashNativeByteOrder();
		} catch (Throwable e2) {
		}
		try {
			BufferByteOrderReads.nativeByteOrder();
		} catch (Throwable e2) {
		}
		try {
			BufferByteOrderReads.setBitCountSign();
		} catch (Throwable e2) {
		}
		try {
			BufferByteOrderReads.bufferRoomPlusSetBitCount();
		} catch (Throwable e2) {
		}
		try {
			BufferByteOrderReads.bufferByteOrderOrNative();
		} catch (Throwable e2) {
		}
		try {
			BufferByteOrderReads.mapWithBufferByteOrder();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdFractionDigitsThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.filledListSize();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdSymbol();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.sortedUsdCodeAndSymbol();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdFractionDigitsAndCurrencyCount();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdCodeOrEmpty();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdFractionDigitsParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdFractionDigits();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdCodeWrittenLength();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.isUsdFractionDigitsNonNegative();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdFractionDigitsPlusCurrencyCount();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.hasUsdSymbol();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdCodeSlashSymbol();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.lowerCaseUsdCode();
		} catch (Throwable e2) {
		}
		try {
			CurrencyReads.usdCodeAndSymbol();
		} catch (Throwable e2) {
		}
		try {
			CalendarYearReads.todayDate();
		} catch (Throwable e2) {
		}
		try {
			CalendarYearReads.currentYear();
		} catch (Throwable e2) {
		}
		try {
			CalendarYearReads.getCurrentYear();
		} catch (Throwable e2) {
		}
		try {
			CalendarYearReads.currentYearParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			CalendarYearReads.currentYearHex();
		} catch (Throwable e2) {
		}
		try {
			CalendarYearReads.todayDateAndTimeZoneId();
		} catch (Throwable e2) {
		}
		// The field is read only after every helper above has returned or failed, so a slow helper
		// delays this getter. A null age comes back as null.
		return age;
	}
	
	/**
	 * Returns face after the prefix. Its helper calls include readChars, which opens a file, and
	 * nonLoopbackHostNames, which walks every network interface.
	 */
	public String getFace() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// Always yields 0, because the queue is created empty inside emptyQueueSize.
			emptyQueueSize();
		} catch (Throwable e2) {
		}
		try {
			// Asks readChars for at most 7 characters from the relative file "file". If that file
			// is absent, a FileNotFoundException is raised and swallowed here.
			readChars(7);
		} catch (Throwable e2) {
		}
		try {
			// Can take noticeable time, because each non-loopback address is turned into a host
			// name, which may need a reverse lookup.
			nonLoopbackHostNames();
		} catch (Throwable e2) {
		}
		try {
			MacLengthReads.hmacSha256LengthParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			MacLengthReads.hmacSha256NameAndSha1Provider();
		} catch (Throwable e2) {
		}
		try {
			MacAlgorithmReads.hmacSha256NameWrittenLength();
		} catch (Throwable e2) {
		}
		try {
			MacAlgorithmReads.hmacSha256NameSlashSha1Provider();
		} catch (Throwable e2) {
		}
		try {
			MacAlgorithmReads.hmacSha1LengthSign();
		} catch (Throwable e2) {
		}
		try {
			MacAlgorithmReads.hmacSha256NameOrEmpty();
		} catch (Throwable e2) {
		}
		try {
			MacAlgorithmReads.hmacSha1Provider();
		} catch (Throwable e2) {
		}
		try {
			MacAlgorithmReads.hmacLengthSum();
		} catch (Throwable e2) {
		}
		try {
			MacAlgorithmReads.hasHmacSha1Provider();
		} catch (Throwable e2) {
		}
		try {
			LooperReads.isMainThreadNameKnown();
		} catch (Throwable e2) {
		}
		try {
			LooperReads.mainThreadNameLetters();
		} catch (Throwable e2) {
		}
		try {
			LooperReads.mainThreadNameFromStack();
		} catch (Throwable e2) {
		}
		try {
			LooperReads.mainThreadNameColonId();
		} catch (Throwable e2) {
		}
		try {
			LooperReads.mainThreadNameAndStateByName();
		} catch (Throwable e2) {
		}
		return face;
	}
	
	/**
	 * Returns imId. The only helper call here builds the default currency text, which depends on
	 * the JVM default locale at the time of the call.
	 */
	public String getImId() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			defaultCurrencyCodeAndName();
		} catch (Throwable e2) {
		}
		return imId;
	}
	
	/**
	 * Returns nickName. Before that it tokenizes a fixed string and does a single block read of
	 * the relative file "file" through readBlockLength.
	 */
	public String getNickName() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// The result is the set {"100"}, because "100" contains no delimiter.
			hundredTokens();
		} catch (Throwable e2) {
		}
		try {
			// Raises FileNotFoundException when "file" is absent from the working directory. The
			// catch below drops it.
			readBlockLength();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.storageStateDigitCount();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.storageStateWithUsableSpaceInBrackets();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.storageState();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.tempFolderUsableSpaceHex();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.storageStateLetters();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.storageStateColonUsableSpace();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.storageStateAndPicturesFolderByName();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.storageStateFromStack();
		} catch (Throwable e2) {
		}
		try {
			StorageStateReads.isStorageStateKnown();
		} catch (Throwable e2) {
		}
		return nickName;
	}
	
	/**
	 * Returns providerId once the prefix and a long run of helper calls on other classes have
	 * finished.
	 */
	public String getProviderId() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// "baldPeacock" contains no newline, so cjkCountPerLine matches nothing and returns an
			// empty list.
			cjkCountPerLine("baldPeacock");
		} catch (Throwable e2) {
		}
		try {
			emptyBitRange(62,30);
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferRoom();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferByteOrderDigitCount();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferRoomParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferByteOrderLetters();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferByteOrder();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.isBufferRoomNonNegative();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferRoomHex();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferRoomAndSetBitCount();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferRoomThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferByteOrderWithRoomInBrackets();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.bufferAndNativeByteOrder();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.sortedBufferAndNativeByteOrder();
		} catch (Throwable e2) {
		}
		try {
			BufferRoomReads.filledListSize();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPatternAndDigitRunsReplaced();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPatternLetters();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.commaSplitCountHex();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPatternColonSplitCount();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.commaSplitCount();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPatternWithSplitCountInBrackets();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPatternFromStack();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.digitCount();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPattern();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.isLetterPatternKnown();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPatternAndDigitRunsReplacedByName();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.letterPatternDigitCount();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.commaSplitCountParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			PatternReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.isDeviceModelKnown();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.deviceModelAndMakerByName();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.deviceModelFromStack();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.supportedAbiCount();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.bitSetToBytes();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.deviceModelColonApiLevel();
		} catch (Throwable e2) {
		}
		try {
			DeviceBuildReads.deviceModelLetters();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateTextReads.todayDateLetters();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateTextReads.todayDateWithYearInBrackets();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateTextReads.todayDateColonYear();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateTextReads.todayDateDigitCount();
		} catch (Throwable e2) {
		}
		return providerId;
	}
	
	/**
	 * Returns regSource. All helper calls here go to other classes and run in the order listed.
	 */
	public String getRegSource() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			StorageFolderReads.systemFolderPathLength();
		} catch (Throwable e2) {
		}
		try {
			StorageFolderReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			StorageFolderReads.storageStateAndPicturesFolderByName();
		} catch (Throwable e2) {
		}
		try {
			StorageFolderReads.storageStateOrPicturesFolder();
		} catch (Throwable e2) {
		}
		try {
			StorageFolderReads.systemFolderPathLengthSign();
		} catch (Throwable e2) {
		}
		try {
			StorageFolderReads.mapWithStorageState();
		} catch (Throwable e2) {
		}
		try {
			StorageFolderReads.picturesFolderName();
		} catch (Throwable e2) {
		}
		return regSource;
	}
	
	/**
	 * Returns regionFlag after the prefix and eleven helper calls on other classes.
	 */
	public String getRegionFlag() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			DeviceModelReads.deviceModelAndMakerByName();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.deviceModelAndMaker();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.deviceModelColonApiLevel();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.apiLevelParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.deviceModelFromStack();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.deviceModelDigitCount();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.deviceModelLetters();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.isDeviceModelKnown();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.deviceModelWithApiLevelInBrackets();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.deviceModel();
		} catch (Throwable e2) {
		}
		try {
			DeviceModelReads.apiLevelHex();
		} catch (Throwable e2) {
		}
		return regionFlag;
	}
	
	/**
	 * Returns selfIntroduction. It calls more helpers than any other accessor here, across five
	 * other classes and one local method.
	 */
	public String getSelfIntroduction() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// With 56, shiftedMonthNumber sets MONTH to 54, which the lenient Calendar rolls to
			// month index 6 four years ahead, so the result is 7. A day-of-month rollover can
			// still move it to the next month.
			shiftedMonthNumber(56);
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.vmName();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.filledListSize();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.sortedVmNameAndVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.hasVmVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.heapLimit();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.heapLimitHex();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.vmNameAndVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.heapLimitThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.vmNameOrEmpty();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.heapLimitParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.lowerCaseVmName();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.isHeapLimitNonNegative();
		} catch (Throwable e2) {
		}
		try {
			RuntimeHeapReads.heapLimitAndProcessorCount();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.deviceModelAndMaker();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.isApiLevelNonNegative();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.lowerCaseDeviceModel();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.apiLevel();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.apiLevelAndAbiCount();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.sortedDeviceModelAndMaker();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.filledListSize();
		} catch (Throwable e2) {
		}
		try {
			DeviceApiLevelReads.apiLevelThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmName();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameWithHeapLimitInBrackets();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.isVmNameKnown();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.processorCount();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameAndVersionByName();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameDigitCount();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameOrVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.processorCountSign();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.mapWithVmName();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameFromStack();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.heapLimitPlusProcessorCount();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameLetters();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.heapLimitHex();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameColonHeapLimit();
		} catch (Throwable e2) {
		}
		try {
			RuntimeVmNameReads.vmNameSlashVersion();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.isPropertyCountNonNegative();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.propertyCount();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.propertyCountAndLineSeparatorLength();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.sortedOsNameAndArch();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.lowerCaseOsName();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.osNameOrEmpty();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.hasOsArch();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.propertyCountThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			SystemPropertyReads.filledListSize();
		} catch (Throwable e2) {
		}
		return selfIntroduction;
	}
	
	/**
	 * Plain getter: no prefix and no helper calls, unlike the other getters.
	 */
	public List<Xx_LabelModel> getTagList() {
		return tagList;
	}
	
	/**
	 * Returns videoFace after helper calls on two other classes.
	 */
	public String getVideoFace() {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			CipherBlockSizeReads.aesBlockSizeThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			CipherBlockSizeReads.aesBlockSizeAndMaxKeyLength();
		} catch (Throwable e2) {
		}
		try {
			CipherBlockSizeReads.aesTransformationAndKeyAlgorithm();
		} catch (Throwable e2) {
		}
		try {
			CipherBlockSizeReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			CipherBlockSizeReads.aesBlockSize();
		} catch (Throwable e2) {
		}
		try {
			CharsetReads.defaultCharsetColonAliasCount();
		} catch (Throwable e2) {
		}
		return videoFace;
	}
	
	/**
	 * Stores age. The assignment is the last statement, so the field keeps its old value until
	 * every helper below has returned or failed.
	 */
	public void setAge(String age) {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// Has an empty body, so nothing can be thrown here.
			doNothing();
		} catch (Throwable e2) {
		}
		try {
			// The FileInputStream constructor in openReaderOnEmptyPath raises
			// FileNotFoundException for a path that names no file. In that case no reader is
			// built, and the exception is dropped here.
			openReaderOnEmptyPath();
		} catch (Throwable e2) {
		}
		try {
			CipherBlockTextReads.aesBlockSizeParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.digestAlgorithmCountSign();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.firstProviderSlashKeyStoreType();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.mapWithFirstProviderName();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.firstProviderNameOrKeyStoreType();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.firstProviderAndKeyStoreTypeByName();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.defaultKeyStoreType();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderNameReads.digestAlgorithmCount();
		} catch (Throwable e2) {
		}
		// Reached whether or not the helpers above failed, because every failure is caught inside
		// its own try.
		this.age = age;
	}
	
	/**
	 * Stores face last, after the prefix and more than forty helper calls.
	 */
	public void setFace(String face) {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// A JarEntry built from just a name has no size recorded yet, so getCompressedSize
			// reports -1.
			newJarEntryCompressedSize();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.todayDateAndTimeZoneIdByName();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.isTodayDateKnown();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.todayDate();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.todayDateLetters();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.currentYearHex();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.todayDateDigitCount();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.todayDateColonYear();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.todayDateWithYearInBrackets();
		} catch (Throwable e2) {
		}
		try {
			CalendarDateReads.todayDateFromStack();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256AndSha1Lengths();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256ProviderLetters();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256ProviderAndMd5Name();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256Length();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256Provider();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.isSha256ProviderKnown();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256ProviderColonLength();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256ProviderFromStack();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha1Length();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256LengthParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256ProviderDigitCount();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256LengthHex();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256LengthThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256ProviderWithLengthInBrackets();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.isSha256LengthNonNegative();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.sha256ProviderAndMd5NameByName();
		} catch (Throwable e2) {
		}
		try {
			MessageDigestReads.filledListSize();
		} catch (Throwable e2) {
		}
		try {
			PathReads.tempFolderPathFromStack();
		} catch (Throwable e2) {
		}
		try {
			PathReads.tempFolderPathAndNameSeparatorByName();
		} catch (Throwable e2) {
		}
		try {
			PathReads.mapWithTempFolderPath();
		} catch (Throwable e2) {
		}
		try {
			PathReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			PathReads.isTempFolderPathKnown();
		} catch (Throwable e2) {
		}
		try {
			PathReads.pathSeparatorLength();
		} catch (Throwable e2) {
		}
		try {
			PathReads.tempFolderPathOrNameSeparator();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.vmNameSlashVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.processorCount();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.vmVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.vmNameOrVersion();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.heapLimitPlusProcessorCount();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.processorCountSign();
		} catch (Throwable e2) {
		}
		try {
			RuntimeProcessorReads.mapWithVmName();
		} catch (Throwable e2) {
		}
		this.face = face;
	}
	
	/**
	 * Stores imId after the prefix and the helper calls below.
	 */
	public void setImId(String imId) {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// Gives false, because "alpacaThoroughbred" has letters and the pattern accepts only
			// digits.
			isFifteenOrEighteenDigits("alpacaThoroughbred");
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityDpiSign();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextWrittenLength();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextLetters();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.isDensityTextKnown();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextOrLocales();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.screenDensityDpi();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.widthPlusDensityDpi();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.localeTags();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextColonWidth();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.sumZeroToFifteen();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextAndLocalesByName();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextFromStack();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.getLocalAddresses();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.mapWithDensityText();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextOrEmpty();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityReads.densityTextSlashLocales();
		} catch (Throwable e2) {
		}
		this.imId = imId;
	}
	
	/**
	 * Stores nickName after checking a fixed name for an archive suffix, truncating zero, and
	 * calling two other classes.
	 */
	public void setNickName(String nickName) {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// Gives false, because "horsePeacock" ends in none of the three accepted suffixes.
			isArchiveFileName("horsePeacock");
		} catch (Throwable e2) {
		}
		try {
			// new BigDecimal(0d).longValue() is 0.
			truncateToLong(0d);
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityTextReads.densityTextColonWidth();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityTextReads.densityTextLetters();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityTextReads.densityTextAndLocalesByName();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityTextReads.densityTextFromStack();
		} catch (Throwable e2) {
		}
		try {
			DisplayDensityTextReads.isDensityTextKnown();
		} catch (Throwable e2) {
		}
		try {
			NumberFormatReads.quarterPercentColonFractionLimit();
		} catch (Throwable e2) {
		}
		try {
			NumberFormatReads.quarterPercentLetters();
		} catch (Throwable e2) {
		}
		try {
			NumberFormatReads.quarterPercentFromStack();
		} catch (Throwable e2) {
		}
		try {
			NumberFormatReads.quarterPercentWithFractionLimitInBrackets();
		} catch (Throwable e2) {
		}
		try {
			NumberFormatReads.isQuarterPercentKnown();
		} catch (Throwable e2) {
		}
		try {
			NumberFormatReads.quarterPercentDigitCount();
		} catch (Throwable e2) {
		}
		this.nickName = nickName;
	}
	
	/**
	 * Plain setter: no prefix, so setting providerId has no other effects.
	 */
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}
	
	/**
	 * Plain setter, with no prefix and no helper calls.
	 */
	public void setRegSource(String regSource) {
		this.regSource = regSource;
	}
	
	/**
	 * Stores regionFlag last. The helper calls list a relative folder, instantiate Activity by
	 * reflection and build a BigInteger.
	 */
	public void setRegionFlag(String regionFlag) {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			// "mallardPanther" is resolved against the working directory. If it does not exist,
			// the result is an empty list.
			listFilesStartingWith("mallardPanther","baldBuffalo");
		} catch (Throwable e2) {
		}
		try {
			// Exceptions declared by the reflective call, and any raised inside it, end here
			// without effect.
			isSpanishLanguage();
		} catch (Throwable e2) {
		}
		try {
			// Builds a BigInteger of value 74 and discards it.
			toBigInteger(74);
		} catch (Throwable e2) {
		}
		try {
			CodecReads.base64AndUrlEncoded();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.decodedLengthThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.decodedLength();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.isDecodedLengthNonNegative();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.filledListSize();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.decodedLengthParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.decodedLengthAndHexValue();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			CodecReads.decodedLengthHex();
		} catch (Throwable e2) {
		}
		this.regionFlag = regionFlag;
	}
	
	/**
	 * Plain setter, with no prefix.
	 */
	public void setSelfIntroduction(String selfIntroduction) {
		this.selfIntroduction = selfIntroduction;
	}
	
	/**
	 * Stores tagList by reference, after the prefix and helper calls on two other classes.
	 */
	public void setTagList(List<Xx_LabelModel> tagList) {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			SecurityProviderCountReads.providerCountThroughQueue();
		} catch (Throwable e2) {
		}
		try {
			SecurityProviderCountReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			CollectionReads.countTouch();
		} catch (Throwable e2) {
		}
		try {
			CollectionReads.linkedListSizeHex();
		} catch (Throwable e2) {
		}
		try {
			CollectionReads.linkedListSizeParsedFromText();
		} catch (Throwable e2) {
		}
		try {
			CollectionReads.emptyListAndMapText();
		} catch (Throwable e2) {
		}
		try {
			CollectionReads.linkedListAndHashSetSizes();
		} catch (Throwable e2) {
		}
		try {
			CollectionReads.linkedListSize();
		} catch (Throwable e2) {
		}
		try {
			CollectionReads.linkedListSizeThroughQueue();
		} catch (Throwable e2) {
		}
		this.tagList = tagList;
	}
	
	/**
	 * Stores videoFace after the prefix and seven helper calls on another class.
	 */
	public void setVideoFace(String videoFace) {
	boarRhinoceros=266;
	if(this.hogBald){
			this.hogBald=true;
		}
		if(this.muleMule){
			this.muleMule=true;
		}
		this.wildcatGuanaco=true;
		this.woodcockThoroughbred=266;
		this.wildcatTeal=266;
		this.yakPeacock="peacockLynx";
		this.buffaloAntelope="peacockLynx";
		this.boarHog=266;
		this.alpacaCamel="peacockLynx";
	try {
			CipherNameReads.hasAesKeyAlgorithm();
		} catch (Throwable e2) {
		}
		try {
			CipherNameReads.aesTransformationSlashKeyAlgorithm();
		} catch (Throwable e2) {
		}
		try {
			CipherNameReads.sortedAesTransformationAndKeyAlgorithm();
		} catch (Throwable e2) {
		}
		try {
			CipherNameReads.aesTransformationWrittenLength();
		} catch (Throwable e2) {
		}
		try {
			CipherNameReads.aesTransformationOrEmpty();
		} catch (Throwable e2) {
		}
		try {
			CipherNameReads.lowerCaseAesTransformation();
		} catch (Throwable e2) {
		}
		try {
			CipherNameReads.aesBlockSizePlusMaxKeyLength();
		} catch (Throwable e2) {
		}
		this.videoFace = videoFace;
	}
	
	/**
	 * Returns a new BitSet holding bits start through end-1 of an empty BitSet, so every bit is
	 * clear. For example, (2, 5) gives a set whose length() is 0. BitSet.get requires 0 <= start
	 * <= end; otherwise it throws IndexOutOfBoundsException.
	 */
	public static BitSet emptyBitRange(int start, int end) {
		return new BitSet().get(start,end);
	}

	/**
	 * Collects the regular files directly inside filePath whose names begin with searchWord. It
	 * does not recurse, and directories are left out even if their names match. With "log" and a
	 * folder holding log1.txt, log2.txt and a subfolder logs, it returns the two files.
	 */
	public static List<File> listFilesStartingWith(String filePath, String searchWord) {
		List<File> files = new ArrayList<File>();
		File root = new File(filePath);
		// If the path does not exist, this step is skipped and the returned list is empty.
		if (root.exists()) {
			// File.listFiles returns the entries in no guaranteed order, so the result order
			// follows the file system.
			File[] listFiles = root.listFiles();
			for (int i = 0; i < listFiles.length; i++) {
				if (listFiles[i].isFile()) {
					// The prefix test is case-sensitive: "Log1.txt" does not match "log".
					if (listFiles[i].getName().startsWith(searchWord)) {
						files.add(listFiles[i]);
					}
				}
			}
		}
		return files;
	}
	
	/**
	 * Returns one count per newline-terminated line, giving the number of characters in that line
	 * that fall in the CJK Unified Ideographs block. For "中a\n\n" the result is [1, 0].
	 */
	public static List<Integer> cjkCountPerLine(String content) {
		List<Integer> countList = new ArrayList<Integer>();
		// The reluctant quantifier stops at the first newline, so each match is one line including
		// its '\n'. Text after the last newline is never matched and gets no entry.
		String regex = "[\\s\\S]*?\n";
		Matcher matcher = Pattern.compile(regex).matcher(content);
		while (matcher.find()) {
			String eachStr = matcher.group();
			int count = 0;
			for (int i = 0; i < eachStr.length(); i++) {
				char each = eachStr.charAt(i);
				// The test is per UTF-16 char. Ideographs in other Unicode blocks, such as the
				// extension blocks reached through surrogate pairs, are not counted.
				if (Character.UnicodeBlock.of(each) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
					if (!Character.isSpaceChar(each)) {
						count++;
					}
				}
			}
			// A line with no ideographs still adds 0, so the list has one entry per matched line.
			countList.add(count);
		}
		return countList;
	}
	
	/**
	 * Returns true only when fileName ends with ".zip", ".rar" or ".7z", compared
	 * case-sensitively. So "a.zip" gives true, while "a.ZIP" and "zip" give false. A null name
	 * throws NullPointerException.
	 */
	public static boolean isArchiveFileName(String fileName) {
		boolean isFile = false;
		if (fileName.endsWith(".zip") || fileName.endsWith(".rar")
				|| fileName.endsWith(".7z")) {
			isFile = true;
		}
		return isFile;
	}
	
	/**
	 * Reads up to size characters from the file "file" in the working directory, using the
	 * platform default charset. FileNotFoundException reaches the caller before anything is
	 * allocated.
	 */
	public static char[] readChars(int size) throws FileNotFoundException {
		char[] chars = null;
		InputStreamReader isr = new InputStreamReader(
				new FileInputStream("file"));
		try {
			chars = new char[size];
			// A single read call, which may return fewer characters than the file holds, even when
			// more are available.
			int read = isr.read(chars);
			// On a partial read the array is cut to the characters actually read; a file holding
			// "abc" with size 7 gives a 3-char array. At end of stream (-1), the full zero-filled
			// array of length size comes back.
			if (read != -1) {
				chars = Arrays.copyOf(chars, read);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return chars;
	}
	
	/**
	 * Returns the 1-based month number for month index i - 2, counted from the current date.
	 * Calendar is lenient by default, so out-of-range indexes roll into other years: i = 56 gives
	 * index 54, which is 4 years plus index 6, so the method returns 7.
	 */
	public static int shiftedMonthNumber(int i) {
		Calendar calendar = Calendar.getInstance();
		// Only MONTH is changed, so today's day of month carries over. On the 31st, a target month
		// with 30 days rolls into the following month, and the result is one higher.
		calendar.set(Calendar.MONTH, i - 2);
		int time = calendar.get(Calendar.MONTH) + 1;
		return time;
	}
	
	/**
	 * Joins the currency code of the default locale's country with that currency's display name,
	 * with no separator. For a United States locale in English this gives "USDUS Dollar".
	 */
	public static String defaultCurrencyCodeAndName() {
		// Currency.getInstance(Locale) throws IllegalArgumentException when the locale's country
		// is not a supported ISO 3166 code, for example when the locale has no country.
		Currency currency = Currency.getInstance(Locale.getDefault());
		String code = currency.getCurrencyCode();
		// getDisplayName is localized for the default locale, so the text varies with the device
		// language while the code does not.
		String symbol = currency.getDisplayName();
		
		String coinType = code + symbol;
		return coinType;
	}
	
	/**
	 * Splits the fixed text "100" on StringTokenizer's default whitespace delimiters and collects
	 * the tokens into a HashSet. The result is the single token "100".
	 */
	public static Set<Object> hundredTokens() {
		String arg = "100";
		StringTokenizer st = new StringTokenizer(arg);
		Set<Object> result = new HashSet<Object>();
		// Going through a HashSet means repeated tokens would be kept once, and the set keeps no
		// order.
		while (st.hasMoreElements()) {
			result.add(st.nextElement());
		}
		return result;
	}
	
	/**
	 * Returns the number of characters from one read of up to 1024 chars from "file", or -1 if the
	 * file is empty.
	 */
	public static int readBlockLength() throws FileNotFoundException {
		int ch = 0;
		StringBuilder block = new StringBuilder();
		InputStreamReader isr = new InputStreamReader(
				new FileInputStream("file"));
		try {
			char[] bs = new char[1024];
			// If this read throws IOException, ch keeps its initial 0, so the caller cannot tell a
			// failed read from a read that returned 0.
			ch = isr.read(bs);
			block.append(bs);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ch;
	}
	
	/**
	 * Lists a host name for every address on every network interface, except loopback addresses.
	 * IPv4 and IPv6 addresses both appear, and an interface with several addresses adds several
	 * entries.
	 */
	public static List<String> nonLoopbackHostNames() {
		List<String> list = new ArrayList<String>();
		try {
			Enumeration<NetworkInterface> netInterfaces = NetworkInterface
					.getNetworkInterfaces();
			while (netInterfaces.hasMoreElements()) {
				NetworkInterface ni = netInterfaces.nextElement();
				Enumeration<InetAddress> ips = ni.getInetAddresses();
				while (ips.hasMoreElements()) {
					InetAddress ia = ips.nextElement();
					if (!ia.isLoopbackAddress()) {
						// getHostName may do a reverse lookup, and if none is found it falls back
						// to the address text, so entries can be names or literal addresses.
						list.add(ia.getHostName().toString());
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Reports whether the language code of the resources' configured locale is exactly "es". The
	 * exceptions declared for reflective construction pass through to the caller.
	 */
	public static boolean isSpanishLanguage() throws IllegalAccessException, InstantiationException {
		Context context = (Context) Activity.class.newInstance();
		String language = context.getResources().getConfiguration().locale
				.getLanguage();
		// A regional variant such as "es_MX" also matches, because only the language part is
		// compared.
		return language.equals("es");
	}
	
	/**
	 * Builds an entry named "zipFile" in memory, without reading any archive, and returns its
	 * compressed size. That size is -1 until it has been set.
	 */
	public static long newJarEntryCompressedSize() {
		JarEntry entry = new JarEntry("zipFile");
		long size = entry.getCompressedSize();
		return size;
	}
	
	/**
	 * True only when the whole string is exactly 15 or exactly 18 digits. "123456789012345" gives
	 * true, 16 digits give false, and any letter gives false.
	 */
	public static boolean isFifteenOrEighteenDigits(String str) {
		// The ^ and $ anchors inside each alternative, together with matches(), reject strings
		// that have extra characters before or after the digits.
		Pattern pat = Pattern.compile("(^\\d{18}$)|(^\\d{15}$)");
		Matcher mc = pat.matcher(str);
		return mc.matches();
	}
	
	/**
	 * BigInteger.valueOf holds any int exactly. For example, 74 gives a BigInteger of value 74.
	 */
	public static BigInteger toBigInteger(int i) {
		BigInteger i1 = BigInteger.valueOf(i);
		return i1;
	}
	
	/**
	 * Converts the exact binary value of i to a long, dropping the fraction toward zero: 2.9 gives
	 * 2 and -2.9 gives -2. NaN and infinities make the BigDecimal constructor throw
	 * NumberFormatException.
	 */
	public static long truncateToLong(double i) {
		// For magnitudes beyond the long range, longValue keeps only the low-order 64 bits, so the
		// result wraps instead of being clamped.
		long result = new BigDecimal(i).longValue();
		return result;
	}
	
	/**
	 * Wraps a FileInputStream in a buffered reader that uses the platform default charset. The
	 * caller owns the returned reader and must close it.
	 */
	public static BufferedReader openReaderOnEmptyPath() throws FileNotFoundException {
		// The constructor throws FileNotFoundException when the path names no readable file, and
		// that exception propagates before any reader exists.
		FileInputStream in = new FileInputStream("");
		@SuppressWarnings("unused")
		Charset defaultCharset = Charset.defaultCharset();

		BufferedReader p = new BufferedReader(new InputStreamReader(in));
		return p;
	}
	
	/**
	 * Always returns 0, because the queue is created empty and never filled.
	 */
	public static int emptyQueueSize() {
		ConcurrentLinkedQueue<Object> t = new ConcurrentLinkedQueue<Object>();
		return t.size();
	}
	
	/**
	 * Empty body. It has no effect and cannot throw.
	 */
	public static void doNothing() {
	}
	
}
