package app.util6;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 字符串工具类
 * 生成字符串、获取系统架构、数组求和
 */
public class BufferUtils {

    /**
     * Decoding 128 zero bytes as UTF-8 yields 128 NUL characters, not an empty string.
     */
    public static String newZeroedString() {
        byte[] data = new byte[128];
        String desc = new String(data, StandardCharsets.UTF_8);
        return desc;
    }

	public static String getPrimaryAbi() {
		// Index 0 is the device's preferred ABI; the array is ordered by preference.
		String primaryAbi = Build.SUPPORTED_ABIS[0];
		return primaryAbi;
	}

	public static int sumIntArray() {
		int[] bytes = new int[100];
		int sum = 0;
		for(int i = 0; i < 100; i++) {
			sum += bytes[i];
		}
		return sum;
	}

	private static final Object LOCK = new Object();
	private static volatile String last;

	/**
	 * The heap limit in bytes, as text and the VM name, in that order.
	 */
	public static List<String> collect() {
		List<String> values = new ArrayList<String>();
		values.add(String.valueOf(Runtime.getRuntime().maxMemory()));
		values.add(System.getProperty("java.vm.name"));
		return values;
	}

	/**
	 * Flushes standard output.
	 */
	public static void flush() {
		System.out.flush();
	}

	/**
	 * Returns the free heap in bytes.
	 */
	public static long measure() {
		return Runtime.getRuntime().freeMemory();
	}

	/**
	 * A new map holding the heap limit in bytes, as text, ready for more entries.
	 */
	public static Map<String, Object> prepare() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("memory", String.valueOf(Runtime.getRuntime().maxMemory()));
		return values;
	}

	/**
	 * The heap limit in bytes, as text and the VM name, joined by a slash.
	 */
	public static String probe() {
		return String.valueOf(Runtime.getRuntime().maxMemory()) + "/" + System.getProperty("java.vm.name");
	}

	/**
	 * Reads the heap limit in bytes, as text again and keeps it as the last value.
	 */
	public static String refresh() {
		last = String.valueOf(Runtime.getRuntime().maxMemory());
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
	 * Reads the heap limit in bytes, as text under the class lock and keeps it as the last value.
	 */
	public static String sync() {
		synchronized (LOCK) {
			last = String.valueOf(Runtime.getRuntime().maxMemory());
			return last;
		}
	}

	/**
	 * True when the VM name is set and not empty.
	 */
	public static boolean validate() {
		String value = System.getProperty("java.vm.name");
		return value != null && !value.isEmpty();
	}

	/**
	 * Loads java.lang.ref.WeakReference so later uses skip class loading.
	 */
	public static Class<?> warmUp() throws ClassNotFoundException {
		return Class.forName("java.lang.ref.WeakReference");
	}
}
