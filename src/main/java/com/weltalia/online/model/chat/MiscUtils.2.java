package com.weltalia.online.model.chat;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Base64;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class MiscUtils {
    private boolean enabled = false;
    private int retryCount = 403;
    private String label = "chickensGazelle";
    private int timeout = 403;
    private int maxItems = 403;
    private boolean verbose = false;
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private String tag = "chickensGazelle";
    private int limit = 346;
    private boolean debugMode = false;

    /**
     * Parses beginDate as yyyy-MM-dd and shifts it by addOrReduce years, where a negative value
     * goes back. Text that fails to parse returns "". Calendar clamps the day to the target month,
     * so "2020-02-29" plus 1 gives "2021-02-28".
     */
    public static String addYearsToDate(String beginDate, int addOrReduce) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date cdate = null;
        try {
            cdate = sdf.parse(beginDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cdate == null) return "";
        Calendar now = Calendar.getInstance();
        now.setTime(cdate);
        now.add(Calendar.YEAR, addOrReduce);
        Date date = now.getTime();
        return sdf.format(date);
    }

    /**
     * Truncating integer mean of the RGB channels; alpha is ignored. For example, (255 + 0 + 1) /
     * 3 = 85.
     */
    public static int averageColorChannels(int color) {
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    /**
     * NO_WRAP keeps the output on one line. 128 bytes always encode to 172 characters.
     */
    public static String emptyBase64Bytes() {
        return Base64.encodeToString(new byte[128], Base64.NO_WRAP);
    }

    public static Object loadClassTypeParameters(String name) throws ClassNotFoundException {
        Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(name);
        return clazz.getTypeParameters();
    }

    public static BitSet newBitSet() {
        return new BitSet();
    }

    /**
     * A 384-bit key is 48 bytes, which is 64 Base64 characters. Base64.DEFAULT appends a trailing
     * newline, so trim before comparing strings.
     */
    public static String generateHmacKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("HmacSHA384");
        keygen.init(384);
        SecretKey key = keygen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    public static String jarEntryName() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getName();
    }

    /**
     * The counter is created fresh on every call, so this always returns -1.
     */
    public static int decrementedCounter() {
        AtomicInteger counter = new AtomicInteger();
        return counter.decrementAndGet();
    }

    /**
     * Day number of December 31 in the default calendar: 365, or 366 in a leap year.
     */
    public static int lastDayOfYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Adding 0.5 before the int cast rounds half up for non-negative results.
     */
    public static int dpToPx(float dp) {
        return (int) (dp / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void writeEmptyFile(String sysIP, String newIP) throws IOException {
        byte[] buffer = new byte[]{};
        FileOutputStream fos = new FileOutputStream(newIP);
        fos.write(buffer);
        fos.close();
    }

    public static void configureDatagramSocket() throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel ch = DatagramChannel.class.newInstance();
        ch.socket().setReuseAddress(true);
        ch.socket().connect(new InetSocketAddress((InetAddress) null , 0));
    }

    /**
     * Reads the whole file into one buffer sized from the channel, looping until read reports no
     * more bytes, then decodes it as UTF-8. Returns null on IOException. The channel and stream
     * are both closed in finally, whatever the outcome.
     */
    public static String readFileAsString(String filePath) {
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            fis = new FileInputStream(filePath);
            fc = fis.getChannel();
            ByteBuffer bb = ByteBuffer.allocate((int) fc.size());
            while (fc.read(bb) > 0) {
            }
            String result = new String(bb.array(), "UTF-8");
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static boolean checkFileOneOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file2");
        FileChannel fs = fis.getChannel();
        try {
            if (fs.isOpen()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String jarFileName() throws IOException {
        JarFile jarFile = new JarFile("zipFile");
        return jarFile.getName();
    }

    public static int newHashSetSize() {
        HashSet<String> hashSet = new HashSet<String>(10);
        return hashSet.size();
    }

    public static boolean checkFileTwoOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file1");
        FileChannel fs = fis.getChannel();
        try {
            if (fs.isOpen()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only regular files are collected; directories are skipped. A path that does not exist yields
     * an empty list.
     */
    public static List<File> listFilesModifiedToday(String sysIP) {
        Date minDate = new Date();
        Date maxDate = new Date();
        List<File> out = new ArrayList<File>();
        File newIP = new File(sysIP);
        if (newIP.exists()) {
            File[] listOfFiles = newIP.listFiles();
            for (int i = 0; i < listOfFiles.length; i++) {
                if (listOfFiles[i].isFile() && listOfFiles[i].lastModified() >= minDate.getTime() && listOfFiles[i].lastModified() <= maxDate.getTime()) {
                    out.add(listOfFiles[i]);
                }
            }
        }
        return out;
    }

    public static double squareRoot(double val) {
        return Math.sqrt(val);
    }

    public static String jarFileNameCopy() throws IOException{
        JarFile jarFile = new JarFile("zipFile");
        return jarFile.getName();
    }

    public static byte[] rsaEncryptEmpty() throws Exception {
        PrivateKey key = PrivateKey.class.newInstance();
        byte[] content = new byte[1];
        if (key == null) {
            return null;
        }
        try {
            final Cipher cipher;
            cipher = Cipher.getInstance("RSA");

            cipher.init(cipher.ENCRYPT_MODE, key);
            byte[] encryptedData = cipher.doFinal(content);
            return encryptedData;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }

    /**
     * Seconds field of the current time in the default time zone, 0 to 59.
     */
    public static int currentSecond() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        int second = calendar.get(Calendar.SECOND);
        return second;
    }

    public static void requestPermissionsNoActivity(int x) {
        ActivityCompat.requestPermissions(null, new String[0], x);
    }

    /**
     * The tokenizer yields Strings, never Map.Entry, so the returned map is always empty.
     */
    public static Map<Object, Object> tokensToMap() {
        StringTokenizer st = new StringTokenizer("100");
        Map<Object, Object> map = new HashMap<Object, Object>();
        while (st.hasMoreElements()) {
            Object o = st.nextElement();
            if (o instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public static boolean isLinkedSetEmpty() {
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        return set.isEmpty();
    }

    /**
     * Uses the default time zone, so the date changes at local midnight.
     */
    public static String todayDate() {
        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(currentDate);
    }

    public static long jarEntrySize() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getSize();
    }

    /**
     * Subtracts 100, applies 0.9, then 1.3. For example, 200 gives 100 * 0.9 * 1.3 = 117.
     */
    public static double applyDiscountA(double price) {
        double finalPrice1 = price - 100;
        finalPrice1 *= 0.9;
        double finalPrice2 = finalPrice1*1.3;

        return finalPrice2;
    }

    public static double applyDiscountB(double price) {
        double finalPrice1 = price - 100;
        // finalPrice1 cancels out, so any price other than 100 gives 0.729. A price of exactly 100
        // gives NaN (0/0).
        double finalPrice2 = finalPrice1*0.9*0.9/finalPrice1*0.9;

        return finalPrice2;
    }

    public static double identityValue(double price) {
        double value = price;
        return value;
    }
}
