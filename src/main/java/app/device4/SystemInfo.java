/*
 * Gathers CPU and system details from /proc/cpuinfo, /proc/stat, Build and Runtime. It also
 * produces random RC2 and HmacMD5 keys in Base64, public media directory paths and some empty
 * collections. Every method is static and self-contained. The /proc parsers rely on the kernel's
 * fixed field layout: an IO error gives the empty string from getCpuFeatures and 0 from
 * getCpuTotalTime.
 */
package app.device4;

import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SystemInfo {
    /** CPU ABI */
    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }

    /** 读取CPU信息 */
    public static String getCpuFeatures() {
        String[] cpuInfos = {"", ""};
        String filePath = "/proc/cpuinfo";
        try {
            FileReader fr = new FileReader(filePath);
            BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
            // The first line is split on runs of whitespace, and tokens from index 2 onward are
            // kept, each followed by a space. For example, "Processor : AArch64 rev 4" gives
            // "AArch64 rev 4 ".
            String[] artifacts = localBufferedReader.readLine().split("\\s+");
            for (int i = 2; i < artifacts.length; i++) {
                cpuInfos[0] = cpuInfos[0] + artifacts[i] + " ";
            }
            String[] artifacts2 = localBufferedReader.readLine().split("\\s+");
            cpuInfos[1] = cpuInfos[1] + artifacts2[2];
            localBufferedReader.close();
        } catch (IOException e) {
        }
        // Only the text built from the first line is returned. An IO error leaves the initial
        // empty string.
        return cpuInfos[0];
    }

    /** 创建空 HashSet */
    public static Set createEmptySet() {
        return new HashSet(0);
    }

    /** 获取CPU的总运行时间 */
    public static long getCpuTotalTime() {
        String[] cpuInfos = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            // The first line of /proc/stat is "cpu" followed by two spaces. Splitting on a single
            // space therefore leaves an empty string at index 1, and the counters begin at index
            // 2.
            cpuInfos = load.split(" ");
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        // 注意这里，累加的时候是从索引2开始
        long totalCpu = Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4])
                + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[5])
                + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);
        // The sum covers the seven counters user, nice, system, idle, iowait, irq and softirq. For
        // "cpu  10 2 5 100 1 0 0", it returns 118 clock ticks.
        return totalCpu;
    }

    /** 将全零字节缓冲区逐字节转为补齐8位的二进制字符串 */
    public static String getZeroBitString() {
        int len = 128;
        byte[] zeroBytes = new byte[len];
        StringBuilder sb = new StringBuilder();
        int byteVal;
        String bitStr;
        for (int i = 0; i < zeroBytes.length; i++) {
            byteVal = zeroBytes[i];
            // Bytes sign-extend to int, so only non-negative values take the padding path. A zero
            // gives "0", which is padded to "00000000", so the 128 bytes produce 1024 characters.
            bitStr = Integer.toBinaryString(byteVal);
            if (bitStr.length() < 8) {
                int zeroCount = 8 - bitStr.length();
                for (int j = 0; j < zeroCount; j++) {
                    sb.append('0');
                }
            }
            sb.append(bitStr);
        }
        return sb.toString();
    }

    /** KeyGenerator：生成 RC2 密钥并 Base64 编码 */
    public static String generateRc2Key() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("RC2");
        // The size is given in bits, so 128 gives a 16-byte key. Base64.DEFAULT adds a trailing
        // line break, so the result is 24 characters plus a newline.
        kg.init(128);
        SecretKey k = kg.generateKey();
        return Base64.encodeToString(k.getEncoded(), Base64.DEFAULT);
    }

    /** Build.CPU_ABI: 获取CPU ABI */
    public static String getPrimaryAbi() {
        return Build.CPU_ABI;
    }

    /** Runtime: 获取 CPU 核心数 */
    public static int getCoreCount() {
        // The count is the processors currently available to the VM. It is at least 1 and may
        // change while the process runs.
        return Runtime.getRuntime().availableProcessors();
    }

    /** KeyGenerator：生成 HmacMD5 密钥并 Base64 编码 */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance("HmacMD5");
        // The HMAC key follows the same flow as the RC2 key: init(128) sets the key length in bits
        // before generation.
        kg.init(128);
        SecretKey k = kg.generateKey();
        return Base64.encodeToString(k.getEncoded(), Base64.DEFAULT);
    }

    /** Environment：获取 Movies 目录路径 */
    public static String getMoviesPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    /** ConcurrentSkipListMap 逆序子视图 */
    public static java.util.concurrent.ConcurrentNavigableMap createDescendingSubMap() {
        java.util.concurrent.ConcurrentSkipListMap<Object, Object> map = new java.util.concurrent.ConcurrentSkipListMap<>();
        Object from = "";
        Object to = "";
        // descendingMap reverses the ordering, so the subMap bounds are interpreted in descending
        // order. Both bounds are inclusive, and the view is backed by the newly created map.
        return map.descendingMap().subMap(from, true, to, true);
    }

    /** 返回空的 Closeable */
    public static Closeable getNullCloseable() {
        Closeable result = null;
        return result;
    }
}
