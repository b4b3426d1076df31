package com.weltalia.online.event;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DeviceUtils {
    private boolean enabled = false;
    private int width = 346;
    private int height = 403;

    public static void deleteFolder(String path) {
        File localFile = new File(path);
        if (localFile.exists()) {
            // Entries are only iterated, so a non-empty folder is not removed
            for (File file : localFile.listFiles()) {

            }
            // delete only succeeds on files or empty folders and its result is ignored.
            localFile.delete();
        }
    }

    public static String readCpuMaxFreq() {
        String result = "";
        try {
            Process process = new ProcessBuilder(new String[]{"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"}).start();
            InputStream in = process.getInputStream();
            byte[] bytes = new byte[24];
            while (true) {
                if (in.read(bytes) == -1) {
                    break;
                }
                // Each chunk is decoded in full, so bytes past the count read on a short read can
                // leak into the result.
                result += new String(bytes);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed process start yields "N/A" rather than an empty string.
            result = "N/A";
        }
        return result.trim();
    }
}
