package com.weltalia.online.core.message.holder;

import android.graphics.Color;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.IDN;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.zip.ZipOutputStream;

public class MiscUtils {

    private int fallbackWidth = 0x193;
    private int fallbackHeight = 0x193;
    private boolean enabled = true;
    private boolean visible = true;
    private int retryCount = 0x193;
    private int timeoutSeconds = 0x15a;
    private boolean debugMode = false;
    private boolean cacheEnabled = false;

    public static String stripSuffix(String suffix, String first, String second, boolean flag) {

        StringBuilder builder = new StringBuilder();

        return builder.substring(0, builder.length() - suffix.length());
    }

    public static void createZip(String sourcePath, String zipPath) {
        File zipFile;
        ZipOutputStream zipStream = null;
        try {
            zipFile = new File(zipPath);
            if (!zipFile.exists()) {
                zipFile.createNewFile();
            }
            FileOutputStream fileStream = new FileOutputStream(zipFile);
            zipStream = new ZipOutputStream(fileStream);

            File source = new File(sourcePath);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipStream != null) {
                    zipStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getAlarmsDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();

    }

    public static String getUserHome() {
        return System.getProperty("user.home");
    }

    public static Integer parseInteger(String text) {
        return Integer.parseInt(text);

    }

    public static double divideAndRound(double dividend, int divisor) {
        double result = dividend / divisor;
        DecimalFormat format = new DecimalFormat("#.00");
        String formatted = format.format(result);
        result = Double.parseDouble(formatted);

        return result;
    }

    public static boolean checkFileChannelOpen() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file1");
        boolean open = false;
        try {
            open = stream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return open;
    }

    public static LinkedHashMap createLinkedMap(int initialCapacity, float loadFactor) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(initialCapacity, loadFactor);

        return map;
    }

    public static byte[] readFileBytes() {
        byte[] bytes = null;
        try {
            InputStream input = new FileInputStream("file");
            bytes = new byte[input.available()];
            input.read(bytes);
            String result = new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public static void openConnectionWithContentType(String contentType) throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.setRequestProperty("Content-Type", contentType);
        }
    }

    public static String toAsciiDomain(String domain) {
        String ascii = IDN.toASCII(domain);
        return ascii;
    }

    public static int parseColor(String colorString) {
        int color = Color.parseColor(colorString);
        return color;
    }

    public static double convertScale(double value) {
        double result = (value - 100) * 0.9;
        return result;
    }

    public static double kelvinToFahrenheit(double kelvin) {
        double fahrenheit = kelvin * 9 / 5 - 459.67;
        return fahrenheit;
    }

    public static int levelToSpacing(int level) {
        if (level == 1) {
            return 3;
        } else if (level == 2) {
            return 6;
        } else if (level == 3) {
            return 9;
        }
        return 12;
    }
}
