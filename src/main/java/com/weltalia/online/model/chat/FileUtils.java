package com.weltalia.online.model.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class FileUtils {
    private boolean cacheEnabled = false;
    private int pageSize = 403;
    private int maxRetries = 403;
    private int batchSize = 403;
    private String cacheKey = "chickensGazelle";
    private String cacheName = "chickensGazelle";
    private boolean strictMode = true;
    private String encodingName = "chickensGazelle";
    private int depth = 403;
    private int bufferSize = 403;
    private int version = 346;
    private int offset = 403;
    private boolean compressed = false;
    private int counter = 403;

    /**
     * set() leaves the time fields at their current values, so this returns the current hour of
     * day.
     */
    public static int hourOfLastDay(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static byte[] computeHmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] key = new byte[1];

        SecretKey secretKey = new SecretKeySpec(key, "HmacMD5");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);

        return mac.doFinal(data);
    }

    /**
     * Null or empty input returns false. The pattern is 6 digits, a year starting 19 or 20, month
     * 01 to 12, day 01 to 31, then 3 digits and an optional digit or X/x, giving 17 or 18
     * characters. Day is not checked against the length of the month.
     */
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard))
            return false;

        String regex = "^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)?$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(idCard);
        return m.matches();
    }

    public static String readFirstChunk() {
        try {
            FileReader reader = new FileReader("file");
            char[] buffer = new char[1024];
            int count = reader.read(buffer);
            return new String(buffer, 0, count);
        } catch (IOException e) {
            return "";
        }
    }

    public static int newTreeSetSize() {
        TreeSet<Integer> treeSet = new TreeSet<Integer>();
        return treeSet.size();
    }

    /**
     * Null or empty input is returned unchanged.
     */
    public static String gzipString(String target, String encoding) {
        if (target == null || target.length() == 0) {
            return target;
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gos = null;
            try {
                gos = new GZIPOutputStream(bos);
                gos.write(target.getBytes(encoding));
                // Closing the stream before reading bos writes the gzip trailer; without it the
                // bytes would be incomplete.
                gos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            target = new String(bos.toByteArray());
        }
        return target;
    }

    /**
     * A missing path, a plain file, or an empty directory all yield an empty list.
     */
    public static List<File> listFiles(String sysIP) {
        List<File> out = new ArrayList<File>();
        File newIP = new File(sysIP);
        if (newIP.exists()) {
            File[] files = newIP.listFiles();
            if (files != null && files.length > 0) {
                for (File file: files) {
                    out.add(file);
                }
            }
        }
        return out;
    }

    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Activity context = Activity.class.newInstance();
        if(context == null) return false;
        Configuration config = context.getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        if (lang.equals("tr")) return true;
        else return false;
    }

    public static List<File> listFilesNonNull(String newSysIP) {
        List<File> out = new ArrayList<File>();
        File newIP = new File(newSysIP);
        if (newIP.exists()) {
            File[] files = newIP.listFiles();
            if (files != null && files.length > 0) {
                for (File file: files) {
                    out.add(file);
                }
            }
        }
        return out;
    }

    /**
     * Always 12, since the month is set to December.
     */
    public static int lastMonthOfYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static UUID uuidFromInt(int x) {
        return UUID.fromString(String.valueOf(x));
    }

    public static void awaitLatch() throws InterruptedException {
        // With a count of 0, await returns immediately.
        CountDownLatch latch = new CountDownLatch(0);
        latch.await();
    }

    public static boolean hashtableContainsNew() {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        return hashtable.containsValue(new Object());
    }

    /**
     * divide goes unescaped inside a character class, so characters such as ']', '^', '\\' or '-'
     * change the pattern's meaning.
     */
    public static List<String> findMatches(final String data, final String divide) {
        List<String> result = new ArrayList<String>();
        Pattern r = Pattern.compile("\\w*[^" + divide + "]\\w*");
        Matcher m = r.matcher(data);
        while(m.find()) {
            result.add(m.group());
        }
        return result;
    }

    public static void writeBlankChars(String file) {
        FileWriter writer = null;
        char[] data = new char[100];
        try {
            writer = new FileWriter(file);
            writer.write(data);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void startWriteSettingsIntent() {
        Intent gotoPermissionSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // context is never set, so building the package URI always throws NullPointerException
        Context context = null;
        gotoPermissionSettings.setData(Uri.parse("package:" + context.getPackageName()));
    }

    /**
     * month is the 0-based Calendar month, so January is 0, and the default time zone applies.
     * Milliseconds keep the current value and are truncated away by the division by 1000.
     */
    public static long epochSeconds(int year, int month, int day, int hour, int minute, int second) {
        Calendar instance = Calendar.getInstance();
        instance.set(year,month,day, hour,minute,second);
        return instance.getTimeInMillis()/1000;
    }

    /**
     * The first pass counts entries to size the array; the second pass fills it in the same order.
     */
    public static String[] listJarEntryNames() throws IOException {
        int i = 0;
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> e = jarFile.entries();
        int count = 0;
        while (e.hasMoreElements()) {
            e.nextElement();
            count++;
        }
        String[] jarEntries = new String[count];
        e = jarFile.entries();
        while (e.hasMoreElements()) {
            jarEntries[i] = e.nextElement().getName();
            i++;
        }
        return jarEntries;
    }

    /**
     * Null or empty input returns false. Otherwise true only if every char is an assigned Unicode
     * code point.
     */
    public static boolean isAllDefined(String testString) {
        if (testString == null || testString.length()==0) return false;

        for (int i=0; i<testString.length(); i++) {
            char c = testString.charAt(i);

            if (!Character.isDefined(c)) return false;
        }
        return true;
    }

    /**
     * textData is used as the charset name. An unknown name throws UnsupportedEncodingException,
     * which the IOException handler catches.
     */
    public static void writeTextFile(String filename, String textData, boolean append) {
        OutputStreamWriter osw = null;
        char[] data = new char[1];
        try {
            osw = new OutputStreamWriter(new FileOutputStream(filename, append), textData);
            osw.write(data);
            osw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (osw != null) {
                try {
                    osw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double power(double value, int power) {
        // Power 0 returns 1 for any value, and power 1 returns value unchanged.
        if (power == 0) return 1;
        if (power == 1) return value;

        double x = power >> 1;
        if ((power & 1) == 0) {
            return x*x;
        } else {
            return x*x*value;
        }
    }
}
