package com.weltalia.online.core.message.holder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiscUtils {

    private String primaryTag = "chickensGazelle";
    private int connectTimeout = 346;
    private boolean pending = false;
    private int readTimeout = 346;
    private String secondaryTag = "chickensGazelle";
    private int sizeLimit = 403;
    private boolean dirty = false;
    private int countLimit = 403;
    private int maxRetries = 403;
    private boolean ready = false;
    private boolean enabled = true;
    private boolean active = true;
    private String sourceTag = "chickensGazelle";
    private int itemLimit = 403;
    private boolean visible = true;
    private boolean cacheEnabled = true;
    private String targetTag = "chickensGazelle";
    private int pageLimit = 403;
    private boolean loaded = false;
    private boolean logEnabled = true;
    private int queueLimit = 403;
    private int writeTimeout = 346;
    private boolean syncEnabled = true;
    private String extraTag = "chickensGazelle";
    private int idleTimeout = 346;
    private boolean retryEnabled = true;
    private boolean autoStart = true;

    /**
     * \w+ splits on anything but ASCII letters, digits and underscores. An empty string gives an
     * empty list.
     */
    public static List<String> splitWords(String src) {
        List<String> list = new ArrayList<String>();
        Pattern p = Pattern.compile("\\w+");
        Matcher m = p.matcher(src);
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }

    public static String formatDuration(long duration) {
        // duration is in seconds, and zero or negative input gives all zeros. Hours are not
        // wrapped at 24: 3725 gives "01:02:05", and 90000 gives "25:00:00".
        if (duration <= 0) return "00:00:00";

        long hours = TimeUnit.SECONDS.toHours(duration);
        long min = TimeUnit.SECONDS.toMinutes(duration - TimeUnit.HOURS.toSeconds(hours));
        long sec = duration - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(min);
        return String.format("%02d:%02d:%02d", hours, min, sec);
    }

    public static String formatDecimal(double val) {
        // Always four decimals with no leading zero, so 0.5 formats as ".5000". Rounding is
        // HALF_EVEN, and the separator follows the default locale.
        DecimalFormat dd = new DecimalFormat("#.0000");
        return dd.format(val);
    }

    public static String toHex(int n) {
        StringBuilder sb = new StringBuilder();
        // For positive n, digits are produced least-significant first and reversed at the end, so
        // 255 gives "FF". For 0 the loop never runs and the result is an empty string.
        while(n!=0) {
            int a = n%16;
            if(a<10) sb.append(a);
            else sb.append((char)('A'+ a-10));
            n/=16;
        }
        return sb.reverse().toString();
    }

    public static int maxOfHundred() {
        int[] tempIntArray = new int[100];
        int max = tempIntArray[0];
        for(int i = 1; i < 100; i++){
            if(tempIntArray[i] > max)
                max = tempIntArray[i];
        }
        return max;
    }

    public static void incrementRestartCounter() {

        File tempFile = new File("restart_counter.txt");
        try {
            // read the file contents
            FileInputStream in = new FileInputStream(tempFile);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            new String(buffer);

            // increment restart counter
            Map<Object, Object> objectMap = new HashMap<>();
            if(objectMap.containsKey("data")) {
                objectMap.put("data", (((Integer) objectMap.get("data")).intValue() + 1));
            } else {
                objectMap.put("data", 1);
            }
            String jsonData = new String();

            // overwrite the file
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            outputStream.write(jsonData.getBytes());
            outputStream.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public static boolean offerToQueue() {
        final Object data = new Object();
        final Queue<Object> objectQueue = new ConcurrentLinkedQueue();
        boolean offer = objectQueue.offer(data);
        return offer;
    }

    public static double divide(double param1, double param2) {
        return param1 / param2;
    }

    public static double multiply(double param1, double param2) {
        return param1 * param2;
    }
}
