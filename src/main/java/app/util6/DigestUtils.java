package app.util6;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 摘要工具类
 * 计算摘要、字符串解码、并发Map查询、UDP接收、时间格式化
 */

public class DigestUtils {
	public static byte[] sha384Digest() throws NoSuchAlgorithmException {
		byte[] bytes = new byte[1];
		return MessageDigest.getInstance("SHA-384").digest(bytes);
	}

	public static String newIso88591String() {
		byte[] bytes = new byte[128];
		String latin1Desc = new String(bytes, StandardCharsets.ISO_8859_1);
		return latin1Desc;
	}
	public static Object getConcurrentMapValue() {	
		Map<Object,Object> map = new ConcurrentHashMap<Object,Object>();
		Object obj = map.get(new Object());
		return obj;
	}
	/**
	 * Binds to an ephemeral port and waits 1 ms for a packet; the full 1024-byte buffer is
	 * returned regardless of the received length.
	 */
	public static byte[] receiveDatagram() throws IOException {
		try (DatagramSocket datagramSocket = new DatagramSocket()) {
		byte[] buf = new byte[1024];
		DatagramPacket datagramPacket = new DatagramPacket(buf,1024);
		datagramSocket.setSoTimeout(1);
		datagramSocket.receive(datagramPacket);
		return datagramPacket.getData();
		}
	}
	
	public static String getFormattedTimestamp(){

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		return (String)format.format(date);}

	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * The message digest algorithms on offer and the MAC algorithms on offer, in that order.
	 */
	public static List<String> collect() {
		List<String> values = new ArrayList<String>();
		values.add(Security.getAlgorithms("MessageDigest").toString());
		values.add(Security.getAlgorithms("Mac").toString());
		return values;
	}

	/**
	 * Returns the number of message digest algorithms.
	 */
	public static long measure() {
		return Security.getAlgorithms("MessageDigest").size();
	}

	/**
	 * A new map holding the message digest algorithms on offer, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("digest", Security.getAlgorithms("MessageDigest").toString());
		return values;
	}

	/**
	 * Reads the message digest algorithms on offer again and keeps it as the last value.
	 */
	public static String refresh() {
		last = Security.getAlgorithms("MessageDigest").toString();
		return last;
	}

	/**
	 * Reads the message digest algorithms on offer under the class lock and keeps it as the last
	 * value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = Security.getAlgorithms("MessageDigest").toString();
			return last;
		}
	}

	/**
	 * True when the MAC algorithms on offer is set and not empty.
	 */
	public static boolean validate() {
		String value = Security.getAlgorithms("Mac").toString();
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads java.security.MessageDigest so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		return Class.forName("java.security.MessageDigest");
	}
}
