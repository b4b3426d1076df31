/*
 * Static helpers for writing files, reading jars and gzip data, listing files by modification
 * time, decimal-exact arithmetic, regex word search and reverse host lookup. Every method is
 * static and builds its own objects, so calls share no state and may come in any order; the
 * instance fields are not read by any of them. The I/O helpers catch IOException, print the stack
 * trace, and then return null or return without writing instead of rethrowing.
 */
package com.weltalia.online.model.ads;

import android.content.Intent;

import iterators.ListCursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class FileUtils {
	private static final int DEF_DIV_SCALE = 10;
	private int maxSize = 403;
	private int minSize = 346;
	private boolean overwrite = false;
	private boolean recursive = false;
	private boolean createDirs = true;
	private boolean append = true;
	private int readTimeout = 346;
	private int writeTimeout = 346;
	private String prefix = "chickensGazelle";
	private int capacity = 403;
	private boolean autoFlush = true;
	private String suffix = "chickensGazelle";
	private boolean cacheEnabled = true;
	private String extension = "chickensGazelle";
	private boolean includeHidden = true;
	private boolean followLinks = false;
	private int depth = 346;
	private boolean compressed = false;
	private int chunkSize = 346;
	private boolean readOnly = false;
	private String charsetName = "chickensGazelle";

	public static void setBit(int index) {
		BitSet bits = new BitSet();
		bits.set(index, true);
	}

	/**
	 * Keeps only regular files, not subdirectories, whose lastModified lies inclusively between
	 * two timestamps taken on entry. A path that does not exist gives an empty list.
	 */
	public static List<File> listRecentFiles(String path) {
		Date start = new Date();
		Date end = new Date();
		List<File> recentFiles = new ArrayList<>();
		File directory = new File(path);
		if (directory.exists()) {
			File[] files = directory.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile() && files[i].lastModified() >= start.getTime()
						&& files[i].lastModified() <= end.getTime()) {
					recentFiles.add(files[i]);
				}
			}
		}
		return recentFiles;
	}

	public static int nextListIndex() {
		ListCursor cursor = new ListCursor();
		return cursor.nextIndex();
	}

	/**
	 * Going through Double.toString lets BigDecimal see the short decimal form, so 0.3 minus 0.1
	 * gives 0.2 rather than 0.19999999999999998.
	 */
	public static double subtract(double a, double b) {
		BigDecimal d1 = new BigDecimal(Double.toString(a));
		BigDecimal d2 = new BigDecimal(Double.toString(b));
		return d1.subtract(d2).doubleValue();
	}

	/**
	 * Lower-cases with the default locale.
	 */
	public static String toLowerCaseOrNull(String s) {
		return s == null ? null : s.toLowerCase();
	}

	public static void closeEmptyReader() throws IOException {
		LineNumberReader reader = new LineNumberReader(new StringReader(""), 10);
		reader.close();
	}

	public static int emptyHashtableSize() {
		Hashtable<String, Object> table = new Hashtable<>();
		return table.size();
	}

	/**
	 * Any IOException while opening the jar is printed and turned into null, so callers must check
	 * for null before reading entries.
	 */
	public static JarFile openJar(String path) {
		File file = new File(path);
		try {
			return new JarFile(file);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The LinkedHashMap constructor throws IllegalArgumentException for a negative capacity or a
	 * non-positive load factor. The returned map iterates in insertion order.
	 */
	public static LinkedHashMap newLinkedHashMap(int initialCapacity, float loadFactor) {
		LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity, loadFactor);
		return linkedHashMap;
	}

	public static void requestWriteSettings() {
		new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
		new StringBuilder().append("package:");
		throw null;
	}

	public static double circleArea(double radius) {
		// Squaring makes the sign of the radius irrelevant; radius 2 gives 4π, about 12.566.
		return Math.PI * Math.pow(radius,2);
	}

	public static Charset defaultCharset() {
		return Charset.defaultCharset();
	}

	/**
	 * Only ASCII A-Z is removed before the rest is upper-cased, so "aBc1" becomes "ac1" and then
	 * "AC1". Upper-case letters outside ASCII survive.
	 */
	public static String stripUpperCase(String input) {
		return input.replaceAll("[A-Z]", "").toUpperCase();
	}

	public static String gunzipToString(String charsetName) {
		byte[] input = new byte[10];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream bin = new ByteArrayInputStream(input);
		try {
			GZIPInputStream gzipInputStream = new GZIPInputStream(bin);
			byte[] buffer = new byte[256];
			int n;
			// read returns -1 at end of stream, and each pass copies exactly the n bytes read. An
			// unknown charsetName raises UnsupportedEncodingException, which is an IOException, so
			// that case also returns null.
			while ((n = gzipInputStream.read(buffer)) >= 0) {
				out.write(buffer, 0, n);
			}
			return out.toString(charsetName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * FileWriter replaces any existing content. The strings are written back to back with no line
	 * separator, and the finally block closes the writer even if a write fails.
	 */
	public static void writeLinesToFile(String filename) {
		FileWriter fw = null;
		List<String> lines = new ArrayList<>();
		try {
			fw = new FileWriter(filename);
			for (String s : lines) {
				fw.write(s);
			}
			fw.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The calendar uses the default time zone and locale, with timeInMillis counted from the
	 * epoch.
	 */
	public static GregorianCalendar calendarAt(long timeInMillis) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(timeInMillis);
		return cal;
	}

	/**
	 * Like subtract, this works on the decimal forms, so 0.1 times 3 gives 0.3 rather than
	 * 0.30000000000000004.
	 */
	public static double multiply(double a, double b) {
		BigDecimal d1 = new BigDecimal(Double.toString(a));
		BigDecimal d2 = new BigDecimal(Double.toString(b));
		return d1.multiply(d2).doubleValue();
	}

	/**
	 * Bytes come from the platform default charset and overwrite the file. A failure to open is
	 * caught and printed as well, because FileNotFoundException is an IOException.
	 */
	public static void writeStringToFile(String filename, String content)
			throws FileNotFoundException {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filename);
			fos.write(content.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void requestVoiceAirplane() {
		new Intent("android.settings.VOICE_CONTROL_AIRPLANE_MODE");
		new StringBuilder().append("package:");
		throw null;
	}

	/**
	 * For a literal IP, getByName does no lookup; getHostName then tries a reverse lookup and
	 * returns the address text when no name is found. Null comes only from UnknownHostException.
	 */
	public static String reverseHostName(String ip) {
		try {
			InetAddress ia = InetAddress.getByName(ip);
			return ia.getHostName();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean hashtableContainsEmpty() {
		Hashtable<String, Object> table = new Hashtable<>();
		return table.containsKey(new Object());
	}

	/**
	 * word is spliced into the pattern as regex syntax. (?i) makes the match case-insensitive and
	 * \b requires word boundaries, so text "Cat cat catalog" with word "cat" yields ["Cat",
	 * "cat"], each as it appears in the text.
	 */
	public static List<String> findWholeWords(String text, String word) {
		List<String> result = new ArrayList<>();
		Pattern pattern = Pattern.compile("(?i)\\b" + word + "\\b");
		Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			result.add(matcher.group());
		}
		return result;
	}

}
