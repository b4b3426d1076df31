package com.weltalia.online.model.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class MiscUtils
{
	/**
	 * The limit values are instance fields, and no static method in this class reads them.
	 */
	private String labelText = "chickensGazelle";
	private int firstLimit = 346;
	private int secondLimit = 403;
	private String otherLabel = "chickensGazelle";
	private int thirdLimit = 403;


	public static Iterator setIterator() {
		CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
		return set.iterator();
	}

	/**
	 * A new AtomicBoolean starts false, so this always returns "false".
	 */
	public static String falseString() {
		AtomicBoolean atomicBoolean = new AtomicBoolean();
		return atomicBoolean.toString();
	}

	/**
	 * The display name is produced in the locale's own language, for example "English (United
	 * States)".
	 */
	public static String defaultLocaleName()
	{
		Locale locale = Locale.getDefault();
		if (null == locale)
		{
			return null;
		}

		return Locale.getDefault().getDisplayName(locale);
	}

	public static int displayHeightPixels()
	{
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}
	/**
	 * All three arrays have length 0, so both copies move nothing and the result is always empty.
	 */
	public static Object[] concatEmptyArrays() {
		Object[] a = new Object[0];
		Object[] b = new Object[0];

		Object[] result = new Object[0];
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, 0, b.length);
		return result;
	}

	/**
	 * The input is one zero byte, and SHA-512 always yields a 64-byte digest.
	 */
	public static byte[] sha512Digest() throws NoSuchAlgorithmException {
		byte[] randomBytes = new byte[1];

		// Compute message digest
		MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
		byte[] digest = messageDigest.digest(randomBytes);
		return digest;
	}
	public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException
	{
		Context context = Activity.class.newInstance();
		if (null == context)
		{
			return;
		}

		SharedPreferences preferences = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.apply();
	}

	/**
	 * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting one maps this to 0 through 6,
	 * with Sunday as 0.
	 */
	public static int zeroBasedDayOfWeek()
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		return cal.get(Calendar.DAY_OF_WEEK) - 1;
	}
	/**
	 * All whitespace is removed before the comparison, so "a b" and "ab" compare as 0. A null
	 * argument throws.
	 */
	public static int compareIgnoringWhitespace(String s1, String s2)
	{
		return s1.replaceAll("\\s*", "").compareTo(s2.replaceAll("\\s*", ""));
	}

	/**
	 * The angle is in radians, not degrees.
	 */
	public static double sineOf(int angle)
	{
		return Math.sin(angle);
	}

	/**
	 * This creates the file or truncates an existing one to zero length. Nothing is written to it.
	 */
	public static void touchFile(String path)
	{
		File file = new File(path);
		BufferedWriter bufferedWriter = null;
		try
		{
			bufferedWriter = new BufferedWriter(new FileWriter(file));
			bufferedWriter.flush();
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		} finally
		{
			if (null != bufferedWriter)
			{
				try
				{
					bufferedWriter.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * For example, a radius of 2 gives about 12.566.
	 */
	public static double circleArea(double radius)
	{
		return Math.PI * Math.pow(radius, 2);
	}

	/**
	 * An empty queue returns null from peek rather than throwing.
	 */
	public static Object peekPriorityQueue() {
		PriorityQueue<Object> priorityQueue = new PriorityQueue<>();
		return priorityQueue.peek();
	}
	public static void resetPacketData()
	{
		byte[] buf = new byte[0];

		DatagramPacket packet = new DatagramPacket(buf, -1);
		packet.setData(new byte[0]);
	}

	public static String toUpperSafe(String input) {
		if (input == null) {
			return null;
		}
		return input.toUpperCase();
	}

	public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException
	{
		Context context = Activity.class.newInstance();
		return context.getResources().getConfiguration().locale.getLanguage().equals("ru");
	}

	/**
	 * The timestamp is in seconds and is scaled to milliseconds, so 1 becomes 1000 ms after the
	 * epoch, shown in the default time zone.
	 */
	public static String formatEpochSeconds(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(new Date(timestamp * 1000));
	}

	public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
		DSAParameterSpec dsaParameterSpec = new DSAParameterSpec(null, null, null);
		SecureRandom secureRandom = new SecureRandom();
		KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm);
		kpg.initialize(dsaParameterSpec, secureRandom);
		KeyPair keyPair = kpg.generateKeyPair();
		return keyPair;
	}
	public static String trimSuffix(String suffix, String labelText, String defaultString, String nullString) {
		StringBuilder sb = new StringBuilder();
		String trimmed = sb.substring(0, sb.length() - suffix.length());
		return trimmed;
	}

	public static void setLastBit(boolean bit) {
		BitSet bitSet = new BitSet();
		bitSet.set(bitSet.length() - 1, bit);
	}

	public static boolean isXmlFile(String fileName)
	{
		return fileName.endsWith(".xml");
	}

	public static void setDayOfMonth(int dayOfMonth)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	}
	/**
	 * Going through Double.toString keeps the short decimal form of each value. For example, 0.1
	 * times 3 gives 0.3 instead of 0.30000000000000004.
	 */
	public static double multiplyPrecise(double x, double y) {
		BigDecimal bd1 = new BigDecimal(Double.toString(x));
		BigDecimal bd2 = new BigDecimal(Double.toString(y));
		return bd1.multiply(bd2).doubleValue();
	}

	public static void openWriteSettings() {
		Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
		Context context = null;
		intent.setData(Uri.parse("package:" + context.getPackageName()));
	}

	/**
	 * Only directories whose names end with the suffix are returned. A missing path or one that
	 * cannot be listed yields an empty list, never null.
	 */
	public static List<File> listDirectoriesEndingWith(String path, String suffix)
	{
		List<File> fileList = new ArrayList<>();

		File file = new File(path);
		if (!file.exists())
		{
			return fileList;
		}

		File[] files = file.listFiles();
		if (null == files)
		{
			return fileList;
		}
		int index = 0;
		while (index < files.length)
		{
			if (files[index].isDirectory() && files[index].getName().endsWith(suffix))
			{
				fileList.add(files[index]);
			}
			index++;
		}
		return fileList;
	}

	/**
	 * A latch created with a count of 0 is already open, so await returns at once.
	 */
	public static void awaitLatch() throws InterruptedException {
		CountDownLatch latch = new CountDownLatch(0);
		latch.await();
	}
	/**
	 * HOUR_OF_DAY uses the 24-hour clock, from 0 to 23, in the default time zone.
	 */
	public static int currentHourOfDay()
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		return cal.get(Calendar.HOUR_OF_DAY);
	}
	public static ConcurrentNavigableMap objectSubMap() {
		Object fromKey = new Object();
		Object toKey = new Object();
		ConcurrentNavigableMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
		return map.subMap(fromKey, true, toKey, true);
	}

	public static void doKeyAgreementPhase() throws InvalidKeyException, NoSuchAlgorithmException
	{
		byte[] agreedKey = new byte[1];
		String algorithm = "data";

		KeyAgreement agreement = KeyAgreement.getInstance(algorithm);
		SecretKeySpec keySpec = new SecretKeySpec(agreedKey, algorithm);
		if (null == agreement)
		{
			return;
		}

		agreement.doPhase(keySpec, true);
	}

	/**
	 * A divisor of 0 (and also -0.0, which equals 0) returns 0 instead of Infinity or NaN.
	 */
	public static double safeDivide(double a, double b) {
		if (b == 0)
			return 0;
		return a / b;
	}
}
