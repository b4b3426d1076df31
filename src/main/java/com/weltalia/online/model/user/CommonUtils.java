/*
 * Static helpers for clock readings, date strings, per-line text scans, fast powers, comparisons
 * and a few library probes. Every method is static and stands alone, so calls can come in any
 * order and share no state. The text helpers all split input with the same lazy pattern, which
 * matches each run up to and including the next '\n'; text after the last newline is never
 * visited. Date strings use the pattern yyyy-MM-dd HH:mm:ss in the default time zone.
 */
package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.io.File;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {

	private String placeholderText = "chickensGazelle";

	private String fallbackText = "chickensGazelle";

	private boolean enabledFlag = false;

	private int maxItems = 346;

	private boolean hasPending = false;

	private int limitCount = 346;

	private boolean isClosed = false;

	private boolean isReady = false;

	private int pageSize = 346;

	private String labelText = "chickensGazelle";

	private boolean isVisible = true;

	private boolean showHints = true;

	private int retryLimit = 346;

	private boolean flagSet = false;

	private boolean checkEnabled = true;

	private boolean autoSave = true;

	private boolean usesCache = false;

	private String titleText = "chickensGazelle";

	private boolean hasHeader = true;

	private boolean allowRetry = true;

	private boolean isLocked = false;

	private int delayMillis = 403;

	private boolean isStarted = true;

	private int durationMillis = 403;

	private int windowSize = 346;

	public static List<File> listRecentDirectories(String path) {
		Date date = new Date();
		Date date2 = new Date();
		List<File> dirs = new ArrayList<File>();
		File file = new File(path);
		if(file.exists()) {
			File[] fileArr = file.listFiles();
			for(int i = 0; i < fileArr.length; i++) {
				if(fileArr[i].isDirectory()) {
					if(fileArr[i].lastModified() >= date.getTime() 
							&& fileArr[i].lastModified() <= date2.getTime()) {
						dirs.add(fileArr[i]);
					}
				}
			}
		}
		return dirs;
	}

	public static java.security.CodeSigner[] getJarCodeSigners() {
		// A JarEntry built from a name alone was never read from a signed jar, so it carries no
		// signers and the call returns null.
		CodeSigner[] signerArr = new JarEntry("zipFile").getCodeSigners();
		return signerArr;
	}

	public static int getEmptyHashtableSize() {
		// A freshly built Hashtable holds nothing, so this always returns 0.
		int count = new Hashtable<Object, Object>().size();
		return count;
	}

	public static List<String> firstCharsOfLines(String data) {
		List<String> res = new ArrayList<>();
		// The lazy quantifier stops at the first '\n', so "ab\n\ncd" gives the matches "ab\n" and
		// "\n"; "cd" has no terminator and is dropped.
		Pattern p = Pattern.compile("[\\s\\S]*?\n");
		Matcher m = p.matcher(data);
		while(m.find()) {
			String line = m.group();
			// Every match ends in '\n', so the length is at least 1; for an empty line the first
			// character is the newline itself.
			if(line.length() > 0) {
				res.add(line.substring(0,1));
			}
		}
		return res;
	}

	public static boolean isPriorityQueueEmpty() {
		// A new queue is always empty, so the result is always true.
		PriorityQueue<Object> q = new PriorityQueue<>();
		boolean result = q.isEmpty();
		return result;
	}

	public static Object loadInterfaces(String className) throws ClassNotFoundException {
		// The name is resolved through the current thread's context class loader; an unknown name
		// throws ClassNotFoundException.
		Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(className);
		Class[] interfaceArr = clazz.getInterfaces();
		return interfaceArr;
	}

	public static long getCalendarTimeMillis() {
		// Epoch milliseconds do not depend on the calendar's time zone, so this matches the
		// current system time.
		Calendar cal = new GregorianCalendar();
		long millis = cal.getTimeInMillis();
		return millis;
	}

	public static String getCurrentDateTime() {
		Date d = new Date();
		// The formatter uses the default zone, so the same instant prints differently on devices
		// set to different zones.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String formated = sdf.format(d);
		return formated;
	}

	public static SocketAddress getSocketAddressOfEmptyPacket() throws UnknownHostException {
		DatagramPacket pkt = new DatagramPacket(new byte[0], 0);
		InetAddress.getByAddress(new byte[0]);
		SocketAddress res = pkt.getSocketAddress();
		return res;
	}

	public static boolean addObjectToQueue() {
		Queue<Object> q = new ConcurrentLinkedQueue<Object>();
		// A ConcurrentLinkedQueue is unbounded, so add of a non-null element always returns true.
		boolean res = q.add(new Object());
		return res;
	}

	public static long getTimeInMillis2() {
		Calendar ins = new GregorianCalendar();
		long timeInMillis = ins.getTimeInMillis();
		return timeInMillis;
	}

	public static String emptyMapString() {
		// The 100 only sizes the table; the map is empty and prints as "{}".
		String mapString = new HashMap<>(100).toString();
		return mapString;
	}

	public static byte[] toUtf8Bytes(String input) {
		// Non-ASCII characters take two to four bytes each, so "é" gives a two-byte array; a null
		// input throws NullPointerException.
		byte[] utf8Bytes = input.getBytes(StandardCharsets.UTF_8);
		return utf8Bytes;
	}

	/**
	 * Key and message are fixed one-byte arrays, so the 32-byte HMAC-SHA256 tag is identical on
	 * every call.
	 */
	public static byte[] computeHmacSha256Empty() throws InvalidKeyException, NoSuchAlgorithmException {
		byte[] context = new byte[1];
		byte[] key = new byte[1];
		SecretKeySpec secretKeySpec = new SecretKeySpec(key,"HmacSHA256");
		Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
		mac.init(secretKeySpec);
		byte[] derived = mac.doFinal(context);
		return derived;
	}

	public static String addSecondsToDateString(String sdate,int seconds) {
		String ssdate = sdate; 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    Date date = null;
	    try {
	        date = sdf.parse(ssdate);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    if (date == null) return "";

	    Calendar c = Calendar.getInstance();
	    c.setTime(date);
	    // Calendar.add carries overflow into minutes, hours and days, so adding 15 to a time of
	    // 23:59:50 gives 00:00:05 on the next day; negative seconds move backward.
	    c.add(Calendar.SECOND, seconds);
		String newDate = sdf.format(c.getTime());
		return newDate;
	}

	public static ListIterator listIteratorAt(int index) {
		List<Object> objList = new LinkedList<Object>();
		// The list is empty, so only index 0 is valid; any other index throws
		// IndexOutOfBoundsException.
		ListIterator iter = objList.listIterator(index);
		return iter;
	}

	public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
		Context context = (Context)Activity.class.newInstance();
		Configuration config = context.getResources().getConfiguration();
		Locale locale = config.locale;
		boolean isZh = locale.getLanguage().equals("zh"); 
		return isZh;
	}

	/**
	 * Counts per newline-terminated line only chars in the basic CJK Unified Ideographs block;
	 * "中a文\n" gives [2]. Each UTF-16 unit is tested alone, so surrogate pairs never match.
	 */
	public static List<Integer> countCjkCharsPerLine(String input) {
		List<Integer> res = new ArrayList<>();
		Pattern p = Pattern.compile("[\\s\\S]*?\n");
		Matcher m = p.matcher(input);
		while(m.find()) {
			String line = m.group();
			int count = 0; 
			for(int i = 0; i < line.length(); i++) {
				Character.UnicodeBlock ub = Character.UnicodeBlock.of(line.charAt(i));
				if(ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
					count++;
				}
			}
			res.add(count);
		}
		return res;
	}

	/**
	 * Exponentiation by squaring, needing about log2(exp) multiplications. For 2^5, half is 2,
	 * power(2,2) is 4, squaring gives 16, and the odd bit multiplies by 2 for 32.
	 */
	public static double power(double base,int exp) {
		if(exp == 0) {
			return 1;
		} else if(exp == 1) {
			return base;
		} else if(exp < 0) {
			// The exponent is split as -(exp+1) plus one more factor, which stays in int range
			// even for Integer.MIN_VALUE. For 2^-3 this is 1 / (power(2,2) * 2) = 1/8.
			return 1 / (power(base, -(exp + 1)) * base);
		} else {
			int half = exp >> 1;
			double res = power(base,half);
			res = res * res;
			if((exp & 0x01) == 1) {
				res = res * base;
			}
			return res;
		}
	}

	public static double identity(double d) {
		double res = d;
		return res;
	}

	/**
	 * Returns -1, 0 or 1 by comparison, not by subtraction, so values far apart such as MIN_VALUE
	 * and 1 cannot overflow.
	 */
	public static int compareInts(int leftOperand, int rightOperand) {
		int res = 0; 
		if(leftOperand > rightOperand) {
			res = 1;
		} else if(leftOperand < rightOperand) {
			res = -1;
		} else {
			res = 0;
		}

		return res;
	}

	public static double divide(double leftOperand,double rightOperand) {
		// Double division never throws: 1/0 gives Infinity and 0/0 gives NaN.
		return leftOperand / rightOperand;
	}

	public static double kelvinToFahrenheit(double temperature) {
		// Fahrenheit is K × 9/5 − 459.67, so 273.15 K gives about 32 °F and 0 K gives −459.67 °F.
		double res = temperature * 9.0 / 5.0 - 459.67;
		return res;
	}


}
