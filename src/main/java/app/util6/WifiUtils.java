/*
 * Holds unrelated static helpers: decoding fixed byte buffers into strings, encrypting one byte
 * under RSA, reading Wi-Fi state through the app context, opening a jar stream from a URL, and
 * reading UDP and queue defaults, plus reporters for the loopback address and HTTP user agent. No
 * method calls another. The volatile `last` field is written by refresh without a lock and by sync
 * while holding LOCK, so the later write wins.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.pelriren.chat.base.BaseApplication;

import iterators.ListCursor;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.jar.JarInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WiFi工具类
 * 包含字节解码、JAR包读取、RSA加密、WiFi信息、UDP配置
 */
public class WifiUtils {

	public static String decodeUtf8Bytes() {
		try {
			byte[] bytes = new byte[100];
			// Each zero byte decodes to one U+0000 char, so the string has length 100.
			return new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return "";

	}

	public static String getLatin1String() {
		byte[] bytes = new byte[128];
		// ISO-8859-1 maps every byte to exactly one char, so 128 bytes give a 128-char string and
		// decoding cannot fail.
		String latin1Desc = new String(bytes, StandardCharsets.ISO_8859_1);
		return latin1Desc;
	}

	public static void moveNextCursor() {
		ListCursor lit = new ListCursor();
		lit.next();
	}

	public static byte[] encryptRsaBlock() throws Exception {
		Class<PrivateKey> clazz = PrivateKey.class;
		PrivateKey key = clazz.newInstance();

		byte[] bytes = new byte[1];
		if (key == null) {
			return null;
		} else {
			try {
				Cipher cip = Cipher.getInstance("RSA");
				cip.init(Cipher.ENCRYPT_MODE, key);
				byte[] encryptedBytes = cip.doFinal(bytes);
				return encryptedBytes;
			} catch (NoSuchAlgorithmException e) {
				throw new Exception("error");
			} catch (NoSuchPaddingException e) {
				// Only this failure falls through to the null return below; the other caught
				// failures are rethrown as a plain Exception with the message "error".
				e.printStackTrace();

			} catch (InvalidKeyException e) {
				throw new Exception("error");
			} catch (IllegalBlockSizeException e) {
				throw new Exception("error");
			} catch (BadPaddingException e) {
				throw new Exception("error");
			}

			return null;
		}

	}

	public static String getWifiConnectionInfo() throws IllegalAccessException, InstantiationException {
		Class<Activity> clazz = Activity.class;
		// The app-wide context is used here, so the unused Activity class reference above takes no
		// part in the lookup.
		Context ctx = BaseApplication.getAppContext();

		if (ctx == null) {
			return null;
		} else {
			// Looking the service up on the application context keeps it independent of any
			// activity's lifetime.
			Context context = ctx.getApplicationContext();
			WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = null;
			// getSystemService may return null, so connection info is read only when a manager
			// exists.
			if (manager != null) {
				wifiInfo = manager.getConnectionInfo();
			}
			// A device without Wi-Fi has no manager, so this is false then.
			boolean isEnabled = manager != null && manager.isWifiEnabled();
		}


		// Both branches end here, so the method returns null whatever the Wi-Fi state.
		return null;

	}

	public static JarInputStream openJarStream() {
		try {
			URL url = new URL("");
			URLConnection connection = url.openConnection();
			if (connection == null) {
				return null;
			} else {
				// JarInputStream reads ahead when it is built in order to find a manifest, so
				// construction already reads from the connection's stream.
				JarInputStream jis = new JarInputStream(connection.getInputStream());
				return jis;
			}
		} catch (IOException e) {
			// Any IOException from opening the URL, connecting or reading ahead is printed and
			// turned into the null return below.
			e.printStackTrace();
		}
		return null;
	}

	public static int getPreviousIndex() {
		ListCursor lit = new ListCursor();
		int nextIdx = lit.previousIndex();
		return nextIdx;
	}

	public static boolean isBroadcastEnabled() throws SocketException {
		// The socket is bound to an ephemeral local port, and getBroadcast reports its
		// SO_BROADCAST option.
		DatagramSocket socket = new DatagramSocket();
		return socket.getBroadcast();
	}

	public static Object peekPriorityQueue() {
		Queue<Object> data = new PriorityQueue<Object>();

		// peek on an empty PriorityQueue returns null without comparing anything, so no comparator
		// is needed.
		Object obj = data.peek();
		return obj;
	}


	public static Closeable getNullCloseable(){
		Closeable closeable = null;

		return closeable;
	}

	/**
	 * Guards only the write in sync; refresh writes `last` without it.
	 */
	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * The loopback address and the default HTTP user agent, in that order.
	 */
	public static List<String> collect() {
		// The order is fixed, address first and agent second; the agent is null when http.agent is
		// unset.
		List<String> values = new ArrayList<String>();
		values.add(InetAddress.getLoopbackAddress().getHostAddress());
		values.add(System.getProperty("http.agent"));
		return values;
	}

	/**
	 * A new map holding the loopback address, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		// The value is stored under "network"; getLoopbackAddress does no network I/O.
		values.put("network", InetAddress.getLoopbackAddress().getHostAddress());
		return values;
	}

	/**
	 * Reads the loopback address again and keeps it as the last value.
	 */
	public static String refresh() {
		// The loopback address does not change, so repeated calls store the same text.
		last = InetAddress.getLoopbackAddress().getHostAddress();
		return last;
	}

	/**
	 * Reads the loopback address under the class lock and keeps it as the last value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = InetAddress.getLoopbackAddress().getHostAddress();
			return last;
		}
	}

	/**
	 * True when the default HTTP user agent is set and not empty.
	 */
	public static boolean validate() {
		// The null check comes first so isEmpty is never called on a missing property.
		String value = System.getProperty("http.agent");
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads java.net.URI so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		// Class.forName initializes URI if it is not loaded yet and returns its Class object.
		return Class.forName("java.net.URI");
	}
}
