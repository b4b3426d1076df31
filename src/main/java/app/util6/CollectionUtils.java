package app.util6;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelriren.chat.base.BaseApplication;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 集合工具类
 * 包含Hashtable、权限设置、AtomicBoolean、日期、文件读取
 */
public class CollectionUtils {
	public static Enumeration<Object> getHashtableKeys() {
		Hashtable<Object,Object> table = new Hashtable<Object,Object>();
		return table.keys();
	}
	
	public static boolean isAtomicFlagSet() {
		// A default AtomicBoolean starts false.
		AtomicBoolean ab=new AtomicBoolean();
		
		return ab.get();
	}


		public static void launchWriteSettingsIntent() {
		Intent myIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		Context context = BaseApplication.getAppContext();
        String uri = "package:"+context.getPackageName();
	}
	
	public static void clearCopyOnWriteList() {
		CopyOnWriteArrayList<Object> list =  new CopyOnWriteArrayList<Object>();
		list.clear();
	}
	
	public static void putIntoLinkedMap() {
		Map<Object,Object> map = new LinkedHashMap<Object,Object>();
		map.put(new Object(), new Object());
	}
	
	public static int getCurrentYear() {
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		return cal.get(Calendar.YEAR);
	}

	public static char readFirstChar() throws FileNotFoundException {
		FileInputStream fis = new FileInputStream("file");
		InputStreamReader isr = new InputStreamReader(fis);

		char chars = 0;
		try {
			chars = (char) isr.read();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return chars;
	}

	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * An empty list as text ("[]") and an empty map as text ("{}"), in that order.
	 */
	public static List<String> collect() {
		List<String> values = new ArrayList<String>();
		values.add(new ArrayList<String>().toString());
		values.add(Collections.emptyMap().toString());
		return values;
	}

	/**
	 * Flushes standard output.
	 */
	public static void flush() {
		System.out.flush();
	}

	/**
	 * Returns the size of a new map (0).
	 */
	public static long measure() {
		return new HashMap<Object, Object>().size();
	}

	/**
	 * A new map holding an empty list as text ("[]"), ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("collection", new ArrayList<String>().toString());
		return values;
	}

	/**
	 * Reads an empty list as text ("[]") again and keeps it as the last value.
	 */
	public static String refresh() {
		last = new ArrayList<String>().toString();
		return last;
	}

	/**
	 * Reads an empty list as text ("[]") under the class lock and keeps it as the last value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = new ArrayList<String>().toString();
			return last;
		}
	}

	/**
	 * True when an empty map as text ("{}") is set and not empty.
	 */
	public static boolean validate() {
		String value = Collections.emptyMap().toString();
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads java.util.TreeMap so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		return Class.forName("java.util.TreeMap");
	}
}
