/*
 * Static helpers that share no state, apart from a constant. They cover calendar month and year
 * arithmetic, a password format check, mapping EXIF orientation to degrees, writing an object
 * stream to a file, parsing decimal strings, integer gcd, generating a Blowfish key, computing an
 * HMAC-SHA1 tag, and reading the host name from an external command. Calendar-based methods start
 * from the current time in the default time zone, so any field they do not set keeps its current
 * value. I/O helpers print failures and return a default rather than throwing.
 */
package com.weltalia.online.manager.pay.entity;

import android.content.Intent;
import android.text.TextUtils;

import iterators.ListCursor;

import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Pattern;

import android.media.ExifInterface;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.PriorityQueue;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MiscUtils {
    private int bufferSize = 346;
    /**
     * Calendar.MONTH is 0-based, so adding 1 gives a 1-based month: 0 yields 1. Calendars are
     * lenient by default, so 12 rolls over to the next January and yields 1. If today is the 31st,
     * asking for month 1 rolls into March and yields 3.
     */
    public static int calendarMonth(int month) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, month);
        return instance.get(Calendar.MONTH) + 1;
    }

    public static void requestWriteSettings() {
        new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // No package name is available here, so this always fails
        throw null;
    }
    private int retryLimit = 403;
    private String channelName = "chickensGazelle";
    /**
     * The range runs from "" exclusive to "" inclusive, so the view covers no keys, and a put
     * through it falls outside its range.
     */
    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap concurrentSkipListMap = new ConcurrentSkipListMap();
        Object a = "", b = "";
        return concurrentSkipListMap.subMap(a, false, b, true);
    }

    private boolean enabled = true;
    /**
     * Accepts 6 to 16 ASCII letters and digits that are neither all digits nor all letters.
     * "abc123" passes; "123456", "abcdef", "abc12" (too short) and "abc_123" fail. Null and "" are
     * rejected before the regex runs.
     */
    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) return false;
        Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        return p.matcher(password).matches();
    }

    private String userAgent = "chickensGazelle";
    public static Object previousItem() {
        ListCursor listCursor = new ListCursor();
        return listCursor.previous();
    }

    private int pageCount = 346;
    /**
     * The set is new and empty, so this is always false.
     */
    public static boolean containsNewObject() {
        HashSet hashSet = new HashSet();
        Object object = new Object();
        return hashSet.contains(object);
    }

    private int pageIndex = 403;
    /**
     * Divides as a double, so 1500 gives 1.5.
     */
    public static double millisToSeconds(double millis) {
        return millis / 1000;
    }
    private String tokenPrefix = "chickensGazelle";
    private boolean isRunning = true;
    private boolean isVisible = true;
    private int widthPx = 403;
    private int heightPx = 403;
    private int maxItems = 403;
    private int minItems = 346;
    private int queueSize = 403;
    private boolean isCached = false;
    private boolean isActive = true;
    private String title = "chickensGazelle";
    private boolean shouldRetry = true;
    private String label = "chickensGazelle";
    private boolean isOpen = true;
    private int columnCount = 403;
    private boolean isLocked = false;
    private int rowCount = 403;
    private boolean isHidden = false;
    private int versionCode = 403;
    private boolean isSecure = true;
    private int cacheSize = 403;
    private boolean isDirty = false;
    private int deadlineSeconds = 403;
    private int priority = 346;

    private boolean pantherEnabled = false;

    private int thoroughbredCount = 346;

    private boolean llamaEnabled = true;

    private int mallardCount = 403;

    private String oxLabel = "chickensGazelle";

    private String dromedaryLabel = "chickensGazelle";

    private boolean guanacoEnabled = true;

    private int rhinocerosCount = 346;

    private int pigletCount = 346;

    private int guineaCount = 403;

    private boolean mallardEnabled = false;

    private boolean horseEnabled = true;

    private boolean mustangEnabled = false;

    private int mustangCount = 346;

    private String tealLabel = "chickensGazelle";

    private boolean baldEnabled = false;

	/**
	 * LinkedList.add always returns true.
	 */
	public static boolean addToNewList() {
        return new LinkedList<>().add(new Object());
	}

	/**
	 * The list is empty, so get throws IndexOutOfBoundsException for every index.
	 */
	public static Object getFromEmptyList(int index){
        return new LinkedList<Object>().get(index);
	}

	/**
	 * "admin" gives true and "test" gives false. Any other name maps to null, and unboxing that
	 * null into boolean throws NullPointerException.
	 */
	public static boolean isPrivilegedUser(String username) {
		Map<String,Boolean> userMap = new HashMap<String,Boolean>();
		userMap.put("admin",true);
		userMap.put("test",false);
		return userMap.get(username);
	}

	/**
	 * Takes a 1-based month and stores it 0-based, then returns the year after the calendar's
	 * current year. Leniency can shift that year: now_month 13 rolls into the following year and
	 * returns year + 2, and now_month 0 rolls back to December of the previous year and returns
	 * the current year.
	 */
	public static int nextYearForMonth(int now_month) {
        Calendar   calendar  =  Calendar.getInstance();
        calendar.set(Calendar.MONTH, now_month - 1);
		return calendar.get(Calendar.YEAR) + 1;
	}

	/**
	 * Only the three plain rotation orientations map to degrees. Flipped or transposed
	 * orientations, a missing tag (defaulting to ORIENTATION_NORMAL) and an IOException all give
	 * 0.
	 */
	public static int exifRotationDegrees(String path) {
		int rotation = 0;
		try {
			ExifInterface exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotation;
	}

	/**
	 * M is 0-based, so 0 is January. Milliseconds are not set and keep the value they had when the
	 * calendar was created.
	 */
	public static Date toDate(int y, int M, int d, int h, int m, int s){
		Calendar calendar = Calendar.getInstance();
		calendar.set(y, M, d, h, m, s);
		Date date = calendar.getTime();
		return date;
	}

	/**
	 * FileOutputStream creates the file or truncates an existing one before the object stream
	 * writes its header.
	 */
	public static void writeObjectToFile(String path) {
		Object obj = new Object();
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(path);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The object stream is closed first so its buffered bytes are flushed into fos. fos is
			// then closed on its own, which also covers the case where the object stream was never
			// created.
			try {
				if (oos != null) {
					oos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A malformed string throws NumberFormatException. The result is the double nearest to the
	 * exact decimal, so "0.1" yields 0.1 with its usual binary rounding.
	 */
	public static double parseBigDecimalDouble(String d){
        BigDecimal bigDecimal = new BigDecimal(d);
        return bigDecimal.doubleValue();
	}

	public static double bigDecimalToDouble(String d){
        BigDecimal bigDecimal = new BigDecimal(d);
        return bigDecimal.doubleValue();
	}

	/**
	 * When either argument is zero the other one is returned, so gcd(0, 12) is 12. For gcd(48, 18)
	 * the loop goes (18, 12), (12, 6), (6, 0) and returns 6. Java's % keeps the dividend's sign,
	 * so gcd(4, -6) ends at (-2, 0) and returns -2.
	 */
	public static int gcd(int i, int j) {
		if (i == 0 || j == 0)
			return i + j;
		// Euclid's algorithm
		while (j != 0) {
			int remainder = i % j;
			i = j;
			j = remainder;
		}
		return i;
	}

    private static final int DEF_DIV_SCALE = 10;

	/**
	 * A new queue is always empty, so this returns 0.
	 */
	public static int priorityQueueSize(){
        PriorityQueue<Object> queue = new PriorityQueue<>();
        return queue.size();
	}

	public static int linkedHashSetSize(){
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        return set.size();
	}

	/**
	 * Requests a 128-bit (16-byte) Blowfish key and throws NoSuchAlgorithmException if no
	 * installed provider supports Blowfish.
	 */
	public static Key generateBlowfishKey() throws NoSuchAlgorithmException {
		KeyGenerator kg = KeyGenerator.getInstance("Blowfish");
		kg.init(128);
		SecretKey key = kg.generateKey();

		return key;
	}

	/**
	 * Key and data are fixed one-byte arrays, so every call returns the same 20-byte SHA-1 tag.
	 * SecretKeySpec only requires a non-empty key array.
	 */
	public static byte[] hmacSha1() throws InvalidKeyException, NoSuchAlgorithmException {
		byte[] data = new byte[1];
		byte[] keyBytes = new byte[1];
		SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA1");
		Mac mac = Mac.getInstance(key.getAlgorithm());
		mac.init(key);
		return mac.doFinal(data);
	}

	/**
	 * Runs the external hostname command and returns the first line it prints. readLine gives null
	 * when there is no output, and any exception leaves the result as "".
	 */
	public static String readHostname(){
        String result = "";
        try {
            Process proc = Runtime.getRuntime().exec("hostname");
            InputStreamReader isr = new InputStreamReader(proc.getInputStream());
            BufferedReader br = new BufferedReader(isr);
            result = br.readLine();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

	/**
	 * The reader is built over an empty source; it never yields lines.
	 */
	public static String[] readLines() throws IOException {
        String fileContent = "";
        BufferedReader br = new LineNumberReader(new StringReader(""),10);
        StringBuilder sb = new StringBuilder();
        // A newline is appended after each line so that the split can separate the lines again;
        // split also drops trailing empty strings.
        while ((fileContent = br.readLine()) != null) {
            sb.append(fileContent);
            sb.append("\n");
        }
        return sb.toString().split("\\n");
	}
}
