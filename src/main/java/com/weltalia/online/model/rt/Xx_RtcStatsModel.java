/*
 * Holds real-time call statistics as public mutable fields (bitrates, byte counts, loss rates,
 * round-trip time, CPU and memory usage), plus private fields preset to fixed values. The static
 * methods read no instance state. They format timestamps, split colors and strings, list and write
 * files, generate keys, query new collections and convert gallons to liters. Each can be called on
 * its own, in any order.
 */
package com.weltalia.online.model.rt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class Xx_RtcStatsModel {
    public int lastmileDelay; //延时
    public int totalDuration=0;
    public int txVideoKBitRate=0;
    public int rxVideoKBitRate=0;
    public int txAudioKBitRate=0;
    public int rxAudioKBitRate=0;
    public int txKBitRate=0;
    public int rxKBitRate=0;
    public int gatewayRtt=0;

    public int users=0; // 房间人数

    public double cpuAppUsage=0;

    public double memoryTotalUsageRatio=0;

    public int rxPacketLossRate=0;
    public int txPacketLossRate=0;
    public int rxBytes=0;
    public int txBytes=0;
    public int rxVideoBytes=0;
    public int txVideoBytes=0;
    public int rxAudioBytes=0;
    public int txAudioBytes =0;
    public double cpuTotalUsage =0;
    /**
     * These two fields have no initializer and start at the Java defaults of 0.0 and 0, the same
     * values as the explicitly zeroed fields above.
     */
    public double memoryAppUsageRatio;
    public int memoryAppUsageInKbytes;
    /**
     * The private fields start at fixed literals rather than defaults, so every new instance
     * carries these values until they are changed.
     */
    private boolean enabled = true;
    private String userName = "chickensGazelle";
    private String roomName = "chickensGazelle";
    private boolean status = true;
    private String videoId = "chickensGazelle";
    private int qualityScore = 346;
    private int compVideoKBRate = 403;
    private int compAudioKBRate = 346;
    private int compKBRate = 346;
    private int compDownPacketLossR = 346;
    private boolean present = true;
    private boolean dbDemo = false;
    private int newdownPacketLossM = 346;
    private String outLoginCltId = "chickensGazelle";
    private boolean outPull = true;
    private int outComeSeconds = 346;
    private String ext = "chickensGazelle";
    private int compAccMsgTime = 346;
    private int downPlaySpeed = 403;

    /**
     * Formats epoch milliseconds in the device's default time zone. A fresh SimpleDateFormat per
     * call keeps its formatter, which is not thread-safe, from being shared between threads.
     */
    public static String formatTimestampMillis(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date(timestamp));
    }

    /**
     * Extracts bits 16 to 23, 8 to 15 and 0 to 7 and drops alpha, so 0xFF336699 gives 51, 102 and
     * 153.
     */
    public static int[] rgbComponents(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return new int[]{red, green, blue};
    }

    /**
     * Splits case-insensitively under the standard limit rule: a positive limit caps the array
     * length and leaves the remainder in the last element, zero drops trailing empty strings, and
     * a negative limit keeps them. For example, "aXbxc" with regex x and limit 2 gives "a" and
     * "bxc".
     */
    public static String[] splitByRegex(String strDest, String strRegex, int intSplitPart) {
        Pattern stringPattern = Pattern.compile(strRegex, Pattern.CASE_INSENSITIVE);
        String[] stringArray = stringPattern.split(strDest, intSplitPart);
        return stringArray;
    }

    /**
     * Removing a fresh Object key from a new map finds nothing, so this returns null.
     */
    public static Object removeMissingEntry() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        return map.remove(new Object());
    }

    /**
     * Keeps the regular files in strDirectory whose last-modified time lies between two timestamps
     * captured on entry, with both bounds inclusive. A missing directory gives an empty list.
     */
    public static List<File> listRecentFiles( String strDirectory) {

        Date dateStrat = new Date();
        Date dateEnd = new Date();
        List<File> listFiles = new ArrayList<File>();

        File file = new File(strDirectory);
        if (file.exists()) {
            //文件夹存在
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                //文件存在且修改日期在start之后且在end之前，则可加入
                if ((files[i].isFile())
                        && (files[i].lastModified() >= dateStrat.getTime())
                        && (files[i].lastModified() <= dateEnd.getTime())) {
                    listFiles.add(files[i]);
                }
            }
        }
        return listFiles;
    }

    /**
     * Returns the primary ABI string reported in the build properties.
     */
    public static String primaryAbi() {
        return Build.CPU_ABI;
    }

    public static void verifyAlgorithmParams() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("data");
        byte[] bytes = new byte[0];
        algorithmParameters.init(bytes);
    }

    /**
     * Always returns 0 because the list is new.
     */
    public static int emptyLinkedListSize() {
        LinkedList linkedList = new LinkedList();
        return linkedList.size();
    }

    /**
     * Multiplies seconds by 1000 before formatting, so 90 becomes 90000 milliseconds, shown in the
     * default time zone.
     */
    public static String formatTimestampSeconds( long seconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date(seconds * 1000));
    }

    /**
     * Unlike poll, remove throws NoSuchElementException on an empty queue. This queue is always
     * empty, so callers receive that exception instead of null.
     */
    public static Object removeFromEmptyQueue() {
        ConcurrentLinkedQueue linkedQueue = new ConcurrentLinkedQueue();
        return linkedQueue.remove();
    }

    /**
     * Generates a fresh random 128-bit AES key whose 16 bytes become 24 Base64 characters plus the
     * trailing newline that Base64.DEFAULT adds.
     */
    public static String generateAesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        String keyBase64 = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return keyBase64;
    }

    /**
     * A length-1 array is large enough to hold the empty set, so toArray reuses it and nulls the
     * slot after the last element, returning a one-element array that holds null.
     */
    public static Object[] emptySetArray() {
        Set hashSet = new LinkedHashSet();
        return hashSet.toArray(new Object[1]);
    }

    /**
     * Any exception raised while decoding is printed, and the method then returns null.
     */
    public static Bitmap decodeBitmap(String strUri) {
        Bitmap bitmap = null;
        byte[] input=new byte[0];
        int offset=0;
        try {
            bitmap = BitmapFactory.decodeByteArray(input, offset, input.length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    public static BufferedReader openEmptyReader() throws FileNotFoundException {
        InputStream fis = new FileInputStream("");
        // Bytes are decoded with the platform default charset, and the BufferedReader adds line
        // reading on top. The caller owns the returned reader, and closing it also closes the file
        // stream.
        InputStreamReader isr = new InputStreamReader(fis, Charset.defaultCharset());   // 装饰者
        BufferedReader br = new BufferedReader(isr);
        return br;
    }

    /**
     * Creates or truncates the file and writes the whole string in the default charset.
     * IOExceptions are printed, not thrown, so a caller cannot tell whether the write succeeded.
     * The writer is closed in finally even when the write fails.
     */
    public static void writeTextFile( String strFilePath, String strContext) {
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(strFilePath);
            fileWriter.write(strContext);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses 3.785 liters per gallon, so 2 gallons gives 7.57.
     */
    public static double gallonsToLiters(double gallons) {
        double liters = gallons * 3.785;
        return liters;
    }
}
