/*
 * Gathers unrelated static helpers: finding the first non-loopback interface address, formatting
 * timestamps, copying and then deleting a file, reading UDP socket options, joining tokens,
 * setting up a key agreement, and reporting the loopback address and HTTP user agent. No method
 * calls another. The volatile `last` field is shared between refresh and sync; only sync holds
 * LOCK while writing, so the two can interleave and the later write wins.
 */
package app.util6;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 网络工具类
 * 获取IP地址和时间戳、集合操作、UDP通信、密钥协商
 */
public class NetworkUtils {

	public static Set newLinkedKeySet(){
		Map<Object,Object> map = new LinkedHashMap<Object,Object>();
		// keySet is a live view of the map, but the map is reachable only through this view, so
		// the returned set stays empty.
		Set<Object> keySet = map.keySet();
		return keySet;
	}

	/**
	 * Walks every interface and each of its addresses in enumeration order and returns the first
	 * address that is not loopback, which may be IPv4 or IPv6; returns null when none is found or
	 * the interface list cannot be read.
	 */
	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();

				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();

					// Only loopback is filtered out; interface state and address family are not
					// checked, so the first match can belong to an interface that is down.
					if (!inetAddress.isLoopbackAddress()) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}

		return null;
	}

	public static String getCurrentTimestamp(){
		// SimpleDateFormat is not thread-safe, so one is built per call; the text uses the default
		// time zone and a 24-hour clock.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(new Date());
	}
	
	public static void moveCursorPrevious() {
		ListCursor lit = new ListCursor();
		lit.previous();
	}
	
	public static void launchUnknownSourcesIntent() {
		Intent myIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
		// 没有可用的 Context，此处会抛出 NullPointerException
		Context context = null;
        String uri = "package:"+context.getPackageName();
	}

	public static void copyAndDeleteFile() {
		File fileSource = new File("file1");
		File fileTarget = new File("file2");
		if (fileSource.exists() && fileSource.isFile())
		{
			if (!fileTarget.exists())
			{
				// mkdirs creates file2 as a directory so the copy can be written to file2/file1.
				fileTarget.mkdirs();
			}
			try{
				FileOutputStream os;
				InputStream is;
				is = new FileInputStream(fileSource);
				os = new FileOutputStream(new File(fileTarget, fileSource.getName()));
				byte[] buffer = new byte[1024];
				int length;

				while ((length = is.read(buffer)) != -1)
				{
					os.write(buffer, 0, length);
				}
				os.flush();
				// The source is deleted only after every byte has been written and flushed; an
				// IOException during the copy skips this line and leaves the source in place.
				fileSource.delete();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static boolean addAllEmptySet() {
		Set<Object> set = new CopyOnWriteArraySet<Object>();
		Set<Object> otherSet = new HashSet<Object>();
		// addAll returns true only when the set changes; adding an empty set changes nothing, so
		// this is always false.
		return set.addAll(otherSet);
	}

	public static int getSocketTimeout() throws SocketException {
		// The no-argument constructor binds the socket to an ephemeral local port.
		DatagramSocket ds = new DatagramSocket();
		try {
			// SO_TIMEOUT defaults to 0, meaning receive waits forever; the finally block closes
			// the socket after this value is computed.
			return ds.getSoTimeout();
		} finally {
			ds.close();
		}
	}
	
	public static String joinTokens() {
		// The default delimiters are whitespace, so "100" gives a single token.
		Enumeration<Object> e = new StringTokenizer("100");
		StringBuilder data = new StringBuilder();

		while (e.hasMoreElements()) {
			data.append(e.nextElement());
			// The comma goes after every token, trailing one included, so the result here is
			// "100,".
			data.append(",");
		}
		return data.toString();
	}

	public static void awaitLatch() throws InterruptedException {
		CountDownLatch latch = new CountDownLatch(0);
		// With a count of 0, await returns at once; it still throws InterruptedException if the
		// thread's interrupt flag is already set on entry.
		latch.await();
	}

	public static void initKeyAgreement() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
		byte[] keyData = new byte[1];
		SecretKeySpec key = new SecretKeySpec(keyData, "data");

		DSAParameterSpec param = new DSAParameterSpec(null, null, null);
		SecureRandom random = new SecureRandom();
        KeyAgreement ka = KeyAgreement.getInstance("data");

        if (ka == null) {
            return;
        } else {
        	ka.init(key, param, random);
        }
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
		List<String> values = new ArrayList<String>();
		values.add(InetAddress.getLoopbackAddress().getHostAddress());
		// http.agent may be unset, in which case a null entry goes into the list.
		values.add(System.getProperty("http.agent"));
		return values;
	}

	/**
	 * Flushes standard output.
	 */
	public static void flush() {
		System.out.flush();
	}

	/**
	 * Returns the length of the loopback address in bytes.
	 */
	public static long measure() {
		// The raw address is 4 bytes for IPv4 loopback and 16 for IPv6.
		return InetAddress.getLoopbackAddress().getAddress().length;
	}

	/**
	 * A new map holding the loopback address, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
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
	 * Yields once, then reads the uptime in ms.
	 */
	public static long settle() {
		Thread.yield();
		return SystemClock.uptimeMillis();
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
		// True only when the http.agent property holds at least one character.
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
