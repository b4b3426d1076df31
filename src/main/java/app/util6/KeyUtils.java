package app.util6;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelriren.chat.base.BaseApplication;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 密钥工具类
 * 包含货币显示、文件描述符、Map操作、密钥生成
 */
public class KeyUtils {

	public static String getCurrencySymbol(){
		Currency currency = Currency.getInstance(Locale.getDefault());
		String priceStyle = currency.getSymbol() + " #,##0.00";

		return priceStyle;
	}

	public static boolean isDescriptorValid(){
		// A FileDescriptor with no open file reports invalid, so this returns false.
		FileDescriptor fd = new FileDescriptor();
		boolean isValid = false;
		try {
			isValid = fd.valid();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return isValid;
	}

	public static void launchWriteSettingsIntent(){
		Intent myIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		Context context = BaseApplication.getAppContext();
        String uri = "package:"+context.getPackageName();
	}

	public static int getLinkedMapSize() {
		Map<Object,Object> map = new LinkedHashMap<Object,Object>();
		int size = 0;
		size = map.size();
		return size;
	}

	public static boolean isFileReadable() {
		boolean result = true;
		FileInputStream fis = null;
		try {
			// available() estimates the remaining bytes; one read call may fill less than the
			// buffer and the result is not checked.
			fis = new FileInputStream("file");
			byte[] dataBuf = new byte[fis.available()];
			fis.read(dataBuf);
			new String(dataBuf, "UTF-8");
		} catch (FileNotFoundException e) {
			result = false;
		} catch (IOException e) {
			result = false;
		}

		return result;
	}

	public static void clearHashSet(){
		Set<Object> set = new HashSet<Object>(10);
		set.clear();
	}

	public static Key generateHmacSha1Key() throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator;
		keyGenerator = KeyGenerator.getInstance("HmacSHA1");
		// 160 bits matches the SHA-1 output length.
		keyGenerator.init(160);
		SecretKey secretKey = keyGenerator.generateKey();

		return secretKey;
	}

	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * The key generator algorithms on offer and the default key store type, in that order.
	 */
	public static List<String> collect() {
		List<String> values = new ArrayList<String>();
		values.add(Security.getAlgorithms("KeyGenerator").toString());
		values.add(KeyStore.getDefaultType());
		return values;
	}

	/**
	 * Returns the number of key generator algorithms.
	 */
	public static long measure() {
		return Security.getAlgorithms("KeyGenerator").size();
	}

	/**
	 * A new map holding the key generator algorithms on offer, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("key", Security.getAlgorithms("KeyGenerator").toString());
		return values;
	}

	/**
	 * Reads the key generator algorithms on offer again and keeps it as the last value.
	 */
	public static String refresh() {
		last = Security.getAlgorithms("KeyGenerator").toString();
		return last;
	}

	/**
	 * Reads the key generator algorithms on offer under the class lock and keeps it as the last
	 * value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = Security.getAlgorithms("KeyGenerator").toString();
			return last;
		}
	}

	/**
	 * True when the default key store type is set and not empty.
	 */
	public static boolean validate() {
		String value = KeyStore.getDefaultType();
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads javax.crypto.KeyGenerator so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		return Class.forName("javax.crypto.KeyGenerator");
	}
}
