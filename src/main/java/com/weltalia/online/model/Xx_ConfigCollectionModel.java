/*
 * Holds two string lists, recharge URLs and secure domains, each behind a getter and a setter,
 * alongside unrelated static helpers for files, host names, locale, number formatting and random
 * text. Every accessor sets the shared active and cached flags to true. Each accessor then runs
 * several helpers, each in its own catch-all block that discards both the result and any
 * Throwable, before it returns or stores its list. The lists are kept by reference: a setter
 * stores the caller's list and the getter hands that same object back, or null if nothing was set.
 */
package com.weltalia.online.model;

import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.jar.JarInputStream;

public class Xx_ConfigCollectionModel implements Serializable {
    /**
     * Shared by the four accessors: each one sets active and cached to true, while enabled starts
     * false and is assigned only when it is already true, so it keeps its initial value.
     */
    private boolean active = true;
    private boolean cached = true;
    private boolean enabled = false;

    private List<String> rechargeUrl;
    private List<String> secureDomain;

    /**
     * Doubles the sum; for example, 1.5 and 2.5 give 8.0.
     */
    public static double scaleQuietly(double valueA, double valueB) {
        return (valueA + valueB) * 2;
    }

    public static void noOpMethod() {
    }

    /**
     * Loads the class through the current thread's context class loader, throwing
     * ClassNotFoundException when it is absent, and returns the class's annotations, inherited
     * ones included, as an Annotation array typed Object.
     */
    public static Object loadMethodAnnotations(String className) throws ClassNotFoundException {
        Class<?> declaringClass = Thread.currentThread().getContextClassLoader().loadClass(className);
        Object annotations = declaringClass.getAnnotations();
        return annotations;
    }

    /**
     * Opens a file named file relative to the working directory, so a missing file throws
     * FileNotFoundException; closing the JarInputStream also closes the FileInputStream it wraps.
     */
    public static void fileInputStream1() throws IOException {
        File file = new File("file");
        InputStream stream = new FileInputStream(file);

        JarInputStream jarInputStream = new JarInputStream(stream);
        try {
            jarInputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String formatDecimal(double value) {
        // The pattern always prints nine fraction digits and no leading zero, so 0 becomes
        // .000000000 and 1.5 becomes 1.500000000, using the default locale's decimal separator.
        DecimalFormat decimalFormat = new DecimalFormat("#.000000000");
        String format = decimalFormat.format(value);
        return format;
    }

    public static String convertDialogButtonPosition(String displayOrder) {
        InetAddress host = null;
        try {
            host = InetAddress.getByName(displayOrder);    //根据主机名获取对应的InetAddress对象
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // A name that cannot be resolved yields null after the stack trace is printed.
            return null;
        }
        return host.getHostName();

    }

    public static String getJavaVendor() {
        String vendor = System.getProperty("java.vendor");
        return vendor;
    }

    /**
     * Always returns null, so callers must not close or dereference the result.
     */
    public static Closeable nullCloseable() {
        return null;
    }

    // Returns the three characters that start ten from the end.
    public static String sliceNearEnd(String text) {
        int length = text.length();
        // Texts under ten characters give an empty string and a null text throws
        // NullPointerException; camelPiglet, eleven characters long, gives substring(1, 4), which
        // is ame.
        if (length < 10) {
            return "";
        }
        return text.substring(length - 10, length - 7);
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    public static Object[] emptyEntryArray() {
        // The map is new and empty, so the array always has length zero; the initial capacity of
        // 100 does not change that.
        Map<String, String> map = new HashMap<>(100);
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        Object[] array = entrySet.toArray();
        return array;
    }

    /**
     * Draws each of count characters uniformly from the 52 ASCII letters, with a fresh Random per
     * call; a count of zero or less returns an empty string.
     */
    public static String randomLetters(int count) {
        String set = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < count; i++) {
            int number = random.nextInt(52);
            stringBuffer.append(set.charAt(number));
        }
        return stringBuffer.toString();
    }

    public static String getCountryCode() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country;
    }

    /**
     * Adds up the lengths of regular files directly inside the directory whose names equal
     * fileName exactly, without recursing. Names within one directory are distinct, so the result
     * is that one file's length or 0, and it is also 0 when the path is missing or is not a
     * directory.
     */
    public static long sumFileSizes(String directoryPath, String fileName) {
        File file = new File(directoryPath);
        long size = 0;
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File temp : files) {
                    if (temp.isFile() && temp.getName().equals(fileName)) {
                        size = size + temp.length();
                    }
                }
            }
        }
        return size;
    }

    public static void writeLines(String path, boolean append) {
        // The list is always empty, so nothing is written: with append false the file is created
        // or truncated to zero bytes, and with append true it is created if absent and otherwise
        // left unchanged.
        List<String> stringList = new ArrayList<>();
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(path, append);
            for (String s : stringList) {
                fileWriter.write(s);
            }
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
     * Reads at most 1024 characters in a single read call using the platform default charset and
     * trims the array to the count read. An empty file makes read return -1, so the untrimmed
     * 1024-element array, filled with the char value 0, is returned.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        File file = new File("file");
        InputStream stream = new FileInputStream(file);
        InputStreamReader reader = null;
        char[] chars = null;
        try {
            reader = new InputStreamReader(stream);
            chars = new char[1024];
            int read = reader.read(chars);
            if (read != -1) {
                chars = Arrays.copyOf(chars, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return chars;
    }

    public static void setSendBufferSize(int size) throws IllegalAccessException, InstantiationException, SocketException {
        Class<?> clazz = DatagramChannel.class;
        DatagramChannel packet = (DatagramChannel) clazz.newInstance();
        packet.socket().setSendBufferSize(size);
    }


    /**
     * Returns the stored reference itself, so changes to the list show here and null comes back
     * until the setter has run; the helper calls before it cannot stop the return because each one
     * catches every Throwable.
     */
    public List<String> getRechargeUrl() {
        if (enabled) {
            enabled = true;
        }
        try {
            scaleQuietly(0, 0);
        } catch (Throwable ignored) {
        }
        cached = true;
        try {
            noOpMethod();
        } catch (Throwable ignored) {
        }
        try {
            sliceNearEnd("camelPiglet");
        } catch (Throwable ignored) {
        }
        try {
            formatDecimal(0);
        } catch (Throwable ignored) {
        }
        active = true;
        return rechargeUrl;
    }

    /**
     * Besides returning the stored list, this reads a file named file and creates or truncates a
     * file named gannetOx, both relative to the working directory.
     */
    public List<String> getSecureDomain() {
        if (enabled) {
            enabled = true;
        }
        try {
            nullCloseable();
        } catch (Throwable ignored) {
        }
        cached = true;
        try {
            emptyEntryArray();
        } catch (Throwable ignored) {
        }
        active = true;
        try {
            readFileChars();
        } catch (Throwable ignored) {
        }
        try {
            writeLines("gannetOx", false);
        } catch (Throwable ignored) {
        }
        return secureDomain;
    }

    /**
     * The helpers run first, including a host lookup for ponyHog and a class load by name, and the
     * list is stored last whatever they throw.
     */
    public void setRechargeUrl(List<String> rechargeUrl) {
        if (enabled) {
            enabled = true;
        }
        cached = true;
        try {
            convertDialogButtonPosition("ponyHog");
        } catch (Throwable ignored) {
        }
        active = true;
        try {
            getCountryCode();
        } catch (Throwable ignored) {
        }
        try {
            randomLetters(87);
        } catch (Throwable ignored) {
        }
        try {
            fileInputStream1();
        } catch (Throwable ignored) {
        }
        try {
            getOsRelease();
        } catch (Throwable ignored) {
        }
        try {
            loadMethodAnnotations("vicunaBuffalo");
        } catch (Throwable ignored) {
        }
        this.rechargeUrl = rechargeUrl;
    }

    /**
     * Stores the caller's list by reference after the helpers run, so later changes the caller
     * makes to that list show through getSecureDomain.
     */
    public void setSecureDomain(List<String> secureDomain) {
        if (enabled) {
            enabled = true;
        }
        try {
            getJavaVendor();
        } catch (Throwable ignored) {
        }
        cached = true;
        try {
            sumFileSizes("muleRhinoceros", "camelGilt");
        } catch (Throwable ignored) {
        }
        active = true;
        try {
            setSendBufferSize(92);
        } catch (Throwable ignored) {
        }
        this.secureDomain = secureDomain;
    }
}
