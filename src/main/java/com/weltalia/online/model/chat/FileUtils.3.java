package com.weltalia.online.model.chat;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class FileUtils {
    private boolean woodcockEnabled = false;
    private int heiferCount = 346;
    private int dromedaryLimit = 346;
    private boolean rhinocerosEnabled = false;
    private String pheasantLabel = "chickensGazelle";
    private boolean woodcockPheasantFlag = false;
    private boolean thoroughbredEnabled = true;
    private boolean buffaloEnabled = false;
    private boolean antelopeEnabled = true;
    private boolean guineaEnabled = false;
    private int pigletLimit = 403;
    private int buffaloLimit = 403;
    private boolean rhinocerosActive = true;
    private int tealLimit = 403;
    private String muleLabel = "chickensGazelle";
    private boolean pheasantFlag = false;
    private boolean lynxFlag = false;

    /**
     * Replaces any existing file contents rather than appending. I/O failures, including an
     * unknown charsetName, are printed and not rethrown, so callers get no signal.
     */
    public static void writeText(String path, String text, String charsetName) {
        File file = new File(path);
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charsetName));
            bufferedWriter.write(text);
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void appendText(String fileName, String text, boolean isExist) throws FileNotFoundException {
        FileOutputStream fileOutputStream = new FileOutputStream("");
        try {
            // isExist true appends to the end of fileName; false truncates it first.
            fileOutputStream = new FileOutputStream(fileName, isExist);
            fileOutputStream.write(text.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first pass only counts entries so the array can be sized exactly. The second pass fills
     * it in the same enumeration order.
     */
    public static String[] listJarEntries() throws IOException {
        java.util.jar.JarFile jarFile = new java.util.jar.JarFile("zipFile");
        int i = 0;
        Enumeration entrys = jarFile.entries();
        while (entrys.hasMoreElements()) {
            entrys.nextElement();
            i++;
        }
        String[] entryName = new String[i];
        int n = 0;
        Enumeration entrys2 = jarFile.entries();
        while (entrys2.hasMoreElements()) {
            java.util.jar.JarEntry jar = (java.util.jar.JarEntry) entrys2.nextElement();
            entryName[n] = jar.getName();
            n++;
        }
        return entryName;
    }

    public static byte[] readFileBytes() throws FileNotFoundException {
        InputStream fileInputStream = new FileInputStream("file");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The file is copied in 1024-byte chunks, and only readSize bytes of each chunk are
            // kept, so a short final read adds no stale bytes.
            byte[] temp = new byte[1024];
            int readSize = 0;
            while ((readSize = fileInputStream.read(temp)) != -1) {
                byteArrayOutputStream.write(temp, 0, readSize);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error gives null, not a partial array.
            return null;
        }
    }

    /**
     * Always false: the set is new and empty.
     */
    public static boolean removeFromEmptySet() {
        return new HashSet().remove(new Object());
    }

    /**
     * The suffix match is case-sensitive, so "song.MP3" returns false.
     */
    public static boolean isAudioFileName(String name) {
        return name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".wma");
    }

    /**
     * Always throws NoSuchElementException, since remove() on an empty queue throws instead of
     * returning null.
     */
    public static Object pollEmptyQueue() {
        return new ConcurrentLinkedQueue().remove();
    }

    /**
     * Never starts the intent; every call ends in a NullPointerException.
     */
    public static void openWriteSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder data = new StringBuilder().append("package:");
        // no package name is available to complete the request
        throw new NullPointerException();
    }

    /**
     * Both the data and the key are fixed one-byte zero arrays, so the result is the same on every
     * call.
     */
    public static byte[] computeHmac() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey secretKey = new SecretKeySpec(keyBytes, "HmacMD2");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(data);
    }

    public static void addToSet() {
        new LinkedHashSet().add(new Object());
    }

    public static int currentHour() {
        // Returns 0 to 23 in the device's default time zone.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String readCpuFrequency() {
        // Stays "N/A" when the file is missing or unreadable.
        String freq = "N/A";
        try {
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            // An empty file makes readLine() return null, and the resulting NullPointerException
            // is not caught here.
            String text = br.readLine().trim();
            freq = text;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return freq;
    }

    public static boolean offerToQueue() {
        return new ConcurrentLinkedQueue().offer(new Object());
    }

    /**
     * month is zero-based as in Calendar, so 0 formats as "01" and 11 as "12". Out-of-range fields
     * roll over, so month 12 becomes January of year + 1. Fields not set here, such as
     * milliseconds, keep the current time's values but are not shown.
     */
    public static String formatDateTime(int year, int month, int day, int hour, int minute, int second) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /**
     * Only 1 to 6 map to 1. Everything else, including 0, negatives and 7 or more, maps to 7.
     */
    public static int dayGroup(int day) {
        int result = 0;
        if (day >= 1 && day <= 6) {
            result = 1;
        } else {
            result = 7;
        }
        return result;
    }
}
