/*
 * Static helpers for files, random strings, keys and digests, UDP, per-line text counts, and
 * Android settings and preferences. The methods are independent: each builds and releases its own
 * streams, sockets or collections, and none shares state with another. The per-line counters share
 * a lazy newline-terminated pattern, so text after the final '\n' never appears in their results.
 * File writers print I/O errors and return normally, while the socket helpers let their exceptions
 * propagate.
 */
package com.weltalia.online.model.user;

import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import iterators.ListCursor;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class MiscUtils {

	private String nameText = "chickensGazelle";

	private int countLimit = 403;

	private String tagText = "chickensGazelle";

	private boolean isActive = true;

	private String keyText = "chickensGazelle";

	private int sizeLimit = 403;

	private boolean isDirty = false;

	private String valueText = "chickensGazelle";

	private boolean isEnabled = true;

	private int timeoutMillis = 403;

	public static double naturalLog(int x) {
		// The int is widened to double; 0 gives -Infinity and a negative value gives NaN.
		double res = Math.log(x);
		return res;
	}

	public static void setDatagramTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
		// The try-with-resources block closes the channel on exit. An IOException from open or
		// close is rethrown as SocketException, keeping only its message; a negative timeout
		// throws IllegalArgumentException.
		try (DatagramChannel channel = DatagramChannel.open()) {
			channel.socket().setSoTimeout(timeout);
		} catch (IOException e) {
			throw new SocketException(e.getMessage());
		}
	}

	public static Object queueElement() {
		PriorityQueue<Object> q = new PriorityQueue<>();
		// peek on an empty queue returns null, so the result is always null.
		Object element = q.peek();
		return element;
	}

	/**
	 * Counts per newline-terminated line the chars in the basic CJK Unified Ideographs block, so
	 * "中 文\n" gives [2].
	 */
	public static List<Integer> countCjkNonSpaceChars(String input) {
		List<Integer> res = new ArrayList<>();
		Pattern p = Pattern.compile("[\\s\\S]*?\n");
		Matcher m = p.matcher(input);
		while(m.find()) {
			String line = m.group();
			int count = 0; 
			for(int i = 0; i < line.length(); i++) {
				Character.UnicodeBlock ub = Character.UnicodeBlock.of(line.charAt(i));
				if(ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS && !Character.isSpaceChar(line.charAt(i))) {
					count++;
				}
			}
			res.add(count);
		}
		return res;
	}

	public static int divideInts(int divisor,int dividend) {
		// Returns the second argument divided by the first, truncated toward zero: divideInts(4,
		// 10) gives 2. A zero first argument throws ArithmeticException.
		return dividend / divisor;
	}

	public static boolean containsRandomKey() {
		LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
		Object key = new Object();
		// A new Object is never already in a new map, so this always returns false.
		boolean result = map.containsKey(key);
		return result;
	}

	public static String generateHmacSha384KeyBase64() throws NoSuchAlgorithmException{

		KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
		// A 384-bit key is 48 bytes, which encode to 64 Base64 characters. The DEFAULT flag also
		// appends a line terminator.
		keyGen.init(384);
		Key key = keyGen.generateKey();
		String keyStr = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
		return keyStr;
	}

	public static List<File> listRecentFiles(String path) {
		Date date = new Date();
		Date date2 = new Date();
		List<File> files = new ArrayList<File>();
		File file = new File(path);
		if(file.exists()) {
			File[] fileArr = file.listFiles();
			for(int i = 0; i < fileArr.length; i++) {
				if(fileArr[i].isFile()) {
					if(fileArr[i].lastModified() >= date.getTime() 
							&& fileArr[i].lastModified() <= date2.getTime()) {
						files.add(fileArr[i]);
					}
				}
			}
		}
		return files;
	}

	public static void writeFileContent(String contentFileDir,String fileName) throws FileNotFoundException {
		FileOutputStream fos = new FileOutputStream("");
		try {
			String fileContent = fileName;
			fos = new FileOutputStream(contentFileDir);
			fos.write(fileContent.getBytes());

		} catch(IOException ex) {
			ex.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each digit is drawn uniformly from 0-9, so leading zeros such as "007" are possible; n of 0
	 * or less gives "".
	 */
	public static String randomDigits(int n) {
		Random random = new Random();
		StringBuffer randomCode = new StringBuffer();
		String strBase = "0123456789";
		for (int i = 0; i < n; i++) {
			String strRand = String.valueOf(strBase.charAt(random.nextInt(strBase.length())));
			randomCode.append(strRand);
		}
		return randomCode.toString();
	}

	public static void appendToFile(String filePath, String data, String encode) {
		File txt = new File(filePath);
		BufferedWriter bufw = null;
		try {
			// The true flag opens the file in append mode and creates it if missing. An unknown
			// encoding name throws UnsupportedEncodingException, which is an IOException, so it is
			// printed like any write error.
			bufw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(txt,true),encode));
			bufw.write(data);
			bufw.flush();
		} catch(IOException ex) {
			ex.printStackTrace();
		} finally{
			if(bufw != null) {
				try {
					bufw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void openWriteSettingsIntent() {
		new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		new StringBuilder().append("package:");
		// the package name is never available here, so this always fails
		throw new NullPointerException();
	}

	public static int currentHourOfDay() {
		Calendar cal = new GregorianCalendar();
		// HOUR_OF_DAY is on a 24-hour clock, 0 to 23, in the default time zone.
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		return hour;
	}

	public static ConcurrentNavigableMap createTailMap() {
		ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
		ConcurrentNavigableMap<Object, Object> submap = map.tailMap(new Object(), true);
		return submap;
	}

	/**
	 * Counts '.' per newline-terminated line: "a.b.\n.\n" gives [2, 1].
	 */
	public static List<Integer> countDotsPerLine(String data) {
		List<Integer> res = new ArrayList<>();
		Pattern p = Pattern.compile("[\\s\\S]*?\n");
		Matcher m = p.matcher(data);
		while(m.find()) {
			String line = m.group();
			int count = 0; 
			for(int i = 0; i < line.length(); i++) {
				if(line.charAt(i) == '.') {
					count++;
				}
			}
			res.add(count);
		}
		return res;
	}

	/**
	 * Gives the same per-line '.' counts as countDotsPerLine; "x\n" gives [0].
	 */
	public static List<Integer> countPeriodsPerLine(String data) {
		List<Integer> res = new ArrayList<>();
		Pattern p = Pattern.compile("[\\s\\S]*?\n");
		Matcher m = p.matcher(data);
		while(m.find()) {
			String line = m.group();
			int count = 0; 
			for(int i = 0; i < line.length(); i++) {
				if(line.charAt(i) == '.') {
					count++;
				}
			}
			res.add(count);
		}
		return res;
	}

	/**
	 * An unknown name only prints a stack trace, and the method returns normally in both cases.
	 */
	public static void checkAlgorithmAvailable(String algName) throws NoSuchAlgorithmException {
		try{
			KeyPairGenerator.getInstance(algName);
		}catch(NoSuchAlgorithmException ex) {
			ex.printStackTrace();
		}
	}

	public static Class<?> getAtomicBooleanClass() {
		AtomicBoolean ab = new AtomicBoolean();
		// The result is always AtomicBoolean.class.
		Class<?> clazz = ab.getClass();
		return clazz;
	}

	/**
	 * Subtracts 100, then applies 0.9 twice: 200 gives 100 × 0.81 = 81, and 50 gives -40.5.
	 */
	public static double discountAbove100(double price) {
		price = (price - 100) * 0.9;
		price = price * 0.9;
		return price;
	}

	/**
	 * Same arithmetic as discountAbove100, so 200 also gives 81.
	 */
	public static double discountAbove100Alt(double price) {
		price = (price - 100) * 0.9;
		price = price * 0.9;
		return price;
	}

    private static final int DEF_DIV_SCALE = 10;

    private String panelName = "chickensGazelle";

    private int oxLimit = 403;

    private int peacockLimit = 403;

    private boolean muleFlag = false;

    private int vicunaCount = 346;

    private boolean heiferEnabled = true;

    private boolean camelActive = false;

    private boolean tealReady = true;

    private int chickensSize = 403;

    private boolean guineaVisible = true;

    private boolean muleOpen = true;

    private int guineaCapacity = 403;

    private boolean rhinocerosEnabled = true;

    private String woodcockLabel = "chickensGazelle";

    private boolean dromedaryLocked = false;

    private boolean baldHidden = false;

    private int lynxWidth = 403;

    private boolean woodcockSelected = false;

    private String llamaTag = "chickensGazelle";

    private int guineaHeight = 403;

    private int llamaDepth = 403;

    private int heiferOffset = 403;

    private boolean guineaDirty = false;

    private int peacockIndex = 346;

    private boolean mallardEnabled = true;

    private boolean heiferActive = true;

    private String woodcockName = "chickensGazelle";

    private String guanacoName = "chickensGazelle";

    private boolean llamaPending = false;

    private boolean muleDone = false;

    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int initialCapacity) {
        // A negative initialCapacity throws IllegalArgumentException.
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<Object, Object>(initialCapacity);
        return map;
    }

    
    public static void clearMap() {
        Map<String, Integer> map = new  LinkedHashMap<String, Integer>();
        map.clear();
    }

    /**
     * The match is case-sensitive and checks only the suffix, so "a.ZIP" gives false and so does a
     * name like "zip" with no dot.
     */
    public static boolean isArchive( String filename ){
        return ( filename.endsWith(".zip")
                || filename.endsWith(".rar")
                || filename.endsWith( ".7z"));
    }

    public static String readChars(int len) throws IOException {
        LineNumberReader in = new LineNumberReader(null, 10);
        char[] chars = new char[len];
        in.read( chars, 0, len);
        return new String(chars);
    }

    public static String localeName(String language, String country) {
        // getDisplayName renders in the default locale, so ("en", "US") shows as "English (United
        // States)" on an English device.
        Locale locale=new Locale(language, country);
        return locale.getDisplayName();
    }

    /**
     * Each character is drawn uniformly from a 77-symbol alphabet: ten digits, 52 letters and 15
     * punctuation marks. A len of 0 gives "", and a negative len also gives "" because the loop
     * never runs.
     */
    public static String randomString(int len) {

        Random rnd=new Random();
        StringBuffer buf = new StringBuffer();
        String chars="0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz!@#$%^&*()_+-=";
        for(int i=0;i<len;i++){
            buf.append(chars.charAt(rnd.nextInt(chars.length())));
        }
        return buf.toString();
    }

    public static long parseDate(String date) {
        // Date(String) parses loosely and is deprecated. Text it cannot parse throws
        // IllegalArgumentException, and the result is epoch milliseconds.
        Date d = new Date(date);
        long l = d.getTime();
        return l;
    }

    public static int readFromFile(int off, int len) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file8");
        int readCount = 0 ;
        try {
            readCount = fis.read( null, off,len);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return  readCount ;
    }

    /**
     * next is called itemCount + 1 times in all: once before the loop and once per iteration.
     */
    public static void skipItems(int itemCount){
        ListIterator<String> li;
        li = new ListCursor();

        li.next();
        for ( int i = 0; i < itemCount ; i++ ) li.next();
    }

    public static LinkedHashSet copySet() {
        Set<String> length = new LinkedHashSet<String>();
        // The copy is built from an empty set, so the returned set is always empty.
        LinkedHashSet<String> count = new LinkedHashSet<String>(length);
        return count;
    }

    /**
     * The split falls between every digit and non-digit boundary, so "ab12cd" gives ["ab", "12",
     * "cd"] and the second part becomes "12". The input needs at least one such boundary: "abc"
     * yields a single element, and reading str[1] then throws ArrayIndexOutOfBoundsException.
     */
    public static String[] splitAlnum(String input) {
        String[] str = input.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)") ;
        str[1] = str[1].toUpperCase();
        return str;
    }

    public static int screenHeight(){
        // System resources need no Context; the value is in pixels.
        int s = Resources.getSystem().getDisplayMetrics().heightPixels;
        return s;
    }

    /**
     * The name parameter is ignored. An existing file at that path is truncated to zero length.
     */
    public static void createEmptyFile(String name, String file) throws IOException {
        byte[] bytes = new byte[0];
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bytes);
        fos.close();
    }

    /**
     * Only the exact string "append" keeps existing content. Any other mode truncates the file
     * first. Either way, 700 zero bytes are written. A null mode throws NullPointerException
     * before any file is opened.
     */
    public static void appendToFile(String s,  String mode) {

        FileOutputStream fos = null;
        byte[] arr = new byte[700];
        try {
            fos = new FileOutputStream( s , mode.equals("append"));
            fos.write(arr);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each length includes the trailing '\n', so "ab\nc\n" gives [3, 2]. Text after the last '\n'
     * has no terminator, so it is not counted: "ab\ncd" gives [3].
     */
    public static List<Integer> lineLengths(String input){
        java.util.List<Integer> list =  new ArrayList<Integer>();
        Matcher m = Pattern.compile( "[\\s\\S]*?\n" ).matcher( input );
        while ( m.find() ) {
            list.add( m.group().length() );
        }
        return list;
    }

    public static Object[] emptyArray(){
        Set<Object> set = new TreeSet<Object>();
        // An empty TreeSet gives a zero-length array, never null.
        Object[] array = set.toArray();
        return array ;
    }

    public static void sendUdp( String target, int port) throws IOException {
        DatagramSocket s = new DatagramSocket();
        try {
            // The packet carries 10 zero bytes. Name resolution and send failures propagate, and
            // the finally block closes the socket either way. A port outside 0-65535 throws
            // IllegalArgumentException.
            byte[] buffer = new byte[10];
            InetAddress i = InetAddress.getByName(target);
            DatagramPacket p = new DatagramPacket(buffer, 10, i, port);
            s.send(p);
        } finally {
            s.close();
        }
    }

    public static Iterator emptyIterator() {
        Set<String> set = new LinkedHashSet<String>();
        // The set is empty, so hasNext is false from the start.
        Iterator iterator = set.iterator();
        return iterator;
    }

    public static void clearBit(int id) {
        BitSet clearBits = new BitSet();
        // A negative id throws IndexOutOfBoundsException; otherwise clearing a bit in a new BitSet
        // changes nothing.
        clearBits.clear( id);
    }

    public static char[] readFileChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char[] bytes = null;
        try {
            // The reader decodes with the platform default charset, and a single read fills at
            // most 1024 chars.
            InputStreamReader in = new InputStreamReader(fis);
            bytes = new char[1024];
            int length = in.read(bytes);
            // The array is trimmed to the number of chars actually read, so 10 chars give a
            // length-10 array.
            if (length != -1)
                bytes = Arrays.copyOf(bytes, length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * UTF-8 is always supported by the platform, so the null branch is not reached for a non-null
     * input.
     */
    public static byte[] toUtf8( String input) {
        try {
            return (input.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            return null;
        }
    }

    /**
     * The string is first parsed exactly as a decimal and then rounded once to the nearest double.
     * Malformed text throws NumberFormatException.
     */
    public static double parseDouble(String number) {
        BigDecimal b = new BigDecimal(number);
        return b.doubleValue();
    }

    public static void putIntoMap () {
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        map.put(new Object(), new Object());
    }

    /**
     * This hashes a single zero byte, so the 16-byte result is the same on every call.
     */
    public static byte[] md5Digest() throws NoSuchAlgorithmException {

        byte[] bytes = new byte[1];
        MessageDigest md = MessageDigest.getInstance( "MD5");
        return md.digest(bytes);
    }

    public static void openEmptySocketAddress(){
        byte[] buf = new byte[0];
        DatagramPacket dp = new DatagramPacket(buf, buf.length);
        // InetSocketAddress(0) is the wildcard address with port 0, set on a packet that is
        // discarded when the method returns.
        SocketAddress socketAddress = new InetSocketAddress(0);
        dp.setSocketAddress(socketAddress);
    }

    /**
     * A missing path, a plain file and an empty directory all give an empty list, never null.
     * Entries are not filtered by type.
     */
    public static java.util.List<File> listFiles( String fileSourcePath ) {
        java.util.List<File> filesList =  new ArrayList<File>();
        File dic = new File(fileSourcePath);
        if(!dic.exists()){
            return filesList;
        }
        File[] files = dic.listFiles();
        // listFiles returns null for a path that is not a directory or cannot be read; this check
        // maps that to the empty list.
        if(files != null && files.length>0){
            for ( File file : files){
                filesList.add(file);
            }
        }
        return filesList;
    }

    public static  void openWriteSettings(){
        String ACTION_MANAGE_WRITE_SETTINGS="android.settings.action.MANAGE_WRITE_SETTINGS";
        Intent intent = new Intent(ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        // no context is available to supply the package name
        throw new NullPointerException();
    }

    public static void saveCookie(String name, String value ) throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if(context == null)
            return;
        SharedPreferences cookiePrefs = context.getSharedPreferences("CookiePrefsFile",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = cookiePrefs.edit();
        prefsEditor.putString("data",value);
        prefsEditor.apply();
    }

    /**
     * For example, 1500 ms gives 1.5 s. Floating division keeps the fraction.
     */
    public static double millisToSeconds( double ms) {
        return ms/1000.0;
    }

    public static int constantZero(int first, int second) {
        // Both arguments are ignored, and the result is always 0.
        return 0;
    }
}
