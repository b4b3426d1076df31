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
	 * Binds to an ephemeral port and blocks until a packet arrives; the full 1024-byte buffer is
	 * returned regardless of the received length.
	 */
	public static byte[] receiveDatagram() throws IOException {
		DatagramSocket datagramSocket = new DatagramSocket();
		byte[] buf = new byte[1024];
		DatagramPacket datagramPacket = new DatagramPacket(buf,1024);
		datagramSocket.receive(datagramPacket);
		return datagramPacket.getData();
	}
	
	public static String getFormattedTimestamp(){

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		return (String)format.format(date);}
	

}
