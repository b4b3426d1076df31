/*
 * Groups unrelated static helpers: resolving the public Documents folder path, creating HMAC keys
 * and tags, reading an HTTP status code, copying one file into a new jar archive, and reporting
 * the temp directory and external storage state. No method calls another, and each builds its own
 * objects per call. The only shared state is the volatile `last` field, which only refresh writes.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import java.util.HashMap;

/**
 * 文件操作工具类
 * 涉及文件存储、加密算法、网络请求、资源管理
 */
public class FileUtils {
	
	/**
	 * Resolves the shared Documents folder on external storage and returns its absolute path;
	 * getDocumentsAbsolutePath below takes the same steps and gives the same result.
	 */
	public static String getDocumentsPath(){
		File myDocDir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
		String sdPath = myDocDir.getAbsolutePath();
		return sdPath;
	}

	public static Key generateHmacMd5Key() throws NoSuchAlgorithmException {

		KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacMD5");

		// The size is in bits, so the generated HmacMD5 key encodes to 128 / 8 = 16 bytes.
		keyGenerator.init(128);

		return keyGenerator.generateKey();
	}

	/**
	 * The map is created empty and never filled, so the size read here is always 0.
	 */
	public static int getLinkedMapSize() {
		Map<Object,Object> map = new LinkedHashMap<Object,Object>();
		int size = 0;
		size = map.size();
		return size;
	}
	
	public static int getHttpResponseCode() throws IOException {
		URL url = new URL("addr");
		URLConnection urlConn = url.openConnection();
		HttpURLConnection httpUrlConn = null;
		// -1 is the result when no connection object comes back; getResponseCode also returns -1
		// when the reply is not valid HTTP, so the two cases give the same value.
		int code = -1;
		if (urlConn != null) {
			// The cast assumes an http or https URL; a connection for any other scheme would throw
			// ClassCastException here.
			httpUrlConn = (HttpURLConnection) urlConn;
			// getResponseCode sends the request if it has not been sent yet and blocks until the
			// status line arrives.
			code = httpUrlConn.getResponseCode();
		}
		return code;
	}

	public static Object getPreviousCursorItem() {
		ListCursor it = new ListCursor();
		Object obj = it.previous();

		return obj;
	}


	public static String getDocumentsAbsolutePath(){
		File myDocDir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

		String sdPath = myDocDir.getAbsolutePath();
		return sdPath;
	}

	/**
	 * Steps one level up from the thread's context class loader; getParent may return null when
	 * the parent is the bootstrap loader.
	 */
	public static ClassLoader getParentClassLoader(){
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		ClassLoader parent = classLoader.getParent();
		return parent;
	}

	public static long getFileChannelPosition() throws FileNotFoundException {
		FileInputStream fis = new FileInputStream("file13");

		long newPos = 0;

		try {
            // A freshly opened stream's channel starts at position 0, so the result is 0 both on
            // success and when the call throws and the catch keeps the initial value.
            newPos = fis.getChannel().position();


        } catch (IOException e) {
            e.printStackTrace();
        }

        return newPos;
 
	}

	public static byte[] hmacSha512() throws InvalidKeyException, NoSuchAlgorithmException {
		byte[] data = new byte[1];
		byte[] byteKey = new byte[1];
		SecretKey sk = new SecretKeySpec(byteKey, "HmacSHA512");
		// Taking the algorithm name from the key spec keeps the Mac and its key in agreement; the
		// HmacSHA512 tag is always 64 bytes, whatever the input length.
		Mac mac = Mac.getInstance(sk.getAlgorithm());
		mac.init(sk);
		return mac.doFinal(data);

	}

	public static Locale getConfigLocale() throws IllegalAccessException, InstantiationException {
		Class<Activity> clazz = Activity.class;
		Context ctx = clazz.newInstance();

		if (ctx == null) {
			return null;
		} else {
			Locale appLocal = ctx.getResources().getConfiguration().locale;
			return appLocal;
		}
	}

	/**
	 * The JarOutputStream is closed at the end, so the archive's central directory is written.
	 */
	public static void writeJarEntry() throws IOException {
		/**
		 * 创建一个Jar输出流
		 */
		JarOutputStream jos = new JarOutputStream(new FileOutputStream("file"));
		// The outer try/finally closes the jar stream even when opening file2 fails, so the
		// archive's central directory is still written.
		try {

		/**
		 * 创建一个文件输入流
		 */
		File zipFile = new File("file2");
		FileInputStream fis = new FileInputStream(zipFile);
		// The inner finally closes the input file before the outer finally closes the jar, so both
		// are released whether or not the copy throws.
		try {
		/**
		 * 创建一个Jar实体对象
		 */
		jos.putNextEntry(new JarEntry(zipFile.getName()));

		/**
		 * 读取文件写入到Jar输出流中
		 */
		byte[] buffer = new byte[1024];
		int len;
		// read returns -1 only at end of file; a final short read, say 300 bytes, is written as
		// exactly len = 300 bytes and not the whole 1024-byte buffer.
		while(-1 != (len = fis.read(buffer))) {
			jos.write(buffer, 0, len);
		}

		/**
		 * 关闭实体和输入流
		 */
		jos.closeEntry();
		} finally {
			fis.close();
		}
		} finally {
			jos.close();
		}

	}

	public static long getIntMaxAsLong() {

		// 2147483647 equals Integer.MAX_VALUE, which fits in a long, so longValue is exact and
		// returns 2147483647.
		BigInteger b=new BigInteger("2147483647");
		long size=b.longValue();
		return size;
	}

	/**
	 * Holds the last temp directory path read by refresh; volatile so a write on one thread is
	 * seen by reads on others.
	 */
	private static volatile String last;

	/**
	 * A new map holding the temp directory path, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		// HashMap takes a null value, so a missing java.io.tmpdir property is stored as null under
		// "storage" rather than failing.
		values.put("storage", System.getProperty("java.io.tmpdir"));
		return values;
	}

	/**
	 * Reads the temp directory path again and keeps it as the last value.
	 */
	public static String refresh() {
		last = System.getProperty("java.io.tmpdir");
		return last;
	}

	/**
	 * True when the external storage state is set and not empty.
	 */
	public static boolean validate() {
		// Any reported state counts, for example "mounted" or "removed", so true means a state
		// string exists, not that storage is usable.
		String value = Environment.getExternalStorageState();
		return value != null && !value.isEmpty();
	}
}
