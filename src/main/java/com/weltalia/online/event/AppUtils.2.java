package com.weltalia.online.event;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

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
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// Only ASCII 0-9 matches. The pattern's * would accept "", but empty input has already
		// been rejected above.
		return Pattern.compile("^[0-9]*$").matcher(str).matches();
	}

	/**
	 * 增加颜色亮度
	 */
	public static int brightenColor(int color) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		// Each channel is scaled by 1.2 and capped at 255. For example, 200 becomes 240 and 230
		// becomes 276, capped to 255. A 0 channel stays 0, so pure black is unchanged.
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
			// 0x400 is 1024 chars, the most this single read can return.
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
		CharBuffer cb = null;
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
		// Mode 0 is Context.MODE_PRIVATE. The value is stored under the key "data".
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
			// Reads in 1024-byte chunks until read returns -1 at end of file, copying only the len
			// bytes actually read.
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
		// Integer division truncates toward zero, so -7 / 2 = -3. b == 0 throws
		// ArithmeticException.
		return a / b;
	}

	/**
	 * 读取URL页面
	 */
	public static byte[] readUrlBytes() {
		try {
			InputStream in = new URL("addr").openStream();
			byte[] buf = new byte[in.available()];
			in.read(buf);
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
		// index counts appended elements, and the loop stops once maxCount are in.
		for (; it.hasNext(); ++index) {
			if (index >= maxCount) {
				break;
			}
			sb.append(prefix);
			sb.append(it.next());
			sb.append(postfix);
			// A separator is added only when another element follows and the result would stay
			// within measure. Otherwise appending stops. measure is checked only here, so one long
			// element can still exceed it.
			if (it.hasNext() && (sb.length() + sep.length() <= measure)) {
				sb.append(sep);
			} else {
				break;
			}
		}
		// "..." marks that elements were left out, whether by maxCount or by measure. For example,
		// [a,b,c] with sep "," and maxCount 2 gives "a,b...".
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
		// openConnection does not connect. The header applies only to this connection object.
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
		// Only the first '@' counts: "a@b@c" gives "a". Input without '@' gives "".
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
		// Uses the thread's context loader, not this class's loader, so the result depends on the
		// calling thread.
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
			// nextInt(26) gives an index from 0 to 25, so only lowercase letters appear. A count
			// of 0 or less gives "".
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}

	/**
	 * 求任意两个数的最大公约数
	 */
	public static int gcd(int a, int b) {
		// gcd(0, n) is n. For example, gcd(0, 5) = 5, and gcd(0, 0) = 0.
		if (a == 0 || b == 0) {
			return a + b;
		}
		int c;
		// Euclid's algorithm: gcd(12, 18) steps through (18, 12), (12, 6), (6, 0) and returns 6.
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
		// HH is the 24-hour clock. A new formatter is made per call because SimpleDateFormat is
		// not thread-safe.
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
		// false orders before true: compare(false, true) is negative, and equal values give 0.
		return Boolean.compare(a, b);
	}
}
