package app.util6;

import android.os.Build;

import java.nio.charset.StandardCharsets;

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
}
