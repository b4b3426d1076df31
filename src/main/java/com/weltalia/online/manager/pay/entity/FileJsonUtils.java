/*
 * Unrelated static helpers: the current year, a check that text parses as a JSON object or array,
 * probes that open files by fixed relative paths, an interface lookup by class name, a UTF-8 check
 * and small arithmetic conversions. The static methods share no state and can be called in any
 * order. The file-based ones resolve their paths against the working directory and throw
 * FileNotFoundException when the file is absent.
 */
package com.weltalia.online.manager.pay.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FileJsonUtils {
    private boolean checkedFlag = false;
    private boolean ponyEnabled = true;
    private String mallardLabel = "chickensGazelle";
    private boolean antelopeEnabled = true;

	public static int currentYear(){
		Calendar date = Calendar.getInstance();
		return date.get(Calendar.YEAR);
	}
	/**
	 * The map is empty, and 100 is only its initial capacity, so the result is always a
	 * zero-length array.
	 */
	public static Object[] emptyMapValues() {
		Map map = new HashMap(100);
		return map.values().toArray();
	}
	/**
	 * A FileNotFoundException from opening the file reaches the caller. Only failures after the
	 * open are caught, and they yield false.
	 */
	public static boolean isChannelOpen() throws FileNotFoundException {
		FileInputStream fis = new FileInputStream("file15");
		boolean isOpen = false;
		try {
			isOpen = fis.getChannel().isOpen();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  isOpen;
	}
	/**
	 * The lock covers the whole file, from 0 to Long.MAX_VALUE. A failed release is printed, not
	 * thrown.
	 */
	public static void tryLockFile() throws IOException {
		FileInputStream fis=new FileInputStream("file");
		FileChannel fileChannel=fis.getChannel();
		// The channel is read-only, so the lock is a shared one. tryLock returns null when another
		// program holds an overlapping exclusive lock, in which case there is nothing to release.
		FileLock tryLock = fileChannel.tryLock(0L, Long.MAX_VALUE, true);
		if (tryLock!=null) {
			try {
				tryLock.release();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	private static final String TAG = "StringUtils";

	/**
	 * Returns the Class array of interfaces declared directly by the named class, typed as Object.
	 * The class is resolved through the thread's context class loader.
	 */
	public static Object loadInterfaces(String className)
			throws ClassNotFoundException {
		return Thread.currentThread().getContextClassLoader().loadClass(className).getInterfaces();
	}

	/**
	 * Only a JSON object or array yields true. A bare literal such as 42 or true parses but
	 * returns false, and any parse exception also returns false.
	 */
	public static boolean isJson(String json){
		JsonElement jsonElement;
		try {
			jsonElement = new JsonParser().parse(json);
		} catch (Exception e) {

			return false;
		}
		if (jsonElement == null) {
			return false;
		}
		if (!jsonElement.isJsonObject() && !jsonElement.isJsonArray()) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean isUtf8Supported(){
        byte[] sources = new byte[100];
        try {
            String s = new String(sources,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            return false;
        }
        return true;
    }
	/**
	 * The balance cancels out. For price 200 the balance is 100, and 100 * 0.9 * 1.1 / 100 * 0.9 =
	 * 0.891. For price 100 the balance is 0 and the result is 0/0, which is NaN.
	 */
	public static double discountPrice(double price){
        double balance = price - 100.0;
        return balance * 0.9 * 1.1 / balance * 0.9;
	}
    public static double identity(double n) {
        return n;
    }
    /**
     * For example, 212 gives (212 - 32) * 5 / 9 = 100.
     */
    public static double fahrenheitToCelsius(double fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }
}
