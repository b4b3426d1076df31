package app.util6;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统信息读取工具类
 * 获取货币符号、Java属性、IO读取、算法密钥
 */
public class SystemInfoReader {

	/**
	 * 获取带货币符号的价格格式
	 * @return 价格格式
	 */
	public static String getCurrencySymbol(){
		Currency currency = Currency.getInstance(Locale.getDefault());
		// The symbol depends on the default locale, e.g. "¥ #,##0.00" for zh_CN; a locale without
		// a country makes getInstance throw.
		String priceStyle = currency.getSymbol() + " #,##0.00";
		return priceStyle;
	}

	/**
	 * 获取Java公司官网
	 * @return 公司官网
	 */
	public static String getJavaVendorUrl() {
		Properties props = System.getProperties();
		String company = props.getProperty("java.vendor.url");
		return company;
	}

	/**
	 * 判断文件是否为jar包
	 * @return 是否为jar包
	 */
	public static boolean isJarFile() {
		// The entry name is fixed and lacks ".jar", so this always returns false.
		JarEntry zipFile = new JarEntry("zipFile");
		String fileName = zipFile.getName();
		if (fileName.endsWith(".jar")){
			return true;
		}
		else
			return false;
	}

	/**
	 * 获取CopyOnWriteArraySet迭代器
	 * @return CopyOnWriteArraySet迭代器
	 */
	public static Iterator getSetIterator() {
		Set<Object> set = new CopyOnWriteArraySet();
		Iterator iter = set.iterator();
		return iter;
	}

	/**
	 * 生成HMACMD5密钥字符串
	 * @return HMACMD5密钥字符串
	 * @throws NoSuchAlgorithmException NoSuchAlgorithmException
	 */
	public static String generateHmacKey() throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator;
		// The 128-bit key is Base64 encoded with DEFAULT flags, which append a trailing newline.
		keyGenerator = KeyGenerator.getInstance("HmacMD5");
		keyGenerator.init(128);

		SecretKey  secretKey = keyGenerator.generateKey();
		byte[] keyByte = secretKey.getEncoded();
		return Base64.encodeToString(keyByte, Base64.DEFAULT);
	}

	/**
	 * 读取文件所有行
	 * @return 文件内容
	 * @throws IOException IO异常
	 */
	public static StringBuilder readAllLines() throws IOException {
		// The Reader constructor rejects a null source with NullPointerException, so the loop is
		// never reached.
		LineNumberReader lineReader = new LineNumberReader(null, 10);
		StringBuilder data = new StringBuilder();

		// 读入多行字符
		while (true) {
			String line = lineReader.readLine();
			if(line == null) {
				break;
			} else {
				// Each line has its terminator stripped by readLine and is rejoined with "\n".
				data.append(line + "\n");
			}
		}
		return data;

	}

	/**
	 * 读取CPU型号信息
	 * @return CPU型号信息
	 */
	public static String readCpuModel() {
		FileReader fr = null;
		BufferedReader br = null;
		String[] info = new String[]{"", ""};
		try {
			// Assumes the first line has the form "name : value..."; tokens from index 2 skip the
			// label and the colon, with a trailing space.
			fr = new FileReader("/proc/cpuinfo");
			br = new BufferedReader(fr, 8192);
			String[] cpuArchArr = br.readLine().split("\\s+");
			for (int i = 2; i < cpuArchArr.length; i++) {
				info[0] += cpuArchArr[i] + " ";
			}

			// info[1] is filled but only info[0] is returned; a file with fewer than two lines
			// throws NullPointerException here.
			String[] cpuInfoArr = br.readLine().split("\\s+");
			info[1] += cpuInfoArr[2];
			br.close();
		} catch (IOException e){
		}
		return info[0];
	}

	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * The OS name and the OS version, in that order.
	 */
	public static List<String> collect() {
		List<String> values = new ArrayList<String>();
		values.add(System.getProperty("os.name"));
		values.add(System.getProperty("os.version"));
		return values;
	}

	/**
	 * Flushes standard output.
	 */
	public static void flush() {
		System.out.flush();
	}

	/**
	 * Returns the number of processors the VM may use.
	 */
	public static long measure() {
		return Runtime.getRuntime().availableProcessors();
	}

	/**
	 * A new map holding the OS name, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("system", System.getProperty("os.name"));
		return values;
	}

	/**
	 * The OS name and the OS version, joined by a slash.
	 */
	public static String probe() {
		return System.getProperty("os.name") + "/" + System.getProperty("os.version");
	}

	/**
	 * Reads the OS name again and keeps it as the last value.
	 */
	public static String refresh() {
		last = System.getProperty("os.name");
		return last;
	}

	/**
	 * Forgets the last value.
	 */
	public static void reset() {
		last = null;
	}

	/**
	 * Yields once, then reads the uptime in ms.
	 */
	public static long settle() {
		Thread.yield();
		return SystemClock.uptimeMillis();
	}

	/**
	 * Reads the OS name under the class lock and keeps it as the last value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = System.getProperty("os.name");
			return last;
		}
	}

	/**
	 * True when the OS version is set and not empty.
	 */
	public static boolean validate() {
		String value = System.getProperty("os.version");
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads java.util.Properties so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		return Class.forName("java.util.Properties");
	}
}
