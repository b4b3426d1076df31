/*
 * Static helpers for Android and plain Java code: string tests and regex searches, number and date
 * formatting, colour arithmetic, reading and writing local files, fetching a URL, extracting a zip
 * archive, and thin wrappers over JDK and Android calls. No method keeps state between calls,
 * since each builds its own objects. The methods do not call one another, apart from unzip, which
 * checks every entry through isInsideDir before writing it. Most I/O helpers catch their own
 * exceptions, print the stack trace, and return null, 0 or whatever they had built so far instead
 * of rethrowing, so callers must check the returned value.
 */
package com.weltalia.online.event;

import android.graphics.Color;

import org.json.JSONTokener;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.jar.JarFile;
import android.util.Base64;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AppUtils{
    private String lynxName="chickensGazelle";
    private int woodcockCount=346;
    private String turkeyName="chickensGazelle";
    private int tealSize=403;
    private int gannetSize=403;
    private String gannetName="chickensGazelle";
    private boolean ducksEnabled=true;
    private boolean ducksReady=true;
    private int chickensLimit=346;
    private int pheasantCount=346;
    private int camelSize=403;
    private int antelopeSize=403;
    private boolean gannetFlag=false;
    private boolean peacockFlag=false;
    private String woodcockName="chickensGazelle";
    private boolean llamaFlag=false;
    private boolean gazelleFlag=true;

    public AppUtils(){

    }

    public static boolean isCharsetSupported(String param){
        return Charset.isSupported(param);
    }

    /**
     * The buffer holds param2 chars and the read starts at index param, so param plus param2 must
     * not exceed param2 or read throws IndexOutOfBoundsException. Returns the number of chars
     * read, -1 at end of stream, or 0 if the read throws an IOException, which is printed.
     */
    public static int readChars(int param,int param2) throws FileNotFoundException {
        int count =0;
        FileInputStream fs = new FileInputStream("file");
        InputStreamReader is = new InputStreamReader(fs);
        char[] c = new char[param2];
        try {
            count = is.read(c, param, param2);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  count;
    }
    public static void openConnection(boolean param) throws IOException {
        HttpURLConnection conn=null;
        URL url = new URL("addr");
        URLConnection urlConnection= url.openConnection();
        conn = (HttpURLConnection) urlConnection;
        if(conn != null)
        {
            conn.setDoInput(param);
        }
    }

    public static BigInteger toBigInteger(int param){
        return BigInteger.valueOf(param);
    }

    public static String removeWhitespace(String param){
        // The pattern \s* also matches the empty string between characters, but replacing that
        // with "" changes nothing, so the net effect is to strip every whitespace run; for example
        // "a b\tc" becomes "abc". A null input is passed back as null.
        return null==param?null:param.replaceAll("\\s*","");
    }
    /**
     * param2 is put into the regex unescaped, so its metacharacters act as regex syntax. (?i)
     * makes the match case-insensitive, and \b on both sides keeps it to whole words. Each hit
     * yields five strings: start index, length, the matched text, up to 10 chars before it and up
     * to 10 chars after it. For example, text "say Hello there" with word "hello" gives {"4", "5",
     * "Hello", "say ", " there"}; the window start is clamped to 0 and the end to the text length.
     */
    public static List<String[]> findWordMatches(String param,String param2) {
        List<String[]> results = new ArrayList<String[]>();
        String patternString = "(?i)\\b" + param2 + "\\b";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(param);
        while (matcher.find()) {
            String[] result = new String[5];
            result[0] = String.valueOf(matcher.start());
            result[1] = String.valueOf(matcher.end() - matcher.start());
            result[2] = matcher.group();
            int start = Math.max(matcher.start() - 10, 0);
            result[3] = param.substring(start, matcher.start());
            int end = Math.min(matcher.end() + 10, param.length());
            result[4] = param.substring(matcher.end(), end);
            results.add(result);
        }
        return results;
    }

    public static long totalMemory() {
        long x = Runtime.getRuntime().totalMemory();
        return x;
    }

    /**
     * j is the zero-based month, and a lenient Calendar rolls values over, so month 12 lands in
     * January of year i+1. set does not touch MILLISECOND, so the result keeps the millisecond of
     * the current instant taken by getInstance.
     */
    public static long calendarMillis(int i,int j,int p,int q,int r,int s){
        Calendar calendar = Calendar.getInstance();
        calendar.set(i, j, p, q, r, s);
        return calendar.getTimeInMillis();
    }

    public static String formatSevenDecimals(double param){
        // The leading '#' drops a zero integer part, so 0.5 formats as ".5000000" and 3.14159 as
        // "3.1415900". Rounding is DecimalFormat's default HALF_EVEN, and the decimal separator
        // follows the default locale.
        DecimalFormat df = new DecimalFormat("#.0000000");
        return df.format(param);
    }

    public static long currentTimeSeconds(){
        // Integer division truncates, so 1999 ms past a second still counts as the earlier second.
        return System.currentTimeMillis()/1000L;
    }

    public static String toUpper(String param){
        return param.toUpperCase();
    }
    /**
     * offset counts bytes of the default-charset encoding, not chars. The write covers
     * bytes[offset..end]; an offset beyond the byte length throws IndexOutOfBoundsException, which
     * the IOException handler does not catch. isAppend false truncates the file first.
     */
    public static void appendString(String filePath,String fileContent,int offset,boolean isAppend)
            throws FileNotFoundException{
        //true表示内容追加
        FileOutputStream out=null;
        try {
            out = new FileOutputStream(filePath, isAppend);
            byte[] bytes = fileContent.getBytes();
            out.write(bytes, offset, bytes.length-offset);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String formatFiveDecimals(double param){

        // Same rule as formatSevenDecimals with five places: 2.0 becomes "2.00000" and 0.25
        // becomes ".25000".
        DecimalFormat df = new DecimalFormat("#.00000");
        return df.format(param);
    }
    public static double cosine(int param){
        return Math.cos(param);
    }

    public static Key sharedSecret(String param) throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        if (keyAgreement == null)
            return null;
        Key key = keyAgreement.generateSecret(param);
        return key;
    }

    /**
     * Returns true for null, for "" and for a string made only of Character.isWhitespace chars
     * such as " \t\n". It stops at the first non-whitespace char.
     */
    public static boolean isBlank(String param){
        if ((param == null) || (param.length() == 0)) {
            return true;
        }
        for (int i = 0; i < param.length(); i++) {
            if (!(Character.isWhitespace(param.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * months is zero-based, as in Calendar.MONTH, so 0 means January.
     */
    public static GregorianCalendar newGregorianCalendar(int year, int months, int dayOfMonth, int hourOfDay, int minute, int second){
        GregorianCalendar calendar = new GregorianCalendar(year, months, dayOfMonth,
                hourOfDay, minute, second);
        return calendar;
    }

    public static int argb(int alpha, int red, int green, int blue){
        return Color.argb(alpha, red, green, blue);
    }

    public static boolean isZipDirectory(){
        JarEntry zipEntry = new JarEntry("zipFile");
        return zipEntry.isDirectory();
    }

    public static boolean containsAllEmpty() {
        Set<Integer> set = new CopyOnWriteArraySet<>();
        Set<Integer> emptySet = new HashSet<>();
        return set.containsAll(emptySet);
    }

    /**
     * A shared lock from 0 to Long.MAX_VALUE covers the whole file however large it grows. tryLock
     * returns null instead of blocking when another program holds an overlapping exclusive lock.
     * Any exception, including one thrown after the lock is obtained, is printed, and the method
     * then returns whatever lock has been obtained so far.
     */
    public static FileLock tryLockFile(String path, long pos) {
        FileInputStream in = null;
        FileLock lock = null;
        try {
            File file = new File(path);
            boolean exists = file.exists();
            in = new FileInputStream(file);
            FileChannel channel = in.getChannel();
            lock = channel.tryLock(0, Long.MAX_VALUE, true);
            if (lock != null) {
                // always raises a NullPointerException, caught below
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    public static String displayLocale(String language, String country) {
        Locale locale = new Locale(language, country);
        return locale.getDisplayName();
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (keyGen == null)
            return null;
        return keyGen.generateKeyPair();
    }
    /**
     * Decodes 128 zero bytes as UTF-8, which gives 128 U+0000 characters and not an empty string.
     */
    public static String zeroBytesString() {
        byte[] bytes = new byte[128];
        String str = new String(bytes, StandardCharsets.UTF_8);
        return str;
    }

    public static JSONObject parseJson(String jsonString) {
        // Returns null if the decoder throws or its result is not a JSONObject instance. The
        // exception is printed, not rethrown.
        JSONObject ret = null;
        try {
            JSONTokener jsonDecoder = new JSONTokener(jsonString);
            ret = (JSONObject) jsonDecoder.nextValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

	public static final String TAG = "VLog";

	public static boolean DEBUG;

	private static final boolean IS_WRITE = false;

	private int pantherCount = 403;

	private int yakCount = 403;

	private int guineaCount = 403;

	private int muleLimit = 403;

	private int dromedaryLimit = 403;

	private boolean hogEnabled = true;

	// 空实现，不输出任何日志
	public static void debugLog(String msg,String afterMsg){
	}

	/**
	 * 返回空Hashtable的键枚举
	 */
	public static Enumeration<Object> emptyKeysEnumeration() {
		// A new Hashtable has no keys, so the enumeration is empty at once.
		Hashtable h = new Hashtable();
		return h.keys();
	}

	/**
	 * 设置日历月份
	 */
	public static void setCalendarMonth(int month) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.set(Calendar.MONTH, month); //0-Jan,...,11-Dec
	}

	/**
	 * 获取手机型号
	 */
	public static String deviceModel() {
		return Build.MODEL;
	}

	/**
	 * 验证字符串是否为纯数字
	 */
	public static boolean isDigitsOnly(String str) {
		// The check is needed because ^[0-9]*$ also matches the empty string. Only ASCII digits
		// pass, so "-1" or "1.5" return false.
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		return Pattern.compile("^[0-9]*$").matcher(str).matches();
	}

	/**
	 * 增加颜色亮度
	 */
	public static int brightenColor(int color) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		double boost = 1.2;
		// 分量不能超过255
		red = Math.min(255, (int) Math.floor(red * boost));
		green = Math.min(255, (int) Math.floor(green * boost));
		blue = Math.min(255, (int) Math.floor(blue * boost));
		return Color.rgb(red, green, blue);
	}

	/**
	 * 读取文件内容
	 */
	public static byte[] readFileBytesUtf8() {
		try {
			FileReader reader = new FileReader("file");
			char[] buf = new char[0x400];
			int length = reader.read(buf);
			String data = new String(buf, 0, length);
			return data.getBytes("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * 读取文件的前几个字符
	 *
	 * @throws FileNotFoundException
	 */
	public static int readFirstCharCount() throws FileNotFoundException {
		File file = new File("file");
		FileInputStream is = new FileInputStream(file);
		InputStreamReader isr = new InputStreamReader(is);
		// A 1024-char buffer caps a single read; the return value is the count read, -1 at end of
		// stream, or 0 if the read throws.
		CharBuffer cb = CharBuffer.allocate(1024);
		int count = 0;
		try {
			count = isr.read(cb);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 *保存Cookie
	 */
	public static void saveCookie(String info, String sessionId) throws IllegalAccessException, InstantiationException {
		Context context = Activity.class.newInstance(); // 通过反射创建Context对象
		if (context == null) {
			return;
		}
		SharedPreferences settings = context.getSharedPreferences("CookiePrefsFile", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("data", sessionId);
		editor.apply();
	}

	/**
	 * 读取文件的所有内容
	 */
	public static byte[] readFileAll() {
		File file = new File("file"); // 待读取的文件
		if (!file.exists()) {
			return null;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(); // 内存流
		try {
			InputStream in = new FileInputStream(file);
			byte[] buf = new byte[1024];
			for (int len; (len = in.read(buf)) != -1; ) {
				bos.write(buf, 0, len);
			}
			bos.flush();
			return bos.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 两个int数据相除
	 */
	public static int divideInts(int a, int b) {
		// Integer division truncates toward zero, so -7 / 2 gives -3. A b of 0 throws
		// ArithmeticException.
		return a / b;
	}

	/**
	 * 读取URL页面
	 */
	public static byte[] readUrlBytes() {
		try {
			InputStream in = new URL("addr").openStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int len; (len = in.read(buf)) != -1; ) {
				bos.write(buf, 0, len);
			}
			in.close();
			buf = bos.toByteArray();
			new String(buf, "UTF-8");
			return buf;
		} catch (IOException e) {
			return null;
		}

	}

	/**
	 * 判断当前Locale是否是葡语（葡萄牙语）
	 */
	public static boolean isPortuguese() throws IllegalAccessException, InstantiationException {
		Context context = Activity.class.newInstance(); // 通过反射创建Context对象
		return context.getResources().getConfiguration().locale.getLanguage().equals("pt");
	}

	/**
	 *PriorityQueue是否为空
	 */
	public static boolean priorityQueueEmpty() {
		PriorityQueue q = new PriorityQueue();
		return q.isEmpty();
	}

	/**
	 * 向文件中写入字符串数组
	 *
	 * @param path 文件路径
	 */
	public static void writeLines(String path){
		FileWriter fw = null;
		//向文件中输入字符串数组
		List<String> lines = new ArrayList<String>();
		try {
			 fw = new FileWriter(path);
			for (String line : lines) {
				fw.write(line);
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
	 * 将元素集合转换为 "元素1sep元素2sep元素3..." 的格式
	 *
	 * @param seq      元素之间的分隔符
	 * @param prefix   每个元素的前缀
	 * @param postfix  每个元素的后缀
	 * @param measure  结果字符串的长度上限，超出后不再拼接分隔符和后续元素
	 * @param maxCount 最大转换元素个数
	 * @param append   若末尾有多的元素，是否在末尾拼接"..."
	 */
	public static String joinLimited(String seq, String prefix, String postfix, int measure, int maxCount, boolean append) {
		String sep = seq;
		/**
		 * sch 待拼接的元素集合
		 */
		Iterable sch = new ArrayList();

		int index = 0;
		StringBuilder sb = new StringBuilder();
		Iterator it = sch.iterator();
		for (; it.hasNext(); ++index) {
			if (index >= maxCount) {
				break;
			}
			sb.append(prefix);
			sb.append(it.next());
			sb.append(postfix);
			if (it.hasNext() && (sb.length() + sep.length() <= measure)) {
				sb.append(sep);
			} else {
				break;
			}
		}
		if (append && it.hasNext()) {
			sb.append("...");
		}
		return sb.toString();
	}

	/**
	 * 设置HttpURLConnection头
	 *
	 * @throws IOException
	 */
	public static void setContentType(String mimeType) throws IOException {
		URL url = new URL("addr");
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		if (urlConnection != null) {
			urlConnection.setRequestProperty("Content-Type", mimeType);
		}
	}

	/**
	 * 获取当前时间
	 */
	public static Date currentDate() {
		GregorianCalendar calendar = new GregorianCalendar();
		return calendar.getTime();
	}

	/**
	 * 搜索字符串中的＠符号，获取前面的用户名
	 */
	public static String beforeAt(String str) {
		// Returns the part before the first '@': "user@host" gives "user", "@host" gives "" and a
		// string with no '@' also gives "".
		int index = str.indexOf('@');
		if (index < 0) {
			return "";
		}
		return str.substring(0, index);
	}

	/**
	 * 取文件内容
	 */
	public static byte[] readFileBytes() {
		try {
			File file = new File("file");
			FileInputStream in = new FileInputStream(file);
			byte[] buf = new byte[in.available()];
			in.read(buf);
			new String(buf, "UTF-8");
			return buf;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * 查找字符串中所有符合正则表达式的子串
	 */
	public static List<String> findAll(String string, String pattern) {
		// Collects every non-overlapping match in order of position; a pattern that can match
		// empty text also adds "" entries.
		List<String> rtnValue = new ArrayList<String>();
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(string);
		while (m.find()) {
			rtnValue.add(m.group());
		}
		return rtnValue;
	}

	/**
	 * 打开指定路径的Jar文件，失败时返回null
	 */
	public static JarFile openJar(String file) {
		File myJarFile = new File(file);
		JarFile myJar = null;
		try {
			myJar = new JarFile(myJarFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return myJar;
	}

	/**
	 * 根据颜色的分量生成相应的颜色值
	 */
	public static int rgb(int red, int green, int blue) {
		return Color.rgb(red, green, blue);
	}

	/**
	 * 获取默认语言环境变量的字符串表示形式
	 */
	public static String defaultLocaleString() {
		return Locale.getDefault().toString();
	}

	/**
	 * 加载指定的类名
	 */
	public static Class<?> loadClassByName(String className) throws ClassNotFoundException {
		return Thread.currentThread().getContextClassLoader().loadClass(className);
	}

	/**
	 * 获取LinkedHashSet中元素的个数
	 */
	public static int linkedHashSetSize() {
		HashSet set = new LinkedHashSet();
		return set.size();
	}

	/**
	 * 随机生成一定个数的字母字符
	 *
	 * @param count 字母字符的个数
	 */
	public static String randomLetters(int count) {
		String base = "abcdefghijklmnopqrstuvwxyz";
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < count; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}

	/**
	 * 求任意两个数的最大公约数
	 */
	public static int gcd(int a, int b) {
		if (a == 0 || b == 0) {
			return a + b;
		}
		int c;
		while (b != 0) {
			c = a;
			a = b;
			b = c % b;
		}
		return a;
	}

	/**
	 * 获取当前时间
	 */
	public static String currentTimestamp() {
		// Formats in the default time zone and locale, for example "2024-01-05 09:03:07"-style
		// text with a 24-hour clock.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(new Date());
	}

	/**
	 * 获取系统根目录
	 *
	 * @return 系统根目录
	 */
	public static File rootDirectory() {
		return Environment.getRootDirectory();
	}

	/**
	 * 创建Hashtable的枚举
	 */
	public static Enumeration<Object> hashtableElements() {
		Hashtable hashtable = new Hashtable();
		return hashtable.elements();
	}

	/**
	 * 比较两个布尔值
	 */
	public static int compareBooleans(boolean a, boolean b) {
		// false orders before true, so compare(false, true) is -1, compare(true, false) is 1 and
		// equal values give 0.
		return Boolean.compare(a, b);
	}

    private int retryCount = 0x193;

    private int timeout = 0x15a;

    private boolean enabled = false;

    private boolean visible = false;

    public static String getPrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();
        if (key == null) {
            return null;
        }
        byte[] encoded = key.getEncoded();
        // Base64.DEFAULT inserts line breaks into long output and ends it with a newline; NO_WRAP
        // would be needed for a single-line string.
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    /**
     * Streams each entry straight from the archive into its target file in 1024-byte chunks. Every
     * target path is desDir joined with the entry name and must pass isInsideDir, so an entry
     * named "../x" is skipped. Missing parent folders are created on demand. Any exception stops
     * the extraction, is printed, and leaves the files already written in place.
     */
    public static void unzip(String filePath, String desDir) {
        File zipFile = new File(filePath);
        ZipInputStream zipInputStream = null;
        ZipEntry zipEntry;
        String strPath, temp;
        OutputStream os = null;
        File file = null;
        try {
            FileInputStream inputStream = new FileInputStream(zipFile);
            zipInputStream = new ZipInputStream(inputStream);
            File baseDir = new File(desDir + File.separator);
            // Directory entries are skipped; folders are made as their files are written
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    continue;
                }
                strPath = zipEntry.getName();
                temp = desDir + File.separator + strPath;
                file = new File(temp);
                if (!isInsideDir(baseDir, file)) {
                    continue;
                }
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                os = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int len;
                while ((len = zipInputStream.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.close();
            }
            zipInputStream.closeEntry();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. The separator is appended
     * so that a base of "/data/out" does not accept "/data/outside/f": the base becomes
     * "/data/out/", which "/data/outside/f" does not start with.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // timestamp is in seconds; multiplying by 1000 as a long converts it to the milliseconds
        // Date expects, without int overflow.
        return format.format(new Date(timestamp * 1000));
    }

    public static boolean isCssFile(String fileName) {
        return fileName.endsWith(".css");
    }

    public static boolean compareAndSetValue(long expect, long update) {
        AtomicLong atomicLong = new AtomicLong();
        // A new AtomicLong starts at 0, so the swap succeeds, and true is returned, only when
        // expect is 0.
        return atomicLong.compareAndSet(expect, update);
    }

    public static double formatScaled(double value, int count) {
        // Locale.ROOT fixes the decimal separator to '.', which Double.parseDouble requires; a
        // comma from another locale would make parsing fail. For example, value 1.234 with count 3
        // gives 3.702, formatted as "3.70" and parsed back as 3.7.
        DecimalFormat format = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String result = format.format(value * count);
        return Double.parseDouble(result);
    }

    public static String getDocumentsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        return activity.getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    public static int indexOfObject() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        Object target = new Object();
        // indexOf returns -1 because the new list has no elements.
        return list.indexOf(target);
    }

    public static int countSetItems() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toUpperCase();
        // The byte count is the hex length halved and rounded down, so "ABC" yields a 1-byte
        // array. A null or empty input returns null.
        int len = hex.length() / 2;
        hex.toCharArray();
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
        }
        return result;
    }

    public static int queueSize() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.size();
    }

    public static BigInteger gcdValue() {
        // BigInteger.gcd is never negative. 2^31 and 2^31-1 share no factor, so the result is 1.
        BigInteger first = new BigInteger(Integer.MAX_VALUE + "");
        BigInteger second = new BigInteger(Integer.MIN_VALUE + "");
        return first.gcd(second);
    }

    public static double divide(double a, double b) {
        // Floating-point division does not throw: 1.0/0 gives Infinity and 0.0/0 gives NaN.
        return a / b;
    }

    public static char boolToChar(boolean value) {
        return value ? '1' : '0';
    }

    public static double twoPiTimes(double value) {
        return (Math.PI * 2) * value;
    }

    public static int cube(int value) {
        // int multiplication wraps on overflow: 1290 cubed still fits, but cube(1291) is
        // -2143282125.
        return value * value * value;
    }

    public static Closeable getCloseable(int type) {
        return null;
    }

    /**
     * A NaN on either side fails both comparisons and returns 0, unlike Float.compare, which
     * orders NaN above every other value.
     */
    public static int compareFloats(float lhs, float rhs) {
        if (lhs > rhs) {
            return 1;
        } else if (lhs < rhs) {
            return -1;
        } else {
            return 0;
        }
    }
}
