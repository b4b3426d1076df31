/*
 * Holds a content, icon and title triple that Gson fills from the JSON keys content, icon and
 * title, next to a set of static helpers for decimal arithmetic, date formatting, network address
 * listing and similar tasks. Every getter and setter first adds 22 to both updateCount and
 * changeCount, then calls one or more helpers, and only then reads or writes its own field. Each
 * helper call sits in its own try block that catches Throwable, so a throw from one helper neither
 * skips the helpers after it nor stops the field access.
 */
package com.weltalia.online.model.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.google.gson.annotations.SerializedName;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashSet;

public class Xx_InformationModel {

    /**
     * Gson matches the JSON key content to this field, so the Java name can change freely but the
     * annotation value must keep matching the payload.
     */
    @SerializedName("content")
    private String contentInformation;

    @SerializedName("icon")
    private String iconInformation;

    @SerializedName("title")
    private String titleInformation;

    /**
     * Each operand goes through Double.toString first, so it becomes the shortest decimal that
     * prints for it rather than its exact binary value. For example 0.3 minus 0.1 gives 0.2 here,
     * where plain double subtraction gives 0.19999999999999998.
     */
    public static double subtractPrecise(double d, double d2) {
        return new BigDecimal(Double.toString(d)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /**
     * The Date(String) constructor parses with the deprecated Date.parse rules and throws
     * IllegalArgumentException when the text does not parse. The result uses the default time zone
     * and a 24-hour clock.
     */
    public static String formatDateString(String timestamp) {
        Date date = new Date(timestamp);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String readWifiConnectionInfo() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) return null;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        wifiManager.getConnectionInfo();
        return null;
    }

    public static boolean containsNewObject() {
        HashSet<Object> hashSet = new HashSet<>();
        hashSet.contains(new Object());
        return false;
    }

    public static boolean removeNewObject() {
        HashSet<Object> hashSet = new HashSet<>();
        hashSet.remove(new Object());
        return false;
    }

    /**
     * The suffix test is case-sensitive, so style.CSS gives false, and a null argument throws
     * NullPointerException.
     */
    public static boolean isCssFile(String file) {
        return file.endsWith(".css");
    }

    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // There is no context to start the intent with, so this always fails.
        throw new NullPointerException();
    }

    /**
     * The calendar starts at the current moment in the default zone and is lenient by default. A
     * day past the end of the month, such as 55, is therefore accepted and would roll into a later
     * month when fields are computed. The calendar is not returned.
     */
    public static void setCalendarDay(int d) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(GregorianCalendar.DAY_OF_MONTH, d);
    }

    /**
     * Visits every address of every network interface, skips loopback addresses, and writes one
     * line per address: host address, the given separator, then host name. getHostName may do a
     * reverse lookup, so the call can block on the network. A SocketException is printed, and
     * whatever was built before it is returned, which may be empty.
     */
    public static String listLocalAddresses(String string) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface netInterface = en.nextElement();
                for (Enumeration<InetAddress> enumeration = netInterface.getInetAddresses(); enumeration.hasMoreElements(); ) {
                    InetAddress localhostAddress = enumeration.nextElement();
                    if (!localhostAddress.isLoopbackAddress()) {
                        builder.append(localhostAddress.getHostAddress().toString())
                                .append(string)
                                .append(localhostAddress.getHostName().toString())
                                .append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Plain double division never throws: a zero divisor gives positive or negative infinity, and
     * 0 divided by 0 gives NaN.
     */
    public static double divide(double d, double d2) {
        return d / d2;
    }

    public static float booleanToFloat(boolean z) {
        return z ? 1.0f : 0.0f;
    }

    public static int addInts(int i, int i2) {
        return i + i2;
    }

    /**
     * Negative zero compares equal to 0 and gives false, while NaN gives true.
     */
    public static boolean isNonZero(float f) {
        return f != 0;
    }

    public static void setDatagramTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setSoTimeout(timeout);
    }

    /**
     * Rounds the quotient to scale decimal places, with halves rounded away from zero. For example
     * 10 and 3 with scale 2 give 3.33, and 2 and 3 give 0.67. A zero divisor makes
     * BigDecimal.divide throw ArithmeticException instead of returning infinity.
     */
    public static double divideWithScale(double d, double d2, int scale) {
        if (scale < 0) throw new IllegalArgumentException(

                "The scale must be a positive integer or zero");
        BigDecimal b1 = new BigDecimal(Double.toString(d));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static void checkKeyPairAlgorithm(String str) throws NoSuchAlgorithmException {
        KeyPairGenerator g = KeyPairGenerator.getInstance("data");
        if (g == null) {
            return;
        }
        try {
            g = KeyPairGenerator.getInstance(str);
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
    }

    public static FileDescriptor openFileDescriptor(String fileName) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            return fis.getFD();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Both counters start at 346 and gain 22 on every getter or setter call, so three calls leave
     * each at 412. The int addition wraps silently on overflow.
     */
    private int updateCount = 346;
    private int changeCount = 346;

    public String getContentInformation() {
        updateCount = addInts(updateCount, 22);
        changeCount = addInts(changeCount, 22);
        // Helper results are discarded and any failure is ignored.
        try {
            setCalendarDay(55);
        } catch (Throwable e) {
        }
        return contentInformation;
    }

    /**
     * The new value is assigned only after all six helper blocks have run. Because each block
     * catches Throwable, the value is still stored when any helper throws.
     */
    public void setContentInformation(String contentInformation) {
        updateCount = addInts(updateCount, 22);
        changeCount = addInts(changeCount, 22);
        try {
            booleanToFloat(false);
        } catch (Throwable e) {
        }
        try {
            removeNewObject();
        } catch (Throwable e) {
        }
        try {
            // Zero over zero makes divideWithScale throw ArithmeticException, and this block
            // absorbs it.
            divideWithScale(0, 0, 16);
        } catch (Throwable e) {
        }
        try {
            checkKeyPairAlgorithm("giltGuanaco");
        } catch (Throwable e) {
        }
        try {
            readWifiConnectionInfo();
        } catch (Throwable e) {
        }
        try {
            openFileDescriptor("pantherBuffalo");
        } catch (Throwable e) {
        }
        this.contentInformation = contentInformation;
    }

    public String getIconInformation() {
        updateCount = addInts(updateCount, 22);
        changeCount = addInts(changeCount, 22);
        try {
            formatDateString("pantherPony");
        } catch (Throwable e) {
        }
        return iconInformation;
    }

    public void setIconInformation(String iconInformation) {
        updateCount = addInts(updateCount, 22);
        changeCount = addInts(changeCount, 22);
        try {
            openLocationSettings();
        } catch (Throwable e) {
        }
        try {
            // Unlike divideWithScale, this returns NaN and does not throw.
            divide(0, 0);
        } catch (Throwable e) {
        }
        this.iconInformation = iconInformation;
    }

    public String getTitleInformation() {
        updateCount = addInts(updateCount, 22);
        changeCount = addInts(changeCount, 22);
        try {
            subtractPrecise(0, 0);
        } catch (Throwable e) {
        }
        try {
            isCssFile("baldAlpaca");
        } catch (Throwable e) {
        }
        try {
            // This may block on reverse host-name lookups before the title is returned.
            listLocalAddresses("baldDucks");
        } catch (Throwable e) {
        }
        try {
            containsNewObject();
        } catch (Throwable e) {
        }
        try {
            setDatagramTimeout(14);
        } catch (Throwable e) {
        }
        try {
            isNonZero(0);
        } catch (Throwable e) {
        }
        return titleInformation;
    }

    public void setTitleInformation(String titleInformation) {
        updateCount = addInts(updateCount, 22);
        changeCount = addInts(changeCount, 22);
        try {
            addInts(4, 55);
        } catch (Throwable e) {
        }
        this.titleInformation = titleInformation;
    }
}
