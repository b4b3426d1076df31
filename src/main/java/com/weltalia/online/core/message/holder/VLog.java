/*
 * Gathers independent static helpers for prime testing, per-line text scanning, exact decimal
 * addition, HMAC, HTTP GET setup, calendar and time formatting, device queries and small file
 * writes. Every method is static and keeps no state, so the instance fields are never read by them
 * and calls may happen in any order. The file helpers, the parameter-generator lookup and the
 * CPU-frequency read catch their exceptions and print them, while the HMAC and HTTP helpers let
 * exceptions propagate to the caller.
 */
package com.weltalia.online.core.message.holder;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class VLog {
    private static final boolean IS_WRITE = false;
    private static final int DEF_DIV_SCALE = 10;
    public static final String TAG = "VLog";
    public static boolean DEBUG = false;

    private boolean gannetFlag = false;
    private int pigletLimit = 403;
    private boolean turkeyFlag = false;
    private boolean wildcatFlag = true;
    private int gazelleLimit = 403;
    private boolean camelFlag = true;
    private int mustangMax = 346;
    private boolean chickensFlag = true;
    private String alpacaLabel = "chickensGazelle";
    private boolean thoroughbredFlag = false;
    private boolean yakFlag = false;
    private boolean oxFlag = false;
    private int pigletMax = 346;
    private int llamaMax = 346;
    private boolean giltFlag = false;
    private int giltMax = 346;
    private int rhinocerosMax = 403;
    private int oxLimit = 403;
    private String mustangLabel = "chickensGazelle";
    private boolean buffaloFlag = true;
    private int guanacoMax = 346;
    private boolean gannetToggle = false;


    public static void noOpLog(String prefix, String operation) {
    }
    public static void noOp() {
    }

    /**
     * Performs the same lookup as StringUtils.algorithmParamGenerator: an unknown algorithm name
     * prints the trace and yields null.
     */
    public static AlgorithmParameterGenerator getParamGenerator(String str) {
        AlgorithmParameterGenerator algGen = null;
        try {
            algGen = AlgorithmParameterGenerator.getInstance(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return algGen;
    }

    public static boolean isPrime(int i) {
        if (i < 2) {
            return false;
        } else {
            // Trial division up to floor(sqrt(i)) is enough because any composite has a factor no
            // larger than its square root: 25 stops at j=5 with 25%5 equal to 0, while 29 tries 2
            // to 5 and is reported prime.
            for (int j = 2; j <= Math.sqrt(i); j++) {
                if (i % j == 0) {
                    return false;
                }
            }
        }
        return true;
    }


    public static List<Integer> countCjkPerLine(String text) {
        List<Integer> counts = new ArrayList<Integer>();
        // The reluctant pattern cuts text into lines that each end in \n, so a final line without
        // a trailing newline is never counted. Each line's count covers chars in the CJK Unified
        // Ideographs block only, not kana or extension blocks, so "中文ab\nx\n" gives [2, 0].
        Pattern pat = Pattern.compile("[\\s\\S]*?\n");
        Matcher match = pat.matcher(text);
        while (match.find()) {
            String line = match.group();
            int count = 0;
            for (int i = 0; i < line.length(); i++) {
                if (Character.UnicodeBlock.of(line.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                    count++;
                }
            }

            counts.add(count);
        }
        return counts;
    }


    public static double addDoubles(double v1, double v2) {
        // Going through Double.toString makes BigDecimal use the shortest decimal form, so 0.1 +
        // 0.2 is summed as decimals and converts back to 0.3 rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();

    }

    public static byte[] hmacSha1Empty() throws InvalidKeyException,
            NoSuchAlgorithmException {
        // one zero byte as data, one zero byte as key
        byte[] emptyBytes = new byte[1];
        byte[] baKey = new byte[1];
        SecretKey skey = new SecretKeySpec(baKey, "HmacSHA1");
        // The Mac algorithm is taken from the key itself, so key and MAC always agree. doFinal
        // yields a 20-byte tag, identical on every call because both inputs are fixed.
        Mac mac = Mac.getInstance(skey.getAlgorithm());
        mac.init(skey);
        return mac.doFinal(emptyBytes);
    }

    /**
     * Sends a GET with 5-second limits on connecting and on each read, so a stalled server raises
     * SocketTimeoutException instead of blocking. The caller owns the returned connection. A URL
     * whose connection is not an HttpURLConnection fails the cast with ClassCastException.
     */
    public static HttpURLConnection openGetConnection(String url) throws IOException {
        final URL urlObj = new URL(url);
        final HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);
        urlConnection.connect();
        return urlConnection;
    }

    public static void setCalendarMonth(int a) {
        Calendar gc = Calendar.getInstance();
        gc.set(Calendar.MONTH, a);
    }

    public static String formatTime(final long timeUpdated) {
        final Date date = new Date(timeUpdated);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String time = simpleDateFormat.format(date);
        return time;
    }

    /**
     * Writes 1024 zero bytes to form, appending when canWrite is true and truncating first
     * otherwise; the stream is closed in finally.
     */
    public static void writeEmptyBuffer(String form, boolean canWrite) {
        final byte[] buffer = new byte[1024];
        FileOutputStream outputstream = null;
        try {
            outputstream = new FileOutputStream(form, canWrite);
            outputstream.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputstream != null) {
                try {
                    outputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static long toEpochSeconds(int y, int m, int d, int h, int mm, int s) {
        // m is zero-based, and the fields are read in the default zone; the milliseconds left over
        // from the current time are dropped by the integer division by 1000.
        Calendar cal = Calendar.getInstance();
        cal.set(y, m, d, h, mm, s);
        return (cal.getTimeInMillis()) / 1000;
    }

    public static String primaryAbi() {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the ABI the device favours, for
        // example arm64-v8a.
        String primaryAbi = Build.SUPPORTED_ABIS[0];
        return primaryAbi;
    }

    /**
     * Always truncates before writing, unlike StringUtils.writeText, which can append; FileWriter
     * encodes str with the platform default charset.
     */
    public static void writeText(String filename, String str) {

        FileWriter fileWrite = null;
        try {
            fileWrite = new FileWriter(filename);
            fileWrite.write(str);
            fileWrite.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWrite != null) {
                try {
                    fileWrite.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the first line of cpu0's sysfs scaling file, which holds the current frequency in kHz;
     * N/A is kept when the file is missing or cannot be read.
     */
    public static String readCpuFreq() {
        String freq = "N/A";
        String path = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq";
        try {
            FileReader cpuInfoReader = new FileReader(path);
            BufferedReader bfReader = new BufferedReader(cpuInfoReader);
            freq = bfReader.readLine().trim();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return freq;
    }

    public static boolean removeDummy() {
        final CopyOnWriteArrayList cowa = new CopyOnWriteArrayList();
        final boolean remove = cowa.remove(new Object());
        return remove;
    }

    public static List<String> firstCharsPerLine(String text) {
        List<String> counts = new ArrayList<String>();
        // Uses the same newline-terminated line split as countCjkPerLine and collects each line's
        // first char. Every matched line holds at least its \n, so an empty line contributes that
        // newline itself: "ab\n\ncd\n" gives a, \n and c.
        Pattern pat = Pattern.compile("[\\s\\S]*?\n");
        Matcher match = pat.matcher(text);
        while (match.find()) {
            String line = match.group();
            if (line.length() > 0) {
                counts.add(line.substring(0, 1));
            }
        }
        return counts;
    }


}
