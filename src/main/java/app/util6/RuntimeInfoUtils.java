package app.util6;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelriren.chat.base.BaseApplication;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import android.os.Process;
import android.os.SystemClock;
import java.util.List;

/**
 * 运行信息工具类
 * 包含运行时信息、设备信息、算法提供者信息
 */
public class RuntimeInfoUtils {

	/**
	 * Iterates a new empty list, so the count is always 0.
	 */
	public static int countIterableItems() {
		Iterable<Object> iter = new ArrayList<Object>();
		Iterator<Object> it = iter.iterator();
		int count = 0;
		while(it.hasNext()) {
			count += 1;
			it.next();
		}
		return count;
	}


	public static String getCurrentTimeString() {
		// SimpleDateFormat is not thread-safe; a new instance per call avoids sharing one.
		DateFormat df = new SimpleDateFormat("HH:mm:ss");
		String curTime = df.format(new Date());
		return curTime;
	}

	public static long getFreeMemory(){
		return Runtime.getRuntime().freeMemory();
	}

	public static int getListSize() {
		Iterable<Object> iter = new ArrayList<Object>();
		Iterator<Object> it = iter.iterator();
		int size = 0;
		while(it.hasNext()) {
			size++;
			it.next();
		}

		return size;
	}

	public static Hashtable<Object,Object> newHashtable(){
		Hashtable<Object,Object> table = new Hashtable<Object,Object>();
		return table;
	}

	public static void removeFromMap() {
		Map<Object, Object> map = new HashMap<Object,Object>(100);
		map.remove(new Object());
	}



	public static String getTimestamp() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		return (String)format.format(date);
	}

	public static int getSignatureProviderSize() throws NoSuchAlgorithmException {
		// For an unknown algorithm name getInstance throws NoSuchAlgorithmException
		// rather than returning null, so the null check never triggers.
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
		SecureRandom signatureRandom = new SecureRandom();
		if(keyPairGen == null) {
			return 0;
		}
		Provider provider = keyPairGen.getProvider();
		// Provider extends Properties, so size() counts its registered property entries, not a key
		// size.
		int version = (int) provider.size();
		return version;
	}
	
	public static BitSet newBitSet() {
		BitSet bits = new BitSet();
		return bits;
	}

	public static String getDefaultLocaleName(){
		Locale defaultLocale = Locale.getDefault();
		if(defaultLocale==null){
			return null;
		}
		// Formats the locale name in that same locale, e.g. "français (France)" for fr_FR.
		return Locale.getDefault().getDisplayName(defaultLocale);
	}
	
	public static void launchSettingsIntent(){
		 Intent myIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		 Context context = BaseApplication.getAppContext();
         String uri = "package:"+context.getPackageName();
	}

	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * The current thread's name and this process id, in that order.
	 */
	public static List<String> collect() {
		List<String> values = new ArrayList<String>();
		values.add(Thread.currentThread().getName());
		values.add(String.valueOf(Process.myPid()));
		return values;
	}

	/**
	 * Flushes standard output.
	 */
	public static void flush() {
		System.out.flush();
	}

	/**
	 * Returns the id of the calling thread.
	 */
	public static long measure() {
		return Process.myTid();
	}

	/**
	 * A new map holding the current thread's name, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("process", Thread.currentThread().getName());
		return values;
	}

	/**
	 * Reads the current thread's name again and keeps it as the last value.
	 */
	public static String refresh() {
		last = Thread.currentThread().getName();
		return last;
	}

	/**
	 * Yields once, then reads the uptime in ms.
	 */
	public static long settle() {
		Thread.yield();
		return SystemClock.uptimeMillis();
	}

	/**
	 * Reads the current thread's name under the class lock and keeps it as the last value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = Thread.currentThread().getName();
			return last;
		}
	}

	/**
	 * True when this process id is set and not empty.
	 */
	public static boolean validate() {
		String value = String.valueOf(Process.myPid());
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads java.lang.ThreadLocal so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		return Class.forName("java.lang.ThreadLocal");
	}
}
