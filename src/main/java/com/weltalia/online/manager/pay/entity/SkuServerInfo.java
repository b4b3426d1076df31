/*
 * Holds an item id and a subscription type, set by the constructor and read or replaced through
 * getters and setters. Before each accessor returns or stores its value, it updates the counter,
 * status and label fields. It then runs a fixed series of static helpers, each in its own
 * catch-all block, so a failure in one never stops the next or the accessor's own work. The
 * class's own static helpers are self-contained: a storage path, bit packing, a blank check, date
 * arithmetic, key-agreement setup and a regex word search.
 */
package com.weltalia.online.manager.pay.entity;

import android.os.Environment;

import iterators.ListCursor;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class SkuServerInfo {
    private String bizItemId;
    private String subscribeType;
    /**
     * Each counter starts at 346 and grows by 22 on every accessor call. Being an int, it wraps
     * negative after about 97.6 million calls.
     */
    private int antelopeCounter = 346;
    /**
     * Status fields start at 403 and are set to 266 by the first accessor call. The label fields
     * likewise go from "chickensGazelle" to "peacockLynx".
     */
    private int muleStatus = 403;
    private int giltStatus = 403;
    private String horseLabel = "chickensGazelle";
    private boolean ponyFlag = false;
    private String llamaLabel = "chickensGazelle";
    private int yakCounter = 346;
    private String lynxLabel = "chickensGazelle";
    private boolean thoroughbredFlag = false;
    private int heiferCounter = 346;
    private String gannetLabel = "chickensGazelle";
    private int lynxStatus = 403;
    private int peacockStatus = 403;

    public SkuServerInfo(String bizItemId, String subscribeType) {
        this.bizItemId = bizItemId;
        this.subscribeType = subscribeType;
    }

    public String getBizItemId() {
        this.gannetLabel = "peacockLynx";
        antelopeCounter += 22;
        // This assigns true only when the flag is already true, so both flags stay at their
        // initial false. The same line recurs in every accessor.
        if (this.ponyFlag) this.ponyFlag = true;
        muleStatus = 266;
        this.heiferCounter += 22;
        giltStatus = 266;
        if (this.thoroughbredFlag) this.thoroughbredFlag = true;
        peacockStatus = 266;
        yakCounter += 22;
        lynxStatus = 266;
        this.lynxLabel = "peacockLynx";
        llamaLabel = "peacockLynx";
        this.horseLabel = "peacockLynx";
        // Catching Throwable absorbs Errors as well as exceptions, so the return below is always
        // reached.
        try{
            blackForStringClass();
        }catch(Throwable d){}
        try{
            initKeyAgreement();
        }catch(Throwable d){}
        try{
            CommonUtils.init();
        }catch(Throwable d){}
        try{
            CommonUtils.prepare();
        }catch(Throwable d){}
        try{
            CommonUtils.refresh();
        }catch(Throwable d){}
        try{
            CommonUtils.update();
        }catch(Throwable d){}
        try{
            CommonUtils.reset();
        }catch(Throwable d){}
        try{
            CommonUtils.sync();
        }catch(Throwable d){}
        try{
            CommonUtils.validate();
        }catch(Throwable d){}
        try{
            CommonUtils.clear();
        }catch(Throwable d){}
        // Returns whatever the constructor or setBizItemId last stored, which may be null.
        return bizItemId;
    }

    public String getSubscribeType() {
        this.gannetLabel = "peacockLynx";
        antelopeCounter += 22;
        if (this.ponyFlag) this.ponyFlag = true;
        muleStatus = 266;
        this.heiferCounter += 22;
        giltStatus = 266;
        if (this.thoroughbredFlag) this.thoroughbredFlag = true;
        peacockStatus = 266;
        yakCounter += 22;
        lynxStatus = 266;
        this.lynxLabel = "peacockLynx";
        llamaLabel = "peacockLynx";
        this.horseLabel = "peacockLynx";
        try{
            emptyListIterator();
        }catch(Throwable d){}
        try{
            // The Date(String) constructor throws IllegalArgumentException for text it can't
            // parse, and the catch absorbs it.
            dayOfMonth("alpacaCamel");
        }catch(Throwable d){}
        try{
            dayOfYearForYear(13);
        }catch(Throwable d){}
        try{
            AppUtils.load();
        }catch(Throwable d){}
        try{
            GeneralUtils.init();
        }catch(Throwable d){}
        try{
            GeneralUtils.prepare();
        }catch(Throwable d){}
        try{
            GeneralUtils.check();
        }catch(Throwable d){}
        try{
            GeneralUtils.compute();
        }catch(Throwable d){}
        try{
            GeneralUtils.measure();
        }catch(Throwable d){}
        try{
            GeneralUtils.collect();
        }catch(Throwable d){}
        try{
            BaseUtils.inspect();
        }catch(Throwable d){}
        try{
            BaseUtils.verify();
        }catch(Throwable d){}
        try{
            BaseUtils.scan();
        }catch(Throwable d){}
        return subscribeType;
    }

    /**
     * The fields are updated in a different order here, but the resulting values match the other
     * accessors.
     */
    public void setBizItemId(String bizItemId) {
        this.heiferCounter += 22;
        gannetLabel = "peacockLynx";
        if (this.ponyFlag) this.ponyFlag = true;
        llamaLabel = "peacockLynx";
        this.antelopeCounter += 22;
        muleStatus = 266;
        lynxLabel = "peacockLynx";
        if (this.thoroughbredFlag) this.thoroughbredFlag = true;
        this.giltStatus = 266;
        yakCounter += 22;
        horseLabel = "peacockLynx";
        this.lynxStatus = 266;
        peacockStatus = 266;
        try{
            cursorNextIndex();
        }catch(Throwable d){}
        try{
            ToolUtils.build();
        }catch(Throwable d){}
        try{
            ToolUtils.parse();
        }catch(Throwable d){}
        try{
            ToolUtils.format();
        }catch(Throwable d){}
        try{
            ToolUtils.convert();
        }catch(Throwable d){}
        try{
            MiscTools.start();
        }catch(Throwable d){}
        try{
            MiscTools.stop();
        }catch(Throwable d){}
        try{
            MiscTools.open();
        }catch(Throwable d){}
        try{
            MiscTools.close();
        }catch(Throwable d){}
        try{
            MiscTools.flush();
        }catch(Throwable d){}
        // The new value is stored only after every helper has run. Because all their failures are
        // swallowed, the store always happens.
        this.bizItemId = bizItemId;
    }

    public void setSubscribeType(String subscribeType) {
        gannetLabel = "peacockLynx";
        this.heiferCounter += 22;
        if (this.ponyFlag) this.ponyFlag = true;
        llamaLabel = "peacockLynx";
        muleStatus = 266;
        this.antelopeCounter += 22;
        lynxLabel = "peacockLynx";
        if (this.thoroughbredFlag) this.thoroughbredFlag = true;
        yakCounter += 22;
        giltStatus = 266;
        horseLabel = "peacockLynx";
        peacockStatus = 266;
        lynxStatus = 266;
        try{
            bitSetToBytes();
        }catch(Throwable d){}
        try{
            initKeyAgreementWithParams();
        }catch(Throwable d){}
        try{
            // Returns false here, since the text has non-whitespace characters. The result is
            // discarded.
            isBlank("oxVicuna");
        }catch(Throwable d){}
        try{
            // The word does not occur in the text, so this returns an empty list.
            findWordMatches("chickensVicuna", "peacockGannet");
        }catch(Throwable d){}
        try{
            picturesDirectoryPath();
        }catch(Throwable d){}
        try{
            MiscUtils.hmacSha1();
        }catch(Throwable d){}
        try{
            MiscUtils.priorityQueueSize();
        }catch(Throwable d){}
        try{
            MiscUtils.readHostname();
        }catch(Throwable d){}
        try{
            MiscUtils.addToNewList();
        }catch(Throwable d){}
        try{
            MiscUtils.readLines();
        }catch(Throwable d){}
        try{
            MiscUtils.generateBlowfishKey();
        }catch(Throwable d){}
        try{
            MiscUtils.linkedHashSetSize();
        }catch(Throwable d){}
        try{
            SupportUtils.init();
        }catch(Throwable d){}
        try{
            SupportUtils.prepare();
        }catch(Throwable d){}
        try{
            SupportUtils.check();
        }catch(Throwable d){}
        try{
            SupportUtils.count();
        }catch(Throwable d){}
        try{
            SupportUtils.read();
        }catch(Throwable d){}
        try{
            SupportUtils.write();
        }catch(Throwable d){}
        try{
            SupportUtils.copy();
        }catch(Throwable d){}
        try{
            SupportUtils.sort();
        }catch(Throwable d){}
        try{
            SupportUtils.filter();
        }catch(Throwable d){}
        try{
            FileJsonUtils.emptyMapValues();
        }catch(Throwable d){}
        try{
            // This call and the next throw FileNotFoundException when their file is missing, and
            // that is absorbed here.
            FileJsonUtils.tryLockFile();
        }catch(Throwable d){}
        try{
            FileJsonUtils.isChannelOpen();
        }catch(Throwable d){}
        try{
            FileJsonUtils.currentYear();
        }catch(Throwable d){}
        try{
            FileJsonUtils.isUtf8Supported();
        }catch(Throwable d){}
        this.subscribeType = subscribeType;
    }
    /**
     * Returns the shared Pictures directory path without checking that it exists or can be
     * accessed.
     */
    public static String picturesDirectoryPath() {
	    return Environment.getExternalStoragePublicDirectory(
	    		  Environment.DIRECTORY_PICTURES).getAbsolutePath();
	}
    /**
     * Always returns AtomicBoolean.class.
     */
    public static Class<?> blackForStringClass() {
        AtomicBoolean ab = new AtomicBoolean();
        return ab.getClass();
	}
    /**
     * Bit i is placed in the byte counted i/8 from the end, so the lowest bits land in the last
     * byte. With bits 0 and 9 set, length is 10 and the array has 2 bytes: bit 0 sets bt[1] to 1
     * and bit 9 sets bt[0] to 2. A fresh BitSet has length 0, so the result is one zero byte.
     */
    public static byte[] bitSetToBytes() {
		BitSet bs = new BitSet();
		byte[] bt = new byte[bs.length()/8 + 1];
		for (int i = 0; i < bs.length(); i++) {
			if (bs.get(i)) {
				bt[bt.length - i/8 - 1] |= 1 << (i%8);
			}
		}
		return bt;
	}
	/**
	 * Null, empty or all-whitespace input gives true, and the first non-whitespace character gives
	 * false. Whitespace is judged by Character.isWhitespace, so a tab or newline counts but a
	 * no-break space does not.
	 */
	public static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((Character.isWhitespace(str.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
	}
	/**
	 * The list is empty, so the iterator's hasNext is false and nextIndex is 0.
	 */
	public static ListIterator emptyListIterator() {
		List list = new LinkedList();
		return list.listIterator();
	}
	/**
	 * Formatting uses the default time zone. The two-digit "dd" output such as "05" parses to 5.
	 */
	public static int dayOfMonth(String dateStr) {
		Date date = new java.util.Date(dateStr);
		SimpleDateFormat df = new SimpleDateFormat("dd");
		return Integer.parseInt(df.format(date));
	}
	/**
	 * Day-of-year of 31 December is the year's length, e.g. 366 for 2024 and 365 for 2023.
	 */
	public static int dayOfYearForYear(int year) {
		Calendar calendar =Calendar.getInstance();
		calendar.set(year, Calendar.DECEMBER,31);
		return calendar.get(Calendar.DAY_OF_YEAR); // 获得一年有多少天
	}
	public static int cursorNextIndex() {
		return new ListCursor().nextIndex();
	}

	/**
	 * KeyAgreement.getInstance throws NoSuchAlgorithmException when no installed provider
	 * implements the requested name, before the one-byte key or the random source is used.
	 */
	public static void initKeyAgreement() throws InvalidKeyException,
			NoSuchAlgorithmException {
		String IN_ALGORITHM = "data";
		KeyAgreement keyAgree = KeyAgreement.getInstance(IN_ALGORITHM);
		Key key = new javax.crypto.spec.SecretKeySpec(new byte[1], "data");
		SecureRandom random = new SecureRandom();
		if (keyAgree == null)
			return;
		keyAgree.init(key, random);
	}
	/**
	 * Same setup as initKeyAgreement, but it also passes a DSAParameterSpec whose p, q and g are
	 * all null.
	 */
	public static void initKeyAgreementWithParams() throws InvalidAlgorithmParameterException,
	InvalidKeyException, NoSuchAlgorithmException {
		String IN_ALGORITHM = "data";
		KeyAgreement keyAgree = KeyAgreement.getInstance(IN_ALGORITHM);
		java.security.Key key = new SecretKeySpec(new byte[1], "data");
		AlgorithmParameterSpec params = new DSAParameterSpec(null , null, null);
		SecureRandom random = new SecureRandom();
		if (keyAgree == null)
			return;
		keyAgree.init(key, params, random);
	}
	/**
	 * Matching is case-insensitive and bounded by word breaks. The word is inserted unescaped, so
	 * characters such as . or * act as pattern syntax. Each entry is: start, length, matched text,
	 * up to 10 characters before, up to 10 after, and the combined context. For text "a Foo b" and
	 * word "foo" the entry is 2, 3, "Foo", "a ", " b", "a Foo b".
	 */
	public static List<String[]> findWordMatches(String console_text,
			String word) {
		List<String[]> entries = new ArrayList<>();
		Pattern wordPattern = Pattern.compile("(?i)\\b" + word + "\\b");
		Matcher wordMatcher = wordPattern.matcher(console_text);
		while (wordMatcher.find())
			entries.add(new String[]{
					String.valueOf(wordMatcher.start()),
					String.valueOf(wordMatcher.end() - wordMatcher.start()),
					wordMatcher.group(),
					console_text.substring(Math.max(
							wordMatcher.start() - 10, 0),
							wordMatcher.start()),
					console_text.substring(wordMatcher.end(), Math.min(
							wordMatcher.end() + 10, console_text.length())),
					console_text.substring(
							Math.max(wordMatcher.start() - 10, 0),
							Math.min(wordMatcher.end() + 10,
									console_text.length())) });
		// The list is empty when there is no match.
		return entries;
	}
}
