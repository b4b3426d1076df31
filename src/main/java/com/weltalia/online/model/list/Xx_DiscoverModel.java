/*
 * Holds one discover-feed entry that Gson fills from the JSON keys named in each @SerializedName,
 * and Serializable lets the whole object be passed along. Several getters and setters first set
 * the initialized flag and then call one or more static helpers from the bottom of the class. Each
 * call sits in its own try/catch of Throwable, so anything a helper throws is dropped and the
 * field is still read or written. The accessors never use a helper's return value; only side
 * effects remain, such as file reads, an attempted file write in setTalkPriceDiscover and an
 * attempted URL connection in getVideoFaceCoverDiscover.
 */
package com.weltalia.online.model.list;

import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_LabelModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * 动态
 */

public class Xx_DiscoverModel implements Serializable
{
	@SerializedName(value = "userId")
	private String userIdDiscover;

	@SerializedName(value = "curPosition")
	private int curPositionDiscover;

	@SerializedName(value = "nickName")
	private String nickNameDiscover;

	@SerializedName(value = "online")
	private int onlineDiscover;

	@SerializedName(value = "imId")
	private String imIdDiscover;

	@SerializedName(value = "talkStatus")
	private String talkStatusDiscover;

	@SerializedName(value = "talkPrice")
	private String talkPriceDiscover;

	@SerializedName(value = "followStatus")
	private int followStatusDiscover;

	@SerializedName(value = "face")
	private String faceDiscover;

	@SerializedName(value = "album")
	private List<String> albumDiscover;

	@SerializedName(value = "videoFace")
	private String videoFaceDiscover;

	/**
	 * Declared as Object, so Gson maps whatever JSON value arrives (string, number, object, array)
	 * to its generic Java form instead of a fixed type.
	 */
	@SerializedName(value = "videoFaceCover")
	private Object videoFaceCoverDiscover;

	@SerializedName(value = "regSource")
	private String regSourceDiscover;

	/**
	 * Each element is deserialized by Gson into an Xx_LabelModel from the tagList JSON array.
	 */
	@SerializedName(value = "tagList")
	private List<Xx_LabelModel> tagListDiscover;


	public List<String> getAlbumDiscover()
	{
		return albumDiscover;
	}

	public int getCurPositionDiscover()
	{
        // Sets the flag to the same true value it was given at construction, so nothing that reads
        // it can see a change.
        initialized = true;
        try {
            // Whatever the class loader returns is dropped; the stored position is returned
            // unchanged.
            getResourceStream("vicunaOx");
        } catch (Throwable ignored) {
        }
        return curPositionDiscover;
	}

	public String getFaceDiscover()
	{
		return faceDiscover;
	}

	public int getFollowStatusDiscover()
	{
        initialized = true;
        // Each helper has its own try block, so a throw from dayOfWeek cannot stop trimSuffix or
        // sha256Digest from running.
        try {
            dayOfWeek(7, 32, 78, 60, 83, 51);
        } catch (Throwable ignored) {
        }
        try {
            trimSuffix("mallardWoodcock", "boarPeacock");
        } catch (Throwable ignored) {
        }
        try {
            sha256Digest();
        } catch (Throwable ignored) {
        }
        return followStatusDiscover;
	}

	public String getImIdDiscover()
	{
        initialized = true;
        try {
            readFileBytes();
        } catch (Throwable ignored) {
        }
        return imIdDiscover;
	}

	public String getNickNameDiscover()
	{
        initialized = true;
        try {
            // Letters fail the digits-only pattern, so this call returns false, and the result is
            // dropped.
            isDigits("alpacaTurkey");
        } catch (Throwable ignored) {
        }
        return nickNameDiscover;
	}

	public int getOnlineDiscover()
	{
		return onlineDiscover;
	}

	public String getRegSourceDiscover()
	{
		return regSourceDiscover;
	}

	public List<Xx_LabelModel> getTagListDiscover()
	{
        initialized = true;
        try {
            // Returns "57"; the fallback string is never used for an int input.
            intToString(57, "buffaloGazelle");
        } catch (Throwable ignored) {
        }
        return tagListDiscover;
	}

	public String getTalkPriceDiscover()
	{
        initialized = true;
        try {
            // A fresh AtomicLong plus 0 gives 0, indexOfObject gives -1 and the iterator is empty;
            // none of these values affects the returned price.
            atomicAddAndGet(0L);
        } catch (Throwable ignored) {
        }
        try {
            indexOfObject();
        } catch (Throwable ignored) {
        }
        try {
            copyOnWriteIterator();
        } catch (Throwable ignored) {
        }
        try {
            readFirstChar(87, 28);
        } catch (Throwable ignored) {
        }
        return talkPriceDiscover;
	}

	public String getTalkStatusDiscover()
	{
		return talkStatusDiscover;
	}

	public String getUserIdDiscover()
	{
        initialized = true;
        try {
            readLineFromReader();
        } catch (Throwable ignored) {
        }
        return userIdDiscover;
	}

	public Object getVideoFaceCoverDiscover()
	{
        initialized = true;
        try {
            // Four independent helpers run in order, each guarded on its own, before the stored
            // cover object is returned.
            currentTimestamp();
        } catch (Throwable ignored) {
        }
        try {
            descendingHeadMap();
        } catch (Throwable ignored) {
        }
        try {
            identity(0.0);
        } catch (Throwable ignored) {
        }
        try {
            openConnectionWithCache(false);
        } catch (Throwable ignored) {
        }
        return videoFaceCoverDiscover;
	}

	public String getVideoFaceDiscover()
	{
        initialized = true;
        try {
            currentMillis();
        } catch (Throwable ignored) {
        }
        try {
            // Reads a file at a relative path; when the file is absent, readFileContent returns
            // null and that value is dropped.
            readFileContent("hogGannet");
        } catch (Throwable ignored) {
        }
        return videoFaceDiscover;
	}

	public void setAlbumDiscover(List<String> albumDiscover)
	{
		this.albumDiscover = albumDiscover;
	}

	public void setCurPositionDiscover(int curPositionDiscover)
	{
        initialized = true;
        try {
            // calendarAt(0L) yields the epoch in the default time zone, tokenSet yields a
            // one-element set and toLower gives "oxbuffalo"; all are dropped before the field is
            // stored.
            calendarAt(0L);
        } catch (Throwable ignored) {
        }
        try {
            tokenSet();
        } catch (Throwable ignored) {
        }
        try {
            toLower("oxBuffalo");
        } catch (Throwable ignored) {
        }
        this.curPositionDiscover = curPositionDiscover;
	}

	public void setFaceDiscover(String faceDiscover)
	{
        initialized = true;
        try {
            newBitSet();
        } catch (Throwable ignored) {
        }
        try {
            // sqrt(35) is about 5.916; the value is unused.
            sqrt(35);
        } catch (Throwable ignored) {
        }
        this.faceDiscover = faceDiscover;
	}

	public void setFollowStatusDiscover(int followStatusDiscover)
	{
		this.followStatusDiscover = followStatusDiscover;
	}

	public void setImIdDiscover(String imIdDiscover)
	{
        initialized = true;
        try {
            // With a '.' decimal separator, 0.0 * 68 formats as ".00", which parses back to 0.0.
            formatScaled(0.0, 68);
        } catch (Throwable ignored) {
        }
        try {
            // 15 to the 16th is about 6.57e18, within double range, so pow returns a finite value.
            power(15, 16);
        } catch (Throwable ignored) {
        }
        try {
            externalNotificationsPath();
        } catch (Throwable ignored) {
        }
        this.imIdDiscover = imIdDiscover;
	}

	public void setNickNameDiscover(String nickNameDiscover)
	{
        initialized = true;
        try {
            localeDisplayName("chickensTeal", "boarMule", "camelCamel");
        } catch (Throwable ignored) {
        }
        this.nickNameDiscover = nickNameDiscover;
	}

	public void setOnlineDiscover(int onlineDiscover)
	{
		this.onlineDiscover = onlineDiscover;
	}

	public void setRegSourceDiscover(String regSourceDiscover)
	{
        initialized = true;
        try {
            defaultCountry();
        } catch (Throwable ignored) {
        }
        this.regSourceDiscover = regSourceDiscover;
	}

	public void setTagListDiscover(List<Xx_LabelModel> tagListDiscover)
	{
		this.tagListDiscover = tagListDiscover;
	}

	public void setTalkPriceDiscover(String talkPriceDiscover)
	{
        initialized = true;
        try {
            // Counts entries in a relative directory, then writes the second string into a file
            // named by the first; neither outcome changes the stored price.
            countFiles("lynxGuinea");
        } catch (Throwable ignored) {
        }
        try {
            writeFile("pheasantvgrousevpartridgeDucks", "wildcatPheasantvgrousevpartridge");
        } catch (Throwable ignored) {
        }
        this.talkPriceDiscover = talkPriceDiscover;
	}

	public void setTalkStatusDiscover(String talkStatusDiscover)
	{
		this.talkStatusDiscover = talkStatusDiscover;
	}

	public void setUserIdDiscover(String userIdDiscover)
	{
        initialized = true;
        try {
            // The set is local and discarded, so calling this leaves no state behind.
            addObjectToSet();
        } catch (Throwable ignored) {
        }
        this.userIdDiscover = userIdDiscover;
	}

	public void setVideoFaceCoverDiscover(Object videoFaceCoverDiscover)
	{
		this.videoFaceCoverDiscover = videoFaceCoverDiscover;
	}

	public void setVideoFaceDiscover(String videoFaceDiscover)
	{
		this.videoFaceDiscover = videoFaceDiscover;
	}



	/**************** Stub methods **************/
	private boolean initialized = true;

	/**
	 * Sizes the buffer from available() and fills it with one read; a missing file raises
	 * FileNotFoundException, an IOException, so the method returns null.
	 */
	public static byte[] readFileBytes()
	{
		java.io.InputStream inStream = null;
		try
		{
			inStream = new java.io.FileInputStream("file");
			byte[] buffer = new byte[inStream.available()];
			inStream.read(buffer);
			String line = new String(buffer, "UTF-8");
			return buffer;
		} catch (java.io.IOException e)
		{
			// ignore
		}
		return null;
	}


	/**
	 * StringTokenizer splits on whitespace by default, so "100" yields the single token "100" and
	 * the set has one element.
	 */
	public static Set<Object> tokenSet()
	{
		StringTokenizer tokenizer = new StringTokenizer("100");
		Set<Object> set = new HashSet<>();
		while (tokenizer.hasMoreElements())
		{
			set.add(tokenizer.nextElement());
		}
		return set;
	}

	public static int readFirstChar(int start, int end) throws FileNotFoundException {
		FileInputStream stream = new FileInputStream("file");
		int result = 0;
		try
		{
			// A null CharBuffer is passed to the reader's read(CharBuffer); only an IOException is
			// caught here, so any other exception leaves the method.
			result = new InputStreamReader(stream).read((CharBuffer) null);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		return result;
	}

	public static void addObjectToSet() {
		Set<Object> set = new LinkedHashSet<>();
		Object obj = new Object();
		set.add(obj);
	}

	public static String trimSuffix(String suffix, String labelText) {
		StringBuilder sb = new StringBuilder();
		String trimmed = sb.substring(0, sb.length() - suffix.length());
		return trimmed;
	}

	public static String currentTimestamp()
	{
		// A new formatter is built for each call because SimpleDateFormat instances are not safe
		// to share across threads.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(new Date());
	}

	public static void openConnectionWithCache(boolean enabled) throws IOException
	{
		URL url = new URL("addr");
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// Only a non-null connection gets its cache flag set; the connection is never connected or
		// returned.
		if (null == connection)
		{
			return;
		}
		connection.setUseCaches(enabled);
	}
	/**
	 * Null or empty text returns false before any matching; otherwise the anchored pattern accepts
	 * only ASCII digits, so "123" gives true and "12a" gives false.
	 */
	public static boolean isDigits(String text)
	{
		if (TextUtils.isEmpty(text))
		{
			return false;
		}
		StringBuilder patternBuilder = new StringBuilder();
		patternBuilder.append("^");
		patternBuilder.append("[0-9]*");
		patternBuilder.append("$");
		Pattern pattern = Pattern.compile(patternBuilder.toString());
		return pattern.matcher(text).matches();
	}

	public static String readFileContent(String path)
	{
		String result = null;
		FileInputStream inputStream = null;
		FileChannel fileChannel = null;
		try
		{
			inputStream = new FileInputStream(path);
			fileChannel = inputStream.getChannel();
			// The buffer is sized to the whole file, with the long size cast to int, and the loop
			// keeps reading until read returns 0 or -1.
			ByteBuffer byteBuffer = ByteBuffer.allocate((int) fileChannel.size());
			while (fileChannel.read(byteBuffer) > 0)
			{ }
			// Bytes are decoded with the platform default charset, since no charset is named.
			result = new String(byteBuffer.array());
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			// Channel and stream are closed in separate try blocks so a failure closing one still
			// lets the other close.
			if (null != fileChannel)
			{
				try
				{
					fileChannel.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}

			if (null != inputStream)
			{
				try
				{
					inputStream.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		return result;
	}

	public static long atomicAddAndGet(long delta) {
		AtomicLong atomicLong = new AtomicLong();
		return atomicLong.addAndGet(delta);
	}

	public static Object getResourceStream(String resourceName) {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		// ClassLoader.getResourceAsStream returns null when no resource of that name is found.
		return cl.getResourceAsStream(resourceName);
	}

	public static int indexOfObject() {
		Object obj = new Object();
		List<Object> list = new LinkedList<>();
		return list.indexOf(obj);
	}
	public static String toLower(String input) {
		return input.toLowerCase();
	}

	/**
	 * Uses the public notifications directory on shared external storage and returns its absolute
	 * path as a string.
	 */
	public static String externalNotificationsPath() {
		File externalStoragePublicNotificationDirs = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_NOTIFICATIONS);
		return externalStoragePublicNotificationDirs.getAbsolutePath();
	}
	public static ConcurrentNavigableMap descendingHeadMap()
	{
		ConcurrentNavigableMap<Object,Object> concurrentNavigableMap = new ConcurrentSkipListMap<Object,Object>();
		Object toKey = new Object();
		return concurrentNavigableMap.descendingMap().headMap(toKey, true);
	}

	/**
	 * Returns 0 for a missing path, for a plain file (listFiles returns null) and for an empty
	 * directory; otherwise the number of direct entries.
	 */
	public static int countFiles(String filePath)
	{
		File file = new File(filePath);
		if (!file.exists())
		{
			return 0;
		}

		File[] files = file.listFiles();
		if ((null == files) || (files.length <= 0))
		{
			return 0;
		}

		return files.length;
	}

	public static String localeDisplayName(String language, String country, String variant)
	{
		// getDisplayName renders the locale's name in the current default locale's language.
		Locale locale = new Locale(language, country, variant);
		return locale.getDisplayName();
	}
	public static double power(int a, int b) {
		return Math.pow(a, b);
	}


	public static int dayOfWeek(int year, int month, int day, int hour, int minute, int second)
	{
		// Calendar.getInstance starts at the current time, so milliseconds stay at now; the
		// calendar is lenient by default, so month 32 and day 78 roll forward into later dates
		// rather than throwing.
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, day, hour, minute, second);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
		return calendar.get(Calendar.DAY_OF_WEEK);
	}

	public static double formatScaled(double value, int scale) {
		// The pattern keeps two decimals and rounds half-even, the DecimalFormat default; the
		// result is parsed back to double.
		DecimalFormat df = new DecimalFormat("#.00");
		return Double.parseDouble(df.format(value * scale));
	}
	public static Calendar calendarAt(long timestamp) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timestamp);
		return calendar;
	}

	public static String intToString(int value, String fallback) {
		String result = null;
		try
		{
			// String.valueOf on an int never throws NumberFormatException, so for any int the
			// result is its decimal text.
			result = String.valueOf(value);
		} catch (NumberFormatException e)
		{
			result = fallback;
		}
		return result;
	}

	public static Iterator<?> copyOnWriteIterator() {
		CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
		return list.iterator();
	}
	public static BitSet newBitSet() {
		return new BitSet();
	}

	public static void writeFile(String filePath, String content)
	{
		FileWriter fileWriter = null;
		try
		{
			// FileWriter without the append flag truncates an existing file and writes in the
			// platform default charset.
			fileWriter = new FileWriter(filePath);
			fileWriter.write(content);
			fileWriter.flush();
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			// Close runs in finally so the file handle is released even when write or flush
			// throws.
			if (null != fileWriter)
			{
				try
				{
					fileWriter.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	public static double sqrt(int x) {
		return Math.sqrt(x);
	}

	public static double identity(double value) {
		return value;
	}

	public static byte[] sha256Digest() throws NoSuchAlgorithmException {
		// Compute message digest
		byte[] data = new byte[1];
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		byte[] digest = md.digest(data);
		return digest;
	}
	public static String defaultCountry() {
		// Returns an empty string when the default locale has no country part.
		return Locale.getDefault().getCountry();
	}

	public static long currentMillis() {
		return System.currentTimeMillis();
	}
	public static String readLineFromReader() throws IOException {
		// The second argument is the buffer size given to the reader.
		LineNumberReader reader = new LineNumberReader(null, 10);
		return reader.readLine();
	}
}
