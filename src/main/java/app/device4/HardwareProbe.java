/*
 * Reads low-level device values: the minimum CPU0 frequency through a child cat process on sysfs,
 * the first block of a local file as UTF-8 bytes, and the encoded length of a PrivateKey. The
 * methods are stateless and independent. IO failures are turned into "N/A" or null rather than
 * thrown, and a null key gives 0.
 */
package app.device4;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.security.PrivateKey;

public class HardwareProbe {
    /** PrivateKey 接口：获取编码长度 */
    public static int getPrivateKeyLength() throws IllegalAccessException, InstantiationException {
        PrivateKey key = (PrivateKey) PrivateKey.class.newInstance();
        if (key == null) {
            return 0;
        }
        byte[] encoded = key.getEncoded();
        return encoded.length;
    }

    /** ProcessBuilder: 读取 CPU 最小频率 */
    public static String readCpuMinFreq() {
        String result = "";
        try {
            ProcessBuilder pb = new ProcessBuilder("/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
            // cat runs as a separate process, and its standard output is read as this process's
            // input stream.
            Process process = pb.start();
            InputStream is = process.getInputStream();
            byte[] buffer = new byte[24];
            int read = -1;
            while ((read = is.read(buffer)) != -1) {
                // Each pass appends the whole 24-byte buffer, not just the read count, so unused
                // slots add NUL characters. trim removes them at the end because they sort below
                // the space character.
                result = result + new String(buffer);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = "N/A";
        }
        return result.trim();
    }

    /** FileReader：读取文件内容并按 UTF-8 编码为字节 */
    public static byte[] readFileBytes() {
        File file = new File("file");
        byte[] data = null;
        try {
            Reader fr = new FileReader(file);
            char[] buf = new char[1024];
            // A single read call takes at most 1024 chars, so only the first block of a longer
            // file is captured. An empty file gives -1, which Math.max turns into an empty string
            // and an empty array.
            int len = fr.read(buf);
            data = new String(buf, 0, Math.max(len, 0)).getBytes("UTF-8");
        } catch (IOException e) {
        }
        // data stays null when the file cannot be opened or read.
        return data;
    }
}
