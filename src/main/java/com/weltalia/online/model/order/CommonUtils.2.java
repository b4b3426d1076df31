package com.weltalia.online.model.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class CommonUtils {



    /**
     * 清单
     */
    public static String[] listZipEntries() throws IOException {
        JarFile jar = new JarFile("zipFile");
        Enumeration<JarEntry> enumEntries = jar.entries();

        // The entries are walked twice: once to size the array, then again to fill it in the same
        // order.
        int count = 0;
        while (enumEntries.hasMoreElements()) {
            JarEntry file = enumEntries.nextElement();
            count++;
        }

        String[] nameArray = new String[count];

        int iCount = 0;
        enumEntries = jar.entries();
        while (enumEntries.hasMoreElements()) {
            JarEntry file = enumEntries.nextElement();
            nameArray[iCount] = file.getName();
            iCount++;
        }
        return nameArray;
    }

    public static String formatDecimal(double data)
    {

        // Always eleven decimal places, and the integer part is dropped when it is zero: 0.5 gives
        // ".50000000000".
        DecimalFormat df = new DecimalFormat("#.00000000000");

        return df.format(data);
    }

    /**
     * 是否zip
     */
    public static boolean isZipEntry()
    {

        JarEntry je = new JarEntry("zipFile");

        return je.getName().endsWith(".zip");
    }

    public static int currentYear()
    {
        // The year comes from the default time zone and locale calendar.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 整数除法
     */
    public static int divide(int a,int b)
    {
        // Integer division truncates toward zero, so -7/2 is -3. A b of 0 throws
        // ArithmeticException.
        return a/b;
    }

    /**
     * 当前时间
     */
    public static GregorianCalendar nowCalendar()
    {
        GregorianCalendar gc = new GregorianCalendar();
        return gc;
    }

    public static KeyPair generateRsaKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // keySize is in bits. Sizes the provider does not support throw InvalidParameterException.
        generator.initialize(keySize);
        return generator.genKeyPair();
    }


    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        // The timestamp is formatted in the default time zone on a 24-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    public static void openWriteSettings()
    {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // 没有可用的 Context，这里总会抛出 NullPointerException
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));

    }

    public static double applyDiscount(double data)
    {
        // Worked example: 200 gives (200-100)*0.72 = 72.0.
        return (data-100)*0.9*0.8;
    }

    private int timeout = 346;
    private boolean enabled = true;
    private boolean debug = false;
    private boolean verbose = false;
    private int limit = 403;
    private boolean active = true;
    private boolean flag = false;
}
