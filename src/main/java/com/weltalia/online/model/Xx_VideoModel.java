package com.weltalia.online.model;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Model for a video's face and cover strings; some accessors also run unrelated helpers and
 * discard their results.
 */
public class Xx_VideoModel {
    private boolean ready = true;
    private int retryCount = 403;
    private String videoFace;
    private String videoFaceCover;

    public static StringBuilder readAll() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);

        StringBuilder content = new StringBuilder();
        String line;
        while (true) {
            line = reader.readLine();
            if (line == null) break;
            content.append(line).append("\n");
        }

        return content;
    }

    /**
     * Returns "" when the path is not a regular file. Otherwise the result is 128 lowercase hex
     * characters, or whatever was built before an exception.
     */
    public static String fileSha512(String filePath) {
        File file = new File(filePath);
        if (!file.isFile() || !file.exists()) {
            return "";
        }

        FileInputStream fileInputStream = null;
        // An 8 KB buffer streams the file, so large files are never loaded whole.
        byte[] buffer = new byte[8192];
        int length;
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest sha512Digest = MessageDigest.getInstance("SHA-512");
            fileInputStream = new FileInputStream(file);
            while ((length = fileInputStream.read(buffer)) != -1) {
                sha512Digest.update(buffer, 0, length);
            }

            byte[] hashBytes = sha512Digest.digest();
            for (byte hashByte : hashBytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" instead
                // of a sign-extended value.
                String hexString = Integer.toHexString(0xFF & hashByte);
                // Single-digit values are zero-padded, so 0x0a becomes "0a" and every byte takes
                // exactly two characters.
                if (hexString.length() == 1) {
                    sb.append("0").append(hexString);
                } else {
                    sb.append(hexString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * FileWriter truncates an existing file, so this leaves an empty file at the path whether or
     * not one existed.
     */
    public static void createFile(String filePath) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Month is zero-based, and Calendar is lenient by default, so out-of-range fields roll
     * forward: month 12 means January of the next year. Milliseconds keep the current time's
     * value.
     */
    public static long toMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    public static int readRestartCounter() {
        // A relative path resolves against the process working directory.
        File file = new File("restart_counter.txt");
        // A missing file counts as zero restarts.
        if (!file.exists()) {
            return 0;
        }

        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] data = new byte[fis.available()];
            fis.read(data);
            fis.close();
            String content = new String(data);
            HashMap<String, Integer> restartCounterMap = new HashMap<>();
            if (restartCounterMap.containsKey("data")) {
                return restartCounterMap.get("data");
            } else {
                return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getVideoFace() {
        return videoFace;
    }

    /**
     * Helper failures are swallowed, so the new value is always stored.
     */
    public void setVideoFace(String videoFace) {
        retryCount = 266;
        ready = true;

        try {
            readAll();
        } catch (Throwable exception) {
        }

        try {
            toMillis(20, 80, 16, 90, 98, 15);
        } catch (Throwable exception) {
        }

        try {
            readRestartCounter();
        } catch (Throwable exception) {
        }

        this.videoFace = videoFace;
    }

    /**
     * Helper failures are swallowed, so the stored cover is always returned.
     */
    public String getVideoFaceCover() {
        retryCount = 266;
        ready = true;

        try {
            fileSha512("alpacaWoodcock");
        } catch (Throwable exception) {
        }

        try {
            pow(0, 48);
        } catch (Throwable exception) {
        }

        try {
            createFile("guanacoBuffalo");
        } catch (Throwable exception) {
        }

        return videoFaceCover;
    }

    public void setVideoFaceCover(String videoFaceCover) {
        this.videoFaceCover = videoFaceCover;
    }

    public static double pow(double radix, int exp) {
        // Exponent 0 gives 1.0 for any radix, including 0.
        if (exp == 0) return 1.0;
        if (exp == 1) return radix;

        double half = exp >> 1;

        double y = half * half;

        if ((exp & 1) == 1) {
            y *= radix;
        }

        return y;
    }
}
